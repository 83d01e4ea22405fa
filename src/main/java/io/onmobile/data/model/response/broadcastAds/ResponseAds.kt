/*
 * Gson target for a server reply: a flat set of string fields, each bound to an upper-case JSON
 * key, plus an error code and a nested ErrorMessage object.
 */
package io.onmobile.data.model.response.broadcastAds

import com.google.gson.annotations.SerializedName

import io.onmobile.data.model.error.ErrorMessage

/**
 * This is a plain data class rather than a RealmObject or Parcelable, so Realm cannot store it.
 * Every property is nullable and defaults to null, so keys missing from the JSON stay null and
 * callers must null-check them. The generated equals and hashCode compare all seventeen
 * properties.
 */
data class ResponseAds(

    @SerializedName("SS")
    var sS:String? = null,


    @SerializedName("CC")
    var cC:String? = null,



    @SerializedName("ST")
    var sT:String? = null,

    @SerializedName("LN")
    var lN:String? = null,


    @SerializedName("MTI")
    var mTI:String? = null,

    @SerializedName("SIZE")
    var sIZE:String? = null,

    @SerializedName("SRCL")
    var sRCL:String? = null,

    @SerializedName("DT")
    var dT:String? = null,

    @SerializedName("RC")
    var rC:String? = null,

    @SerializedName("RCM")
    var rCM:String? = null,

    @SerializedName("UID")
    var uID:String? = null,

    @SerializedName("REF")
    var rEF:String? = null,


    @SerializedName("PC")
    var pC:String? = null,

    @SerializedName("SIGN")
    var sIGN:String? = null,


    @SerializedName("PAN")
    var pAN:String? = null,


    @SerializedName("ErrorCode")
    var errorCode:String? = null,


    @SerializedName("ErrorMessage")
    var errorMessage: ErrorMessage? = null

)

/*
 * Receives a JSON reply through Gson, mapping each key to a nullable, mutable property that
 * callers can read or overwrite after parsing.
 */
package io.onmobile.data.model.response

import com.google.gson.annotations.SerializedName

import io.onmobile.data.model.error.ErrorMessage

/**
 * Every property defaults to null, so a key missing from the reply leaves its field null. Because
 * all parameters have defaults, Kotlin generates a no-arg constructor for Gson to use. ErrorCode
 * and ErrorMessage use mixed-case keys, and ErrorMessage is parsed as a nested object rather than
 * a string.
 */
data class ResponseAddFavorite(
    @SerializedName("SS")
    var sS:String?=null,
    @SerializedName("CC")
    var cC:String?=null,
    @SerializedName("ST")
    var sT:String?=null,
    @SerializedName("MTI")
    var mTI:String?=null,
    @SerializedName("ID_INPUT")
    var iDINPUT:String?=null,
    @SerializedName("DESC")
    var dESC:String?=null,
    @SerializedName("DT")
    var dT:String?=null,
    @SerializedName("RC")
    var rC:String?=null,
    @SerializedName("UID")
    var uID:String?=null,
    @SerializedName("REF")
    var rEF:String?=null,
    @SerializedName("PC")
    var pC:String?=null,
    @SerializedName("MNAME")
    var mNAME:String?=null,
    @SerializedName("LINK")
    var lINK:String?=null,
    @SerializedName("SIGN")
    var sIGN:String?=null,
    @SerializedName("PAN")
    var pAN:String?=null,

    @SerializedName("RCM")
    var rCM:String?=null,
    @SerializedName("ErrorCode")
    var errorCode:String?=null,
    @SerializedName("ErrorMessage")
    var errorMessage: ErrorMessage?=null,
)

/*
 * Gives the top-level shape of the station response. It has string header fields, the MPO payload
 * with its ORL and DEL lists, and the error fields, all filled by Gson.
 */
package io.onmobile.data.model.response.cekKai.station

import com.google.gson.annotations.SerializedName

import io.onmobile.data.model.error.ErrorMessage

/**
 * Every field is nullable and defaults to null, so a key missing from the JSON stays null and
 * callers must check it; the error fields sit in the same object as the normal ones.
 */
data class ResponseStation(

    @field:SerializedName("SS")
    var sS: String? = null,

    @field:SerializedName("CC")
    var cC: String? = null,

    @field:SerializedName("DT")
    var dT: String? = null,

    @field:SerializedName("ST")
    var sT: String? = null,

    @field:SerializedName("RC")
    var rC: String? = null,

    @field:SerializedName("UID")
    var uID: String? = null,

    @field:SerializedName("MTI")
    var mTI: String? = null,

    @field:SerializedName("PC")
    var pC: String? = null,

    @field:SerializedName("SIGN")
    var sIGN: String? = null,

    @field:SerializedName("PAN")
    var pAN: String? = null,

    @field:SerializedName("RCM")
    var rCM: String? = null,

    @field:SerializedName("MPO")
    var mPO: MPO? = null,

    @field:SerializedName("ErrorCode")
    var errorCode: String? = null,

    @field:SerializedName("ErrorMessage")
    var errorMessage: ErrorMessage? = null
)

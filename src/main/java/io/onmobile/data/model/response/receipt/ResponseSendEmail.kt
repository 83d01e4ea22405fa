/*
 * Holds a JSON response that Gson parses into nullable properties, one per JSON key, so any key
 * missing from the payload stays null. Only errorCode and errorMessage are var, so callers can
 * fill them in after parsing.
 */
package io.onmobile.data.model.response.receipt

import com.google.gson.annotations.SerializedName

import io.onmobile.data.model.error.ErrorMessage

/**
 * Every parameter has a default, so Kotlin also generates a no-argument constructor, and Gson can
 * build an instance with those null defaults before it sets fields.
 */
data class ResponseSendEmail(
    @SerializedName("SS")
    val sS: String? = null,

    @SerializedName("DT")
    val dT: String? = null,

    @SerializedName("ST")
    val sT: String? = null,

    @SerializedName("UID")
    val uID: String? = null,

    @SerializedName("RC")
    val rC: String? = null,

    @SerializedName("RCM")
    val rCM: String? = null,

    @SerializedName("MTI")
    val mTI: String? = null,

    @SerializedName("PC")
    val pC: String? = null,

    @SerializedName("TARGETUID")
    val tARGETUID: String? = null,

    @SerializedName("SIGN")
    val sIGN: String? = null,

    @SerializedName("PAN")
    val pAN: String? = null,

    @SerializedName("DETAIL")
    val dETAIL: String? = null,

    @SerializedName("ErrorCode")
    var errorCode: String? = null,

    @SerializedName("ErrorMessage")
    var errorMessage: ErrorMessage? = null
) {
    /**
     * rc and rcm are computed on each read and have no backing field, so they always mirror rC and
     * rCM and are left out of equals, hashCode, copy and toString.
     */
    val rc get() = rC
    val rcm get() = rCM
}

/*
 * Holds a response that Gson fills from the wire keys in its annotations; every field defaults to
 * null, so a key missing from the body leaves that field null.
 */
package io.onmobile.data.model.response.printer

import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage

/**
 * Besides the keys it shares with ResponsePrinter, it adds PRINTER_ID, RES_PRE and RES_POST as
 * plain strings and has no LIST_PROFILE; errorCode and errorMessage stay var so they can be set
 * after parsing.
 */
data class ResponseReqFormat (

    @SerializedName("SS")
    val sS: String? = null,

    @SerializedName("CC")
    val cC: String? = null,

    @SerializedName("ST")
    val sT: String? = null,

    @SerializedName("MTI")
    val mTI: String? = null,

    @SerializedName("PRINTER_ID")
    val pRINTERID: String? = null,

    @SerializedName("RES_POST")
    val rESPOST: String? = null,

    @SerializedName("DT")
    val dT: String? = null,

    @SerializedName("RC")
    val rC: String? = null,

    @SerializedName("UID")
    val uID: String? = null,

    @SerializedName("PC")
    val pC: String? = null,

    @SerializedName("SIGN")
    val sIGN: String? = null,

    @SerializedName("PAN")
    val pAN: String? = null,

    @SerializedName("RCM")
    val rCM: String? = null,

    @SerializedName("RES_PRE")
    val rESPRE: String? = null,

    @SerializedName("ErrorCode")
    var errorCode: String? = null,

    @SerializedName("ErrorMessage")
    var errorMessage: ErrorMessage? = null
)

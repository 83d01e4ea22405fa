/*
 * Holds a response envelope parsed by Gson, with each field mapped to an upper-case JSON key, plus
 * optional ErrorCode and ErrorMessage fields.
 */
package io.onmobile.data.model.response.transfer.amanah

import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage

/**
 * Every parameter defaults to null, so a key missing from the JSON leaves its field null, and
 * readers must null-check each one; only errorCode and errorMessage can be reassigned.
 */
data class ResponseBankTujuan(
    @SerializedName("SS")
    val sS: String? = null,
    @SerializedName("CC")
    val cC: String? = null,
    @SerializedName("DT")
    val dT: String? = null,
    @SerializedName("RES")
    val rES: String? = null,
    @SerializedName("ST")
    val sT: String? = null,
    @SerializedName("RC")
    val rC: String? = null,
    @SerializedName("UID")
    val uID: String? = null,
    @SerializedName("MTI")
    val mTI: String? = null,
    @SerializedName("SIGN")
    val sIGN: String? = null,
    @SerializedName("PAN")
    val pAN: String? = null,
    @SerializedName("RCM")
    val rCM: String? = null,
    @SerializedName("ErrorCode")
    var errorCode: String?=null,
    @SerializedName("ErrorMessage")
    var errorMessage: ErrorMessage?=null,
)

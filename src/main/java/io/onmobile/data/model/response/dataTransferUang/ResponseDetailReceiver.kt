/*
 * Maps a JSON response onto properties through Gson, each filled from the key named in its
 * SerializedName annotation, with the nested detail data parsed into a DetailDataReceiver object.
 */
package io.onmobile.data.model.response.dataTransferUang

import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage

/**
 * Every property is nullable with a null default, so a key missing from the payload leaves it
 * null; only errorCode and errorMessage are var, so they can be set after parsing.
 */
data class ResponseDetailReceiver(
    @SerializedName("CC") val cC: String? = null,
    @SerializedName("SS") val sS: String? = null,
    @SerializedName("ST") val sT: String? = null,
    @SerializedName("MTI") val mTI: String? = null,
    @SerializedName("RCV_ACCOUNT_NO") val rCVACCOUNTNO: String? = null,
    @SerializedName("DETAIL_DATA") val dETAILDATA: DetailDataReceiver? = null,
    @SerializedName("SENDER_ID") val sENDERID: String? = null,
    @SerializedName("RCV_BANK_CODE") val rCVBANKCODE: String? = null,
    @SerializedName("DT") val dT: String? = null,
    @SerializedName("UID") val uID: String? = null,
    @SerializedName("RC") val rC: String? = null,
    @SerializedName("PC") val pC: String? = null,
    @SerializedName("SIGN") val sIGN: String? = null,
    @SerializedName("PAN") val pAN: String? = null,
    @SerializedName("RCM") val rCM: String? = null,
    @SerializedName("ErrorCode") var errorCode: String? = null,
    @SerializedName("ErrorMessage") var errorMessage: ErrorMessage? = null
)

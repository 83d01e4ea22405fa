/*
 * Maps a JSON response onto properties through Gson by the keys in its SerializedName annotations;
 * nested detail data parses into DetailDataSender, and SENDER_ID_TYPE appears where the receiver
 * model has RCV_ACCOUNT_NO and RCV_BANK_CODE.
 */
package io.onmobile.data.model.response.dataTransferUang

import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage

/**
 * All properties default to null, so absent keys stay null; errorCode and errorMessage alone are
 * mutable after parsing.
 */
data class ResponseDetailSender(
    @SerializedName("CC") val cC: String? = null,
    @SerializedName("SS") val sS: String? = null,
    @SerializedName("ST") val sT: String? = null,
    @SerializedName("MTI") val mTI: String? = null,
    @SerializedName("DETAIL_DATA") val dETAILDATA: DetailDataSender? = null,
    @SerializedName("SENDER_ID") val sENDERID: String? = null,
    @SerializedName("SENDER_ID_TYPE") val sENDERIDTYPE: String? = null,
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

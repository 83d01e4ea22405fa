/*
 * Holds a transaction-receipt response that Gson maps from JSON, where each property is bound by
 * its @SerializedName key. The LISTTRX key becomes a list of LISTTRXItem, and the ErrorCode and
 * ErrorMessage keys carry error details.
 */
package io.onmobile.data.model.response.receipt.transaksi

import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage

/**
 * Every property defaults to null, so a key absent from the JSON stays null. Because all
 * parameters have defaults, Kotlin also generates a no-argument constructor for Gson to use.
 */
data class ResponseTransReceipt (

    @SerializedName("CC") var cC: String? = null,
    @SerializedName("SS") var sS: String? = null,
    @SerializedName("ST") var sT: String? = null,
    @SerializedName("MTI") var mTI: String? = null,
    @SerializedName("IDMODUL") var iDMODUL: String? = null,
    @SerializedName("DT") var dT: String? = null,
    @SerializedName("DATE") var dATE: String? = null,
    @SerializedName("UID") var uID: String? = null,
    @SerializedName("RC") var rC: String? = null,
    @SerializedName("PC") var pC: String? = null,
    @SerializedName("IDPEL") var iDPEL: String? = null,
    @SerializedName("SIGN") var sIGN: String? = null,
    @SerializedName("PAN") var pAN: String? = null,
    @SerializedName("RCM") var rCM: String? = null,
    @SerializedName("LISTTRX") var lISTTRX: List<LISTTRXItem>? = null,
    @SerializedName("ErrorCode") var errorCode: String? = null,
    @SerializedName("ErrorMessage") var errorMessage: ErrorMessage? = null

)

/*
 * Holds one Gson-deserialized response, each property filled from the JSON key in its
 * SerializedName annotation. Success keys and the ErrorCode/ErrorMessage pair share one class, so
 * callers tell outcomes apart by which fields are non-null.
 */
package io.onmobile.data.model.response

import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage

/**
 * Every parameter has a null default, so Kotlin also emits a no-argument constructor, and any key
 * absent from the JSON stays null.
 */
data class ResponseSaldo(
    @SerializedName("SIGN")
    var sIGN : String? = null,
    @SerializedName("PAN")
    var pAN : String? = null,
    @SerializedName("SS")
    var sS : String? = null,
    @SerializedName("BAL")
    var bAL : String? = null,
    @SerializedName("ST")
    var sT : String? = null,
    @SerializedName("RC")
    var rC : String? = null,
    @SerializedName("UID")
    var uID : String? = null,
    @SerializedName("CC")
    var cC : String? = null,
    @SerializedName("DT")
    var dT : String? = null,
    @SerializedName("MTI")
    var mTI : String? = null,
    @SerializedName("PC")
    var pC : String? = null,
    @SerializedName("RCM")
    var rCM : String? = null,
    @SerializedName("RECEIPT_LINK")
    var receiptLink : String? = null,

    //ini untuk response gagal
    @SerializedName("ErrorCode")
    var errorCode : String? = null,
    @SerializedName("ErrorMessage")
    var errorMessage : ErrorMessage? = null
) {
    /**
     * Computed getters with no backing field return whatever rC and rCM hold at the moment of each
     * read.
     */
    val rc get() = rC
    val rcm get() = rCM
}

/*
 * Voucher inquiry response that Gson maps from upper-case JSON keys; every field is nullable, so a
 * key absent from the JSON stays null. ErrorMessage is parsed as a nested object rather than a
 * string.
 */
package io.onmobile.data.model.response.listVoucher

import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage

/**
 * As a data class, equals, hashCode, toString and copy use all seventeen constructor fields but
 * not the getters below.
 */
data class ResponseInqVoucher(
    @SerializedName("SS")
    var sS: String? = null,
    @SerializedName("CC")
    var cC: String? = null,
    @SerializedName("ST")
    var sT: String? = null,
    @SerializedName("PAYAMT")
    var pAYAMT: String? = null,
    @SerializedName("MTI")
    var mTI: String? = null,
    @SerializedName("AMT")
    var aMT: String? = null,
    @SerializedName("PRCODE")
    var pRCODE: String? = null,
    @SerializedName("NOHP")
    var nOHP: String? = null,
    @SerializedName("DT")
    var dT: String? = null,
    @SerializedName("RC")
    var rC: String? = null,
    @SerializedName("UID")
    var uID: String? = null,
    @SerializedName("SWREF")
    var sWREF: String? = null,
    @SerializedName("SIGN")
    var sIGN: String? = null,
    @SerializedName("PAN")
    var pAN: String? = null,
    @SerializedName("RCM")
    var rCM: String? = null,
    @SerializedName("ErrorCode")
    var errorCode: String? = null,
    @SerializedName("ErrorMessage")
    var errorMessage: ErrorMessage? = null
) {
    /**
     * These getters have no backing field, so each read returns the current value of its var.
     */
    val rc get() = rC
    val rcm get() = rCM
    val nohp get() = nOHP
    val swref get() = sWREF
    val amt get() = aMT
    val prcode get() = pRCODE
}

/*
 * Gson maps a response JSON object onto nullable properties, leaving any key the JSON lacks null;
 * the three capitalised read-only properties just return rC, rCM and sRCL.
 */
package io.onmobile.data.model.response.listFavorite

import com.google.gson.annotations.SerializedName

import io.onmobile.data.model.error.ErrorMessage

data class ResponseListFavorite(
    @SerializedName("SS")
    var sS: String? = null,
    @SerializedName("CC")
    var cC: String? = null,
    @SerializedName("ST")
    var sT: String? = null,
    @SerializedName("MTI")
    var mTI: String? = null,
    @SerializedName("MAX")
    var mAX: String? = null,
    @SerializedName("SRCL")
    var sRCL: String? = null,
    @SerializedName("DT")
    var dT: String? = null,
    @SerializedName("RC")
    var rC: String? = null,
    @SerializedName("UID")
    var uID: String? = null,
    @SerializedName("PC")
    var pC: String? = null,
    @SerializedName("TOT")
    var tOT: String? = null,
    @SerializedName("SIGN")
    var sIGN: String? = null,
    @SerializedName("PAN")
    var pAN: String? = null,
    @SerializedName("IDX")
    var iDX: Int? = null,
    @SerializedName("RCM")
    var rCM: String? = null,
    @SerializedName("ErrorCode")
    var errorCode: String? = null,
    @SerializedName("ErrorMessage")
    var errorMessage: ErrorMessage? = null
) {
    /**
     * Without the JvmName, RC's getter would be getRC and clash on the JVM with rC's getter;
     * having no backing field, these properties are skipped by Gson.
     */
    @get:JvmName("RCValue") val RC get() = rC
    @get:JvmName("RCMValue") val RCM get() = rCM
    @get:JvmName("SRCLValue") val SRCL get() = sRCL
}

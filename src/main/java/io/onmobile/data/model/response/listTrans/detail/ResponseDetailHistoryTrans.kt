/*
 * Maps a transaction-detail JSON response onto nullable fields, each bound to its JSON key through
 * SerializedName, with an error code and a nested ErrorMessage alongside. Gson drives both
 * directions: toString serializes the current instance, and convertJsonToModel builds a fresh one
 * from text.
 */
package io.onmobile.data.model.response.listTrans.detail

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage

data class ResponseDetailHistoryTrans(
    @SerializedName("SS")
    var sS: String? = null,
    @SerializedName("CC")
    var cC: String? = null,
    @SerializedName("ST")
    var sT: String? = null,
    @SerializedName("LN")
    var lN: String? = null,
    @SerializedName("MTI")
    var mTI: String? = null,
    @SerializedName("SRCL")
    var sRCL: String? = null,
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
    @SerializedName("MPAN")
    var mPan: String? = null,
    @SerializedName("REFNUM")
    var refnum: String? = null,
    @SerializedName("RCM")
    var rCM: String? = null,
    @SerializedName("SUBID")
    var subId: String? = null,
    @SerializedName("ErrorCode")
    val errorCode: String? = null,
    @SerializedName("ErrorMessage")
    val errorMessage: ErrorMessage? = null
) {
    /**
     * Gson leaves out null fields by default, so an instance with only errorCode set prints as a
     * one-key JSON object.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
    /**
     * Reads nothing from the receiver, and a null or empty input gives null instead of an
     * instance.
     */
    fun convertJsonToModel(data: String?): ResponseDetailHistoryTrans?{
        return Gson().fromJson(data, ResponseDetailHistoryTrans::class.java)
    }
}

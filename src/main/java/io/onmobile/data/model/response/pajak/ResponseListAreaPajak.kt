/*
 * Carries the area-list response: Gson maps each short upper-case key to a nullable field, the
 * AREA array becomes AreaItemPajak items, and error details go into errorCode and errorMessage.
 */
package io.onmobile.data.model.response.pajak

import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage

/**
 * Every field defaults to null, so a reply with missing keys still parses; only errorCode and
 * errorMessage are var, so they can be set after parsing.
 */
data class ResponseListAreaPajak(
    @SerializedName("CC")
    val cC: String? = null,

    @SerializedName("DT")
    val dT: String? = null,

    @SerializedName("SS")
    val sS: String? = null,

    @SerializedName("ST")
    val sT: String? = null,

    @SerializedName("UID")
    val uID: String? = null,

    @SerializedName("RC")
    val rC: String? = null,

    @SerializedName("MTI")
    val mTI: String? = null,

    @SerializedName("AREA")
    val aREA: List<AreaItemPajak>? = null,

    @SerializedName("SIGN")
    val sIGN: String? = null,

    @SerializedName("PAN")
    val pAN: String? = null,

    @SerializedName("RCM")
    val rCM: String? = null,

    @SerializedName("ErrorCode")
    var errorCode: String? = null,

    @SerializedName("ErrorMessage")
    var errorMessage: ErrorMessage? = null
)

/*
 * Holds another parsed JSON response that shares many keys with ResponseCekSession, adds LINK and
 * RCM, and lacks LN, SIZE, SRCL and REF.
 */
package io.onmobile.data.model.response

import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage

/**
 * Every field but ErrorMessage is a nullable String defaulting to null, so a missing key leaves
 * its property null rather than failing, and callers must null-check each value.
 */
data class ResponseData(

    @SerializedName("CC")
    var cC: String? = null,

    @SerializedName("SS")
    var sS: String? = null,

    @SerializedName("ST")
    var sT: String? = null,

    @SerializedName("MTI")
    var mTI: String? = null,

    @SerializedName("DT")
    var dT: String? = null,

    @SerializedName("UID")
    var uID: String? = null,

    @SerializedName("RC")
    var rC: String? = null,

    @SerializedName("PC")
    var pC: String? = null,

    @SerializedName("SIGN")
    var sIGN: String? = null,

    @SerializedName("PAN")
    var pAN: String? = null,

    @SerializedName("LINK")
    var link: String? = null,

    @SerializedName("RCM")
    var rCM: String? = null,

    @SerializedName("ErrorCode")
    var errorCode: String? = null,

    @SerializedName("ErrorMessage")
    var errorMessage: ErrorMessage? = null
)

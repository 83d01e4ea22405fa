/*
 * Holds a JSON response whose uppercase keys map onto nullable, mutable String fields through
 * Gson's @SerializedName, plus a list under DATA and a nested ErrorMessage. Every field defaults
 * to null, so a key missing from the payload reads as null instead of failing.
 */
package io.onmobile.data.model.response.transfer

import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage

/**
 * Because of type erasure, Gson fills DATA with real T elements only when it is given the full
 * parameterized type, such as through a TypeToken.
 */
data class ResponseProvince<T>(
    @SerializedName("SS")
    var sS: String? = null,

    @SerializedName("CC")
    var cC: String? = null,

    @SerializedName("ST")
    var sT: String? = null,

    @SerializedName("MTI")
    var mTI: String? = null,

    @SerializedName("TARGETUID")
    var tARGETUID: String? = null,

    @SerializedName("DT")
    var dT: String? = null,

    @SerializedName("RC")
    var rC: String? = null,

    @SerializedName("RCM")
    var rCM: String? = null,

    @SerializedName("UID")
    var uID: String? = null,

    @SerializedName("ACTION")
    var aCTION: String? = null,

    @SerializedName("DATA")
    var dATA: List<T>? = null,

    @SerializedName("SIGN")
    var sIGN: String? = null,

    @SerializedName("PAN")
    var pAN: String? = null,

    @SerializedName("ID_PROV")
    var iDPROV: String? = null,

    @SerializedName("ErrorCode")
    var errorCode: String? = null,

    @SerializedName("ErrorMessage")
    var errorMessage: ErrorMessage? = null
)

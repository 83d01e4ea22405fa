/*
 * Models a JSON response for Gson, binding each upper-case wire key through @SerializedName onto a
 * nullable mutable property, with a generic LIST of items and an error code and message alongside.
 * Keys missing from the JSON leave their property null.
 */
package io.onmobile.data.model.response.pln

import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage

/**
 * Because of type erasure, Gson can only build T items when given a full parameterized type such
 * as a TypeToken; a bare class gives generic maps.
 */
data class ResponseList<T>(
    @SerializedName("SS")
    var sS: String? = null,

    @SerializedName("CC")
    var cC: String? = null,

    @SerializedName("ST")
    var sT: String? = null,

    @SerializedName("SUBID")
    var sUBID: String? = null,

    @SerializedName("MTI")
    var mTI: String? = null,

    @SerializedName("NOPEL")
    var nOPEL: String? = null,

    @SerializedName("TRF")
    var tRF: String? = null,

    @SerializedName("MSN")
    var mSN: String? = null,

    @SerializedName("ADM")
    var aDM: String? = null,

    @SerializedName("NAME")
    var nAME: String? = null,

    @SerializedName("DT")
    var dT: String? = null,

    @SerializedName("RC")
    var rC: String? = null,

    @SerializedName("UID")
    var uID: String? = null,

    @SerializedName("SWREF")
    var sWREF: String? = null,

    @SerializedName("DAYA")
    var dAYA: String? = null,

    @SerializedName("SIGN")
    var sIGN: String? = null,

    @SerializedName("PAN")
    var pAN: String? = null,

    @SerializedName("RCM")
    var rCM: String? = null,

    @SerializedName("LIST")
    var list: List<T>? = null,

    @SerializedName("ErrorCode")
    var errorCode: String? = null,

    @SerializedName("ISPIN")
    var isPin: String? = null,

    @SerializedName("ErrorMessage")
    var errorMessage: ErrorMessage? = null
)

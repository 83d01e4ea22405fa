/*
 * Holds one parsed JSON response: Gson binds each property to the key in its @SerializedName, so a
 * property can be renamed freely but changing an annotation string breaks the mapping.
 */
package io.onmobile.data.model.response

import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage

/**
 * Every property is nullable with a null default, so Kotlin emits a no-argument constructor Gson
 * can use and an absent key leaves its property null; SIZE is the only Int, so Gson expects a JSON
 * number there.
 */
data class ResponseCekSession(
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

    @SerializedName("SIZE")
    var sIZE: Int? = null,

    @SerializedName("SRCL")
    var sRCL: String? = null,

    @SerializedName("DT")
    var dT: String? = null,

    @SerializedName("RC")
    var rC: String? = null,

    @SerializedName("UID")
    var uID: String? = null,

    @SerializedName("REF")
    var rEF: String? = null,

    @SerializedName("PC")
    var pC: String? = null,

    @SerializedName("SIGN")
    var sIGN: String? = null,

    @SerializedName("PAN")
    var pAN: String? = null,

    @SerializedName("ErrorCode")
    var errorCode: String? = null,

    @SerializedName("ErrorMessage")
    var errorMessage: ErrorMessage? = null
)

/*
 * Holds a printer response as Gson reads it; each field takes the wire key named in its
 * annotation, and any key missing from the body leaves its field null.
 */
package io.onmobile.data.model.response.printer

import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage

/**
 * LIST_PROFILE is kept as one plain string, not a list; only errorCode and errorMessage are var,
 * so only they can change after parsing.
 */
data class ResponsePrinter constructor(

    @SerializedName("SS")
    val sS: String? = null,

    @SerializedName("CC")
    val cC: String? = null,

    @SerializedName("DT")
    val dT: String? = null,

    @SerializedName("ST")
    val sT: String? = null,

    @SerializedName("RC")
    val rC: String? = null,

    @SerializedName("UID")
    val uID: String? = null,

    @SerializedName("MTI")
    val mTI: String? = null,

    @SerializedName("PC")
    val pC: String? = null,

    @SerializedName("LIST_PROFILE")
    val lISTPROFILE: String? = null,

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

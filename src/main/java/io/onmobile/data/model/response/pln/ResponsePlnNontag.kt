/*
 * Holds a JSON response body that Gson maps key by key onto nullable string properties through the
 * SerializedName annotations, together with an error code string and a nested ErrorMessage object.
 */
package io.onmobile.data.model.response.pln

import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage

/**
 * Every property defaults to null, so Kotlin also emits a no-argument constructor, and a key
 * missing from the JSON leaves its property null instead of failing. Only errorCode and
 * errorMessage are var and can be reassigned after parsing.
 */
data class ResponsePlnNontag(

    @SerializedName("SS")
    val sS: String? = null,

    @SerializedName("CC")
    val cC: String? = null,

    @SerializedName("ST")
    val sT: String? = null,

    @SerializedName("PAYAMT")
    val pAYAMT: String? = null,

    @SerializedName("MTI")
    val mTI: String? = null,

    @SerializedName("ADM")
    val aDM: String? = null,

    @SerializedName("TRANSNAME")
    val tRANSNAME: String? = null,

    @SerializedName("REGISTRATIONNO")
    val rEGISTRATIONNO: String? = null,

    @SerializedName("NAME")
    val nAME: String? = null,

    @SerializedName("DT")
    val dT: String? = null,

    @SerializedName("RC")
    val rC: String? = null,

    @SerializedName("UID")
    val uID: String? = null,

    @SerializedName("SWREF")
    val sWREF: String? = null,

    @SerializedName("BILL")
    val bILL: String? = null,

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

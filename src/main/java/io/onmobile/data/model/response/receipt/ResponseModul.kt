/*
 * Holds a module-list response parsed by Gson. Scalar keys map to nullable strings, and
 * "list-modul" maps to ListModulItem entries keyed in Realm by modulid.
 */
package io.onmobile.data.model.response.receipt

import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage

/**
 * Every field defaults to null, so an absent key stays null; an empty "list-modul" array gives an
 * empty list instead.
 */
data class ResponseModul(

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

    @SerializedName("SIGN")
    val sIGN: String? = null,

    @SerializedName("PAN")
    val pAN: String? = null,

    @SerializedName("RCM")
    val rCM: String? = null,

    @SerializedName("list-modul")
    val listModul: List<ListModulItem>? = null,

    @SerializedName("ErrorCode")
    var errorCode: String? = null,

    @SerializedName("ErrorMessage")
    var errorMessage: ErrorMessage? = null
)

/*
 * Holds a response parsed by Gson, where each field reads the JSON key named in its annotation.
 * Every field defaults to null, so a key missing from the JSON stays null. RESARRAY carries a list
 * of strings next to the single RES string. errorCode and errorMessage are var, so they can be
 * reassigned after parsing.
 */
package io.onmobile.data.model.response.receipt

import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage
import java.util.ArrayList

data class ResponseCetak(

    @SerializedName("SS")
    val sS: String? = null,

    @SerializedName("CC")
    val cC: String? = null,

    @SerializedName("RES")
    val rES: String? = null,

    @SerializedName("RESARRAY")
    val resArray: ArrayList<String>? = null,

    @SerializedName("ST")
    val sT: String? = null,

    @SerializedName("MTI")
    val mTI: String? = null,

    @SerializedName("DT")
    val dT: String? = null,

    @SerializedName("RC")
    val rC: String? = null,

    @SerializedName("UID")
    val uID: String? = null,

    @SerializedName("PC")
    val pC: String? = null,

    @SerializedName("SWREF")
    val sWREF: String? = null,

    @SerializedName("IDPEL")
    val iDPEL: String? = null,

    @SerializedName("idmodul")
    val idmodul: String? = null,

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


) {
    /**
     * These getters return rC, rCM and rES unchanged. They have no backing field, so Gson never
     * fills them and they are left out of equals, hashCode and copy.
     */
    val rc get() = rC
    val rcm get() = rCM
    val res get() = rES
}

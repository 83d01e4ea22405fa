/*
 * Carries twelve string fields of a PDF-share request under the uppercase JSON keys set by
 * SerializedName; toString serializes the object with Gson, so keys and values follow those
 * annotations.
 */
package io.onmobile.data.model.authRequest

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class PostSharePdf(
    @SerializedName("SIGN")
    var sign: String? = null,
    @SerializedName("ST")
    var st: String? = null,
    @SerializedName("UID")
    var uid: String? = null,
    @SerializedName("CC")
    var cc: String? = null,
    @SerializedName("PAN")
    var pan: String? = null,
    @SerializedName("DT")
    var dt: String? = null,
    @SerializedName("SS")
    var ss: String? = null,
    @SerializedName("MTI")
    var mti: String? = null,
    @SerializedName("PC")
    var pc: String? = null,
    @SerializedName("IDMODUL")
    var idModul: String? = null,
    @SerializedName("IDPEL")
    var idPel: String? = null,
    @SerializedName("SWREF")
    var swref: String? = null
) {
    /**
     * A new Gson instance is built on each call, and with default settings Gson leaves out null
     * fields, so an unset swref produces no SWREF key at all.
     */
    override fun toString(): String {
        return Gson().toJson(this)

    }
}

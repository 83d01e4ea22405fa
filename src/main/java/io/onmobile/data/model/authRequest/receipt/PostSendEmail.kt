/*
 * Carries a request's parameters, including a NADREMAIL value, as nullable String properties bound
 * by @SerializedName to upper-case JSON keys, and renders itself as JSON in toString through Gson.
 * All properties default to null, so instances start empty and a caller fills in only what one
 * request needs.
 */
package io.onmobile.data.model.authRequest.receipt

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Its equals, hashCode and copy span all 16 constructor properties, nadrEmail included, and any of
 * them can be reassigned after construction.
 */
data class PostSendEmail(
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
    @SerializedName("IDPEL")
    var idPel: String? = null,
    @SerializedName("DATE")
    var date: String? = null,
    @SerializedName("TRX_TYPE")
    var trxType: String? = null,
    @SerializedName("IDMODUL")
    var idModul: String? = null,
    @SerializedName("NADREMAIL")
    var nadrEmail: String? = null,
    @SerializedName("LN")
    var ln: String? = null,
    @SerializedName("SWREF")
    var swref: String? = null
) {
    // Each helper yields a JSON fragment for its field, or nothing when the field is null.
    private fun checkedIdpl(): String {
        return if (idPel != null) ",\"IDPEL\":\"$idPel\"" else ""
    }

    private fun checkedDate(): String {
        return if (date != null) ",\"DATE\":\"$date\"" else ""
    }

    private fun checkedTrxType(): String {
        return if (trxType != null) ",\"TRX_TYPE\":\"$trxType\"" else ""
    }

    private fun checkedSwref(): String {
        return if (swref != null) ",\"SWREF\":\"$swref\"" else ""
    }

    private fun checkedIdModul(): String {
        return if (idModul != null) ",\"IDMODUL\":\"$idModul\"" else ""
    }

    // Serializes the request as JSON.
    override fun toString(): String {
        // Overrides the data-class toString, so string templates and logs show JSON; default Gson
        // omits null properties, so setting only nadrEmail = "x" and swref = "9" yields
        // {"NADREMAIL":"x","SWREF":"9"}.
        return Gson().toJson(this)
    }
}

/*
 * Carries a request's parameters as nullable String properties, each bound by @SerializedName to
 * an upper-case JSON key, and turns itself into that JSON in toString through Gson. Every property
 * defaults to null, so a caller can build an empty instance and set only the fields one request
 * needs.
 */
package io.onmobile.data.model.authRequest.receipt

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * As a data class, its equals, hashCode and copy cover all 18 constructor properties; since they
 * are vars, changing one after the object is put in a hash-based collection changes its hash.
 */
data class PostCetakStruk(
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
    @SerializedName("SWREF")
    var swref: String? = null,
    @SerializedName("LN")
    var ln: String? = null,
    @SerializedName("POSTPAID_SPLIT_RECEIPT")
    var postpaidSplitReceipt: String? = null,
    @SerializedName("AREA")
    var area: String? = null,
    @SerializedName("TAXTYPE")
    var taxType: String? = null

) {
    // Each helper yields a JSON fragment for its field, or nothing when the field is null.
    private fun checkedIdpl(): String {
        return if (idPel != null) ",\"IDPEL\":\"$idPel\"" else ""
    }

    private fun checkedTrxType(): String {
        return if (trxType != null) ",\"TRX_TYPE\":\"$trxType\"" else ""
    }

    private fun checkedSwref(): String {
        return if (swref != null) ",\"SWREF\":\"$swref\"" else ""
    }

    private fun checkedDate(): String {
        return if (date != null) ",\"DATE\":\"$date\"" else ""
    }

    private fun checkedLn(): String {
        return if (ln != null) ",\"LN\":\"$ln\"" else ""
    }

    private fun checkedIdModul(): String {
        return if (idModul != null) ",\"IDMODUL\":\"$idModul\"" else ""
    }

    // Serializes the request as JSON.
    override fun toString(): String {
        // Replaces the data-class toString, so logging this object prints JSON; keys come from
        // @SerializedName and default Gson skips nulls, so setting only idPel = "123" and trxType
        // = "A" gives {"IDPEL":"123","TRX_TYPE":"A"}.
        return Gson().toJson(this)
    }
}

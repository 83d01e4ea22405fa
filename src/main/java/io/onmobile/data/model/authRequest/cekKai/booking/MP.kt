/*
 * Holds nested request fields that Gson maps by their upper-case JSON keys, and toString renders
 * them as a JSON-style string, with each PADItem in PAD rendering itself the same way.
 */
package io.onmobile.data.model.authRequest.cekKai.booking

import com.google.gson.annotations.SerializedName

data class MP(
    @SerializedName("ORC")
    var oRC: String? = null,
    @SerializedName("CUE")
    var cUE: String? = null,
    @SerializedName("PAD")
    var pAD: List<PADItem?>? = null,
    @SerializedName("DEC")
    var dEC: String? = null,
    @SerializedName("ART")
    var aRT: String? = null,
    @SerializedName("TOP")
    var tOP: Int? = null,
    @SerializedName("SCI")
    var sCI: String? = null,
    @SerializedName("DPD")
    var dPD: String? = null,
    @SerializedName("DPT")
    var dPT: String? = null,
    @SerializedName("TRI")
    var tRI: String? = null,
    @SerializedName("CUN")
    var cUN: String? = null,
    @SerializedName("CUP")
    var cUP: String? = null,
) {
    override fun toString(): String {
        // Keys appear in alphabetical order; String fields are quoted, so a null one becomes the
        // quoted text "null", while TOP and PAD print bare, e.g. an empty list yields "PAD":[].
        return "{\"ART\":\"$aRT\",\"CUE\":\"$cUE\",\"CUN\":\"$cUN\",\"CUP\":\"$cUP\",\"DEC\":\"$dEC\",\"DPD\":\"$dPD\",\"DPT\":\"$dPT\",\"ORC\":\"$oRC\",\"PAD\":$pAD,\"SCI\":\"$sCI\",\"TOP\":$tOP,\"TRI\":\"$tRI\"}"
    }
}

/*
 * Request body for Gson that wraps one MP object; its toString builds the whole nested JSON-style
 * text by calling MP's toString, which calls PADItem's.
 */
package io.onmobile.data.model.authRequest.cekKai.booking

import com.google.gson.annotations.SerializedName

data class PostBookingKai(
    @SerializedName("CC")
    var cC: String? = null,
    @SerializedName("DT")
    var dT: String? = null,
    @SerializedName("SS")
    var sS: String? = null,
    @SerializedName("ST")
    var sT: String? = null,
    @SerializedName("UID")
    var uID: String? = null,
    @SerializedName("MTI")
    var mTI: String? = null,
    @SerializedName("PC")
    var pC: String? = null,
    @SerializedName("MP")
    var mP: MP? = null,
    @SerializedName("SIGN")
    var sIGN: String? = null,
    @SerializedName("PAN")
    var pAN: String? = null,
) {
    override fun toString(): String {
        // MP is inserted unquoted so its own object text nests inside; a null MP prints as bare
        // null, while null String fields print as the quoted text "null".
        return "{\"CC\":\"$cC\",\"DT\":\"$dT\",\"MP\":$mP,\"MTI\":\"$mTI\",\"PAN\":\"$pAN\",\"PC\":\"$pC\",\"SIGN\":\"$sIGN\",\"SS\":\"$sS\",\"ST\":\"$sT\",\"UID\":\"$uID\"}"
    }
}

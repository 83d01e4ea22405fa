/*
 * Carries a seat request's fields under Gson key names, embeds an MP block, and builds the JSON
 * text by hand in toString.
 */
package io.onmobile.data.model.authRequest.cekKai.seat

import com.google.gson.annotations.SerializedName

data class PostSeatKai(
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
        // Keys are in alphabetical order; a null string field becomes the quoted text "null", and
        // mP is spliced in unquoted, so its Gson output nests as an object, or as a bare null when
        // mP is unset.
        return "{\"CC\":\"$cC\",\"DT\":\"$dT\",\"MP\":$mP,\"MTI\":\"$mTI\",\"PAN\":\"$pAN\",\"PC\":\"$pC\",\"SIGN\":\"$sIGN\",\"SS\":\"$sS\",\"ST\":\"$sT\",\"UID\":\"$uID\"}"
    }
}

/*
 * Models the outer seat-selection request, whose toString builds its JSON by hand instead of
 * through Gson, with the nested MPSelectSeat supplying its own Gson JSON as the MP value.
 */
package io.onmobile.data.model.authRequest.cekKai.seat.selected

import com.google.gson.annotations.SerializedName

data class PostSelectSeatKai(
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
    var mP: MPSelectSeat? = null,
    @SerializedName("SIGN")
    var sIGN: String? = null,
    @SerializedName("PAN")
    var pAN: String? = null
) {

    // JSON with keys in alphabetical order; MP is embedded unquoted
    override fun toString(): String {
        // d holds one double-quote character, used to wrap every key and every string value below.
        val d = "\""

        // A null string field is interpolated as the quoted text, so cC = null gives "CC":"null".
        // A null mP gives a bare MP:null because that value is not wrapped in quotes.
        return "{${d}CC${d}:${d}$cC${d},${d}DT${d}:${d}$dT${d},${d}MP${d}:$mP,${d}MTI${d}:${d}$mTI${d},${d}PAN${d}:${d}$pAN${d},${d}PC${d}:${d}$pC${d},${d}SIGN${d}:${d}$sIGN${d},${d}SS${d}:${d}$sS${d},${d}ST${d}:${d}$sT${d},${d}UID${d}:${d}$uID${d}}"
    }
}

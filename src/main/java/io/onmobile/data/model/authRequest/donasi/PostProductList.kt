/*
 * Holds the fields of a request as nullable strings mapped to upper-case JSON keys by Gson, and
 * renders those same keys through a hand-built toString.
 */
package io.onmobile.data.model.authRequest.donasi

import com.google.gson.annotations.SerializedName

data class PostProductList(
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
    @SerializedName("KODEBIL")
    var kodeBil: String? = null
) {
    override fun toString(): String {
        // Keys are written in alphabetical order, so KODEBIL falls between DT and MTI, and a null
        // field prints as "null" inside quotes, e.g. "PC":"null".
        return "{\"CC\":\"$cc\",\"DT\":\"$dt\",\"KODEBIL\":\"$kodeBil\",\"MTI\":\"$mti\",\"PAN\":\"$pan\",\"PC\":\"$pc\",\"SIGN\":\"$sign\",\"SS\":\"$ss\",\"ST\":\"$st\",\"UID\":\"$uid\"}"
    }
}

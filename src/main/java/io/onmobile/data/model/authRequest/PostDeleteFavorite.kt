/*
 * Holds ten optional string fields for a request; Gson maps each field to the upper-case JSON key
 * in its @SerializedName, and toString writes them out by hand as a JSON object.
 */
package io.onmobile.data.model.authRequest

import com.google.gson.annotations.SerializedName

data class PostDeleteFavorite(
        @SerializedName("SIGN") var sign: String? = null,
        @SerializedName("ST") var st: String? = null,
        @SerializedName("UID") var uid: String? = null,
        @SerializedName("CC") var cc: String? = null,
        @SerializedName("PAN") var pan: String? = null,
        @SerializedName("DT") var dt: String? = null,
        @SerializedName("SS") var ss: String? = null,
        @SerializedName("MTI") var mti: String? = null,
        @SerializedName("PC") var pc: String? = null,
        @SerializedName("REF") var ref: String? = null
) {
    override fun toString(): String {
        // Keys are written in alphabetical order, not constructor order, and every value is
        // quoted, so a null field appears as "null" in quotes.
        return "{\"CC\":\"$cc\",\"DT\":\"$dt\",\"MTI\":\"$mti\",\"PAN\":\"$pan\",\"PC\":\"$pc\"," +
                "\"REF\":\"$ref\",\"SIGN\":\"$sign\",\"SS\":\"$ss\",\"ST\":\"$st\",\"UID\":\"$uid\"}"
    }
}

/*
 * Carries eight nullable string fields plus an IDINPUT JSON array under Gson key names, and
 * renders them as JSON text with keys in alphabetical order.
 */
package io.onmobile.data.model.authRequest

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

data class PostInqBiller(
        @SerializedName("SIGN") var sign: String? = null,
        @SerializedName("ST") var st: String? = null,
        @SerializedName("UID") var uid: String? = null,
        @SerializedName("CC") var cc: String? = null,
        @SerializedName("DT") var dt: String? = null,
        @SerializedName("MTI") var mti: String? = null,
        @SerializedName("PAN") var pan: String? = null,
        @SerializedName("SS") var ss: String? = null,
        @SerializedName("IDINPUT") var idInput: JsonArray? = null
) {
    // JSON form of the request; IDINPUT is written as a raw array
    override fun toString(): String {
        // The array goes in through JsonArray.toString without quotes, so an array holding "123"
        // yields "IDINPUT":["123"] and a null array yields a bare null.
        return "{\"CC\":\"$cc\",\"DT\":\"$dt\",\"IDINPUT\":$idInput,\"MTI\":\"$mti\",\"PAN\":\"$pan\",\"SIGN\":\"$sign\",\"SS\":\"$ss\",\"ST\":\"$st\",\"UID\":\"$uid\"}"
    }
}

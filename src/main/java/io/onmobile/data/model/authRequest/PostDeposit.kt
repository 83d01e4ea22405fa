/*
 * Holds eleven optional string fields for a request, including NOREK and AMT, under the JSON keys
 * named by @SerializedName; toString builds the same keys into a JSON string by hand.
 */
package io.onmobile.data.model.authRequest

import com.google.gson.annotations.SerializedName

data class PostDeposit(
        @SerializedName("SIGN") var sign: String? = null,
        @SerializedName("ST") var st: String? = null,
        @SerializedName("UID") var uid: String? = null,
        @SerializedName("CC") var cc: String? = null,
        @SerializedName("PAN") var pan: String? = null,
        @SerializedName("DT") var dt: String? = null,
        @SerializedName("SS") var ss: String? = null,
        @SerializedName("MTI") var mti: String? = null,
        @SerializedName("PC") var pc: String? = null,
        @SerializedName("NOREK") var noRek: String? = null,
        @SerializedName("AMT") var amt: String? = null

) {
    override fun toString(): String {
        // Keys come out alphabetically with AMT first, so amt = "100" begins the text as
        // {"AMT":"100",...; a null field prints as the quoted word "null".
        return "{\"AMT\":\"$amt\",\"CC\":\"$cc\",\"DT\":\"$dt\",\"MTI\":\"$mti\",\"NOREK\":\"$noRek" +
                "\",\"PAN\":\"$pan\",\"PC\":\"$pc\",\"SIGN\":\"$sign\",\"SS\":\"$ss\",\"ST\":\"$st" +
                "\",\"UID\":\"$uid\"}"
    }
}

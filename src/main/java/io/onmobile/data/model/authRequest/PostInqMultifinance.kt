/*
 * Carries ten nullable string fields, SUBID and BILLQNT among them, under Gson key names, and
 * renders them as JSON text with keys sorted alphabetically, whatever order the properties are
 * declared in.
 */
package io.onmobile.data.model.authRequest

import com.google.gson.annotations.SerializedName

/**
 * BILLQNT is a String like the other fields, so a quantity is stored and sent as text.
 */
data class PostInqMultifinance(
        @SerializedName("SIGN") var sign: String? = null,
        @SerializedName("ST") var st: String? = null,
        @SerializedName("UID") var uid: String? = null,
        @SerializedName("CC") var cc: String? = null,
        @SerializedName("PAN") var pan: String? = null,
        @SerializedName("DT") var dt: String? = null,
        @SerializedName("SS") var ss: String? = null,
        @SerializedName("MTI") var mti: String? = null,
        @SerializedName("SUBID") var subId: String? = null,
        @SerializedName("BILLQNT") var billQnt: String? = null
) {
    // JSON form of the request with keys in alphabetical order
    override fun toString(): String {
        // Every value, BILLQNT included, is quoted, and a null field prints as the word null in
        // quotes.
        return "{\"BILLQNT\":\"$billQnt\",\"CC\":\"$cc\",\"DT\":\"$dt\",\"MTI\":\"$mti\",\"PAN\":\"$pan\",\"SIGN\":\"$sign\",\"SS\":\"$ss\",\"ST\":\"$st\",\"SUBID\":\"$subId\",\"UID\":\"$uid\"}"
    }
}

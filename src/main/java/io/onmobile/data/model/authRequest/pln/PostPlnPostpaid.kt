/*
 * Holds a postpaid request body; Gson maps each property to the upper-case key in its annotation,
 * while toString builds the JSON text by hand.
 */
package io.onmobile.data.model.authRequest.pln

import com.google.gson.annotations.SerializedName

data class PostPlnPostpaid(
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
    @SerializedName("SUBID")
    var subId: String? = null,
) {
    override fun toString(): String {
        // Keys come out in alphabetical order, each value quoted; a null property becomes quoted
        // text, so cc = null gives "CC":"null".
        return "{\"CC\":\"" + cc + "\",\"DT\":\"" + dt +
                "\",\"MTI\":\"" + mti + "\",\"PAN\":\"" + pan +
                "\",\"SIGN\":\"" + sign + "\",\"SS\":\"" + ss +
                "\",\"ST\":\"" + st + "\",\"SUBID\":\"" + subId +
                "\",\"UID\":\"" + uid +
                "\"}"
    }
}

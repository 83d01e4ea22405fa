/*
 * Request body for a donation list call: ten nullable string properties, each bound by Gson's
 * SerializedName to an upper-case JSON key, plus a hand-built toString that writes the same keys.
 */
package io.onmobile.data.model.authRequest.donasi

import com.google.gson.annotations.SerializedName

data class PostListDonasi(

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

    @SerializedName("BILLID")
    var billId: String? = null

) {
    /**
     * Builds the text by string concatenation rather than through Gson. Keys come out in
     * alphabetical order, not declaration order, and every value is wrapped in quotes, so a null
     * property appears as "null".
     */
    override fun toString(): String {
        return "{" +
                "\"BILLID\":\"" + billId + "\"," +
                "\"CC\":\"" + cc + "\"," +
                "\"DT\":\"" + dt + "\"," +
                "\"MTI\":\"" + mti + "\"," +
                "\"PAN\":\"" + pan + "\"," +
                "\"PC\":\"" + pc + "\"," +
                "\"SIGN\":\"" + sign + "\"," +
                "\"SS\":\"" + ss + "\"," +
                "\"ST\":\"" + st + "\"," +
                "\"UID\":\"" + uid + "\"" +
                "}"
    }
}

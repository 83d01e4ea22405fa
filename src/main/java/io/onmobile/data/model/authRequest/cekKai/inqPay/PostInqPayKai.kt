/*
 * Describes the inquiry request as Gson-mapped string fields plus a nested MP object. Its toString
 * builds JSON-style text by hand and takes the nested part from MP's own toString.
 */
package io.onmobile.data.model.authRequest.cekKai.inqPay

import com.google.gson.annotations.SerializedName

data class PostInqPayKai(
    @SerializedName("MTI")
    var mti: String? = null,
    @SerializedName("PAN")
    var pan: String? = null,
    @SerializedName("PC")
    var pc: String? = null,
    @SerializedName("CC")
    var cc: String? = null,
    @SerializedName("UID")
    var uid: String? = null,
    @SerializedName("ST")
    var st: String? = null,
    @SerializedName("DT")
    var dt: String? = null,
    @SerializedName("SS")
    var ss: String? = null,
    @SerializedName("SIGN")
    var sign: String? = null,
    @SerializedName("MP")
    var mp: MP? = null
) {
    /**
     * Keys appear in alphabetical order, not in declaration order. Every value except MP is
     * quoted, so a null field prints as "null". MP goes in unquoted: it gives "MP":null when
     * unset, or otherwise the object text from MP.toString.
     */
    override fun toString(): String {
        return "{" +
                "\"CC\":" + "\"" + cc + "\"" + "," +
                "\"DT\":" + "\"" + dt + "\"" + "," +
                "\"MP\":" + mp + "," +
                "\"MTI\":" + "\"" + mti + "\"" + "," +
                "\"PAN\":" + "\"" + pan + "\"" + "," +
                "\"PC\":" + "\"" + pc + "\"" + "," +
                "\"SIGN\":" + "\"" + sign + "\"" + "," +
                "\"SS\":" + "\"" + ss + "\"" + "," +
                "\"ST\":" + "\"" + st + "\"" + "," +
                "\"UID\":" + "\"" + uid + "\"" +
                "}"
    }
}

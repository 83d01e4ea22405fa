/*
 * Holds request fields under short uppercase JSON keys, and toString builds the JSON text by hand
 * instead of through Gson.
 */
package io.onmobile.data.model.authRequest

import com.google.gson.annotations.SerializedName

data class PostPasswordUser(
    @SerializedName("SIGN")
    var sign: String?=null,
    @SerializedName("ST")
    var st: String?=null,
    @SerializedName("UID")
    var uid: String?=null,
    @SerializedName("MTI")
    var mti: String?=null,
    @SerializedName("CC")
    var cc: String?=null,
    @SerializedName("DT")
    var dt: String?=null,
    @SerializedName("PAN")
    var pan: String?=null,
    @SerializedName("SS")
    var ss: String?=null,
    @SerializedName("PC")
    var pc: String?=null,
    @SerializedName("PO")
    var po: String?=null,
    @SerializedName("PN")
    var pn: String?=null,
    @SerializedName("PNR")
    var pnr: String?=null
) {
    /**
     * Keys come out in alphabetical order, and a null field is written as the quoted string
     * "null", so with only uid = "7" set, every other key reads "null".
     */
    override fun toString(): String {
        return "{\"CC\":\"$cc\",\"DT\":\"$dt\",\"MTI\":\"$mti\",\"PAN\":\"$pan\",\"PC\":\"$pc\",\"PN\":\"$pn\",\"PNR\":\"$pnr\",\"PO\":\"$po\",\"SIGN\":\"$sign\",\"SS\":\"$ss\",\"ST\":\"$st\",\"UID\":\"$uid\"}"
    }
}

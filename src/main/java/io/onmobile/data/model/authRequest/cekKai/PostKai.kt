/*
 * Request envelope whose toString writes a JSON body by hand in field declaration order, with its
 * nested MP typed from the inqPay package rather than this package's MP.
 */
package io.onmobile.data.model.authRequest.cekKai

import com.google.gson.annotations.SerializedName

data class PostKai(
        @SerializedName("CC")
        var cc: String? = null,

        @SerializedName("DT")
        var dt: String? = null,

        @SerializedName("SS")
        var ss: String? = null,

        @SerializedName("UID")
        var uid: String? = null,

        @SerializedName("ST")
        var st: String? = null,

        @SerializedName("MTI")
        var mti: String? = null,

        @SerializedName("PC")
        var pc: String? = null,

        @SerializedName("MP")
        var mp: io.onmobile.data.model.authRequest.cekKai.inqPay.MP? = null,

        @SerializedName("SIGN")
        var sign: String? = null,

        @SerializedName("PAN")

        var pan: String? = null
) {

    /**
     * The MP value is spliced in unquoted through its own toString, so that output must already be
     * JSON. Each string field is wrapped in quotes as is, so a null one prints as "null" in
     * quotes.
     */
    override fun toString(): String {
        return "{\"CC\":\"$cc\",\"DT\":\"$dt\",\"SS\":\"$ss\",\"UID\":\"$uid\",\"ST\":\"$st\",\"MTI\":\"$mti\",\"PC\":\"$pc\",\"MP\":$mp,\"SIGN\":\"$sign\",\"PAN\":\"$pan\"}"
    }


}

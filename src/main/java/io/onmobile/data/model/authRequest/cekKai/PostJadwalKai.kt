/*
 * Request envelope whose toString writes the JSON body by hand, embedding the nested MP through
 * MP's own Gson-based toString so its keys come out in the same uppercase form.
 */
package io.onmobile.data.model.authRequest.cekKai

import com.google.gson.annotations.SerializedName

data class PostJadwalKai(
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
     * Keys are written in alphabetical order, from CC to UID. Each string field is wrapped in
     * quotes as is, so a null one prints as "null" in quotes, while a null mp prints as bare null.
     */
    override fun toString(): String {
        return "{\"CC\":\"$cc\",\"DT\":\"$dt\",\"MP\":$mp,\"MTI\":\"$mti\",\"PAN\":\"$pan\",\"PC\":\"$pc\",\"SIGN\":\"$sign\",\"SS\":\"$ss\",\"ST\":\"$st\",\"UID\":\"$uid\"}"
    }


}

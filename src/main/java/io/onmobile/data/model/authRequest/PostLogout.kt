/*
 * Holds logout request fields. toString writes the JSON by hand with keys in alphabetical order,
 * and Kotlin string templates turn any null field into the quoted text "null" rather than leaving
 * it out.
 */
package io.onmobile.data.model.authRequest

import com.google.gson.annotations.SerializedName

data class PostLogout(
    @SerializedName("SIGN")
    var sign: String?=null,
    @SerializedName("ST")
    var st: String?=null,
    @SerializedName("UID")
    var uid: String?=null,
    @SerializedName("CC")
    var cc: String?=null,
    @SerializedName("PAN")
    var pan: String?=null,
    @SerializedName("DT")
    var dt: String?=null,
    @SerializedName("SS")
    var ss: String?=null,
    @SerializedName("MTI")
    var mti: String?=null,
    @SerializedName("PC")
    var pc: String?=null
) {
    override fun toString(): String {
        return "{\"CC\":\"$cc\",\"DT\":\"$dt\",\"MTI\":\"$mti\",\"PAN\":\"$pan\",\"PC\":\"$pc\",\"SIGN\":\"$sign\",\"SS\":\"$ss\",\"ST\":\"$st\",\"UID\":\"$uid\"}"
    }
}

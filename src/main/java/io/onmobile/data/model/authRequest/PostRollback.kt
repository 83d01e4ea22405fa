/*
 * Carries the eight string fields of a rollback request under the uppercase JSON keys given by
 * SerializedName, with toString producing the JSON text itself.
 */
package io.onmobile.data.model.authRequest

import com.google.gson.annotations.SerializedName

data class PostRollback(
    @SerializedName("CC")
    var cc: String? = null,
    @SerializedName("DT")
    var dt: String? = null,
    @SerializedName("ST")
    var st: String? = null,
    @SerializedName("UID")
    var uid: String? = null,
    @SerializedName("MTI")
    var mti: String? = null,
    @SerializedName("PC")
    var pc: String? = null,
    @SerializedName("SIGN")
    var sign: String? = null,
    @SerializedName("PAN")
    var pan: String? = null

) {
    /**
     * Keys are written in alphabetical order, and a null field still appears as the quoted text
     * "null", so uid = null gives "UID":"null".
     */
    override fun toString(): String {
        return "{\"CC\":\"$cc\",\"DT\":\"$dt\",\"MTI\":\"$mti\",\"PAN\":\"$pan\",\"PC\":\"$pc\",\"SIGN\":\"$sign\",\"ST\":\"$st\",\"UID\":\"$uid\"}"
    }
}

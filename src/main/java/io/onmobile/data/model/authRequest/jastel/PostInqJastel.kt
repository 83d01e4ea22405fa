/*
 * Carries an inquiry request as nullable mutable strings that Gson maps to upper-case keys, and
 * toString produces a JSON-shaped string of the same eleven keys.
 */
package io.onmobile.data.model.authRequest.jastel

import com.google.gson.annotations.SerializedName

data class PostInqJastel(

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

    @SerializedName("NOPEL")
    var noPel: String? = null,

    @SerializedName("KDAREA")
    var kdArea: String? = null,

    @SerializedName("SVCTYPE")
    var svcType: String? = null
) {
    override fun toString(): String {
        // Keys follow alphabetical order rather than declaration order, so KDAREA comes right
        // after DT and SVCTYPE before UID, and unset fields print as "null" in quotes.
        return "{\"CC\":\"$cc\",\"DT\":\"$dt\",\"KDAREA\":\"$kdArea\",\"MTI\":\"$mti\",\"NOPEL\":\"$noPel\",\"PAN\":\"$pan\",\"SIGN\":\"$sign\",\"SS\":\"$ss\",\"ST\":\"$st\",\"SVCTYPE\":\"$svcType\",\"UID\":\"$uid\"}"
    }
}

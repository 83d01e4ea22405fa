/*
 * Carries a pay request's fields under the Gson key names and builds its JSON text by hand in
 * toString.
 */
package io.onmobile.data.model.authRequest.cekKai.pay

import com.google.gson.annotations.SerializedName

data class PostPayKai(
    @SerializedName("CC")
    var CC: String? = null,

    @SerializedName("DT")
    var DT: String? = null,

    @SerializedName("SS")
    var SS: String? = null,

    @SerializedName("ST")
    var ST: String? = null,

    @SerializedName("UID")
    var UID: String? = null,

    @SerializedName("MTI")
    var MTI: String? = null,

    @SerializedName("PC")
    var PC: String? = null,

    @SerializedName("MP")
    var MP: MPay? = null,

    @SerializedName("SIGN")
    var SIGN: String? = null,

    @SerializedName("PAN")
    var PAN: String? = null,

    @SerializedName("NADREMAIL")
    var nadrEmail: String? = null,

    @SerializedName("NADRSMS")
    var nadrSms: String? = null,
) {
    override fun toString(): String {

        // Keys go in alphabetical order; string fields are quoted, so a null one becomes the text
        // "null", while MP is inserted unquoted through its own toString.
        return "{\"CC\":\"$CC\",\"DT\":\"$DT\",\"MP\":$MP,\"MTI\":\"$MTI\",\"NADREMAIL\":\"$nadrEmail\",\"NADRSMS\":\"$nadrSms\",\"PAN\":\"$PAN\",\"PC\":\"$PC\",\"SIGN\":\"$SIGN\",\"SS\":\"$SS\",\"ST\":\"$ST\",\"UID\":\"$UID\"}"
    }
}

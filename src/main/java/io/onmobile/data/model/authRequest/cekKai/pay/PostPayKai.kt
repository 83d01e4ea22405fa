package io.onmobile.data.model.authRequest.cekKai.pay

import com.google.gson.annotations.SerializedName

/**
 * Request body whose field names on the wire come from the SerializedName annotations.
 */
data class PostPayKai(
    @SerializedName("CC")
    var cC: String? = null,

    @SerializedName("DT")
    var dT: String? = null,

    @SerializedName("SS")
    var sS: String? = null,

    @SerializedName("ST")
    var sT: String? = null,

    @SerializedName("UID")
    var uID: String? = null,

    @SerializedName("MTI")
    var mTI: String? = null,

    @SerializedName("PC")
    var pC: String? = null,

    @SerializedName("MP")
    var mP: MPay? = null,

    @SerializedName("SIGN")
    var sIGN: String? = null,

    @SerializedName("PAN")
    var pAN: String? = null,

    @SerializedName("NADREMAIL")
    var nadrEmail: String? = null,

    @SerializedName("NADRSMS")
    var nadrSms: String? = null,
) {
    override fun toString(): String {

        // Keys are written in alphabetical order rather than declaration order, so any string
        // built from this output changes if they are reordered. A null field becomes the quoted
        // text "null", and MP is embedded unquoted from MPay's own toString.
        return "{\"CC\":\"$cC\",\"DT\":\"$dT\",\"MP\":$mP,\"MTI\":\"$mTI\",\"NADREMAIL\":\"$nadrEmail\",\"NADRSMS\":\"$nadrSms\",\"PAN\":\"$pAN\",\"PC\":\"$pC\",\"SIGN\":\"$sIGN\",\"SS\":\"$sS\",\"ST\":\"$sT\",\"UID\":\"$uID\"}"
    }
}

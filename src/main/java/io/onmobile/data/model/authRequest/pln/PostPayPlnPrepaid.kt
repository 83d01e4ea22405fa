/*
 * Holds the fields of a PLN prepaid payment request and renders them as JSON text. Gson reads each
 * property's @SerializedName as its upper-case key, while toString writes the same keys by hand in
 * alphabetical order, adding MSN only when it is set.
 */
package io.onmobile.data.model.authRequest.pln

import com.google.gson.annotations.SerializedName

/**
 * Every property is a mutable nullable String defaulting to null, so an instance can be built
 * empty and filled one field at a time before toString is called.
 */
data class PostPayPlnPrepaid(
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

        @SerializedName("SWREF")
        var swref: String? = null,

        @SerializedName("SUBID")
        var subid: String? = null,

        @SerializedName("MSN")
        var msn: String? = null,

        @SerializedName("NAME")
        var name: String? = null,

        @SerializedName("TRF")
        var trf: String? = null,

        @SerializedName("DAYA")
        var daya: String? = null,

        @SerializedName("ADM")
        var adm: String? = null,

        @SerializedName("NADREMAIL")
        var nadrEmail: String? = null,

        @SerializedName("NADRSMS")
        var nadrSms: String? = null,

        @SerializedName("PAYAMT")
        var payAmt: String? = null,

        @SerializedName("AVAILABLE_TOKEN")
        var availableToken: String? = null,

        @SerializedName("OTP")
        var otp: String? = null
) {

    // The MSN entry is left out entirely when no meter serial number is set
    fun checkedMsn(): String = if (msn != null) ",\"MSN\":\"$msn\"" else ""

    /**
     * Each value is quoted exactly as its string template renders it, so an unset field other than
     * MSN appears as the text "null", for example "ADM":"null". With msn = "12" the output holds
     * "DT":"…","MSN":"12","MTI"; with msn null it holds "DT":"…","MTI".
     */
    override fun toString(): String {
        return "{\"ADM\":\"$adm\",\"AVAILABLE_TOKEN\":\"$availableToken\",\"CC\":\"$cc\",\"DAYA\":\"$daya\",\"DT\":\"$dt\"${checkedMsn()},\"MTI\":\"$mti\",\"NADREMAIL\":\"$nadrEmail\",\"NADRSMS\":\"$nadrSms\",\"NAME\":\"$name\",\"NOPEL\":\"$noPel\",\"OTP\":\"$otp\",\"PAN\":\"$pan\",\"PAYAMT\":\"$payAmt\",\"SIGN\":\"$sign\",\"SS\":\"$ss\",\"ST\":\"$st\",\"SUBID\":\"$subid\",\"SWREF\":\"$swref\",\"TRF\":\"$trf\",\"UID\":\"$uid\"}"
    }
}

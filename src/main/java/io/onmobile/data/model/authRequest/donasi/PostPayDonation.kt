/*
 * Request body for a donation payment: twenty-two nullable string properties, each tied by Gson's
 * SerializedName to an upper-case JSON key, plus a toString that writes the same keys by hand.
 * Every property is a mutable var with a null default, so an instance can be created empty and
 * filled in step by step before it is rendered. Gson serialization and toString both read the same
 * properties, so a value changed between two renderings shows up in the second.
 */
package io.onmobile.data.model.authRequest.donasi

import com.google.gson.annotations.SerializedName

/**
 * The hashCode property only carries the HASHCODE value. It is a separate member from the
 * hashCode() function that the data class generates from all twenty-two properties, this one
 * included.
 */
data class PostPayDonation(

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

    @SerializedName("MTI")
    var mti: String? = null,

    @SerializedName("SS")
    var ss: String? = null,

    @SerializedName("SWREF")
    var swref: String? = null,

    @SerializedName("ADM")
    var adm: String? = null,

    @SerializedName("NADREMAIL")
    var nadrEmail: String? = null,

    @SerializedName("NADRSMS")
    var nadrSms: String? = null,

    @SerializedName("PAYAMT")
    var payAmt: String? = null,

    @SerializedName("AMT")
    var amt: String? = null,

    @SerializedName("OTP")
    var otp: String? = null,

    @SerializedName("OTP_SC")
    var otpSc: String? = null,

    @SerializedName("PRODCODE")
    var prodCode: String? = null,

    @SerializedName("ID")
    var id: String? = null,

    @SerializedName("NAME")
    var name: String? = null,

    @SerializedName("PHONE")
    var phone: String? = null,

    @SerializedName("HASHCODE")
    var hashCode: String? = null,

    @SerializedName("KODEBIL")
    var kodeBil: String? = null

) {
    /**
     * Keys are listed alphabetically, not in declaration order. Each value is quoted as it stands,
     * so a null property prints as "null" inside quotes.
     */
    override fun toString(): String {
        // Example: with amt = "5000" and everything else unset, the output starts
        // {"ADM":"null","AMT":"5000", and ends "UID":"null"}. UID is the only pair without a
        // trailing comma.
        return "{" +
                "\"ADM\":\"" + adm + "\"," +
                "\"AMT\":\"" + amt + "\"," +
                "\"CC\":\"" + cc + "\"," +
                "\"DT\":\"" + dt + "\"," +
                "\"HASHCODE\":\"" + hashCode + "\"," +
                "\"ID\":\"" + id + "\"," +
                "\"KODEBIL\":\"" + kodeBil + "\"," +
                "\"MTI\":\"" + mti + "\"," +
                "\"NADREMAIL\":\"" + nadrEmail + "\"," +
                "\"NADRSMS\":\"" + nadrSms + "\"," +
                "\"NAME\":\"" + name + "\"," +
                "\"OTP\":\"" + otp + "\"," +
                "\"OTP_SC\":\"" + otpSc + "\"," +
                "\"PAN\":\"" + pan + "\"," +
                "\"PAYAMT\":\"" + payAmt + "\"," +
                "\"PHONE\":\"" + phone + "\"," +
                "\"PRODCODE\":\"" + prodCode + "\"," +
                "\"SIGN\":\"" + sign + "\"," +
                "\"SS\":\"" + ss + "\"," +
                "\"ST\":\"" + st + "\"," +
                "\"SWREF\":\"" + swref + "\"," +
                "\"UID\":\"" + uid + "\"" +
                "}"
    }
}

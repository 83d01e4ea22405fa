/*
 * Holds a request's fields as nullable strings that Gson maps to upper-case JSON keys through
 * SerializedName, and writes the same keys out as a hand-built JSON string in toString. Every
 * field defaults to null, so a caller sets only the ones it needs.
 */
package io.onmobile.data.model.authRequest.pln

import com.google.gson.annotations.SerializedName

/**
 * Every property is a var, so an instance can be made empty and filled field by field. The
 * constructor order differs from the key order that toString writes.
 */
data class PostPayPlnPostpaid(
    @SerializedName("SIGN") var sign: String? = null,
    @SerializedName("ST") var st: String? = null,
    @SerializedName("UID") var uid: String? = null,
    @SerializedName("CC") var cc: String? = null,
    @SerializedName("PAN") var pan: String? = null,
    @SerializedName("DT") var dt: String? = null,
    @SerializedName("SS") var ss: String? = null,
    @SerializedName("MTI") var mti: String? = null,
    @SerializedName("SWREF") var swref: String? = null,
    @SerializedName("SUBID") var subid: String? = null,
    @SerializedName("BS") var bs: String? = null,
    @SerializedName("NAME") var name: String? = null,
    @SerializedName("TBS") var tbs: String? = null,
    @SerializedName("BLTH") var blth: String? = null,
    @SerializedName("ADM") var adm: String? = null,
    @SerializedName("NADREMAIL") var nadrEmail: String? = null,
    @SerializedName("NADRSMS") var nadrSms: String? = null,
    @SerializedName("PAYAMT") var payAmt: String? = null,
    @SerializedName("AMT") var amt: String? = null,
    @SerializedName("OTP") var otp: String? = null,
) {
    // JSON form of the request, keys in alphabetical order
    override fun toString(): String {
        // Each value is placed between quotes exactly as it is, so a null field comes out as
        // "ADM":"null" rather than a JSON null. All twenty keys always appear, spelled as in the
        // SerializedName annotations.
        return "{\"ADM\":\"" + adm + '\"' +
                ",\"AMT\":\"" + amt + '\"' +
                ",\"BLTH\":\"" + blth+ '\"' +
                ",\"BS\":\"" + bs+ '\"' +
                ",\"CC\":\"" + cc+ '\"' +
                ",\"DT\":\"" + dt+ '\"' +
                ",\"MTI\":\"" + mti+ '\"' +
                ",\"NADREMAIL\":\"" + nadrEmail+ '\"' +
                ",\"NADRSMS\":\"" + nadrSms + '\"' +
                ",\"NAME\":\"" + name + '\"' +
                ",\"OTP\":\"" + otp + '\"' +
                ",\"PAN\":\"" + pan + '\"' +
                ",\"PAYAMT\":\"" + payAmt + '\"' +
                ",\"SIGN\":\"" + sign+ '\"' +
                ",\"SS\":\"" + ss + '\"' +
                ",\"ST\":\"" + st + '\"' +
                ",\"SUBID\":\"" + subid + '\"' +
                ",\"SWREF\":\"" + swref+ '\"' +
                ",\"TBS\":\"" + tbs+ '\"' +
                ",\"UID\":\"" + uid + '\"' +
                "}"
    }
}

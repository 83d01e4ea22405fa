/*
 * Holds one request payload whose properties Gson reads and writes under the upper-case keys given
 * in each @SerializedName, while toString builds its own fixed-order text of the same values.
 */
package io.onmobile.data.model.authRequest.jastel

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var defaulting to null, so an instance can start empty and be
 * filled field by field; by default Gson leaves null properties out of its output.
 */
data class PostPayJastel(
    @SerializedName("SIGN") var sign: String? = null,
    @SerializedName("ST") var st: String? = null,
    @SerializedName("UID") var uid: String? = null,
    @SerializedName("CC") var cc: String? = null,
    @SerializedName("DT") var dt: String? = null,
    @SerializedName("MTI") var mti: String? = null,
    @SerializedName("PAN") var pan: String? = null,
    @SerializedName("SS") var ss: String? = null,
    @SerializedName("SWREF") var swRef: String? = null,
    @SerializedName("KDAREA") var kdArea: String? = null,
    @SerializedName("BS") var bs: String? = null,
    @SerializedName("NAME") var name: String? = null,
    @SerializedName("NOPEL") var noPel: String? = null,
    @SerializedName("BLTH") var blth: String? = null,
    @SerializedName("ADM") var adm: String? = null,
    @SerializedName("NADREMAIL") var nadrEmail: String? = null,
    @SerializedName("NADRSMS") var nadrSms: String? = null,
    @SerializedName("PAYAMT") var payAmt: String? = null,
    @SerializedName("AMT") var amt: String? = null,
    @SerializedName("SVCTYPE") var svcType: String? = null,
    @SerializedName("OTP") var otp: String? = null
){
    // JSON-like form with the keys in alphabetical order
    override fun toString(): String {
        // Values go in raw between quotes, so adm = null gives "ADM":"null", which differs from
        // Gson's output; a new property must be placed here by hand to keep the order.
        return "{\"ADM\":\"$adm\",\"AMT\":\"$amt\",\"BLTH\":\"$blth\",\"BS\":\"$bs\",\"CC\":\"$cc\",\"DT\":\"$dt\",\"KDAREA\":\"$kdArea\",\"MTI\":\"$mti\",\"NADREMAIL\":\"$nadrEmail\",\"NADRSMS\":\"$nadrSms\",\"NAME\":\"$name\",\"NOPEL\":\"$noPel\",\"OTP\":\"$otp\",\"PAN\":\"$pan\",\"PAYAMT\":\"$payAmt\",\"SIGN\":\"$sign\",\"SS\":\"$ss\",\"ST\":\"$st\",\"SVCTYPE\":\"$svcType\",\"SWREF\":\"$swRef\",\"UID\":\"$uid\"}"
    }
}

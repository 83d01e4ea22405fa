/*
 * Carries the fields of a biller transaction request, each bound by Gson to an upper-case key
 * through its SerializedName annotation. Every field is nullable and mutable, so a caller fills
 * only what a given request needs. DETAIL uses the DETAILItem type from the biller inquiry
 * response package, not the one in this package.
 */
package io.onmobile.data.model.authRequest.transBiller

import com.google.gson.JsonArray
import com.google.gson.annotations.SerializedName

data class PostTransBiller(
    @SerializedName("SIGN")
    var sign: String? = null,
    @SerializedName("ST")
    var st: String? = null,
    @SerializedName("UID")
    var uid: String? = null,
    @SerializedName("CC")
    var cc: String? = null,
    @SerializedName("MTI")
    var mti: String? = null,
    @SerializedName("DT")
    var dt: String? = null,
    @SerializedName("PAN")
    var pan: String? = null,
    @SerializedName("IDINPUT")
    var idInput: JsonArray? = null,
    @SerializedName("AMT")
    var amt:String? = null,
    @SerializedName("AMTINFO")
    var amtinfo:String? = null,
    @SerializedName("SWREF")
    var swref:String? = null,
    @SerializedName("NAME")
    var name:String? = null,
    @SerializedName("DETAIL")
    var detail:List<io.onmobile.data.model.response.biller.billerInquiry.DETAILItem>? = null,
    @SerializedName("ADM")
    var adm:String? = null,
    @SerializedName("PAYTYPE")
    var paytype:String? = null,
    @SerializedName("PAYAMT")
    var payAmt:String? = null,
    @SerializedName("NADREMAIL")
    var nadrEmail:String? = null,
    @SerializedName("NADRSMS")
    var nadrSms:String? = null,
    @SerializedName("OTP")
    var otp:String? = null,
    @SerializedName("SS")
    var ss:String? = null
) {
    /**
     * Builds the JSON text by hand with keys in alphabetical order. DETAIL and IDINPUT are
     * inserted unquoted from their own toString output, while every other value is wrapped in
     * quotes, so a null amt becomes "AMT":"null" but a null detail becomes "DETAIL":null.
     */
    override fun toString(): String {
        return "{\"ADM\":\""+adm+"\",\"AMT\":\""+amt+"\",\"AMTINFO\":\""+amtinfo+"\",\"CC\":\""+cc+"\",\"DETAIL\":"+detail+",\"DT\":\""+dt+"\",\"IDINPUT\":"+idInput+",\"MTI\":\""+mti+"\",\"NADREMAIL\":\""+nadrEmail+"\",\"NADRSMS\":\""+nadrSms+"\",\"NAME\":\""+name+"\",\"OTP\":\""+otp+"\",\"PAN\":\""+pan+"\",\"PAYAMT\":\""+payAmt+"\",\"PAYTYPE\":\""+paytype+"\",\"SIGN\":\""+sign+"\",\"SS\":\""+ss+"\",\"ST\":\""+st+"\",\"SWREF\":\""+swref+"\",\"UID\":\""+uid+"\"}"
    }
}

/*
 * Holds a request payload whose nullable string properties Gson maps to and from the uppercase
 * JSON keys in their annotations, and the overridden toString writes those same keys into a
 * JSON-shaped string by hand.
 */
package io.onmobile.data.model.authRequest

import com.google.gson.annotations.SerializedName

/**
 * Every one of the 25 properties defaults to null and is mutable, so an instance can start empty
 * and be filled field by field; equals, hashCode and copy cover all 25.
 */
data class PostPayFinance(
    @SerializedName("SIGN")
    var sign : String? = null,
    @SerializedName("ST")
    var st : String? = null,
    @SerializedName("UID")
    var uid : String? = null,
    @SerializedName("CC")
    var cc : String?  = null,
    @SerializedName("PAN")
    var pan : String?  = null,
    @SerializedName("DT")
    var dt : String?  = null,
    @SerializedName("SS")
    var ss : String?  = null,
    @SerializedName("MTI")
    var mti : String?  = null,
    @SerializedName("SWREF")
    var swref : String?  = null,
    @SerializedName("NAME")
    var name : String?  = null,
    @SerializedName("ADM")
    var adm : String?  = null,
    @SerializedName("NADREMAIL")
    var nadrEmail : String?  = null,
    @SerializedName("NADRSMS")
    var nadrSms : String?  = null,
    @SerializedName("PAYAMT")
    var payAmt : String?  = null,
    @SerializedName("MINAMT")
    var minAmt : String?  = null,
    @SerializedName("SUBID")
    var subId : String?  = null,
    @SerializedName("TENOR")
    var tenor : String?  = null,
    @SerializedName("SISAPERIOD")
    var sisaPeriod : String?  = null,
    @SerializedName("CARNUMBER")
    var carNumber : String?  = null,
    @SerializedName("UNPAIDINSTALLMENT")
    var unpaidInstallment : String? = null,
    @SerializedName("BILLQNT")
    var billQnt : String? = null,
    @SerializedName("MEREK")
    var merek : String? = null,
    @SerializedName("MAXAMT")
    var maxAmt : String? = null,
    @SerializedName("DUEDATE")
    var dueDate : String? = null,
    @SerializedName("OTP")
    var otp: String? = null

)
{
    override fun toString(): String {
        // Keys are written in alphabetical order and each value is quoted through a string
        // template, so a null field prints as the quoted text null. For example, when adm is null
        // the output starts {"ADM":"null", whereas Gson's default serializer would leave that key
        // out.
        return "{\"ADM\":\"$adm\",\"BILLQNT\":\"$billQnt\",\"CARNUMBER\":\"$carNumber\",\"CC\":\"$cc\",\"DT\":\"$dt\",\"DUEDATE\":\"$dueDate\",\"MAXAMT\":\"$maxAmt\",\"MEREK\":\"$merek\",\"MINAMT\":\"$minAmt\",\"MTI\":\"$mti\",\"NADREMAIL\":\"$nadrEmail\",\"NADRSMS\":\"$nadrSms\",\"NAME\":\"$name\",\"OTP\":\"$otp\",\"PAN\":\"$pan\",\"PAYAMT\":\"$payAmt\",\"SIGN\":\"$sign\",\"SISAPERIOD\":\"$sisaPeriod\",\"SS\":\"$ss\",\"ST\":\"$st\",\"SUBID\":\"$subId\",\"SWREF\":\"$swref\",\"TENOR\":\"$tenor\",\"UID\":\"$uid\",\"UNPAIDINSTALLMENT\":\"$unpaidInstallment\"}"
    }

}

/*
 * Holds the fields of a PDAM payment request, which adds bill, amount, notification and OTP
 * entries to the inquiry fields, each mapped by Gson to an upper-case wire key.
 */
package io.onmobile.data.model.authRequest.pdam

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class PostPayPdam(

    @SerializedName("SIGN") var sign: String? = null,
    @SerializedName("ST") var st: String? = null,
    @SerializedName("UID") var uid: String? = null,
    @SerializedName("CC") var cc: String? = null,
    @SerializedName("DT") var dt: String? = null,
    @SerializedName("MTI") var mti: String? = null,
    @SerializedName("PAN") var pan: String? = null,
    @SerializedName("BILLID") var billId: String? = null,
    @SerializedName("SS") var ss: String? = null,
    @SerializedName("SWREF") var swRef: String? = null,
    @SerializedName("SUBID") var subId: String? = null,
    @SerializedName("BILLSTATUS") var billStatus: String? = null,
    @SerializedName("NAME") var name: String? = null,
    @SerializedName("DETAIL") var detail: String? = null,
    @SerializedName("TOTALAMT") var totalAmt: String? = null,
    @SerializedName("ADM") var adm: String? = null,
    @SerializedName("NADREMAIL") var nadrEmail: String? = null,
    @SerializedName("NADRSMS") var nadrSms: String? = null,
    @SerializedName("PAYAMT") var payAmt: String? = null,
    @SerializedName("AMT") var amt: String? = null,
    @SerializedName("OTP") var otp: String? = null

){
    override fun toString(): String {

        return Gson().toJson(this)
    }
}

/*
 * Holds the fields of a transfer-confirmation request as a Gson-mapped object, where each nullable
 * property is written under the upper-case JSON key named in its SerializedName annotation. Its
 * string form is that JSON.
 */
package io.onmobile.data.model.authRequest.transfer

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable String that defaults to null, so an instance can be built empty and
 * filled in field by field. Amounts and charges such as AMT are kept as text, so whoever sets them
 * decides their format. As a data class, it gets equals, hashCode and copy built from all these
 * properties.
 */
data class PostKonfirmTransfer(
    @SerializedName("MTI")
    var mti: String? = null,
    @SerializedName("PAN")
    var pan: String? = null,
    @SerializedName("PC")
    var pc: String? = null,
    @SerializedName("UID")
    var uid: String? = null,
    @SerializedName("ST")
    var st: String? = null,
    @SerializedName("DT")
    var dt: String? = null,
    @SerializedName("SS")
    var ss: String? = null,
    @SerializedName("CC")
    var cc: String? = null,
    @SerializedName("SIGN")
    var sign: String? = null,
    @SerializedName("BC")
    var bc: String? = null,
    @SerializedName("SEND_ID")
    var sendId: String? = null,
    @SerializedName("SEND_ID_TYPE")
    var sendIdType: String? = null,
    @SerializedName("AMT")
    var amt: String? = null,
    @SerializedName("SEND_NAME")
    var sendName: String?=null,
    @SerializedName("SEND_PHONE")
    var sendPhone: String?=null,
    @SerializedName("SEND_ADDRESS")
    var sendAddress: String?=null,
    @SerializedName("SEND_CITY")
    var sendCity: String?=null,
    @SerializedName("RECEIVER_BC")
    var receiverBc: String? = null,
    @SerializedName("RECEIVER_BANK_ACCOUNT_NUMBER")
    var receiverBankAccountNumber: String? = null,
    @SerializedName("RECEIVER_NAME")
    var receiverName: String? = null,
    @SerializedName("RECEIVER_PHONE")
    var receiverPhone: String? = null,
    @SerializedName("RECEIVER_ADDRESS")
    var receiverAddress: String? = null,
    @SerializedName("RECEIVER_CITY")
    var receiverCity: String? = null,
    @SerializedName("TRF_SEND_TRF_INFO")
    var trfSendTrfInfo: String? = null,
    @SerializedName("ADMIN_BILLER_TRANSFER")
    var adminBillerTransfer: String? = null,
    @SerializedName("TOTAL_ADMIN_CHARGES")
    var totalAdminCharges: String? = null,
    @SerializedName("ADMIN_GW_TRANSFER")
    var adminGwTransfer: String? = null,
    @SerializedName("TRANS_ID_BILLER")
    var transIdBiller: String? = null,
    @SerializedName("GATEWAY_REFERENCE_NUMBER")
    var gatewayReferrenceNumber: String? = null,
    @SerializedName("SWITCHER_REFERENCE_NUMBER")
    var switcherRefNumber: String? = null,
    @SerializedName("REFNUM")
    var refnum: String? = null,
    @SerializedName("PIN")
    var pin: String? = null,
    @SerializedName("NADREMAIL")
    var nadrEmail: String? = null,
    @SerializedName("NADRSMS")
    var nadrSms: String? = null
) {
    // Replaces the data-class default, so the string form uses the SerializedName keys and not the
    // Kotlin property names.
    override fun toString(): String {
        // A fresh Gson with default settings leaves out null properties. For example, setting only
        // mti and amt gives an object with just the MTI and AMT keys. Every non-null field, PIN
        // included, ends up in this string.
        return Gson().toJson(this)
    }
}

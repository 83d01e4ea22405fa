/*
 * Holds one transfer request as a flat set of nullable text fields and renders it as JSON. Gson
 * reads each @SerializedName to pick the wire key, so the Kotlin property names never reach the
 * output. Every property is a var that defaults to null, so an instance can be built empty and
 * filled field by field before toString turns it into JSON.
 */
package io.onmobile.data.model.authRequest.transfer

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Amounts, dates and codes are all kept as String, so this class checks no number or date format.
 * Sender details appear under two key sets, SEND_ and SENDER_, and receiver details under two
 * more, RECEIVER_ and RCV_. Each set is serialized whenever its fields are set, and nothing here
 * ties one set to another. As a data class, its equals, hashCode and copy still cover every one of
 * these properties.
 */
data class PostTransfers
(
    @SerializedName("MTI")
    var mti : String?=null,
    @SerializedName("PAN")
    var pan : String?=null,
    @SerializedName("PC")
    var pc : String?=null,
    @SerializedName("UID")
    var uid: String?=null,
    @SerializedName("ST")
    var st: String?=null,
    @SerializedName("DT")
    var dt: String?=null,
    @SerializedName("SS")
    var ss: String?=null,
    @SerializedName("SIGN")
    var sign : String?=null,
    @SerializedName("BC")
    var bc : String?=null,

    @SerializedName("SEND_ID")
    var sendId:String?=null,
    @SerializedName("SEND_ID_TYPE")
    var sendIdType:String?=null,
    @SerializedName("SEND_NAME")
    var sendName:String?=null,
    @SerializedName("SEND_PHONE")
    var sendPhone:String?=null,
    @SerializedName("SEND_ADDRESS")
    var sendAddress:String?=null,
    @SerializedName("SEND_CITY")
    var sendCity:String?=null,
    @SerializedName("AMT")
    var amt:String? = null,
    @SerializedName("RECEIVER_BC")
    var receiverBc:String?=null,
    @SerializedName("RECEIVER_BANK_ACCOUNT_NUMBER")
    var receiverBankAccountNumber:String? = null,
    @SerializedName("RECEIVER_NAME")
    var receiverName:String?=null,
    @SerializedName("RECEIVER_PHONE")
    var receiverPhone:String?=null,
    @SerializedName("RECEIVER_ADDRESS")
    var receiverAddress:String?=null,
    @SerializedName("RECEIVER_CITY")
    var receiverCity:String?=null,
    @SerializedName("CC")
    var cc:String?=null,
    @SerializedName("TRF_SEND_TRF_INFO")
    var trfSendTrfInfo:String?=null,
    @SerializedName("SENDER_NPWP")
    var senderNpwp:String?=null,
    @SerializedName("SENDER_NATIONALITY")
    var senderNational:String?=null,
    @SerializedName("SENDER_OCCUPATION")
    var senderOccupation:String?=null,
    @SerializedName("SENDER_POB")
    var senderPob:String?=null,
    @SerializedName("SENDER_DOB")
    var senderDob:String?=null,
    @SerializedName("SOURCE_OF_FUND")
    var sourceOfFund:String?=null,
    @SerializedName("SENDER_GENDER")
    var senderGender  :String?=null,
    @SerializedName("TRF_PURPOSE")
    var trfPurpose :String?=null,

    @SerializedName("SENDER_ID")
    var senderId:String?=null,
    @SerializedName("SENDER_ID_TYPE")
    var senderIdType:String?=null,
    @SerializedName("SENDER_NAME")
    var senderName:String?=null,
    @SerializedName("SENDER_PHONE")
    var senderPhone:String?=null,
    @SerializedName("SENDER_ADDRESS")
    var senderAddress:String?=null,
    @SerializedName("SENDER_CITY")
    var senderCity:String?=null,
    @SerializedName("SENDER_PROVINCE")
    var senderProvince:String?=null,

    @SerializedName("SENDER_BIRTH_DATE")
    var senderBirthDate:String?=null,
    @SerializedName("SENDER_BIRTH_PLACE")
    var senderBirthPlace:String?=null,
    @SerializedName("SENDER_SOURCE_OF_FUND")
    var senderSourceOfFund:String?=null,
    @SerializedName("SENDER_PURPOSE")
    var senderPurpose:String?=null,

    @SerializedName("RCV_ACCOUNT_NO")
    var rcvAccountNo:String?=null,
    @SerializedName("RCV_BANK_CODE")
    var rcvBankCode:String?=null,
    @SerializedName("RCV_NAME")
    var rcvName:String?=null,
    @SerializedName("RCV_PHONE")
    var rcvPhone:String?=null,
    @SerializedName("RCV_ADDRESS")
    var rcvAddress:String?=null,
    @SerializedName("RCV_CITY")
    var rcvCity:String?=null,
    @SerializedName("RCV_PROVINCE")
    var rcvProvince:String?=null,
    @SerializedName("RCV_SENDER_ID")
    var rcvSenderId:String?=null,
){
    // Replaces the generated data-class text with JSON, so string templates and logging of an
    // instance print the request body. A default Gson leaves out null fields: with only mti set to
    // "A" and amt set to "10", the output is just {"MTI":"A","AMT":"10"}.
    override fun toString(): String {
        // A new default Gson is built on each call, so no settings carry over between calls.
        return Gson().toJson(this)
    }
}

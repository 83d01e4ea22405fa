/*
 * Holds the reply to a pay-transfer request as Gson reads it from JSON, with each property bound
 * to its upper-case wire key through SerializedName, so the Kotlin names only copy those keys.
 * Every value, amounts and charges included, stays a nullable String, so no number or date parsing
 * happens here. Any key missing from the reply leaves its property null. Failure details arrive in
 * the same object through errorCode and the nested ErrorMessage, so callers check these before
 * trusting the other fields.
 */
package io.onmobile.data.model.response.transfer

import com.google.gson.annotations.SerializedName

import io.onmobile.data.model.error.ErrorMessage

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor, which Gson uses so that absent keys keep the null defaults. Only errorCode and
 * errorMessage are var, so they alone can be set after parsing, while the rest are fixed once
 * built. Being a data class, equality and copy cover all the listed fields.
 */
data class ResponsePayTransfer(
    @SerializedName("TRANS_ID_BILLER")
    val tRANSIDBILLER: String?= null,

    @SerializedName("BC")
    val bC: String?= null,

    @SerializedName("GATEWAY_REFERENCE_NUMBER")
    val gATEWAYREFERENCENUMBER: String?= null,

    @SerializedName("TRF_SEND_TRF_INFO")
    val tRFSENDTRFINFO: String?= null,

    @SerializedName("MTI")
    val mTI: String?= null,

    @SerializedName("RECEIVER_CITY")
    val rECEIVERCITY: String?= null,

    @SerializedName("REFNUM")
    val rEFNUM: String?= null,

    @SerializedName("SEND_ID_TYPE")
    val sENDIDTYPE: String?= null,

    @SerializedName("BILLER_REFERENCE_NUMBER")
    val bILLERREFERENCENUMBER: String?= null,

    @SerializedName("SEND_NAME")
    val sENDNAME: String?= null,

    @SerializedName("DT")
    val dT: String?= null,

    @SerializedName("NADREMAIL")
    val nADREMAIL: String?= null,

    @SerializedName("RECEIVER_BC")
    val rECEIVERBC: String?= null,

    @SerializedName("ADMIN_BILLER_TRANSFER")
    val aDMINBILLERTRANSFER: String?= null,

    @SerializedName("RECEIVER_NAME")
    val rECEIVERNAME: String?= null,

    @SerializedName("SIGN")
    val sIGN: String?= null,

    @SerializedName("RECEIVER_ADDRESS")
    val rECEIVERADDRESS: String?= null,

    @SerializedName("SWITCHER_REFERENCE_NUMBER")
    val sWITCHERREFERENCENUMBER: String?= null,

    @SerializedName("SS")
    val sS: String?= null,

    @SerializedName("SEND_ADDRESS")
    val sENDADDRESS: String?= null,

    @SerializedName("CC")
    val cC: String?= null,

    @SerializedName("ST")
    val sT: String?= null,

    @SerializedName("TOTAL_ADMIN_CHARGES")
    val tOTALADMINCHARGES: String?= null,

    @SerializedName("AMT")
    val aMT: String?= null,

    @SerializedName("SEND_CITY")
    val sENDCITY: String?= null,

    @SerializedName("NADRSMS")
    val nADRSMS: String?= null,

    @SerializedName("RC")
    val rC: String?= null,

    @SerializedName("UID")
    val uID: String?= null,

    @SerializedName("PC")
    val pC: String?= null,

    @SerializedName("PIN")
    val pIN: String?= null,

    @SerializedName("ADMIN_GW_TRANSFER")
    val aDMINGWTRANSFER: String?= null,

    @SerializedName("PAN")
    val pAN: String?= null,

    @SerializedName("RECEIVER_PHONE")
    val rECEIVERPHONE: String?= null,

    @SerializedName("SEND_ID")
    val sENDID: String?= null,

    @SerializedName("SEND_PHONE")
    val sENDPHONE: String?= null,

    @SerializedName("RCM")
    val rCM: String?= null,

    @SerializedName("RECEIVER_BANK_ACCOUNT_NUMBER")
    val rECEIVERBANKACCOUNTNUMBER: String?= null,

    @SerializedName("ErrorCode")
    var errorCode: String? = null,

    @SerializedName("ErrorMessage")
    var errorMessage: ErrorMessage? = null
)

package io.onmobile.data.model.response.transfer

import android.os.Parcelable

import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage
import kotlinx.android.parcel.Parcelize

/** The transfer inquiry reply, handed on to the confirmation screen as an Intent extra. */
@Parcelize
data class ResponseInqTransfer(
    @SerializedName("ErrorCode")
    val errorCode: String? = null,

    @SerializedName("RC")
    val rC: String? = null,

    @SerializedName("RCM")
    val rCM: String? = null,

    @SerializedName("AMT")
    val aMT: String? = null,

    @SerializedName("ADMIN_BILLER_TRANSFER")
    val aDMINBILLERTRANSFER: String? = null,

    @SerializedName("TOTAL_ADMIN_CHARGES")
    val tOTALADMINCHARGES: String? = null,

    @SerializedName("RECEIVER_NAME")
    val rECEIVERNAME: String? = null,

    @SerializedName("RECEIVER_BANK_ACCOUNT_NUMBER")
    val rECEIVERBANKACCOUNTNUMBER: String? = null,

    @SerializedName("RECEIVER_PHONE")
    val rECEIVERPHONE: String? = null,

    @SerializedName("RECEIVER_CITY")
    val rECEIVERCITY: String? = null,

    @SerializedName("RECEIVER_ADDRESS")
    val rECEIVERADDRESS: String? = null,

    @SerializedName("RECEIVER_BC")
    val rECEIVERBC: String? = null,

    @SerializedName("SEND_ID")
    val sENDID: String? = null,

    @SerializedName("SEND_ID_TYPE")
    val sENDIDTYPE: String? = null,

    @SerializedName("SEND_NAME")
    val sENDNAME: String? = null,

    @SerializedName("SEND_PHONE")
    val sENDPHONE: String? = null,

    @SerializedName("SEND_CITY")
    val sENDCITY: String? = null,

    @SerializedName("SEND_ADDRESS")
    val sENDADDRESS: String? = null,

    @SerializedName("TRF_SEND_TRF_INFO")
    val tRFSENDTRFINFO: String? = null,

    @SerializedName("SWITCHER_REFERENCE_NUMBER")
    val sWITCHERREFERENCENUMBER: String? = null,

    @SerializedName("GATEWAY_REFERENCE_NUMBER")
    val gATEWAYREFERENCENUMBER: String? = null,

    @SerializedName("TRANS_ID_BILLER")
    val tRANSIDBILLER: String? = null,

    @SerializedName("ADMIN_GW_TRANSFER")
    val aDMINGWTRANSFER: String? = null,

    @SerializedName("ErrorMessage")
    val errorMessage: ErrorMessage? = null
) : Parcelable

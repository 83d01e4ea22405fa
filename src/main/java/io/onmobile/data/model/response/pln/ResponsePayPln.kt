/*
 * Holds the JSON reply of a payment request as Gson fills it. Each property is bound to its wire
 * key by @SerializedName, so renaming a Kotlin property does not change the mapping. Every field
 * is nullable and defaults to null, so a key missing from the reply simply stays null.
 */
package io.onmobile.data.model.response.pln

import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor. The var properties let callers change values after parsing. ErrorCode and
 * ErrorMessage sit beside the normal fields, and ErrorMessage is the only field typed as an object
 * rather than a String.
 */
data class ResponsePayPln(
        @SerializedName("SS") var sS: String? = null,
        @SerializedName("CC") var cC: String? = null,
        @SerializedName("ST") var sT: String? = null,
        @SerializedName("PAYAMT") var pAYAMT: String? = null,
        @SerializedName("SUBID") var sUBID: String? = null,
        @SerializedName("MTI") var mTI: String? = null,
        @SerializedName("NOPEL") var nOPEL: String? = null,
        @SerializedName("TRF") var tRF: String? = null,
        @SerializedName("MSN") var mSN: String? = null,
        @SerializedName("OTP") var oTP: String? = null,
        @SerializedName("ADM") var aDM: String? = null,
        @SerializedName("NADRSMS") var nADRSMS: String? = null,
        @SerializedName("NAME") var nAME: String? = null,
        @SerializedName("DT") var dT: String? = null,
        @SerializedName("NADREMAIL") var nADREMAIL: String? = null,
        @SerializedName("RC") var rC: String? = null,
        @SerializedName("UID") var uID: String? = null,
        @SerializedName("SWREF") var sWREF: String? = null,
        @SerializedName("DAYA") var dAYA: String? = null,
        @SerializedName("SIGN") var sIGN: String? = null,
        @SerializedName("PAN") var pAN: String? = null,
        @SerializedName("RCM") var rCM: String? = null,
        @SerializedName("TOKEN") var token: String? = null,
        @SerializedName("AVAILABLE_TOKEN") var aVAILABLETOKEN: String? = null,
        @SerializedName("REGISTRATIONNO") var registrationNo: String? = null,
        @SerializedName("TRANSNAME") var transName: String? = null,
        @SerializedName("BS") var bS: String? = null,
        @SerializedName("ErrorCode") var errorCode: String? = null,
        @SerializedName("ErrorMessage") var errorMessage: ErrorMessage? = null
)

/*
 * Maps one JSON response object onto Kotlin properties through Gson, matching each upper-case JSON
 * key named in @SerializedName and keeping every value as a nullable String except the nested
 * ErrorMessage object.
 */
package io.onmobile.data.model.response.biller.pay

import com.google.gson.annotations.SerializedName

import io.onmobile.data.model.error.ErrorMessage

/**
 * Every parameter has a default, so Kotlin emits a no-argument constructor that Gson can start
 * from, and any key missing in the JSON stays null. Amounts stay text, so no number parsing
 * happens here. Only errorCode and errorMessage are var, so only they can be reassigned after
 * parsing.
 */
data class ResponseTransBiller(
    @SerializedName("SS")
    val sS: String? = null,

    @SerializedName("CC")
    val cC: String? = null,

    @SerializedName("ST")
    val sT: String? = null,

    @SerializedName("PAYAMT")
    val pAYAMT: String? = null,

    @SerializedName("MTI")
    val mTI: String? = null,

    @SerializedName("AMT")
    val aMT: String? = null,

    @SerializedName("PAYTYPE")
    val pAYTYPE: String? = null,

    @SerializedName("OTP")
    val oTP: String? = null,

    @SerializedName("ADM")
    val aDM: String? = null,

    @SerializedName("AMTINFO")
    val aMTINFO: String? = null,

    @SerializedName("NADRSMS")
    val nADRSMS: String? = null,

    @SerializedName("NAME")
    val nAME: String? = null,

    @SerializedName("DT")
    val dT: String? = null,

    @SerializedName("NADREMAIL")
    val nADREMAIL: String? = null,

    @SerializedName("RC")
    val rC: String? = null,

    @SerializedName("UID")
    val uID: String? = null,

    @SerializedName("SWREF")
    val sWREF: String? = null,

    @SerializedName("SIGN")
    val sIGN: String? = null,

    @SerializedName("PAN")
    val pAN: String? = null,

    @SerializedName("RCM")
    val rCM: String? = null,

    @SerializedName("ErrorCode")
    var errorCode: String? = null,

    @SerializedName("ErrorMessage")
    var errorMessage: ErrorMessage? = null,

    )

/*
 * Holds the JSON reply to a postpaid PLN request as parsed by Gson: each upper-case key in the
 * payload fills the string property declared under its SerializedName, and an error reply fills
 * errorCode and a nested ErrorMessage.
 */
package io.onmobile.data.model.response.pln

import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves its
 * property null. Because every parameter has a default, Kotlin also generates a no-argument
 * constructor that Gson can call. Only the two error properties are var, so they can be changed
 * after parsing.
 */
data class ResponsePlnPostpaid(
    @SerializedName("SS")
    val sS: String?=null,

    @SerializedName("CC")
    val cC: String?=null,

    @SerializedName("BLTH")
    val bLTH: String?=null,

    @SerializedName("ST")
    val sT: String?=null,

    @SerializedName("PAYAMT")
    val pAYAMT: String?=null,

    @SerializedName("SUBID")
    val sUBID: String?=null,

    @SerializedName("MTI")
    val mTI: String?=null,

    @SerializedName("TBS")
    val tBS: String?=null,

    @SerializedName("AMT")
    val aMT: String?=null,

    @SerializedName("TRF")
    val tRF: String?=null,

    @SerializedName("ADM")
    val aDM: String?=null,

    @SerializedName("NAME")
    val nAME: String?=null,

    @SerializedName("DT")
    val dT: String?=null,

    @SerializedName("BS")
    val bS: String?=null,

    @SerializedName("RC")
    val rC: String?=null,

    @SerializedName("UID")
    val uID: String?=null,

    @SerializedName("SWREF")
    val sWREF: String?=null,

    @SerializedName("DAYA")
    val dAYA: String?=null,

    @SerializedName("SIGN")
    val sIGN: String?=null,

    @SerializedName("PAN")
    val pAN: String?=null,

    @SerializedName("RCM")
    val rCM: String?=null,

    @SerializedName("ErrorCode")
    var errorCode: String? = null,

    @SerializedName("ErrorMessage")
    var errorMessage: ErrorMessage? = null

)

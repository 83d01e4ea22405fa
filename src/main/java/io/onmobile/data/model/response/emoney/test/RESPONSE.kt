/*
 * Binds a Gson-parsed JSON object whose upper-case keys map through SerializedName onto nullable
 * string properties of a data class.
 */
package io.onmobile.data.model.response.emoney.test

import com.google.gson.annotations.SerializedName

/**
 * All twelve properties are String? with a null default, so Kotlin provides a no-argument
 * constructor for Gson and any missing key stays null; values under keys such as CARD_BALANCE and
 * PENDING_AMOUNT are stored as text, so callers must parse them before using them as numbers.
 */
data class RESPONSE(
    @SerializedName("CARD_NO")
    val cARDNO: String? = null,
    @SerializedName("CARD_INFO")
    val cARDINFO: String? = null,
    @SerializedName("MERCHANT_DATA")
    val mERCHANTDATA: String? = null,
    @SerializedName("APPLET_TYPE")
    val aPPLETTYPE: String? = null,
    @SerializedName("CARD_BALANCE")
    val cARDBALANCE: String? = null,
    @SerializedName("CARD_ATTRIBUTE")
    val cARDATTRIBUTE: String? = null,
    @SerializedName("CARD_UUID")
    val cARDUUID: String? = null,
    @SerializedName("SESSION")
    val sESSION: String? = null,
    @SerializedName("INSTITUTION_REFF")
    val iNSTITUTIONREFF: String? = null,
    @SerializedName("PENDING_AMOUNT")
    val pENDINGAMOUNT: String? = null,
    @SerializedName("SOURCE_OF_ACCOUNT")
    val sOURCEOFACCOUNT: String? = null,
    @SerializedName("UPDATE_CARD_KEY")
    val uPDATECARDKEY: String? = null
)

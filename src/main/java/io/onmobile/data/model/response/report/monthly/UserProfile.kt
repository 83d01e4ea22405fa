/*
 * Holds one user-profile record read from a monthly-report JSON response with Gson, which matches
 * each upper-case JSON key to its property through @SerializedName. Every property is a nullable
 * String defaulting to null, so a key absent from the payload leaves that property null.
 */
package io.onmobile.data.model.response.report.monthly

import com.google.gson.annotations.SerializedName

/**
 * Values arrive as raw strings even when the key suggests a date, flag or number, so callers must
 * parse them and handle null. Renaming a property is safe because the annotation fixes the key,
 * but changing an annotation string breaks the mapping.
 */
data class UserProfile(
    @SerializedName("USER_CREATED_BY")
    val uSERCREATEDBY: String?=null,
    @SerializedName("USER_DAS_TYPE")
    val uSERDASTYPE: String?=null,
    @SerializedName("USER_USE_DEV_VAL")
    val uSERUSEDEVVAL: String?=null,
    @SerializedName("USER_EMAIL")
    val uSEREMAIL: String?=null,
    @SerializedName("USER_ID")
    val uSERID: String?=null,
    @SerializedName("USER_UPDATED_BY")
    val uSERUPDATEDBY: String?=null,
    @SerializedName("USER_USE_OTP")
    val uSERUSEOTP: String?=null,
    @SerializedName("USER_ADDRESS")
    val uSERADDRESS: String?=null,
    @SerializedName("USER_NAME")
    val uSERNAME: String?=null,
    @SerializedName("USER_REFERRAL")
    val uSERREFERRAL: String?=null,
    @SerializedName("USER_PHONE")
    val uSERPHONE: String?=null,
    @SerializedName("USER_VERIFIED")
    val uSERVERIFIED: String?=null,
    @SerializedName("USER_ACCOUNT_DAS")
    val uSERACCOUNTDAS: String?=null,
    @SerializedName("USER_LAST_UPDATED")
    val uSERLASTUPDATED: String?=null,
    @SerializedName("USER_CREATED")
    val uSERCREATED: String?=null,
    @SerializedName("USER_LANG")
    val uSERLANG: String?=null,
    @SerializedName("USER_TYPE")
    val uSERTYPE: String?=null,
    @SerializedName("USER_PPID")
    val uSERPPID: String?=null,
    @SerializedName("USER_EXPIRED")
    val uSEREXPIRED: String?=null
)

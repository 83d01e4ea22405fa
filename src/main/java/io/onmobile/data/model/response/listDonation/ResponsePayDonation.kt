/*
 * Holds a donation payment reply as Gson reads it from JSON. Each upper-case key becomes one
 * nullable string, and the error details arrive as a code plus a nested ErrorMessage object.
 */
package io.onmobile.data.model.response.listDonation

import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage

/**
 * Every property is a nullable var that defaults to null, so any key missing from the JSON stays
 * null and callers must null-check each field. The SerializedName tags, not the Kotlin names, pick
 * which JSON key fills each field. For example, "OTP_SC" fills oTPSC. Renaming a property
 * therefore keeps the mapping intact, but changing a tag string breaks it.
 */
data class ResponsePayDonation(
    @SerializedName("SS")
    var sS: String? = null,
    @SerializedName("CC")
    var cC: String? = null,
    @SerializedName("KODEBIL")
    var kODEBIL: String? = null,
    @SerializedName("ST")
    var sT: String? = null,
    @SerializedName("PAYAMT")
    var pAYAMT: String? = null,
    @SerializedName("MTI")
    var mTI: String? = null,
    @SerializedName("PHONE")
    var pHONE: String? = null,
    @SerializedName("AMT")
    var aMT: String? = null,
    @SerializedName("OTP")
    var oTP: String? = null,
    @SerializedName("ADM")
    var aDM: String? = null,
    @SerializedName("PRODCODE")
    var pRODCODE: String? = null,
    @SerializedName("NADRSMS")
    var nADRSMS: String? = null,
    @SerializedName("NAME")
    var nAME: String? = null,
    @SerializedName("DT")
    var dT: String? = null,
    @SerializedName("NADREMAIL")
    var nADREMAIL: String? = null,
    @SerializedName("OTP_SC")
    var oTPSC: String? = null,
    @SerializedName("RC")
    var rC: String? = null,
    @SerializedName("UID")
    var uID: String? = null,
    @SerializedName("SWREF")
    var sWREF: String? = null,
    @SerializedName("HASHCODE")
    var hASHCODE: String? = null,
    @SerializedName("SIGN")
    var sIGN: String? = null,
    @SerializedName("ID")
    var iD: String? = null,
    @SerializedName("PAN")
    var pAN: String? = null,
    @SerializedName("RCM")
    var rCM: String? = null,
    @SerializedName("ErrorCode")
    var errorCode: String? = null,
    @SerializedName("ErrorMessage")
    var errorMessage: ErrorMessage? = null
)

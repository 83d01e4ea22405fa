/*
 * Maps a JSON inquiry response onto one mutable data class that Gson fills field by field. Each
 * property binds to an exact upper-case key, and every value stays a raw string. The last two
 * properties carry an error code and a nested ErrorMessage object, so the same type holds either a
 * result or an error, and callers must check which one is present.
 */
package io.onmobile.data.model.response

import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor, and any key
 * absent from the JSON stays null. The field target puts SerializedName on the backing field,
 * where Gson reads it. Amounts and dates arrive as unparsed strings, so callers must convert and
 * null-check them.
 */
data class ResponseInqMultifinance(
    @field:SerializedName(value = "SS")
    var sS: String? = null,
    @field:SerializedName(value = "CC")
    var cC: String? = null,
    @field:SerializedName(value = "TENOR")
    var tENOR: String? = null,
    @field:SerializedName(value = "ST")
    var sT: String? = null,
    @field:SerializedName(value = "PAYAMT")
    var pAYAMT: String? = null,
    @field:SerializedName(value = "SUBID")
    var sUBID: String? = null,
    @field:SerializedName(value = "MTI")
    var mTI: String? = null,
    @field:SerializedName(value = "SISAPERIOD")
    var sISAPERIOD: String? = null,
    @field:SerializedName(value = "MAXAMT")
    var mAXAMT: String? = null,
    @field:SerializedName(value = "ADM")
    var aDM: String? = null,
    @field:SerializedName(value = "NAME")
    var nAME: String? = null,
    @field:SerializedName(value = "BILLQNT")
    var bILLQNT: String? = null,
    @field:SerializedName(value = "DT")
    var dT: String? = null,
    @field:SerializedName(value = "RC")
    var rC: String? = null,
    @field:SerializedName(value = "UID")
    var uID: String? = null,
    @field:SerializedName(value = "SWREF")
    var sWREF: String? = null,
    @field:SerializedName(value = "MINAMT")
    var mINAMT: String? = null,
    @field:SerializedName(value = "SIGN")
    var sIGN: String? = null,
    @field:SerializedName(value = "PAN")
    var pAN: String? = null,
    @field:SerializedName(value = "DUEDATE")
    var dUEDATE: String? = null,
    @field:SerializedName(value = "MEREK")
    var mEREK: String? = null,
    @field:SerializedName(value = "UNPAIDINSTALLMENT")
    var uNPAIDINSTALLMENT: String? = null,
    @field:SerializedName(value = "CARNUMBER")
    var cARNUMBER: String? = null,
    @field:SerializedName(value = "RCM")
    var rCM: String? = null,
    @field:SerializedName(value = "ErrorCode")
    var errorCode: String? = null,
    @field:SerializedName(value = "ErrorMessage")
    var errorMessage: ErrorMessage? = null
)

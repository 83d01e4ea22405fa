/*
 * Holds a biller inquiry response as Gson reads it: each property is bound to the JSON key in its
 * SerializedName, and a missing key leaves that property at its null default. DETAIL entries
 * become DETAILItem objects, and AMTINFO becomes a list of strings.
 */
package io.onmobile.data.model.response.biller.billerInquiry

import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage

/**
 * IDINPUT is typed Any, so Gson fills it with whatever JSON type arrives and callers must check
 * its type. errorCode and errorMessage are var, so they can be set after parsing.
 */
data class ResponseInqBiller(

	@field:SerializedName("SS")
	val sS: String? = null,

	@field:SerializedName("CC")
	val cC: String? = null,

	@field:SerializedName("ST")
	val sT: String? = null,

	@field:SerializedName("PAYAMT")
	val pAYAMT: String? = null,

	@field:SerializedName("MTI")
	val mTI: String? = null,

	@field:SerializedName("AMT")
	val aMT: String? = null,

	@field:SerializedName("PAYTYPE")
	val pAYTYPE: String? = null,

	@field:SerializedName("ADM")
	val aDM: String? = null,

	@field:SerializedName("AMTINFO")
	val aMTINFO: List<String>? = null,

	@field:SerializedName("DETAIL")
	val dETAIL: List<DETAILItem>? = null,

	@field:SerializedName("NAME")
	val nAME: String? = null,

	@field:SerializedName("DT")
	val dT: String? = null,

	@field:SerializedName("RC")
	val rC: String? = null,

	@field:SerializedName("UID")
	val uID: String? = null,

	@field:SerializedName("SWREF")
	val sWREF: String? = null,

	@field:SerializedName("IDINPUT")
	val iDINPUT: Any? = null,

	@field:SerializedName("SIGN")
	val sIGN: String? = null,

	@field:SerializedName("PAN")
	val pAN: String? = null,

	@field:SerializedName("RCM")
	val rCM: String? = null,

	@field:SerializedName("ErrorCode")
	var errorCode: String? = null,

	@field:SerializedName("ErrorMessage")
	var errorMessage: ErrorMessage? = null
)

/*
 * Models a JSON response whose keys are named in each @SerializedName annotation, with every value
 * kept as a nullable String except the error message and the detail list. detailItem has no
 * annotation, so under Gson's default naming its JSON key is "detailItem".
 */
package io.onmobile.data.model.response.pdam

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage

/**
 * Every property defaults to null, so any key absent from the JSON stays null and callers must
 * null-check each one.
 */
data class ResponseInqPdam(

	@field:SerializedName("SS")
	var sS: String? = null,

	@field:SerializedName("CC")
	var cC: String? = null,

	@field:SerializedName("ST")
	var sT: String? = null,

	@field:SerializedName("PAYAMT")
	var pAYAMT: String? = null,

	@field:SerializedName("SUBID")
	var sUBID: String? = null,

	@field:SerializedName("MTI")
	var mTI: String? = null,

	@field:SerializedName("NOMEN")
	var nOMEN: String? = null,

	@field:SerializedName("AMT")
	var aMT: String? = null,

	@field:SerializedName("BILLID")
	var bILLID: String? = null,

	@field:SerializedName("ADM")
	var aDM: String? = null,

	@field:SerializedName("DETAIL")
	var dETAIL: String? = null,

	@field:SerializedName("NAME")
	var nAME: String? = null,

	@field:SerializedName("DT")
	var dT: String? = null,

	@field:SerializedName("RC")
	var rC: String? = null,

	@field:SerializedName("UID")
	var uID: String? = null,

	@field:SerializedName("PENALTY")
	var pENALTY: String? = null,

	@field:SerializedName("SWREF")
	var sWREF: String? = null,

	@field:SerializedName("PAYAMTNONFORMAT")
	var pAYAMTNONFORMAT: String? = null,

	@field:SerializedName("TOTALAMT")
	var tOTALAMT: String? = null,

	@field:SerializedName("SIGN")
	var sIGN: String? = null,

	@field:SerializedName("PAN")
	var pAN: String? = null,

	@field:SerializedName("RCM")
	var rCM: String? = null,

	@field:SerializedName("BILLSTATUS")
	var bILLSTATUS: String? = null,

	@field:SerializedName("ErrorCode")
	var errorCode: String? = null,

	@field:SerializedName("ErrorMessage")
	var errorMessage: ErrorMessage? = null,

	var detailItem: List<DetailItem>? = null
){
	// Builds a new Gson per call and prints the annotated key names such as "SS" instead of
	// property names; Gson's defaults leave null fields out.
	override fun toString(): String = Gson().toJson(this)
}

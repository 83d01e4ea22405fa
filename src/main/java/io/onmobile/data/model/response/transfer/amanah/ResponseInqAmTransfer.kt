/*
 * Holds one JSON response that Gson maps onto nullable properties, with each JSON key named by its
 * SerializedName annotation. Every value is kept as raw text, so any amount or date must be parsed
 * by the caller, and a failure shows up through the ErrorCode and nested ErrorMessage fields.
 */
package io.onmobile.data.model.response.transfer.amanah

import com.google.gson.annotations.SerializedName

import io.onmobile.data.model.error.ErrorMessage

/**
 * Every constructor parameter defaults to null, so Kotlin also generates a no-argument constructor
 * for Gson to use. Any key absent from the JSON leaves its property null, never empty.
 */
data class ResponseInqAmTransfer(

	@field:SerializedName("MSG")
	var mSG: String? = null,

	@field:SerializedName("SS")
	var sS: String? = null,

	@field:SerializedName("CC")
	var cC: String? = null,

	@field:SerializedName("ST")
	var sT: String? = null,

	@field:SerializedName("PAYAMT")
	var pAYAMT: String? = null,

	@field:SerializedName("MTI")
	var mTI: String? = null,

	@field:SerializedName("R_EMAIL")
	var rEMAIL: String? = null,

	@field:SerializedName("R_IDTYPE")
	var rIDTYPE: String? = null,

	@field:SerializedName("S_PPID")
	var sPPID: String? = null,

	@field:SerializedName("R_PHONE")
	var rPHONE: String? = null,

	@field:SerializedName("AMT")
	var aMT: String? = null,

	@field:SerializedName("ADM")
	var aDM: String? = null,

	@field:SerializedName("R_ID")
	var rID: String? = null,

	@field:SerializedName("DT")
	var dT: String? = null,

	@field:SerializedName("RC")
	var rC: String? = null,

	@field:SerializedName("UID")
	var uID: String? = null,

	@field:SerializedName("R_NAME")
	var rNAME: String? = null,

	@field:SerializedName("SWREF")
	var sWREF: String? = null,

	@field:SerializedName("R_ADDR")
	var rADDR: String? = null,

	@field:SerializedName("R_INST")
	var rINST: String? = null,

	@field:SerializedName("SIGN")
	var sIGN: String? = null,

	@field:SerializedName("PAN")
	var pAN: String? = null,

	@field:SerializedName("RCM")
	var rCM: String? = null,

	@field:SerializedName("DESTBC")
	var dESTBC: String? = null,

	@field:SerializedName("ErrorCode")
	var errorCode: String? = null,

	@field:SerializedName("ErrorMessage")
	var errorMessage: ErrorMessage? = null


)

/*
 * Top-level Gson model of the response, with string header fields under keys such as CC, RC and
 * SIGN, a nested Pdf that holds the report data, and error fields.
 */
package io.onmobile.data.model.response.neraca

import com.google.gson.annotations.SerializedName

import io.onmobile.data.model.error.ErrorMessage

/**
 * Every property defaults to null, so a key missing from the JSON stays null. Only errorCode and
 * errorMessage are var, so they alone can be reassigned after parsing.
 */
data class ResponseNeracaSaldo(

	@field:SerializedName("CC")
	val cC: String? = null,

	@field:SerializedName("SS")
	val sS: String? = null,

	@field:SerializedName("ST")
	val sT: String? = null,

	@field:SerializedName("MTI")
	val mTI: String? = null,

	@field:SerializedName("DT")
	val dT: String? = null,

	@field:SerializedName("DATE")
	val dATE: String? = null,

	@field:SerializedName("UID")
	val uID: String? = null,

	@field:SerializedName("RC")
	val rC: String? = null,

	@field:SerializedName("PC")
	val pC: String? = null,

	@field:SerializedName("pdf")
	val pdf: Pdf? = null,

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

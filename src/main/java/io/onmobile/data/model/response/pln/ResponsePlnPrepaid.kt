/*
 * Holds a JSON response that Gson decodes. Each @field:SerializedName key is written straight into
 * the matching backing field, so the Kotlin property names play no part in parsing. Every property
 * is a nullable String except errorMessage, which holds a nested ErrorMessage object.
 */
package io.onmobile.data.model.response.pln

import com.google.gson.annotations.SerializedName

import io.onmobile.data.model.error.ErrorMessage

/**
 * Every parameter has a default of null, so Kotlin also emits a no-argument constructor, and any
 * key missing from the JSON leaves its property null.
 */
data class ResponsePlnPrepaid(
    @field:SerializedName("SS")
    var sS: String? = null,

    @field:SerializedName("CC")
		var cC: String? = null,

    @field:SerializedName("ST")
		var sT: String? = null,

    @field:SerializedName("SUBID")
		var sUBID: String? = null,

    @field:SerializedName("MTI")
		var mTI: String? = null,

    @field:SerializedName("NOPEL")
		var nOPEL: String? = null,

		@field:SerializedName("TRF")
		var tRF: String? = null,

		@field:SerializedName("MSN")
		var mSN: String? = null,

		@field:SerializedName("ADM")
		var aDM: String? = null,

		@field:SerializedName("NAME")
		var nAME: String? = null,

		@field:SerializedName("DT")
		var dT: String? = null,

		@field:SerializedName("RC")
		var rC: String? = null,

		@field:SerializedName("UID")
		var uID: String? = null,

		@field:SerializedName("SWREF")
		var sWREF: String? = null,

		@field:SerializedName("DAYA")
		var dAYA: String? = null,

		@field:SerializedName("SIGN")
		var sIGN: String? = null,

		@field:SerializedName("PAN")
		var pAN: String? = null,

		@field:SerializedName("RCM")
		var rCM: String? = null,

		@field:SerializedName("AVAILABLE_TOKEN")
		var aVAILABLETOKEN: String? = null,

		@field:SerializedName("ErrorCode")
		var errorCode: String? = null,

		@field:SerializedName("ErrorMessage")
		var errorMessage: ErrorMessage? = null
)

/*
 * Holds a parsed inquiry response for Gson: each annotated field takes the value of the JSON key
 * named in its SerializedName, and the two list fields hold nested item objects. Every property
 * defaults to null, so a key missing from the payload leaves its field null. Error details come as
 * ErrorCode text plus a nested ErrorMessage object.
 */
package io.onmobile.data.model.response.collective.inqCollective

import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage

/**
 * Only position, errorCode and errorMessage are var, so only they can be reassigned after parsing;
 * position has no SerializedName.
 */
data class ResponseInqCollective(

	@field:SerializedName("CC")
	val cC: String? = null,

	@field:SerializedName("SS")
	val sS: String? = null,

	@field:SerializedName("ST")
	val sT: String? = null,

	@field:SerializedName("SUBID")
	val sUBID: String? = null,

	@field:SerializedName("MTI")
	val mTI: String? = null,

	@field:SerializedName("ARRAY_RESPONSE")
	val aRRAYRESPONSE: List<ARRAYRESPONSEItem>? = null,

	@field:SerializedName("ARRAY_DATA")
	val aRRAYDATA: List<ARRAYDATAItem>? = null,

	@field:SerializedName("DT")
	val dT: String? = null,

	@field:SerializedName("UID")
	val uID: String? = null,

	@field:SerializedName("RC")
	val rC: String? = null,

	@field:SerializedName("PC")
	val pC: String? = null,

	@field:SerializedName("IDGROUP")
	val iDGROUP: String? = null,

	@field:SerializedName("SIGN")
	val sIGN: String? = null,

	@field:SerializedName("PAN")
	val pAN: String? = null,

	@field:SerializedName("RCM")
	val rCM: String? = null,
	var position:Int? = null,
	@field:SerializedName("ErrorCode")
	var errorCode: String? = null,

	@field:SerializedName("ErrorMessage")
	var errorMessage: ErrorMessage? = null,

	)

/*
 * Gson target for a field-biller response: each upper-case JSON key maps onto a nullable property,
 * DETAIL unpacks into DETAILItem entries, and the error keys fill ErrorCode and an ErrorMessage
 * value.
 */
package io.onmobile.data.model.response.fieldBiller

import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage

/**
 * Every parameter defaults to null, so keys missing from the JSON stay null, and DETAIL may hold
 * null items as well as being null itself.
 */
data class ResponseFieldBiller(

	@field:SerializedName("SS")
	var sS: String? = null,

	@field:SerializedName("CC")
	var cC: String? = null,

	@field:SerializedName("DT")
	var dT: String? = null,

	@field:SerializedName("ST")
	var sT: String? = null,

	@field:SerializedName("RC")
	var rC: String? = null,

	@field:SerializedName("UID")
	var uID: String? = null,

	@field:SerializedName("MTI")
	var mTI: String? = null,

	@field:SerializedName("PC")
	var pC: String? = null,

	@field:SerializedName("SIGN")
	var sIGN: String? = null,

	@field:SerializedName("PAN")
	var pAN: String? = null,

	@field:SerializedName("DETAIL")
	var dETAIL: List<DETAILItem?>? = null,

	@field:SerializedName("RCM")
	var rCM: String? = null,

	@field:SerializedName("ErrorCode")
	var errorCode: String? = null,

	@field:SerializedName("ErrorMessage")
	var errorMessage: ErrorMessage? = null
)

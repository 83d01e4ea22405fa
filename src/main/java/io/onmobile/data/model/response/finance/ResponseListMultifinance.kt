/*
 * Gson model for a multifinance list response, holding result codes, billing identifiers and an
 * optional error. DETAIL is held as a plain String here, not as DETAILItem objects.
 */
package io.onmobile.data.model.response.finance

import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage

/**
 * Each field defaults to null, so any key absent from the JSON leaves its property null rather
 * than failing.
 */
data class ResponseListMultifinance(

		@SerializedName("RC")
	var rC: String? = null,

		@SerializedName("RCM")
	var rCM: String? = null,

		@SerializedName("MTI")
	var mTI: String? = null,

		@SerializedName("PC")
	var pC: String? = null,

		@SerializedName("BILLID")
	var bILLID: String? = null,

		@SerializedName("PAN")
	var pAN: String? = null,

		@SerializedName("DETAIL")
	var dETAIL: String? = null,

		@SerializedName("ErrorCode")
	var errorCode: String? = null,

		@SerializedName("ErrorMessage")
		var errorMessage: ErrorMessage? = null
)

/*
 * Holds a role response that Gson fills from JSON: short-keyed string fields, the menu entries
 * under key O, and error details.
 */
package io.onmobile.data.model.response.role

import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage

/**
 * All fields default to null, giving a no-argument constructor, so keys missing from the JSON stay
 * null.
 */
data class ResponseRole (

	@SerializedName("SS")
	var sS: String? = null,

	@SerializedName("CC")
	var cC: String? = null,

	@SerializedName("DT")
	var dT: String? = null,

	@SerializedName("ST")
	var sT: String? = null,

	@SerializedName("UID")
	var uID: String? = null,

	@SerializedName("RC")
	var rC: String? = null,

	@SerializedName("MTI")
	var mTI: String? = null,

	@SerializedName("PC")
	var pC: String? = null,

	@SerializedName("SIGN")
	var sIGN: String? = null,

	@SerializedName("PAN")
	var pAN: String? = null,

	@SerializedName("RCM")
	var rCM: String? = null,

	@SerializedName("O")
	var O: List<MenuItem>? = null,

	@SerializedName("ErrorCode")
	var errorCode: String? = null,

	@SerializedName("ErrorMessage")
	var errorMessage: ErrorMessage? = null
)

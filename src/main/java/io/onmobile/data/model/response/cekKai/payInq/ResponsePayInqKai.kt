/*
 * Gson builds this response from JSON by matching each property to the exact key in its
 * SerializedName. Every property is nullable and defaults to null, so a key missing from the
 * payload stays null. MP, MPO and ErrorMessage are read as nested objects, and ErrorCode and
 * ErrorMessage sit beside the other keys.
 */
package io.onmobile.data.model.response.cekKai.payInq

import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage

/**
 * The field: target puts each annotation on the backing field, which Gson reads; renaming a
 * property is harmless, but changing a key string unmaps it.
 */
data class ResponsePayInqKai(

	@field:SerializedName("SS")
	var sS: String? = null,

	@field:SerializedName("CC")
	var cC: String? = null,

	@field:SerializedName("ST")
	var sT: String? = null,

	@field:SerializedName("MP")
	var mP: MP? = null,

	@field:SerializedName("MTI")
	var mTI: String? = null,

	@field:SerializedName("MPO")
	var mPO: MPO? = null,

	@field:SerializedName("DT")
	var dT: String? = null,

	@field:SerializedName("RC")
	var rC: String? = null,

	@field:SerializedName("UID")
	var uID: String? = null,

	@field:SerializedName("PC")
	var pC: String? = null,

	@field:SerializedName("SIGN")
	var sIGN: String? = null,

	@field:SerializedName("PAN")
	var pAN: String? = null,

	@field:SerializedName("RCM")
	var rCM: String? = null,

	@field:SerializedName("ErrorCode")
	var errorCode: String? = null,

	@field:SerializedName("ErrorMessage")
	var errorMessage: ErrorMessage? = null
)

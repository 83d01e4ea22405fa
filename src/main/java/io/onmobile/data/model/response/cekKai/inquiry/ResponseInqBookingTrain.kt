/*
 * Gson target for a response payload: twelve keys bind through @field:SerializedName, the MP key
 * nests an MP object with its PADItem list, and ErrorCode and ErrorMessage fill the two trailing
 * properties.
 */
package io.onmobile.data.model.response.cekKai.inquiry

import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage

/**
 * Only errorCode and errorMessage are var, so callers can reassign them after parsing; every
 * property defaults to null.
 */
data class ResponseInqBookingTrain(

	@field:SerializedName("SS")
	val sS: String? = null,

	@field:SerializedName("CC")
	val cC: String? = null,

	@field:SerializedName("DT")
	val dT: String? = null,

	@field:SerializedName("ST")
	val sT: String? = null,

	@field:SerializedName("RC")
	val rC: String? = null,

	@field:SerializedName("UID")
	val uID: String? = null,

	@field:SerializedName("MP")
	val mP: MP? = null,

	@field:SerializedName("MTI")
	val mTI: String? = null,

	@field:SerializedName("PC")
	val pC: String? = null,

	@field:SerializedName("SIGN")
	val sIGN: String? = null,

	@field:SerializedName("PAN")
	val pAN: String? = null,

	@field:SerializedName("RCM")
	val rCM: String? = null,

	@SerializedName("ErrorCode")
	var errorCode: String? = null,

	@SerializedName("ErrorMessage")
	var errorMessage: ErrorMessage? = null,
)

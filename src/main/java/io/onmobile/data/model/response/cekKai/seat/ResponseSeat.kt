/*
 * Top-level Gson model of the seat response. It combines string fields with nested MP and MPO
 * objects and an ErrorMessage. Every property is nullable and defaults to null, so keys missing
 * from the JSON stay null.
 */
package io.onmobile.data.model.response.cekKai.seat

import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage

/**
 * Every field, including the nested MP, MPO and ErrorMessage objects, needs a null check before
 * deeper values are read.
 */
data class ResponseSeat(

	@SerializedName("SS")
	var sS: String? = null,

	@SerializedName("CC")
	var cC: String? = null,

	@SerializedName("ST")
	var sT: String? = null,

	@SerializedName("MP")
	var mP: MP? = null,

	@SerializedName("MTI")
	var mTI: String? = null,

	@SerializedName("MPO")
	var MPO: MPO? = null,

	@SerializedName("DT")
	var dT: String? = null,

	@SerializedName("RC")
	var RC: String? = null,

	@SerializedName("UID")
	var uID: String? = null,

	@SerializedName("PC")
	var pC: String? = null,

	@SerializedName("SIGN")
	var sIGN: String? = null,

	@SerializedName("PAN")
	var pAN: String? = null,

	@SerializedName("RCM")
	var RCM: String? = null,

	@SerializedName("ErrorCode")
	var errorCode: String? = null,

	@SerializedName("ErrorMessage")
	var errorMessage: ErrorMessage? = null
)

/*
 * Models a Gson-parsed response: nullable string header fields, a nullable list of RESItem entries
 * under RES, and separate error details.
 */
package io.onmobile.data.model.response.daftarRekTujuan

import com.google.gson.annotations.SerializedName

import io.onmobile.data.model.error.ErrorMessage

/**
 * Every property defaults to null, so a key absent from the JSON leaves its property null instead
 * of failing, and callers must null-check RES before iterating.
 */
data class ResponseDaftarRekTujuan(

	@field:SerializedName("SS")
	var sS: String? = null,

	@field:SerializedName("CC")
	var cC: String? = null,

	@field:SerializedName("DT")
	var dT: String? = null,

	@field:SerializedName("RES")
	var rES: List<RESItem>? = null,

	@field:SerializedName("ST")
	var sT: String? = null,

	@field:SerializedName("BC")
	var bC: String? = null,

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

	@SerializedName("ErrorCode")
	val errorCode: String? = null,
	@SerializedName("ErrorMessage")
	val errorMessage: ErrorMessage? = null,

)

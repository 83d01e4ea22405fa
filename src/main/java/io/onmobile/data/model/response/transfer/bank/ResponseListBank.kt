/*
 * Models a bank-list response that Gson reads from JSON, binding each property to the key in its
 * @SerializedName; the list_bank array becomes ListBankItem Realm objects, next to an ErrorCode
 * and an ErrorMessage object.
 */
package io.onmobile.data.model.response.transfer.bank

import com.google.gson.annotations.SerializedName

import io.onmobile.data.model.error.ErrorMessage

/**
 * Every property defaults to null, so keys absent from the JSON stay null and callers must
 * null-check each one.
 */
data class ResponseListBank(

	@SerializedName("SS")
	var sS: String? = null,

	@SerializedName("CC")
	var cC: String? = null,

	@SerializedName("DT")
	var dT: String? = null,

	@SerializedName("ST")
	var sT: String? = null,

	@SerializedName("RC")
	var rC: String? = null,

	@SerializedName("RCM")
	var rCM: String? = null,

	@SerializedName("UID")
	var uID: String? = null,

	@SerializedName("MTI")
	var mTI: String? = null,

	@SerializedName("PC")
	var pC: String? = null,

	@SerializedName("TARGETUID")
	var tARGETUID: String? = null,

	@SerializedName("SIGN")
	var sIGN: String? = null,

	@SerializedName("list_bank")
	var listBank: List<ListBankItem>? = null,

	@SerializedName("PAN")
	var pAN: String? = null,

	@SerializedName("ErrorCode")
	var errorCode: String? = null,

	@SerializedName("ErrorMessage")
	var errorMessage: ErrorMessage? = null
)

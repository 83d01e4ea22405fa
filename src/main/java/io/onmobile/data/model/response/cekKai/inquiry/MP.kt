/*
 * Gson target for a nested JSON object, with each key bound to a property by
 * @field:SerializedName; PAD parses into a list of PADItem objects.
 */
package io.onmobile.data.model.response.cekKai.inquiry

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin emits a no-argument constructor and any key missing
 * from the JSON stays null.
 */
data class MP(

	@field:SerializedName("ORC")
	val oRC: String? = null,

	@field:SerializedName("PAD")
	val pAD: List<PADItem>? = null,

	@field:SerializedName("CUE")
	val cUE: String? = null,

	@field:SerializedName("DEC")
	val dEC: String? = null,

	@field:SerializedName("ART")
	val aRT: String? = null,

	@field:SerializedName("TOP")
	val tOP: Int ? = null,

	@field:SerializedName("SCI")
	val sCI: String? = null,

	@field:SerializedName("DPD")
	val dPD: String? = null,

	@field:SerializedName("DPT")
	val dPT: String? = null,

	@field:SerializedName("TRI")
	val tRI: String? = null,

	@field:SerializedName("CUN")
	val cUN: String? = null,

	@field:SerializedName("CUP")
	val cUP: String? = null
)

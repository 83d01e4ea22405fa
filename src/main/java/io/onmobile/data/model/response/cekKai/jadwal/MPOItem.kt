/*
 * Gson builds this mutable record from a JSON object; CLD holds a nested list of CLDItem, whose
 * entries, like the list itself, may be null.
 */
package io.onmobile.data.model.response.cekKai.jadwal

import com.google.gson.annotations.SerializedName

data class MPOItem(

	@field:SerializedName("TRN")
	var tRN: String? = null,

	@field:SerializedName("ARD")
	var aRD: String? = null,

	@field:SerializedName("ART")
	var aRT: String? = null,

	@field:SerializedName("DPD")
	var dPD: String? = null,

	@field:SerializedName("DPT")
	var dPT: String? = null,

	@field:SerializedName("CLD")
	var cLD: List<CLDItem?>? = null,

	@field:SerializedName("TRI")
	var tRI: String? = null
)

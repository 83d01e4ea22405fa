/*
 * Gson fills the three nullable strings from the JSON keys ORC, DEC and DPD.
 */
package io.onmobile.data.model.response.cekKai.jadwal

import com.google.gson.annotations.SerializedName

data class MP(

	@field:SerializedName("ORC")
	val oRC: String? = null,

	@field:SerializedName("DEC")
	val dEC: String? = null,

	@field:SerializedName("DPD")
	val dPD: String? = null
)

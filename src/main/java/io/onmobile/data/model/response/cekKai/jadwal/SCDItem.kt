/*
 * Holds one JSON object read by Gson, with four nullable integer fields and one nullable string,
 * each bound by SerializedName.
 */
package io.onmobile.data.model.response.cekKai.jadwal

import com.google.gson.annotations.SerializedName

data class SCDItem(

	@SerializedName("PRC")
	val pRC: Int? = null,

	@SerializedName("PRI")
	val pRI: Int? = null,

	@SerializedName("SCI")
	val sCI: String? = null,

	@SerializedName("PRA")
	val pRA: Int? = null,

	@SerializedName("SEA")
	val sEA: Int? = null
)

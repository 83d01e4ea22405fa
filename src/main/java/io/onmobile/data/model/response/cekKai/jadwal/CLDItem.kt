/*
 * Holds one JSON object deserialized by Gson; both fields stay null when absent.
 */
package io.onmobile.data.model.response.cekKai.jadwal

import com.google.gson.annotations.SerializedName

data class CLDItem(

	@field:SerializedName("CLI")
	val cLI: String? = null,

	@field:SerializedName("SCD")
	val sCD: List<SCDItem?>? = null
)

/*
 * Holds one DETAIL entry, mapping four upper-case JSON keys through Gson onto nullable string
 * properties.
 */
package io.onmobile.data.model.response.fieldBiller

import com.google.gson.annotations.SerializedName

data class DETAILItem(

	@field:SerializedName("MANDATORY")
	var mANDATORY: String? = null,

	@field:SerializedName("LENGTH")
	var lENGTH: String? = null,

	@field:SerializedName("LABEL")
	var lABEL: String? = null,

	@field:SerializedName("TYPE")
	var tYPE: String? = null
)

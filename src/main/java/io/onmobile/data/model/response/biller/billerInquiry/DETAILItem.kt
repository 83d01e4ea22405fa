package io.onmobile.data.model.response.biller.billerInquiry

import com.google.gson.annotations.SerializedName

data class DETAILItem(

	@field:SerializedName("LABEL")
	val lABEL: String? = null,

	@field:SerializedName("VALUE")
	val vALUE: String? = null
) {

	// Renders the item in the same JSON shape it is parsed from
	override fun toString(): String {
		// A null label or value is written as the text null inside quotes, not as a JSON null.
		return "{\"LABEL\":\"" + lABEL + "\",\"VALUE\":\"" + vALUE + "\"}"
	}
}

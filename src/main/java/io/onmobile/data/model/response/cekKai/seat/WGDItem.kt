/*
 * Gson fills the WAD list and WGN string from JSON; either stays null if the key is missing.
 */
package io.onmobile.data.model.response.cekKai.seat

import com.google.gson.annotations.SerializedName

data class WGDItem(

		@field:SerializedName("WAD")
		var WAD: List<WADItem>? = null,

		@field:SerializedName("WGN")
		var WGN: String? = null
)

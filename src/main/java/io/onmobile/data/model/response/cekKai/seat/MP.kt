/*
 * Gson model for the JSON object under key MP in ResponseSeat. Five keys map to nullable strings,
 * and absent keys stay null.
 */
package io.onmobile.data.model.response.cekKai.seat

import com.google.gson.annotations.SerializedName

data class MP(

	@SerializedName("ORC")
	var oRC: String? = null,

	@SerializedName("DEC")
	var dEC: String? = null,

	@SerializedName("SCI")
	var sCI: String? = null,

	@SerializedName("DPD")
	var dPD: String? = null,

	@SerializedName("TRI")
	var tRI: String? = null
)

package io.onmobile.data.model.response.cekKai.seat

import com.google.gson.annotations.SerializedName

/**
 * All four values stay strings as received. Any numeric use needs its own parsing and null
 * handling.
 */
data class SEDItem(

	@SerializedName("SES")
	var sES: String? = null,

	@SerializedName("SEC")
	var sEC: String? = null,

	@SerializedName("SER")
	var sER: String? = null,

	@SerializedName("SEI")
	var sEI: String? = null
)

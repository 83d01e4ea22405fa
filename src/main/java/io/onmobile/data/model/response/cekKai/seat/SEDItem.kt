/*
 * Maps one element of a WADItem SED list to four nullable strings. The list entries themselves may
 * be null.
 */
package io.onmobile.data.model.response.cekKai.seat

import com.google.gson.annotations.SerializedName

data class SEDItem(

	@SerializedName("SES")
	var SES: String? = null,

	@SerializedName("SEC")
	var SEC: String? = null,

	@SerializedName("SER")
	var SER: String? = null,

	@SerializedName("SEI")
	var SEI: String? = null
)

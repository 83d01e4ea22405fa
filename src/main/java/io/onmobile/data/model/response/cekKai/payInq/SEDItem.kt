/*
 * Gson maps the JSON keys SEC and SER into two nullable strings, null when missing.
 */
package io.onmobile.data.model.response.cekKai.payInq

import com.google.gson.annotations.SerializedName

data class SEDItem(

	@field:SerializedName("SEC")
	var sEC: String? = null,

	@field:SerializedName("SER")
	var sER: String? = null
)

/*
 * Gson model pairing a pdf string with a nested Data object.
 */
package io.onmobile.data.model.response.neraca

import com.google.gson.annotations.SerializedName

data class Pdf(

	@field:SerializedName("pdf")
	val pdf: String? = null,

	@field:SerializedName("data")
	val data: Data? = null
)

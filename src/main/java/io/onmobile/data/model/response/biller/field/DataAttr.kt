/*
 * Gson-parsed attribute details; maxlength arrives as text, so numeric use must parse it, and
 * absent keys stay null.
 */
package io.onmobile.data.model.response.biller.field

import com.google.gson.annotations.SerializedName

data class DataAttr(

	@field:SerializedName("maxlength")
	val maxlength: String? = null,

	@field:SerializedName("type")
	val type: String? = null,

	@field:SerializedName("placeholder")
	val placeholder: String? = null
)

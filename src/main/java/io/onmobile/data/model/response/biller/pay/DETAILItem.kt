/*
 * Gson maps a DETAIL entry's LABEL and VALUE keys onto these read-only properties, which stay null
 * when absent.
 */
package io.onmobile.data.model.response.biller.pay

import com.google.gson.annotations.SerializedName

data class DETAILItem(

	@SerializedName("LABEL")
	val lABEL: String? = null,

	@SerializedName("VALUE")
	val vALUE: String? = null
)

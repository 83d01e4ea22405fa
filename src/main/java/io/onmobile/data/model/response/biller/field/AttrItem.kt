/*
 * Gson-parsed attribute entry whose data key becomes a nested DataAttr and whose type stays raw
 * text.
 */
package io.onmobile.data.model.response.biller.field

import com.google.gson.annotations.SerializedName

data class AttrItem(

	@field:SerializedName("data")
	val data: DataAttr? = null,

	@field:SerializedName("type")
	val type: String? = null
)

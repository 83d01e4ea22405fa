/*
 * Wraps one JSON key, RPTOKEN, which Gson decodes into a nullable string.
 */
package io.onmobile.data.model.response.pln

import com.google.gson.annotations.SerializedName

data class RpToken(
		@field:SerializedName("RPTOKEN")
		var rPTOKEN: String? = null
)

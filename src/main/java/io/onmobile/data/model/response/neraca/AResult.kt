/*
 * Gson model for a JSON object whose PPID, oBalance and periode keys are read as nullable strings.
 */
package io.onmobile.data.model.response.neraca

import com.google.gson.annotations.SerializedName

data class AResult(

	@field:SerializedName("PPID")
	val pPID: String? = null,

	@field:SerializedName("oBalance")
	val oBalance: String? = null,

	@field:SerializedName("periode")
	val periode: String? = null
)

/*
 * Gson target for each element of MP's PAD array; keys map through @field:SerializedName, absent
 * keys stay null, and PAX must be numeric.
 */
package io.onmobile.data.model.response.cekKai.inquiry

import com.google.gson.annotations.SerializedName

data class PADItem(

	@field:SerializedName("PAB")
	val pAB: String? = null,

	@field:SerializedName("PAT")
	val pAT: String? = null,

	@field:SerializedName("PAX")
	val pAX: Int? = null,

	@field:SerializedName("PAI")
	val pAI: String? = null,

	@field:SerializedName("PAM")
	val pAM: String? = null,

	@field:SerializedName("PAP")
	val pAP: String? = null
)

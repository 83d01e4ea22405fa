/*
 * Maps the MPO JSON object in ResponseSeat. Absent keys stay null, including the WGD list of
 * WGDItem entries, whose elements may also be null.
 */
package io.onmobile.data.model.response.cekKai.seat

import com.google.gson.annotations.SerializedName

data class MPO(

	@SerializedName("SET")
	var sET: String? = null,

	@SerializedName("WGD")
	var WGD: List<WGDItem?>? = null,

	@SerializedName("WAT")
	var wAT: String? = null
)

/*
 * Pairs a nullable WAN string with a SED list whose entries may be null.
 */
package io.onmobile.data.model.response.cekKai.seat

import com.google.gson.annotations.SerializedName

data class WADItem(

	@SerializedName("SED")
	var SED: List<SEDItem?>? = null,

	@SerializedName("WAN")
	var WAN: String? = null
)

/*
 * Holds the ORL and DEL lists read from the MPO object, where both lists and their entries may be
 * null.
 */
package io.onmobile.data.model.response.cekKai.station

import com.google.gson.annotations.SerializedName

data class MPO(
	@field:SerializedName("ORL")
	var oRL: List<ORLItem?>? = null,

	@field:SerializedName("DEL")
	var dEL: List<DELItem?>? = null
)

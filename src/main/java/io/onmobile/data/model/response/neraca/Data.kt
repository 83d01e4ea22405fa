/*
 * Gson model grouping a list of summary items, one AResult and a list of row items; lists and
 * their entries may be null.
 */
package io.onmobile.data.model.response.neraca

import com.google.gson.annotations.SerializedName

data class Data(

	@field:SerializedName("summary")
	val summary: List<SummaryItem?>? = null,

	@field:SerializedName("aResult")
	val aResult: AResult? = null,

	@field:SerializedName("rows")
	val rows: List<RowsItem?>? = null
)

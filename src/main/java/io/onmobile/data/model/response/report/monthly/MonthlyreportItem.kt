/*
 * Holds one monthly report row that Gson reads from JSON, keeping every value as a nullable
 * String.
 */
package io.onmobile.data.model.response.report.monthly

import com.google.gson.annotations.SerializedName

/**
 * ppid and address have no annotation, so Gson matches them by field name; because they are var,
 * they can be filled in after parsing.
 */
data class MonthlyreportItem(
	@field:SerializedName("TOTAL")
	val tOTAL: String? = null,

	@field:SerializedName("TAGIHAN")
	val tAGIHAN: String? = null,

	@field:SerializedName("GRUP")
	val gRUP: String? = null,

	@field:SerializedName("ADMIN_JUMLAH")
	val aDMINJUMLAH: String? = null,

	@field:SerializedName("JUMLAH_TRANSAKSI")
	val jUMLAHTRANSAKSI: String? = null,

	@field:SerializedName("JUMLAH_BULAN")
	val jUMLAHBULAN: String? = null,

	@field:SerializedName("CSM_DD_DESC")
	val csmDdDesc: String? = null,

	var ppid : String? = null,
	var address : String? = null
)

/*
 * Holds a detail report summary parsed by Gson, mapping lower-case JSON keys onto nullable string
 * properties.
 */
package io.onmobile.data.model.response.report

import com.google.gson.annotations.SerializedName

/**
 * Every value, totals included, stays a string here, so any arithmetic needs parsing first.
 */
data class DetailReport(

	@field:SerializedName("t_trx")
	val tTrx: String? = null,

	@field:SerializedName("t_adm")
	val tAdm: String? = null,

	@field:SerializedName("total")
	val total: String? = null,

	@field:SerializedName("module")
	val module: String? = null,

	@field:SerializedName("periode")
	val periode: String? = null,

	@field:SerializedName("t_bill")
	val tBill: String? = null,

	@field:SerializedName("tanggal")
	val tanggal: String? = null,

	@field:SerializedName("t_tagihan")
	val tTagihan: String? = null
)

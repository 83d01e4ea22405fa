/*
 * Holds one detail report line parsed by Gson, mapping nine upper-case JSON keys onto nullable
 * string properties.
 */
package io.onmobile.data.model.response.report

import com.google.gson.annotations.SerializedName

/**
 * The last six properties lack SerializedName, so Gson matches them by their own names, each left
 * null when absent.
 */
data class DetailReportItem(

	@field:SerializedName("AMMOUNT")
	val aMMOUNT: String? = null,

	@field:SerializedName("ADMIN")
	val aDMIN: String? = null,

	@field:SerializedName("BILLER")
	val biller: String? = null,

	@field:SerializedName("NAME")
	val name: String? = null,

	@field:SerializedName("PERIODE")
	val periode: String? = null,

	@field:SerializedName("DATE")
	val dATE: String? = null,

	@field:SerializedName("TOTAL")
	val tOTAL: String? = null,

	@field:SerializedName("IDPEL")
	val idPel: String? = null,

	@field:SerializedName("CSM_DD_DESC")
	val csmDdDesc: String? = null,

	val modulId: String? = null,
	val pdfContent: String? = null,
	val lmbrRekening: String? = null,
	val jmlTrans: String? = null,
	val ppid: String? = null,
	val address: String? = null

)

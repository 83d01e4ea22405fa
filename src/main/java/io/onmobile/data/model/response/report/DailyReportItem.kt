/*
 * Holds one daily report row parsed by Gson, every value a nullable string.
 */
package io.onmobile.data.model.response.report

import com.google.gson.annotations.SerializedName

/**
 * Gson reads biller from the key biller, since it lacks a SerializedName.
 */
data class DailyReportItem(

	@field:SerializedName("CPC_MT_BILL")
	val cPCMTBILL: String? = null,

	@field:SerializedName("CPC_MT_TAG")
	val cPCMTAG: String? = null,

	@field:SerializedName("CPC_MT_ADMIN")
	val cPCMTADMIN: String? = null,

	@field:SerializedName("CPC_MT_NTRANS")
	val cPCMTNTRANS: String? = null,

	@field:SerializedName("CPC_MT_AMMOUNT")
	val cPCMTAMMOUNT: String? = null,

	val biller: String? = null
)

/*
 * Models the whole monthly report response that Gson reads from JSON: envelope strings, two
 * Summarymonthlyreport objects, a pdfContent string, a userProfile, the monthlyreport rows and
 * error details. Any key missing from the JSON leaves its property null.
 */
package io.onmobile.data.model.response.report.monthly

import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage

/**
 * Callers must null-check monthlyreport both as a list and for each element, since its type allows
 * null entries. errorCode and errorMessage are var, so they can be set after parsing as well as
 * read from JSON.
 */
data class ResponseDailyMonthly(

	@field:SerializedName("SS")
	val sS: String? = null,

	@field:SerializedName("CC")
	val cC: String? = null,

	@field:SerializedName("ST")
	val sT: String? = null,

	@field:SerializedName("allsummarymonthlyreport")
	val allsummarymonthlyreport: Summarymonthlyreport? = null,

	@field:SerializedName("summarymonthlyreport")
	val summarymonthlyreport: Summarymonthlyreport? = null,

	@field:SerializedName("pdfContent")
	val pdfContent: String? = null,

	@field:SerializedName("MTI")
	val mTI: String? = null,

	@field:SerializedName("monthlyreport")
	val monthlyreport: List<MonthlyreportItem?>? = null,

	@field:SerializedName("IDMODUL")
	val iDMODUL: String? = null,

	@field:SerializedName("userProfile")
	val userProfile: UserProfile? = null,

	@field:SerializedName("DT")
	val dT: String? = null,

	@field:SerializedName("RC")
	val rC: String? = null,

	@field:SerializedName("UID")
	val uID: String? = null,

	@field:SerializedName("DATE")
	val dATE: String? = null,

	@field:SerializedName("PC")
	val pC: String? = null,

	@field:SerializedName("SIGN")
	val sIGN: String? = null,

	@field:SerializedName("PAN")
	val pAN: String? = null,

	@field:SerializedName("RCM")
	val rCM: String? = null,

	@field:SerializedName("TYPE")
	val tYPE: String? = null,

	@field:SerializedName("ErrorCode")
	var errorCode: String? = null,

	@field:SerializedName("ErrorMessage")
	var errorMessage: ErrorMessage? = null
)

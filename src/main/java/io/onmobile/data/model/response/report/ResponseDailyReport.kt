/*
 * Models a report response parsed by Gson, combining the same upper-case string keys as
 * InputReport with two report lists, a user profile, PDF fields and an error code with its
 * message.
 */
package io.onmobile.data.model.response.report

import com.google.gson.annotations.SerializedName

import io.onmobile.data.model.error.ErrorMessage

/**
 * Both lists and each of their entries may be null, so callers must check the list and skip null
 * items. Only errorCode and errorMessage are var, so they alone can be set after parsing, while
 * every other property stays fixed.
 */
data class ResponseDailyReport(
	@SerializedName("SS") val sS: String? = null,
	@SerializedName("CC") val cC: String? = null,
	@SerializedName("ST") val sT: String? = null,
	@SerializedName("pdfContent") val pdfContent: String? = null,
	@SerializedName("MTI") val mTI: String? = null,
	@SerializedName("detailReport") val detailReport: List<DetailReportItem?>? = null,
	@SerializedName("IDMODUL") val iDMODUL: String? = null,

	@SerializedName("userProfile") val userProfile: UserProfile? = null,
	@SerializedName("DT") val dT: String? = null,
	@SerializedName("dailyReport") val dailyReport: List<DailyReportItem?>? = null,
	@SerializedName("RC") val rC: String? = null,
	@SerializedName("UID") val uID: String? = null,
	@SerializedName("DATE") val dATE: String? = null,
	@SerializedName("PC") val pC: String? = null,
	@SerializedName("SIGN") val sIGN: String? = null,
	@SerializedName("PAN") val pAN: String? = null,
	@SerializedName("RCM") val rCM: String? = null,
	@SerializedName("pdf") val pdf: String? = null,
	@SerializedName("ErrorCode") var errorCode: String? = null,
	@SerializedName("ErrorMessage") var errorMessage: ErrorMessage? = null,
	)

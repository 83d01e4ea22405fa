/*
 * Carries a report response parsed by Gson, with each property filled from the JSON key named in
 * its SerializedName annotation.
 */
package io.onmobile.data.model.response.report

import com.google.gson.annotations.SerializedName

import io.onmobile.data.model.error.ErrorMessage

/**
 * Every parameter defaults to null, so keys missing from the JSON stay null; only errorCode and
 * errorMessage are var and can be reassigned after parsing.
 */
data class ResponseReport(
    @SerializedName("RC")
    val rC: String? = null,
    @SerializedName("MTI")
    val mTI: String? = null,
    @SerializedName("D")
    val D: DetailReport? = null,
    @SerializedName("I")
    val I: InputReport? = null,
    @SerializedName("RCM")
    val rCM: String? = null,
    @SerializedName("O")
    val O: String? = null,
    @SerializedName("ErrorCode")
    var errorCode: String? = null,
    @SerializedName("ErrorMessage")
    var errorMessage: ErrorMessage? = null
)

/*
 * Holds the server's reply to a deposit payment, which Gson fills by matching each JSON key in
 * @SerializedName to a nullable property. Every constructor parameter has a null default, so
 * Kotlin generates a no-arg constructor, and any key absent from the reply leaves its property
 * null.
 */
package io.onmobile.data.model.authRequest.deposit.payDeposit

import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage

/**
 * Only errorCode and errorMessage are var, so those two can be reassigned after parsing while the
 * rest stay fixed.
 */
data class ResponsePayDeposit(
    @SerializedName("SS")
    val sS: String? = null,
    @SerializedName("CC")
    val cC: String? = null,
    @SerializedName("ST")
    val sT: String? = null,
    @SerializedName("MTI")
    val mTI: String? = null,
    @SerializedName("NOREK")
    val nOREK: String? = null,
    @SerializedName("AMT")
    val aMT: String? = null,
    @SerializedName("O")
    val O: O? = null,
    @SerializedName("DT")
    val dT: String? = null,
    @SerializedName("RC")
    val rC: String? = null,
    @SerializedName("UID")
    val uID: String? = null,
    @SerializedName("PC")
    val pC: String? = null,
    @SerializedName("SIGN")
    val sIGN: String? = null,
    @SerializedName("PAN")
    val pAN: String? = null,
    @SerializedName("RCM")
    val rCM: String? = null,
    @SerializedName("ErrorCode")
    var errorCode: String? = null,
    @SerializedName("ErrorMessage")
    var errorMessage: ErrorMessage? = null
)

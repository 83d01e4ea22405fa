/*
 * Holds a parsed emoney reply that Gson maps from its upper-case JSON keys: card values as plain
 * strings, two nested objects under DETAIL and RESPONSE, and an error code and message.
 */
package io.onmobile.data.model.response.emoney.test

import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage

/**
 * Every property is nullable and defaults to null, so a key absent from the JSON leaves its field
 * null; only errorCode and errorMessage are var and can be reassigned after parsing.
 */
data class ResponseEmoney(
    @SerializedName("CARD_NO")
    val cARDNO: String? = null,
    @SerializedName("CC")
    val cC: String? = null,
    @SerializedName("SS")
    val sS: String? = null,
    @SerializedName("ST")
    val sT: String? = null,
    @SerializedName("MTI")
    val mTI: String? = null,
    @SerializedName("CARD_INFO")
    val cARDINFO: String? = null,
    @SerializedName("CARD_BALANCE")
    val cARDBALANCE: String? = null,
    @SerializedName("CARD_UUID")
    val cARDUUID: String? = null,
    @SerializedName("DETAIL")
    val dETAIL: DETAIL? = null,
    @SerializedName("DT")
    val dT: String? = null,
    @SerializedName("UID")
    val uID: String? = null,
    @SerializedName("RC")
    val rC: String? = null,
    @SerializedName("PC")
    val pC: String? = null,
    @SerializedName("CARD_ATTRIBUTE")
    val cARDATTRIBUTE: String? = null,
    @SerializedName("SIGN")
    val sIGN: String? = null,
    @SerializedName("PAN")
    val pAN: String? = null,
    @SerializedName("RESPONSE")
    val rESPONSE: RESPONSE? = null,

    @SerializedName("ErrorCode")
    var errorCode: String? = null,
    @SerializedName("ErrorMessage")
    var errorMessage: ErrorMessage? = null,
)

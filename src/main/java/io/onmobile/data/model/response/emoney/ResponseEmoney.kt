/*
 * Holds a JSON response as read by Gson, which matches each property to the key in its
 * SerializedName annotation rather than to its Kotlin name. The DETAIL and RESPONSE keys are read
 * into nested objects of their own types, and an error reply fits the same class through ErrorCode
 * and ErrorMessage.
 */
package io.onmobile.data.model.response.emoney

import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage

/**
 * Every parameter defaults to null, so Kotlin also emits a no-argument constructor; Gson can use
 * it, and any key missing from the JSON leaves its property null. Only errorCode and errorMessage
 * are var, so they alone can change after parsing.
 */
data class ResponseEmoney(

    @field:SerializedName("CARD_NO")
    val cARDNO: String? = null,

    @field:SerializedName("CC")
    val cC: String? = null,

    @field:SerializedName("SS")
    val sS: String? = null,

    @field:SerializedName("ST")
    val sT: String? = null,

    @field:SerializedName("MTI")
    val mTI: String? = null,

    @field:SerializedName("CARD_INFO")
    val cARDINFO: String? = null,

    @field:SerializedName("CARD_BALANCE")
    val cARDBALANCE: String? = null,

    @field:SerializedName("CARD_UUID")
    val cARDUUID: String? = null,

    @field:SerializedName("DETAIL")
    val dETAIL: DETAIL? = null,

    @field:SerializedName("DT")
    val dT: String? = null,

    @field:SerializedName("UID")
    val uID: String? = null,

    @field:SerializedName("RC")
    val rC: String? = null,

    @field:SerializedName("PC")
    val pC: String? = null,

    @field:SerializedName("CARD_ATTRIBUTE")
    val cARDATTRIBUTE: String? = null,

    @field:SerializedName("SIGN")
    val sIGN: String? = null,

    @field:SerializedName("PAN")
    val pAN: String? = null,

    @field:SerializedName("RESPONSE")
    val rESPONSE: RESPONSE? = null,

    @field:SerializedName("RCM")
    val rCM: String? = null,

    @field:SerializedName("ErrorCode")
    var errorCode: String? = null,

    @field:SerializedName("ErrorMessage")
    var errorMessage: ErrorMessage? = null
)

/*
 * Gives Gson a typed target for a JSON object whose RCV_-prefixed keys each map to one nullable
 * String property.
 */
package io.onmobile.data.model.response.dataTransferUang

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so Kotlin emits a no-argument constructor, and any key missing
 * from the JSON leaves its property null.
 */
data class DetailDataReceiver(

    @field:SerializedName("RCV_PROVINCE")
    val tRPROVINCE: String? = null,

    @field:SerializedName("RCV_SENDER_ID")
    val tRSENDERID: String? = null,

    @field:SerializedName("RCV_ADDRESS")
    val tRADDRESS: String? = null,

    @field:SerializedName("RCV_BANK_CODE")
    val tRBANKCODE: String? = null,

    @field:SerializedName("RCV_PHONE")
    val tRPHONE: String? = null,

    @field:SerializedName("RCV_NAME")
    val tRNAME: String? = null,

    @field:SerializedName("RCV_ACCOUNT_NO")
    val tRACCOUNTNO: String? = null,

    @field:SerializedName("RCV_CITY")
    val tRCITY: String? = null
)

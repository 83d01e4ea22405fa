/*
 * Holds a flat set of string values that Gson maps to and from JSON, each property bound to an
 * upper-case key through its SerializedName annotation rather than through its Kotlin name.
 */
package io.onmobile.data.model.response.report

import com.google.gson.annotations.SerializedName

/**
 * Every property is nullable and defaults to null, so any key missing from the JSON leaves its
 * property null and each value needs a null check before use.
 */
data class InputReport(
    @SerializedName("CC") val cC: String? = null,
    @SerializedName("SS") val sS: String? = null,
    @SerializedName("ST") val sT: String? = null,
    @SerializedName("MTI") val mTI: String? = null,
    @SerializedName("DT") val dT: String? = null,
    @SerializedName("DATE") val dATE: String? = null,
    @SerializedName("TAHUN") val tahun: String? = null,
    @SerializedName("BULAN") val bulan: String? = null,
    @SerializedName("UID") val uID: String? = null,
    @SerializedName("RC") val rC: String? = null,
    @SerializedName("MODULE") val mODULE: String? = null,
    @SerializedName("PC") val pC: String? = null,
    @SerializedName("SIGN") val sIGN: String? = null,
    @SerializedName("PAN") val pAN: String? = null,
    @SerializedName("RCM") val rCM: String? = null
)

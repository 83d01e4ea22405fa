/*
 * Holds the fields of an outgoing request as a Gson-mapped value. Each property is written under
 * the upper-case JSON key named in its annotation.
 */
package io.onmobile.data.model.requestData

import com.google.gson.annotations.SerializedName

/**
 * All properties are immutable and default to null, so callers set only the keys a request needs.
 * By default Gson leaves null fields out of the JSON.
 */
data class RequestData(
    @SerializedName("CC")
    val cC: String? = null,
    @SerializedName("DT")
    val dT: String? = null,
    @SerializedName("PASW")
    val pASW: String? = null,
    @SerializedName("ST")
    val sT: String? = null,
    @SerializedName("UID")
    val uID: String? = null,
    @SerializedName("MTI")
    val mTI: String? = null,
    @SerializedName("PC")
    val pC: String? = null,
    @SerializedName("SIGN")
    val sIGN: String? = null,
    @SerializedName("PAN")
    val pAN: String? = null,
)

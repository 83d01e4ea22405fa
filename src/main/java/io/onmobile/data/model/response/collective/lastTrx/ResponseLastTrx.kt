/*
 * Holds a parsed last-transaction response that Gson fills from JSON. Each @SerializedName key
 * maps onto its nullable property, and any key absent from the payload stays null. Besides
 * top-level fields, the response carries a list of ARRAYRESPONSEItem rows and an optional error
 * code with an ErrorMessage object.
 */
package io.onmobile.data.model.response.collective.lastTrx

import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor for Gson to use.
 */
data class ResponseLastTrx(
    @SerializedName("CC")
    var cC: String? = null,

    @SerializedName("SS")
    var sS: String? = null,

    @SerializedName("ST")
    var sT: String? = null,

    @SerializedName("MTI")
    var mTI: String? = null,

    @SerializedName("ARRAY_RESPONSE")
    var aRRAYRESPONSE: List<ARRAYRESPONSEItem>? = null,

    @SerializedName("DT")
    var dT: String? = null,

    @SerializedName("UID")
    var uID: String? = null,

    @SerializedName("RC")
    var rC: String? = null,

    @SerializedName("PC")
    var pC: String? = null,

    @SerializedName("IDGROUP")
    var iDGROUP: String? = null,

    @SerializedName("SIGN")
    var sIGN: String? = null,

    @SerializedName("PAN")
    var pAN: String? = null,

    @SerializedName("RCM")
    var rCM: String? = null,

    @SerializedName("ErrorCode")
    var errorCode: String? = null,

    @SerializedName("ErrorMessage")
    var errorMessage: ErrorMessage? = null
) {
    /**
     * Returns a fixed header of ten column names separated by comma and space. It reads no
     * property of this instance.
     */
    fun getHeaderCsv(): String =
        "IDPEL, NAME, AMT, SWREF, ORDER, BLTH, AREA, TAXTYPE, RC, RCM"
}

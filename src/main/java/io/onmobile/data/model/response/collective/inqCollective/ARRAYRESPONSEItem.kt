/*
 * Gson model of one entry holding IDPEL, RC, RCM, SWREF, AMT and NAME as nullable strings, so AMT
 * stays text and is never parsed as a number here.
 */
package io.onmobile.data.model.response.collective.inqCollective

import com.google.gson.annotations.SerializedName

data class ARRAYRESPONSEItem(
    @SerializedName("RC")
    val rC: String? = null,
    @SerializedName("SWREF")
    val sWREF: String? = null,
    @SerializedName("AMT")
    val aMT: String? = null,
    @SerializedName("IDPEL")
    val iDPEL: String? = null,
    @SerializedName("RCM")
    val rCM: String? = null,
    @SerializedName("NAME")
    val nAME: String? = null
)

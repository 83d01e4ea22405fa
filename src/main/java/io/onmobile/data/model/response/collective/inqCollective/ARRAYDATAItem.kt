/*
 * Gson model pairing an ORDER value with an IDPEL value, each left null when its key is absent.
 */
package io.onmobile.data.model.response.collective.inqCollective

import com.google.gson.annotations.SerializedName

data class ARRAYDATAItem(
    @SerializedName("ORDER")
    val oRDER: String? = null,
    @SerializedName("IDPEL")
    val iDPEL: String? = null
)

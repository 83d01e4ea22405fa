/*
 * Gson model for a nested object with string keys GWR and BOC.
 */
package io.onmobile.data.model.response.cekKai

import com.google.gson.annotations.SerializedName

data class MP(
    @SerializedName("GWR")
    var gWR: String? = null,
    @SerializedName("BOC")
    var bOC: String? = null

)

/*
 * Holds two nullable strings that Gson fills from JSON keys GWR and BOC.
 */
package io.onmobile.data.model.response.cekKai.payInq

import com.google.gson.annotations.SerializedName

data class MP(
    @SerializedName("GWR")
    var gWR: String? = null,

    @SerializedName("BOC")
    var bOC: String? = null
)

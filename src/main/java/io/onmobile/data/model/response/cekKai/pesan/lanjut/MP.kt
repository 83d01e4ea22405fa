/*
 * Holds three optional strings that Gson fills from the JSON keys GWR, BOC and SWR.
 */
package io.onmobile.data.model.response.cekKai.pesan.lanjut

import com.google.gson.annotations.SerializedName

data class MP(
    @SerializedName("GWR") var gWR: String? = null,
    @SerializedName("BOC") var bOC: String? = null,
    @SerializedName("SWR") var sWR: String? = null,
)

/*
 * Holds the BOC, GWR and AMT values for a payment.
 */
package io.onmobile.data.model.authRequest.cekKai.pay

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class MP(
    @SerializedName("BOC")
    var bOC: String? = null,
    @SerializedName("GWR")
    var gWR: String? = null,
    @SerializedName("AMT")
    var amt: String? = null
) {
    /**
     * Gson leaves out null fields by default, so an MP with only amt = "5000" prints
     * {"AMT":"5000"}.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}

/*
 * Holds six optional string parameters and renders them as JSON through Gson, which takes each key
 * from the field's SerializedName, so output reads ORC, DEC and so on.
 */
package io.onmobile.data.model.authRequest.cekKai

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class MP(
        @SerializedName("ORC")
        var oRC: String? = null,

        @SerializedName("DEC")
        var dEC: String? = null,

        @SerializedName("DPD")
        var dPD: String? = null,

        @SerializedName("ADP")
        var aDP: String? = null,

        @SerializedName("IFP")
        var iFP: String? = null,

        @SerializedName("SCI")
        var sCI: String? = null
) {
    /**
     * Default Gson skips null fields, so an MP with nothing set prints as {}.
     */
    override fun toString(): String = Gson().toJson(this)
}

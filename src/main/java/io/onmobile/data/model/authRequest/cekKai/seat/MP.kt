/*
 * Holds the nested MP block of a seat request and serializes itself with Gson.
 */
package io.onmobile.data.model.authRequest.cekKai.seat

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class MP(
    @SerializedName("ORC")
    var oRC: String? = null,

    @SerializedName("DEC")
    var dEC: String? = null,

    @SerializedName("DPD")
    var dPD: String? = null,

    @SerializedName("TRI")
    var tRI: String? = null,

    @SerializedName("SCI")
    var sCI: String? = null,

    @SerializedName("BOC")
    var bOC: String? = null
) {
    override fun toString(): String {

        // Gson writes the SerializedName keys and by default leaves out null fields, so an MP with
        // nothing set gives {}.
        return Gson().toJson(this)
    }
}

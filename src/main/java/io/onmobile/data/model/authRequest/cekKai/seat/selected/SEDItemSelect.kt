/*
 * Describes one seat entry in MPSelectSeat's SED list, mapped to short JSON keys.
 */
package io.onmobile.data.model.authRequest.cekKai.seat.selected

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class SEDItemSelect(
    @SerializedName("WAN")
    var wAN: String? = null,
    @SerializedName("SEC")
    var sEC: String? = null,
    @SerializedName("SER")
    var sER: String? = null,
    @SerializedName("SEI")
    var sEI: String? = null
) {
    /**
     * Gson serializes the fields by reflection and leaves out nulls, so an item with every field
     * unset yields {}.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}

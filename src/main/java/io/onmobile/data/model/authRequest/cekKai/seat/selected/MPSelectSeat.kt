/*
 * Holds the MP block of a seat-selection request, including its SED list of seat items, under the
 * short JSON keys set by the annotations.
 */
package io.onmobile.data.model.authRequest.cekKai.seat.selected

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class MPSelectSeat(
    @SerializedName("GWR")
    var gWR: String? = null,
    @SerializedName("BOC")
    var bOC: String? = null,
    @SerializedName("WGN")
    var wGN: String? = null,
    @SerializedName("WAN")
    var wAN: String? = null,
    @SerializedName("SED")
    var sED: List<SEDItemSelect>? = null
) {

    /**
     * Gson leaves out null properties by default, so unset fields are absent from this JSON;
     * PostSelectSeatKai embeds this output as its MP value.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}

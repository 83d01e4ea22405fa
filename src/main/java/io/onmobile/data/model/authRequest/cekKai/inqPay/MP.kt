/*
 * Holds the BOC and GWR values, which Gson maps through their annotated names.
 */
package io.onmobile.data.model.authRequest.cekKai.inqPay

import com.google.gson.annotations.SerializedName

data class MP(
    @SerializedName("GWR")
    var gWR: String? = null,
    @SerializedName("BOC")
    var bOC: String? = null
) {
    /**
     * Builds the text by hand and quotes each value, so bOC = null and gWR = "7" give
     * {"BOC":"null","GWR":"7"}.
     */
    override fun toString(): String {
        return "{" +
                "\"BOC\":" + "\"" + bOC + "\"" + "," +
                 "\"GWR\":" + "\"" + gWR + "\"" +
                "}"
    }
}

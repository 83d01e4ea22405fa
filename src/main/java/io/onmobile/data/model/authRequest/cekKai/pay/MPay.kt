/*
 * Holds a single SWR value and prints it as a one-key JSON-style string; a null sWR prints as
 * {"SWR":"null"}.
 */
package io.onmobile.data.model.authRequest.cekKai.pay

import com.google.gson.annotations.SerializedName

data class MPay(
    @SerializedName("SWR")
    var sWR: String? = null
) {
    override fun toString(): String {
        return "{" +
                "\"SWR\":" + "\"" + sWR + "\"" +
                "}"
    }
}

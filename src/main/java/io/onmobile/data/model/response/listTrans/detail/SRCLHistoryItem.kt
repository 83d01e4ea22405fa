/*
 * Holds one DATA and CAPTION pair that Gson reads from JSON.
 */
package io.onmobile.data.model.response.listTrans.detail

import com.google.gson.annotations.SerializedName

data class SRCLHistoryItem(
    @SerializedName("DATA")
    var dATA: String? = null,
    @SerializedName("CAPTION")
    var cAPTION: String? = null
) {
    /**
     * Prints the Kotlin property names, not the JSON keys.
     */
    override fun toString(): String {
        return "SRCLHistoryItem(dATA=$dATA, cAPTION=$cAPTION)"
    }
}

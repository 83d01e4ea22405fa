/*
 * Holds a transfer request whose properties all start as null and map to uppercase JSON keys
 * through @SerializedName. Default Gson drops null properties, so only the ones that were set
 * appear.
 */
package io.onmobile.data.model.authRequest.transfer

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class PostBank(
    @SerializedName("SIGN")
    var sign: String? = null,
    @SerializedName("UID")
    var uid: String? = null,
    @SerializedName("SS")
    var ss: String? = null,
    @SerializedName("ST")
    var st: String? = null,
    @SerializedName("DT")
    var dt: String? = null,
    @SerializedName("MTI")
    var mti: String? = null,
    @SerializedName("PAN")
    var pan: String? = null,
    @SerializedName("PC")
    var pc: String? = null,
    @SerializedName("CC")
    var cc: String? = null,
    @SerializedName("TARGETUID")
    var targetUid: String? = null
) {
    /**
     * Returns JSON under the annotated keys rather than the data-class text, building a new Gson
     * on each call.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}

/*
 * Holds a transfer request with the same keys as PostBank except PC, adding ACTION and ID_PROV.
 * Every property starts as null, and toString produces Gson JSON in which unset properties are
 * left out.
 */
package io.onmobile.data.model.authRequest.transfer

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class PostPlace(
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
    @SerializedName("CC")
    var cc: String? = null,
    @SerializedName("ACTION")
    var action: String? = null,
    @SerializedName("ID_PROV")
    var idProv: String? = null,
    @SerializedName("TARGETUID")
    var targetUid: String? = null
) {
    /**
     * String templates and logging of this object therefore produce the wire JSON with keys such
     * as ID_PROV, not the Kotlin property names.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}

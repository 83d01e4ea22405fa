/*
 * Holds a prepaid request body whose properties Gson maps to the upper-case keys in their
 * annotations, and whose toString returns that Gson JSON.
 */
package io.onmobile.data.model.authRequest.pln

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class PostPlnPrepaid(
    @SerializedName("SIGN")
    var sign: String? = null,
    @SerializedName("ST")
    var st: String? = null,
    @SerializedName("UID")
    var uid: String? = null,
    @SerializedName("CC")
    var cc: String? = null,
    @SerializedName("PAN")
    var pan: String? = null,
    @SerializedName("DT")
    var dt: String? = null,
    @SerializedName("SS")
    var ss: String? = null,
    @SerializedName("MTI")
    var mti: String? = null,
    @SerializedName("PC")
    var pc: String? = null,
    @SerializedName("NOPEL")
    var noPel: String? = null,


    ) {
    override fun toString(): String {
        // Gson skips null fields by default, so a null pc yields no PC key at all.
        return Gson().toJson(this)
    }
}

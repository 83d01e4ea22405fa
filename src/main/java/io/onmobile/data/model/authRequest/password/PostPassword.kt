/*
 * Carries a password request's fields, each nullable and mutable, and toString renders them as a
 * JSON object keyed by the SerializedName names.
 */
package io.onmobile.data.model.authRequest.password

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class PostPassword(
    @SerializedName("CC")
    var cc: String? = null,
    @SerializedName("DT")
    var dt: String? = null,
    @SerializedName("ST")
    var st: String? = null,
    @SerializedName("UID")
    var uid: String? = null,
    @SerializedName("MTI")
    var mti: String? = null,
    @SerializedName("PC")
    var pc: String? = null,
    @SerializedName("SIGN")
    var sign: String? = null,
    @SerializedName("PAN")
    var pan: String? = null
){
    /**
     * Default Gson skips null properties, so an instance with nothing set prints {}.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}

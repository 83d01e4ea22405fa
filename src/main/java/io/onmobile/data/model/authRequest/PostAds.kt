/*
 * Data holder whose thirteen nullable string fields serialize under upper-case JSON keys set by
 * @SerializedName, with toString returning the Gson JSON of the whole object.
 */
package io.onmobile.data.model.authRequest

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class PostAds(
        @SerializedName("SIGN")
        var sign: String? = null,
        @SerializedName("ST")
        var st: String? = null,
        @SerializedName("UID")
        var uid: String? = null,
        @SerializedName("MTI")
        var mti: String? = null,
        @SerializedName("CC")
        var cc: String? = null,
        @SerializedName("DT")
        var dt: String? = null,
        @SerializedName("PAN")
        var pan: String? = null,
        @SerializedName("SS")
        var ss: String? = null,
        @SerializedName("PC")
        var pc: String? = null,
        @SerializedName("LN")
        var ln: String? = null,
        @SerializedName("REF")
        var ref: String? = null,
        @SerializedName("SIZE")
        var size: String? = null,
        @SerializedName("REF_ID")
        var refId: String? = null
){
    override fun toString(): String {
        // Gson skips null fields by default, so unset fields are left out of the output rather
        // than written as null, and keys follow @SerializedName, for example refId becomes REF_ID.
        val gson = Gson().toJson(this)
        return gson
    }
}

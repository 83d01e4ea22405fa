/*
 * Holds a voucher inquiry request as nullable strings, each mapped by @SerializedName to an
 * upper-case JSON key, which Gson uses when writing or reading it.
 */
package io.onmobile.data.model.authRequest.voucher

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class PostInqVoucher(
    @SerializedName("SIGN")
    var sign : String? = null,
    @SerializedName("ST")
    var st : String? = null,
    @SerializedName("UID")
    var uid : String? = null,
    @SerializedName("CC")
    var cc : String? = null,
    @SerializedName("PAN")
    var pan : String? = null,
    @SerializedName("DT")
    var dt : String? = null,
    @SerializedName("SS")
    var ss : String? = null,
    @SerializedName("MTI")
    var mti : String? = null,
    @SerializedName("NOHP")
    var noHp : String? = null,
    @SerializedName("PRCODE")
    var prCode : String? = null
){
    /**
     * Builds a new Gson on each call; with default Gson settings, properties that are null are
     * left out of the JSON.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}

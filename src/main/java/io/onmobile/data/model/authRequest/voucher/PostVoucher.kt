/*
 * Holds the fields of a voucher request body, each nullable and null by default, and maps each
 * property to its upper-case JSON key through Gson's SerializedName.
 */
package io.onmobile.data.model.authRequest.voucher

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class PostVoucher (@SerializedName("SIGN") var sign : String? = null,
                        @SerializedName("ST") var st : String? = null,
                        @SerializedName("UID") var uid : String? = null,
                        @SerializedName("CC") var cc : String? = null,
                        @SerializedName("PAN") var pan : String? = null,
                        @SerializedName("DT") var dt : String? = null,
                        @SerializedName("SS") var ss : String? = null,
                        @SerializedName("MTI") var mti : String? = null,
                        @SerializedName("PC") var pc : String? = null,
                        @SerializedName("PRNAME") var prName : String? = null) {

    /**
     * Returns JSON under those keys rather than the data class default; Gson leaves out properties
     * that are still null.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}

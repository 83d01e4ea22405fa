/*
 * Holds thirteen optional string fields for a request, including MPAN, SWREF, REFNUM and LN, which
 * Gson maps to the upper-case keys in @SerializedName; toString hands the whole object to Gson.
 */
package io.onmobile.data.model.authRequest

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class PostDetailHistory(
        @SerializedName("SIGN") var sign: String? = null,
        @SerializedName("ST") var st: String? = null,
        @SerializedName("UID") var uid: String? = null,
        @SerializedName("MTI") var mti: String? = null,
        @SerializedName("CC") var cc: String? = null,
        @SerializedName("DT") var dt: String? = null,
        @SerializedName("PAN") var pan: String? = null,
        @SerializedName("MPAN") var mPan: String? = null,
        @SerializedName("SS") var ss: String? = null,
        @SerializedName("SWREF") var swref: String? = null,
        @SerializedName("REFNUM") var refnum: String? = null,
        @SerializedName("LN") var ln: String? = null,
        @SerializedName("PC") var pc: String? = null

) {
    override fun toString(): String {
        // Gson uses the @SerializedName keys in declaration order and, by default, leaves out null
        // fields, unlike the hand-built strings that print "null".
        return Gson().toJson(this)
    }
}

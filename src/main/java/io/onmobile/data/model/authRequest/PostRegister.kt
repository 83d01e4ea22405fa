/*
 * Carries registration request fields as nullable strings, each mapped by SerializedName to the
 * uppercase JSON key, such as noHp to NO_HP.
 */
package io.onmobile.data.model.authRequest

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class PostRegister  (
    @SerializedName("MTI")
    var mti: String? = null,
    @SerializedName("PAN")
    var pan: String? = null,
    @SerializedName("CC")
    var cc: String? = null,
    @SerializedName("PC")
    var pc: String? = null,
    @SerializedName("UID")
    var uid: String? = null,
    @SerializedName("ST")
    var st: String? = null,
    @SerializedName("DT")
    var dt: String? = null,
    @SerializedName("SIGN")
    var sign: String? = null,
    @SerializedName("NAME")
    var name: String? = null,
    @SerializedName("NO_HP")
    var noHp: String? = null,
    @SerializedName("REFERRAL")
    var referral: String? = null,
    @SerializedName("EMAIL")
    var email: String? = null,
    @SerializedName("ADDRESS")
    var address: String? = null,
    @SerializedName("MITRA_ID")
    var mitraId: String? = null,
    @SerializedName("LOKET_NAME")
    var loketName: String? = null
) {

    /**
     * Returns Gson JSON instead of the data-class default, so logging or string templates show the
     * serialized body. Under Gson's default settings, fields still null are omitted rather than
     * written as null.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}

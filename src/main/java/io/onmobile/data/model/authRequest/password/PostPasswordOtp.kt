/*
 * Same field set as the password request plus OTP and NOTSTYPE; every field is an optional string,
 * and toString yields the JSON form.
 */
package io.onmobile.data.model.authRequest.password

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class PostPasswordOtp(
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
    @SerializedName("OTP")
    var otp: String? = null,
    @SerializedName("PC")
    var pc: String? = null,
    @SerializedName("SIGN")
    var sign: String? = null,
    @SerializedName("PAN")
    var pan: String? = null,
    @SerializedName("NOTSTYPE")
    var notsType: String? = null,
){
    /**
     * Default Gson omits null fields, so setting only otp to "123456" prints {"OTP":"123456"}.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}

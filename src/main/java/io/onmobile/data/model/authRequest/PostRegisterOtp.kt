/*
 * Holds the fields of a registration request that carries an OTP, each mapped to an upper-case
 * JSON key through Gson's @SerializedName. The class has no logic beyond printing itself as that
 * JSON.
 */
package io.onmobile.data.model.authRequest

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var defaulting to null, so an instance can be created empty and
 * filled one field at a time; the data class's equals, hashCode and copy cover all of them.
 */
data class PostRegisterOtp(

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

    @SerializedName("EMAIL")
    var email: String? = null,

    @SerializedName("ADDRESS")
    var address: String? = null,

    @SerializedName("OTP")
    var otp: String? = null,

    @SerializedName("KOTA")
    var kota: String? = null,

    @SerializedName("COUNTRY_ID")
    var countryId: String? = null,

    @SerializedName("SEND_EMAIL")
    var sendEmail: String? = null,

    @SerializedName("REFERRAL")
    var referral: String? = null,

    @SerializedName("TEMPAT_LAHIR")
    var tempatLahir: String? = null,

    @SerializedName("TGL_LAHIR")
    var tglLahir: String? = null,

    @SerializedName("JENIS_KELAMIN")
    var jenisKelamin: String? = null,

    @SerializedName("PEKERJAAN")
    var pekerjaan: String? = null,

    @SerializedName("KEWARGANEGARAAN")
    var kewarganegaraan: String? = null,

    @SerializedName("NO_ID")
    var noId: String? = null,

    @SerializedName("JENIS_ID")
    var jenisId: String? = null,

    @SerializedName("TGL_BERLAKU_ID")
    var tglBerlakuId: String? = null,

    @SerializedName("CID_REF")
    var cidRef: String? = null,

    @SerializedName("PLPWD")
    var plpwd: String? = null,

    @SerializedName("DAS_TYPE")
    var dasType: String? = null,

    @SerializedName("LOKET_NAME")
    var loketName: String? = null
) {
    // Replaces the data-class toString with JSON output, creating a new Gson on each call.
    override fun toString(): String {
        // A default Gson leaves out null properties, so an empty instance prints as {}; keys
        // follow the annotations, so noHp appears as "NO_HP".
        return Gson().toJson(this)
    }
}

/*
 * Holds the fields of a transfer request as nullable strings that Gson maps to the uppercase keys
 * in each annotation. The class also overrides toString to build a JSON-shaped string by hand,
 * with the same keys in the same order.
 */
package io.onmobile.data.model.authRequest

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so an instance can be created with no arguments and filled in
 * later through the var setters.
 */
data class PostTransfer (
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
        @SerializedName("BC")
        var bc: String? = null,
        @SerializedName("NOREK")
        var noRek: String? = null,
        @SerializedName("AMT")
        var amt: String? = null,
        @SerializedName("DESTKDREK")
        var destKdRek: String? = null,
        @SerializedName("DESTNOREK")
        var destNoRek: String? = null,
        @SerializedName("DESTNAME")
        var destName: String? = null,
        @SerializedName("OTP")
        var otp: String? = null,
        @SerializedName("DESTBC")
        var destbc: String? = null,
        @SerializedName("ADM")
        var adm: String? = null
) {
        /**
         * Replaces the data class's generated toString, writing every field with its serialized
         * key name instead of its property name.
         */
        override fun toString(): String {
                // Values go into the string as they are, without escaping, and every value is
                // quoted, so a null field such as sign gives "SIGN":"null" rather than a JSON
                // null.
                return "{\"SIGN\":\"$sign\",\"ST\":\"$st\",\"UID\":\"$uid\","+
                        "\"MTI\":\"$mti\",\"CC\":\"$cc\",\"DT\":\"$dt\","+
                        "\"PAN\":\"$pan\",\"SS\":\"$ss\"," +
                        "\"PC\":\"$pc\",\"BC\":\"$bc\"," +
                        "\"NOREK\":\"$noRek\",\"AMT\":\"$amt\"," +
                        "\"DESTKDREK\":\"$destKdRek\",\"DESTNOREK\":\"$destNoRek\"," +
                        "\"DESTNAME\":\"$destName\",\"OTP\":\"$otp\"," +
                        "\"DESTBC\":\"$destbc\",\"ADM\":\"$adm\"}"
        }
}

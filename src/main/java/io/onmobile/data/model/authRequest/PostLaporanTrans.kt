/*
 * Holds the request fields for a transaction report as nullable strings, each mapped by
 * @SerializedName to an upper-case JSON key for Gson. Callers set the mutable vars directly or
 * through the constructor defaults. toString does not use Gson: it writes its own JSON text from
 * the same keys.
 */
package io.onmobile.data.model.authRequest

import com.google.gson.annotations.SerializedName

data class PostLaporanTrans (

        @SerializedName("SIGN")
        var sign :String? = null,

        @SerializedName("ST")
        var st :String? = null,

        @SerializedName("UID")
        var uid :String? = null,

        @SerializedName("MTI")
        var mti :String? = null,

        @SerializedName("CC")
        var cc :String? = null,

        @SerializedName("DT")
        var dt :String? = null,

        @SerializedName("PAN")
        var pan :String? = null,

        @SerializedName("SS")
        var ss :String? = null,

        @SerializedName("PC")
        var pc :String? = null,

        @SerializedName("FROM")
        var from :String? = null,

        @SerializedName("UNTIL")
        var until :String? = null,

        @SerializedName("IDX")
        var idx :String? = null,

        @SerializedName("MAX")
        var max :String? = null

) {
        /**
         * The JSON is built by concatenation, with keys in alphabetical order rather than
         * declaration order. Every value is wrapped in quotes, so no key is ever dropped and a
         * null field becomes the text null; for example, cc = null gives "CC":"null".
         */
        override fun toString(): String {
                return "{" +
                        "\"CC\":\"" + cc + "\"" +
                        ",\"DT\":\"" + dt + "\"" +
                        ",\"FROM\":\"" + from + "\"" +
                        ",\"IDX\":\"" + idx + "\"" +
                        ",\"MAX\":\"" + max + "\"" +
                        ",\"MTI\":\"" + mti + "\"" +
                        ",\"PAN\":\"" + pan + "\"" +
                        ",\"PC\":\"" + pc + "\"" +
                        ",\"SIGN\":\"" + sign + "\"" +
                        ",\"SS\":\"" + ss + "\"" +
                        ",\"ST\":\"" + st + "\"" +
                        ",\"UID\":\"" + uid + "\"" +
                        ",\"UNTIL\":\"" + until + "\"" +
                        "}"
        }
}

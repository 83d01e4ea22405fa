/*
 * Holds the fields of a PLN non-taglis request and writes them by hand as one JSON object in
 * toString; Gson maps noReg to the REGISTRATIONNO key.
 */
package io.onmobile.data.model.authRequest.pln

import com.google.gson.annotations.SerializedName

data class PostPlnNontaglis (

        @SerializedName("SIGN")
        var sign: String? = null,

        @SerializedName("ST")
        var st: String? = null,

        @SerializedName("UID")
        var uid: String? = null,

        @SerializedName("CC")
        var cc: String? = null,

        @SerializedName("PAN")
        var pan: String? = null,

        @SerializedName("DT")
        var dt: String? = null,

        @SerializedName("SS")
        var ss: String? = null,

        @SerializedName("MTI")
        var mti: String? = null,

        @SerializedName("REGISTRATIONNO")
        var noReg: String? = null

) {
        /**
         * Keys come in a fixed order with REGISTRATIONNO between MTI and PAN, and every value is
         * quoted, so a null field appears as "null", e.g. "UID":"null".
         */
        override fun toString(): String {
                return "{\"CC\":\"$cc\",\"DT\":\"$dt\",\"MTI\":\"$mti\",\"REGISTRATIONNO\":\"$noReg\",\"PAN\":\"$pan\",\"SIGN\":\"$sign\",\"SS\":\"$ss\",\"ST\":\"$st\",\"UID\":\"$uid\"}"
        }
}

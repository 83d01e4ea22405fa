/*
 * Carries the fields of a donation inquiry request. Gson maps them to JSON by the @SerializedName
 * keys, while toString builds its own JSON text by hand in a fixed key order.
 */
package io.onmobile.data.model.authRequest.donasi

import com.google.gson.annotations.SerializedName

/**
 * Every property is a nullable var defaulting to null, so a request can be created empty and
 * filled in field by field.
 */
data class PostInqDonasi(

        @SerializedName("SIGN") var sign: String? = null,
        @SerializedName("ST") var st: String? = null,
        @SerializedName("UID") var uid: String? = null,
        @SerializedName("CC") var cc: String? = null,
        @SerializedName("PAN") var pan: String? = null,
        @SerializedName("DT") var dt: String? = null,
        @SerializedName("SS") var ss: String? = null,
        @SerializedName("MTI") var mti: String? = null,
        @SerializedName("PRODCODE") var prodCode: String? = null,
        @SerializedName("ID") var id: String? = null,
        @SerializedName("NAME") var name: String? = null,
        @SerializedName("PHONE") var phone: String? = null,
        @SerializedName("HASHCODE") var hashCode: String? = null,
        @SerializedName("KODEBIL") var kodeBil: String? = null
)
{
    // Renders the fields as JSON text with keys in alphabetical order
    override fun toString(): String {
        // Each value goes through a string template inside quotes, so a null property prints as
        // the quoted text null; for example, name = null yields "NAME":"null". Keys come out
        // alphabetically, not in declaration order.
        return "{\"CC\":\"$cc\"," +
                "\"DT\":\"$dt\"," +
                "\"HASHCODE\":\"$hashCode\"," +
                "\"ID\":\"$id\"," +
                "\"KODEBIL\":\"$kodeBil\"," +
                "\"MTI\":\"$mti\"," +
                "\"NAME\":\"$name\"," +
                "\"PAN\":\"$pan\"," +
                "\"PHONE\":\"$phone\"," +
                "\"PRODCODE\":\"$prodCode\"," +
                "\"SIGN\":\"$sign\"," +
                "\"SS\":\"$ss\"," +
                "\"ST\":\"$st\"," +
                "\"UID\":\"$uid\"}"
    }
}

/*
 * Holds fourteen nullable string fields under upper-case Gson key names, and builds its own JSON
 * text with a fixed alphabetical key order that does not follow the order the properties are
 * declared in.
 */
package io.onmobile.data.model.authRequest

import com.google.gson.annotations.SerializedName

/**
 * Every property is mutable and defaults to null, so an instance can start empty and be filled one
 * field at a time.
 */
data class PostFavorite(
        @SerializedName("MTI") var mti: String? = null,
        @SerializedName("PAN") var pan: String? = null,
        @SerializedName("PC") var pc: String? = null,
        @SerializedName("CC") var cc: String? = null,
        @SerializedName("DT") var dt: String? = null,
        @SerializedName("SS") var ss: String? = null,
        @SerializedName("SIGN") var sign: String? = null,
        @SerializedName("ST") var st: String? = null,
        @SerializedName("UID") var uid: String? = null,
        @SerializedName("REF") var ref: String? = null,
        @SerializedName("MNAME") var mname: String? = null,
        @SerializedName("DESC") var desc: String? = null,
        @SerializedName("ID_INPUT") var idInput: String? = null,
        @SerializedName("LINK") var link: String? = null
){
    // JSON form of the request with keys in alphabetical order
    override fun toString(): String {
        // This replaces the generated data-class toString and quotes each value as is, so a null
        // field prints as the word null in quotes, e.g. cc = null gives "CC":"null".
        return "{\"CC\":\"$cc\",\"DESC\":\"$desc\",\"DT\":\"$dt\",\"ID_INPUT\":\"$idInput\",\"LINK\":\"$link\",\"MNAME\":\"$mname\",\"MTI\":\"$mti\",\"PAN\":\"$pan\",\"PC\":\"$pc\",\"REF\":\"$ref\",\"SIGN\":\"$sign\",\"SS\":\"$ss\",\"ST\":\"$st\",\"UID\":\"$uid\"}"
    }
}

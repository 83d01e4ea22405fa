/*
 * Holds the fields of a PDAM inquiry request under upper-case wire keys, and turns them into a
 * JSON object string with a hand-built toString rather than a serializer.
 */
package io.onmobile.data.model.authRequest.pdam

import com.google.gson.annotations.SerializedName

data class PostInqPdam(

    @SerializedName("SIGN") var sign: String? = null,
    @SerializedName("ST") var st: String? = null,
    @SerializedName("UID") var uid: String? = null,
    @SerializedName("CC") var cc: String? = null,
    @SerializedName("PAN") var pan: String? = null,
    @SerializedName("DT") var dt: String? = null,
    @SerializedName("SS") var ss: String? = null,
    @SerializedName("MTI") var mti: String? = null,
    @SerializedName("BILLID") var billId: String? = null,
    @SerializedName("SUBID") var subId: String? = null
){

    /**
     * Writes the ten keys in alphabetical order, not declaration order, each value quoted as it
     * stands; a null field comes out as the text "null" in quotes, so billId = null gives
     * "BILLID":"null".
     */
    override fun toString(): String {
        return StringBuilder()
            .append("{\"BILLID\":\"").append(billId)
            .append("\",\"CC\":\"").append(cc)
            .append("\",\"DT\":\"").append(dt)
            .append("\",\"MTI\":\"").append(mti)
            .append("\",\"PAN\":\"").append(pan)
            .append("\",\"SIGN\":\"").append(sign)
            .append("\",\"SS\":\"").append(ss)
            .append("\",\"ST\":\"").append(st)
            .append("\",\"SUBID\":\"").append(subId)
            .append("\",\"UID\":\"").append(uid)
            .append("\"}").toString()
    }

}

/*
 * Holds eight nullable string fields of a request body, each bound by Gson to a short upper-case
 * JSON key. toString writes the same fields as JSON object text with the keys in alphabetical
 * order. equals and hashCode both cover every field, in one shared order.
 */
package io.onmobile.data.model.authRequest.amanah

import com.google.gson.annotations.SerializedName

data class PostBankAmanah(

    //SIGNATURE
    @SerializedName("SIGN")
    var sign: String? = null,

    //EPOCH TIME
    @SerializedName("ST")
    var st: String? = null,

    //__UID
    @SerializedName("UID")
    var uid: String? = null,

    //CHANNEL CODE
    @SerializedName("CC")
    var cc: String? = null,

    //__PAN USERNAME
    @SerializedName("PAN")
    var pan: String? = null,

    //DATE TIME
    @SerializedName("DT")
    var dt: String? = null,

    //TRANSACTION_ID
    @SerializedName("SS")
    var ss: String? = null,

    //MESSAGE_TYPE_INDICATOR
    @SerializedName("MTI")
    var mti: String? = null
) {
    override fun toString(): String {
        // Values are placed in the text as they stand, and a null field shows as the quoted word
        // null; for example, cc = "01" with every other field null gives
        // {"CC":"01","DT":"null",...}.
        return "{\"CC\":\"${cc}\",\"DT\":\"${dt}\",\"MTI\":\"${mti}\",\"PAN\":\"${pan}\",\"SIGN\":\"${sign}\",\"SS\":\"${ss}\",\"ST\":\"${st}\",\"UID\":\"${uid}\"}"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostBankAmanah) return false

        if (sign != other.sign) return false
        if (st != other.st) return false
        if (uid != other.uid) return false
        if (cc != other.cc) return false
        if (pan != other.pan) return false
        if (dt != other.dt) return false
        if (ss != other.ss) return false
        if (mti != other.mti) return false

        return true
    }

    override fun hashCode(): Int {
        // Starts from the first field's hash, or 0 when it is null, then folds in each later field
        // as result times 31 plus its hash, in the order equals compares them.
        var result = sign?.hashCode() ?: 0
        result = 31 * result + (st?.hashCode() ?: 0)
        result = 31 * result + (uid?.hashCode() ?: 0)
        result = 31 * result + (cc?.hashCode() ?: 0)
        result = 31 * result + (pan?.hashCode() ?: 0)
        result = 31 * result + (dt?.hashCode() ?: 0)
        result = 31 * result + (ss?.hashCode() ?: 0)
        result = 31 * result + (mti?.hashCode() ?: 0)
        return result
    }
}

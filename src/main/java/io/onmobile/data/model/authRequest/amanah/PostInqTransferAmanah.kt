/*
 * Holds thirteen nullable string fields of a transfer inquiry request, each mapped by Gson to its
 * upper-case JSON key. toString writes them as JSON object text in alphabetical key order. It
 * takes the MSG entry from checkedMsg, so that entry is left out completely when msg is null.
 * equals and hashCode both cover all thirteen fields in one shared order.
 */
package io.onmobile.data.model.authRequest.amanah

import com.google.gson.annotations.SerializedName

data class PostInqTransferAmanah(
    //SIGNATURE
    @SerializedName("SIGN")
    var sign: String? = null ,

    //EPOCH TIME
    @SerializedName("ST")
    var st: String? = null,

    //UNIQUE USERNAME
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

    //MESSAGE TYPE INDICATOR
    @SerializedName("MTI")
    var mti: String? = null,

    //TRANSACTION_ID
    @SerializedName("SS")
    var ss: String? = null,

    // BANK DESTINATION CODE
    @SerializedName("DESTBC")
    var destBc: String? = null,

    // RECEIVER ACCOUNT ID TYPE
    @SerializedName("R_IDTYPE")
    var rIdType: String? = null,

    // RECEIVER ACCOUNT ID
    @SerializedName("R_ID")
    var rId: String? = null,

    // NOMINAL
    @SerializedName("AMT")
    var amt: String? = null,

    // NOTE FOR TRANSFER OTHER BANK
    @SerializedName("MSG")
    var msg: String? = null
) {
    /**
     * Builds the MSG entry with its own leading comma, or returns an empty string for null; an
     * empty msg still gives an empty MSG entry. Backslashes are doubled before quotes are escaped,
     * because the reverse order would double the backslash just added to each quote. For example,
     * a"b becomes ,"MSG":"a\"b".
     */
    fun checkedMsg(): String {
        return if (msg != null) {
            ",\"MSG\":\"${msg.orEmpty().replace("\\", "\\\\").replace("\"", "\\\"")}\""
        } else {
            ""
        }
    }

    override fun toString(): String {
        // MSG sits between DT and MTI to keep the keys alphabetical. Every other value goes in
        // unescaped, and a null field shows as the quoted word null.
        return "{\"AMT\":\"${amt}\",\"CC\":\"${cc}\",\"DESTBC\":\"${destBc}\",\"DT\":\"${dt}\"${checkedMsg()},\"MTI\":\"${mti}\",\"PAN\":\"${pan}\",\"R_ID\":\"${rId}\",\"R_IDTYPE\":\"${rIdType}\",\"SIGN\":\"${sign}\",\"SS\":\"${ss}\",\"ST\":\"${st}\",\"UID\":\"${uid}\"}"
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostInqTransferAmanah) return false

        if (sign != other.sign) return false
        if (st != other.st) return false
        if (uid != other.uid) return false
        if (cc != other.cc) return false
        if (pan != other.pan) return false
        if (dt != other.dt) return false
        if (mti != other.mti) return false
        if (ss != other.ss) return false
        if (destBc != other.destBc) return false
        if (rIdType != other.rIdType) return false
        if (rId != other.rId) return false
        if (amt != other.amt) return false
        if (msg != other.msg) return false
        return true
    }

    override fun hashCode(): Int {
        // Folds the fields in the order equals compares them. A null field adds 0 before the next
        // multiply by 31.
        var result = sign?.hashCode() ?: 0
        result = 31 * result + (st?.hashCode() ?: 0)
        result = 31 * result + (uid?.hashCode() ?: 0)
        result = 31 * result + (cc?.hashCode() ?: 0)
        result = 31 * result + (pan?.hashCode() ?: 0)
        result = 31 * result + (dt?.hashCode() ?: 0)
        result = 31 * result + (mti?.hashCode() ?: 0)
        result = 31 * result + (ss?.hashCode() ?: 0)
        result = 31 * result + (destBc?.hashCode() ?: 0)
        result = 31 * result + (rIdType?.hashCode() ?: 0)
        result = 31 * result + (rId?.hashCode() ?: 0)
        result = 31 * result + (amt?.hashCode() ?: 0)
        result = 31 * result + (msg?.hashCode() ?: 0)
        return result
    }
}

/*
 * Holds the fields of a request as nullable, mutable strings and turns them into JSON in two ways.
 * toString serializes the whole object through Gson, using the SerializedName keys. The three
 * checked functions each return a single key-value fragment that starts with a comma, so a caller
 * can append it after other members of a JSON string it builds itself.
 */
package io.onmobile.data.model.authRequest.pajak

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class PostInqPajak(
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
    @SerializedName("NOP")
    var nop: String? = null,
    @SerializedName("AREA")
    var area: String? = null,
    @SerializedName("TAX_TYPE")
    var taxType: String? = null,
    @SerializedName("FLAG")
    var flag: String? = null,
    @SerializedName("PAYAMT")
    var payAmt: String? = null,
    @SerializedName("NADREMAIL")
    var nadrEmail: String? = null,
    @SerializedName("NADRSMS")
    var nadrSms: String? = null,
) {
    // JSON fragments for the optional fields, empty when the field is unset
    fun checkedPayAmt(): String =
        if (payAmt != null) ",\"PAYAMT\":" + "\"" + payAmt + "\"" else ""
    /**
     * For nadrEmail "a@b" this yields ,"NADREMAIL":"a@b"; the value is placed between the quotes
     * exactly as stored.
     */
    fun checkedNadrEmail(): String =
        if (nadrEmail != null) ",\"NADREMAIL\":" + "\"" + nadrEmail + "\"" else ""
    fun checkedNadrSms(): String =
        if (nadrSms != null) ",\"NADRSMS\":" + "\"" + nadrSms + "\"" else ""

    /**
     * Default Gson leaves out null properties, so unset fields do not appear in the output; a new
     * Gson instance is made on every call.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}

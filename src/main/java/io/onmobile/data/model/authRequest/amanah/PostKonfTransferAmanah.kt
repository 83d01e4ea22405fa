/*
 * A request body for a transfer confirmation, kept as nullable string fields whose JSON keys come
 * from the Gson annotations. The class also builds its own JSON text by hand in toString, which
 * lists the fields in a fixed key order rather than in declaration order. Every value in that text
 * goes through quoted, and MSG is left out when it is unset.
 */
package io.onmobile.data.model.authRequest.amanah

import com.google.gson.annotations.SerializedName

data class PostKonfTransferAmanah(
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
    @SerializedName("MTI")
    var mti: String? = null,
    @SerializedName("SS")
    var ss: String? = null,
    @SerializedName("PC")
    var pc: String? = null,
    @SerializedName("AMT")
    var amt: String? = null,
    @SerializedName("R_ID")
    var rId: String? = null,
    @SerializedName("R_IDTYPE")
    var rIdType: String? = null,
    @SerializedName("DESTBC")
    var destBc: String? = null,
    @SerializedName("S_PPID")
    var sppid: String? = null,
    @SerializedName("ADM")
    var adm: String? = null,
    @SerializedName("PAYAMT")
    var payAmt: String? = null,
    @SerializedName("SWREF")
    var swref: String? = null,
    @SerializedName("R_NAME")
    var rName: String? = null,
    @SerializedName("R_ADDR")
    var rAddr: String? = null,
    @SerializedName("R_PHONE")
    var rPhone: String? = null,
    @SerializedName("R_EMAIL")
    var rEmail: String? = null,
    @SerializedName("MSG")
    var msg: String? = null,
    @SerializedName("DESTNAME")
    var destName: String? = null,
    @SerializedName("PIN")
    var pin: String? = null,
){
    private fun quoted(value: String?): String {
        val sb = StringBuilder("\"")
        for (c in value.toString()) {
            when {
                c == '"' -> sb.append("\\\"")
                c == '\\' -> sb.append("\\\\")
                c < ' ' -> sb.append(String.format("\\u%04x", c.code))
                else -> sb.append(c)
            }
        }
        return sb.append('"').toString()
    }

    /**
     * Gives the MSG pair with its leading comma only when msg is set, so a null message drops the
     * key rather than adding an empty entry.
     */
    fun checkedMsg(): String {
        return if (msg != null) {
            ",\"MSG\":" + quoted(msg)
        } else ""
    }

    /**
     * Keys are written in a fixed order that differs from declaration order, with MSG spliced in
     * between DT and MTI. Each key except MSG is always present.
     */
    override fun toString(): String {
        return "{" +
                "\"ADM\":" + quoted(adm) +
                ",\"AMT\":" + quoted(amt) +
                ",\"CC\":" + quoted(cc) +
                ",\"DESTBC\":" + quoted(destBc) +
                ",\"DESTNAME\":" + quoted(destName) +
                ",\"DT\":" + quoted(dt) +
                checkedMsg() +
                ",\"MTI\":" + quoted(mti) +
                ",\"PAN\":" + quoted(pan) +
                ",\"PAYAMT\":" + quoted(payAmt) +
                ",\"PC\":" + quoted(pc) +
                ",\"PIN\":" + quoted(pin) +
                ",\"R_ADDR\":" + quoted(rAddr) +
                ",\"R_EMAIL\":" + quoted(rEmail) +
                ",\"R_ID\":" + quoted(rId) +
                ",\"R_IDTYPE\":" + quoted(rIdType) +
                ",\"R_NAME\":" + quoted(rName) +
                ",\"R_PHONE\":" + quoted(rPhone) +
                ",\"SIGN\":" + quoted(sign) +
                ",\"S_PPID\":" + quoted(sppid) +
                ",\"SS\":" + quoted(ss) +
                ",\"ST\":" + quoted(st) +
                ",\"SWREF\":" + quoted(swref) +
                ",\"UID\":" + quoted(uid) +
                "}"
    }
}

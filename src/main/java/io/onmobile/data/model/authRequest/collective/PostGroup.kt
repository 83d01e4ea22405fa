/*
 * Holds nullable string fields of a request model, each mapped by Gson to the upper-case JSON key
 * in its SerializedName. The checked methods each turn one optional field into a JSON fragment
 * that starts with a comma, or into an empty string when the field is null. This lets a caller
 * append only the fields that are present to a JSON body it builds by hand. toString serializes
 * the whole object through Gson.
 */
package io.onmobile.data.model.authRequest.collective

import com.google.gson.Gson
import com.google.gson.GsonBuilder
import com.google.gson.annotations.SerializedName

/**
 * Every field defaults to null, so a caller can set only the fields one request needs.
 */
data class PostGroup (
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
    @SerializedName("PC")
    var pc: String? = null,
    @SerializedName("NAMA_GROUP")
    var namaGroup: String? = null,
    @SerializedName("TELEPON")
    var telepon: String? = null,
    @SerializedName("NAMA_KONTAK")
    var namaKontak: String? = null,
    @SerializedName("KETERANGAN")
    var keterangan: String? = null,
    @SerializedName("IDGROUP")
    var idGroup: String? = null,
    @SerializedName("IDPEL")
    var idPel: String? = null,
    @SerializedName("NAMA")
    var nama: String? = null,
    @SerializedName("ORDER")
    var order: String? = null,
    @SerializedName("KDAREA")
    var kdArea: String? = null,
    @SerializedName("DENOM")
    var denom: String? = null,
    @SerializedName("TAXTYPE")
    var taxType: String? = null,
    @SerializedName("AREA")
    var area: String? = null,
    @SerializedName("BILLID")
    var billId: String? = null,
    @SerializedName("BILLQNT")
    var billQnt: String? = null
) {
    /**
     * A new Gson is built on each call with HTML escaping off, so quotes and backslashes are
     * escaped but <, > and & stay literal; name ORDER with value a"b gives ,"ORDER":"a\"b".
     */
    private fun jsonField(name: String, value: String?): String =
        ",\"$name\":" + GsonBuilder().disableHtmlEscaping().create().toJson(value)

    /**
     * A null order adds nothing to the body; order "1" gives ,"ORDER":"1".
     */
    fun checkedOrder(): String {
        return if (order != null) {
            jsonField("ORDER", order)
        } else {
            ""
        }
    }
    fun checkedIdGroup(): String {
        return if (idGroup != null) {
            jsonField("IDGROUP", idGroup)
        } else {
            ""
        }
    }
    fun checkedNama(): String {
        return if (nama != null) {
            jsonField("NAMA", nama)
        } else {
            ""
        }
    }

    fun checkedIdPel(): String {
        return if (idPel != null) {
            jsonField("IDPEL", idPel)
        } else {
            ""
        }
    }
    fun checkedTelepon(): String {
        return if (telepon != null) {
            jsonField("TELEPON", telepon)
        } else {
            ""
        }
    }
    fun checkedKeterangan(): String {
        return if (keterangan != null) {
            jsonField("KETERANGAN", keterangan)
        } else {
            ""
        }
    }
    fun checkedNamaKontak(): String {
        return if (namaKontak != null) {
            jsonField("NAMA_KONTAK", namaKontak)
        } else {
            ""
        }
    }
    fun checkedNamaGroup(): String {
        return if (namaGroup != null) {
            jsonField("NAMA_GROUP", namaGroup)
        } else {
            ""
        }
    }
    fun checkedKdArea(): String {
        return if (kdArea != null) {
            jsonField("KDAREA", kdArea)
        } else {
            ""
        }
    }
    /**
     * Same pattern as the methods above: a null field returns "", and any other value returns a
     * fragment under its own JSON key.
     */
    fun checkedDenom(): String {
        return if (denom != null) {
            jsonField("DENOM", denom)
        } else {
            ""
        }
    }
    override fun toString(): String = Gson().toJson(this)
}

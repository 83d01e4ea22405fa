/*
 * Describes the pay request, whose MP property uses this package's MP class. Its toString
 * serializes the whole object with Gson under the annotated key names.
 */
package io.onmobile.data.model.authRequest.cekKai.pay

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class PostLanjutPayKai(
    @SerializedName("CC")
    var CC: String? = null,
    @SerializedName("DT")
    var DT: String? = null,
    @SerializedName("SS")
    var SS: String? = null,
    @SerializedName("ST")
    var ST: String? = null,
    @SerializedName("UID")
    var UID: String? = null,
    @SerializedName("MTI")
    var MTI: String? = null,
    @SerializedName("PC")
    var PC: String? = null,
    @SerializedName("MP")
    var MP: MP? = null,
    @SerializedName("SIGN")
    var SIGN: String? = null,
    @SerializedName("PAN")
    var PAN: String? = null
){
    /**
     * Gson reads the nested MP through reflection, not through its toString. It also drops null
     * fields, so unset properties do not appear in the output.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}

package io.onmobile.data.model.authRequest.cekKai.pay

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class PostLanjutPayKai(
    @SerializedName("CC")
    var cC: String? = null,
    @SerializedName("DT")
    var dT : String? = null,
    @SerializedName("SS")
    var sS: String? = null,
    @SerializedName("ST")
    var sT: String? = null,
    @SerializedName("UID")
    var uID: String? = null,
    @SerializedName("MTI")
    var mTI: String? = null,
    @SerializedName("PC")
    var pC: String? = null,
    @SerializedName("MP")
    var mP: MP? = null,
    @SerializedName("SIGN")
    var sIGN: String? = null,
    @SerializedName("PAN")
    var pAN: String? = null
){
    /**
     * Unlike the hand-built toString in inqPay, Gson drops null fields by default, and mP nests
     * through Gson rather than MP.toString.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}

/*
 * Holds one record parsed by Gson, where each JSON key maps through SerializedName onto a mutable
 * nullable property; because every parameter has a default, Kotlin generates a no-argument
 * constructor, so keys absent from the JSON leave their property null.
 */
package io.onmobile.data.model.response.cekKai.payInq

import com.google.gson.annotations.SerializedName

/**
 * Every value is a String except SED, a list of SEDItem entries; the trailing comma after WGN is
 * valid Kotlin parameter syntax.
 */
data class MPO(
    @SerializedName("BON")
    var bON: String? = null,

    @SerializedName("AMN")
    var aMN: String? = null,

    @SerializedName("GWR")
    var gWR: String? = null,

    @SerializedName("ART")
    var aRT: String? = null,

    @SerializedName("AMT")
    var aMT: String? = null,

    @SerializedName("DPT")
    var dPT: String? = null,

    @SerializedName("TRI")
    var tRI: String? = null,

    @SerializedName("ORN")
    var oRN: String? = null,

    @SerializedName("DEN")
    var dEN: String? = null,

    @SerializedName("DIS")
    var dIS: String? = null,

    @SerializedName("SWR")
    var sWR: String? = null,

    @SerializedName("TRN")
    var tRN: String? = null,

    @SerializedName("ARD")
    var aRD: String? = null,

    @SerializedName("SED")
    var sED: List<SEDItem>? = null,

    @SerializedName("AMA")
    var aMA: String? = null,

    @SerializedName("DPD")
    var dPD: String? = null,

    @SerializedName("AME")
    var aME: String? = null,

    @SerializedName("PAM")
    var pAM: String? = null,

    @SerializedName("WGN")
    var wGN: String? = null ,

    )

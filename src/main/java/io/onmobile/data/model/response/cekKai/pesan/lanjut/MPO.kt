/*
 * Maps one JSON object onto nullable properties for Gson: eighteen strings and one list of SEDItem
 * objects, with GWR and SWR named as in MP.
 */
package io.onmobile.data.model.response.cekKai.pesan.lanjut

import com.google.gson.annotations.SerializedName

/**
 * All properties have defaults, so Kotlin generates a no-argument constructor, and keys missing
 * from the JSON stay null.
 */
data class MPO(
    @SerializedName("BON") var bON: String? = null,
    @SerializedName("AMN") var aMN: String? = null,
    @SerializedName("GWR") var gWR: String? = null,
    @SerializedName("ART") var aRT: String? = null,
    @SerializedName("AMT") var aMT: String? = null,
    @SerializedName("DPT") var dPT: String? = null,
    @SerializedName("TRI") var tRI: String? = null,
    @SerializedName("ORN") var oRN: String? = null,
    @SerializedName("DEN") var dEN: String? = null,
    @SerializedName("DIS") var dIS: String? = null,
    @SerializedName("SWR") var sWR: String? = null,
    @SerializedName("TRN") var tRN: String? = null,
    @SerializedName("ARD") var aRD: String? = null,
    @SerializedName("SED") var sED: List<SEDItem>? = null,
    @SerializedName("AMA") var aMA: String? = null,
    @SerializedName("DPD") var dPD: String? = null,
    @SerializedName("AME") var aME: String? = null,
    @SerializedName("PAM") var pAM: String? = null,
    @SerializedName("WGN") var wGN: String? = null,
)

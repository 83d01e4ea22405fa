/*
 * Holds one JSON object read with Gson, binding each upper-case key through SerializedName to a
 * nullable string property of a data class.
 */
package io.onmobile.data.model.response.emoney.test

import com.google.gson.annotations.SerializedName

/**
 * Every property defaults to null, so a key absent from the JSON leaves its property null instead
 * of failing, and every value is kept as text.
 */
data class DETAIL(
    @SerializedName("LANGUAGE")
    val lANGUAGE: String? = null,
    @SerializedName("PHONE")
    val pHONE: String? = null,
    @SerializedName("DEP_ACC")
    val dEPACC: String? = null,
    @SerializedName("DEP_TYPE")
    val dEPTYPE: String? = null,
    @SerializedName("UTYPE")
    val uTYPE: String? = null,
    @SerializedName("OTP")
    val oTP: String? = null,
    @SerializedName("EMAIL")
    val eMAIL: String? = null,
    @SerializedName("REFID")
    val rEFID: String? = null,
    @SerializedName("PPID")
    val pPID: String? = null,
    @SerializedName("NAME")
    val nAME: String? = null
)

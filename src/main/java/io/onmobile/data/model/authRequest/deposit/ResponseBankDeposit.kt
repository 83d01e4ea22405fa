/*
 * Holds a Gson-parsed deposit bank response: string header fields, a list of OItem entries under
 * key O, and error details under ErrorCode and ErrorMessage.
 */
package io.onmobile.data.model.authRequest.deposit

import com.google.gson.annotations.SerializedName

import io.onmobile.data.model.error.ErrorMessage

/**
 * Every field is nullable with a null default, so any key missing from the JSON stays null.
 * Callers must null-check O before reading its entries. errorCode and errorMessage are var and can
 * be changed after parsing.
 */
data class ResponseBankDeposit(

    @SerializedName("SS")
    val sS: String? = null,

    @SerializedName("CC")
    val cC: String? = null,

    @SerializedName("DT")
    val dT: String? = null,

    @SerializedName("ST")
    val sT: String? = null,

    @SerializedName("UID")
    val uID: String? = null,

    @SerializedName("RC")
    val rC: String? = null,

    @SerializedName("MTI")
    val mTI: String? = null,

    @SerializedName("PC")
    val pC: String? = null,

    @SerializedName("SIGN")
    val sIGN: String? = null,

    @SerializedName("PAN")
    val pAN: String? = null,

    @SerializedName("RCM")
    val rCM: String? = null,

    @SerializedName("O")
    val O: List<OItem>? = null,

    @SerializedName("ErrorCode")
    var errorCode: String? = null,

    @SerializedName("ErrorMessage")
    var errorMessage: ErrorMessage? = null

)

/*
 * Gson fills this data class from a JSON response, using each @SerializedName key to map the short
 * uppercase wire names onto the Kotlin properties. Every property is nullable and defaults to
 * null, so a key absent from the JSON leaves its property null rather than failing the parse.
 */
package io.onmobile.data.model.authRequest.deposit.activeDeposit

import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage

/**
 * O holds the parsed list of ItemActiveDeposit entries. errorCode and errorMessage are var, unlike
 * the val properties, so they can be reassigned after parsing.
 */
data class ResponseActiveDeposit(
    @SerializedName("SS")
    val sS : String? = null,
    @SerializedName("CC")
    val cC : String? = null,
    @SerializedName("ST")
    val sT : String? = null,
    @SerializedName("MTI")
    val mTI : String? = null,
    @SerializedName("O")
    val O : List<ItemActiveDeposit>? = null,
    @SerializedName("DT")
    val dT :String? = null,
    @SerializedName("RC")
    val rC : String? = null,
    @SerializedName("UID")
    val uID : String? = null,
    @SerializedName("PC")
    val pC : String? = null,
    @SerializedName("SIGN")
    val sIGN : String? = null,
    @SerializedName("ROW")
    val rOW : String? = null,
    @SerializedName("PAN")
    val pAN : String? = null,
    @SerializedName("RCM")
    val rCM : String? = null,
    @SerializedName("ErrorCode")
    var errorCode: String? = null,

    @SerializedName("ErrorMessage")
    var errorMessage : ErrorMessage? = null
)

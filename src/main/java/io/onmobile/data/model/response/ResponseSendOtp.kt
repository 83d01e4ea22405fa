/*
 * Maps a Gson-deserialized JSON reply onto nullable properties, one per SerializedName key,
 * carrying the ErrorCode and ErrorMessage pair in the same object as the regular keys.
 */
package io.onmobile.data.model.response

import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage

/**
 * Because every constructor parameter has a default, Kotlin also emits a no-argument constructor,
 * so keys missing from the JSON are left null.
 */
data class ResponseSendOtp(
    @SerializedName("SS")
    var sS : String? = null,
    @SerializedName("CC")
    var cC : String? = null,
    @SerializedName("DT")
    var dT : String? = null,
    @SerializedName("ST")
    var sT : String? = null,
    @SerializedName("RC")
    var rC : String? = null,
    @SerializedName("UID")
    var uID : String? = null,
    @SerializedName("MTI")
    var mTI : String? = null,
    @SerializedName("PC")
    var pC : String? = null,
    @SerializedName("SIGN")
    var sIGN : String? = null,
    @SerializedName("PAN")
    var pAN : String? = null,
    @SerializedName("RCM")
    var rCM : String? = null,

    //ini untuk response gagal
    @SerializedName("ErrorCode")
    var errorCode : String? = null,
    @SerializedName("ErrorMessage")
    var errorMessage : ErrorMessage? = null
)

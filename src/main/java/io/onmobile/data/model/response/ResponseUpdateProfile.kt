/*
 * Holds a server response as Gson deserializes it. Each JSON key named in a @SerializedName
 * annotation fills the matching property, so renaming a Kotlin property is harmless but changing
 * an annotation string breaks the mapping.
 */
package io.onmobile.data.model.response

import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage

/**
 * Every property is nullable and defaults to null, so a key missing from the JSON leaves its
 * property null instead of failing. ErrorMessage is read as a nested object rather than a string.
 */
data class ResponseUpdateProfile(
    @SerializedName("SS") var sS: String? = null,
    @SerializedName("CC") var cC: String? = null,
    @SerializedName("ST") var sT: String? = null,
    @SerializedName("MTI") var mTI: String? = null,
    @SerializedName("NPH") var nPH: String? = null,
    @SerializedName("NUTYPE") var nUTYPE: String? = null,
    @SerializedName("DT") var dT: String? = null,
    @SerializedName("RC") var rC: String? = null,
    @SerializedName("RCM") var rCM: String? = null,
    @SerializedName("UID") var uID: String? = null,
    @SerializedName("NLN") var nLN: String? = null,
    @SerializedName("PC") var pC: String? = null,
    @SerializedName("NEM") var nEM: String? = null,
    @SerializedName("SIGN") var sIGN: String? = null,
    @SerializedName("PAN") var pAN: String? = null,
    @SerializedName("NUNAME") var nUNAME: String? = null,
    @SerializedName("ErrorCode") var errorCode: String? = null,
    @SerializedName("ErrorMessage") var errorMessage: ErrorMessage? = null
)

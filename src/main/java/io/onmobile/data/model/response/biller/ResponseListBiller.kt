/*
 * Describes the JSON body Gson reads for a biller list: the DETAIL array becomes ItemListBiller
 * objects, alongside status fields and an optional error code and message.
 */
package io.onmobile.data.model.response.biller

import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage

/**
 * Every field is nullable and defaults to null, so keys missing from the JSON stay null instead of
 * failing; callers must null-check DETAIL before iterating.
 */
data class ResponseListBiller(
    @SerializedName("SS")
    var sS: String? = null,
    @SerializedName("CC")
    var cC: String? = null,
    @SerializedName("ST")
    var sT: String? = null,
    @SerializedName("MTI")
    var mTI: String? = null,
    @SerializedName("DETAIL")
    var dETAIL: List<ItemListBiller>? = null,
    @SerializedName("DT")
    var dT: String? = null,
    @SerializedName("GROUP")
    var gROUP: String? = null,
    @SerializedName("RC")
    var rC: String? = null,
    @SerializedName("UID")
    var uID: String? = null,
    @SerializedName("PC")
    var pC: String? = null,
    @SerializedName("SIGN")
    var sIGN: String? = null,
    @SerializedName("PAN")
    var pAN: String? = null,
    @SerializedName("RCM")
    var rCM: String? = null,
    @SerializedName("ErrorCode")
    var errorCode: String? = null,
    @SerializedName("ErrorMessage")
    var errorMessage: ErrorMessage? = null
)

/*
 * Holds a biller response decoded by Gson: each property takes the JSON key named in its
 * SerializedName annotation, DETAIL becomes a list of DataItemFieldBiller entries, and ErrorCode
 * with ErrorMessage carry the error payload.
 */
package io.onmobile.data.model.response.biller.field

import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage

/**
 * Every property is nullable and defaults to null, so Kotlin emits a no-arg constructor; a key
 * missing from the JSON leaves its property null, and var lets callers reassign values after
 * decoding.
 */
data class ResponsePraInqBiller(
        @SerializedName("SS")
        var sS: String? = null,

        @SerializedName("CC")
        var cC: String? = null,

        @SerializedName("DT")
        var dT: String? = null,

        @SerializedName("ST")
        var sT: String? = null,

        @SerializedName("RC")
        var rC: String? = null,

        @SerializedName("UID")
        var uID: String? = null,

        @SerializedName("MTI")
        var mTI: String? = null,

        @SerializedName("PC")
        var pC: String? = null,

        @SerializedName("SIGN")
        var sIGN: String? = null,

        @SerializedName("PAN")
        var pAN: String? = null,

        @SerializedName("DETAIL")
        var dETAIL: List<DataItemFieldBiller>? = null,

        @SerializedName("RCM")
        var rCM: String? = null,

        @SerializedName("ErrorCode")
        var errorCode: String? = null,

        @SerializedName("ErrorMessage")
        var errorMessage: ErrorMessage? = null
)

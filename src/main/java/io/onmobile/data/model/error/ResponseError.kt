/*
 * Gson model of an error response: an ErrorCode string plus a bilingual ErrorMessage, and either
 * may be null.
 */
package io.onmobile.data.model.error

import com.google.gson.annotations.SerializedName

data class ResponseError(
    @SerializedName("ErrorCode")
    val errorCode: String? = null,
    @SerializedName("ErrorMessage")
    val errorMessage: ErrorMessage? = null
)

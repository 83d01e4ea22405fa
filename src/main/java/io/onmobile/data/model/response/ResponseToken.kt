/*
 * Holds a token response that Gson maps from JSON keys, with access token, scope, type, expiry and
 * error code all nullable.
 */
package io.onmobile.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * An instance built without arguments holds "-" as its access token, while every other field
 * starts as null.
 */
data class ResponseToken(
    @SerializedName("access_token")
    var accessToken: String? = "-",
    @SerializedName("scope")
    var scope: String? = null,
    @SerializedName("token_type")
    var tokenType: String? = null,
    @SerializedName("expires_in")
    var expiresIn: Int? = null,
    @SerializedName("ErrorCode")
    var errorCode: String? = null
)

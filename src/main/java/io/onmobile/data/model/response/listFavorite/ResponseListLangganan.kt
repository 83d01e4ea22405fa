/*
 * Gson maps a response with a LIST of ListItemLangganan entries, string codes and an ErrorMessage.
 */
package io.onmobile.data.model.response.listFavorite

import com.google.gson.annotations.SerializedName

import io.onmobile.data.model.error.ErrorMessage

data class ResponseListLangganan(
    @SerializedName("RC")
    val rC: String? = null,
    @SerializedName("MTI")
    val mTI: String? = null,
    @SerializedName("LIST")
    val lIST: List<ListItemLangganan>? = null,
    @SerializedName("RCM")
    val rCM: String? = null,
    @SerializedName("ErrorCode")
    var errorCode: String? = null,
    @SerializedName("ErrorMessage")
    var errorMessage: ErrorMessage? = null
)

/*
 * Holds a Gson-parsed JSON response, mapping its upper-case keys onto nullable properties, with
 * failures reported through an ErrorCode string and a nested ErrorMessage object.
 */
package io.onmobile.data.model.response.listDonation

import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage

/**
 * Every parameter defaults to null, so Kotlin generates a no-argument constructor, and any key
 * missing from the JSON leaves its field null.
 */
data class ResponseListDonation (
    @SerializedName("RC")
    var rC: String? = null,
    @SerializedName("RCM")
    var rCM: String? = null,
    @SerializedName("MTI")
    var mTI: String? = null,
    @SerializedName("PC")
    var pC: String? = null,
    @SerializedName("BILLID")
    var bILLID:String? = null,
    @SerializedName("PAN")
    var pAN:String? = null,
    @SerializedName("DETAIL")
    var dETAIL:String? = null,
    @SerializedName("ErrorCode")
    var errorCode:String? = null,
    @SerializedName("ErrorMessage")
    var errorMessage:ErrorMessage? = null
)

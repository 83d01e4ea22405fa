/*
 * Holds one LABEL/VALUE pair for Gson; toString builds its JSON by hand, printing a null field as
 * the quoted text null.
 */
package io.onmobile.data.model.authRequest.transBiller

import com.google.gson.annotations.SerializedName

data class DETAILItem(
    @SerializedName("LABEL")
    var label: String? = null,
    @SerializedName("VALUE")
    var value: String? = null){
    override fun toString(): String {
        return "{\"LABEL\":\""+label+"\",\"VALUE\":\""+value+"\"}"
    }
}

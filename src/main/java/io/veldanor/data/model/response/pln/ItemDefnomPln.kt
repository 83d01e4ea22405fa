/*
 * Gson model for one LABEL and VALUE pair; a missing key leaves its field null.
 */
package io.veldanor.data.model.response.pln

import com.google.gson.annotations.SerializedName

data class ItemDefnomPln(
    @SerializedName("LABEL")
    var label : String? = null,

    @SerializedName("VALUE")
    var value : String? = null
)

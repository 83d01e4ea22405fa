/*
 * Holds one summary entry parsed by Gson, with the JSON key "val" mapped to vals because val is a
 * Kotlin keyword.
 */
package io.onmobile.data.model.response.neraca

import com.google.gson.annotations.SerializedName

data class SummaryItem(
    @SerializedName("val")
    val vals: String? = null,

    @SerializedName("Desc")
    val desc: String? = null,

    @SerializedName("cnt")
    val cnt: String? = null,
)

/*
 * Gson-mapped pair of nullable strings, read from the JSON keys SEC and SER.
 */
package io.onmobile.data.model.response.cekKai.pesan.lanjut

import com.google.gson.annotations.SerializedName

data class SEDItem(
    @SerializedName("SEC")
    var sEC: String? = null,
    @SerializedName("SER")
    var sER: String? = null
)

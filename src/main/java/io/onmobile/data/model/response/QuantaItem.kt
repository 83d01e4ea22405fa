package io.onmobile.data.model.response

/**
 * One option of a biller field: the key sent to the server and the label shown.
 */
data class QuantaItem(
    var id: String? = null,
    var name: String? = null
)

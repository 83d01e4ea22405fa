/*
 * Plain mutable holder; valueIdentitas starts as an empty string, the rest null.
 */
package io.onmobile.data.model.response.cekKai

class DataPenumpang(
    var id: String? = null,
    var type: String? = null,
    var title: String? = null,
    var valueName: String? = null,
    var valueIdentitas: String? = ""
)

/*
 * Builds summary values for the report header from the same transaction items; each setter fills
 * one field, and the other fields are left for callers to set.
 */
package io.onmobile.data.model.response.collective.lastTrx

import io.onmobile.ui.generic.GeneralMethod

data class DataHeaderExcelCollective(
    var namaGroup: String? = null,
    var createdGroup: String? = null,
    var totalTagihan: String? = null,
    var totalAnggota: String? = null,
    var suksesInq: String? = null

) {
    //=== Total Tagihan CDC Generator ===//
    fun setDataHeaderExcel(data : List<ARRAYRESPONSEItem>) {
        // A null or empty AMT counts as zero, and any other non-numeric text throws
        // NumberFormatException; "1500", null and "250" sum to 1750.0, passed on as "1750.0".
        val total = data.fold(0.0) { acc, item ->
            acc + if (item.aMT != null && item.aMT != "") {
                item.aMT.toString().toDouble()
            } else {
                0.0
            }
        }
        this.totalTagihan = GeneralMethod.setKursIndo(total.toString())
    }

    //=== Total Success Inq CDC Generator ===//
    fun setSuksesInq(data : List<ARRAYRESPONSEItem>){
        // A null RCM becomes the text "null" and is not counted.
        val list = (0..<data.size).count {
            data[it].rCM.toString().contains(
                "SUCCESS",
                ignoreCase = true
            ) || data[it].rCM.toString().contains(
                "SUKSES",
                ignoreCase = true
            )
        }
        this.suksesInq = list.toString()
    }
}

/*
 * Turns decoded transaction items into rows for a collective Excel report. getListDataExcel
 * ignores the receiver's own fields and returns six blank rows followed by one row per item, in
 * input order, with every column a non-null string.
 */
package io.onmobile.data.model.response.collective.lastTrx

import com.google.gson.annotations.SerializedName

import io.onmobile.ui.generic.GeneralMethod

data class DataExcelCollective(
    @SerializedName("ID PELANGGAN")
    var a__id_pelanggan: String? = null,
    @SerializedName("NAMA")
    var b__nama: String? = null,
    @SerializedName("BLN TAGIHAN")
    var c__bln_tagihan: String? = null,
    @SerializedName("TAGIHAN")
    var d__tagihan: String? = null,
    @SerializedName("STATUS")
    var e__status: String? = null) {

    //=== DATA ITEM EXCEL GENERATOR REPORT ===//
    fun getListDataExcel(data : List<ARRAYRESPONSEItem>): List<DataExcelCollective> {
        val result = ArrayList<DataExcelCollective>()

        // Blank rows placed ahead of the data rows
        for (i in 0..<6) {
            result.add(DataExcelCollective("", "","","","" ))
        }

        // Each null field becomes an empty string, while an empty value is kept as it is; two
        // input items give eight rows in all.
        for (i in data.indices) {
            val idPelanggan: String = if (data[i].iDPEL != null) {
                data[i].iDPEL.toString()
            } else {
                ""
            }

            val nama: String = if (data[i].nAME != null) {
                data[i].nAME.toString()
            } else {
                ""
            }

            val blnTagihan: String = if (data[i].blth != null) {
                data[i].blth.toString()
            } else {
                ""
            }

            val tagihan: String = if (data[i].aMT != null) {
                // Only the amount column is reformatted, through GeneralMethod.setKursIndo; the
                // other columns are copied unchanged.
                GeneralMethod.setKursIndo(data[i].aMT.toString())
            } else {
                ""
            }

            // The status column takes RCM, not RC.
            val status: String = if (data[i].rCM != null) {
                data[i].rCM.toString()
            } else {
                ""
            }

            result.add(
                DataExcelCollective(
                    idPelanggan,
                    nama,
                    blnTagihan,
                    tagihan,
                    status
                )
            )
        }

        return result
    }
}

/*
 * Holds one record of a Gson-parsed list: string fields mapped by their JSON keys, plus a DETAIL
 * array parsed into a mutable ArrayList of SRCLHistoryItem.
 */
package io.onmobile.data.model.response.receipt.transaksi

import com.google.gson.annotations.SerializedName

import io.onmobile.data.model.response.listTrans.detail.SRCLHistoryItem

import java.util.ArrayList

data class LISTTRXItem(
    @SerializedName("ALAMAT")
    val aLAMAT: String? = null,
    @SerializedName("TGLTRX")
    val tGLTRX: String? = null,
    @SerializedName("SUBID")
    val sUBID: String? = null,
    @SerializedName("NAMEID")
    val nAMEID: String? = null,
    @SerializedName("ADMINCHARGES")
    val aDMINCHARGES: String? = null,
    @SerializedName("REFNUM")
    val rEFNUM: String? = null,
    @SerializedName("TOTALTRX")
    val tOTALTRX: String? = null,
    @SerializedName("DETAIL")
    var detailItem: ArrayList<SRCLHistoryItem>? = null,
    @SerializedName("AREA")
    val area: String? = null,
    @SerializedName("TAXTYPE")
    val taxType: String? = null,
    var statusCheck: Boolean? = null
)

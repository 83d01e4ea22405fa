/*
 * Holds one row of a monthly summary report read through Gson, which maps each upper-case JSON key
 * to a property; every field, totals and date included, is a nullable String that stays null when
 * its key is missing.
 */
package io.onmobile.data.model.response.report.monthly

import com.google.gson.annotations.SerializedName

/**
 * Totals such as TOTAL_BILL come in as text, so callers must convert them and handle null or
 * non-numeric values themselves.
 */
data class Summarymonthlyreport (
    @SerializedName("TOTAL_ADMIN_CHARGES")
    val tOTALADMINCHARGES: String? = null,

    @SerializedName("CSM_PR_DATE")
    val cSMPRDATE: String? = null,

    @SerializedName("CSM_DD_DESC")
    val cSMDDDESC: String? = null,

    @SerializedName("TOTAL_REC")
    val tOTALREC: String? = null,

    @SerializedName("GRUP")
    val gRUP: String? = null,

    @SerializedName("TOTAL_BILL")
    val tOTALBILL: String? = null,

    @SerializedName("TOTAL_TRANSACTION_AMOUNT")
    val tOTALTRANSACTIONAMOUNT: String? = null,

    @SerializedName("TOTAL_BILL_CHARGES")
    val tOTALBILLCHARGES: String? = null


)

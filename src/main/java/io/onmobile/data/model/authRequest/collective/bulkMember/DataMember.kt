/*
 * Holds one bulk-member row whose JSON keys come from SerializedName, written out either by Gson
 * or as a bare key fragment.
 */
package io.onmobile.data.model.authRequest.collective.bulkMember

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class DataMember(

    @SerializedName("IDPEL") var idPel: String? = null,
    @SerializedName("NAMA") var nama: String? = null,
    @SerializedName("DENOM") var denom: String? = null,
    @SerializedName("AREA") var area: String? = null,
    @SerializedName("TAXTYPE") var taxType: String? = null,
    @SerializedName("BILLID") var billId: String? = null,
    @SerializedName("BILLQNT") var billQnt: String? = null

) {
    /**
     * Default Gson leaves null fields out, so unset values are absent from the output.
     */
    override fun toString(): String = Gson().toJson(this)

    /**
     * The fragment has no braces, and a null denom drops the DENOM pair, leaving only IDPEL.
     */
    fun checkedDenom(): String = if (denom != null) "\"DENOM\":\"$denom\",\"IDPEL\":\"$idPel\"" else "\"IDPEL\":\"$idPel\""

}

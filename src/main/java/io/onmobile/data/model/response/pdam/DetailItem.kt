/*
 * Gson-mapped detail row whose toString passes each non-null field through
 * GeneralMethod.replaceStringReqParam and returns the object as JSON.
 */
package io.onmobile.data.model.response.pdam

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName
import io.onmobile.ui.generic.GeneralMethod

data class DetailItem(
    @SerializedName("PENALTY")
    var pENALTY: String? = null,
    @SerializedName("BILLPERIOD")
    var bILLPERIOD: String? = null,
    @SerializedName("AMT")
    var aMT: String? = null) {

    override fun toString(): String {
        // The replaced values are stored back in the fields, so each toString call changes the
        // object.
        pENALTY = pENALTY?.let { GeneralMethod.replaceStringReqParam(it) }
        bILLPERIOD = bILLPERIOD?.let { GeneralMethod.replaceStringReqParam(it) }
        aMT = aMT?.let { GeneralMethod.replaceStringReqParam(it) }
        return Gson().toJson(this)
    }
}

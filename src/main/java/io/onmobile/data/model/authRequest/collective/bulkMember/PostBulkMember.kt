/*
 * Builds the bulk-member request body by hand: toString writes the keys in a fixed alphabetical
 * order, embeds each DataMember's Gson JSON through the list's own toString, and adds IDGROUP only
 * when it is set.
 */
package io.onmobile.data.model.authRequest.collective.bulkMember

import com.google.gson.annotations.SerializedName
import java.util.ArrayList

data class PostBulkMember(

    @SerializedName("SIGN") var sign: String? = null,
    @SerializedName("ST") var st: String? = null,
    @SerializedName("UID") var uid: String? = null,
    @SerializedName("CC") var cc: String? = null,
    @SerializedName("PAN") var pan: String? = null,
    @SerializedName("DT") var dt: String? = null,
    @SerializedName("SS") var ss: String? = null,
    @SerializedName("MTI") var mti: String? = null,
    @SerializedName("PC") var pc: String? = null,
    @SerializedName("IDGROUP") var idGroup: String? = null,
    @SerializedName("ARRAY_DATA") var arrayData: ArrayList<DataMember?>? = null

) {
    override fun toString(): String {
        // Unlike IDGROUP, the other null string fields are written as a quoted "null", and a null
        // arrayData is written as a bare null.
        var output =
            "{\"ARRAY_DATA\":$arrayData,\"CC\":\"$cc\",\"DT\":\"$dt\"${checkedIdGroup()},\"MTI\":\"$mti\",\"PAN\":\"$pan\",\"PC\":\"$pc\",\"SIGN\":\"$sign\",\"SS\":\"$ss\",\"ST\":\"$st\",\"UID\":\"$uid\"}"
        return output
    }

    /**
     * The leading comma lets this fragment sit directly after the DT pair.
     */
    fun checkedIdGroup(): String = if (idGroup != null) ",\"IDGROUP\":\"$idGroup\"" else ""

}

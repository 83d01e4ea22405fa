/*
 * Holds the request fields for listing favorites as nullable strings, each mapped to a JSON key by
 * @SerializedName. Unlike the transaction report request, toString hands the whole object to Gson,
 * so the annotations alone decide the key names in its output.
 */
package io.onmobile.data.model.authRequest

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class PostListFavorite (
        @SerializedName("SIGN")
        var sign :String? = null,
        @SerializedName("ST")
        var st :String? = null,
        @SerializedName("UID")
        var uid :String? = null,
        @SerializedName("CC")
        var cc :String? = null,
        @SerializedName("PAN")
        var pan :String? = null,
        @SerializedName("DT")
        var dt :String? = null,
        @SerializedName("SS")
        var ss :String? = null,
        @SerializedName("MTI")
        var mti :String? = null,
        @SerializedName("PC")
        var pc :String? = null,
        @SerializedName("IDX")
        var idx :String? = null,
        @SerializedName("MAX")
        var max :String? = null,
        @SerializedName("UUID")
        var uuid :String? = null,
        @SerializedName("SUBID")
        var subId :String? = null,
        @SerializedName("IDMODUL")
        var idModul :String? = null,
        @SerializedName("CUSTOM_1")
        var custom1 :String? = null,
        @SerializedName("CUSTOM_2")
        var custom2 :String? = null,
        @SerializedName("EXECUTE_DATE")
        var excuteDate :String? = null,
        @SerializedName("STATUS")
        var status :String? = null

) {
    override fun toString(): String {
        // A new Gson is created on each call. By default Gson leaves out null fields, so an unset
        // field such as status is absent rather than written as null. The property excuteDate is
        // emitted under the key EXECUTE_DATE.
        return Gson().toJson(this)
    }
}

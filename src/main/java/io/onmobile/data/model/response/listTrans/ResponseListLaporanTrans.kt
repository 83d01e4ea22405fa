/*
 * Holds a single JSON reply as Gson maps it, with each property read from the upper-case key in
 * its annotation. RES is typed as a String, so whatever it carries stays raw text here rather than
 * becoming RESItem objects.
 */
package io.onmobile.data.model.response.listTrans

import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage

/**
 * As a data class it gets equals, hashCode and copy over all twenty properties. Every parameter
 * defaults to null, so any key missing from the JSON leaves its property null. Only the two error
 * properties are read-only after construction.
 */
data class ResponseListLaporanTrans (

        @SerializedName("SS")
        var sS : String? = null,

        @SerializedName("CC")
        var cC : String? = null,

        @SerializedName("RES")
        var rES : String? = null,

        @SerializedName("ST")
        var sT : String? = null,

        @SerializedName("BC")
        var bC : String? = null,

        @SerializedName("MTI")
        var mTI : String? = null,

        @SerializedName("MAX")
        var mAX : String? = null,

        @SerializedName("FROM")
        var fROM : String? = null,

        @SerializedName("UNTIL")
        var uNTIL : String? = null,

        @SerializedName("DT")
        var dT : String? = null,

        @SerializedName("RC")
        var rC : String? = null,

        @SerializedName("UID")
        var uID : String? = null,

        @SerializedName("PC")
        var pC : String? = null,

        @SerializedName("TOT")
        var tOT : String? = null,

        @SerializedName("SIGN")
        var sIGN : String? = null,

        @SerializedName("PAN")
        var pAN : String? = null,

        @SerializedName("IDX")
        var iDX : String? = null,

        @SerializedName("RCM")
        var rCM : String? = null,

        @SerializedName("ErrorCode")
        val errorCode: String? = null,

        @SerializedName("ErrorMessage")
        val errorMessage: ErrorMessage? = null
)

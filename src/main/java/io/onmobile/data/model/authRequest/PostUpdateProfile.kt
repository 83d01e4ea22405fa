/*
 * Holds the fields of a profile-update request and maps each one through Gson's SerializedName to
 * an upper-case JSON key, with JSON output produced by toString. Every field is nullable and
 * defaults to null, so callers set only the values they need.
 */
package io.onmobile.data.model.authRequest

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

/**
 * Being a data class, equality, hashCode and copy cover all twenty constructor fields, including
 * the IMEI list.
 */
data class PostUpdateProfile (

        @SerializedName("SIGN"   ) var sign   : String? = null,
        @SerializedName("ST"     ) var st     : String? = null,
        @SerializedName("UID"    ) var uid    : String? = null,
        @SerializedName("MTI"    ) var mti    : String? = null,
        @SerializedName("CC"     ) var cc     : String? = null,
        @SerializedName("DT"     ) var dt     : String? = null,
        @SerializedName("PAN"    ) var pan    : String? = null,
        @SerializedName("SS"     ) var ss     : String? = null,
        @SerializedName("PC"     ) var pc     : String? = null,
        @SerializedName("NUNAME" ) var nuname : String? = null,
        @SerializedName("NPH"    ) var nph    : String? = null,
        @SerializedName("NADDRESS" ) var naddress : String? = null,
        @SerializedName("NEM"    ) var nem    : String? = null,
        @SerializedName("NDOB"   ) var ndob   : String? = null,
        @SerializedName("NUTYPE" ) var nutype : String? = null,
        @SerializedName("NLN"    ) var nln    : String? = null,
        @SerializedName("REGFP"   ) var regFp  : String? = null,
        @SerializedName("PASW"    ) var pasw   : String? = null,
        @SerializedName("IMEI"    ) var imei: List<String>? = null,
       @SerializedName("IMEI_STATUS") var imeiStatus : String? = null



        ) {
    /**
     * Replaces the data-class toString, so string interpolation or logging yields JSON rather than
     * the "PostUpdateProfile(...)" form.
     */
    override fun toString(): String {
        // A default Gson skips null fields, so unset fields are left out instead of written as
        // null, and IMEI becomes a JSON array.
        return Gson().toJson(this)
    }
}

/*
 * Holds request fields that Gson maps to uppercase JSON keys through SerializedName, and emits
 * them in two ways. toString serializes the whole object with a fresh Gson instance. The checked
 * helpers each build a comma-prefixed JSON fragment for one of the five trailing optional fields,
 * so a caller can append it to a hand-built body. Each helper returns an empty string when its
 * field is null, so an absent field adds nothing.
 */
package io.onmobile.data.model.authRequest

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class PostProfile (
        @SerializedName("SIGN")
        var sign: String? = null,
        @SerializedName("ST")
        var st: String? = null,
        @SerializedName("UID")
        var uid: String? = null,
        @SerializedName("CC")
        var cc: String? = null,
        @SerializedName("PAN")
        var pan: String? = null,
        @SerializedName("DT")
        var dt: String? = null,
        @SerializedName("SS")
        var ss: String? = null,
        @SerializedName("MTI")
        var mti: String? = null,
        @SerializedName("PC")
        var pc: String? = null,

        @SerializedName("PRINTER_ID")
        var printerId: String? = null,
        @SerializedName("ROW")
        var row: String? = null,
        @SerializedName("NEWPIN")
        var newPin: String? = null,
        @SerializedName("OLDPIN")
        var oldPin: String? = null,
        @SerializedName("DATE")
        var date: String? = null
){

        /**
         * With printerId = "P1" this returns ,"PRINTER_ID":"P1". The leading comma means the
         * fragment must follow an earlier member inside an object.
         */
        fun checkedPrinterId(): String{
                return if (printerId != null) ",\"PRINTER_ID\":\"$printerId\"" else ""
        }
        fun checkedRow(): String{
                return if (row != null) ",\"ROW\":\"$row\"" else ""
        }
        fun checkedNewPin(): String{
                return if (newPin != null) ",\"NEWPIN\":\"$newPin\"" else ""
        }
        fun checkedOldPin(): String{
                return if (oldPin != null) ",\"OLDPIN\":\"$oldPin\"" else ""
        }
        fun checkedDate(): String{
                return if (date != null) ",\"DATE\":\"$date\"" else ""
        }

        /**
         * Replaces the data-class default text with the JSON body. Gson leaves null properties out
         * by default, so unset fields do not appear in the output.
         */
        override fun toString(): String {
                return Gson().toJson(this)
        }

}

/*
 * Holds the fields of a receipt request and turns them into JSON, writing each property under the
 * upper-case key in its @SerializedName annotation. Callers set the mutable properties, then call
 * toString to get the JSON text. Properties left null are dropped from that text, since a default
 * Gson instance skips nulls.
 */
package io.onmobile.data.model.authRequest.receipt

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class PostTransCu (
    @SerializedName("SIGN") var sign: String? = null,
    @SerializedName("ST") var st: String? = null,
    @SerializedName("UID") var uid: String? = null,
    @SerializedName("CC") var cc: String? = null,
    @SerializedName("PAN") var pan: String? = null,
    @SerializedName("DT") var dt: String? = null,
    @SerializedName("SS") var ss: String? = null,
    @SerializedName("MTI") var mti: String? = null,
    @SerializedName("PC") var pc: String? = null,
    @SerializedName("IDPEL") var idPel: String? = null,
    @SerializedName("IDMODUL") var idModul: String? = null,
    @SerializedName("MODULE") var module: String? = null,
    @SerializedName("DATE") var date: String? = null,
    @SerializedName("BULAN") var bulan: String? = null,
    @SerializedName("TAHUN") var tahun: String? = null,
    @SerializedName("ENDDATE") var endDate: String ? = null,
    @SerializedName("TYPE") var type: String ? = null,
    @SerializedName("NADREMAIL") var nadrEmail: String? = null,
    @SerializedName("TRX_DATE") var trxDate: String? = null,
    @SerializedName("AREA") var area: String? = null,
    @SerializedName("TAXTYPE") var taxType: String? = null
) {



    /**
     * Each checked helper returns a JSON fragment that starts with a comma, or an empty string
     * when its property is null. For example, type = "A" gives ,"TYPE":"A". The value is placed
     * between the quotes as is.
     */
    private fun checkedType(): String{
        return if(type != null){
            ",\"TYPE\":\"$type\""
        }else{
            ""
        }
    }

    private fun checkedIdpl(): String{
        return if(idPel != null){
            ",\"IDPEL\":\"$idPel\""
        }else{
            ""
        }
    }

    private fun checkedDate(): String{
        return if(date != null){
            ",\"DATE\":\"$date\""
        }else{
            ""
        }
    }

    private fun checkedIdModul(): String{
        return if(idModul != null){
            ",\"IDMODUL\":\"$idModul\""
        }else{
            ""
        }
    }

    private fun checkedModule(): String{
        return if(module != null){
            ",\"MODULE\":\"$module\""
        }else{
            ""
        }
    }

    private fun checkedEndDate(): String{
        return if(endDate != null){
            ",\"ENDDATE\":\"$endDate\""
        }else{
         ""
        }
    }

    /**
     * Creates a new Gson on each call and serializes every non-null property. For example, with
     * only uid = "1" set, the result is {"UID":"1"}.
     */
    override fun toString(): String {
        val json = Gson().toJson(this)
        return json
    }


}

/*
 * Carries request fields that Gson maps to short uppercase JSON keys through @SerializedName.
 * toString serializes the whole object with Gson. Each checked helper builds a single
 * ,"KEY":"value" fragment for one nullable field, or returns an empty string when that field is
 * null, so the fragments can be appended after an existing member of a hand-built JSON object.
 */
package io.onmobile.data.model.authRequest

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class PostLogin(
    @SerializedName("CC")
    var cc: String? = null,
    @SerializedName("DEVID")
    var devId: String? = null,
    @SerializedName("DT")
    var dt: String? = null,
    @SerializedName("PASW")
    var pasw: String? = null,
    @SerializedName("ST")
    var st: String? = null,
    @SerializedName("UID")
    var uid: String? = null,
    @SerializedName("MTI")
    var mti: String? = null,
    @SerializedName("PC")
    var pc: String? = null,
    @SerializedName("SIGN")
    var sign: String? = null,
    @SerializedName("PAN")
    var pan: String? = null,
    @SerializedName("IMEI")
    var imei: List<String>? = null,
    @SerializedName("X")
    var x: String? = null,
    @SerializedName("Y")
    var y: String? = null,
    @SerializedName("SS")
    var ss: String? = null
) {

    fun checkedLatitude(): String {
        var resut  = ""
        // With x = "1.5" this returns ,"X":"1.5"; the leading comma assumes another member comes
        // before it in the object being built.
        return  if(x != null){
            resut = ",\"X\":\"$x\""
            resut
        }else{
            resut
        }
    }
    fun checkedLongitude(): String {
        var resut  = ""
        return  if(y != null){
            resut = ",\"Y\":\"$y\""
            resut
        }else{
            resut
        }
    }
    fun checkedPassw(): String {
        var resut  = ""
        return  if(pasw != null){
            resut = ",\"PASW\":\"$pasw\""
            resut
        }else{
            resut
        }
    }

    fun checkedDevId(): String {
        var resut  = ""
        return  if(devId != null){
            resut = ",\"DEVID\":\"$devId\""
            resut
        }else{
            resut
        }
    }

    fun checkedSS(): String {
        var resut  = ""
        return  if(ss != null){
            resut = ",\"SS\":\"$ss\""
            resut
        }else{
            resut
        }
    }



    override fun toString(): String {
       var result = ""
        // Gson skips null properties by default, so unset fields are left out of the output, and
        // imei is written as a JSON array.
        var res = Gson().toJson(this)
        result = res
       return result
    }
}

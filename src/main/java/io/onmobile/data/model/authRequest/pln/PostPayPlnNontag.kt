/*
 * Holds eighteen nullable string fields that Gson maps to and from upper-case JSON keys through
 * @SerializedName, and replaces the toString, equals and hashCode that the data class would
 * otherwise generate with hand-written versions covering the same fields.
 */
package io.onmobile.data.model.authRequest.pln

import com.google.gson.annotations.SerializedName

/**
 * Every parameter defaults to null, so PostPayPlnNontag() builds an empty instance, and because
 * each field is a var, callers can fill it in by name or by later assignment.
 */
data class PostPayPlnNontag(
    @SerializedName("SIGN")
var sign  : String? = null,
@SerializedName("ST")
var st    : String? = null,
@SerializedName("UID")
var uid   : String? = null,
@SerializedName("CC")
var cc    : String? = null,
@SerializedName("PAN")
var pan   : String? = null,
@SerializedName("DT")
var dt    : String?    =  null,
@SerializedName("SS")
var ss    : String?    =  null,
@SerializedName("MTI")
var mti   : String?    =  null,
@SerializedName("SWREF")
var swref : String?    =  null,
@SerializedName("NAME")
var name    : String?    =  null,
@SerializedName("ADM")
var adm    : String?    =  null,
@SerializedName("NADREMAIL")
var nadrEmail  : String?    = null,
@SerializedName("NADRSMS")
var nadrSms    : String?    = null,
@SerializedName("PAYAMT")
var payAmt : String?    =  null,
@SerializedName("REGISTRATIONNO")
var registrationNo : String?    =  null,
@SerializedName("TRANSNAME")
var transName : String?    =  null,
@SerializedName("BILL")
var bill : String? =null,
@SerializedName("OTP")
var otp : String? =null
){
    /**
     * Builds a JSON-shaped string by interpolation, listing keys alphabetically rather than in
     * declaration order; every value is wrapped in quotes, so a null field prints as the quoted
     * text null, not a JSON null.
     */
    override fun toString(): String {
        return "{\"ADM\":\"$adm\",\"BILL\":\"$bill\",\"CC\":\"$cc\",\"DT\":\"$dt\",\"MTI\":\"$mti\",\"NADREMAIL\":\"$nadrEmail\",\"NADRSMS\":\"$nadrSms\",\"NAME\":\"$name\",\"OTP\":\"$otp\",\"PAN\":\"$pan\",\"PAYAMT\":\"$payAmt\",\"REGISTRATIONNO\":\"$registrationNo\",\"SIGN\":\"$sign\",\"SS\":\"$ss\",\"ST\":\"$st\",\"SWREF\":\"$swref\",\"TRANSNAME\":\"$transName\",\"UID\":\"$uid\"}"
    }

    /**
     * Equal only when all eighteen fields match pairwise under ==, where two nulls count as equal;
     * the identity check skips the field comparisons.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PostPayPlnNontag) return false
        return sign == other.sign && st == other.st && uid == other.uid && cc == other.cc && pan == other.pan && dt == other.dt && ss == other.ss && mti == other.mti && swref == other.swref && name == other.name && adm == other.adm && nadrEmail == other.nadrEmail && nadrSms == other.nadrSms && payAmt == other.payAmt && registrationNo == other.registrationNo && transName == other.transName && bill == other.bill && otp == other.otp
    }

    /**
     * Folds the fields in declaration order with multiplier 31, and a null adds 0, so an all-null
     * instance hashes to 0; if only st is set with hash h, the result is h times 31 to the 16th,
     * with Int overflow wrapping.
     */
    override fun hashCode(): Int {
        var result = sign?.hashCode() ?: 0
        result = 31 * result + (st?.hashCode() ?: 0)
        result = 31 * result + (uid?.hashCode() ?: 0)
        result = 31 * result + (cc?.hashCode() ?: 0)
        result = 31 * result + (pan?.hashCode() ?: 0)
        result = 31 * result + (dt?.hashCode() ?: 0)
        result = 31 * result + (ss?.hashCode() ?: 0)
        result = 31 * result + (mti?.hashCode() ?: 0)
        result = 31 * result + (swref?.hashCode() ?: 0)
        result = 31 * result + (name?.hashCode() ?: 0)
        result = 31 * result + (adm?.hashCode() ?: 0)
        result = 31 * result + (nadrEmail?.hashCode() ?: 0)
        result = 31 * result + (nadrSms?.hashCode() ?: 0)
        result = 31 * result + (payAmt?.hashCode() ?: 0)
        result = 31 * result + (registrationNo?.hashCode() ?: 0)
        result = 31 * result + (transName?.hashCode() ?: 0)
        result = 31 * result + (bill?.hashCode() ?: 0)
        result = 31 * result + (otp?.hashCode() ?: 0)
        return result
    }
}

/*
 * Holds a voucher payment request as nullable strings under upper-case JSON keys, and lets the
 * object be passed through an Android Parcel. The Parcel constructor fills parameters by position,
 * so its read order must match the write order in writeToParcel exactly. A property that is never
 * written comes back null after the round trip.
 */
package io.onmobile.data.model.authRequest.voucher

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class PostPayVoucher(
    @SerializedName("NOHP")
    var noHp : String? = null,
    @SerializedName("PAN")
    var pan : String? = null,
    @SerializedName("SIGN")
    var sign : String? = null,
    @SerializedName("ST")
    var st : String? = null,
    @SerializedName("UID")
    var uid : String? = null,
    @SerializedName("CC")
    var cc : String? = null,
    @SerializedName("DT")
    var dt : String? = null,
    @SerializedName("MTI")
    var mti : String? = null,
    @SerializedName("SS")
    var ss : String? = null,
    @SerializedName("PRCODE")
    var prCode : String? = null,
    @SerializedName("SWREF")
    var swRef : String? = null,
    @SerializedName("PAYAMT")
    var payAmt : String? = null,
    @SerializedName("NADREMAIL")
    var nadrEmail : String? = null,
    @SerializedName("NADRSMS")
    var nadrSms : String? = null,
    @SerializedName("AMT")
    var amt : String? = null,
    @SerializedName("OTP")
    var otp : String? = null,
    @SerializedName("PIN")
    var pin : String? = null
) : Parcelable {
    override fun toString(): String {
        return Gson().toJson(this)
    }

    // pin is not parcelled, so it stays null here
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()) {
    }

    /**
     * Writes sixteen strings, noHp first and otp last, in the same order as the constructor's
     * parameters; swapping two of these lines would put their values into each other's properties
     * after unparcelling.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(noHp)
        parcel.writeString(pan)
        parcel.writeString(sign)
        parcel.writeString(st)
        parcel.writeString(uid)
        parcel.writeString(cc)
        parcel.writeString(dt)
        parcel.writeString(mti)
        parcel.writeString(ss)
        parcel.writeString(prCode)
        parcel.writeString(swRef)
        parcel.writeString(payAmt)
        parcel.writeString(nadrEmail)
        parcel.writeString(nadrSms)
        parcel.writeString(amt)
        parcel.writeString(otp)
    }

    /**
     * Returns 0 because none of the properties holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android looks up this Creator through the static CREATOR field; createFromParcel hands the
     * parcel to the secondary constructor.
     */
    companion object CREATOR : Parcelable.Creator<PostPayVoucher> {
        override fun createFromParcel(parcel: Parcel): PostPayVoucher {
            return PostPayVoucher(parcel)
        }

        /**
         * Returns an array of the requested size filled with nulls, as the Parcelable.Creator
         * contract expects.
         */
        override fun newArray(size: Int): Array<PostPayVoucher?> {
            return arrayOfNulls(size)
        }
    }
}

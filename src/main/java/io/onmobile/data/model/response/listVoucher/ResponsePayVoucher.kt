/*
 * Holds a pay-voucher response that Gson fills from the JSON keys named in each SerializedName,
 * and makes it Parcelable so it can travel in an Intent or Bundle. The secondary constructor reads
 * twenty strings and then an ErrorMessage, in the same order that writeToParcel writes them.
 * CREATOR rebuilds instances through that constructor. Any field that is added, removed or
 * reordered must change in both places together.
 */
package io.onmobile.data.model.response.listVoucher

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage

/**
 * Every parameter defaults to null, so Kotlin also generates a no-argument constructor. Any key
 * absent from the JSON stays null.
 */
data class ResponsePayVoucher (
     @SerializedName("SS") var sS : String? = null,
     @SerializedName("CC") var cC : String? = null,
     @SerializedName("ST") var sT : String? = null,
     @SerializedName("PAYAMT") var pAYAMT : String? = null,
     @SerializedName("MTI") var mTI : String? = null,
     @SerializedName("AMT") var aMT : String? = null,
     @SerializedName("PRCODE") var pRCODE : String? = null,
     @SerializedName("OTP") var oTP : String? = null,
     @SerializedName("NOHP") var nOHP : String? = null,
     @SerializedName("NADRSMS") var nADRSMS : String? = null,
     @SerializedName("DT") var dT : String? = null,
     @SerializedName("NADREMAIL") var nADREMAIL : String? = null,
     @SerializedName("RC") var rC : String? = null,
     @SerializedName("UID") var uID : String? = null,
     @SerializedName("SWREF") var sWREF : String? = null,
     @SerializedName("SIGN") var sIGN : String? = null,
     @SerializedName("PAN") var pAN : String? = null,
     @SerializedName("RCM") var rCM : String? = null,
     @SerializedName("SN") var sn : String? = null,
     @SerializedName("ErrorCode") var errorCode: String? = null,
     @SerializedName("ErrorMessage") var errorMessage: ErrorMessage? = null
): Parcelable {
     /**
      * These lowercase read-only aliases return the same values as rC, rCM and pAYAMT. They add no
      * storage and are not parceled separately.
      */
     val rc get() = rC
     val rcm get() = rCM
     val payamt get() = pAYAMT
     /**
      * Values are read by position: the nth read fills the nth constructor parameter, so this
      * order must mirror writeToParcel exactly.
      */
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
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readParcelable(ErrorMessage::class.java.classLoader)
     ) {
     }

     /**
      * Writes the strings in declaration order, with errorMessage last. One mismatch with the read
      * order would shift every later field.
      */
     override fun writeToParcel(parcel: Parcel, flags: Int) {
          parcel.writeString(sS)
          parcel.writeString(cC)
          parcel.writeString(sT)
          parcel.writeString(pAYAMT)
          parcel.writeString(mTI)
          parcel.writeString(aMT)
          parcel.writeString(pRCODE)
          parcel.writeString(oTP)
          parcel.writeString(nOHP)
          parcel.writeString(nADRSMS)
          parcel.writeString(dT)
          parcel.writeString(nADREMAIL)
          parcel.writeString(rC)
          parcel.writeString(uID)
          parcel.writeString(sWREF)
          parcel.writeString(sIGN)
          parcel.writeString(pAN)
          parcel.writeString(rCM)
          parcel.writeString(sn)
          parcel.writeString(errorCode)
          // Written with its class name, so a null errorMessage is allowed; it is read back using
          // ErrorMessage's class loader.
          parcel.writeParcelable(errorMessage, flags)
     }

     /**
      * Returns 0, declaring no special contents such as file descriptors.
      */
     override fun describeContents(): Int {
          return 0
     }

     /**
      * Android finds this static CREATOR field when it rebuilds instances from a Parcel.
      */
     companion object CREATOR : Parcelable.Creator<ResponsePayVoucher> {
          override fun createFromParcel(parcel: Parcel): ResponsePayVoucher {
               return ResponsePayVoucher(parcel)
          }

          override fun newArray(size: Int): Array<ResponsePayVoucher?> {
               return arrayOfNulls(size)
          }
     }
}

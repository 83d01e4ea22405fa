/*
 * Gson maps a JSON response onto this Parcelable model, including the nested MP object and an
 * ErrorMessage. The Parcel constructor and writeToParcel must keep the same field order. Otherwise
 * values are read into the wrong fields, or a nested object is read from the wrong bytes.
 */
package io.onmobile.data.model.response.cekKai.seat.selected

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import io.onmobile.data.model.error.ErrorMessage

data class ResponseSelectedSeat(

		@field:SerializedName("SS")
		var sS: String? = null,

		@field:SerializedName("CC")
		var cC: String? = null,

		@field:SerializedName("DT")
		var dT: String? = null,

		@field:SerializedName("ST")
		var sT: String? = null,

		@field:SerializedName("RC")
		var rC: String? = null,

		@field:SerializedName("UID")
		var uID: String? = null,

		@field:SerializedName("MP")
		var mP: MP? = null,

		@field:SerializedName("MTI")
		var mTI: String? = null,

		@field:SerializedName("PC")
		var pC: String? = null,

		@field:SerializedName("SIGN")
		var sIGN: String? = null,

		@field:SerializedName("PAN")
		var pAN: String? = null,

		@field:SerializedName("RCM")
		var rCM: String? = null,

		@field:SerializedName("ErrorCode")
		var errorCode: String? = null,

		@field:SerializedName("ErrorMessage")
		var errorMessage: ErrorMessage? = null
) : Parcelable {
  /**
   * Reads the fields in exactly the order writeToParcel writes them. Twelve fields are strings,
   * and the two objects are read with their own class loaders. For example, swapping sS and cC
   * here would silently exchange their values after a round trip.
   */
  constructor(parcel: Parcel) : this(
		  parcel.readString(),
		  parcel.readString(),
		  parcel.readString(),
		  parcel.readString(),
		  parcel.readString(),
		  parcel.readString(),
		  parcel.readParcelable(MP::class.java.classLoader),
		  parcel.readString(),
		  parcel.readString(),
		  parcel.readString(),
		  parcel.readString(),
		  parcel.readString(),
		  parcel.readString(),
		  parcel.readParcelable(ErrorMessage::class.java.classLoader)
  ) {
  }

  override fun writeToParcel(parcel: Parcel, flags: Int) {
	parcel.writeString(sS)
	parcel.writeString(cC)
	parcel.writeString(dT)
	parcel.writeString(sT)
	parcel.writeString(rC)
	parcel.writeString(uID)
	// writeParcelable records the nested object's class name, so readParcelable can find MP's
	// CREATOR. A null mP is written as null and read back as null.
	parcel.writeParcelable(mP, flags)
	parcel.writeString(mTI)
	parcel.writeString(pC)
	parcel.writeString(sIGN)
	parcel.writeString(pAN)
	parcel.writeString(rCM)
	parcel.writeString(errorCode)
	// errorMessage comes last, so it must also be the last value the constructor reads.
	parcel.writeParcelable(errorMessage, flags)
  }

  override fun describeContents(): Int {
		return 0
	}

	/**
	 * Android uses this creator to rebuild instances and arrays when unparcelling.
	 */
	companion object CREATOR : Parcelable.Creator<ResponseSelectedSeat> {
		override fun createFromParcel(parcel: Parcel): ResponseSelectedSeat {
			return ResponseSelectedSeat(parcel)
		}

		override fun newArray(size: Int): Array<ResponseSelectedSeat?> {
			return arrayOfNulls(size)
		}
	}
}

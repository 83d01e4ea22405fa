/*
 * Holds one JSON object that Gson deserializes, and lets Android pass it between components as a
 * Parcelable. Parcel fields must be written and read in the same order.
 */
package io.onmobile.data.model.response.cekKai.seat.selected

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MP(

		@field:SerializedName("SED")
		var sED: List<SEDItem>? = null,

		@field:SerializedName("GWR")
		var gWR: String? = null,

		@field:SerializedName("WAN")
		var wAN: String? = null,

		@field:SerializedName("BOC")
		var bOC: String? = null,

		@field:SerializedName("WGN")
		var wGN: String? = null
) : Parcelable {
  /**
   * Reads fields in the same order writeToParcel writes them. SEDItem's companion CREATOR rebuilds
   * each list element. A null list written by writeTypedList comes back as null.
   */
  constructor(parcel: Parcel) : this(
		  parcel.createTypedArrayList(SEDItem),
		  parcel.readString(),
		  parcel.readString(),
		  parcel.readString(),
		  parcel.readString()
  ) {
  }

  /**
   * Changing this order, or adding a field, needs the same change in the Parcel constructor.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
	parcel.writeTypedList(sED)
	parcel.writeString(gWR)
	parcel.writeString(wAN)
	parcel.writeString(bOC)
	parcel.writeString(wGN)
  }

  override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<MP> {
		override fun createFromParcel(parcel: Parcel): MP {
			return MP(parcel)
		}

		override fun newArray(size: Int): Array<MP?> {
			return arrayOfNulls(size)
		}
	}
}

/*
 * Gson fills three nullable strings from JSON, and the object is a Parcelable. MP uses its CREATOR
 * to rebuild its SED list.
 */
package io.onmobile.data.model.response.cekKai.seat.selected

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class SEDItem(

		@field:SerializedName("SEC")
		var sEC: String? = null,

    @field:SerializedName("SER")
    var sER: String? = null,

    @field:SerializedName("WAN")
    var wAN: String? = null
) : Parcelable {
  /**
   * Reads the three strings in the order sEC, sER, wAN, matching writeToParcel; any string may be
   * null.
   */
  constructor(parcel: Parcel) : this(
		  parcel.readString(),
          parcel.readString(),
		  parcel.readString()
  ) {
  }

  /**
   * Keep this order in step with the Parcel constructor.
   */
  override fun writeToParcel(parcel: Parcel, flags: Int) {
	parcel.writeString(sEC)
    parcel.writeString(sER)
	parcel.writeString(wAN)
  }

  override fun describeContents(): Int {
		return 0
	}

	companion object CREATOR : Parcelable.Creator<SEDItem> {
		override fun createFromParcel(parcel: Parcel): SEDItem {
			return SEDItem(parcel)
		}

		override fun newArray(size: Int): Array<SEDItem?> {
			return arrayOfNulls(size)
		}
	}
}

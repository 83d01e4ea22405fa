/*
 * Holds one record with four text fields and a nullable integer PAX, which Gson fills from the
 * JSON keys named on each field. It is Parcelable so it can pass between Android components. The
 * Parcel constructor, writeToParcel and CREATOR must keep the same field order.
 */
package io.onmobile.data.model.response.cekKai.pesan

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PADItem(

    @field:SerializedName("SEC")
    var sEC: String? = null,
    @field:SerializedName("SER")
    var sER: String? = null,
    @field:SerializedName("WAN")
    var wAN: String? = null,
    @field:SerializedName("PAX")
    var pAX: Int? = null,
    @field:SerializedName("WGN")
    val wGN: String? = null
) : Parcelable {
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sEC)
        parcel.writeString(sER)
        parcel.writeString(wAN)
        // writeValue stores a type tag ahead of the number, so a null PAX survives the round trip
        // where writeInt could not, and the constructor's readValue must read this same tagged
        // form.
        parcel.writeValue(pAX)
        parcel.writeString(wGN)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PADItem> {
        override fun createFromParcel(parcel: Parcel): PADItem {
            return PADItem(parcel)
        }

        override fun newArray(size: Int): Array<PADItem?> {
            return arrayOfNulls(size)
        }
    }
}

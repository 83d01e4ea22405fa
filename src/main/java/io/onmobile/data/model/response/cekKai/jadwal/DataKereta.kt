/*
 * Carries twelve nullable strings between Android components by flattening them into a Parcel and
 * rebuilding them. writeToParcel writes the fields one after another, and the Parcel constructor,
 * reached through CREATOR, reads them back by position, so both sequences must list the fields in
 * the same order.
 */
package io.onmobile.data.model.response.cekKai.jadwal

import android.os.Parcel
import android.os.Parcelable

class DataKereta(
    var tri: String?,
    var trn: String?,
    var dpd: String?,
    var dpt: String?,
    var ard: String?,
    var art: String?,
    var cli : String?,
    var sci : String?,
    var sea : String?,
    var pra : String?,
    var prc : String?,
    var pri : String?
):Parcelable{
    /**
     * Reads strings in exactly the order writeToParcel wrote them; reordering either place
     * silently shifts values into the wrong fields.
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
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(tri)
        parcel.writeString(trn)
        parcel.writeString(dpd)
        parcel.writeString(dpt)
        parcel.writeString(ard)
        parcel.writeString(art)
        parcel.writeString(cli)
        parcel.writeString(sci)
        parcel.writeString(sea)
        parcel.writeString(pra)
        parcel.writeString(prc)
        parcel.writeString(pri)
    }

    /**
     * Zero, because the content holds no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataKereta> {
        override fun createFromParcel(parcel: Parcel): DataKereta {
            return DataKereta(parcel)
        }

        override fun newArray(size: Int): Array<DataKereta?> {
            return arrayOfNulls(size)
        }
    }
}

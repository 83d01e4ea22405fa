/*
 * Maps a JSON response object through Gson's SerializedName keys into nullable fields and makes it
 * Parcelable, writing seven strings and one list in a fixed order that the Parcel constructor
 * reads back in the same order, so both must change together.
 */
package io.onmobile.data.model.response.cekKai.pesan

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MPO(
    @SerializedName("BON")
    var bON: String? = null,
    @SerializedName("AMN")
    var aMN: String? = null,
    @SerializedName("PAD")
    var pAD: List<PADItem?>? = null,
    @SerializedName("GWR")
    var gWR: String? = null,
    @SerializedName("BOC")
    var bOC: String? = null,
    @SerializedName("AMT")
    var aMT: String? = null,
    @SerializedName("AME")
    var aME: String? = null,
    @SerializedName("DIS")
    var dIS: String? = null
) : Parcelable {
    /**
     * The PAD list is rebuilt through the PADItem companion acting as its Creator; a null list
     * written by writeTypedList reads back as null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.createTypedArrayList(PADItem),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(bON)
        parcel.writeString(aMN)
        parcel.writeTypedList(pAD)
        parcel.writeString(gWR)
        parcel.writeString(bOC)
        parcel.writeString(aMT)
        parcel.writeString(aME)
        parcel.writeString(dIS)
    }

    /**
     * Zero because no field carries a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<MPO> {
        override fun createFromParcel(parcel: Parcel): MPO {
            return MPO(parcel)
        }

        override fun newArray(size: Int): Array<MPO?> {
            return arrayOfNulls(size)
        }
    }
}

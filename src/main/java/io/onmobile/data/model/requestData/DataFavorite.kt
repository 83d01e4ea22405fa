/*
 * Carries five nullable strings for a saved favourite (input id, its display form, module, pan,
 * ref). It is Parcelable, so it can be passed between Android components. The Parcel constructor
 * and writeToParcel read and write by position, so the two must stay in lockstep.
 */
package io.onmobile.data.model.requestData

import android.os.Parcel
import android.os.Parcelable

class DataFavorite(
        var idInput:String?=null,
        var idInputView: String? = null,
        var module: String? = null,
        var pan:String?=null,
        var ref:String?=null
):Parcelable{
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()
            ) {
    }

    /**
     * This order defines the layout that the Parcel constructor reads back by position. A new
     * field must be appended at the same position in both places, or every later value shifts into
     * the wrong property.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idInput)
        parcel.writeString(idInputView)
        parcel.writeString(module)
        parcel.writeString(pan)
        parcel.writeString(ref)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataFavorite> {
        override fun createFromParcel(parcel: Parcel): DataFavorite {
            return DataFavorite(parcel)
        }

        override fun newArray(size: Int): Array<DataFavorite?> {
            return arrayOfNulls(size)
        }
    }
}

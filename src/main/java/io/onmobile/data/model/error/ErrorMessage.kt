/*
 * Holds one error text in English and Indonesian, filled by Gson from the "English" and
 * "Indonesian" keys. It is Parcelable, so it can be passed between Android components.
 */
package io.onmobile.data.model.error

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class ErrorMessage(
    @SerializedName("English")
    val english: String? = null,
    @SerializedName("Indonesian")
    val indonesian: String? = null
):Parcelable {
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString()) {
    }

    /**
     * The write order here must match the read order in the Parcel constructor, english then
     * indonesian; swapping either side swaps the two languages.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(english)
        parcel.writeString(indonesian)
    }

    /**
     * Returns 0 because only strings are written, with no file descriptors.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ErrorMessage> {
        override fun createFromParcel(parcel: Parcel): ErrorMessage {
            return ErrorMessage(parcel)
        }

        override fun newArray(size: Int): Array<ErrorMessage?> {
            return arrayOfNulls(size)
        }
    }
}

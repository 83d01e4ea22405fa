/*
 * Holds another Gson-mapped record, with six nullable string fields, and makes it Parcelable. Here
 * PAX is text rather than the Int that PADItem uses for its PAX.
 */
package io.onmobile.data.model.response.cekKai.pesan

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class PADItemMp(

    @field:SerializedName("PAB")
    var pAB: String? = null,
    @field:SerializedName("PAT")
    var pAT: String? = null,
    @field:SerializedName("PAX")
    var pAX: String? = null,
    @field:SerializedName("PAI")
    var pAI: String? = null,
    @field:SerializedName("PAM")
    val pAM: String? = null,
    @field:SerializedName("PAP")
    val pAP: String? = null
) : Parcelable {
    /**
     * Reads six strings in exactly the order writeToParcel wrote them. Because every slot is a
     * string, swapping two lines would not fail; it would put values into the wrong properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString()
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(pAB)
        parcel.writeString(pAT)
        parcel.writeString(pAX)
        parcel.writeString(pAI)
        parcel.writeString(pAM)
        parcel.writeString(pAP)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Naming the companion CREATOR lets Android's Parcelable lookup find it as the static CREATOR
     * field, and newArray only allocates null slots.
     */
    companion object CREATOR : Parcelable.Creator<PADItemMp> {
        override fun createFromParcel(parcel: Parcel): PADItemMp {
            return PADItemMp(parcel)
        }

        override fun newArray(size: Int): Array<PADItemMp?> {
            return arrayOfNulls(size)
        }
    }
}

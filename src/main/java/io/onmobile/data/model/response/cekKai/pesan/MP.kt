/*
 * Holds one response object that Gson fills from the JSON keys named in each SerializedName
 * annotation, with every field nullable and left null when its key is absent. The class is also
 * Parcelable: writeToParcel writes the fields in a fixed sequence, and the Parcel constructor,
 * reached through CREATOR, reads them back in that same sequence. A field added, removed or
 * reordered must change both methods together, or later values land in the wrong fields.
 */
package io.onmobile.data.model.response.cekKai.pesan

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class MP(
    @SerializedName("ORC")
    var oRC: String? = null,
    @SerializedName("PAD")
    var pAD: List<PADItemMp?>? = null,
    @SerializedName("CUE")
    var cUE: String? = null,
    @SerializedName("DEC")
    var dEC: String? = null,
    @SerializedName("ART")
    var aRT: String? = null,
    @SerializedName("TOP")
    var tOP: Int? = null,
    @SerializedName("SCI")
    var sCI: String? = null,
    @SerializedName("DPD")
    var dPD: String? = null,
    @SerializedName("DPT")
    var dPT: String? = null,
    @SerializedName("TRI")
    var tRI: String? = null,
    @SerializedName("CUN")
    var cUN: String? = null,
    @SerializedName("CUP")
    var cUP: String? = null,
    @SerializedName("TRN")
    var trn: String? = null,
    @SerializedName("CLI")
    var cli: String? = null,
    @SerializedName("ARD")
    var ard: String? = null,
    @SerializedName("PRA")
    var pra: String? = null,
    @SerializedName("PRI")
    var pri: String? = null
) : Parcelable {
    /**
     * Reads in exactly the order writeToParcel writes; the list is rebuilt with the PADItemMp
     * companion as its Creator, and a list written as null comes back null.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.createTypedArrayList(PADItemMp),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readValue(Int::class.java.classLoader) as? Int,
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
        parcel.writeString(oRC)
        parcel.writeTypedList(pAD)
        parcel.writeString(cUE)
        parcel.writeString(dEC)
        parcel.writeString(aRT)
        // writeValue tags the value with its type, so a null TOP survives the round trip;
        // readValue then returns Int or null for the safe cast.
        parcel.writeValue(tOP)
        parcel.writeString(sCI)
        parcel.writeString(dPD)
        parcel.writeString(dPT)
        parcel.writeString(tRI)
        parcel.writeString(cUN)
        parcel.writeString(cUP)
        parcel.writeString(trn)
        parcel.writeString(cli)
        parcel.writeString(ard)
        parcel.writeString(pra)
        parcel.writeString(pri)
    }

    /**
     * Returns 0 because no field holds a file descriptor.
     */
    override fun describeContents(): Int {
        return 0
    }

    /**
     * Named CREATOR so Android's Parcelable machinery can find it and rebuild MP instances or
     * arrays of them.
     */
    companion object CREATOR : Parcelable.Creator<MP> {
        override fun createFromParcel(parcel: Parcel): MP {
            return MP(parcel)
        }

        override fun newArray(size: Int): Array<MP?> {
            return arrayOfNulls(size)
        }
    }
}

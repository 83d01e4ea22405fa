/*
 * Holds one member row as eleven nullable strings that Gson maps to and from the upper-case JSON
 * keys given in SerializedName. The same row travels between Android components as a Parcelable,
 * with one string per field. The Parcel constructor reads the fields in the order writeToParcel
 * writes them, and CREATOR hands that constructor to the framework.
 */
package io.onmobile.data.model.authRequest.collective.inquiryPayment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class DataCollectMember(
    @SerializedName("IDPEL")
    var idPel: String? = null,
    @SerializedName("REGISTRATIONNO")
    var regNo: String? = null,
    @SerializedName("NOP")
    var nop: String? = null,
    @SerializedName("AREA")
    var area: String? = null,
    @SerializedName("TAXTYPE")
    var taxType: String? = null,
    @SerializedName("ORDER")
    var order: String? = null,
    @SerializedName("AMT")
    var amt: String? = null,
    @SerializedName("SWREF")
    var swRef: String? = null,
    @SerializedName("NAME")
    var name: String? = null,
    @SerializedName("BILLID")
    var billId: String? = null,
    @SerializedName("BILLQNT")
    var billQnt: String? = null

) : Parcelable {
    /**
     * Reads the strings by position, so this order must match writeToParcel exactly. Otherwise
     * values shift into the wrong fields. A null that was written with writeString is read back as
     * null.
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
        parcel.readString()
    ) {
    }

    override fun toString(): String {
        // Produces JSON keyed by the serialized names, for example {"IDPEL":"..."}. Gson's default
        // settings omit fields that are null.
        return Gson().toJson(this)
    }

    /**
     * Adding a field means inserting it at the same position here and in the Parcel constructor.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(idPel)
        parcel.writeString(regNo)
        parcel.writeString(nop)
        parcel.writeString(area)
        parcel.writeString(taxType)
        parcel.writeString(order)
        parcel.writeString(amt)
        parcel.writeString(swRef)
        parcel.writeString(name)
        parcel.writeString(billId)
        parcel.writeString(billQnt)
    }

    /**
     * Zero declares that no file descriptors are written.
     */
    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataCollectMember> {
        override fun createFromParcel(parcel: Parcel): DataCollectMember {
            return DataCollectMember(parcel)
        }

        /**
         * Returns empty slots for the framework to fill.
         */
        override fun newArray(size: Int): Array<DataCollectMember?> {
            return arrayOfNulls(size)
        }
    }
}

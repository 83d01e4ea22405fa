/*
 * Holds a collective request with fourteen top-level strings and an optional list of
 * DataCollectMember rows, serialized by Gson under ARRAY_DATA. In the parcel layout, thirteen
 * strings come first. The list follows as a presence flag, a size and each member written inline
 * through DataCollectMember's own methods, and svcType comes last. The Parcel constructor reads in
 * exactly that order.
 */
package io.onmobile.data.model.authRequest.collective.inquiryPayment

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class PostInqPaymentCollective(
    @SerializedName("SIGN")
    var sign: String? = null,
    @SerializedName("ST")
    var st: String? = null,
    @SerializedName("UID")
    var uid: String? = null,
    @SerializedName("CC")
    var cc: String? = null,
    @SerializedName("PAN")
    var pan: String? = null,
    @SerializedName("DT")
    var dt: String? = null,
    @SerializedName("SS")
    var ss: String? = null,
    @SerializedName("MTI")
    var mti: String? = null,
    @SerializedName("PC")
    var pc: String? = null,
    @SerializedName("IDGROUP")
    var idGroup: String? = null,
    @SerializedName("SUBID")
    var subId: String? = null,
    @SerializedName("REGISTRATIONNO")
    var regNo: String? = null,
    @SerializedName("PAYAMT")
    var payAmt: String? = null,
    @SerializedName("ARRAY_DATA")
    var arrayData: List<DataCollectMember>? = null,
    @SerializedName("SVCTYPE")
    var svcType: String? = null
) : Parcelable {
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
        parcel.readString(),
        parcel.readString(),
        // presence flag, then size, then each member
        if (parcel.readInt() != 0) {
            // List(n) calls createFromParcel n times in index order, and each call consumes one
            // member's eleven strings. For example, flag 1 and size 2 read two members in turn. An
            // empty list comes back as an empty list rather than null.
            List(parcel.readInt()) { DataCollectMember.createFromParcel(parcel) }
        } else {
            // A flag of 0 restores null, which stays distinct from an empty list.
            null
        },
        parcel.readString()
    ) {
    }

    override fun toString(): String {
        // Nested members appear as a JSON array under ARRAY_DATA.
        return Gson().toJson(this)
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sign)
        parcel.writeString(st)
        parcel.writeString(uid)
        parcel.writeString(cc)
        parcel.writeString(pan)
        parcel.writeString(dt)
        parcel.writeString(ss)
        parcel.writeString(mti)
        parcel.writeString(pc)
        parcel.writeString(idGroup)
        parcel.writeString(subId)
        parcel.writeString(regNo)
        parcel.writeString(payAmt)
        // A local copy lets the mutable property be smart-cast to non-null.
        val arrayData = this.arrayData
        if (arrayData != null) {
            // This flag is what lets the reader tell null apart from an empty list.
            parcel.writeInt(1)
            parcel.writeInt(arrayData.size)
            for (member in arrayData) {
                // Members are written inline with no class name, so the reader must call
                // DataCollectMember.createFromParcel directly.
                member.writeToParcel(parcel, 0)
            }
        } else {
            parcel.writeInt(0)
        }
        // Written after the list, matching the last read in the constructor.
        parcel.writeString(svcType)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<PostInqPaymentCollective> {
        override fun createFromParcel(parcel: Parcel): PostInqPaymentCollective {
            return PostInqPaymentCollective(parcel)
        }

        override fun newArray(size: Int): Array<PostInqPaymentCollective?> {
            return arrayOfNulls(size)
        }
    }
}

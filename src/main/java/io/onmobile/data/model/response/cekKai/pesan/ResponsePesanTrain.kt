/*
 * Models a Gson-decoded response holding twelve strings and three nested Parcelable values (MP,
 * MPO and ErrorMessage), and lets it travel through a Parcel. Reading and writing walk the same
 * fifteen slots in declaration order. Any new field must therefore take the same position in the
 * primary constructor, the Parcel constructor and writeToParcel.
 */
package io.onmobile.data.model.response.cekKai.pesan

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import io.onmobile.data.model.error.ErrorMessage

data class ResponsePesanTrain (
    @field:SerializedName("SS")
    var sS: String? = null,
    @field:SerializedName("CC")
    var cC: String? = null,
    @field:SerializedName("ST")
    var sT: String? = null,
    @field:SerializedName("MP")
    var mP: MP? = null,
    @field:SerializedName("MTI")
    var mTI: String? = null,
    @field:SerializedName("MPO")
    var mPO: MPO? = null,
    @field:SerializedName("DT")
    var dT: String? = null,
    @field:SerializedName("RC")
    var rC: String? = null,
    @field:SerializedName("UID")
    var uID: String? = null,
    @field:SerializedName("PC")
    var pC: String? = null,
    @field:SerializedName("SIGN")
    var sIGN: String? = null,
    @field:SerializedName("PAN")
    var pAN: String? = null,
    @field:SerializedName("RCM")
    var rCM: String? = null,
    @field:SerializedName("ErrorCode")
    var errorCode: String? = null,
    @field:SerializedName("ErrorMessage")
    var errorMessage: ErrorMessage? = null
) : Parcelable {
    /**
     * readParcelable uses the given class loader to resolve the class name that writeParcelable
     * stored. Each nested slot comes back null when null was written, which matches the nullable
     * properties.
     */
    constructor(parcel: Parcel) : this(
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(MP::class.java.classLoader),
        parcel.readString(),
        parcel.readParcelable(MPO::class.java.classLoader),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readString(),
        parcel.readParcelable(ErrorMessage::class.java.classLoader)
    ) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(sS)
        parcel.writeString(cC)
        parcel.writeString(sT)
        // writeParcelable records the class name before the object's own data. It passes flags
        // through so the nested object sees the same write context.
        parcel.writeParcelable(mP, flags)
        parcel.writeString(mTI)
        parcel.writeParcelable(mPO, flags)
        parcel.writeString(dT)
        parcel.writeString(rC)
        parcel.writeString(uID)
        parcel.writeString(pC)
        parcel.writeString(sIGN)
        parcel.writeString(pAN)
        parcel.writeString(rCM)
        parcel.writeString(errorCode)
        parcel.writeParcelable(errorMessage, flags)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Android calls createFromParcel when unmarshalling, and it defers entirely to the Parcel
     * constructor, so that constructor's read order alone decides which value lands in which
     * property.
     */
    companion object CREATOR : Parcelable.Creator<ResponsePesanTrain> {
        override fun createFromParcel(parcel: Parcel): ResponsePesanTrain {
            return ResponsePesanTrain(parcel)
        }

        override fun newArray(size: Int): Array<ResponsePesanTrain?> {
            return arrayOfNulls(size)
        }
    }

}

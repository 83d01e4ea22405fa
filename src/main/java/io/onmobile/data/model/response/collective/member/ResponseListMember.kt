/*
 * Maps a Gson-parsed response holding a list of member items and error fields, and moves it
 * through an Android Parcel. writeToParcel writes every field in a fixed order, and
 * Creator.createFromParcel reads them back in that same order before calling the constructor.
 * CREATOR hands the Creator to the framework.
 */
package io.onmobile.data.model.response.collective.member

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import io.onmobile.data.model.error.ErrorMessage

/**
 * Every field defaults to null, so keys missing from the JSON stay null. Only the list and the two
 * error fields are var, so they can be replaced after parsing.
 */
data class ResponseListMember(

	@SerializedName("CC")
	val cC: String? = null,

	@SerializedName("SS")
	val sS: String? = null,

	@SerializedName("ST")
	val sT: String? = null,

	@SerializedName("MTI")
	val mTI: String? = null,

	@SerializedName("DT")
	val dT: String? = null,

	@SerializedName("UID")
	val uID: String? = null,

	@SerializedName("RC")
	val rC: String? = null,

	@SerializedName("PC")
	val pC: String? = null,

	@SerializedName("LIST_MEMBER")
	var lISTMEMBER: List<LISTMEMBERItem>? = null,

	@SerializedName("IDGROUP")
	val iDGROUP: String? = null,

	@SerializedName("SIGN")
	val sIGN: String? = null,

	@SerializedName("PAN")
	val pAN: String? = null,

	@SerializedName("RCM")
	val rCM: String? = null,

	@SerializedName("ErrorCode")
	var errorCode: String? = null,

	@SerializedName("ErrorMessage")
	var errorMessage: ErrorMessage? = null

): Parcelable {

	/**
	 * The write order must match createFromParcel exactly, so adding a field means changing both
	 * methods.
	 */
	override fun writeToParcel(parcel: Parcel, flags: Int) {
		parcel.writeString(cC)
		parcel.writeString(sS)
		parcel.writeString(sT)
		parcel.writeString(mTI)
		parcel.writeString(dT)
		parcel.writeString(uID)
		parcel.writeString(rC)
		parcel.writeString(pC)
		// Presence flag, then the size and each item
		val items = lISTMEMBER
		if (items != null) {
			parcel.writeInt(1)
			parcel.writeInt(items.size)
			for (item in items) {
				// Each item is written with flags 0, not with the outer flags.
				item.writeToParcel(parcel, 0)
			}
		} else {
			parcel.writeInt(0)
		}
		parcel.writeString(iDGROUP)
		parcel.writeString(sIGN)
		parcel.writeString(pAN)
		parcel.writeString(rCM)
		parcel.writeString(errorCode)
		parcel.writeParcelable(errorMessage, flags)
	}

	override fun describeContents(): Int {
		return 0
	}

	class Creator : Parcelable.Creator<ResponseListMember> {
		override fun createFromParcel(parcel: Parcel): ResponseListMember {
			val cC = parcel.readString()
			val sS = parcel.readString()
			val sT = parcel.readString()
			val mTI = parcel.readString()
			val dT = parcel.readString()
			val uID = parcel.readString()
			val rC = parcel.readString()
			val pC = parcel.readString()
			val lISTMEMBER: ArrayList<LISTMEMBERItem>?
			if (parcel.readInt() != 0) {
				var count = parcel.readInt()
				lISTMEMBER = ArrayList(count)
				// The loop counts down, so a count of 3 reads three items in order.
				while (count != 0) {
					lISTMEMBER.add(LISTMEMBERItem.CREATOR.createFromParcel(parcel) as LISTMEMBERItem)
					count--
				}
			} else {
				lISTMEMBER = null
			}
			val iDGROUP = parcel.readString()
			val sIGN = parcel.readString()
			val pAN = parcel.readString()
			val rCM = parcel.readString()
			val errorCode = parcel.readString()
			val errorMessage = parcel.readParcelable<ErrorMessage>(ResponseListMember::class.java.classLoader)
			return ResponseListMember(cC, sS, sT, mTI, dT, uID, rC, pC, lISTMEMBER, iDGROUP, sIGN, pAN, rCM,
				errorCode, errorMessage)
		}

		override fun newArray(size: Int): Array<ResponseListMember?> {
			return arrayOfNulls(size)
		}
	}

	companion object {
		@JvmField
		val CREATOR: Parcelable.Creator<ResponseListMember> = Creator()
	}
}

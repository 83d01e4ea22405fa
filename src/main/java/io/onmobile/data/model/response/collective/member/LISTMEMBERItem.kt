/*
 * Holds one member entry parsed by Gson from JSON keys, with two parallel groups of fields,
 * EP-prefixed and WAU-prefixed, each carrying a name, group id, order, sub id, denomination, tax
 * type, area code, bill id and bill quantity, plus a local mutable statusCheck flag. The item can
 * be passed between Android components as a Parcelable. writeToParcel and CREATOR.createFromParcel
 * must handle the fields in exactly the same sequence, because a Parcel carries only values and no
 * keys. Adding, removing or reordering a constructor parameter therefore means changing both
 * methods together.
 */
package io.onmobile.data.model.response.collective.member

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

/**
 * Every parameter has a default, so a missing JSON key leaves that field null, and statusCheck
 * starts as true unless it is set.
 */
data class LISTMEMBERItem(

    @field:SerializedName("CPM_EP_CM_SUBNAME")
    val cPMEPCMSUBNAME: String? = null,

    @field:SerializedName("CPM_EP_CG_ID")
    val cPMEPCGID: String? = null,

    @field:SerializedName("CPM_EP_CM_ORDER")
    val cPMEPCMORDER: Int? = null,

    @field:SerializedName("CPM_EP_CM_SUBID")
    val cPMEPCMSUBID: String? = null,

    @field:SerializedName("CPM_EP_CM_DENOM")
    val cPMEPCMDENOM: String? = null,

    @field:SerializedName("CPM_EP_CM_TAX_TYPE")
    val cPMEPCMTAXTYPE: String? = null,

    @field:SerializedName("CPM_EP_AREA_CODE")
    val cPMEPAREACODE: String? = null,

    @field:SerializedName("CPM_EP_CM_BILL_ID")
    val cPMEPBILLID: String? = null,

    @field:SerializedName("CPM_EP_CM_BILL_QNT")
    val cPMEPBILLQNT: String? = null,

    @field:SerializedName("CPM_WAU_CM_SUBNAME")
    val cPMWAUCMSUBNAME: String? = null,

    @field:SerializedName("CPM_WAU_CG_ID")
    val cPMWAUCGID: String? = null,

    @field:SerializedName("CPM_WAU_CM_ORDER")
    val cPMWAUCMORDER: Int? = null,

    @field:SerializedName("CPM_WAU_CM_SUBID")
    val cPMWAUCMSUBID: String? = null,

    @field:SerializedName("CPM_WAU_CM_DENOM")
    val cPMWAUCMDENOM: String? = null,

    @field:SerializedName("CPM_WAU_CM_TAX_TYPE")
    val cPMWAUCMTAXTYPE: String? = null,

    @field:SerializedName("CPM_WAU_AREA_CODE")
    val cPMWAUAREACODE: String? = null,

    @field:SerializedName("CPM_WAU_CM_BILL_ID")
    val cPMWAUBILLID: String? = null,

    @field:SerializedName("CPM_WAU_CM_BILL_QNT")
    val cPMWAUBILLQNT: String? = null,

    var statusCheck : Boolean = true):Parcelable{
    // These uppercase properties return the same values as the lowercase fields. Both would
    // otherwise compile to the same JVM getter name, such as getCPMEPCMSUBNAME, so @JvmName gives
    // each one a distinct name ending in Value to avoid the signature clash.
    @get:JvmName("CPMEPCMSUBNAMEValue") val CPMEPCMSUBNAME get() = cPMEPCMSUBNAME
    @get:JvmName("CPMEPCGIDValue") val CPMEPCGID get() = cPMEPCGID
    @get:JvmName("CPMEPCMORDERValue") val CPMEPCMORDER get() = cPMEPCMORDER
    @get:JvmName("CPMEPCMSUBIDValue") val CPMEPCMSUBID get() = cPMEPCMSUBID
    @get:JvmName("CPMEPCMDENOMValue") val CPMEPCMDENOM get() = cPMEPCMDENOM
    @get:JvmName("CPMEPCMTAXTYPEValue") val CPMEPCMTAXTYPE get() = cPMEPCMTAXTYPE
    @get:JvmName("CPMEPAREACODEValue") val CPMEPAREACODE get() = cPMEPAREACODE
    @get:JvmName("CPMEPBILLIDValue") val CPMEPBILLID get() = cPMEPBILLID
    @get:JvmName("CPMEPBILLQNTValue") val CPMEPBILLQNT get() = cPMEPBILLQNT
    @get:JvmName("CPMWAUCMSUBNAMEValue") val CPMWAUCMSUBNAME get() = cPMWAUCMSUBNAME
    @get:JvmName("CPMWAUCGIDValue") val CPMWAUCGID get() = cPMWAUCGID
    @get:JvmName("CPMWAUCMORDERValue") val CPMWAUCMORDER get() = cPMWAUCMORDER
    @get:JvmName("CPMWAUCMSUBIDValue") val CPMWAUCMSUBID get() = cPMWAUCMSUBID
    @get:JvmName("CPMWAUCMDENOMValue") val CPMWAUCMDENOM get() = cPMWAUCMDENOM
    @get:JvmName("CPMWAUCMTAXTYPEValue") val CPMWAUCMTAXTYPE get() = cPMWAUCMTAXTYPE
    @get:JvmName("CPMWAUAREACODEValue") val CPMWAUAREACODE get() = cPMWAUAREACODE
    @get:JvmName("CPMWAUBILLIDValue") val CPMWAUBILLID get() = cPMWAUBILLID
    @get:JvmName("CPMWAUBILLQNTValue") val CPMWAUBILLQNT get() = cPMWAUBILLQNT

    // Naming the companion CREATOR gives the class a static CREATOR field, which is where
    // Android's Parcelable machinery looks for the factory.
    companion object CREATOR : Parcelable.Creator<LISTMEMBERItem> {
        /**
         * The arguments are positional and follow writeToParcel's order. For example, if
         * cPMEPCMORDER was 5, the parcel holds 1 and then 5, and this reads 1, so it reads 5 next.
         * If a 0 is found, the value is null and nothing more is read for that field.
         */
        override fun createFromParcel(parcel: Parcel): LISTMEMBERItem {
            return LISTMEMBERItem(
                parcel.readString(),
                parcel.readString(),
                // a leading int flag marks whether the nullable value follows
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                if (parcel.readInt() != 0) parcel.readInt() else null,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0
            )
        }

        /**
         * Returns an array of the requested length filled with nulls, which the framework then
         * populates.
         */
        override fun newArray(size: Int): Array<LISTMEMBERItem?> {
            return arrayOfNulls(size)
        }
    }

    // Strings are written directly, since writeString accepts null. The nullable Ints are written
    // with a presence flag, and statusCheck is written as an int, so each write's position matches
    // one read in createFromParcel.
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(cPMEPCMSUBNAME)
        parcel.writeString(cPMEPCGID)
        if (cPMEPCMORDER != null) {
            parcel.writeInt(1)
            parcel.writeInt(cPMEPCMORDER)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(cPMEPCMSUBID)
        parcel.writeString(cPMEPCMDENOM)
        parcel.writeString(cPMEPCMTAXTYPE)
        parcel.writeString(cPMEPAREACODE)
        parcel.writeString(cPMEPBILLID)
        parcel.writeString(cPMEPBILLQNT)
        parcel.writeString(cPMWAUCMSUBNAME)
        parcel.writeString(cPMWAUCGID)
        if (cPMWAUCMORDER != null) {
            parcel.writeInt(1)
            parcel.writeInt(cPMWAUCMORDER)
        } else {
            parcel.writeInt(0)
        }
        parcel.writeString(cPMWAUCMSUBID)
        parcel.writeString(cPMWAUCMDENOM)
        parcel.writeString(cPMWAUCMTAXTYPE)
        parcel.writeString(cPMWAUAREACODE)
        parcel.writeString(cPMWAUBILLID)
        parcel.writeString(cPMWAUBILLQNT)
        // The Boolean is stored as 1 or 0 and is restored by checking != 0.
        parcel.writeInt(if (statusCheck) 1 else 0)
    }

    // Returning 0 reports that the parcel holds no special objects such as file descriptors.
    override fun describeContents(): Int {
        return 0
    }
}

/*
 * Bundles twenty nullable strings into one Parcelable object so they can be passed between Android
 * components. Callers create an empty instance and set its properties; writeToParcel then flattens
 * them in declaration order, and CREATOR rebuilds an instance through the Parcel constructor,
 * which reads them back in that same order. The k-prefixed properties mirror by name the twelve
 * fields of DataKereta.
 */
package io.onmobile.data.model.response.cekKai.jadwal

import android.os.Parcel
import android.os.Parcelable

class ParsingDataJadwal() : Parcelable {
    var jmlDewasa: String? =null
    var jmlAnak:String?=null
    var jmlBayi:String?=null
    var dPD:String?=null
    var oRN: String? = null
    var dEN: String? = null
    var oRC: String? = null
    var dEC: String? = null
    var kTRI: String?= null
    var kTRN: String?= null
    var kDPD: String?= null
    var kDPT: String?= null
    var kARD: String?= null
    var kART: String?= null
    var kCLI: String?= null
    var kSCI: String?= null
    var kSEA: String?= null
    var kPRA: String?= null
    var kPRC: String?= null
    var kPRI: String?= null

    /**
     * Runs the empty primary constructor first, so every property starts null, then overwrites
     * each one in the order writeToParcel uses; a new property must go at the same position in
     * both.
     */
    constructor(parcel: Parcel) : this() {
        jmlDewasa = parcel.readString()
        jmlAnak = parcel.readString()
        jmlBayi = parcel.readString()
        dPD = parcel.readString()
        oRN = parcel.readString()
        dEN = parcel.readString()
        oRC = parcel.readString()
        dEC = parcel.readString()
        kTRI = parcel.readString()
        kTRN = parcel.readString()
        kDPD = parcel.readString()
        kDPT = parcel.readString()
        kARD = parcel.readString()
        kART = parcel.readString()
        kCLI = parcel.readString()
        kSCI = parcel.readString()
        kSEA = parcel.readString()
        kPRA = parcel.readString()
        kPRC = parcel.readString()
        kPRI = parcel.readString()
    }

    /**
     * A null property is written as a null string and reads back as null, so unset fields survive
     * the round trip.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(jmlDewasa)
        parcel.writeString(jmlAnak)
        parcel.writeString(jmlBayi)
        parcel.writeString(dPD)
        parcel.writeString(oRN)
        parcel.writeString(dEN)
        parcel.writeString(oRC)
        parcel.writeString(dEC)
        parcel.writeString(kTRI)
        parcel.writeString(kTRN)
        parcel.writeString(kDPD)
        parcel.writeString(kDPT)
        parcel.writeString(kARD)
        parcel.writeString(kART)
        parcel.writeString(kCLI)
        parcel.writeString(kSCI)
        parcel.writeString(kSEA)
        parcel.writeString(kPRA)
        parcel.writeString(kPRC)
        parcel.writeString(kPRI)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<ParsingDataJadwal> {
        override fun createFromParcel(parcel: Parcel): ParsingDataJadwal {
            return ParsingDataJadwal(parcel)
        }

        /**
         * Returns an array of the requested size with every slot null, as the Parcelable contract
         * expects.
         */
        override fun newArray(size: Int): Array<ParsingDataJadwal?> {
            return arrayOfNulls(size)
        }
    }
}

package io.onmobile.data.model.requestData

import android.os.Parcel
import android.os.Parcelable

/**
 * Carries a voucher selection (nominal, product code and name, price, phone number) as nullable
 * strings, and is Parcelable for passing between Android components. Nominal and price stay
 * strings, so no numeric parsing or validation happens here.
 */
class DataVoucher(
        var nominal: String? = null,
        var prCode: String? = null,
        var prodName: String? = null,
        var price: String? =null,
        var phoneNumber: String? = null
        ):Parcelable {
    /**
     * Reads the fields by position in exactly the order writeToParcel writes them. A mismatch
     * raises no error; it silently moves values, for example a price into prodName.
     */
    constructor(parcel: Parcel) : this(
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString(),
            parcel.readString()) {
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(nominal)
        parcel.writeString(prCode)
        parcel.writeString(prodName)
        parcel.writeString(price)
        parcel.writeString(phoneNumber)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : Parcelable.Creator<DataVoucher> {
        override fun createFromParcel(parcel: Parcel): DataVoucher {
            return DataVoucher(parcel)
        }

        override fun newArray(size: Int): Array<DataVoucher?> {
            return arrayOfNulls(size)
        }
    }
}

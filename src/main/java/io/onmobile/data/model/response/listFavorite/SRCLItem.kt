/*
 * Gson maps this from JSON, Realm stores it, and Parcelize lets it travel in a Parcel.
 */
package io.onmobile.data.model.response.listFavorite

import android.os.Parcelable

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import kotlinx.android.parcel.Parcelize

/**
 * Realm needs an open class and a no-argument constructor, which the all-default parameters give.
 */
@Parcelize
open class SRCLItem(
    @SerializedName("REF")
    var rEF: String ?= null,
    @SerializedName("MDESC")
    var mDESC: String ?= null,
    @PrimaryKey
    @SerializedName("ID_INPUT")
    var iDINPUT: String ?= null,
    @SerializedName("MNAME")
    var mNAME: String ?= null,
    @SerializedName("LINK")
    var lINK: String ?= null,
    @SerializedName("DESC")
    var dESC: String ?= null
) : RealmObject(), Parcelable {
    @get:JvmName("REFValue") val REF get() = rEF
    @get:JvmName("MDESCValue") val MDESC get() = mDESC
    @get:JvmName("IDINPUTValue") val IDINPUT get() = iDINPUT
    @get:JvmName("MNAMEValue") val MNAME get() = mNAME
    @get:JvmName("LINKValue") val LINK get() = lINK
    @get:JvmName("DESCValue") val DESC get() = dESC

    /**
     * Gson reads fields, so the getter-only properties above are left out of the JSON.
     */
    override fun toString(): String {
        return Gson().toJson(this)
    }
}

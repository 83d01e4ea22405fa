/*
 * Gson-filled record that Realm can store and that Android can pass between components as a
 * Parcelable; every field is nullable and starts as null.
 */
package io.onmobile.data.model.response.broadcastAds

import android.os.Parcelable

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

import kotlinx.android.parcel.Parcelize

@Parcelize
open class ItemAds (

    @SerializedName("ADURL")
    var aDURL: String?= null,

    @SerializedName("IMGURL")
    var iMGURL: String? = null,

    @PrimaryKey
    @SerializedName("IMGTXT")
    var iMGTXT: String? = null,

    @SerializedName("LINKTXT")
    var lINKTXT: String? = null


) : RealmObject(),
    Parcelable

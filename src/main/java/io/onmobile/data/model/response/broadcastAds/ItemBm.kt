/*
 * Realm-stored record filled by Gson from four JSON keys and keyed by the nullable bmId.
 */
package io.onmobile.data.model.response.broadcastAds

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ItemBm (

    @SerializedName("BMID")
    @PrimaryKey
    var bmId: Int? =null,

    @SerializedName("BMMSG")
    var bmMsg:String? = null,

    @SerializedName("BMSTART")
    var bmStart:String? = null,

    @SerializedName("BMEND")
    var bmEnd:String? = null,

    var status:Boolean = false


) : RealmObject()

/*
 * Realm-stored record with the same four JSON-mapped fields, keyed by a non-null Int that defaults
 * to 0, plus two local Boolean flags.
 */
package io.onmobile.data.model.response.broadcastAds

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.Index
import io.realm.annotations.PrimaryKey

open class ItemBmNew (

    @SerializedName("BMID")
    @PrimaryKey
    var bmId: Int =0,


    @SerializedName("BMMSG")
    @Index
    var bmMsg:String? = null,

    @SerializedName("BMSTART")
    @Index
    var bmStart:String? = null,

    @SerializedName("BMEND")
    @Index
    var bmEnd:String? = null,

    @Index
    var status:Boolean = false,


    var statusNotif:Boolean = false



) : RealmObject()

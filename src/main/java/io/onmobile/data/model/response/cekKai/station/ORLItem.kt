/*
 * Maps one ORL entry from the JSON response through Gson and lets Realm store it, keyed by ORC.
 */
package io.onmobile.data.model.response.cekKai.station

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Kept open with default values, since Realm subclasses its models and builds them without
 * arguments.
 */
open class ORLItem(
    @field:SerializedName("ORC")
    @PrimaryKey
    var ORC:String? = null,

    @field:SerializedName("ORN")
    var ORN:String? = null
):RealmObject()

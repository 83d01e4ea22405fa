/*
 * Maps one DEL entry from the JSON response through Gson and lets Realm store it, keyed by DEC.
 */
package io.onmobile.data.model.response.cekKai.station

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Kept open with default values, since Realm subclasses its models and builds them without
 * arguments.
 */
open class DELItem(
    @field:SerializedName("DEC")
    @PrimaryKey
    var DEC :String? = null,

    @field:SerializedName("DEN")
    var DEN :String? = null
):RealmObject()

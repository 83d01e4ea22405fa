/*
 * Describes an area, by code and name, that Gson can parse from JSON and Realm can store, plus a
 * status flag that defaults to false.
 */
package io.onmobile.data.model.response.pajak

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * Stays open and gives every parameter a default so Realm can subclass it and build it with no
 * arguments.
 */
open class AreaItemPajak(
    @SerializedName("code")
    var code: String? = null,

    @SerializedName("name")
    var name: String? = null,

    var status: Boolean= false
): RealmObject()

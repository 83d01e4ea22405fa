/*
 * Stores one module entry from the "list-modul" array in Realm, using modulid as its primary key.
 */
package io.onmobile.data.model.response.receipt

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ListModulItem(

    @SerializedName("modulname")
    var modulname: String? = null,

    @SerializedName("modulid")
    @PrimaryKey
    var modulid: String? = null

) : RealmObject()

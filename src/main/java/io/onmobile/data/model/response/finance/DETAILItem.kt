/*
 * Gson-mapped Realm record pairing a NAME with a CODE, where CODE serves as the primary key.
 */
package io.onmobile.data.model.response.finance

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Every parameter has a default, which gives the no-arg constructor that Realm and Gson
 * instantiate.
 */
open class DETAILItem(
        @PrimaryKey
        @SerializedName("CODE")
        var cODE: String? = null,

        @SerializedName("NAME")
        var nAME: String? = null) : RealmObject()

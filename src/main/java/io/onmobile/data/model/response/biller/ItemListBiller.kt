/*
 * Holds one biller entry that Gson fills from the CODE and NAME keys and Realm stores, keyed by
 * code.
 */
package io.onmobile.data.model.response.biller

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ItemListBiller(
    @PrimaryKey
    @SerializedName("CODE")
    var cODE: String? = null,
    @SerializedName("NAME")
    var nAME: String? = null
) : RealmObject()

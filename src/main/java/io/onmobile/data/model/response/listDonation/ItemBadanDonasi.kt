/*
 * Gson fills this Realm record from the JSON CODE and NAME keys, and CODE is its primary key.
 */
package io.onmobile.data.model.response.listDonation

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ItemBadanDonasi(

    @SerializedName("CODE")
    @PrimaryKey
    var cODE : String? = null,

    @SerializedName("NAME")
    var nAME : String? = null

) : RealmObject()

/*
 * Maps one Gson-parsed entry with BANK, NAMA and NOREK keys into an object Realm can store.
 */
package io.onmobile.data.model.authRequest.deposit

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * NOREK is the Realm primary key, so stored entries cannot share one NOREK value.
 */
open class OItem(

    @SerializedName("BANK")
    var bANK: String? = null,

    @SerializedName("NAMA")
    var nAMA: String? = null,

    @PrimaryKey
    @SerializedName("NOREK")
    var nOREK: String? = null

) : RealmObject()

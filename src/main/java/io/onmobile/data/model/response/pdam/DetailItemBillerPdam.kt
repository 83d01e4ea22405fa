/*
 * Realm-stored biller entry keyed by CODE, with NAME read from JSON and a local status flag that
 * has no JSON key.
 */
package io.onmobile.data.model.response.pdam

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DetailItemBillerPdam(
    @SerializedName("CODE")
    @PrimaryKey
    var cODE: String? = null,

    @SerializedName("NAME")
    var nAME: String? = null,

    var status: Boolean? = false
) : RealmObject()

/*
 * A bank entry that Gson reads from the BNAME and BID keys and Realm stores, keyed by its id.
 */
package io.onmobile.data.model.response.transfer.amanah

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class RESItemBank(
    @SerializedName("BNAME")
    var bNAME: String?=null,
    @SerializedName("BID") @PrimaryKey
    var bID: String?=null
) : RealmObject()

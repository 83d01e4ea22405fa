/*
 * Voucher entry that Gson fills from upper-case JSON keys and Realm stores; the getters give
 * read-only access to three of its fields.
 */
package io.onmobile.data.model.response.listVoucher

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * Kept open with every parameter defaulted, since Realm subclasses it and needs a no-argument
 * constructor.
 */
open class ItemVoucher(@SerializedName("PRICE") var pRICE:String? = null,
                       @SerializedName("NOMINAL")
                       var nOMINAL:Int? = null,
                       @SerializedName("PRDETAIL")
                       var pRDETAIL:String? = null,
                       @SerializedName("PRCODE")
                       var pRCODE:String? = null,
                       @SerializedName("PRINFO")
                       var pRINFO:String? = null): RealmObject() {
    val nominal get() = nOMINAL
    val price get() = pRICE
    val prcode get() = pRCODE
}

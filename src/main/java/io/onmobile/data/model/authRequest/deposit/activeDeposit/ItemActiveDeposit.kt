/*
 * Models one active-deposit row parsed by Gson and kept in Realm, with OItem's BANK, NAMA and
 * NOREK keys plus AMOUNT, OWNER_NAME, EXPIRED, PROSES and FLAG_STATUS.
 */
package io.onmobile.data.model.authRequest.deposit.activeDeposit

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * AMOUNT and FLAG_STATUS are nullable Int, so an absent key gives null, not zero. NOREK is the
 * primary key.
 */
open class ItemActiveDeposit(

    @SerializedName("BANK")
    var bANK: String? = null,

    @SerializedName("NAMA")
    var nAMA: String? = null,

    @SerializedName("AMOUNT")
    var aMOUNT: Int? = null,

    @SerializedName("OWNER_NAME")
    var oWNERNAME: String? = null,

    @PrimaryKey
    @SerializedName("NOREK")
    var nOREK: String? = null,

    @SerializedName("EXPIRED")
    var eXPIRED: String? = null,

    @SerializedName("PROSES")
    var pROSES: String? = null,

    @SerializedName("FLAG_STATUS")
    var fLAGSTATUS: Int? = null

) : RealmObject()

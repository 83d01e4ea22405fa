package io.onmobile.data.model.response.printer

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Realm persists this class, so it must stay open; Gson fills it from the wire keys below. Realm
 * also needs a no-argument constructor, which the explicit empty constructor provides.
 */
open class LISTPROFILEItem : RealmObject {

    @SerializedName("PROFILE_ID")
    private var pROFILEID: String? = null

    /**
     * PRINTER_ID is the Realm primary key, so each printer keeps at most one stored profile link.
     */
    @SerializedName("PRINTER_ID")
    @PrimaryKey
    private var pRINTERID: String? = null

    constructor() : this(null, null)

    /**
     * Both arguments are optional, so a bare call yields an item whose fields are all null.
     */
    constructor(pROFILEID: String? = null, pRINTERID: String? = null) {
        this.pROFILEID = pROFILEID
        this.pRINTERID = pRINTERID
    }

    fun getPROFILEID(): String? {
        return pROFILEID
    }

    fun setPROFILEID(pROFILEID: String?) {
        this.pROFILEID = pROFILEID
    }

    fun getPRINTERID(): String? {
        return pRINTERID
    }

    fun setPRINTERID(pRINTERID: String?) {
        this.pRINTERID = pRINTERID
    }
}

/*
 * Models one list entry that Gson fills from AT_-prefixed JSON keys and that Realm stores with
 * AT_SUBID as its key. The class is open and keeps an empty constructor because Realm needs both
 * to build its proxy objects.
 */
package io.onmobile.data.model.response.listFavorite

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ListItemLangganan : RealmObject {

    @SerializedName("AT_CUSTOM_1")
    var aTCUSTOM1: String? = null
    @SerializedName("AT_CUSTOM_2")
    var aTCUSTOM2: String? = null
    @SerializedName("AT_EXECUTE_DATE")
    var aTEXECUTEDATE: String? = null
    @SerializedName("AT_FLAG")
    var aTFLAG: String? = null
    @SerializedName("AT_MODUL_ID")
    var aTMODULID: String? = null
    @SerializedName("AT_PPID")
    var aTPPID: String? = null
    @SerializedName("AT_STATUS")
    var aTSTATUS: String? = null
    @SerializedName("AT_STATUS_TRANSACTION")
    var aTSTATUSTRANSACTION: String? = null
    /**
     * Realm allows only one stored object per AT_SUBID value, so two entries with the same value
     * collide.
     */
    @PrimaryKey
    @SerializedName("AT_SUBID")
    var aTSUBID: String? = null
    @SerializedName("AT_USERID")
    var aTUSERID: String? = null
    @SerializedName("AT_UUID")
    var aTUUID: String? = null

    /**
     * JvmName is needed because this getter would default to getATCUSTOM1, the same JVM signature
     * as the aTCUSTOM1 getter, and the clash would not compile.
     */
    @get:JvmName("ATCUSTOM1Value") val ATCUSTOM1 get() = aTCUSTOM1
    @get:JvmName("ATCUSTOM2Value") val ATCUSTOM2 get() = aTCUSTOM2
    @get:JvmName("ATEXECUTEDATEValue") val ATEXECUTEDATE get() = aTEXECUTEDATE
    @get:JvmName("ATFLAGValue") val ATFLAG get() = aTFLAG
    @get:JvmName("ATMODULIDValue") val ATMODULID get() = aTMODULID
    @get:JvmName("ATPPIDValue") val ATPPID get() = aTPPID
    @get:JvmName("ATSTATUSValue") val ATSTATUS get() = aTSTATUS
    @get:JvmName("ATSTATUSTRANSACTIONValue") val ATSTATUSTRANSACTION get() = aTSTATUSTRANSACTION
    @get:JvmName("ATSUBIDValue") val ATSUBID get() = aTSUBID
    @get:JvmName("ATUSERIDValue") val ATUSERID get() = aTUSERID
    @get:JvmName("ATUUIDValue") val ATUUID get() = aTUUID

    /**
     * The parameters follow a different order from the fields, so callers must use this order or
     * named arguments.
     */
    constructor(
        aTSTATUSTRANSACTION: String?,
        aTSUBID: String?,
        aTEXECUTEDATE: String?,
        aTUSERID: String?,
        aTCUSTOM2: String?,
        aTCUSTOM1: String?,
        aTUUID: String?,
        aTPPID: String?,
        aTMODULID: String?,
        aTSTATUS: String?,
        aTFLAG: String?
    ) {
        this.aTSTATUSTRANSACTION = aTSTATUSTRANSACTION
        this.aTSUBID = aTSUBID
        this.aTEXECUTEDATE = aTEXECUTEDATE
        this.aTUSERID = aTUSERID
        this.aTCUSTOM2 = aTCUSTOM2
        this.aTCUSTOM1 = aTCUSTOM1
        this.aTUUID = aTUUID
        this.aTPPID = aTPPID
        this.aTMODULID = aTMODULID
        this.aTSTATUS = aTSTATUS
        this.aTFLAG = aTFLAG
    }

    /**
     * Realm creates objects through this constructor, which leaves every field null until it is
     * set.
     */
    constructor() {
    }

}

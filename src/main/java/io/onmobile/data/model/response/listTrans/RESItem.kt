/*
 * Maps one JSON entry to a row that Realm persists, with each property filled by Gson from the
 * upper-case key in its annotation.
 */
package io.onmobile.data.model.response.listTrans

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The class is open and every parameter has a default so Realm can subclass it and build it with
 * no arguments; REF is the primary key, so no two stored rows share one.
 */
open class RESItem (

        @SerializedName("REF")
        @PrimaryKey
        var rEF : String? = null,

        @SerializedName("CODE")
        var cODE : String? = null,

        @SerializedName("MOD")
        var mOD : String? = null,

        @SerializedName("AMT")
        var aMT : String? = null,

        @SerializedName("TIME")
        var tIME : String? = null,

        @SerializedName("BAL")
        var bAL : String? = null,

        @SerializedName("TYPE")
        var tYPE : String? = null,

        @SerializedName("SRCL")
        var sRCL : String? = null

) : RealmObject()

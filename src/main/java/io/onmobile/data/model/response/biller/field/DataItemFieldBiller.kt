/*
 * Biller input field that Gson reads from upper-case JSON keys and Realm stores, which is why the
 * class is open and extends RealmObject.
 */
package io.onmobile.data.model.response.biller.field

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject

/**
 * value has no annotation, so Gson fills it only from a key named value.
 */
open class DataItemFieldBiller (
        @SerializedName("INPUT") var input: String? = null,
        @SerializedName("MANDATORY") var mANDATORY: String? = null,
        @SerializedName("LENGTH") var lENGTH: String? = null,
        @SerializedName("LABEL") var lABEL: String? = null,
        @SerializedName("TYPE") var tYPE: String? = null,
        @SerializedName("ATTR") var aTTR: String? = null,
        var value: String? = null
): RealmObject()

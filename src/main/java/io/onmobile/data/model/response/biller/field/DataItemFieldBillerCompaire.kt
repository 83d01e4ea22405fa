/*
 * Holds the six serialized fields of DataItemFieldBiller, without value and outside Realm.
 */
package io.onmobile.data.model.response.biller.field

import com.google.gson.annotations.SerializedName

/**
 * As a data class, equals and hashCode compare exactly these six fields.
 */
data class DataItemFieldBillerCompaire(
        @SerializedName("INPUT") var input: String? = null,
        @SerializedName("MANDATORY") var mANDATORY: String? = null,
        @SerializedName("LENGTH") var lENGTH: String? = null,
        @SerializedName("LABEL") var lABEL: String? = null,
        @SerializedName("TYPE") var tYPE: String? = null,
        @SerializedName("ATTR") var aTTR: String? = null
)

/*
 * Uses the same JSON keys and field types as the receiver class, but it is its own Realm class, so
 * its rows are stored apart from the receiver's.
 */
package io.onmobile.data.model.dataLocal.caching.cashToAccount

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

open class DataItemCitySender(
    @SerializedName("CSM_KKT_SANDIKOTA")
    var cSMKKTSANDIKOTA: String? = null,
    @SerializedName("CSM_KKT_IDKOTA")
    var cSMKKTIDKOTA: Int? = null,
    @SerializedName("CSM_KKT_NAMA")
    var cSMKKTNAMA: String? = null,
    @SerializedName("CSM_KKT_CREATED")
    var cSMKKTCREATED: String? = null,
    @SerializedName("CSM_KKT_FLAG")
    var cSMKKTFLAG: String? = null,
    @SerializedName("CSM_KKT_UPDATE")
    var cSMKKTUPDATE: String? = null,
    @SerializedName("CSM_KKT_IDPROV")
    var cSMKKTIDPROV: Int? = null,
    @SerializedName("CSM_KKT_SAVE")
    var cSMKKTSAVE: String? = null
) : RealmObject()

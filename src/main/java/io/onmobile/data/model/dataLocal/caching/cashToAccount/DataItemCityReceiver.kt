/*
 * Carries one record that Gson fills from JSON through the @SerializedName keys and that Realm
 * persists; every field is nullable, so a key missing from the JSON leaves null.
 */
package io.onmobile.data.model.dataLocal.caching.cashToAccount

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject

/**
 * Open so that Realm can subclass it; because every parameter has a default, Kotlin also emits the
 * no-argument constructor that Realm needs.
 */
open class DataItemCityReceiver(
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

/*
 * Realm record of a biller name, noReg and bulan, keyed by idBiller so each biller has one record.
 */
package io.onmobile.data.model.dataLocal.caching

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Finance (
    @PrimaryKey
    var idBiller: String? = null,
    var nameBiller: String? = null,
    var noReg: String? = null,
    var bulan: String? = null
):RealmObject()

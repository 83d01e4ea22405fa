/*
 * Realm-persisted record keyed by idModul, holding the list of ValueInputReceipt entries for that
 * module.
 */
package io.onmobile.data.model.dataLocal.caching.receipt

import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ReceipInput:RealmObject() {
    @PrimaryKey
    var idModul: String? = null
    var valueInputReceipt: RealmList<ValueInputReceipt>? = null
}

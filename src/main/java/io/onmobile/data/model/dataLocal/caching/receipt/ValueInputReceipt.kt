/*
 * Realm object keyed solely by valueIdpel, so each stored object has a distinct value.
 */
package io.onmobile.data.model.dataLocal.caching.receipt

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ValueInputReceipt (@PrimaryKey
                              var valueIdpel:String? = null
):RealmObject()

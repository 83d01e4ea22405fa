/*
 * Realm cache row keyed by selectedId, storing an msisdn and a RealmList of ItemVoucher objects
 * linked to this row.
 */
package io.onmobile.data.model.dataLocal.caching

import io.onmobile.data.model.response.listVoucher.ItemVoucher
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Voucher(
        @PrimaryKey
        var selectedId: Int? = null,
        var msisdn: String? = null,
        var itemVoucher: RealmList<ItemVoucher>? = null
                    ) : RealmObject()

package io.onmobile.data.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * An operator of the voucher list; title is the Realm primary key, code the operator's prefix
 * that getVoucher searches.
 */
open class VoucherItem(
        @PrimaryKey
        var title: String? = null,
        var code: String? = null
) : RealmObject()

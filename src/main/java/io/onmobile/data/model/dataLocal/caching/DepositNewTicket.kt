/*
 * Realm record of bank account details and a nominal, keyed by rekBank so each account number is
 * stored once.
 */
package io.onmobile.data.model.dataLocal.caching

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DepositNewTicket(
    @PrimaryKey
    var rekBank: String? = null,
    var nameBank: String? = null,
    var atasNama: String? = null,
    var nominal: String? = null
) : RealmObject()

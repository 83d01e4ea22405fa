/*
 * Realm record holding a name and date, keyed by idModul, so each idModul has one record.
 */
package io.onmobile.data.model.dataLocal.caching

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DailyReport(
    @PrimaryKey
    var idModul: String? = null,
    var nameModul: String? = null,
    var date: String? = null
) : RealmObject()

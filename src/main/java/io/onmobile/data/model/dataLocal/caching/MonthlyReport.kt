/*
 * Realm-persisted cache row keyed by idModul, so one stored row per idModul, holding nameModul,
 * month and years strings.
 */
package io.onmobile.data.model.dataLocal.caching

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class MonthlyReport (
    @PrimaryKey var idModul: String? = null,
    var nameModul: String? = null,
    var month: String? = null,
    var years: String? = null
): RealmObject()

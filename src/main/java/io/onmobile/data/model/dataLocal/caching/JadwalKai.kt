/*
 * Realm record of an origin and destination station pair, keyed by idOriginStation alone, so each
 * origin keeps one destination.
 */
package io.onmobile.data.model.dataLocal.caching

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class JadwalKai(
    @PrimaryKey
    var idOriginStation: String? = null,
    var nameOriginStation: String? = null,
    var idDesStation: String? = null,
    var nameDesStation: String? = null
) : RealmObject()

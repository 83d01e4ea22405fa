/*
 * Realm-persisted cache row keyed by idBiller, storing nameBiller, idPel and idTagihan; all fields
 * are nullable strings.
 */
package io.onmobile.data.model.dataLocal.caching

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Pdam (
    @PrimaryKey var idBiller: String? = null,
    var nameBiller: String? = null,
    var idPel: String? = null,
    var idTagihan: String? = null
) : RealmObject()

/*
 * Realm cache row keyed by idModul, storing nameModul, idpel, date and positionProduct; the
 * defaults give Realm its no-argument constructor.
 */
package io.onmobile.data.model.dataLocal.caching

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Receipt (
    @PrimaryKey var idModul: String? = null,
    var nameModul: String? = null,
    var idpel: String? = null,
    var date: String? = null,
    var positionProduct: Int? = null
): RealmObject()

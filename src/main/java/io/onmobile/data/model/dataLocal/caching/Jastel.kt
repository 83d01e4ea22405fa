/*
 * Realm-persisted cache row keyed by kodeProduct, storing kodeArea and noTelp strings.
 */
package io.onmobile.data.model.dataLocal.caching

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Jastel (
    @PrimaryKey var kodeProduct: Int? = null,
    var kodeArea: String? = null,
    var noTelp: String? = null
): RealmObject()

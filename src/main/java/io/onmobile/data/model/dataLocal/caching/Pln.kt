/*
 * Realm cache row keyed by status, so each status value keeps one idpel.
 */
package io.onmobile.data.model.dataLocal.caching

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Pln(
        @PrimaryKey var status: String? = null,
        var idpel: String? = null
): RealmObject()

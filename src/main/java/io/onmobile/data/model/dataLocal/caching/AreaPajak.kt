/*
 * Realm-persisted code and name pair keyed by modulId; the default nulls give Realm the
 * no-argument constructor it needs.
 */
package io.onmobile.data.model.dataLocal.caching

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class AreaPajak(
    var codeAreaPajak: String? = null,
    var nameAreaPajak: String? = null,
    @PrimaryKey
    var modulId: String? = null
) : RealmObject()

/*
 * Realm-stored record with no primary key; status defaults to false.
 */
package io.onmobile.data.model

import io.realm.RealmObject

open class LandingPage(
        var title: String? = null,
        var desc: String? = null,
        var image: Int? = null,
        var status: Boolean = false
) : RealmObject() {
}

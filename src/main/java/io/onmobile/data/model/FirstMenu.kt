/*
 * Realm-stored record whose primary key is title; default values give Realm its no-argument
 * constructor.
 */
package io.onmobile.data.model

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class FirstMenu(
        @PrimaryKey
        var title: String? = null,
        var mId: String? = null,
        var mIconName: String? = null,
        var code: String? = null
) : RealmObject() {
}

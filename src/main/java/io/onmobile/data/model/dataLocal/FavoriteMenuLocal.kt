/*
 * Realm record with the same five fields as FavoriteMenu, keyed by title, but without Parcelable
 * or JSON output.
 */
package io.onmobile.data.model.dataLocal

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class FavoriteMenuLocal(@PrimaryKey var title : String? = null,
                        var mId : String?=null,
                        var type : String? = null,
                        var mIconName : String? = null,
                        var code: String? = null) : RealmObject()

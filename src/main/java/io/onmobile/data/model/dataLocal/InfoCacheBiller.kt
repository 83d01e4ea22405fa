/*
 * Realm record keyed by code, holding a title and a nullable Boolean status.
 */
package io.onmobile.data.model.dataLocal

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class InfoCacheBiller(@PrimaryKey var code : String? = null,
                    var title : String?=null,
                    var status : Boolean? = null) : RealmObject()

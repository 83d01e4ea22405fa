/*
 * Realm record storing a password string per user name, the primary key.
 */
package io.onmobile.data.model.dataLocal

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DataFingerPrint(@PrimaryKey var dataUserName : String? = null,
                           var dataPasswordUser : String? = null) : RealmObject()

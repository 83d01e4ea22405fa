/*
 * Realm record keyed by a printer MAC address, storing a username plus preformat and postformat
 * strings.
 */
package io.onmobile.data.model.dataLocal

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class Printers(@PrimaryKey var macAddress : String? = null,
                    var username : String? = null,
                    var preformat : String? = null,
                    var postformat : String? = null) : RealmObject()

/*
 * Realm record keyed by title that holds a Realm list of SRCLItem entries.
 */
package io.onmobile.data.model.dataLocal

import io.onmobile.data.model.response.listFavorite.SRCLItem
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ListFavorite(@PrimaryKey var title : String? = null,
                        var sRCL : RealmList<SRCLItem>? = null) : RealmObject() {
    /**
     * The JvmName keeps this getter from clashing with getSRCL, the getter of sRCL.
     */
    @get:JvmName("SRCLValue") val SRCL get() = sRCL
}

/*
 * Realm record that stores a list of DataItemFieldBiller objects under one id primary key.
 */
package io.onmobile.data.model.dataLocal.caching

import io.onmobile.data.model.response.biller.field.DataItemFieldBiller
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class DataFieldBiller(
    @PrimaryKey
    var id: String? = null,
    var detailItem: RealmList<DataItemFieldBiller>? = null
) : RealmObject()

/*
 * Realm record caching a donation recipient, the chosen product, the donor id, a hashCode value
 * and the recipient's product list.
 */
package io.onmobile.data.model.dataLocal.caching

import io.onmobile.data.model.response.listDonation.ItemProductDonasi
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The primary key is idBadan, not idProduct, so only one Donation is cached per idBadan, whichever
 * product is chosen.
 */
open class Donation(
    var flag: String? = null,
    @PrimaryKey
    var idBadan: String? = null,
    var nameBadan: String? = null,
    var panBadanDonasi: String? = null,
    var idProduct: String? = null,
    var nameProduct: String? = null,
    var idDonatur: String? = null,
    var hashCode: String? = null,
    var itemProductDonasi: RealmList<ItemProductDonasi>? = null
) : RealmObject()

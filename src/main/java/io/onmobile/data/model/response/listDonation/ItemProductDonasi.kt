/*
 * Gson maps one JSON product entry onto this Realm record, and every value, price included, stays
 * a nullable string.
 */
package io.onmobile.data.model.response.listDonation

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * DESC is the primary key rather than PRODCODE, so Realm cannot hold two rows with the same
 * description.
 */
open class ItemProductDonasi(

    @SerializedName("DESC")
    @PrimaryKey
    var desc: String? = null,

    @SerializedName("PRODCODE")
    var prodCode: String? = null,

    @SerializedName("PRODPRICE")
    var prodPrice: String? = null,

    @SerializedName("PRODNAME")
    var prodName: String? = null,

    @SerializedName("FLAG")
    var flag: String? = null

) : RealmObject()

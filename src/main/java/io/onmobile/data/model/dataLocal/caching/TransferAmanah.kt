/*
 * Realm cache row keyed by id, storing tujuan, jenisId, jumlah and pesan strings plus two Int
 * position fields.
 */
package io.onmobile.data.model.dataLocal.caching

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class TransferAmanah (
     var tujuanPosition: Int? = 0,
     var jenisIdPosition: Int? = 0,
     var tujuan: String? = null,
     var jenisId: String? = null,
     @PrimaryKey var id: String? = null,
     var jumlah: String? = null,
     var pesan: String? = null
): RealmObject()

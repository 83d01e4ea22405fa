/*
 * Holds one bank entry that Gson reads from JSON and that Realm can store as an object.
 */
package io.onmobile.data.model.response.transfer.bank

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Kept open, with a default on every field, because Realm needs subclassable classes with a
 * no-argument constructor; rows are keyed by CSM_KBT_ID.
 */
open class ListBankItem(

		@SerializedName("CSM_KBT_KODE")
		var cSMKBTKODE: String? = null,

		@SerializedName("CSM_KBT_NAMA")
		var cSMKBTNAMA: String? = null,

		@PrimaryKey
		@SerializedName("CSM_KBT_ID")
		var cSMKBTID: String? = null

) : RealmObject()

/*
 * Describes one menu entry that Gson reads from JSON and Realm stores as a persisted object.
 */
package io.onmobile.data.model.response.role

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Open, with a default on every parameter, so Realm can subclass it and build it without
 * arguments; rows are keyed by M_ID_FILTER, not M_ID.
 */
open class MenuItem (

	@SerializedName("M_ORDER")
	var mORDER: Int? = null,

	@SerializedName("M_ID")
	var mID: String? = null,

	@SerializedName("M_NAME")
	var mNAME: String? = null,

	@SerializedName("M_TYPE")
	var mTYPE: Int? = null,

	@SerializedName("M_ICON_NAME")
	var mIconName: String? = null,

	@SerializedName("M_BILLER_ID")
	var mBillerId: String? = null,

	@PrimaryKey
	@SerializedName("M_ID_FILTER")
	var mIdFilter: String? = null,

	@SerializedName("M_ID_FILTER_NAME")
	var mIdFilterName: String? = null

)  : RealmObject()

/*
 * Gson fills these nullable properties from CSM_KPT_ JSON keys, and extending RealmObject lets the
 * same instance also be stored in Realm.
 */
package io.onmobile.data.model.response.transfer

import com.google.gson.annotations.SerializedName
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Open, with every parameter defaulting to null, so Realm can subclass it and build it without
 * arguments; as the primary key, cSMKPTIDPROV must differ between stored records.
 */
open class DATAItem(

	@field:SerializedName("CSM_KPT_FLAG")
	var cSMKPTFLAG: String? = null,

	@field:SerializedName("CSM_KPT_IDPROV")
	@field:PrimaryKey
	var cSMKPTIDPROV: Int? = null,

	@field:SerializedName("CSM_KPT_NAMA")
	var cSMKPTNAMA: String? = null,

	@field:SerializedName("CSM_KPT_SANDIPROV")
	var cSMKPTSANDIPROV: String? = null,

	@field:SerializedName("CSM_KPT_CREATED")
	var cSMKPTCREATED: String? = null,

	@field:SerializedName("CSM_KPT_UPDATE")
	var cSMKPTUPDATE: String? = null,

	@field:SerializedName("CSM_KPT_SAVE")
	var cSMKPTSAVE: String? = null
) : RealmObject()

/*
 * Gson fills these nullable properties from CSM_KKT_ JSON keys; a key missing from the payload
 * leaves its property at the null default.
 */
package io.onmobile.data.model.response.transfer

import com.google.gson.annotations.SerializedName

/**
 * A plain data class rather than a RealmObject, so equals, hashCode and copy cover all eight
 * properties and no field acts as a Realm primary key.
 */
data class DataItemCity(

	@field:SerializedName("CSM_KKT_SANDIKOTA")
	var cSMKKTSANDIKOTA: String? = null,

	@field:SerializedName("CSM_KKT_IDKOTA")
	var cSMKKTIDKOTA: Int? = null,

	@field:SerializedName("CSM_KKT_NAMA")
	var cSMKKTNAMA: String? = null,

	@field:SerializedName("CSM_KKT_CREATED")
	var cSMKKTCREATED: String? = null,

	@field:SerializedName("CSM_KKT_FLAG")
	var cSMKKTFLAG: String? = null,

	@field:SerializedName("CSM_KKT_UPDATE")
	var cSMKKTUPDATE: String? = null,

	@field:SerializedName("CSM_KKT_IDPROV")
	var cSMKKTIDPROV: Int? = null,

	@field:SerializedName("CSM_KKT_SAVE")
	var cSMKKTSAVE: String? = null
)

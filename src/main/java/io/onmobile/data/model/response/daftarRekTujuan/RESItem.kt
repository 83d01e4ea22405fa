/*
 * Models one list entry as nullable strings, each filled by Gson from the upper-case JSON key
 * named in its annotation.
 */
package io.onmobile.data.model.response.daftarRekTujuan

import com.google.gson.annotations.SerializedName

data class RESItem(

	@field:SerializedName("DESTNICK")
	var dESTNICK: String? = null,

	@field:SerializedName("DESTID")
	var dESTID: String? = null,

	@field:SerializedName("DESTKDREK")
	var dESTKDREK: String? = null,

	@field:SerializedName("DESTNOREK")
	var dESTNOREK: String? = null,

	@field:SerializedName("DESTBC")
	var dESTBC: String? = null
)

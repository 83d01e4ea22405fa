/*
 * Carries nineteen nullable string fields, each bound to its JSON key through SerializedName, and
 * prints itself as JSON through Gson. Unlike the hand-built donation string, this output drops any
 * field left null.
 */
package io.onmobile.data.model.authRequest

import com.google.gson.Gson
import com.google.gson.annotations.SerializedName

data class PostEmoney(

	@field:SerializedName("MTI")
	var mti: String? = null,

	@field:SerializedName("PAN")
	var pan: String? = null,

	@field:SerializedName("PC")
	var pc: String? = null,

	@field:SerializedName("CC")
	var cc: String? = null,

	@field:SerializedName("DT")
	var dt: String? = null,

	@field:SerializedName("SS")
	var ss: String? = null,

	@field:SerializedName("SIGN")
	var sign: String? = null,

	@field:SerializedName("ST")
	var st: String? = null,

	@field:SerializedName("UID")
	var uid: String? = null,

	@field:SerializedName("REF")
	var ref: String? = null,

	@field:SerializedName("CARD_NO")
	var cardNo: String? = null,

	@field:SerializedName("CARD_BALANCE")
	var cardBalance: String? = null,

	@field:SerializedName("CARD_ATTRIBUTE")
	var cardAttribute: String? = null,

	@field:SerializedName("CARD_INFO")
	var cardInfo: String? = null,

	@field:SerializedName("CARD_UUID")
	var cardUuid: String? = null,

	@field:SerializedName("UPDATE_CARD_KEY")
	var updateCardKey: String? = null,

	@field:SerializedName("REVERSE_CARD_KEY")
	var reverseCardKey: String? = null,

	@field:SerializedName("SESSION")
	var session: String? = null,

	@field:SerializedName("MESSAGE")
	var message: String? = null
) {
	override fun toString(): String {
		// Builds a fresh default Gson on each call. Its default settings use the annotated names
		// and skip null fields, so an instance with only mti set to "x" prints as {"MTI":"x"}.
		return Gson().toJson(this)
	}
}

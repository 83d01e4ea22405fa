/*
 * Holds a donation request as ten nullable strings, each bound to its JSON key by SerializedName,
 * and prints itself as a JSON-shaped string that it builds by hand in toString.
 */
package io.onmobile.data.model.authRequest

import com.google.gson.annotations.SerializedName

data class PostDonation(

	@field:SerializedName("SIGN")
	var sign: String? = null,

	@field:SerializedName("ST")
	var st: String? = null,

	@field:SerializedName("UID")
	var uid: String? = null,

	@field:SerializedName("CC")
	var cc: String? = null,

	@field:SerializedName("PAN")
	var pan: String? = null,

	@field:SerializedName("DT")
	var dt: String? = null,

	@field:SerializedName("SS")
	var ss: String? = null,

	@field:SerializedName("MTI")
	var mti: String? = null,

	@field:SerializedName("PC")
	var pc: String? = null,

	@field:SerializedName("BILLID")
	var billId: String? = null
) {
	override fun toString(): String {
		// Writes the keys in alphabetical order and puts every value in quotes, so a null field
		// shows up as "null" in quotes rather than being left out.
		return "{\"BILLID\":\"" + billId + "\",\"CC\":\"" + cc + "\",\"DT\":\"" + dt + "\",\"MTI\":\"" + mti + "\",\"PAN\":\"" + pan + "\",\"PC\":\"" + pc + "\",\"SIGN\":\"" + sign + "\",\"SS\":\"" + ss + "\",\"ST\":\"" + st + "\",\"UID\":\"" + uid + "\"}"
	}
}

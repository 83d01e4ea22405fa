/*
 * Holds one transaction entry decoded by Gson from a JSON array, with each field read from its
 * uppercase key and left null when the key is absent; statusCheck has no key annotation, so Gson
 * matches it by its own name.
 */
package io.onmobile.data.model.response.collective.lastTrx

import com.google.gson.annotations.SerializedName

data class ARRAYRESPONSEItem(
	@SerializedName("RC")
	var rC: String? = null,
	@SerializedName("SWREF")
	var sWREF: String? = null,
	@SerializedName("AMT")
	var aMT: String? = null,
	@SerializedName("IDPEL")
	var iDPEL: String? = null,
	@SerializedName("ORDER")
	var oRDER: String? = null,
	@SerializedName("RCM")
	var rCM: String? = null,
	@SerializedName("NAME")
	var nAME: String? = null,
	@SerializedName("BLTH")
	var blth: String? = null,
	@SerializedName("AREA")
	var area: String? = null,
	@SerializedName("TAXTYPE")
	var taxType: String? = null,
	var statusCheck : Boolean = true,
	@SerializedName("BILLID")
	var billId: String? = null,
	@SerializedName("BILLQNT")
	var billQnt: String? = null
) {
	/**
	 * Read-only uppercase aliases of the fields above; the JvmName renames stop each getter from
	 * clashing with the JVM getter of its lowercase twin, since both rC and RC would otherwise
	 * compile to getRC.
	 */
	@get:JvmName("RCValue") val RC get() = rC
	@get:JvmName("SWREFValue") val SWREF get() = sWREF
	@get:JvmName("AMTValue") val AMT get() = aMT
	@get:JvmName("IDPELValue") val IDPEL get() = iDPEL
	@get:JvmName("ORDERValue") val ORDER get() = oRDER
	@get:JvmName("RCMValue") val RCM get() = rCM
	@get:JvmName("NAMEValue") val NAME get() = nAME
	@get:JvmName("AreaValue") val Area get() = area
	@get:JvmName("TaxTypeValue") val TaxType get() = taxType
	@get:JvmName("BillIdValue") val BillId get() = billId
	@get:JvmName("BillQntValue") val BillQnt get() = billQnt
}

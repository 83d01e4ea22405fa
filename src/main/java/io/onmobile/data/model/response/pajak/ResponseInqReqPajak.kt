/*
 * Holds one parsed response as a flat set of nullable string fields keyed by the JSON names in
 * each @SerializedName, plus an ErrorCode string and a nested ErrorMessage object. Gson matches
 * properties by those annotation names, so Kotlin property names can change while the wire keys
 * cannot. Nothing is validated or converted here, so values such as DUE_DATE and TOTAL_TAGIHAN
 * stay raw strings for callers to parse.
 */
package io.onmobile.data.model.response.pajak

import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage

/**
 * Every parameter defaults to null, so Kotlin emits a no-argument constructor that Gson can use.
 * Any key absent from the JSON therefore stays null instead of failing. Only errorCode and
 * errorMessage are var, so callers can set them after parsing. Being constructor properties, they
 * still take part in equals, hashCode, copy and toString.
 */
data class ResponseInqReqPajak (
    @SerializedName("SUBJECT_KABUPATEN")
	val sUBJECTKABUPATEN: String? = null,

    @SerializedName("OBJECT_ADDRESS")
	val oBJECTADDRESS: String? = null,

    @SerializedName("MTI")
	val mTI: String? = null,

    @SerializedName("TAGIHAN")
	val tAGIHAN: String? = null,

    @SerializedName("TOTAL_TAGIHAN")
	val tOTALTAGIHAN: String? = null,

    @SerializedName("TAX_TYPE")
	val tAXTYPE: String? = null,

    @SerializedName("FLAG")
	val fLAG: String? = null,

    @SerializedName("SUBJECT_ADDRESS")
	val sUBJECTADDRESS: String? = null,

    @SerializedName("SUBJECT_KECAMATAN")
	val sUBJECTKECAMATAN: String? = null,

    @SerializedName("DT")
	val dT: String? = null,

    @SerializedName("OBJECT_KABUPATEN")
	val oBJECTKABUPATEN: String? = null,

    @SerializedName("AREA")
	val aREA: String? = null,

    @SerializedName("SUBJECT_ZIP_POST")
	val sUBJECTZIPPOST: String? = null,

    @SerializedName("OBJECT_RT_RW")
	val oBJECTRTRW: String? = null,

    @SerializedName("SIGN")
	val sIGN: String? = null,

    @SerializedName("ADMIN")
	val aDMIN: String? = null,

    @SerializedName("TAXREF")
	val tAXREF: String? = null,

    @SerializedName("TAX_NAME")
	val tAXNAME: String? = null,

    @SerializedName("CC")
	val cC: String? = null,

    @SerializedName("SS")
	val sS: String? = null,

    @SerializedName("ST")
	val sT: String? = null,

    @SerializedName("DUE_DATE")
	val dUEDATE: String? = null,

    @SerializedName("OBJECT_KECAMATAN")
	val oBJECTKECAMATAN: String? = null,

    @SerializedName("BIAYA_LAIN")
	val bIAYALAIN: String? = null,

    @SerializedName("AREA_NAME")
	val aREANAME: String? = null,

    @SerializedName("NOP")
	val nOP: String? = null,

    @SerializedName("UID")
	val uID: String? = null,

    @SerializedName("RC")
	val rC: String? = null,

    @SerializedName("OBJECT_KELURAHAN")
	val oBJECTKELURAHAN: String? = null,

    @SerializedName("SUBJECT_RT_RW")
	val sUBJECTRTRW: String? = null,

    @SerializedName("DENDA")
	val dENDA: String? = null,

    @SerializedName("DISCOUNT")
	val dISKON: String? = null,

    @SerializedName("SWREF")
	val sWREF: String? = null,

    @SerializedName("SUBJECT_NAME")
	val sUBJECTNAME: String? = null,

    @SerializedName("PAN")
	val pAN: String? = null,

    @SerializedName("RCM")
	val rCM: String? = null,

    @SerializedName("SUBJECT_KELURAHAN")
	val sUBJECTKELURAHAN: String? = null,

	@SerializedName("ErrorCode")
	var errorCode: String? = null,

	@SerializedName("ErrorMessage")
	var errorMessage: ErrorMessage? = null

)

/*
 * Gson-mapped model of a donation inquiry response. Each property takes the JSON value stored
 * under the key named in its SerializedName annotation. Every property is nullable and defaults to
 * null, so a key missing from the response leaves that property null rather than failing. All
 * values except ErrorMessage are plain strings, and the error details arrive as a separate
 * ErrorCode string and a nested ErrorMessage object.
 */
package io.onmobile.data.model.response

import com.google.gson.annotations.SerializedName

import io.onmobile.data.model.error.ErrorMessage

/**
 * Because every constructor parameter has a default, Kotlin also generates a no-argument
 * constructor. The vars can be changed after parsing, and equals, hashCode and copy cover every
 * listed property.
 */
data class ResponseDonationInquiry (

	@SerializedName("SS"		) var sS		: String? = null,
	@SerializedName("CC"		) var cC		: String? = null,
	@SerializedName("ST"		) var sT		: String? = null,
	@SerializedName("BC"		) var bC		: String? = null,
	@SerializedName("PAYAMT"	) var pAYAMT	: String? = null,
	@SerializedName("MTI"		) var mTI		: String? = null,
	@SerializedName("DESTKDREK"	) var dESTKDREK	: String? = null,
	@SerializedName("NOREK"		) var nOREK		: String? = null,
	@SerializedName("AMT"		) var aMT		: String? = null,
	@SerializedName("DESTNAME"	) var dESTNAME	: String? = null,
	@SerializedName("ADM"		) var aDM		: String? = null,
	@SerializedName("PRODCODE"	) var pRODCODE	: String? = null,
	@SerializedName("DT"		) var dT		: String? = null,
	@SerializedName("OTP_SC"	) var oTPSC		: String? = null,
	@SerializedName("RC"		) var rC		: String? = null,
	@SerializedName("UID"		) var uID		: String? = null,
	@SerializedName("PC"		) var pC		: String? = null,
	@SerializedName("SWREF"		) var sWREF		: String? = null,
	@SerializedName("SIGN"		) var sIGN		: String? = null,
	@SerializedName("PAN"		) var pAN		: String? = null,
	@SerializedName("RCM"		) var rCM		: String? = null,
	@SerializedName("DESTNOREK"	) var dESTNOREK	: String? = null,
	@SerializedName("DESTBC"	) var dESTBC	: String? = null,
	@SerializedName("ErrorCode") var errorCode : String? = null,
	@SerializedName("ErrorMessage") var errorMessage : ErrorMessage? = null,

)

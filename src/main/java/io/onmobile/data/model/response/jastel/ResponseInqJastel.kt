/*
 * Holds one JSON response that Gson maps onto Kotlin properties, with each @SerializedName giving
 * the exact JSON key, so renaming a property leaves parsing unchanged but editing an annotation
 * does not. The ErrorCode and nested ErrorMessage fields sit in the same object as the other keys.
 */
package io.onmobile.data.model.response.jastel

import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage

/**
 * Every property is a nullable var defaulting to null, so the class gets a no-argument constructor
 * and any key missing from the JSON simply stays null.
 */
data class ResponseInqJastel(
    @SerializedName("SS") var sS: String? = null,
    @SerializedName("CC") var cC: String? = null,
    @SerializedName("BLTH") var bLTH: String? = null,
    @SerializedName("ST") var sT: String? = null,
    @SerializedName("PAYAMT") var pAYAMT: String? = null,
    @SerializedName("MTI") var mTI: String? = null,
    @SerializedName("NOPEL") var nOPEL: String? = null,
    @SerializedName("SVCTYPE") var sVCTYPE: String? = null,
    @SerializedName("AMT") var aMT: String? = null,
    @SerializedName("ADM") var aDM: String? = null,
    @SerializedName("NAME") var nAME: String? = null,
    @SerializedName("DT") var dT: String? = null,
    @SerializedName("BS") var bS: String? = null,
    @SerializedName("RC") var rC: String? = null,
    @SerializedName("UID") var uID: String? = null,
    @SerializedName("SWREF") var sWREF: String? = null,
    @SerializedName("SIGN") var sIGN: String? = null,
    @SerializedName("PAN") var pAN: String? = null,
    @SerializedName("RCM") var rCM: String? = null,
    @SerializedName("KDAREA") var kDAREA: String? = null,
    @SerializedName("ErrorCode") var errorCode: String? = null,
    @SerializedName("ErrorMessage") var errorMessage: ErrorMessage? = null
)

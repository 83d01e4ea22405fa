/*
 * Holds the fields of a pay-donation response that Gson reads from JSON: each property is bound to
 * the upper-case key named in its @SerializedName, and every value stays a nullable String,
 * amounts included.
 */
package io.onmobile.data.model.response

import com.google.gson.annotations.SerializedName

/**
 * Because every parameter has a default, Kotlin also generates a no-argument constructor, so a key
 * absent from the JSON leaves its property null. Being a data class, equals, hashCode and copy
 * cover all twenty-four properties.
 */
data class ResponsePayDonation(
    @SerializedName("SS")
    var sS: String? = null,

    @SerializedName("CC")
    var cC: String? = null,

    @SerializedName("ST")
    var sT: String? = null,

    @SerializedName("BC")
    var bC: String? = null,

    @SerializedName("PAYAMT")
    var pAYAMT: String? = null,

    @SerializedName("MTI")
    var mTI: String? = null,

    @SerializedName("DESTKDREK")
    var dESTKDREK: String? = null,

    @SerializedName("NOREK")
    var nOREK: String? = null,

    @SerializedName("AMT")
    var aMT: String? = null,

    @SerializedName("DESTNAME")
    var dESTNAME: String? = null,

    @SerializedName("OTP")
    var oTP: String? = null,

    @SerializedName("ADM")
    var aDM: String? = null,

    @SerializedName("PRODCODE")
    var pRODCODE: String? = null,

    @SerializedName("DT")
    var dT: String? = null,

    @SerializedName("RC")
    var rC: String? = null,

    @SerializedName("UID")
    var uID: String? = null,

    @SerializedName("REF")
    var rEF: String? = null,

    @SerializedName("PC")
    var pC: String? = null,

    @SerializedName("SWREF")
    var sWREF: String? = null,

    @SerializedName("SIGN")
    var sIGN: String? = null,

    @SerializedName("PAN")
    var pAN: String? = null,

    @SerializedName("RCM")
    var rCM: String? = null,

    @SerializedName("DESTNOREK")
    var dESTNOREK: String? = null,

    @SerializedName("DESTBC")
    var dESTBC: String? = null
)

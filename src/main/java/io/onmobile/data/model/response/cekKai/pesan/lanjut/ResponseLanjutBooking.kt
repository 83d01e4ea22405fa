/*
 * Holds a response body as Gson maps it from JSON, tying each property to its upper-case wire key
 * through @SerializedName; MP, MPO and ErrorMessage are read as nested objects and every other
 * field as a plain string.
 */
package io.onmobile.data.model.response.cekKai.pesan.lanjut

import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage

/**
 * Every property is a nullable var that defaults to null, so a key missing from the JSON leaves
 * its field null and callers must null-check each one.
 */
data class ResponseLanjutBooking(
    @SerializedName("SS")
    var sS: String? = null,
    @SerializedName("CC")
    var cC: String? = null,
    @SerializedName("ST")
    var sT: String? = null,
    @SerializedName("MP")
    var mP: MP? = null,
    @SerializedName("MTI")
    var mTI: String? = null,
    @SerializedName("MPO")
    var mPO: MPO? = null,
    @SerializedName("DT")
    var dT: String? = null,
    @SerializedName("RC")
    var rC: String? = null,
    @SerializedName("UID")
    var uID: String? = null,
    @SerializedName("PC")
    var pC: String? = null,
    @SerializedName("SIGN")
    var sIGN: String? = null,
    @SerializedName("PAN")
    var pAN: String? = null,
    @SerializedName("RCM")
    var rCM: String? = null,
    @SerializedName("BIR")
    var bIR: String? = null,
    @SerializedName("ErrorCode")
    var errorCode: String? = null,
    @SerializedName("ErrorMessage")
    var errorMessage: ErrorMessage? = null
)

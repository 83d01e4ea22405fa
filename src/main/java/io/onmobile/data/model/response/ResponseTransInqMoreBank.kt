/*
 * Holds one JSON response that Gson fills by the upper-case keys named in each SerializedName
 * annotation, mapping them onto mutable nullable properties; the class itself does no parsing,
 * validation or conversion.
 */
package io.onmobile.data.model.response

import com.google.gson.annotations.SerializedName
import io.onmobile.data.model.error.ErrorMessage

/**
 * Every property defaults to null, so a key missing from the JSON stays null and callers must
 * null-check each one. Values such as AMT and RC stay raw strings, with no numeric conversion.
 * ErrorCode and ErrorMessage use mixed-case keys, and ErrorMessage is read as a nested object
 * rather than text. As a data class, equals, hashCode and toString cover all thirty properties.
 */
data class ResponseTransInqMoreBank (
  @SerializedName("BC")
  var bC: String ?= null,
  @SerializedName("LOKASI")
  var lOKASI: String ?= null,
  @SerializedName("MTI")
  var mTI: String ?= null,
  @SerializedName("DESTKDREK")
  var dESTKDREK: String ?= null,
  @SerializedName("ADM")
  var aDM: String ?= null,
  @SerializedName("INFO")
  var iNFO: String ?= null,
  @SerializedName("DESTKODEKOTA")
  var dESTKODEKOTA: String ?= null,
  @SerializedName("DELORD")
  var dELORD: String ?= null,
  @SerializedName("DT")
  var dT: String ?= null,
  @SerializedName("SIGN")
  var sIGN: String ?= null,
  @SerializedName("DESTBC")
  var dESTBC: String ?= null,
  @SerializedName("SS")
  var sS: String ?= null,
  @SerializedName("CC")
  var cC: String ?= null,
  @SerializedName("ST")
  var sT: String ?= null,
  @SerializedName("BANKNAME")
  var bANKNAME: String ?= null,
  @SerializedName("NOREK")
  var nOREK: String ?= null,
  @SerializedName("AMT")
  var aMT: String ?= null,
  @SerializedName("DESTNAME")
  var dESTNAME: String ?= null,
  @SerializedName("CURR")
  var cURR: String ?= null,
  @SerializedName("TID")
  var tID: String ?= null,
  @SerializedName("NAME")
  var nAME: String ?= null,
  @SerializedName("RC")
  var rC: String ?= null,
  @SerializedName("UID")
  var uID: String ?= null,
  @SerializedName("REF")
  var rEF: String ?= null,
  @SerializedName("PC")
  var pC: String ?= null,
  @SerializedName("PAN")
  var pAN: String ?= null,
  @SerializedName("RCM")
  var rCM: String ?= null,
  @SerializedName("DESTNOREK")
  var dESTNOREK: String ?= null,
  @SerializedName("ErrorCode")
  var errorCode: String ?= null,
  @SerializedName("ErrorMessage")
  var errorMessage: ErrorMessage ?= null
)

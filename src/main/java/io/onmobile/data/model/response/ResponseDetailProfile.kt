/*
 * Holds one profile response both as an object Gson fills from JSON and as a record Realm stores.
 * Gson sets each nullable string property from the upper-case JSON key named in its annotation,
 * and Realm persists the same properties, keyed by the UID value. Code can also build an instance
 * through the all-arguments constructor, where any argument left out stays null.
 */
package io.onmobile.data.model.response

import com.google.gson.annotations.SerializedName

import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The class is open and has a public no-argument primary constructor, which Realm needs for its
 * model classes; Gson can also create instances through that constructor.
 */
open class ResponseDetailProfile(): RealmObject() {

	/**
	 * Delegates to the empty constructor first, so every property starts at null before the
	 * assignments below copy the arguments in; for example, ResponseDetailProfile(uID = "u1")
	 * leaves the other 28 properties null.
	 */
	constructor(sS : String? = null,
	           cC : String? = null,
	           sT : String? = null,
	           lN : String? = null,
	           mTI : String? = null,
	           rEFLOGO : String? = null,
	           eM : String? = null,
	           oTP : String? = null,
	           dT : String? = null,
	           rC : String? = null,
	           rCM : String? = null,
	           uID : String? = null,
	           uNAME : String? = null,
	           rGBH1 : String? = null,
	           rEF : String? = null,
	           rGBH2 : String? = null,
	           pC : String? = null,
	           dOB : String? = null,
	           aDDRESS : String? = null,
	           pH : String? = null,
	           uTYPE : String? = null,
	           sIGN : String? = null,
	           pAN : String? = null,
	           rEFID : String? = null,
             status : String? = null,
             refLogo2 : String? = null,
             refCp : String? = null,
             regFp : String? = null,
             imeiStatus : String?= null) : this(){

		this.sS = sS
		this.cC = cC
		this.sT = sT
		this.lN = lN
		this.mTI = mTI
		this.rEFLOGO = rEFLOGO
		this.eM = eM
		this.oTP = oTP
		this.dT = dT
		this.rC = rC
		this.rCM = rCM
		this.uID = uID
		this.uNAME = uNAME
		this.rGBH1 = rGBH1
		this.rEF = rEF
		this.rGBH2 = rGBH2
		this.pC = pC
		this.dOB = dOB
		this.aDDRESS = aDDRESS
		this.pH = pH
		this.uTYPE = uTYPE
		this.sIGN = sIGN
		this.pAN = pAN
		this.rEFID = rEFID
    this.status = status
    this.refLogo2 = refLogo2
    this.refCp = refCp
    this.regFp = regFp
    this.imeiStatus = imeiStatus
	}

	@SerializedName("SS")
	var sS : String? = null

	@SerializedName("CC")
	var cC : String? = null

	@SerializedName("ST")
	var sT : String? = null

	@SerializedName("LN")
	var lN : String? = null

	@SerializedName("MTI")
	var mTI : String? = null

	@SerializedName("REFLOGO")
	var rEFLOGO : String? = null

	@SerializedName("EM")
	var eM : String? = null

	@SerializedName("OTP")
	var oTP : String? = null

	@SerializedName("DT")
	var dT : String? = null

	@SerializedName("RC")
	var rC : String? = null

	@SerializedName("RCM")
	var rCM : String? = null

	/**
	 * Realm primary key, so at most one stored record can exist for each UID value.
	 */
	@PrimaryKey
	@SerializedName("UID")
	var uID : String? = null

	@SerializedName("UNAME")
	var uNAME : String? = null

	@SerializedName("RGBH1")
	var rGBH1 : String? = null

	@SerializedName("REF")
	var rEF : String? = null

	@SerializedName("RGBH2")
	var rGBH2 : String? = null

	@SerializedName("PC")
	var pC : String? = null

	@SerializedName("DOB")
	var dOB : String? = null

	@SerializedName("ADDRESS")
	var aDDRESS : String? = null

	@SerializedName("PH")
	var pH : String? = null

	@SerializedName("UTYPE")
	var uTYPE : String? = null

	@SerializedName("SIGN")
	var sIGN : String? = null

	@SerializedName("PAN")
	var pAN : String? = null

	/**
	 * The JSON key has an underscore that the property name does not.
	 */
	@SerializedName("REF_ID")
	var rEFID : String? = null

  @SerializedName("STATUS")
  var status : String? = null

  @SerializedName("REFLOGO2")
  var refLogo2 : String? = null

  @SerializedName("REFCP")
  var refCp : String? = null

  @SerializedName("REGFP")
  var regFp : String? = null

  @SerializedName("IMEI_STATUS")
  var imeiStatus : String? = null

  /**
   * These read-only aliases have no backing field, so Realm does not store them and Gson does not
   * fill them; each returns the current value of its matching property.
   */
  val em get() = eM
  val ph get() = pH
  val otp get() = oTP


}

/*
 * Holds the fields of a tax payment request as nullable strings and maps each Kotlin property to
 * an uppercase wire key through Gson's SerializedName, so Gson reads and writes the JSON names,
 * not the property names. Every property defaults to null, so a caller can build an empty instance
 * and fill fields one by one. The hand-written toString gives a JSON-shaped text with the same
 * keys, separate from whatever Gson produces.
 */
package io.onmobile.data.model.authRequest.pajak

import com.google.gson.annotations.SerializedName

/**
 * Every parameter is a var with a null default, including TAGIHAN, TOTAL_TAGIHAN and BIAYA_LAIN,
 * which carry no optional marker. Nothing here enforces which fields must be set. Being a data
 * class, equals, hashCode, copy and componentN cover all of these properties. Because they are
 * mutable, changing one after the object sits in a hashed collection changes its hash.
 */
data class PostPayPajak(
    @SerializedName("SIGN")
    var sign: String?= null,  //optional
    @SerializedName("ST")
    var st: String?= null,  //optional
    @SerializedName("UID")
    var uid: String?= null,  //optional
    @SerializedName("CC")
    var cc: String?= null,  //optional
    @SerializedName("PAN")
    var pan: String?= null,  //optional
    @SerializedName("DT")
    var dt: String?= null,  //optional
    @SerializedName("SS")
    var ss: String?= null,  //optional
    @SerializedName("MTI")
    var mti: String?= null,  //optional
    @SerializedName("NOP")
    var nop: String?= null,  //optional
    @SerializedName("AREA")
    var area: String?= null,  //optional
    @SerializedName("TAX_TYPE")
    var taxType: String?= null,  //optional
    @SerializedName("FLAG")
    var flag: String?= null,  //optional
    @SerializedName("PAYAMT")
    var payAmt: String?= null,  //optional
    @SerializedName("SWREF")
    var swRef: String?= null, //optional

    @SerializedName("TAGIHAN")
    var tagihan: String?= null,
    @SerializedName("TOTAL_TAGIHAN")
    var totalTagihan: String?= null,
    @SerializedName("BIAYA_LAIN")
    var biayaLain: String?= null,
    @SerializedName("DENDA")
    var denda: String?= null, //optional
    @SerializedName("ADMIN")
    var admin: String?= null, //optional
    @SerializedName("AREA_NAME")
    var areaName: String?= null, //optional
    @SerializedName("TAXREF")
    var taxRef: String?= null, //optional
    @SerializedName("TAX_NAME")
    var taxName: String?= null, //optional
    @SerializedName("DUE_DATE")
    var dueDate: String?= null, //optional
    @SerializedName("SUBJECT_NAME")
    var subjectName: String?= null, //optional
    @SerializedName("SUBJECT_ADDRESS")
    var subjectAddress: String?= null, //optional
    @SerializedName("SUBJECT_KELURAHAN")
    var subjectKelurahan: String?= null, //optional
    @SerializedName("SUBJECT_KECAMATAN")
    var subjectKecamatan: String?= null, //optional
    @SerializedName("SUBJECT_RT_RW")
    var subjectRtRw: String?= null, //optional
    @SerializedName("SUBJECT_KABUPATEN")
    var subjectKabupaten: String?= null, //optional
    @SerializedName("SUBJECT_ZIP_POST")
    var subjectZipPost: String?= null, //optional
    @SerializedName("OBJECT_ADDRESS")
    var objectAddress: String?= null, //optional
    @SerializedName("OBJECT_KELURAHAN")
    var objectKelurahan: String?= null, //optional
    @SerializedName("OBJECT_KECAMATAN")
    var objectKecamatan: String?= null, //optional
    @SerializedName("OBJECT_RT_RW")
    var objectRtRw: String?= null, //optional
    @SerializedName("OBJECT_KABUPATEN")
    var objectKabupaten: String?= null, //optional
    @SerializedName("NADREMAIL")
    var nadrEmail: String?= null, //optional
    @SerializedName("NADRSMS")
    var nadrSms: String?= null //optional
) {

    // Replaces the data class's generated toString, so logging or string concatenation of this
    // object yields this JSON-shaped text rather than the usual ClassName(field=value) form.
    override fun toString(): String {
        // Every value is wrapped in quotes, so a null property prints as "null" in quotes. For
        // example, with admin unset the text starts {"ADMIN":"null", and it cannot be told apart
        // from the literal string null. The keys match the SerializedName names, and a field added
        // to the constructor is left out here unless it is also written into this template.
        return "{\"ADMIN\":\"$admin\",\"AREA\":\"$area\",\"AREA_NAME\":\"$areaName\",\"BIAYA_LAIN\":\"$biayaLain\",\"CC\":\"$cc\",\"DENDA\":\"$denda\",\"DT\":\"$dt\",\"DUE_DATE\":\"$dueDate\",\"FLAG\":\"$flag\",\"MTI\":\"$mti\",\"NADREMAIL\":\"$nadrEmail\",\"NADRSMS\":\"$nadrSms\",\"NOP\":\"$nop\",\"OBJECT_ADDRESS\":\"$objectAddress\",\"OBJECT_KABUPATEN\":\"$objectKabupaten\",\"OBJECT_KECAMATAN\":\"$objectKecamatan\",\"OBJECT_KELURAHAN\":\"$objectKelurahan\",\"OBJECT_RT_RW\":\"$objectRtRw\",\"PAN\":\"$pan\",\"PAYAMT\":\"$payAmt\",\"SIGN\":\"$sign\",\"SS\":\"$ss\",\"ST\":\"$st\",\"SUBJECT_ADDRESS\":\"$subjectAddress\",\"SUBJECT_KABUPATEN\":\"$subjectKabupaten\",\"SUBJECT_KECAMATAN\":\"$subjectKecamatan\",\"SUBJECT_KELURAHAN\":\"$subjectKelurahan\",\"SUBJECT_NAME\":\"$subjectName\",\"SUBJECT_RT_RW\":\"$subjectRtRw\",\"SUBJECT_ZIP_POST\":\"$subjectZipPost\",\"SWREF\":\"$swRef\",\"TAGIHAN\":\"$tagihan\",\"TAX_NAME\":\"$taxName\",\"TAXREF\":\"$taxRef\",\"TAX_TYPE\":\"$taxType\",\"TOTAL_TAGIHAN\":\"$totalTagihan\",\"UID\":\"$uid\"}"
    }
}

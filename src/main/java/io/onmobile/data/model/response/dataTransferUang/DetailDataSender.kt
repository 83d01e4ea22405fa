/*
 * Gives Gson a typed target for a JSON object of SENDER_-prefixed keys, each bound to one nullable
 * String property. The key comes from the annotation on the backing field, not the Kotlin name, so
 * renaming a property leaves the JSON mapping unchanged, while editing an annotation string breaks
 * it.
 */
package io.onmobile.data.model.response.dataTransferUang

import com.google.gson.annotations.SerializedName

/**
 * All fifteen parameters default to null, so a no-argument constructor exists and absent keys stay
 * null. Callers must null-check every value, and birth dates arrive as unparsed text.
 */
data class DetailDataSender(

    @field:SerializedName("SENDER_PHONE")
    val tSPHONE: String? = null,

    @field:SerializedName("SENDER_BIRTH_DATE")
    val tSBIRTHDATE: String? = null,

    @field:SerializedName("SENDER_NAME")
    val tSNAME: String? = null,

    @field:SerializedName("SENDER_OCCUPATION")
    val tSOCCUPATION: String? = null,

    @field:SerializedName("SENDER_CITY")
    val tSCITY: String? = null,

    @field:SerializedName("SENDER_PROVINCE")
    val tSPROVINCE: String? = null,

    @field:SerializedName("SENDER_BIRTH_PLACE")
    val tSBIRTHPLACE: String? = null,

    @field:SerializedName("SENDER_ADDRESS")
    val tSADDRESS: String? = null,

    @field:SerializedName("SENDER_NATIONALITY")
    val tSNATIONALITY: String? = null,

    @field:SerializedName("SENDER_ID_TYPE")
    val tSIDTYPE: String? = null,

    @field:SerializedName("SENDER_NPWP")
    val tSNPWP: String? = null,

    @field:SerializedName("SENDER_SOURCE_OF_FUND")
    val tSSOURCEOFFUND: String? = null,

    @field:SerializedName("SENDER_ID")
    val tSID: String? = null,

    @field:SerializedName("SENDER_GENDER")
    val tSGENDER: String? = null,

    @field:SerializedName("SENDER_PURPOSE")
    val tSPURPOSE: String? = null
)

/*
 * Carries one JSON record decoded by Gson, binding each upper-case key through its SerializedName
 * annotation to a read-only nullable String; as a data class it gets equals, hashCode, copy and
 * component functions over all fifteen properties.
 */
package io.onmobile.data.model.response.emoney

import com.google.gson.annotations.SerializedName

/**
 * Values such as CARD_BALANCE and PENDING_AMOUNT stay raw Strings, so callers must parse them
 * themselves; Gson matches on the annotation's key, so a Kotlin property can be renamed freely,
 * and since every parameter defaults to null, an absent key gives null rather than an error.
 */
data class RESPONSE(
    @SerializedName("CARD_NO"                         ) val cARDNO                       : String? = null,
    @SerializedName("CARD_INFO"                       ) val cARDINFO                     : String? = null,
    @SerializedName("MERCHANT_DATA"                   ) val mERCHANTDATA                 : String? = null,
    @SerializedName("APPLET_TYPE"                     ) val aPPLETTYPE                   : String? = null,
    @SerializedName("CARD_BALANCE"                    ) val cARDBALANCE                  : String? = null,
    @SerializedName("CARD_ATTRIBUTE"                  ) val cARDATTRIBUTE                : String? = null,
    @SerializedName("CARD_UUID"                       ) val cARDUUID                     : String? = null,
    @SerializedName("SESSION"                         ) val sESSION                      : String? = null,
    @SerializedName("INSTITUTION_REFF"                ) val iNSTITUTIONREFF              : String? = null,
    @SerializedName("PENDING_AMOUNT"                  ) val pENDINGAMOUNT                : String? = null,
    @SerializedName("SOURCE_OF_ACCOUNT"               ) val sOURCEOFACCOUNT              : String? = null,
    @SerializedName("UPDATE_CARD_KEY"                 ) val uPDATECARDKEY                : String? = null,
    @SerializedName("REVERSE_CARD_KEY"                ) val rEVERSECARDKEY               : String? = null,
    @SerializedName("MESSAGE"                         ) val message                      : String? = null,
    @SerializedName("FLAG_FINISH"                     ) val flagFinish                   : String? = null
)

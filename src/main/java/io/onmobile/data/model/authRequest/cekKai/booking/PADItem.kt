/*
 * Holds one entry of MP's PAD list, mapped by Gson to upper-case JSON keys and rendered as a
 * JSON-style object by toString.
 */
package io.onmobile.data.model.authRequest.cekKai.booking

import com.google.gson.annotations.SerializedName

data class PADItem(
    @SerializedName("PAB")
    var pAB: String? = null,
    @SerializedName("PAT")
    var pAT: String? = null,
    @SerializedName("PAX")
    var pAX: Int? = null,
    @SerializedName("PAI")
    var pAI: String? = null,
    @SerializedName("PAM")
    var pAM: String? = null,
    @SerializedName("PAP")
    var pAP: String? = null,
) {
    override fun toString(): String {
        // Only PAX, an Int, is left unquoted, so a null PAX prints as bare null.
        return "{\"PAB\":\"$pAB\",\"PAI\":\"$pAI\",\"PAM\":\"$pAM\",\"PAP\":\"$pAP\",\"PAT\":\"$pAT\",\"PAX\":$pAX}"
    }
}

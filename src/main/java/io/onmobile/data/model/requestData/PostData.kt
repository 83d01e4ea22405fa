/*
 * Request body whose fields Gson maps to the capitalised keys. A hand-written toString gives a
 * separate JSON-like rendering.
 */
package io.onmobile.data.model.requestData

import com.google.gson.annotations.SerializedName

data class PostData(
    @SerializedName("CompanyCode")
    var companyCode: String? = null,
    @SerializedName("CustomerNumber")
    var customerNumber: String? = null,
    @SerializedName("RequestID")
    var requestID: String? = null,
    @SerializedName("ChannelType")
    var channelType: String? = null,
    @SerializedName("TransactionDate")
    var transactionDate: String? = null,
    @SerializedName("AdditionalData")
    var additionalData: String? = null
){
    /**
     * Writes the keys in alphabetical order and strips every space from transactionDate, so "A B"
     * becomes "AB". Values are inserted without escaping. A null field, including transactionDate
     * through the safe call, prints as the quoted text "null".
     */
    override fun toString(): String {
        return "{\"AdditionalData\":\"$additionalData\"" +
                ",\"ChannelType\":\"$channelType\"" +
                ",\"CompanyCode\":\"$companyCode\"" +
                ",\"CustomerNumber\":\"$customerNumber\"" +
                ",\"RequestID\":\"$requestID\"" +
                ",\"TransactionDate\":\"${transactionDate?.replace(" ","")}\"" +
                "}"
    }

}

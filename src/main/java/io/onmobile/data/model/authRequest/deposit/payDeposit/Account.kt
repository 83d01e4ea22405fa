/*
 * Gson maps one nested JSON object onto nullable properties, matching uppercase keys and a
 * lowercase account key.
 */
package io.onmobile.data.model.authRequest.deposit.payDeposit

import com.google.gson.annotations.SerializedName

/**
 * A key absent from the JSON leaves its property null.
 */
data class Account(
    @SerializedName("BANK")
    val bANK : String? = null,
    @SerializedName("ACC_NAME")
    val aCCNAME : String? = null,
    @SerializedName("account")
    val account : String? = null,
    @SerializedName("ACC_OWN")
    val aCCOWN : String? = null)

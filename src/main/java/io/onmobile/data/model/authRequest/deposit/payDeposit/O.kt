/*
 * Gson fills this data class from a JSON object: amount and expire as strings, the two ticket
 * fields as integers, account as a nested Account.
 */
package io.onmobile.data.model.authRequest.deposit.payDeposit

import com.google.gson.annotations.SerializedName

/**
 * Any missing key leaves its property null.
 */
data class O(
    @SerializedName("amount")
    val amount : String? = null,
    @SerializedName("ticket")
    val ticket : Int? = null,
    @SerializedName("expire")
    val expire : String? = null,
    @SerializedName("ticket_amount")
    val ticketAmount : Int? = null,
    @SerializedName("account")
    val account : Account? = null)

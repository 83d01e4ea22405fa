/*
 * Callbacks of the PLN screen: one per inquiry result (prepaid, non-bill, postpaid), one for a
 * payment result with its status, and one for a balance.
 */
package io.onmobile.ui.fragmentPln

import io.onmobile.base.MvpView
import io.onmobile.data.model.response.ResponseSaldo
import io.onmobile.data.model.response.pln.ResponsePayPln
import io.onmobile.data.model.response.pln.ResponsePlnNontag
import io.onmobile.data.model.response.pln.ResponsePlnPostpaid
import io.onmobile.data.model.response.pln.ResponsePlnPrepaid

interface PlnView : MvpView {
    /**
     * The two integer arrays come with the prepaid result, and either may be null.
     */
    fun onResponse(data: ResponsePlnPrepaid, valueToken: IntArray?, availableToken: IntArray?)
    fun onResponsePlnNontag(data: ResponsePlnNontag)
    fun onResponsePlnPostpaid(data: ResponsePlnPostpaid)
    fun onResponsePay(data: ResponsePayPln, status: String)
    fun onSaldo(data: ResponseSaldo)
}

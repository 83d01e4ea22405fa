/*
 * Screen callbacks that PdamPresenter invokes with results: the biller list with its parsed items
 * and the echoed status, the inquiry and payment responses, and the refreshed balance. onInqPdam
 * may throw JSONException, and payment reuses the inquiry response type.
 */
package io.onmobile.ui.fragmentPdam

import io.onmobile.base.MvpView
import io.onmobile.data.model.response.ResponseSaldo
import io.onmobile.data.model.response.listDonation.ResponseListDonation
import io.onmobile.data.model.response.pdam.DetailItemBillerPdam
import io.onmobile.data.model.response.pdam.ResponseInqPdam
import io.onmobile.data.model.response.receipt.ResponseCetak
import org.json.JSONException

interface PdamView : MvpView {
    fun onCetak(data: ResponseCetak)
    fun onListBiller(data: ResponseListDonation, item: List<DetailItemBillerPdam>, status: String?)
    @Throws(JSONException::class)
    fun onInqPdam(data: ResponseInqPdam)
    fun onPayPdam(data: ResponseInqPdam)
    fun onSaldo(data: ResponseSaldo)
}

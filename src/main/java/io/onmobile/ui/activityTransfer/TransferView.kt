/*
 * Callbacks the transfer screen implements so TransferPresenter can deliver the bank list,
 * inquiry, confirmation, receipt and balance results.
 */
package io.onmobile.ui.activityTransfer

import io.onmobile.base.MvpView
import io.onmobile.data.model.response.ResponseSaldo
import io.onmobile.data.model.response.receipt.ResponseCetak
import io.onmobile.data.model.response.transfer.amanah.RESItemBank
import io.onmobile.data.model.response.transfer.amanah.ResponseBankTujuan
import io.onmobile.data.model.response.transfer.amanah.ResponseInqAmTransfer

interface TransferView : MvpView {
    /**
     * item holds the banks parsed from data; it is empty when the response has no list.
     */
    fun onTujuan(data: ResponseBankTujuan, item: List<RESItemBank>)

    fun onInqTransfer(data: ResponseInqAmTransfer)

    /**
     * Confirmation results use the same response type as inquiry results.
     */
    fun onTransfer(data: ResponseInqAmTransfer)

    fun onCetak(data: ResponseCetak)

    fun onSaldo(data: ResponseSaldo)
}

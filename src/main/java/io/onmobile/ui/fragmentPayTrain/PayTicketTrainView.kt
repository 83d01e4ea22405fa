/*
 * Callbacks through which the presenter hands each parsed server response to the payment screen,
 * extending the base MVP view contract.
 */
package io.onmobile.ui.fragmentPayTrain

import io.onmobile.base.MvpView
import io.onmobile.data.model.response.ResponseSaldo
import io.onmobile.data.model.response.cekKai.payInq.ResponsePayInqKai
import io.onmobile.data.model.response.cekKai.pesan.lanjut.ResponseLanjutBooking
import io.onmobile.data.model.response.receipt.ResponseCetak

interface PayTicketTrainView : MvpView {
    fun onInqBuyTrain(data:ResponsePayInqKai)
    fun onPayKai(data:ResponseLanjutBooking)
    fun onSaldo(data:ResponseSaldo)
    fun onCetak(data: ResponseCetak)
}

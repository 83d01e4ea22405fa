/*
 * Declares the callbacks presenters use to deliver server results to the cash-to-account screens,
 * grouped by screen: inquiry with place and bank lookups, payment confirmation with receipt, email
 * and balance, and sender or receiver detail retrieval. Each group extends MvpView.
 */
package io.onmobile.ui.fragmentCashToAccount

import io.onmobile.base.MvpView
import io.onmobile.data.model.authRequest.transfer.PostTransfers
import io.onmobile.data.model.response.ResponseSaldo
import io.onmobile.data.model.response.dataTransferUang.ResponseDetailReceiver
import io.onmobile.data.model.response.dataTransferUang.ResponseDetailSender
import io.onmobile.data.model.response.receipt.ResponseCetak
import io.onmobile.data.model.response.receipt.ResponseSendEmail
import io.onmobile.data.model.response.transfer.DATAItem
import io.onmobile.data.model.response.transfer.DataItemCity
import io.onmobile.data.model.response.transfer.ResponseInqTransfer
import io.onmobile.data.model.response.transfer.ResponsePayTransfer
import io.onmobile.data.model.response.transfer.ResponseProvince
import io.onmobile.data.model.response.transfer.bank.ResponseListBank

interface CtaView{

    /**
     * CtaPresenter is bound to this interface, and each of its successful requests ends in one of
     * these four methods.
     */
    interface InqCtaView : MvpView{
        /**
         * dataPost is the body that was sent, returned alongside the response.
         */
        fun onInqTransfer(data: ResponseInqTransfer, dataPost: PostTransfers)
        fun onPlaceProvince(data: ResponseProvince<DATAItem>)
        /**
         * status echoes the value given to getPlace, such as "city_detail_penerima", so the view
         * knows which city list to fill.
         */
        fun onPlaceCity(data:ResponseProvince<DataItemCity>, status: String?)
        fun onListBank(data: ResponseListBank)
    }

    interface KonfirmView : MvpView{
        fun onKonfirmTrans(data: ResponsePayTransfer)
        fun onCetak(data: ResponseCetak)
        fun onSendEmail(data: ResponseSendEmail)
        fun onSaldo(data: ResponseSaldo)
    }

    interface CrudDataView : MvpView{
        fun onGetDetailSender(data: ResponseDetailSender)
        fun onGetDetailReceiver(data: ResponseDetailReceiver)
    }
}

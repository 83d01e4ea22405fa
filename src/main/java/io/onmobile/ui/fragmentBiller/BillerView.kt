/*
 * Declares the callbacks a biller screen implements so that BillerPresenter can hand it lookup,
 * inquiry, payment, biller-list and balance results, which arrive after loading is dismissed.
 */
package io.onmobile.ui.fragmentBiller

import android.widget.EditText

import io.onmobile.base.MvpView
import io.onmobile.data.model.response.QuantaItem
import io.onmobile.data.model.response.ResponseSaldo
import io.onmobile.data.model.response.biller.ResponseListBiller
import io.onmobile.data.model.response.biller.billerInquiry.ResponseInqBiller
import io.onmobile.data.model.response.biller.field.ResponsePraInqBiller
import io.onmobile.data.model.response.biller.pay.ResponseTransBiller
import io.onmobile.data.model.response.receipt.ResponseCetak
import io.onmobile.data.model.response.receipt.ResponseSendEmail

import java.util.ArrayList

interface BillerView : MvpView {
    /**
     * status is "inq" for a first lookup, "again" for a repeated one and "cache" for
     * getCacheListBiller; billerCodes is the requested code.
     */
    fun onPraInq(data: ResponsePraInqBiller, billerCodes: String, status: String)
    fun onInqBiller(data: ResponseInqBiller?)
    fun onPayBiller(data: ResponseTransBiller?)
    fun onGetBiller(data: ResponseListBiller?)
    /**
     * Called only after the presenter has saved the new balance in Preferences.
     */
    fun onSaldo(data: ResponseSaldo)
    fun onCetak(data: ResponseCetak)
    fun onSendEmail(data: ResponseSendEmail)
    fun showDataOption(data: ArrayList<QuantaItem>, title: String, editText: EditText)
    fun onChangeValue(position: Int, data: String?)
}

/*
 * Callbacks through which FinancePresenter delivers biller lists, inquiry and payment results, and
 * the balance to the screen.
 */
package io.onmobile.ui.fragmentFinance

import io.onmobile.base.MvpView
import io.onmobile.data.model.response.ResponseInqMultifinance
import io.onmobile.data.model.response.ResponseSaldo
import io.onmobile.data.model.response.finance.DETAILItem
import io.onmobile.data.model.response.finance.ResponseListMultifinance
import io.onmobile.data.model.response.receipt.ResponseCetak

interface FinanceView : MvpView {
    /**
     * item is the parsed DETAIL list, empty when the response has none; status echoes the argument
     * given to getBillerCodeFinance.
     */
    fun onBillerCode(data: ResponseListMultifinance, item: List<DETAILItem>, status: String?)
    fun onInqFinance(data: ResponseInqMultifinance)
    fun onPayFinance(data: ResponseInqMultifinance)
    fun onCetak(data: ResponseCetak)
    fun onSaldo(data: ResponseSaldo)
}

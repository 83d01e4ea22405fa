/*
 * Screen callbacks for Jastel results: the presenter calls onInqJastel, onPayJastel and onSaldo on
 * success, and both Jastel calls deliver ResponseInqJastel.
 */
package io.onmobile.ui.fragmentJastel

import io.onmobile.base.MvpView
import io.onmobile.data.model.response.ResponseSaldo
import io.onmobile.data.model.response.jastel.ResponseInqJastel
import io.onmobile.data.model.response.receipt.ResponseCetak

interface JastelView : MvpView {
    fun onCetak(data: ResponseCetak)
    fun onSaldo(data: ResponseSaldo)
    fun onInqJastel(data: ResponseInqJastel)
    fun onPayJastel(data: ResponseInqJastel)
}

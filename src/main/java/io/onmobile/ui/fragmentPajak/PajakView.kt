/*
 * Callbacks that presenters use to deliver tax results: PajakContentView receives receipt, inquiry
 * and payment responses with a status string, and AreaPajakView receives an area list with a
 * refresh flag.
 */
package io.onmobile.ui.fragmentPajak

import io.onmobile.base.MvpView
import io.onmobile.data.model.response.pajak.ResponseInqReqPajak
import io.onmobile.data.model.response.pajak.ResponseListAreaPajak
import io.onmobile.data.model.response.receipt.ResponseCetak

interface PajakView : MvpView {
    interface PajakContentView :MvpView{
        fun onCetak(data: ResponseCetak)
        fun onInqPajak(data: ResponseInqReqPajak, status: String)
        fun onPayPajak(data: ResponseInqReqPajak, status: String)
    }

    interface AreaPajakView:MvpView{
        fun onAreaPajak(data: ResponseListAreaPajak?, isRefresh: Boolean)
    }
}

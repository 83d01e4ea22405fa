/*
 * Declares the callbacks a voucher presenter uses to report to its screen, on top of those from
 * MvpView. An implementer must define each one but may leave unused ones empty.
 */
package io.onmobile.ui.fragmentVoucher

import android.view.View

import io.onmobile.base.MvpView
import io.onmobile.data.model.authRequest.voucher.PostPayVoucher
import io.onmobile.data.model.response.ResponseSaldo
import io.onmobile.data.model.response.listVoucher.ItemVoucher
import io.onmobile.data.model.response.listVoucher.ResponseInqVoucher
import io.onmobile.data.model.response.listVoucher.ResponseListVoucher
import io.onmobile.data.model.response.listVoucher.ResponsePayVoucher
import io.onmobile.data.model.response.receipt.ResponseCetak

interface VoucherView : MvpView {

    fun onShowLoadingVoucher()

    fun onDismissLoadingVoucher()

    fun onSaldo(data: ResponseSaldo)

    fun onCetak(data: ResponseCetak)

    fun onListVoucher(data: ResponseListVoucher, item: List<ItemVoucher>, isChecked: Boolean)

    fun onInqVoucher(data: ResponseInqVoucher)

    /**
     * The callback receives both the response and the request that produced it, so the screen can
     * match the two.
     */
    fun onPayVoucher(data: ResponsePayVoucher, dataPay: PostPayVoucher)

    fun onAction(position: Int, view: View)

}

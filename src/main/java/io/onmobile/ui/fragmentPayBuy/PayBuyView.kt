/*
 * Callbacks the pay/buy screen implements for its presenter. They cover transfer-loading show and
 * dismiss, the balance result, the transfer-registration result along with the status that
 * triggered it, and menu items.
 */
package io.onmobile.ui.fragmentPayBuy

import io.onmobile.base.MvpView
import io.onmobile.data.model.dataLocal.FavoriteMenu
import io.onmobile.data.model.response.ResponseSaldo
import io.onmobile.data.model.response.transfer.ResponseRegTransfer

interface PayBuyView : MvpView {

    fun onShowLoadingTransfer()
    fun onDismissLoadingTransfer()

    fun onSaldo(data: ResponseSaldo)

    fun onCheckRegTransfer(data: ResponseRegTransfer, status: String)

    fun onDataItem(data: List<FavoriteMenu>, status: String)
}

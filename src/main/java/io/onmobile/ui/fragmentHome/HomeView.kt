/*
 * Callbacks the home screen implements to receive balance, broadcast, ad and transfer-registration
 * results and to show or hide ad loading; SliderAdapter calls onShowAds with the index of the
 * tapped slide.
 */
package io.onmobile.ui.fragmentHome

import io.onmobile.base.MvpView
import io.onmobile.data.model.response.ResponseSaldo
import io.onmobile.data.model.response.broadcastAds.ItemAds
import io.onmobile.data.model.response.broadcastAds.ResponseAds
import io.onmobile.data.model.response.broadcastAds.ResponseBroadcast
import io.onmobile.data.model.response.transfer.ResponseRegTransfer
import org.json.JSONException

interface HomeView : MvpView {
    fun onSaldo(data: ResponseSaldo)
    @Throws(JSONException::class)
    fun onBroadcast(data: ResponseBroadcast)
    fun onAds(data: ResponseAds, listItem : List<ItemAds>)
    fun onDismissLoadingAds()
    fun onLoadingAds()
    fun onShowAds(position : Int)
    fun onCheckRegTransfer(data: ResponseRegTransfer,status : String)
}

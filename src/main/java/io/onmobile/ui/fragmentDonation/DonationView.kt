/*
 * Callbacks through which DonationPresenter delivers donation list, product, inquiry, payment and
 * balance responses to the screen.
 */
package io.onmobile.ui.fragmentDonation

import io.onmobile.base.MvpView
import io.onmobile.data.model.response.ResponseSaldo
import io.onmobile.data.model.response.listDonation.ItemBadanDonasi
import io.onmobile.data.model.response.listDonation.ItemProductDonasi
import io.onmobile.data.model.response.listDonation.ResponseInqDonation
import io.onmobile.data.model.response.listDonation.ResponseListDonation
import io.onmobile.data.model.response.listDonation.ResponsePayDonation
import io.onmobile.data.model.response.listDonation.ResponseProdDonation
import io.onmobile.data.model.response.receipt.ResponseCetak

interface DonationView: MvpView {
    /**
     * status is the value given to getListDonation, such as "cache". item is empty when the
     * response had no dETAIL.
     */
    fun onListDonation(data: ResponseListDonation, item: List<ItemBadanDonasi>, status: String?)
    /**
     * Each item pairs a product's DESC with its PRODCODE.
     */
    fun onProductDonation(data: ResponseProdDonation, item: List<ItemProductDonasi>)
    fun onInqDonation(data: ResponseInqDonation)
    fun onPayDonation(data: ResponsePayDonation)
    fun onSaldo(data: ResponseSaldo)
    fun onCetak(data: ResponseCetak)
}

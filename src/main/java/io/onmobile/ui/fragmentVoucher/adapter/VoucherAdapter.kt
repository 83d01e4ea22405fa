/*
 * Fills item_voucher rows with ItemVoucher data. Each VoucherHolder it creates gets the adapter's
 * click listeners and the current VoucherView, which receives detail taps.
 */
package io.onmobile.ui.fragmentVoucher.adapter

import android.app.Activity
import android.view.ViewGroup

import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.response.listVoucher.ItemVoucher
import io.onmobile.ui.fragmentVoucher.VoucherView

import javax.inject.Inject

class VoucherAdapter @Inject constructor(activity: Activity) : BaseAdapterItemReyclerView<ItemVoucher, BaseItemRecyclerViewHolder<*>>(activity) {
    private var voucherView: VoucherView? = null

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_voucher
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemRecyclerViewHolder<*> {
        // The holder keeps whatever voucherView holds at this moment, so setupView must run before
        // holders are created. Holders made earlier keep null and ignore detail taps.
        return VoucherHolder(
            this.context!!, getView(parent, viewType), itemClickListener, longItemClickListener,
            voucherView
        )
    }

    fun setupView(voucherView: VoucherView) {
        this.voucherView = voucherView
    }
}

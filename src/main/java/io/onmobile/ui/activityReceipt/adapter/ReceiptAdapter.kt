/*
 * Backs the receipt transaction list: each row inflates item_receipt and gets a ReceiptHolder
 * holding the click listeners and the current ReceiptView.
 */
package io.onmobile.ui.activityReceipt.adapter

import android.app.Activity
import android.view.ViewGroup
import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.data.model.response.receipt.transaksi.LISTTRXItem
import io.onmobile.ui.activityReceipt.ReceiptView
import javax.inject.Inject

class ReceiptAdapter @Inject constructor(activity: Activity) :
    BaseAdapterItemReyclerView<LISTTRXItem,ReceiptHolder>(activity){
    private var receiptView : ReceiptView?=null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReceiptHolder {
        // receiptView is read once, when the holder is created, so setReceiptView must run before
        // rows are laid out. Holders made earlier keep a null view, and their buttons do nothing.
        return ReceiptHolder(context, getView(parent, viewType), itemClickListener, longItemClickListener,receiptView)
    }

    fun setReceiptView(receiptView: ReceiptView) {
        this.receiptView =receiptView
    }

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_receipt
    }
}

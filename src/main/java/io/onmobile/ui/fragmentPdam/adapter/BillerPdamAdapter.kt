/*
 * Supplies RecyclerView rows for biller entries, pairing each row with a BillerPdamHolder that
 * receives this adapter's click and long-click listeners.
 */
package io.onmobile.ui.fragmentPdam.adapter

import android.app.Activity
import android.view.ViewGroup

import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.response.pdam.DetailItemBillerPdam

import javax.inject.Inject

class BillerPdamAdapter @Inject constructor(activity: Activity):
    BaseAdapterItemReyclerView<DetailItemBillerPdam,BaseItemRecyclerViewHolder<*>>(activity) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemRecyclerViewHolder<*> {
        return BillerPdamHolder(
            context,
            getView(parent, viewType),
            itemClickListener,
            longItemClickListener
        )
    }

    /**
     * The same layout id is returned for any viewType, so every row shares one layout.
     */
    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_biller_pdam
    }
}

/*
 * Supplies the rows of the collective transaction list. Each ARRAYRESPONSEItem is bound by a
 * TransCollectiveHolder inflated from item_trans_collective.
 */
package io.onmobile.ui.activityCollective.adapter

import android.app.Activity
import android.view.ViewGroup

import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.data.model.response.collective.lastTrx.ARRAYRESPONSEItem

import javax.inject.Inject

class TransCollectiveAdapter @Inject constructor(activity: Activity) :
    BaseAdapterItemReyclerView<ARRAYRESPONSEItem, TransCollectiveHolder>(activity) {
    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_trans_collective
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TransCollectiveHolder {
        // Only the base click and long-click listeners are passed; unlike the member adapters,
        // there is no view callback.
        return TransCollectiveHolder(context, getView(parent, viewType), itemClickListener,longItemClickListener)
    }
}

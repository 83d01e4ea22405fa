/*
 * Supplies rows for a list of transaction history items, each shown as a caption and value pair.
 * Each DetailHistoryHolder it creates gets the base adapter's context, the inflated row view and
 * both click listeners, and that holder fills the row.
 */
package io.onmobile.ui.activityReport.adapter

import android.app.Activity
import android.view.ViewGroup
import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.data.model.response.listTrans.detail.SRCLHistoryItem
import javax.inject.Inject

class DetailHistoryAdapter @Inject constructor(activity: Activity) :
    BaseAdapterItemReyclerView<SRCLHistoryItem, DetailHistoryHolder>(activity) {

    /**
     * The same layout comes back whatever the viewType, so every row looks alike.
     */
    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_detail_history
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DetailHistoryHolder {
        return DetailHistoryHolder(
            context,
            getView(parent, viewType),
            itemClickListener,
            longItemClickListener
        )
    }
}

/*
 * Shows a read-only list of biller inquiry detail rows. Every DETAILItem uses the same layout and
 * is bound by ItemDetailGpHolder.
 */
package io.onmobile.ui.fragmentBiller.adapter

import android.app.Activity
import android.view.ViewGroup

import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.data.model.response.biller.billerInquiry.DETAILItem

import javax.inject.Inject

class ItemDetailGpAdapter @Inject constructor(
    activity: Activity
) : BaseAdapterItemReyclerView<DETAILItem, ItemDetailGpHolder>(activity) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemDetailGpHolder {
        return ItemDetailGpHolder(
            context,
            getView(parent, viewType),
            itemClickListener,
            longItemClickListener
        )
    }

    override fun getItemResourceLayout(viewType: Int): Int {
        // viewType is ignored, because every row uses one layout.
        return R.layout.item_detail_gp
    }
}

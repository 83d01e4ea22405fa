/*
 * Recycler adapter for summary entries. Each SummaryItem gets an item_summary row bound by a
 * SummaryHolder, with the base adapter's context and click listeners passed through.
 */
package io.onmobile.ui.activityNeracaSaldo.adapter

import android.app.Activity
import android.view.ViewGroup
import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.data.model.response.neraca.SummaryItem
import javax.inject.Inject

class SummaryAdapter @Inject constructor(activity: Activity) : BaseAdapterItemReyclerView<SummaryItem, SummaryHolder>(activity) {
    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_summary
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): SummaryHolder {
        return SummaryHolder(context,
                getView(parent, viewType),
                itemClickListener,
                longItemClickListener)
    }

}

/*
 * Recycler adapter over the same RowsItem rows that NeracaAdapter uses. It inflates
 * item_summary_new and creates a ValueSummaryHolder for each view, handing over the base adapter's
 * context and click listeners.
 */
package io.onmobile.ui.activityNeracaSaldo.adapter

import android.app.Activity
import android.view.ViewGroup
import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.data.model.response.neraca.RowsItem
import javax.inject.Inject

class ValueSummaryAdapter @Inject constructor(activity: Activity) : BaseAdapterItemReyclerView<RowsItem, ValueSummaryHolder>(activity) {
    override fun getItemResourceLayout(viewType: Int): Int {
        // A single layout serves every viewType.
        return R.layout.item_summary_new
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ValueSummaryHolder {
        return ValueSummaryHolder(context,
                getView(parent, viewType),
                itemClickListener,
                longItemClickListener)
    }
}

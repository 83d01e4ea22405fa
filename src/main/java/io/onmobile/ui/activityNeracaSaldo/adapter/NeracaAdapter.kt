/*
 * Recycler adapter that inflates item_receipts for every balance-report row and wraps it in a
 * NeracaHolder. The base adapter's context and click listeners are passed through to each holder.
 */
package io.onmobile.ui.activityNeracaSaldo.adapter

import android.app.Activity
import android.view.ViewGroup
import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.data.model.response.neraca.RowsItem
import javax.inject.Inject

class NeracaAdapter @Inject constructor(activity: Activity) : BaseAdapterItemReyclerView<RowsItem, NeracaHolder>(activity) {
    /**
     * The same layout is returned for every viewType, so the list has only one kind of row.
     */
    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_receipts
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NeracaHolder {
        return NeracaHolder(context,
                getView(parent, viewType),
                itemClickListener,
                longItemClickListener)
    }

}

/*
 * Adapter that shows AreaItemPajak items as list rows. Each row inflates the item_biller_pdam
 * layout and is bound by a PbbHolder, which gets the adapter's click and long-click listeners.
 */
package io.onmobile.ui.fragmentPajak.adapter

import android.app.Activity
import android.view.ViewGroup
import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.response.pajak.AreaItemPajak
import javax.inject.Inject

class PbbAdapter
@Inject constructor(activity: Activity) : BaseAdapterItemReyclerView<AreaItemPajak, BaseItemRecyclerViewHolder<*>>(activity) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemRecyclerViewHolder<*> {
        return PbbHolder(context, getView(parent, viewType), itemClickListener, longItemClickListener)
    }

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_biller_pdam
    }
}

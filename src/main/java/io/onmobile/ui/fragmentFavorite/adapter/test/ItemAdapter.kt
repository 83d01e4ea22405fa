/*
 * Adapter for a section's inner list. Every SRCLItem row uses one child layout and is bound by an
 * ItemHolder that receives this adapter's click and long-click listeners.
 */
package io.onmobile.ui.fragmentFavorite.adapter.test

import android.app.Activity
import android.view.ViewGroup
import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.response.listFavorite.SRCLItem
import javax.inject.Inject

class ItemAdapter  @Inject constructor(
    activity: Activity
) : BaseAdapterItemReyclerView<SRCLItem, BaseItemRecyclerViewHolder<*>>(activity){
    override fun getItemResourceLayout(viewType: Int): Int {
       return R.layout.item_child_favorite
    }

    /**
     * viewType only affects inflation; every row becomes an ItemHolder.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int)
            : BaseItemRecyclerViewHolder<*> {
        return ItemHolder(context,getView(parent, viewType), itemClickListener, longItemClickListener)
    }
}

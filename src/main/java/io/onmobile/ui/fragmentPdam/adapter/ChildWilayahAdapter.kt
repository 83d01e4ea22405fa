/*
 * Supplies RecyclerView rows for the FirstMenu entries in the nested list inside each region row,
 * each bound by a ChildWilayahHolder with this adapter's click and long-click listeners.
 */
package io.onmobile.ui.fragmentPdam.adapter

import android.app.Activity
import android.view.ViewGroup

import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.FirstMenu

import javax.inject.Inject

class ChildWilayahAdapter @Inject constructor(activity: Activity):
    BaseAdapterItemReyclerView<FirstMenu,BaseItemRecyclerViewHolder<*>>(activity) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemRecyclerViewHolder<*> {
        return ChildWilayahHolder(
            context,
            getView(parent, viewType),
            itemClickListener,
            longItemClickListener
        )
    }

    /**
     * The layout id ignores viewType, so every nested row uses the same layout.
     */
    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_child_wilayah
    }
}

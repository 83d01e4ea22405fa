/*
 * Supplies RecyclerView rows for region entries, each bound by a WilayahHolder that also receives
 * the ChildWilayahAdapter held here for its nested list.
 */
package io.onmobile.ui.fragmentPdam.adapter

import android.app.Activity
import android.view.ViewGroup

import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.FirstMenu

import javax.inject.Inject

class WilayahAdapter @Inject constructor(activity: Activity)
    : BaseAdapterItemReyclerView<FirstMenu, BaseItemRecyclerViewHolder<*>>(activity){

    /**
     * Read only when a holder is created, so setupChildWilayahAdapter must run before rows are
     * created; holders made earlier keep null, and all later holders share this one instance.
     */
    var childWilayahAdapter: ChildWilayahAdapter? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemRecyclerViewHolder<*> {
        return WilayahHolder(
            context,
            getView(parent, viewType),
            itemClickListener,
            longItemClickListener,
            childWilayahAdapter
        )
    }

    fun setupChildWilayahAdapter(childWilayahAdapter: ChildWilayahAdapter){
        this.childWilayahAdapter = childWilayahAdapter
    }

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_wilayah
    }
}

/*
 * Lists every FavoriteMenu entry as a MoreHolder row on the item_menu layout. getItemViewType
 * still gives "more" entries VIEW_TYPE_LOADING. Since the layout and holder ignore the type, this
 * only keeps those rows in a separate recycling pool from the others.
 */
package io.onmobile.ui.fragmentPayBuy.adapter

import android.app.Activity
import android.view.ViewGroup
import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.dataLocal.FavoriteMenu
import javax.inject.Inject

class MoreAdapter @Inject constructor(activity: Activity) :
    BaseAdapterItemReyclerView<FavoriteMenu, BaseItemRecyclerViewHolder<*>>(
        activity
    ) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemRecyclerViewHolder<*> {
        return MoreHolder(
            context,
            getView(parent, viewType),
            itemClickListener,
            longItemClickListener
        )
    }


    override fun getItemViewType(position: Int): Int {
        return if (data[position].mId == "more") VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
    }

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_menu
    }

}

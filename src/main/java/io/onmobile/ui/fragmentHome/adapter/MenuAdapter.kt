/*
 * Feeds FavoriteMenu items into a RecyclerView, choosing per row between a full menu tile and a
 * static "more" tile. getItemViewType marks the item whose mId is "more", and that type selects
 * both the item_menu_more layout and a MenuMoreHolder. Every other item gets item_menu and a
 * MenuHolder, and both holders are built with the base class's click listeners.
 */
package io.onmobile.ui.fragmentHome.adapter

import android.app.Activity
import android.view.ViewGroup
import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.dataLocal.FavoriteMenu
import javax.inject.Inject

class MenuAdapter @Inject
internal constructor(activity: Activity) :
    BaseAdapterItemReyclerView<FavoriteMenu, BaseItemRecyclerViewHolder<*>>(activity) {

    override fun getItemResourceLayout(viewType: Int): Int {
        return if (viewType == VIEW_TYPE_ITEM) {
            R.layout.item_menu
        } else if (viewType == VIEW_TYPE_LOADING) {
            R.layout.item_menu_more
        } else {
            viewType
        }
    }

    // Any view type other than VIEW_TYPE_ITEM gets a MenuMoreHolder.
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemRecyclerViewHolder<*> {
        return if (viewType == VIEW_TYPE_ITEM) MenuHolder(
            context,
            getView(parent, viewType),
            itemClickListener,
            longItemClickListener
        ) else MenuMoreHolder(
            context, getView(parent, viewType),
            itemClickListener,
            longItemClickListener
        )
    }

    override fun getItemViewType(position: Int): Int {

        // The "more" entry uses the loading view type to show the "more" layout
        return if (data[position].mId == "more") {
            VIEW_TYPE_LOADING
        } else
            VIEW_TYPE_ITEM
    }
}

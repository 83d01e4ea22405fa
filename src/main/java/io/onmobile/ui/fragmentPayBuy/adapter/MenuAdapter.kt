/*
 * Shows a list of FavoriteMenu entries as two kinds of row. An entry whose mId is "more" gets
 * VIEW_TYPE_LOADING, the item_menu_more layout and a MenuMoreHolder. Every other entry gets
 * VIEW_TYPE_ITEM, item_menu and a MenuHolder. getItemViewType picks the kind, and the same view
 * type then drives getItemResourceLayout and onCreateViewHolder.
 */
package io.onmobile.ui.fragmentPayBuy.adapter

import android.app.Activity
import android.view.ViewGroup
import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.dataLocal.FavoriteMenu
import javax.inject.Inject

class MenuAdapter @Inject constructor(activity: Activity) :
    BaseAdapterItemReyclerView<FavoriteMenu, BaseItemRecyclerViewHolder<*>>(
        activity
    ) {

    override fun getItemResourceLayout(viewType: Int): Int {
        if(viewType == VIEW_TYPE_ITEM){
            return R.layout.item_menu
        }
        // Any other view type is returned unchanged as the layout id.
        return if(viewType == VIEW_TYPE_LOADING) R.layout.item_menu_more else viewType
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemRecyclerViewHolder<*> {
        return if(viewType == VIEW_TYPE_ITEM){
            MenuHolder(
                context,
                getView(parent, viewType),
                itemClickListener,
                longItemClickListener
            )
        }else{
            MenuMoreHolder(
                context,
                getView(parent, viewType),
                itemClickListener,
                longItemClickListener
            )
        }
    }

    override fun getItemViewType(position: Int): Int {
        return if (data[position].mId == "more") VIEW_TYPE_LOADING else VIEW_TYPE_ITEM
    }
}

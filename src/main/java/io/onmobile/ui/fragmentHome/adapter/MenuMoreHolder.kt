/*
 * Holder for the "more" tile chosen by MenuAdapter; it binds no data, so the tile shows whatever
 * item_menu_more defines, and the click listeners are only handed on to the base holder.
 */
package io.onmobile.ui.fragmentHome.adapter

import android.content.Context
import android.view.View
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.dataLocal.FavoriteMenu

class MenuMoreHolder(mContext : Context, itemView: View,
                     itemClickListener: BaseAdapterItemReyclerView.OnItemClickListener?,
                     longItemClickListener: BaseAdapterItemReyclerView.OnLongItemClickListener?) : BaseItemRecyclerViewHolder<FavoriteMenu>(mContext, itemView, itemClickListener, longItemClickListener) {
    override fun bind(data: FavoriteMenu?) {
    }

}

/*
 * Holder for the "more" row of MenuAdapter. Its bind changes nothing, so the row always shows the
 * item_menu_more layout exactly as inflated, whatever item is bound to it.
 */
package io.onmobile.ui.fragmentPayBuy.adapter

import android.content.Context
import android.view.View
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.dataLocal.FavoriteMenu

class MenuMoreHolder(
    mContext: Context,
    itemView: View,
    itemClickListener: BaseAdapterItemReyclerView.OnItemClickListener?,
    longItemClickListener: BaseAdapterItemReyclerView.OnLongItemClickListener?
) : BaseItemRecyclerViewHolder<FavoriteMenu>(
    mContext,
    itemView,
    itemClickListener,
    longItemClickListener
) {
    override fun bind(data: FavoriteMenu?) {

    }

}

/*
 * Declares a view holder for FavoriteMenu rows whose bind changes nothing, so each row keeps
 * whatever its view already shows.
 */
package io.onmobile.ui.fragmentPayBuy.adapter.local

import android.content.Context
import android.view.View
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.dataLocal.FavoriteMenu

class MenuMoreHolderLocal(mContext: Context, itemView: View, itemClickListener: BaseAdapterItemReyclerView.OnItemClickListener?, longItemClickListener: BaseAdapterItemReyclerView.OnLongItemClickListener?) : BaseItemRecyclerViewHolder<FavoriteMenu?>(mContext, itemView, itemClickListener, longItemClickListener) {

    override fun bind(data: FavoriteMenu?) {

    }
}

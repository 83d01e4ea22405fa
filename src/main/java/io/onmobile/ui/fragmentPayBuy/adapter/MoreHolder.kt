/*
 * Binds a row of MoreAdapter. It fills the title and icon the same way MenuHolder does, but hides
 * the title instead of the icon, and only for the entry whose mId is "more".
 */
package io.onmobile.ui.fragmentPayBuy.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.dataLocal.FavoriteMenu
import io.onmobile.ui.generic.GeneralMethod

class MoreHolder(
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
        itemView.findViewById<TextView>(R.id.textTitle).text = data?.title
        GeneralMethod.changeStaticIcon(data?.mIconName.toString(), itemView.findViewById(R.id.icon), mContext)

        // Visibility is set in both branches because a recycled view keeps the state left by the
        // item bound to it before.
        if(data?.mId == "more"){
            itemView.findViewById<TextView>(R.id.textTitle).visibility = View.GONE
        }else{
            itemView.findViewById<TextView>(R.id.textTitle).visibility = View.VISIBLE
        }
    }
}

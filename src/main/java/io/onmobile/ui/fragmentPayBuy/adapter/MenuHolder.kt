/*
 * Binds one regular menu row: it sets the title text, passes the icon name to
 * GeneralMethod.changeStaticIcon for the icon view, and then hides the icon when the title is
 * empty.
 */
package io.onmobile.ui.fragmentPayBuy.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.dataLocal.FavoriteMenu
import io.onmobile.ui.generic.GeneralMethod

class MenuHolder(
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
        // For a null item, mIconName.toString() yields the text "null", so changeStaticIcon is
        // still called.
        GeneralMethod.changeStaticIcon(data?.mIconName.toString(), itemView.findViewById(R.id.icon), mContext)

        // A null item also makes this comparison true, so only an empty title hides the icon.
        if(data?.title != ""){
            itemView.findViewById<ImageView>(R.id.icon).visibility = View.VISIBLE
        }else{
            itemView.findViewById<ImageView>(R.id.icon).visibility = View.GONE
        }
    }
}

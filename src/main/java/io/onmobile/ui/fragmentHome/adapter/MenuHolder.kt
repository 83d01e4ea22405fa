/*
 * Binds one FavoriteMenu to a menu tile: it sets the title text, lets
 * GeneralMethod.changeStaticIcon fill the icon from the stored icon name, and then toggles the
 * visibility of title and icon.
 */
package io.onmobile.ui.fragmentHome.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.dataLocal.FavoriteMenu
import io.onmobile.ui.generic.GeneralMethod

class MenuHolder(mContext : Context, itemView: View,
                 itemClickListener: BaseAdapterItemReyclerView.OnItemClickListener?,
                 longItemClickListener: BaseAdapterItemReyclerView.OnLongItemClickListener?) : BaseItemRecyclerViewHolder<FavoriteMenu>(mContext, itemView, itemClickListener, longItemClickListener) {
    override fun bind(data: FavoriteMenu?) {
        itemView.findViewById<TextView>(R.id.textTitle).text = data?.title
        // A null data or icon name becomes the text "null" here, and that text is still passed on.
        val icon = data?.mIconName.toString()

        GeneralMethod.changeStaticIcon(icon, itemView.findViewById<ImageView>(R.id.icon), mContext)
        // A title of exactly "More" hides the label so only the icon shows.
        if (data?.title == "More"){
            itemView.findViewById<TextView>(R.id.textTitle).visibility = View.GONE
        }else {
            itemView.findViewById<TextView>(R.id.textTitle).visibility = View.VISIBLE
        }
        // The elvis operator binds tighter than !=, so this compares the title with an empty
        // string; the icon is hidden only for an empty title, and a null title keeps it visible.
        if (data?.title ?: null != ""){
            itemView.findViewById<ImageView>(R.id.icon).visibility = View.VISIBLE
        }else{
            itemView.findViewById<ImageView>(R.id.icon).visibility = View.GONE
        }

    }
}

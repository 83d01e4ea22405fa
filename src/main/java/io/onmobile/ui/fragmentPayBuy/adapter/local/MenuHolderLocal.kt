/*
 * Binds one FavoriteMenu to a row: it sets the title, then, for rows with a non-empty title, shows
 * the icon loaded through GeneralMethod.changeStaticIcon and shows the action button only for the
 * edit type. Rows with an empty title hide both images.
 */
package io.onmobile.ui.fragmentPayBuy.adapter.local

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.dataLocal.FavoriteMenu
import io.onmobile.ui.generic.GeneralMethod

class MenuHolderLocal(mContext: Context, itemView: View, itemClickListener: BaseAdapterItemReyclerView.OnItemClickListener?, longItemClickListener: BaseAdapterItemReyclerView.OnLongItemClickListener?) : BaseItemRecyclerViewHolder<FavoriteMenu?>(mContext, itemView, itemClickListener, longItemClickListener) {
    override fun bind(data: FavoriteMenu?) {
        itemView.findViewById<TextView>(R.id.textTitle).text = data?.title

        // Null data also takes this branch, since null is not equal to the empty string, so the
        // icon name passed on becomes the text "null".
        if (data?.title != "") {
            itemView.findViewById<ImageView>(R.id.icon).visibility = View.VISIBLE
            var iconName  = data?.mIconName.toString()
            GeneralMethod.changeStaticIcon(iconName, itemView.findViewById(R.id.icon), mContext!!)

            if (data?.type == "edit") {
                itemView.findViewById<ImageView>(R.id.btnAction).visibility = View.VISIBLE
            } else {
                itemView.findViewById<ImageView>(R.id.btnAction).visibility = View.GONE
            }
        } else {
            itemView.findViewById<ImageView>(R.id.icon).visibility = View.GONE
            itemView.findViewById<ImageView>(R.id.btnAction).visibility = View.GONE
        }
    }
}

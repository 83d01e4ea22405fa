/*
 * Binds one FavoriteMenu to a row: it sets the title text and the icon, hides the title when it is
 * exactly "More", and shows an add button only for the edit type.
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

class MoreHolderLocal(mContext: Context, itemView: View, itemClickListener: BaseAdapterItemReyclerView.OnItemClickListener?, longItemClickListener: BaseAdapterItemReyclerView.OnLongItemClickListener?) : BaseItemRecyclerViewHolder<FavoriteMenu?>(mContext, itemView, itemClickListener, longItemClickListener) {
    override fun bind(data: FavoriteMenu?) {
        itemView.findViewById<TextView>(R.id.textTitle).text = data?.title

        // With null data the icon name is the text "null", because toString on a null receiver
        // returns that.
        var iconName  = data?.mIconName.toString()
        GeneralMethod.changeStaticIcon(iconName, itemView.findViewById(R.id.icon), mContext!!)
        when (data?.title) {
            "More" -> {
                itemView.findViewById<TextView>(R.id.textTitle).visibility = View.GONE
            }
            else -> {
                itemView.findViewById<TextView>(R.id.textTitle).visibility = View.VISIBLE
            }
        }

        // Edit rows get the ic_add drawable set again on each bind. Other rows use INVISIBLE,
        // which keeps the button's space in the layout, unlike the GONE used by MenuHolderLocal.
        if (data?.type == "edit") {
            itemView.findViewById<ImageView>(R.id.btnAction).visibility = View.VISIBLE
            itemView.findViewById<ImageView>(R.id.btnAction).setImageDrawable(mContext!!.resources.getDrawable(R.drawable.ic_add))
        } else {
            itemView.findViewById<ImageView>(R.id.btnAction).visibility = View.INVISIBLE
        }
    }
}

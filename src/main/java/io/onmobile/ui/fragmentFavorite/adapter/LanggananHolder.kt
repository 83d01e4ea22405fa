/*
 * Fills one item_report row from a ListItemLangganan: ATSUBID becomes the title, ATEXECUTEDATE
 * follows a fixed prefix, and a colored status label goes into textPrice.
 */
package io.onmobile.ui.fragmentFavorite.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.response.listFavorite.ListItemLangganan

class LanggananHolder(
    mContext: Context,
    itemView: View,
    itemClickListener: BaseAdapterItemReyclerView.OnItemClickListener?,
    longItemClickListener: BaseAdapterItemReyclerView.OnLongItemClickListener?
) : BaseItemRecyclerViewHolder<ListItemLangganan>(mContext, itemView, itemClickListener, longItemClickListener) {

    override fun bind(data: ListItemLangganan?) {
        itemView.findViewById<TextView>(R.id.textTitle).setText(data?.ATSUBID)
        // A null item or date is written into the template as the text "null".
        itemView.findViewById<TextView>(R.id.textDate).setText("Per Tanggal : ${data?.ATEXECUTEDATE}")
        // Only the exact string "1" counts as active. A null item or any other value, including
        // "01", gets the red inactive label.
        if (data?.ATSTATUS.equals("1")) {
            itemView.findViewById<TextView>(R.id.textPrice).setTextColor(ContextCompat.getColor(mContext,R.color.holo_green))
            itemView.findViewById<TextView>(R.id.textPrice).setText("Aktif")
        } else {
            itemView.findViewById<TextView>(R.id.textPrice).setTextColor(ContextCompat.getColor(mContext,R.color.red))
            itemView.findViewById<TextView>(R.id.textPrice).setText("Tidak Aktif")
        }
    }
}

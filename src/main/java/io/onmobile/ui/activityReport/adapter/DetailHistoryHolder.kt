/*
 * Fills one history row by writing an item's caption and data, each trimmed, into the row's two
 * text views, while the click listeners pass unchanged to the base holder.
 */
package io.onmobile.ui.activityReport.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.response.listTrans.detail.SRCLHistoryItem

class DetailHistoryHolder(
    mContext: Context, itemView: View, itemClickListener: BaseAdapterItemReyclerView.OnItemClickListener?,
    longItemClickListener: BaseAdapterItemReyclerView.OnLongItemClickListener?
) : BaseItemRecyclerViewHolder<SRCLHistoryItem>(
    mContext,
    itemView,
    itemClickListener,
    longItemClickListener
) {

    /**
     * Both views are looked up again on every bind. A null item or null field makes the ?. chain
     * yield null, which leaves the view empty, and a caption of " Fee " shows as "Fee".
     */
    override fun bind(data: SRCLHistoryItem?) {
        itemView.findViewById<TextView>(R.id.textCaption).text = data?.cAPTION?.trim()
        itemView.findViewById<TextView>(R.id.textValue).text = data?.dATA?.trim()

    }
}

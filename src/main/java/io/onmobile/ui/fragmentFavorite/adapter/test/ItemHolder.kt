/*
 * Binds one row of a section's inner list, showing only the item's mDESC text; clicks go to the
 * listeners passed to the base holder.
 */
package io.onmobile.ui.fragmentFavorite.adapter.test

import android.content.Context
import android.view.View
import android.widget.TextView
import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.response.listFavorite.SRCLItem

class ItemHolder(mContext: Context, itemView: View,
                 itemClickListener: BaseAdapterItemReyclerView.OnItemClickListener?,
                 longItemClickListener: BaseAdapterItemReyclerView.OnLongItemClickListener?)
    : BaseItemRecyclerViewHolder<SRCLItem>(mContext, itemView, itemClickListener, longItemClickListener) {
    /**
     * A null item or null mDESC sets the text to null, which shows empty, instead of keeping the
     * recycled row's old text.
     */
    override fun bind(data: SRCLItem?) {
        itemView.findViewById<TextView>(R.id.textTitle).text = data?.mDESC
    }
}

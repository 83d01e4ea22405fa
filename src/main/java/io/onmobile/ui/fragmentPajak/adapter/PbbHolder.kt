/*
 * Binds one AreaItemPajak row: the item's name goes into the title view, and its status picks a
 * checked or unchecked icon for the flag view.
 */
package io.onmobile.ui.fragmentPajak.adapter

import android.content.Context
import android.view.View
import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.response.pajak.AreaItemPajak
import kotlinx.android.synthetic.main.item_biller_pdam.view.*

class PbbHolder(mContext: Context, itemView: View, itemClickListener: BaseAdapterItemReyclerView.OnItemClickListener?, longItemClickListener: BaseAdapterItemReyclerView.OnLongItemClickListener?)
    : BaseItemRecyclerViewHolder<AreaItemPajak>(mContext, itemView, itemClickListener, longItemClickListener) {

    override fun bind(data: AreaItemPajak?) {
        itemView.title?.text = data?.name

        // This needs a non-null item with a non-null status. A null in either throws here, after
        // the title has already been set.
        if (data?.status!!) {
            itemView.icFlag?.setImageDrawable(mContext.resources.getDrawable(R.drawable.ic_ceklis))
        } else {
            itemView.icFlag?.setImageDrawable(mContext.resources.getDrawable(R.drawable.ic_not_ceklis))
        }
    }

}

/*
 * Fills one inquiry detail row with the item's label as the title and its value as the text.
 */
package io.onmobile.ui.fragmentBiller.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.response.biller.billerInquiry.DETAILItem

class ItemDetailGpHolder(mContext: Context, itemView: View, itemClickListener: BaseAdapterItemReyclerView.OnItemClickListener?, longItemClickListener: BaseAdapterItemReyclerView.OnLongItemClickListener?) :
    BaseItemRecyclerViewHolder<DETAILItem>(mContext, itemView, itemClickListener, longItemClickListener) {
    override fun bind(data: DETAILItem?) {

        // With null data both texts are set to null, which a TextView shows as empty. This clears
        // a recycled row.
        itemView.findViewById<TextView>(R.id.textTitle).text = data?.lABEL

        itemView.findViewById<TextView>(R.id.textValue).text = data?.vALUE


    }
}

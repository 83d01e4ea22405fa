/*
 * Fills one nested row by copying the entry's title into its text view; a null entry sets the text
 * to null, so it shows nothing.
 */
package io.onmobile.ui.fragmentPdam.adapter

import android.content.Context
import android.view.View

import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.FirstMenu
import kotlinx.android.synthetic.main.item_child_wilayah.view.*

class ChildWilayahHolder(
    mContext: Context, itemView: View,
    itemClickListener: BaseAdapterItemReyclerView.OnItemClickListener?,
    longItemClickListener: BaseAdapterItemReyclerView.OnLongItemClickListener?
):BaseItemRecyclerViewHolder<FirstMenu>(
    mContext, itemView, itemClickListener, longItemClickListener
) {
    // Only the title is used; the entry's other fields are not displayed.
    override fun bind(data: FirstMenu?) {
        itemView.textTitle.text = data?.title
    }
}

/*
 * Fills one biller row: the title shows the entry's name and the icon shows a checked or unchecked
 * drawable chosen by the entry's status.
 */
package io.onmobile.ui.fragmentPdam.adapter

import android.content.Context
import android.view.View

import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.response.pdam.DetailItemBillerPdam
import kotlinx.android.synthetic.main.item_biller_pdam.view.*

class BillerPdamHolder(mContext: Context, itemView: View,
                       itemClickListener: BaseAdapterItemReyclerView.OnItemClickListener?,
                       longItemClickListener: BaseAdapterItemReyclerView.OnLongItemClickListener?
) : BaseItemRecyclerViewHolder<DetailItemBillerPdam>(mContext,
    itemView,
    itemClickListener,
    longItemClickListener)
        {
            override fun bind(data: DetailItemBillerPdam?) {
                itemView.title!!.text = data?.nAME
                // If the entry or its status is null, this assertion throws, so bind needs a
                // non-null entry with a set status; true selects the checked drawable and false
                // the unchecked one.
                if(data?.status!!){
                    itemView.icFlag?.setImageDrawable(mContext.resources.getDrawable(R.drawable.ic_ceklis))
                }else{
                    itemView.icFlag?.setImageDrawable(mContext.resources.getDrawable(R.drawable.ic_not_ceklis))
                }
            }
        }

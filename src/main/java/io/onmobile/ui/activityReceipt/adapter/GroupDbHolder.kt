/*
 * Fills one group row from a LISTGROUPItem. Name, contact, phone, member count and group ID each
 * go into their own text view, and the views are looked up again on every bind.
 */
package io.onmobile.ui.activityReceipt.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.response.collective.LISTGROUPItem

class GroupDbHolder (
    mContext: Context,
    itemView: View,
    itemClickListener: BaseAdapterItemReyclerView.OnItemClickListener?,
    longItemClickListener: BaseAdapterItemReyclerView.OnLongItemClickListener?
) : BaseItemRecyclerViewHolder<LISTGROUPItem>(mContext, itemView, itemClickListener, longItemClickListener){
    override fun bind(data: LISTGROUPItem?) {
        itemView.findViewById<TextView>(R.id.textValueName).text = data?.CPMEPCGNAME
        itemView.findViewById<TextView>(R.id.textValueKontak).text = data?.CPMEPCGCONTACT
        itemView.findViewById<TextView>(R.id.textValueTelepon).text = data?.CPMEPCGCPHONE
        // The count is turned into a string. With null data the safe call yields null, and
        // toString then gives the literal text "null".
        itemView.findViewById<TextView>(R.id.textValueAnggota).text = data?.totalMember.toString()
        itemView.findViewById<TextView>(R.id.textValueIdGroup).text = data?.CPMEPCGID
    }


}

/*
 * Binds one summary entry as a trimmed description and a value. The value is formatted as rupiah
 * unless the entry's description is PPID.
 */
package io.onmobile.ui.activityNeracaSaldo.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.response.neraca.SummaryItem

class SummaryHolder(mContext: Context,
                    itemView: View,
                    itemClickListener: BaseAdapterItemReyclerView.OnItemClickListener?,
                    longItemClickListener: BaseAdapterItemReyclerView.OnLongItemClickListener?) : BaseItemRecyclerViewHolder<SummaryItem>(mContext, itemView, itemClickListener, longItemClickListener) {
    @SuppressLint("SetTextI18n")
    override fun bind(data: SummaryItem?) {

        itemView.findViewById<TextView>(R.id.textDesc).text   = data?.desc?.trim()

        // The comparison uses the untrimmed desc, so a description such as " PPID" with spaces
        // falls into the currency branch.
        if (data?.desc == "PPID"){
            itemView.findViewById<TextView>(R.id.textValue).text  = data?.vals?.trim()
        }else{
            // Removes every "Rp" and then adds the prefix once, so "Rp 5.000" becomes "Rp. 5.000"
            // rather than carrying a doubled prefix.
            itemView.findViewById<TextView>(R.id.textValue).text  = "Rp. "+data?.vals?.replace("Rp","")?.trim()
        }
    }
}

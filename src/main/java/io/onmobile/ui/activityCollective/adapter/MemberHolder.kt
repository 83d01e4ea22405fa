/*
 * Fills one member row from a LISTMEMBERItem and forwards edit or delete taps to the MemberView
 * callback. Each field is read from one of two alternative field sets: the CPMEPCM* value comes
 * first, and the CPMWAUCM* value is used when that is null. Everything is set again on every bind,
 * because recycled rows still hold the previous member's text, listeners and visibility.
 */
package io.onmobile.ui.activityCollective.adapter

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView

import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.response.collective.member.LISTMEMBERItem
import io.onmobile.ui.activityCollective.CollectiveView
import io.onmobile.ui.generic.GeneralMethod

class MemberHolder(mContext: Context, itemView: View, itemClickListener: BaseAdapterItemReyclerView.OnItemClickListener?, longItemClickListener: BaseAdapterItemReyclerView.OnLongItemClickListener?, private val collectiveView: CollectiveView.MemberView?) : BaseItemRecyclerViewHolder<LISTMEMBERItem>(mContext, itemView, itemClickListener, longItemClickListener) {
    override fun bind(data: LISTMEMBERItem?) {
        // An empty name is shown as "-". When both name fields are null, the null is passed
        // through to the view.
        itemView.findViewById<TextView>(R.id.textValueName).text = (data?.CPMEPCMSUBNAME?: data?.CPMWAUCMSUBNAME).let { if (it == "") "-" else it }
        itemView.findViewById<TextView>(R.id.textValueIdpel).text = (data?.CPMEPCMSUBID?: data?.CPMWAUCMSUBID)
        // adapterPosition is read when the button is tapped, not when the row is bound, so the
        // index matches the row's current place in the list.
        itemView.findViewById<Button>(R.id.btnUbah).setOnClickListener {
            collectiveView?.onAction(adapterPosition, "edit")
        }
        itemView.findViewById<Button>(R.id.btnHapus).setOnClickListener {
            collectiveView?.onAction(adapterPosition, "delete")
        }

        (data?.CPMEPCMDENOM?: data?.CPMWAUCMDENOM).let {
            // The denomination value, its label and its separator are shown or hidden together.
            // Both branches set visibility so that a recycled row never keeps the previous state.
            // The amount text is formatted by GeneralMethod.setKursIndo.
            if (it != null) {
                itemView.findViewById<TextView>(R.id.textValueDenom).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.textDot3).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.textDenom).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.textValueDenom).text = GeneralMethod.setKursIndo(it)
            }else{
                itemView.findViewById<TextView>(R.id.textValueDenom).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.textDot3).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.textDenom).visibility = View.GONE
            }
        }

    }
}

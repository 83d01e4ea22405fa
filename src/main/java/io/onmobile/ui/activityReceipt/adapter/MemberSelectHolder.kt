/*
 * Binds one selectable member row from a LISTMEMBERItem: name, ID, an optional denomination and a
 * check icon that reflects statusCheck. Every bind sets both the shown and the hidden state of the
 * optional views and the icon. This way a recycled row never keeps the values of the member it
 * showed before.
 */
package io.onmobile.ui.activityReceipt.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.response.collective.member.LISTMEMBERItem
import io.onmobile.ui.generic.GeneralMethod

class MemberSelectHolder(
    mContext: Context,
    itemView: View,
    itemClickListener: BaseAdapterItemReyclerView.OnItemClickListener?,
    longItemClickListener: BaseAdapterItemReyclerView.OnLongItemClickListener?
) : BaseItemRecyclerViewHolder<LISTMEMBERItem>(mContext, itemView, itemClickListener, longItemClickListener) {
    override fun bind(data: LISTMEMBERItem?) {
        // Only an empty-string name becomes "-". A null name, or null data, is not equal to "", so
        // the text is set to null.
        itemView.findViewById<TextView>(R.id.textValueName).text = if (data?.cPMEPCMSUBNAME != "") data?.cPMEPCMSUBNAME else  "-"
        itemView.findViewById<TextView>(R.id.textValueIdpel).text = data?.cPMEPCMSUBID
        // With a denomination, the value and its two label views are made visible and the value is
        // formatted by GeneralMethod.setKursIndo. Without one, all three views are removed from
        // the layout with GONE.
        data?.cPMEPCMDENOM?.let {
            itemView.findViewById<TextView>(R.id.textValueDenom).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.textDot3).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.textDenom).visibility = View.VISIBLE
            itemView.findViewById<TextView>(R.id.textValueDenom).text = GeneralMethod.setKursIndo(it)
        } ?: run {
            itemView.findViewById<TextView>(R.id.textValueDenom).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.textDot3).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.textDenom).visibility = View.GONE
        }
        // Checked members get the green tick and the others an empty circle. Null data falls back
        // to the green tick.
        data?.let {
            if (it.statusCheck) {
                itemView.findViewById<ImageView>(R.id.imgCheck)
                    .setImageResource(R.drawable.ic_done_green)
            } else {
                itemView.findViewById<ImageView>(R.id.imgCheck)
                    .setImageResource(R.drawable.ic_circle)
            }
        } ?: run {
            itemView.findViewById<ImageView>(R.id.imgCheck)
                .setImageResource(R.drawable.ic_done_green)
        }
    }
}

/*
 * Fills a selectable member row with the name, ID and an optional denomination. It uses the
 * CPMEPCM* field first and falls back to the CPMWAUCM* field when that is null. The edit and
 * delete buttons are hidden and a check image marks whether the member is selected. Row taps reach
 * the listeners passed to the base holder, and the check image only reflects the item's
 * statusCheck flag. Every bind sets both states of each view, because recycled rows keep earlier
 * settings.
 */
package io.onmobile.ui.activityCollective.adapter

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.response.collective.member.LISTMEMBERItem
import io.onmobile.ui.activityCollective.CollectiveView
import io.onmobile.ui.generic.GeneralMethod

class MemberTransHolder(mContext: Context, itemView: View, itemClickListener: BaseAdapterItemReyclerView.OnItemClickListener?, longItemClickListener: BaseAdapterItemReyclerView.OnLongItemClickListener?, private val collectiveView: CollectiveView.MemberView?) : BaseItemRecyclerViewHolder<LISTMEMBERItem>(mContext, itemView, itemClickListener, longItemClickListener) {
    override fun bind(data: LISTMEMBERItem?) {
        // An empty name becomes "-"; a null name stays null.
        itemView.findViewById<TextView>(R.id.textValueName).text = (data?.CPMEPCMSUBNAME?: data?.CPMWAUCMSUBNAME).let { if (it == "") "-" else it }
        itemView.findViewById<TextView>(R.id.textValueIdpel).text = (data?.CPMEPCMSUBID?: data?.CPMWAUCMSUBID)

        // Hidden on every bind because the layout is shared with the editable member list.
        itemView.findViewById<Button>(R.id.btnUbah).visibility = View.GONE
        itemView.findViewById<Button>(R.id.btnHapus).visibility = View.GONE
        itemView.findViewById<ImageView>(R.id.imgCheck).visibility = View.VISIBLE

        // When statusCheck is true the green done icon is shown; otherwise the empty circle is
        // shown. A null item also gets the done icon, through the elvis branch.
        data?.let {
            if (it.statusCheck){
                itemView.findViewById<ImageView>(R.id.imgCheck).setImageResource(R.drawable.ic_done_green)
            }else{
                itemView.findViewById<ImageView>(R.id.imgCheck).setImageResource(R.drawable.ic_circle)
            }
        }?: itemView.findViewById<ImageView>(R.id.imgCheck).setImageResource(R.drawable.ic_done_green)

        (data?.CPMEPCMDENOM?: data?.CPMWAUCMDENOM).let {
            // When both denomination fields are null, the value, its label and the separator are
            // hidden. Otherwise all three are shown with the amount formatted.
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

/*
 * Fills one row of a collective transaction list from an ARRAYRESPONSEItem, in a holder that
 * passes its click and long-click listeners straight to BaseItemRecyclerViewHolder. Each bind
 * looks up its views by id and writes IDPEL, NAME, AMT and RCM into them. It then picks the check
 * icon from statusCheck. Finally it either shows blth in the second amount field or hides that
 * field with its label and separator. A null item still binds, with empty texts.
 */
package io.onmobile.ui.activityCollective.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.response.collective.lastTrx.ARRAYRESPONSEItem
import io.onmobile.ui.generic.GeneralMethod

class TransCollectiveHolder(
    mContext: Context,
    itemView: View,
    itemClickListener: BaseAdapterItemReyclerView.OnItemClickListener?,
    longItemClickListener: BaseAdapterItemReyclerView.OnLongItemClickListener?
) : BaseItemRecyclerViewHolder<ARRAYRESPONSEItem>(
    mContext,
    itemView,
    itemClickListener,
    longItemClickListener
) {
    override fun bind(data: ARRAYRESPONSEItem?) {

        // Row number is one-based: adapterPosition 0 shows "1", and 4 shows "5".
        itemView.findViewById<TextView>(R.id.textValueNumber).text = (adapterPosition + 1).toString()
        itemView.findViewById<TextView>(R.id.textValueIdPel).text = data?.IDPEL
        itemView.findViewById<TextView>(R.id.textValueName).text = data?.NAME
        // AMT is turned into a string before GeneralMethod.setKursIndo, so a null item or null AMT
        // passes the text "null"; the same value also goes into textValueTagBayar on the next
        // line, where blth may replace it.
        itemView.findViewById<TextView>(R.id.textValueTagInquiry).text = GeneralMethod.setKursIndo(data?.AMT.toString())
        itemView.findViewById<TextView>(R.id.textValueTagBayar).text = GeneralMethod.setKursIndo(data?.AMT.toString())
        itemView.findViewById<TextView>(R.id.textValueStatus).text = data?.RCM

        // The green check is shown when statusCheck is true, and also when there is no item;
        // otherwise ic_circle is drawn.
        if (data != null) {
            if(data.statusCheck){
                itemView.findViewById<ImageView>(R.id.imgCheck).setImageResource(R.drawable.ic_done_green)
            } else {
                itemView.findViewById<ImageView>(R.id.imgCheck).setImageResource(R.drawable.ic_circle)
            }
        } else {
            itemView.findViewById<ImageView>(R.id.imgCheck).setImageResource(R.drawable.ic_done_green)
        }

        // When blth is non-null, textValueTagBayar loses the AMT text set above and shows blth,
        // along with textTagBayar and textDot6. Otherwise, or for a null item, all three views are
        // GONE. Visibility is set on both paths because RecyclerView reuses holders across rows.
        if (data != null) {
            if (data.blth != null) {
                itemView.findViewById<TextView>(R.id.textTagBayar).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.textDot6).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.textValueTagBayar).visibility = View.VISIBLE
                itemView.findViewById<TextView>(R.id.textValueTagBayar).text = data.blth
            } else {
                itemView.findViewById<TextView>(R.id.textTagBayar).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.textDot6).visibility = View.GONE
                itemView.findViewById<TextView>(R.id.textValueTagBayar).visibility = View.GONE
            }
        } else {
            itemView.findViewById<TextView>(R.id.textTagBayar).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.textDot6).visibility = View.GONE
            itemView.findViewById<TextView>(R.id.textValueTagBayar).visibility = View.GONE
        }

    }
}

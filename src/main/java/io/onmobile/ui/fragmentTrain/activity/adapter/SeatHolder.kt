/*
 * Binds one SEDItem to a seat cell: SER becomes the label, SES picks the background drawable, an
 * empty SER hides the cell, and SEC chooses the cell's margins. Which margin table applies depends
 * on the statusFiveRow flag that SeatAdapter fixes when it builds the holder. Every bind sets
 * background, visibility and margins anew, since RecyclerView reuses holders and a recycled view
 * would otherwise keep the previous item's look.
 */
package io.onmobile.ui.fragmentTrain.activity.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.response.cekKai.seat.SEDItem
import io.onmobile.ui.generic.GeneralMethod

class SeatHolder(
    mContext: Context,
    itemView: View,
    itemClickListener: BaseAdapterItemReyclerView.OnItemClickListener?,
    longItemClickListener: BaseAdapterItemReyclerView.OnLongItemClickListener?,
    var statusFiveRow: Boolean
) : BaseItemRecyclerViewHolder<SEDItem>(mContext, itemView, itemClickListener, longItemClickListener) {

    override fun bind(data: SEDItem?) {

        itemView.findViewById<TextView>(R.id.textSeat).text = data?.SER

        // A null data falls to the else branch, so it gets bg_button_round like any SES other than
        // "1" or "2".
        if (data?.SES == "1") {
            itemView.findViewById<ConstraintLayout>(R.id.layoutContent).setBackgroundDrawable(mContext.resources.getDrawable(R.drawable.bg_button_red))
        } else if (data?.SES == "2") {
            itemView.findViewById<ConstraintLayout>(R.id.layoutContent).setBackgroundDrawable(mContext.resources.getDrawable(R.drawable.bg_button_yellow))
        } else {
            itemView.findViewById<ConstraintLayout>(R.id.layoutContent).setBackgroundDrawable(mContext.resources.getDrawable(R.drawable.bg_button_round))
        }

        // INVISIBLE rather than GONE keeps the cell's space in the layout; a null SER is not equal
        // to "", so it stays VISIBLE.
        if(data?.SER == ""){
            itemView.findViewById<ConstraintLayout>(R.id.layoutContent).visibility = View.INVISIBLE
        }else{
            itemView.findViewById<ConstraintLayout>(R.id.layoutContent).visibility = View.VISIBLE
        }

        // Five-row table: SEC "A" and "D" get 30 as the first margin argument, "C" and "E" get 30
        // as the third, and "B" or any other value gets all zeros.
        if (statusFiveRow) {
            if (data?.SEC == "A") {
                GeneralMethod.setMargins(itemView.findViewById<ConstraintLayout>(R.id.layoutContent), 30, 0, 0, 0)
            } else if (data?.SEC == "B") {
                GeneralMethod.setMargins(itemView.findViewById<ConstraintLayout>(R.id.layoutContent), 0, 0, 0, 0)
            } else if (data?.SEC == "C") {
                GeneralMethod.setMargins(itemView.findViewById<ConstraintLayout>(R.id.layoutContent), 0, 0, 30, 0)
            } else if (data?.SEC == "D") {
                GeneralMethod.setMargins(itemView.findViewById<ConstraintLayout>(R.id.layoutContent), 30, 0, 0, 0)
            } else if (data?.SEC == "E") {
                GeneralMethod.setMargins(itemView.findViewById<ConstraintLayout>(R.id.layoutContent), 0, 0, 30, 0)
            } else {
                GeneralMethod.setMargins(itemView.findViewById<ConstraintLayout>(R.id.layoutContent), 0, 0, 0, 0)
            }
        } else {
            // Other table: "A" and "C" get 50 as the first margin argument, "B" and "D" get 50 as
            // the third, and "E" or any other value falls to all zeros here.
            if (data?.SEC == "B") {
                GeneralMethod.setMargins(itemView.findViewById<ConstraintLayout>(R.id.layoutContent), 0, 0, 50, 0)
            } else if (data?.SEC == "C") {
                GeneralMethod.setMargins(itemView.findViewById<ConstraintLayout>(R.id.layoutContent), 50, 0, 0, 0)
            } else if (data?.SEC == "A") {
                GeneralMethod.setMargins(itemView.findViewById<ConstraintLayout>(R.id.layoutContent), 50, 0, 0, 0)
            } else if (data?.SEC == "D") {
                GeneralMethod.setMargins(itemView.findViewById<ConstraintLayout>(R.id.layoutContent), 0, 0, 50, 0)
            } else {
                GeneralMethod.setMargins(itemView.findViewById<ConstraintLayout>(R.id.layoutContent), 0, 0, 0, 0)
            }
        }
    }
}

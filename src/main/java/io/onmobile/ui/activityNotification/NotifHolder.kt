/*
 * Binds one broadcast message into a notification row. Status picks the background: white when
 * true and light_blues when false. The message text goes through convertHtml. The start and end
 * times are reformatted from yyyy-MM-dd HH:mm to dd-MM-yyyy HH:mm and joined with "sampai".
 */
package io.onmobile.ui.activityNotification

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.response.broadcastAds.ItemBm
import io.onmobile.ui.generic.GeneralMethod

class NotifHolder(
    mContext: Context,
    itemView: View,
    itemClickListener: BaseAdapterItemReyclerView.OnItemClickListener?,
    longItemClickListener: BaseAdapterItemReyclerView.OnLongItemClickListener?,
    var preferences: Preferences?)
    : BaseItemRecyclerViewHolder<ItemBm>(mContext, itemView, itemClickListener, longItemClickListener) {

    override fun bind(data: ItemBm?) {
        // With null data the background is not set, so a reused row keeps its previous colour.
        if (data != null) {
            if (data.status){
                itemView.findViewById<ConstraintLayout>(R.id.bgContent).setBackgroundColor(mContext.resources.getColor(R.color.white))
            }else{
                itemView.findViewById<ConstraintLayout>(R.id.bgContent).setBackgroundColor(mContext.resources.getColor(R.color.light_blues))
            }
        }
        // Calling toString on a null bmMsg yields the text "null", and that is what convertHtml
        // then receives.
        itemView.findViewById<TextView>(R.id.textDesc).text = GeneralMethod.convertHtml(data?.bmMsg.toString())
        itemView.findViewById<TextView>(R.id.textDate).text = "${GeneralMethod.changeFormatDates("yyyy-MM-dd HH:mm",data?.bmStart.toString(), "dd-MM-yyyy HH:mm")} sampai ${GeneralMethod.changeFormatDates("yyyy-MM-dd HH:mm",data?.bmEnd.toString(), "dd-MM-yyyy HH:mm")}"
    }
}

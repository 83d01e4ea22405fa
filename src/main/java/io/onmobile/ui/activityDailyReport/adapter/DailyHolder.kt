/*
 * Binds one ResponseReport into an item_receipts view for the daily report, with the same five
 * label/value rows as DailyChildAdapter and the sixth row hidden. The context and click listeners
 * go to the project's base holder, and reportView is kept as a public field set from the
 * constructor.
 */
package io.onmobile.ui.activityDailyReport.adapter

import android.content.Context
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.response.report.ResponseReport
import io.onmobile.ui.activityDailyReport.ReportView
import io.onmobile.ui.generic.GeneralMethod

class DailyHolder(
    mContext: Context,
    itemView: View,
    onItemClickListener: BaseAdapterItemReyclerView.OnItemClickListener?,
    onLongItemClickListener: BaseAdapterItemReyclerView.OnLongItemClickListener?,
    var reportView: ReportView.Daily?
) : BaseItemRecyclerViewHolder<ResponseReport>(mContext, itemView, onItemClickListener, onLongItemClickListener) {

    /**
     * Each view is found with findViewById on every call instead of being cached. If data or D is
     * null, the count rows show no text and setKursIndo receives the string "null" from toString.
     */
    override fun bind(data: ResponseReport?) {

        itemView.findViewById<TextView>(R.id.textTitle1).text = "Jumlah Rekening"
        itemView.findViewById<TextView>(R.id.textValueTitle1).text = data?.D?.tTrx

        itemView.findViewById<TextView>(R.id.textTitle2).text = "Jumlah Bulan"
        itemView.findViewById<TextView>(R.id.textValueTitle2).text = data?.D?.tBill

        itemView.findViewById<TextView>(R.id.textTitle3).text = "Tagihan"
        itemView.findViewById<TextView>(R.id.textValueTitle3).text = GeneralMethod.setKursIndo(data?.D?.tTagihan.toString())

        itemView.findViewById<TextView>(R.id.textTitle4).text = "Biaya Admin"
        itemView.findViewById<TextView>(R.id.textValueTitle4).text = GeneralMethod.setKursIndo(data?.D?.tAdm.toString())

        itemView.findViewById<TextView>(R.id.textTitle5).text = "Total"
        itemView.findViewById<TextView>(R.id.textValueTitle5).text = GeneralMethod.setKursIndo(data?.D?.total.toString())

        // Hidden on every bind so that a reused view never shows the unused sixth row.
        itemView.findViewById<RelativeLayout>(R.id.layout6).visibility = View.GONE
    }
}

/*
 * Binds one ResponseReport into a receipt card. When the transaction count is not "0", it fills
 * the title, date, product name, profile fields and a nested one-row list; otherwise it hides the
 * content block. The card is labelled daily or monthly by which date field is present. Every bind
 * re-attaches five button listeners that pass the row's position and an action keyword to the
 * report view. The module list and profile are given once at construction by the adapter.
 */
package io.onmobile.ui.activityDailyReport.adapter

import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.response.ResponseDetailProfile
import io.onmobile.data.model.response.receipt.ListModulItem
import io.onmobile.data.model.response.report.ResponseReport
import io.onmobile.ui.activityDailyReport.ReportView
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.customview.CustomRecyclerView

class DailyAllHolder(mContext: Context,
                     itemView: View,
                     itemClickListener: BaseAdapterItemReyclerView.OnItemClickListener?,
                     longItemClickListener: BaseAdapterItemReyclerView.OnLongItemClickListener?,
                    reportView: ReportView.Daily?,
                     dataModul:ArrayList<ListModulItem>?,
                     dataProfile:ResponseDetailProfile?
) : BaseItemRecyclerViewHolder<ResponseReport>(mContext, itemView, itemClickListener, longItemClickListener) {

    var reportView: ReportView.Daily? = null
    var dataModul:ArrayList<ListModulItem>? = null
    var dataProfile:ResponseDetailProfile? = null

    init {
        this.reportView = reportView
        this.dataModul = dataModul
        this.dataProfile = dataProfile
    }

    /**
     * One pool per holder, so the nested list reuses its views across rebinds of this same card.
     */
    private val viewPool = RecyclerView.RecycledViewPool()


    override fun bind(item: ResponseReport?) {
        val listItem = ArrayList<ResponseReport>()
        // Reports with zero transactions hide their content
        if(item?.D?.tTrx !="0"){
            // A null item or a missing count also reaches this branch, because null differs from
            // "0".
            itemView.findViewById<LinearLayout>(R.id.layoutContent).visibility = View.VISIBLE
            if(item?.I?.dATE!=null){
                itemView.findViewById<TextView>(R.id.textTitleRekap).text = "Laporan Transaksi Harian"
                itemView.findViewById<Button>(R.id.btnViewPdf).text = mContext?.resources?.getString(R.string.download_laporan_harian)
                itemView.findViewById<TextView>(R.id.textDate).text =
                    "Tanggal : " + GeneralMethod.changeFormatDates("yyyyMMdd", item.I.dATE, "dd-MM-yyyy")
            }
            // If both a date and a period are present, this runs second and overwrites the daily
            // labels with monthly ones.
            if(item?.D?.periode!=null){
                itemView.findViewById<TextView>(R.id.textTitleRekap).text = "Laporan Transaksi Bulanan"
                itemView.findViewById<Button>(R.id.btnViewPdf).text = mContext?.resources?.getString(R.string.download_laporan_bulanan)
                itemView.findViewById<TextView>(R.id.textDate).text = "Bulan : " + item.D.periode
            }

            // toString turns a null module into the text "null", which matches no real id, so the
            // product text is cleared.
            itemView.findViewById<TextView>(R.id.textProduct).text = checkedBillerName(item?.I?.mODULE.toString())

            itemView.findViewById<TextView>(R.id.textUsername).text = dataProfile?.uID
            itemView.findViewById<TextView>(R.id.textNama).text = dataProfile?.uNAME
            itemView.findViewById<TextView>(R.id.textAlamat).text = dataProfile?.aDDRESS
            if(item?.I?.tahun!=null){
                // The detail button is shown only for reports with a year.
                itemView.findViewById<Button>(R.id.btnDetail).visibility = View.VISIBLE
            }else{
                itemView.findViewById<Button>(R.id.btnDetail).visibility = View.GONE
            }
            // The nested list shows this same report as its only row; a null item leaves it empty.
            if (item != null){
                listItem.add(item)
            }

            val rvChild = itemView.findViewById<CustomRecyclerView>(R.id.rvContent)

            rvChild.setUpAsList()
            // A new child adapter is built on every bind rather than updating the previous one.
            val adapter = DailyChildAdapter(listItem)
            rvChild.adapter = adapter
            rvChild.setRecycledViewPool(viewPool)

        }else{
            // Only the content block is hidden; the button listeners below are still attached for
            // this row.
            itemView.findViewById<LinearLayout>(R.id.layoutContent).visibility = View.GONE

        }

        itemView.findViewById<Button>(R.id.btnViewPdf).setOnClickListener {
            // The position is read when the button is tapped, so it reflects where the row is now,
            // and it is -1 if the row has left the adapter.
            reportView?.onActionItem(adapterPosition, "pdf")
        }

        itemView.findViewById<Button>(R.id.btnEmail).setOnClickListener {
            reportView?.onActionItem(adapterPosition, "email")
        }

        itemView.findViewById<Button>(R.id.btnCetak).setOnClickListener {
            reportView?.onActionItem(adapterPosition, "cetak")
        }

        itemView.findViewById<Button>(R.id.btnShare).setOnClickListener {
            reportView?.onActionItem(adapterPosition, "share")
        }

        itemView.findViewById<Button>(R.id.btnDetail).setOnClickListener {
            reportView?.onActionItem(adapterPosition, "detail")
        }
    }

    // Returns the name of the first module whose id matches the given one
    private fun checkedBillerName(field: String): String? {
        // For example, with modules whose ids are "7" and "12", the field "12" matches at index 1
        // and returns that module's name; a null list or no match gives null.
        if(dataModul != null){
            for (i in 0 until (dataModul?.size ?: 0)) {
                // A module with a null id never matches, because equals returns false for null.
                if (field.equals(dataModul!![i].modulid)) {
                    return dataModul!![i].modulname
                }
            }
        }
        return null
    }
}

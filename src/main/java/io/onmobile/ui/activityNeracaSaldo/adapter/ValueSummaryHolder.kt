/*
 * Fills one list row from a RowsItem: bind trims each text field, reformats the timestamp from
 * yyyy-MM-dd HH:mm:ss to dd-MM-yyyy HH:mm, and writes the values into five TextViews found by id
 * on each call.
 */
package io.onmobile.ui.activityNeracaSaldo.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.response.neraca.RowsItem
import io.onmobile.ui.generic.GeneralMethod

class ValueSummaryHolder (mContext: Context,
                          itemView: View,
                          itemClickListener: BaseAdapterItemReyclerView.OnItemClickListener?,
                          longItemClickListener: BaseAdapterItemReyclerView.OnLongItemClickListener?)
    : BaseItemRecyclerViewHolder<RowsItem>(mContext, itemView, itemClickListener, longItemClickListener) {
    override fun bind(data: RowsItem?) {
        val keterangan = data?.keterangan?.trim()
        val jumlahRekening = data?.jumlahRekening?.trim()
        val jumlahLembar = data?.jumlahLembar?.trim()
        // When data or tanggal is null, toString passes the literal text "null" to
        // changeFormatDates.
        itemView.findViewById<TextView>(R.id.textJam).text = GeneralMethod.changeFormatDates("yyyy-MM-dd HH:mm:ss",data?.tanggal?.trim().toString(),"dd-MM-yyyy HH:mm")
        // The comparison happens after trimming, so " 0 " shows as "-" while "00" is shown
        // unchanged.
        itemView.findViewById<TextView>(R.id.textJmlRek1).text = if (jumlahRekening == "0") "-" else jumlahRekening
        itemView.findViewById<TextView>(R.id.textJmlLembar1).text = if (jumlahLembar == "0") "-" else jumlahLembar
        // The amount only gets a fixed prefix, so " 150000" becomes "Rp. 150000".
        itemView.findViewById<TextView>(R.id.textJml1).text = "Rp. ${data?.jumlah?.trim()}"
        itemView.findViewById<TextView>(R.id.textKeterangan1).text = keterangan
    }
}

/*
 * Fills one report row with six fixed label/value pairs in item_receipts, taking each value
 * trimmed from the matching RowsItem field. Labels are hard-coded strings set on every bind.
 */
package io.onmobile.ui.activityNeracaSaldo.adapter

import android.annotation.SuppressLint
import android.content.Context
import android.view.View
import android.widget.TextView
import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.response.neraca.RowsItem

class NeracaHolder(mContext: Context,
                         itemView: View,
                         itemClickListener: BaseAdapterItemReyclerView.OnItemClickListener?,
                         longItemClickListener: BaseAdapterItemReyclerView.OnLongItemClickListener?) : BaseItemRecyclerViewHolder<RowsItem>(mContext, itemView, itemClickListener, longItemClickListener) {
    @SuppressLint("SetTextI18n")
    override fun bind(data: RowsItem?) {

        // Views are looked up again on every bind rather than cached. A null item or field passes
        // null to setText, which shows an empty value.
        itemView.findViewById<TextView>(R.id.textTitle1).text = "Jumlah Rekening"
        itemView.findViewById<TextView>(R.id.textValueTitle1).text = data?.jumlahRekening?.trim()

        itemView.findViewById<TextView>(R.id.textTitle2).text = "Jumlah Lembar"
        itemView.findViewById<TextView>(R.id.textValueTitle2).text = data?.jumlahLembar?.trim()

        itemView.findViewById<TextView>(R.id.textTitle3).text = "Keterangan"
        itemView.findViewById<TextView>(R.id.textValueTitle3).text = data?.keterangan?.trim()

        itemView.findViewById<TextView>(R.id.textTitle4).text = "Jumlah"
        // The currency prefix is added by string concatenation, so it appears even when jumlah is
        // null, producing "Rp. null". For example, " 15000 " becomes "Rp. 15000".
        itemView.findViewById<TextView>(R.id.textValueTitle4).text = "Rp. "+data?.jumlah?.trim()

        itemView.findViewById<TextView>(R.id.textTitle5).text = "Tanggal"
        itemView.findViewById<TextView>(R.id.textValueTitle5).text = data?.tanggal?.trim()

        itemView.findViewById<TextView>(R.id.textTitle6).text = "Balance"
        // Balance follows the same trim-then-prefix rule as Jumlah.
        itemView.findViewById<TextView>(R.id.textValueTitle6).text = "Rp. "+data?.balance?.trim()

    }
}

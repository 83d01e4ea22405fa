/*
 * Binds one adult passenger row in a booking list. Only the first row shows a section heading, and
 * each row is labelled with its item's title. Every keystroke in the name and identity-number
 * fields goes to the booking view, keyed by row index and field name.
 */
package io.onmobile.ui.fragmentTrain.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.EditText
import android.widget.TextView

import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.response.cekKai.DataPenumpang
import io.onmobile.ui.fragmentTrain.TrainView

/**
 * trainView may be null; then typed text still appears on screen but is reported nowhere.
 */
class PenumpangDewasaHolder(mContext: Context, itemView: View, itemClickListener: BaseAdapterItemReyclerView.OnItemClickListener?,
                            longItemClickListener: BaseAdapterItemReyclerView.OnLongItemClickListener?,
                            private var trainView: TrainView.BookTrainView?)
    : BaseItemRecyclerViewHolder<DataPenumpang>(mContext, itemView, itemClickListener, longItemClickListener) {

    override fun bind(data: DataPenumpang?) {
        // Only adapter position 0 shows the heading, so the rows read as one titled group; other
        // rows use GONE so the heading takes no space.
        if (adapterPosition == 0)
            itemView.findViewById<TextView>(R.id.textTitle).visibility = View.VISIBLE
        else itemView.findViewById<TextView>(R.id.textTitle).visibility = View.GONE

        // If data or its title is null, the string template puts the literal text null after the
        // prefix.
        itemView.findViewById<TextView>(R.id.textNamePenumpangDewasa).text = "Nama ${data?.title}"
        itemView.findViewById<EditText>(R.id.etNamaPenumpangDewasa).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            // adapterPosition is read when the text changes, not at bind time, so a recycled
            // holder reports the row it currently shows.
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                trainView?.onChangeValue(adapterPosition, "nama_penumpang_dewasa", s.toString())
            }
        })

        // This forwards edits the same way as the name field, but under the no_identitas key, so
        // the receiver tells the two fields apart by key alone.
        itemView.findViewById<EditText>(R.id.etNoIdentitas).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {}

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                trainView?.onChangeValue(adapterPosition, "no_identitas", s.toString())
            }
        })
    }
}

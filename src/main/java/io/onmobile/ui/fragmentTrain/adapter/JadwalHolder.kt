/*
 * Fills one train schedule row from a DataKereta. The row shows the train name with tri in
 * parentheses, a class label chosen from the cli code, and departure and arrival times reformatted
 * from compact date and time strings. It also shows adult and infant prices with an "IDR" prefix
 * and a seat label based on the seat count. Every view is looked up again with findViewById on
 * each bind.
 */
package io.onmobile.ui.fragmentTrain.adapter

import android.content.Context
import android.view.View
import android.widget.TextView
import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.response.cekKai.jadwal.DataKereta
import io.onmobile.ui.generic.GeneralMethod

class JadwalHolder(
    mContext: Context,
    itemView: View,
    itemClickListener: BaseAdapterItemReyclerView.OnItemClickListener?,
    longItemClickListener: BaseAdapterItemReyclerView.OnLongItemClickListener?
) : BaseItemRecyclerViewHolder<DataKereta>(
    mContext,
    itemView,
    itemClickListener,
    longItemClickListener
) {
    override fun bind(data: DataKereta?) {
        // When data or a field is null, the safe-call chain yields null and string concatenation
        // prints it as the text "null", for example "null (null)".
        itemView.findViewById<TextView>(R.id.textNameKereta).text =
            data?.trn?.trim() + " (" + data?.tri?.trim() + ')'

        var kelas = ""
        // Codes are compared after trimming: "E" or "EXE" gives the executive label and "B" or
        // "BUS" gives the business label. Any other code, including null, falls through to the
        // economy label.
        when (data?.cli?.trim()) {
            "E", "EXE" -> {
                kelas = mContext.resources.getString(R.string.eksekutif)
            }
            "B", "BUS" -> {
                kelas = mContext.resources.getString(R.string.bisnis)
            }
            else -> {
                kelas = mContext.resources.getString(R.string.ekonomi)
            }
        }
        itemView.findViewById<TextView>(R.id.textKelas).text =
            kelas + " (" + data?.sci?.trim() + ')'

        // dpd is read with the pattern yyyyMMdd and shown as dd MMM yyyy, and dpt is read as HHmm
        // and shown as HH:mm after the word "Pukul". A null field becomes the text "null" before
        // it is parsed.
        itemView.findViewById<TextView>(R.id.textValueBerangkat).text =
            (GeneralMethod.changeFormatDates(
                "yyyyMMdd",
                data?.dpd.toString(),
                "dd MMM yyyy"
            ) + ' ') +
                    ("Pukul " + GeneralMethod.changeFormatDates(
                        "HHmm",
                        data?.dpt.toString(),
                        "HH:mm"
                    ))

        // toString on a null price passes the text "null" to convertCurrency. The same call shape
        // is used for the infant price below.
        itemView.findViewById<TextView>(R.id.textValueHargaDewasa).text =
            "IDR " + GeneralMethod.convertCurrency(data?.pra.toString(), 3, '.')

        itemView.findViewById<TextView>(R.id.textValueHargaBayi).text =
            "IDR " + GeneralMethod.convertCurrency(data?.pri.toString(), 3, '.')

        itemView.findViewById<TextView>(R.id.textValueKursi).text = data?.sea?.trim()

        itemView.findViewById<TextView>(R.id.textValueTiba).text =
            (GeneralMethod.changeFormatDates(
                "yyyyMMdd",
                data?.ard.toString(),
                "dd MMM yyyy"
            ) + ' ') +
                    ("Pukul " + GeneralMethod.changeFormatDates(
                        "HHmm",
                        data?.art.toString(),
                        "HH:mm"
                    ))

        // Show the seat count only when fewer than 50 seats remain
        try {
            // A count of 12 shows "Tersisa" with the count visible, while 50 or more shows
            // "Tersedia" with the count hidden. A null seat field skips both branches.
            data?.sea?.trim()?.toInt()?.let {
                if (it < 50) {
                    itemView.findViewById<TextView>(R.id.textKursi).text = "Tersisa"
                    itemView.findViewById<TextView>(R.id.textValueKursi).visibility = View.VISIBLE
                } else {
                    itemView.findViewById<TextView>(R.id.textKursi).text = "Tersedia"
                    itemView.findViewById<TextView>(R.id.textValueKursi).visibility = View.GONE

                }
            }
        }catch (e : Exception){
            // Seat text that is not a whole number makes toInt throw. The message is printed, and
            // the label and visibility keep whatever the recycled row showed before.
            println(e.message)
        }

    }
}

/*
 * Shows a fixed list of ResponseReport entries in a RecyclerView, each as an item_receipts card
 * with five label/value rows filled from the entry's D. The list is given once at construction and
 * never changed here, so getItemCount always equals its size. Each ViewHolder looks up its views
 * once, and onBindViewHolder fills them for each position.
 */
package io.onmobile.ui.activityDailyReport.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import io.onmobile.R
import io.onmobile.data.model.response.report.ResponseReport
import io.onmobile.ui.generic.GeneralMethod

class DailyChildAdapter(private val children: List<ResponseReport>) : RecyclerView.Adapter<DailyChildAdapter.ViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_receipts, parent, false))
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val items = children[position]

        holder.textTitle1.text = "Jumlah Rekening"
        // The count fields tTrx and tBill go straight into the TextView; if D is null, the safe
        // call yields null and the row shows no text.
        holder.textValueTitle1.text = items.D?.tTrx

        holder.textTitle2.text = "Jumlah Bulan"
        holder.textValueTitle2.text = items.D?.tBill

        holder.textTitle3.text = "Tagihan"
        // Amounts reach setKursIndo as strings; when D or the field is null, Kotlin's toString on
        // null passes the text "null", not an empty string.
        holder.textValueTitle3.text = GeneralMethod.setKursIndo(items.D?.tTagihan.toString())

        holder.textTitle4.text = "Biaya Admin"
        holder.textValueTitle4.text = GeneralMethod.setKursIndo(items.D?.tAdm.toString())

        holder.textTitle5.text = "Total"
        holder.textValueTitle5.text = GeneralMethod.setKursIndo(items.D?.total.toString())

        // The shared layout has a sixth row this report does not fill; setting it to GONE on every
        // bind keeps it hidden in whichever recycled view is reused.
        holder.layout6.visibility = View.GONE
    }

    override fun getItemCount(): Int = children.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textTitle1: TextView = itemView.findViewById(R.id.textTitle1)
        val textValueTitle1: TextView = itemView.findViewById(R.id.textValueTitle1)

        val textTitle2: TextView = itemView.findViewById(R.id.textTitle2)
        val textValueTitle2: TextView = itemView.findViewById(R.id.textValueTitle2)

        val textTitle3: TextView = itemView.findViewById(R.id.textTitle3)
        val textValueTitle3: TextView = itemView.findViewById(R.id.textValueTitle3)

        val textTitle4: TextView = itemView.findViewById(R.id.textTitle4)
        val textValueTitle4: TextView = itemView.findViewById(R.id.textValueTitle4)

        val textTitle5: TextView = itemView.findViewById(R.id.textTitle5)
        val textValueTitle5: TextView = itemView.findViewById(R.id.textValueTitle5)

        val textValueTitle6: TextView = itemView.findViewById(R.id.textValueTitle6)

        val layout5: RelativeLayout = itemView.findViewById(R.id.layout5)
        val layout6: RelativeLayout = itemView.findViewById(R.id.layout6)
    }
}

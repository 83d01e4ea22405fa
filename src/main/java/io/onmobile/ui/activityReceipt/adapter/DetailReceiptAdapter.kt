/*
 * Lists caption and value pairs from SRCLHistoryItem entries in a RecyclerView, one
 * item_detail_history row per entry. The holder looks up both text views once when it is created,
 * and binding only sets their text for the list position.
 */
package io.onmobile.ui.activityReceipt.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.onmobile.R
import io.onmobile.data.model.response.listTrans.detail.SRCLHistoryItem

class DetailReceiptAdapter(private val children: List<SRCLHistoryItem>) :
    RecyclerView.Adapter<DetailReceiptAdapter.ViewHolder>() {

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textCaption: TextView = itemView.findViewById(R.id.textCaption)
        val textValue: TextView = itemView.findViewById(R.id.textValue)
    }

    override fun getItemCount(): Int = children.size

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        return ViewHolder(
            LayoutInflater.from(parent.context)
                .inflate(R.layout.item_detail_history, parent, false)
        )
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        children[position].let { submodule ->
            holder.textCaption.text = submodule.cAPTION?.trim()
            holder.textValue.text = submodule.dATA?.trim()
        }
    }

}

/*
 * Shows a fixed list of history items as caption and value rows without the shared base adapter,
 * using the same row layout as DetailHistoryAdapter. The list is taken once in the constructor, so
 * later changes need a new adapter or a notify call from outside.
 */
package io.onmobile.ui.activityReport.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.onmobile.R
import io.onmobile.data.model.response.listTrans.detail.SRCLHistoryItem

class DetailReportAdapter(private val children: List<SRCLHistoryItem>) :
    RecyclerView.Adapter<DetailReportAdapter.ViewHolder>() {
    /**
     * Holds no value until the first view holder is created, and reading it before then throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mContext: Context

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Reassigned on each holder creation, so it always holds the context of the RecyclerView
        // that asked last.
        mContext = parent.context
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_detail_history, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int = children.size

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = children[position]
        holder.textCaption.text = item.cAPTION?.trim()
        holder.textValue.text = item.dATA?.trim()
    }

    /**
     * Finds both text views once per holder, so binding a recycled row only sets text and does no
     * lookups.
     */
    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val textCaption: TextView = itemView.findViewById(R.id.textCaption)
        val textValue: TextView = itemView.findViewById(R.id.textValue)
    }
}

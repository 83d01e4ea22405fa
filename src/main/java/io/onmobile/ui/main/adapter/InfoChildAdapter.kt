/*
 * Lists the ContentHelp entries of one Help item, each row showing a title and a body text that an
 * arrow button expands or collapses. Binding wires the button to toggleSectionTrans. That method
 * asks toggleArrow for the new state and then animates the body open or shut through
 * ViewAnimation.
 */
package io.onmobile.ui.main.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageButton
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.onmobile.R
import io.onmobile.data.model.help.ContentHelp
import io.onmobile.util.ViewAnimation

class InfoChildAdapter(private val children: List<ContentHelp>?) : RecyclerView.Adapter<InfoChildAdapter.ViewHolder>() {
  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
      ViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.item_help_content, parent, false))

  /**
   * The list must not be null here: the !! throws instead of reporting zero rows.
   */
  override fun getItemCount() = children!!.size

  override fun onBindViewHolder(holder: ViewHolder, position: Int) {
    val info = children?.get(position)
    holder.textView.text = info?.titleContent
    holder.textContent.text = info?.content
    holder.btnExpand.setOnClickListener {
      toggleSectionTrans(holder.btnExpand, holder.textContent)
    }
  }

  private fun toggleSectionTrans(view: View, expand: View) {
    val show = toggleArrow(view)
    if (show) {
      ViewAnimation.expand(expand)
    } else {
      ViewAnimation.collapse(expand)
    }
  }

  private fun toggleArrow(view: View): Boolean {
    // Rotation 0 counts as collapsed, so the arrow turns to 180 over 200 ms and true means expand.
    // Any other angle turns it back to 0 and returns false.
    return if (view.rotation == 0f) {
      view.animate().setDuration(200).rotation(180f)
      true
    } else {
      view.animate().setDuration(200).rotation(0f)
      false
    }
  }

  inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
    val textView: TextView = itemView.findViewById(R.id.textTitle)
    val textContent: TextView = itemView.findViewById(R.id.textContent)
    val btnExpand: ImageButton = itemView.findViewById(R.id.btnExpand)
  }
}

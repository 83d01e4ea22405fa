/*
 * Binds one Help row by setting its title and filling a nested list with the item's ContentHelp
 * entries through a new InfoChildAdapter on every bind. The arrow button shows or hides that
 * nested list with the same rotate-then-animate scheme as the child rows.
 */
package io.onmobile.ui.main.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.help.Help
import io.onmobile.util.ViewAnimation
import kotlinx.android.synthetic.main.item_help.view.*

class InfoHolder(mContext: Context, itemView: View, itemClickListener: BaseAdapterItemReyclerView.OnItemClickListener?, longItemClickListener: BaseAdapterItemReyclerView.OnLongItemClickListener?) : BaseItemRecyclerViewHolder<Help>(mContext, itemView, itemClickListener, longItemClickListener) {
  // Kept for the holder's lifetime, so the nested list reuses its child views across rebinds.
  private val viewPool = RecyclerView.RecycledViewPool()
  override fun bind(data: Help?) {
    itemView.textTitle.text = data?.title

    // Replaces any listener from an earlier bind, so a click always toggles this holder's own
    // nested list.
    itemView.btnExpand.setOnClickListener {
      toggleSectionTrans(itemView.btnExpand, itemView.rvChildContent)
    }
    itemView.rvChildContent.setUpAsList()
    itemView.rvChildContent.adapter = InfoChildAdapter(data?.contentItem)
    itemView.rvChildContent.setRecycledViewPool(viewPool)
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
    return if (view.rotation == 0f) {
      view.animate().setDuration(200).rotation(180f)
      true
    } else {
      view.animate().setDuration(200).rotation(0f)
      false
    }
  }
}

/*
 * Adapts a list of Help items for an injected Activity: every view type inflates item_help, and
 * each row is bound by an InfoHolder.
 */
package io.onmobile.ui.main.adapter

import android.app.Activity
import android.view.ViewGroup
import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.help.Help
import javax.inject.Inject

class InfoAdapter @Inject constructor(activity: Activity) : BaseAdapterItemReyclerView<Help, BaseItemRecyclerViewHolder<*>>(activity) {
  override fun getItemResourceLayout(viewType: Int): Int = R.layout.item_help

  override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemRecyclerViewHolder<*> {
    // Passes the base class's click and long-click listeners on so row taps reach them.
    return InfoHolder(context, getView(parent, viewType), itemClickListener, longItemClickListener)
  }
}

/*
 * A click listener that ignores every click, for lists that need a listener but take no action.
 */
package io.onmobile.ui.activityReport

import android.view.View
import io.onmobile.base.BaseAdapterItemReyclerView

internal object NoOpItemClickListener : BaseAdapterItemReyclerView.OnItemClickListener {
    override fun onItemClick(view: View, position: Int) {
        // NOOP
    }
}

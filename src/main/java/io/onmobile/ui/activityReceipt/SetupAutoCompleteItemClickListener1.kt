/*
 * Item-click listener whose handler ignores the clicked position and view, so a selection causes
 * no extra action.
 */
package io.onmobile.ui.activityReceipt

import android.view.View
import android.widget.AdapterView

object SetupAutoCompleteItemClickListener1 : AdapterView.OnItemClickListener {
    override fun onItemClick(
        adapterView: AdapterView<*>,
        view: View,
        position: Int,
        id: Long
    ) {
    }
}

/*
 * Item-click listener whose body is empty, so choosing an adapter item triggers nothing further
 * here.
 */
package io.onmobile.ui.activityReceipt

import android.view.View
import android.widget.AdapterView

object SetupAutoCompleteItemClickListener2 : AdapterView.OnItemClickListener {
    override fun onItemClick(
        adapter: AdapterView<*>,
        v: View,
        pos: Int,
        id: Long
    ) {
    }
}

/*
 * Shows LISTGROUPItem entries in item_group_db_cu rows by naming that layout. For each parent and
 * view type it creates a GroupDbHolder from the base class's view and passes on the base class's
 * click and long-click listeners.
 */
package io.onmobile.ui.activityReceipt.adapter

import android.app.Activity
import android.view.ViewGroup
import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.data.model.response.collective.LISTGROUPItem
import javax.inject.Inject

class GroupDbAdapter @Inject constructor(activity: Activity): BaseAdapterItemReyclerView<LISTGROUPItem,GroupDbHolder>(activity) {

    override fun getItemResourceLayout(viewType: Int): Int = R.layout.item_group_db_cu

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupDbHolder {
        return GroupDbHolder(context,getView(parent, viewType), itemClickListener, longItemClickListener)
    }
}

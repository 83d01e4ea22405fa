/*
 * Supplies the RecyclerView adapter for LISTGROUPItem rows, inflating item_group and giving each
 * new GroupHolder the base click listeners, the group view and the preferences.
 */
package io.onmobile.ui.activityCollective.adapter

import android.app.Activity
import android.view.ViewGroup

import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.response.collective.LISTGROUPItem
import io.onmobile.ui.activityCollective.CollectiveView

import javax.inject.Inject

class GroupAdapter @Inject constructor(
    activity: Activity,
    private val mPreferences: Preferences
): BaseAdapterItemReyclerView<LISTGROUPItem, GroupHolder>(activity) {

    private var collectiveView: CollectiveView.GroupView? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupHolder {
        return GroupHolder(context, getView(parent, viewType), itemClickListener, longItemClickListener, collectiveView, mPreferences)
    }

    override fun getItemResourceLayout(viewType: Int): Int = R.layout.item_group

    /**
     * Call this before holders are created. onCreateViewHolder hands the current collectiveView to
     * each new holder, so a holder built earlier keeps null and its menu actions do nothing.
     */
    fun setupView(collectiveView : CollectiveView.GroupView){
        this.collectiveView = collectiveView
    }

}

/*
 * Supplies rows for choosing members for a transaction. Each row is a MemberTransHolder on the
 * same item_member layout and receives the shared click listeners and a MemberView callback.
 * setupView must run before rows are created, because each holder captures the callback when it is
 * constructed.
 */
package io.onmobile.ui.activityCollective.adapter

import android.app.Activity
import android.view.ViewGroup

import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.data.model.response.collective.member.LISTMEMBERItem
import io.onmobile.ui.activityCollective.CollectiveView

import javax.inject.Inject

class MemberTransAdapter @Inject constructor(activity: Activity) :
    BaseAdapterItemReyclerView<LISTMEMBERItem, MemberTransHolder>(activity) {

    private var collectiveView: CollectiveView.MemberView? = null

    override fun getItemResourceLayout(viewType: Int): Int {
        // Reuses the member row layout; the holder hides the edit and delete buttons and shows the
        // check image instead.
        return R.layout.item_member
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberTransHolder {
        return MemberTransHolder(
            context,
            getView(parent, viewType),
            itemClickListener,
            longItemClickListener,
            collectiveView
        )
    }

    /**
     * Rows already created keep the callback they were given.
     */
    fun setupView(collectiveView: CollectiveView.MemberView) {
        this.collectiveView = collectiveView
    }

}

/*
 * Supplies the member list rows: each row is a MemberHolder built from the item_member layout and
 * given the base adapter's click listeners plus the MemberView callback. Call setupView before
 * rows are created, because each holder keeps the callback it receives when it is built.
 */
package io.onmobile.ui.activityCollective.adapter

import android.app.Activity
import android.view.ViewGroup

import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.data.model.response.collective.member.LISTMEMBERItem
import io.onmobile.ui.activityCollective.CollectiveView

import javax.inject.Inject

class MemberAdapter @Inject constructor(activity: Activity) :
    BaseAdapterItemReyclerView<LISTMEMBERItem, MemberHolder>(activity) {

    private var collectiveView: CollectiveView.MemberView? = null

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_member
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberHolder {
        return MemberHolder(
            context,
            getView(parent, viewType),
            itemClickListener,
            longItemClickListener,
            collectiveView
        )
    }

    /**
     * Holders created before this call keep a null callback, so their edit and delete buttons do
     * nothing.
     */
    fun setupView(collectiveView: CollectiveView.MemberView) {
        this.collectiveView = collectiveView
    }

}

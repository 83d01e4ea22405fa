/*
 * Shows LISTMEMBERItem entries in item_member_selected rows by naming that layout. For each row it
 * creates a MemberSelectHolder from the base class's view and hands it the base class's click and
 * long-click listeners.
 */
package io.onmobile.ui.activityReceipt.adapter

import android.app.Activity
import android.view.ViewGroup
import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.data.model.response.collective.member.LISTMEMBERItem
import javax.inject.Inject

class MemberSelectAdapter @Inject constructor(activity: Activity): BaseAdapterItemReyclerView<LISTMEMBERItem, MemberSelectHolder>(activity) {
    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_member_selected
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MemberSelectHolder {
        return MemberSelectHolder(context,getView(parent,viewType), itemClickListener, longItemClickListener)
    }
}

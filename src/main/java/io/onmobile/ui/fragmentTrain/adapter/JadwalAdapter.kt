/*
 * Shows the train schedule list: every item of DataKereta data uses the single item_jadwal_kai
 * layout, and each row is built as a JadwalHolder. The adapter's own click and long-click
 * listeners are passed into each holder.
 */
package io.onmobile.ui.fragmentTrain.adapter

import android.app.Activity
import android.view.ViewGroup
import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.response.cekKai.jadwal.DataKereta
import javax.inject.Inject

class JadwalAdapter @Inject constructor(activity: Activity) :
    BaseAdapterItemReyclerView<DataKereta, BaseItemRecyclerViewHolder<*>>(activity) {
    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_jadwal_kai
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseItemRecyclerViewHolder<*> {
        return JadwalHolder(
            this.context,
            this.getView(parent, viewType),
            this.itemClickListener,
            this.longItemClickListener
        )
    }
}

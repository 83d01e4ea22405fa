/*
 * Backs the recycler list of active deposit tickets. Each row inflates item_active_tiket and gets
 * an ActiveTiketHolder, which receives the click listeners and whatever ticket callback the
 * adapter holds at creation time.
 */
package io.onmobile.ui.activityTiketDeposit.adapter

import android.app.Activity
import android.view.ViewGroup
import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.data.model.authRequest.deposit.activeDeposit.ItemActiveDeposit
import io.onmobile.ui.activityTiketDeposit.TiketView
import javax.inject.Inject

class ActiveTiketAdapter @Inject constructor(activity: Activity) :
    BaseAdapterItemReyclerView<ItemActiveDeposit, ActiveTiketHolder>(activity) {

    private var tiketView: TiketView.TiketActive? = null

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_active_tiket
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ActiveTiketHolder {
        return ActiveTiketHolder(
            context,
            getView(parent, viewType),
            itemClickListener,
            longItemClickListener,
            tiketView
        )
    }

    /**
     * Call this before rows are created. onCreateViewHolder passes the value it holds at that
     * moment, so holders built earlier keep the old callback or null.
     */
    fun setupView(tiketActive: TiketView.TiketActive) {
        tiketView = tiketActive
    }
}

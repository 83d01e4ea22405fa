/*
 * Supplies SEDItem rows to a RecyclerView, inflating item_seat for every view type and handing
 * each new SeatHolder the base adapter's click listeners plus the current statusFiveRow flag.
 */
package io.onmobile.ui.fragmentTrain.activity.adapter

import android.app.Activity
import android.view.ViewGroup
import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.response.cekKai.seat.SEDItem
import javax.inject.Inject

class SeatAdapter @Inject constructor(activity: Activity) :
    BaseAdapterItemReyclerView<SEDItem, BaseItemRecyclerViewHolder<*>>(activity) {

    private var statusFiveRow = false


    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_seat
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseItemRecyclerViewHolder<*> {
        val view = getView(parent, viewType)
        return SeatHolder(
            context,
            view,
            itemClickListener,
            longItemClickListener,
            statusFiveRow
        )
    }

    /**
     * Only holders created after this call see the new value, because onCreateViewHolder copies
     * the flag into each holder as it builds it; set it before the list creates its views.
     */
    fun setupViewFiveRow(status: Boolean) {
        statusFiveRow = status
    }
}

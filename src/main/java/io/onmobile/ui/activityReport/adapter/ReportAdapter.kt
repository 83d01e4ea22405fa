/*
 * Builds report rows for RESItem entries and gives each ReportHolder the base context, the
 * inflated view, the click listeners and an optional ReportView. That view is stored by setupView
 * and read only when a holder is created.
 */
package io.onmobile.ui.activityReport.adapter

import android.app.Activity
import android.view.ViewGroup
import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.data.model.response.listTrans.RESItem
import io.onmobile.ui.activityReport.ReportView
import javax.inject.Inject

class ReportAdapter @Inject constructor(activity: Activity) :
    BaseAdapterItemReyclerView<RESItem, ReportHolder>(activity) {

    /**
     * Stays null until setupView runs, and any holder created before then keeps null for good.
     */
    private var reportView: ReportView? = null
    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_report
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ReportHolder {
        return ReportHolder(
            context,
            getView(parent, viewType),
            itemClickListener,
            longItemClickListener,
            reportView
        )
    }

    /**
     * Call this before the list first lays out its rows, because holders that already exist do not
     * see the new view.
     */
    fun setupView(reportView: ReportView) {
        this.reportView = reportView
    }
}

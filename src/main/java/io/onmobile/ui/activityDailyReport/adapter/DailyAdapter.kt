/*
 * Recycler adapter that shows ResponseReport items in item_receipts rows through DailyHolder. Each
 * new holder receives the shared click listeners and whatever report view is set at that moment.
 */
package io.onmobile.ui.activityDailyReport.adapter

import android.app.Activity
import android.view.ViewGroup

import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.data.model.response.report.ResponseReport
import io.onmobile.ui.activityDailyReport.ReportView

import javax.inject.Inject

class DailyAdapter @Inject
constructor(activity: Activity) :
    BaseAdapterItemReyclerView<ResponseReport, DailyHolder>(activity) {
    // Read only when a holder is created, so setReportView must run before the list builds rows;
    // holders made earlier keep null.
    private var reportView: ReportView.Daily? = null
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DailyHolder {
        return DailyHolder(context,
            getView(parent, viewType),
            itemClickListener,
            longItemClickListener,
            reportView
        )
    }

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_receipts
    }

    fun setReportView(reportView: ReportView.Daily) {
        this.reportView = reportView
    }

}

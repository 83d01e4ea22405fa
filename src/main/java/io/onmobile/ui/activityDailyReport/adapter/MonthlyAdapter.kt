/*
 * Creates MonthlyHolder items on the item_receipts layout, passing each one the context, the click
 * listeners and the reportView currently held here.
 */
package io.onmobile.ui.activityDailyReport.adapter

import android.app.Activity
import android.view.ViewGroup

import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.data.model.response.report.ResponseReport
import io.onmobile.ui.activityDailyReport.ReportView

import javax.inject.Inject

class MonthlyAdapter @Inject constructor(activity: Activity) : BaseAdapterItemReyclerView<ResponseReport, MonthlyHolder>(activity) {

    /**
     * Null until setReportView runs. Each holder receives the value only when it is created, so
     * call setReportView before the list builds holders, or those holders keep null.
     */
    private var reportView: ReportView.Monthly? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): MonthlyHolder {

        return MonthlyHolder(context, getView(parent, viewType), itemClickListener, longItemClickListener, reportView)

    }

    fun setReportView(reportView: ReportView.Monthly) {
        this.reportView = reportView
    }

    override fun getItemResourceLayout(viewType: Int): Int = R.layout.item_receipts
}

/*
 * Recycler adapter that shows ResponseReport items in item_all_daily_receipt rows through
 * DailyAllHolder. The report view, module list and profile are stored by setters and read only in
 * onCreateViewHolder. The setters must therefore run before the list creates holders, because each
 * holder keeps the values it was built with.
 */
package io.onmobile.ui.activityDailyReport.adapter

import android.app.Activity
import android.view.ViewGroup

import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.data.model.response.ResponseDetailProfile
import io.onmobile.data.model.response.receipt.ListModulItem
import io.onmobile.data.model.response.report.ResponseReport
import io.onmobile.ui.activityDailyReport.ReportView

import javax.inject.Inject

class DailyAllAdapter @Inject
constructor(activity: Activity) :
    BaseAdapterItemReyclerView<ResponseReport, DailyAllHolder>(activity) {
    private var reportView: ReportView.Daily? = null
    // Lets holders turn a report's module id into a product name; while this is null, rows show no
    // product name.
    private var dataModul: ArrayList<ListModulItem>? = null
    // Supplies the user id, name and address shown on every row.
    private var dataProfile: ResponseDetailProfile? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DailyAllHolder {
        return DailyAllHolder(
            context, getView(parent, viewType), itemClickListener, longItemClickListener, reportView, dataModul, dataProfile
        )
    }

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_all_daily_receipt
    }

    fun setReportView(reportView: ReportView.Daily) {
        this.reportView = reportView
    }

    fun setDataModul(dataModul:ArrayList<ListModulItem>){
        this.dataModul = dataModul
    }
    fun setDataProfile(dataProfile:ResponseDetailProfile){
        this.dataProfile = dataProfile
    }


}

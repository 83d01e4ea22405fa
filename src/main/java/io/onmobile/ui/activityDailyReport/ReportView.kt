/*
 * Callback contracts for the daily and monthly report screens, each receiving report, module,
 * email and print responses. List rows report button taps through onActionItem with the row
 * position and an action keyword.
 */
package io.onmobile.ui.activityDailyReport

import io.onmobile.base.MvpView
import io.onmobile.data.model.response.receipt.ResponseCetak
import io.onmobile.data.model.response.receipt.ResponseModul
import io.onmobile.data.model.response.receipt.ResponseSendEmail
import io.onmobile.data.model.response.report.ResponseReport

interface ReportView{

    interface Daily:MvpView{
        fun onDailyReport(data: ResponseReport)
        fun onDailyReportAll(data:ArrayList<ResponseReport>)
        fun onModul(data:ResponseModul)
        fun onSendEmail(data: ResponseSendEmail)
        fun onCetak(data: ResponseCetak)
        /**
         * DailyAllHolder sends one of "pdf", "email", "cetak", "share" or "detail" as the type.
         */
        fun onActionItem(position:Int, type:String)
    }

    interface Monthly:MvpView{
        fun onMonthlyReport(data: ResponseReport)
        /**
         * Declared on Monthly too, with the same list signature as in Daily.
         */
        fun onDailyReportAll(data:ArrayList<ResponseReport>)
        fun onDetailLaporan(data: ResponseReport)
        fun onModul(data:ResponseModul)
        fun onSendEmail(data: ResponseSendEmail)
        fun onCetak(data: ResponseCetak)
        fun onActionItem(position:Int, type:String)
    }
}

/*
 * Callbacks that the report presenter calls on the screen. They carry list results with the
 * caller's status, single and bulk detail results, and show/dismiss pairs for the full-screen and
 * load-more indicators.
 */
package io.onmobile.ui.activityReport

import io.onmobile.base.MvpView
import io.onmobile.data.model.authRequest.PostDetailHistory
import io.onmobile.data.model.response.listTrans.RESItem
import io.onmobile.data.model.response.listTrans.ResponseListLaporanTrans
import io.onmobile.data.model.response.listTrans.detail.ResponseDetailHistoryTrans
import io.onmobile.data.model.response.listTrans.detail.SRCLHistoryItem
import io.onmobile.data.model.response.receipt.ResponseCetak
import io.onmobile.data.model.response.receipt.ResponseSendEmail

interface ReportView : MvpView {
    /**
     * status is null for a first load and non-null for load more, matching what was passed to
     * getListLaporanTrans.
     */
    fun onSuccess(data: ResponseListLaporanTrans, dataItem: ArrayList<RESItem>?, status: String?)
    fun onShowLoadings()
    fun onDismissLoadings()
    fun onDetailHistory(data: ResponseDetailHistoryTrans, dataItem: ArrayList<SRCLHistoryItem>?, postData: PostDetailHistory?)
    /**
     * Called once for each item in the bulk chain, together with the request that produced it.
     */
    fun onDetailHistoryBulk(data: ResponseDetailHistoryTrans, postData: PostDetailHistory?)
    fun onLoadingDetail()
    fun onLoadingLoadMore()
    fun onDismissLoadingDetail()
    fun onDismissLoadingLoadMore()
    fun onActionItem(position: Int, status: String?)
    fun onSendEmail(data: ResponseSendEmail)
    fun onCetak(data: ResponseCetak)
}

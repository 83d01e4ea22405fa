/*
 * Declares the callbacks the receipt screen implements: loading and dismiss pairs, result
 * deliveries for the module and the single and multiple inquiries, and item hooks that receive the
 * exact widgets to change.
 */
package io.onmobile.ui.activityReceipt

import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import io.onmobile.base.MvpView
import io.onmobile.data.model.response.listTrans.detail.ResponseDetailHistoryTrans
import io.onmobile.data.model.response.listTrans.detail.SRCLHistoryItem
import io.onmobile.data.model.response.receipt.ResponseCetak
import io.onmobile.data.model.response.receipt.ResponseModul
import io.onmobile.data.model.response.receipt.ResponseSendEmail
import io.onmobile.data.model.response.receipt.transaksi.ResponseTransReceipt
import java.util.ArrayList

interface ReceiptView : MvpView {

    fun onFocuslable()

    fun onActionItem(position: Int, type: String)

    /**
     * The ProgressBar and TextView are passed in, so the caller chooses which widgets show
     * progress.
     */
    fun onLoadingDetail(progressBar: ProgressBar, textView: TextView)

    fun onDismissDetail(progressBar: ProgressBar, textView: TextView)

    fun onVisibleItem(relativeLayout: RelativeLayout, textView: TextView)

    fun onDetailHistory(data: ResponseDetailHistoryTrans, dataItem: ArrayList<SRCLHistoryItem>?, position: Int, textView: TextView)

    /**
     * Receives the getModul reply.
     */
    fun onModul(data: ResponseModul)

    fun onSendEmail(data: ResponseSendEmail)

    fun onCetak(data: ResponseCetak)

    /**
     * Receives the inquiryTransCu reply, which arrives between onShowLoading and onDismissLoading.
     */
    fun onListReceipt(data: ResponseTransReceipt)

    fun onListReceiptMultiple(data: ResponseTransReceipt)

    /**
     * Paired with onDismissMultiple around each inquiryMultipleTransCu request.
     */
    fun onLoadingMultiple()

    fun onDismissMultiple()

    fun onDetail(position: Int, progressBar: ProgressBar, textView: TextView)
}

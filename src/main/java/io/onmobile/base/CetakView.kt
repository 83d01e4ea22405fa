/*
 * View contract that adds email, print, share and download result callbacks to MvpView's failure
 * and loading callbacks.
 */
package io.onmobile.base

import io.onmobile.data.model.response.ResponseSaldo
import io.onmobile.data.model.response.receipt.ResponseCetak
import io.onmobile.data.model.response.receipt.ResponseSendEmail

interface CetakView : MvpView {
    fun onSendEmail(data: ResponseSendEmail)
    fun onCetak(data: ResponseCetak)
    fun onShare(data: ResponseSaldo)
    fun onDownload(filePath: String)
}

/*
 * Callbacks the printer screen implements: the presenter delivers fetched printer profiles and
 * format-request results, while list rows report button clicks, test-print taps and loading-state
 * changes.
 */
package io.onmobile.ui.activityPrinter

import io.onmobile.base.MvpView
import io.onmobile.data.model.response.printer.LISTPROFILEItem
import io.onmobile.data.model.response.printer.ResponsePrinter
import io.onmobile.data.model.response.printer.ResponseReqFormat

interface PrinterView : MvpView {

    fun onFormatPrinter(data: ResponsePrinter, item: List<LISTPROFILEItem>)

    fun onReqFormatPrinter(data: ResponseReqFormat)

    /**
     * The rows in PairedHolder send status "unpair", "unpaired" or "default", chosen from the pair
     * button's current label.
     */
    fun onClicked(position: Int, status: String?)

    fun onTestPrint()

    fun onShowLoadingSearch()

    fun onDismissLoadingSearch()

}

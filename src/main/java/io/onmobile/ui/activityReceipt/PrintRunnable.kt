/*
 * Moves to the next queued receipt entry and prints it on the default printer. When no entries
 * remain, it clears the queue and hands off to printCollective if collective data is waiting. The
 * runnable shares positionPrint and resArrayPrint with ReceiptActivity.
 */
package io.onmobile.ui.activityReceipt

import android.os.Handler
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.printer.Printer

class PrintRunnable(val receipt: ReceiptActivity) : Runnable {
    override fun run() {
        println("testing_printer_mvp")
        if (!receipt.resArrayPrint.isNullOrEmpty()) {
            // The index is raised before any check, so it advances even when Bluetooth is
            // unavailable. For example, with two entries and positionPrint at 0, a run prints
            // index 1, and the next run reaches 2 and takes the clear branch.
            receipt.positionPrint++
            if (receipt.positionPrint < receipt.resArrayPrint.size) {
                if (GeneralMethod.checkedBluetooth(receipt)) {
                    if (receipt.preferences.getDefaultPrinter() != null) {
                        if (receipt.preferences.getPrintLogo() != null && receipt.preferences.getPrintLogo()!!) {
                            // When logo printing is on, the same entry is printed 3000 ms later by
                            // PrintDelayedRunnable on this thread's looper.
                            Handler().postDelayed(PrintDelayedRunnable(this), 3000)
                        } else {
                            Printer.cetakStruk(
                                receipt,
                                receipt.resArrayPrint[receipt.positionPrint], receipt.preferences.getNameBank()?.nameBank, receipt.preferences
                            )
                        }
                    } else {
                        GeneralMethod.customToast(
                            receipt,
                            "Default Printer Belum Dipilih",
                            1,
                            "error"
                        )
                    }
                }
            } else {
                receipt.resArrayPrint.clear()
                if (!receipt.dataCollectivePrint.isNullOrEmpty()) {
                    receipt.printCollective()
                }
            }
        } else {
            if (!receipt.dataCollectivePrint.isNullOrEmpty()) {
                receipt.printCollective()
            }
        }
    }
}

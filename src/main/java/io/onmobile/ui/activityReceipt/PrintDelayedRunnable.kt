/*
 * Prints the receipt entry at the current positionPrint once a delay has passed. It does not
 * advance the index. It first checks that the list is non-empty and the index is in range, because
 * the list may have changed during the delay.
 */
package io.onmobile.ui.activityReceipt

import io.onmobile.util.printer.Printer

class PrintDelayedRunnable(private val printRunnable: PrintRunnable) : Runnable {
    override fun run() {
        if (printRunnable.receipt.resArrayPrint.isNotEmpty() && printRunnable.receipt.positionPrint < printRunnable.receipt.resArrayPrint.size) {
            Printer.cetakStruk(
                printRunnable.receipt,
                printRunnable.receipt.resArrayPrint[printRunnable.receipt.positionPrint], printRunnable.receipt.preferences.getNameBank()?.nameBank , printRunnable.receipt.preferences
            )
        }
    }
}

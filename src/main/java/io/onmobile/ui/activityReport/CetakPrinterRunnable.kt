/*
 * Each run prints the next receipt from ReportActivity's resArrayPrint queue and moves the shared
 * positionPrint forward by one. Printing needs Bluetooth and a chosen default printer. If the logo
 * option is true, printing waits 3000 ms. If it is false or unset, the receipt prints at once.
 */
package io.onmobile.ui.activityReport

import android.os.Handler
import android.widget.Toast
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.printer.Printer

internal class CetakPrinterRunnable(private val reportActivity: ReportActivity) : Runnable {
    override fun run() {
        println("testing_printer_mvp")
        if (reportActivity.resArrayPrint.isNotEmpty()) {
            reportActivity.apply {
                // Advance to the next queued receipt
                positionPrint += 1
                // Once the queue is used up, the index still goes up but nothing prints. For
                // example, with 2 receipts and positionPrint at 1, it becomes 2 and the run ends.
                if (positionPrint < resArrayPrint.size) {
                    // Without Bluetooth nothing is printed and no message is shown; the index is
                    // stepped back so the receipt stays queued.
                    if (GeneralMethod.checkedBluetooth(this)) {
                        preferences.defaultPrinter?.let {
                            preferences.printLogo?.let { check ->
                                if (check) {
                                    // Handler() binds to the calling thread's Looper, so run must
                                    // be called on a thread that has one.
                                    Handler().postDelayed({
                                        // Each queued entry is cast to String, so an entry of any
                                        // other type throws here.
                                        Printer.cetakStruk(
                                            this,
                                            resArrayPrint[positionPrint] as String,
                                            preferences.nameBank?.nameBank,
                                            preferences
                                        )
                                    }, 3000)

                                } else {
                                    Printer.cetakStruk(
                                        this,
                                        resArrayPrint[positionPrint] as String,
                                        preferences.nameBank?.nameBank,
                                        preferences
                                    )

                                }
                            } ?: run {
                                Printer.cetakStruk(
                                    this,
                                    resArrayPrint[positionPrint] as String,
                                    preferences.nameBank?.nameBank,
                                    preferences
                                )
                            }
                        } ?: run {
                            // The index is not stepped back here, so the receipt at this position
                            // is skipped on the next run.
                            GeneralMethod.customToast(
                                this,
                                "Default Printer Belum Dipilih",
                                Toast.LENGTH_LONG,
                                "error"
                            )
                        }
                    } else {
                        // Step back so the same receipt is printed on the next run.
                        positionPrint -= 1
                    }
                }
            }
        }
    }
}

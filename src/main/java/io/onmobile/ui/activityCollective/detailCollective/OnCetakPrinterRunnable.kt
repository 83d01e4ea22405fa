/*
 * Prints collective receipts one at a time from state held on DetailCollectiveActivity. Each run
 * advances activity.positionPrint. If the position is still inside activity.resArrayPrint, it
 * sends that entry to Printer.cetakStruk, provided GeneralMethod.checkedBluetooth passes and a
 * default printer is stored in activity.preferences. When the position runs past the list,
 * resArrayPrint is cleared. Past the end, or when the list is already empty,
 * activity.printCollective is called while dataCollectivePrint has entries.
 */
package io.onmobile.ui.activityCollective.detailCollective

import android.os.Handler

import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.printer.Printer

class OnCetakPrinterRunnable(
    private val activity: DetailCollectiveActivity
) : Runnable{
    override fun run() {
        println("testing_printer_mvp")
        if (activity.resArrayPrint.isNotEmpty()){
            // The position is advanced before the bounds check: with positionPrint 0 and two
            // entries, this run prints index 1, and the next run makes it 2 and falls to the
            // clearing branch.
            activity.positionPrint += 1
            if (activity.positionPrint < activity.resArrayPrint.size) {
                // If the Bluetooth check fails, nothing is printed and the position stays
                // advanced.
                if (GeneralMethod.checkedBluetooth(activity)) {
                    if (activity.preferences?.getDefaultPrinter() != null) {
                        val printLogo = activity.preferences?.getPrintLogo()
                        if (printLogo != null) {
                            // With printLogo true the print is delayed 3000 ms; a null printLogo
                            // prints at once, the same as false.
                            if (printLogo){

                                Handler().postDelayed(object : Runnable {
                                    override fun run() {
                                        // The list and position are checked again because they may
                                        // change during the delay.
                                        if (activity.resArrayPrint.isNotEmpty()){
                                            if (activity.positionPrint < activity.resArrayPrint.size) {
                                                Printer.cetakStruk(
                                                    activity,
                                                    activity.resArrayPrint[activity.positionPrint],
                                                    activity.preferences?.getNameBank()?.nameBank,
                                                    activity.preferences
                                                )
                                            }
                                        }
                                    }
                                }, 3000)
                            } else {
                                Printer.cetakStruk(
                                    activity,
                                    activity.resArrayPrint[activity.positionPrint],
                                    activity.preferences?.getNameBank()?.nameBank,
                                    activity.preferences
                                )
                            }
                        } else {
                            Printer.cetakStruk(
                                activity,
                                activity.resArrayPrint[activity.positionPrint],
                                activity.preferences?.getNameBank()?.nameBank,
                                activity.preferences
                            )
                        }
                    } else {
                        GeneralMethod.customToast(activity, "Default Printer Belum Dipilih", 1, "error")
                    }
                }
            } else {
                // After clearing, a later run takes the empty-list branch.
                activity.resArrayPrint.clear()
                if (activity.dataCollectivePrint.isNotEmpty()){
                    activity.printCollective()
                }
            }
        } else {
            if (activity.dataCollectivePrint.isNotEmpty()){
                activity.printCollective()
            }
        }
    }
}

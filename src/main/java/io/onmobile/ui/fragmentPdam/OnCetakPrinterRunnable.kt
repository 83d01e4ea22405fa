/*
 * Prints the next queued receipt for the PDAM fragment, moving one entry through the fragment's
 * receipt list on each run. Each run advances positionPrint first. It then prints only if that
 * index is still in range, the Bluetooth check passes and a default printer is saved. With the
 * logo option on, printing waits three seconds; a false or null option prints at once.
 */
package io.onmobile.ui.fragmentPdam

import android.os.Handler
import android.widget.Toast
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.printer.Printer

internal class OnCetakPrinterRunnable(var fragment: PdamFragment) : Runnable {
    override fun run() {
        println("testing_printer_mvp")
        if (fragment.resArrayPrint.isNotEmpty()){
            // The position advances before any check, so a run that stops at the Bluetooth or
            // printer check still uses up that index. Example: with size 2 and positionPrint 0,
            // the run prints index 1; the next run gets 2 and prints nothing.
            fragment.positionPrint += 1
            if (fragment.positionPrint < fragment.resArrayPrint.size){
                if (GeneralMethod.checkedBluetooth(fragment.mActivity!!)){
                    if (fragment.preferences.defaultPrinter!=null){
                        val printLogo:Boolean? = fragment.preferences.printLogo
                        if (printLogo!=null){
                            if (printLogo!!) {
                                // Handler() binds to the calling thread's Looper, so the delayed
                                // print runs on that thread. The bounds are checked again because
                                // the list or position may change during the wait.
                                Handler().postDelayed({
                                    if (fragment.resArrayPrint.isNotEmpty() && fragment.positionPrint<fragment.resArrayPrint.size) {
                                        Printer.cetakStruk(
                                            fragment.mActivity,
                                            fragment.resArrayPrint[fragment.positionPrint],
                                            fragment.preferences.nameBank?.nameBank,fragment.preferences
                                        )
                                    }
                                },3000)
                            }else{
                                Printer.cetakStruk(
                                    fragment.mActivity,
                                    fragment.resArrayPrint[fragment.positionPrint],
                                    fragment.preferences.nameBank?.nameBank,fragment.preferences
                                )
                            }
                        }else{
                            Printer.cetakStruk(
                                fragment.mActivity,
                                fragment.resArrayPrint[fragment.positionPrint],
                                fragment.preferences.nameBank?.nameBank,fragment.preferences
                            )
                        }
                    }else{
                        GeneralMethod.customToast(fragment.mActivity!!,"Default Printer Belum Dipilih",Toast.LENGTH_LONG,"error")
                    }
                }
            }
        }
    }

}

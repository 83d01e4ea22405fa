/*
 * View contract for screens that react to a print request through onCetakPrinter.
 */
package io.onmobile.ui.generic

import io.onmobile.base.MvpView

interface CetakPrinterView : MvpView {
   fun onCetakPrinter()
}

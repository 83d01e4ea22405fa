/*
 * RecyclerView adapter that inflates the same item_bluetooth layout into PrinterHolder rows for
 * Bluetooth devices. Unlike PairedAdapter, it hands holders only the printer view and no
 * preferences. setPrinterView must run before rows are created, since each holder keeps the value
 * it was built with.
 */
package io.onmobile.ui.activityPrinter.adapter

import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.view.ViewGroup
import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.ui.activityPrinter.PrinterView
import javax.inject.Inject

class PrinterAdapter
@Inject
constructor(activity: Activity) : BaseAdapterItemReyclerView<BluetoothDevice, PrinterHolder>(activity) {

    private var printerView: PrinterView? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PrinterHolder {
        val view = getView(parent, viewType)
        return PrinterHolder(context, view, itemClickListener, longItemClickListener, printerView)
    }

    fun setPrinterView(printerView: PrinterView){
        this.printerView = printerView
    }

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_bluetooth
    }
}

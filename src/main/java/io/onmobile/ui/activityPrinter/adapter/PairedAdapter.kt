/*
 * RecyclerView adapter that inflates item_bluetooth rows for Bluetooth devices into PairedHolder.
 * The printer view and preferences are passed to each holder when it is created, so setPrinterView
 * and setPreferences must run before rows are created. Holders built earlier keep null and neither
 * highlight a default printer nor report clicks.
 */
package io.onmobile.ui.activityPrinter.adapter

import android.app.Activity
import android.bluetooth.BluetoothDevice
import android.view.ViewGroup
import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.data.local.Preferences
import io.onmobile.ui.activityPrinter.PrinterView
import javax.inject.Inject

class PairedAdapter
@Inject
constructor(activity: Activity) : BaseAdapterItemReyclerView<BluetoothDevice, PairedHolder>(activity) {

    private var printerView: PrinterView? = null
    private var preferences: Preferences? = null

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PairedHolder {
        val view = getView(parent, viewType)
        return PairedHolder(context, view, itemClickListener, longItemClickListener, printerView, preferences)
    }

    fun setPrinterView(printerView: PrinterView){
        this.printerView = printerView
    }

    fun setPreferences(preferences: Preferences){
        this.preferences = preferences
    }

    override fun getItemResourceLayout(viewType: Int): Int {
        return R.layout.item_bluetooth
    }
}

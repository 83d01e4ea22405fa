/*
 * Fills one list row from a BluetoothDevice by putting its name and address into text views. The
 * row's button reports a "pair" action with the row's adapter position to the optional
 * PrinterView. The button's label shows whether the device is already bonded.
 */
package io.onmobile.ui.activityPrinter.adapter

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.ui.activityPrinter.PrinterView

class PrinterHolder(
    mContext: Context,
    itemView: View,
    itemClickListener: BaseAdapterItemReyclerView.OnItemClickListener?,
    longItemClickListener: BaseAdapterItemReyclerView.OnLongItemClickListener?,
    val printerView: PrinterView?
) : BaseItemRecyclerViewHolder<BluetoothDevice>(
    mContext, itemView, itemClickListener,
    longItemClickListener
) {
    override fun bind(data: BluetoothDevice?) {
        // A null or empty name leaves textName holding whatever text it had before this bind.
        if (data?.name != null && data.name?.isNotEmpty()!!) {
            itemView.findViewById<TextView>(R.id.textName).text = data.name
        }
        itemView.findViewById<TextView>(R.id.textSerial).text = data?.address
        itemView.findViewById<Button>(R.id.btnPair).setOnClickListener {
            // adapterPosition is read when the click happens, not when the row is bound.
            printerView?.onClicked(adapterPosition, "pair")
        }

        // Both branches set the label, so a reused row never keeps the text from the other bond
        // state.
        if (data?.bondState== BluetoothDevice.BOND_BONDED) {
            itemView.findViewById<Button>(R.id.btnPair).text = "Unpair"
        } else {
            itemView.findViewById<Button>(R.id.btnPair).text = "Pair"
        }
    }
}

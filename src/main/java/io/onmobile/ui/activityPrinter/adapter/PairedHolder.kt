/*
 * Binds one Bluetooth device row: it shows the device name and address, and labels the pair button
 * from the bond state and the saved default printer. It reports button taps to PrinterView.
 */
package io.onmobile.ui.activityPrinter.adapter

import android.bluetooth.BluetoothDevice
import android.content.Context
import android.view.View
import android.widget.Button
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.local.Preferences
import io.onmobile.ui.activityPrinter.PrinterView

class PairedHolder(
    mContext:Context,
    itemView: View,
    itemClickListener: BaseAdapterItemReyclerView.OnItemClickListener?,
    longItemClickListener: BaseAdapterItemReyclerView.OnLongItemClickListener?,
    val printerView: PrinterView?,
    val preferences: Preferences?
) : BaseItemRecyclerViewHolder<BluetoothDevice>(mContext, itemView, itemClickListener, longItemClickListener) {

    override fun bind(data: BluetoothDevice?) {
        // With a null or empty name the text is not set, so a recycled row keeps the name from its
        // previous binding.
        if(data?.name != null && data.name != ""){
            itemView.findViewById<TextView>(R.id.textName).apply {
                text = data.name
            }
        }

        // Bonded devices get the default label, others "Pair"; the default-printer check below can
        // override this.
        if(data != null && data.bondState == BluetoothDevice.BOND_BONDED){
            itemView.findViewById<Button>(R.id.btnPair).apply {
                text = "Jadikan Default"
            }
        }else{
            itemView.findViewById<Button>(R.id.btnPair).apply {
                text = "Pair"
            }
        }

        // With no saved default printer, every row hides test print and uses a white background.
        if(preferences?.defaultPrinter != null){
            // Matching on the device address: the saved default becomes "Unpair", shows test print
            // and turns cyan.
            if(preferences?.defaultPrinter?.macAddress == data?.address){
                itemView.findViewById<Button>(R.id.btnPair).apply {
                    text = "Unpair"
                }
                itemView.findViewById<Button>(R.id.btnTestPrint).apply {
                    visibility = View.VISIBLE
                }
                itemView.findViewById<ConstraintLayout>(R.id.bgPaired).apply {
                    setBackgroundColor(mContext.resources.getColor(R.color.cyan))
                }
            }else{
                // Reset explicitly because rows are recycled and may have been the highlighted
                // default before.
                itemView.findViewById<Button>(R.id.btnTestPrint).apply {
                    visibility = View.GONE
                }
                itemView.findViewById<ConstraintLayout>(R.id.bgPaired).apply {
                    setBackgroundColor(mContext.resources.getColor(R.color.white))
                }
            }

        }else{
            itemView.findViewById<Button>(R.id.btnTestPrint).apply {
                visibility = View.GONE
            }
            itemView.findViewById<ConstraintLayout>(R.id.bgPaired).apply {
                setBackgroundColor(mContext.resources.getColor(R.color.white))
            }
        }

        itemView.findViewById<TextView>(R.id.textSerial).apply {
            text = data?.address
        }

        // The click status comes from the button's label at click time: "Unpair" → "unpair",
        // "Pair" → "unpaired", any other label, such as the bonded one, → "default". The listener
        // is replaced on each bind, and adapterPosition is read only when clicked.
        itemView.findViewById<Button>(R.id.btnPair).setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                if(itemView.findViewById<Button>(R.id.btnPair).text == "Unpair") printerView?.onClicked(adapterPosition,"unpair")
                else if(itemView.findViewById<Button>(R.id.btnPair).text == "Pair") printerView?.onClicked(adapterPosition,"unpaired")
                else printerView?.onClicked(adapterPosition,"default")
            }
        })

        // The button is visible only on the default printer's row, so a test print is only sent
        // from there.
        itemView.findViewById<Button>(R.id.btnTestPrint).setOnClickListener(object: View.OnClickListener{
            override fun onClick(v: View?) {
                printerView?.onTestPrint()
            }
        })
    }

}

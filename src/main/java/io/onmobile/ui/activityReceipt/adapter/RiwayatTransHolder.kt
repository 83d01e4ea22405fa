/*
 * Shows one transaction history row and turns its more button into a popup menu of receipt
 * actions. The date and formatted total are set on every bind. Each menu choice is sent to the
 * ReceiptView with the row's adapter position and an action key. Reflection tries to make the
 * popup show its icons. The listener and show calls sit in a finally block, so a reflection
 * failure is only printed and the menu still opens.
 */
package io.onmobile.ui.activityReceipt.adapter

import android.content.Context
import android.view.View
import android.widget.ImageButton
import android.widget.TextView
import androidx.appcompat.widget.PopupMenu
import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.response.receipt.transaksi.LISTTRXItem
import io.onmobile.ui.activityReceipt.ReceiptView
import io.onmobile.ui.generic.GeneralMethod
import java.lang.reflect.Field

/**
 * When receiptView is null, menu choices are ignored.
 */
class RiwayatTransHolder(
    mContext: Context,
    itemView: View,
    itemClickListener: BaseAdapterItemReyclerView.OnItemClickListener?,
    longItemClickListener: BaseAdapterItemReyclerView.OnLongItemClickListener?,
    private var receiptView: ReceiptView?

) : BaseItemRecyclerViewHolder<LISTTRXItem>(
    mContext,
    itemView,
    itemClickListener,
    longItemClickListener
) {
    /**
     * Fields left null by the item are shown as empty: both the date and the price text are
     * cleared.
     */
    override fun bind(items: LISTTRXItem?) {
        itemView.findViewById<TextView>(R.id.textDate).text = items?.tGLTRX

        items?.tOTALTRX?.let {

            itemView.findViewById<TextView>(R.id.textPrice).text = GeneralMethod.setKursIndo(it)

        } ?: run {
            // Holders are recycled, so without this a row with no total would keep the price from
            // an earlier item.
            itemView.findViewById<TextView>(R.id.textPrice).text = ""
        }

        itemView.findViewById<ImageButton>(R.id.btnMore).setOnClickListener {

            // A new popup is built on each click, anchored to the more button.
            val popup = PopupMenu(mContext, itemView.findViewById(R.id.btnMore))

            val inflater = popup.menuInflater

            inflater.inflate(R.menu.option_menu_riwayat_trans, popup.menu)

            // Force the popup to show the menu item icons
            try {
                val fieldMpopup: Field = PopupMenu::class.java.getDeclaredField("mPopup")

                fieldMpopup.isAccessible = true

                val mPopup = fieldMpopup.get(popup)

                // This calls setForceShowIcon(true) on PopupMenu's internal helper object.
                mPopup.javaClass.getDeclaredMethod("setForceShowIcon", Boolean::class.java).invoke(mPopup, true)

            } catch (e: Exception){
                e.printStackTrace()
            } finally {
                popup.setOnMenuItemClickListener {
                    when(it.itemId){

                        R.id.cetakUlang ->{

                            // adapterPosition is read when the item is clicked, not when the row
                            // is bound, so it follows any moves in the list.
                            receiptView?.onActionItem(adapterPosition, "cetak")
                        }

                        R.id.email ->{

                            receiptView?.onActionItem(adapterPosition, "email")
                        }

                        R.id.share ->{

                            receiptView?.onActionItem(adapterPosition, "share")
                        }
                    }

                    // Returning false tells the menu the click was not consumed.
                    return@setOnMenuItemClickListener false
                }
                popup.show()
            }
        }
    }
}

/*
 * Fills one active deposit row with the row number, bank, formatted amount and expiry date, then a
 * status block chosen by the item's flag. Flag 0 shows transfer instructions with the amount,
 * account number and owner. Flags 1 and 2 show a fixed label plus an uppercased success or cancel
 * status. The copy button hands the account number to the ticket callback that the adapter
 * supplied.
 */
package io.onmobile.ui.activityTiketDeposit.adapter

import android.content.Context
import android.view.View
import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.authRequest.deposit.activeDeposit.ItemActiveDeposit
import io.onmobile.ui.activityTiketDeposit.TiketView
import io.onmobile.ui.generic.GeneralMethod
import kotlinx.android.synthetic.main.item_active_tiket.view.*

class ActiveTiketHolder(
    mContext: Context,
    itemView: View,
    itemClickListener: BaseAdapterItemReyclerView.OnItemClickListener?,
    longItemClickListener: BaseAdapterItemReyclerView.OnLongItemClickListener?,
    var tiketView: TiketView.TiketActive?
) : BaseItemRecyclerViewHolder<ItemActiveDeposit>(
    mContext,
    itemView,
    itemClickListener,
    longItemClickListener
) {

    override fun bind(item: ItemActiveDeposit?) {
        // adapterPosition is zero-based, so the first row shows 1.
        itemView.textNumber.text = "${adapterPosition + 1}"
        itemView.textNameBank.text = item?.bANK
        itemView.textPrice.text =
            GeneralMethod.setKursIndo(item?.aMOUNT.toString())
        // The !! on eXPIRED throws if either the item or its expiry is null. Past this point item
        // is smart-cast to non-null, which lets the later item accesses skip the safe call. For
        // example, 2024-01-05 14:30:00 is shown as 05 Jan 2024 14:30:00.
        itemView.textExpired.text = "Expired : " + GeneralMethod.changeFormatDates(
            "yyyy-MM-dd HH:mm:ss", item?.eXPIRED!!,
            "dd MMM yyyy HH:mm:ss"
        )

        val labeltransfer1 = mContext.resources.getString(R.string.labeltransfer1)
        val labeltransfer2 = mContext.resources.getString(R.string.labeltransfer2)
        val labeltransfer3 = mContext.resources.getString(R.string.labeltransfer3)

        val batal = mContext.resources.getString(R.string.batal)
        val sukses = mContext.resources.getString(R.string.sukses)


        // Any flag other than 0, 1 or 2 matches no branch. The visibility and text then stay as a
        // recycled view last left them.
        when (item.fLAGSTATUS) {
            0 -> {
                itemView.textKeterangan.visibility = View.VISIBLE
                itemView.textKeterangan1.visibility = View.GONE

                itemView.textStatus.visibility = View.GONE

                // The sentence is built as label1, amount, label2, account number, then the owner
                // name in square brackets.
                itemView.textKeterangan.text = "" +
                        labeltransfer1 +
                        " " + GeneralMethod.setKursIndo(item.aMOUNT.toString()) +
                        " " + labeltransfer2 +
                        " " + item.nOREK + " [ " + item.oWNERNAME + " ]"
            }
            1 -> {
                itemView.textKeterangan.visibility = View.GONE
                itemView.textKeterangan1.visibility = View.VISIBLE

                itemView.textStatus.visibility = View.VISIBLE

                itemView.textKeterangan1.text = labeltransfer3
                itemView.textStatus.text = sukses.toUpperCase()
            }
            2 -> {
                itemView.textKeterangan.visibility = View.GONE
                itemView.textKeterangan1.visibility = View.VISIBLE

                itemView.textStatus.visibility = View.VISIBLE

                itemView.textKeterangan1.text = labeltransfer3
                itemView.textStatus.text = batal.toUpperCase()
            }
        }

        itemView.btnCopy.setOnClickListener {
            // This does nothing until the adapter's setupView has supplied a callback. Calling
            // toString on a null account number yields the text null.
            tiketView?.onCopyData(item.nOREK.toString())
        }
    }
}

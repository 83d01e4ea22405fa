/*
 * Fills one receipt row from a LISTTRXItem and passes its button presses to the ReceiptView. bind
 * sets the texts and wires the email, cetak and share buttons. It then collapses the detail
 * section and shows the check icon from statusCheck. The detail button either toggles detail rows
 * already loaded into a nested list, or hands the row position, progress bar and button to
 * onDetail.
 */
package io.onmobile.ui.activityReceipt.adapter

import android.content.Context
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.response.receipt.transaksi.LISTTRXItem
import io.onmobile.ui.activityReceipt.ReceiptView
import io.onmobile.ui.generic.GeneralMethod
import kotlinx.android.synthetic.main.item_receipt.view.*

class ReceiptHolder (mContext: Context, itemView: View, itemClickListener: BaseAdapterItemReyclerView.OnItemClickListener?, longItemClickListener: BaseAdapterItemReyclerView.OnLongItemClickListener?,private var receiptView : ReceiptView?) :
    BaseItemRecyclerViewHolder<LISTTRXItem>(mContext, itemView, itemClickListener, longItemClickListener)
     {

         // One pool is created per holder and given to the nested detail list, so that list's item
         // views are reused when this row is bound again.
         private val viewPool = RecyclerView.RecycledViewPool()

    override fun bind(data: LISTTRXItem?) {
        data?.let {
            if (data?.tGLTRX != null) {
                itemView.textTime.text = data?.tGLTRX
            }
        }
        itemView.textIdpel.text = data?.sUBID.toString().trim()
        if(data?.nAMEID != null) {
            itemView.textName.text = data?.nAMEID?.trim()
            itemView.textPeriode.text = data?.nAMEID?.trim()
        }
        // The else clears the total so that a recycled row never shows the previous item's amount.
        if(data?.tOTALTRX != null) {
            itemView.textTotal.text = GeneralMethod.setKursIndo(data?.tOTALTRX.toString())
        }else{
            itemView.textTotal.text = ""
        }
        // Each listener reads adapterPosition when it is clicked, not when it is bound, so the
        // action targets the row's current position. The string tells the view which button was
        // pressed.
        itemView.btnEmail.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                receiptView?.let { it.onActionItem(adapterPosition,"email") }
            }
        })
        itemView.btnCetak.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                receiptView?.let { it.onActionItem(adapterPosition,"cetak") }
            }
        })
        itemView.btnShare.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                receiptView?.let { it.onActionItem(adapterPosition,"share") }
            }
        })

        // The view decides the visibility of layout3 and textPeriode on every bind.
        receiptView?.let { it.onVisibleItem(itemView.layout3,itemView.textPeriode) }

        // Every branch collapses the detail section and resets the button text, so a recycled row
        // always starts hidden. Only a non-empty detailItem gets a DetailReceiptAdapter.
        data?.detailItem?.let {
            if(it.isNotEmpty()) {
                itemView.rvDetailHistory.setUpAsList()
                itemView.rvDetailHistory.adapter = DetailReceiptAdapter(it)
                itemView.rvDetailHistory.setRecycledViewPool(viewPool)
                itemView.layoutDetail.visibility = View.GONE
                itemView.btnDetail.text = mContext.getString(R.string.lihat_detail)
            }else{
                itemView.layoutDetail.visibility = View.GONE
                itemView.btnDetail.text = mContext.getString(R.string.lihat_detail)
            }
        }?:run {
            itemView.layoutDetail.visibility = View.GONE
            itemView.btnDetail.text = mContext.getString(R.string.lihat_detail)
        }

        // Toggle the loaded details, or ask the view to load them when there are none yet
        itemView.btnDetail.setOnClickListener(object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // onFocuslable runs on every tap, before either branch.
                receiptView?.let { it.onFocuslable() }
                data?.detailItem?.let {
                    if(it.isNotEmpty()) {
                        if (itemView.layoutDetail.visibility == View.VISIBLE) {
                            itemView.btnDetail.text = mContext.getString(R.string.lihat_detail)
                            itemView.layoutDetail.visibility = View.GONE
                        } else {
                            itemView.btnDetail.text = mContext.getString(R.string.sembunyikan_detail)
                            itemView.layoutDetail.visibility = View.VISIBLE
                        }
                    }else{
                        // Once the button shows the data_tidak_ditemukan text, taps stop calling
                        // onDetail, so a lookup that found nothing is not repeated.
                        if(itemView.btnDetail.text != mContext?.getString(R.string.data_tidak_ditemukan)) {
                            receiptView?.let {
                                it.onDetail(adapterPosition, itemView.progressBar, itemView.btnDetail)
                            }
                        }
                    }
                }?:run {
                    if(itemView.btnDetail.text != mContext?.getString(R.string.data_tidak_ditemukan)) {
                        receiptView?.let {
                            it.onDetail(adapterPosition, itemView.progressBar, itemView.btnDetail)
                        }
                    }
                }
            }
        })

        // A null statusCheck hides the icon. True shows ic_done_green, and false shows ic_circle.
        data?.statusCheck?.let {
            var status = it
            itemView.imgCheck.visibility = View.VISIBLE
            if(status){
                itemView.imgCheck.setImageResource(R.drawable.ic_done_green)
            }else{
                itemView.imgCheck.setImageResource(R.drawable.ic_circle)
            }
        }?:run {
            itemView.imgCheck.visibility = View.GONE
        }
    }
}

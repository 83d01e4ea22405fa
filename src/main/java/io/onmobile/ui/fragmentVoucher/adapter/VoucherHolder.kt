/*
 * Fills one voucher row with the title, plus nominal and price formatted by
 * GeneralMethod.setKursIndo. A detail area is shown only when the product info has text once
 * trimmed. Taps on that area go to VoucherView.onAction with the row's position and the tapped
 * view.
 */
package io.onmobile.ui.fragmentVoucher.adapter

import android.content.Context
import android.view.View

import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseItemRecyclerViewHolder
import io.onmobile.data.model.response.listVoucher.ItemVoucher
import io.onmobile.ui.fragmentVoucher.VoucherView
import io.onmobile.ui.generic.GeneralMethod

import kotlinx.android.synthetic.main.item_voucher.view.*

class VoucherHolder(mContext: Context, itemView: View, itemClickListener: BaseAdapterItemReyclerView.OnItemClickListener?, longItemClickListener: BaseAdapterItemReyclerView.OnLongItemClickListener?, var voucherView: VoucherView?) : BaseItemRecyclerViewHolder<ItemVoucher>(mContext, itemView, itemClickListener, longItemClickListener) {

   override fun bind(data: ItemVoucher?) {
      itemView.textTitle.text = data?.pRDETAIL
      // If data or nOMINAL is null, toString yields the string "null", and that string is what
      // setKursIndo receives. The same holds for pRICE below.
      itemView.textNominal.text = "Nominal : ${GeneralMethod.setKursIndo(data?.nOMINAL.toString())}"
      itemView.textHarga.text = "Harga : ${GeneralMethod.setKursIndo(data?.pRICE.toString())}"
      // For example, an info value of "  " trims to "", so the detail area is hidden; a null data
      // hides it as well.
      if(data?.pRINFO?.trim()?.toString() == null || data?.pRINFO?.trim()?.toString() == "" || data?.pRINFO?.trim()?.toString() == " ") itemView.layoutDetail.visibility = View.GONE else itemView.layoutDetail.visibility = View.VISIBLE
      itemView.layoutDetail?.setOnClickListener(object : View.OnClickListener{
         override fun onClick(v: View?) {
            // adapterPosition is read when the tap happens, so a recycled row reports its current
            // position.
            voucherView?.onAction(adapterPosition, v!!)
         }
      })
   }
}

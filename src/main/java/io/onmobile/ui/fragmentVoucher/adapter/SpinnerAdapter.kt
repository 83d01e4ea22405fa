/*
 * Supplies spinner rows for a list of VoucherItem. Each row shows an icon that
 * GeneralMethod.changeStaticIconVoucher picks from the item's title, plus the title text. The
 * inflater is built once from the activity, and getView inflates item_spinner afresh for each
 * position. Drop-down rows reuse the same getView output.
 */
package io.onmobile.ui.fragmentVoucher.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.ImageView
import android.widget.TextView

import io.onmobile.R
import io.onmobile.data.model.VoucherItem
import io.onmobile.ui.generic.GeneralMethod

class SpinnerAdapter(private val context: Activity, private val item: ArrayList<VoucherItem>) : BaseAdapter() {
   private var inflter: LayoutInflater? = null

   init {
      inflter = LayoutInflater.from(context)
   }

   override fun getCount(): Int {
      return item.size
   }

   /**
    * Returns null for every position, so any item data has to be read from item by index, as
    * getView does.
    */
   override fun getItem(i: Int): Any? {
      return null
   }

   override fun getItemId(i: Int): Long {
      return 0
   }

   override fun getView(pos: Int, p1: View?, p2: ViewGroup?): View {
      var view = inflter!!.inflate(R.layout.item_spinner, null)
      // A null title throws here through !!, before the row's text is set.
      GeneralMethod.changeStaticIconVoucher(item[pos].title!!,
         view!!.findViewById(R.id.icon) as ImageView, context)
      var text = view!!.findViewById(R.id.textTitle) as TextView
      text.text = item[pos].title
      return view
   }

   /**
    * BaseAdapter's default drop-down view calls getView, so the open list looks the same as the
    * selected row.
    */
   override fun getDropDownView(position: Int, convertView: View?, parent: ViewGroup?): View {
      var view: View = super.getDropDownView(position, convertView, parent)
      return view
   }
}

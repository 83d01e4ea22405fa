/*
 * Fills a spinner with ItemProductDonasi entries. It inflates item_simple_spinner for each row and
 * writes the entry's desc into textTitle.
 */
package io.onmobile.ui.fragmentDonation.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter

import io.onmobile.R
import io.onmobile.data.model.response.listDonation.ItemProductDonasi
import kotlinx.android.synthetic.main.item_simple_spinner.view.*

class SpinnerProductAdapter(context: Activity, private var item: ArrayList<ItemProductDonasi>) : BaseAdapter() {

    private var inflter: LayoutInflater = LayoutInflater.from(context)
    override fun getView(position: Int, p1: View?, p2: ViewGroup?): View? {
        // A new row is inflated on every call, and the recycled view p1 is never reused.
        val view: View = inflter.inflate(R.layout.item_simple_spinner, null)
        view.apply {
            // Shows the description, as the product list dialog does.
            textTitle?.text = item[position].desc
        }
        return view
    }

    // No item object is returned, so a selection has to be looked up by position in the list
    // passed to the constructor.
    override fun getItem(position: Int): Any? {
        return null
    }

    override fun getItemId(position: Int): Long {
        return 0
    }

    override fun getCount(): Int {
        // The row count follows the list size, so an empty list shows no rows.
        return item.size
    }

}

/*
 * Shows the NAME of each DETAILItem as a spinner row.
 */
package io.onmobile.ui.fragmentFinance

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import io.onmobile.R
import io.onmobile.data.model.response.finance.DETAILItem

class SpinnerAdapter(context: Activity, private val item: ArrayList<DETAILItem>) : BaseAdapter() {
    private val inflter: LayoutInflater = LayoutInflater.from(context)

    @SuppressLint("InflateParams")
    override fun getView(i: Int, view: View?, p2: ViewGroup?): View {
        // A fresh row is inflated on every call and the recycled view is ignored; i must be below
        // getCount.
        val vi = inflter.inflate(R.layout.item_simple_spinner, null).apply {
            this?.findViewById<TextView>(R.id.textTitle)?.apply {
                this.text = item[i].nAME
            }
        }
        return vi
    }

    /**
     * No item or id is exposed, so a selection must be resolved by its position in the list passed
     * in.
     */
    override fun getItem(p0: Int): Any? {
        return null
    }

    override fun getItemId(p0: Int): Long {
        return 0
    }

    override fun getCount(): Int {
        return item.size
    }
}

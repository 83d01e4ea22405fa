/*
 * Feeds a list of RESItemBank entries to a spinner and shows each entry's bNAME in the textTitle
 * view of item_simple_spinner. The count is the list size, but getItem returns null and getItemId
 * returns 0 for every position, so callers read the selection by index into the list.
 */
package io.onmobile.ui.activityTransfer

import android.annotation.SuppressLint
import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import io.onmobile.R
import io.onmobile.data.model.response.transfer.amanah.RESItemBank

class SpinnerAdapter(context: Activity, private val item: ArrayList<RESItemBank>) : BaseAdapter() {

    private val inflter: LayoutInflater = LayoutInflater.from(context)
    override fun getCount(): Int { return item.size }
    override fun getItem(i: Int): Any? { return null }
    override fun getItemId(i: Int): Long { return 0 }

    override fun getView(i: Int, view: View?, viewGroup: ViewGroup?): View {
        // Inflates a fresh view on each call without a parent and ignores the recycled view that
        // was passed in.
        @SuppressLint("ViewHolder") val view = inflter.inflate(R.layout.item_simple_spinner, null)
        view?.findViewById<TextView>(R.id.textTitle)?.text = item[i].bNAME
        return view
    }
}

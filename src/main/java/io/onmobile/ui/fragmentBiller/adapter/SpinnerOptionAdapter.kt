/*
 * Adapts QuantaItem entries to a spinner, one row per list entry, each showing the entry's name in
 * the textTitle view of item_simple_spinner.
 */
package io.onmobile.ui.fragmentBiller.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import io.onmobile.R
import io.onmobile.data.model.response.QuantaItem

class SpinnerOptionAdapter(context: Context, item: ArrayList<QuantaItem>) : BaseAdapter() {

    private val inflter = LayoutInflater.from(context)
    private var item: ArrayList<QuantaItem> = item

    override fun getCount(): Int {
        return item.size
    }

    override fun getItem(p0: Int): Any? {
        return null
    }

    override fun getItemId(p0: Int): Long {
        return 0
    }

    override fun getView(p0: Int, p1: View?, p2: ViewGroup?): View {
        // Inflates a new row on each call without reusing p1; passing p2 with false lets layout
        // params resolve without attaching the row.
        val view = inflter.inflate(R.layout.item_simple_spinner, p2, false)
        view.findViewById<TextView>(R.id.textTitle)?.text = item[p0].name
        return view
    }
}

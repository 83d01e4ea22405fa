/*
 * Feeds an auto-complete field with ValueInputReceipt suggestions matched on their valueIdpel
 * text. The filter searches a private copy of the starting list and then replaces the adapter's
 * own contents with the matches. getView renders each match as a single text row. Because matching
 * always runs against the copy, a shorter or cleared query brings back items that an earlier query
 * removed.
 */
package io.onmobile.ui.activityReceipt.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import io.onmobile.R
import io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt
import kotlin.math.min

class AutoCompleteIdpelAdapter(context: Context, dataKbm: ArrayList<ValueInputReceipt>): ArrayAdapter<ValueInputReceipt>(context,0,dataKbm) {
    /**
     * Snapshot of the full list. publishResults clears the adapter's backing list, so this copy is
     * what every later query filters.
     */
    private var dataItem: ArrayList<ValueInputReceipt> = ArrayList(dataKbm)

    // Show at most five suggestions.
    override fun getCount(): Int {
        return min(5, super.getCount())
    }

    override fun getFilter(): Filter {
        return dataItemFilter
    }

    private val dataItemFilter = object : Filter(){
        override fun performFiltering(charSequence: CharSequence?): Filter.FilterResults {
            val fltResult = Filter.FilterResults()
            val tempList: ArrayList<ValueInputReceipt> = ArrayList()
            // A null or empty query restores the whole snapshot.
            if (charSequence.isNullOrEmpty()){
                tempList.addAll(dataItem)
            } else {
                // Matching is a case-insensitive substring test; for example, the query " 12AB "
                // becomes "12ab" and matches a valueIdpel of "5512ABC".
                val filterPattern = charSequence.toString().toLowerCase().trim { it <= ' ' }
                for (item in dataItem) {
                    if (item.valueIdpel?.toLowerCase()?.contains(filterPattern)!!)
                        tempList.add(item)
                }
            }
            fltResult.values = tempList
            return fltResult
        }

        override fun publishResults(charSequence: CharSequence?, fltResult: Filter.FilterResults?) {
            clear()
            addAll(fltResult?.values as ArrayList<ValueInputReceipt>)
        }

        // This is the text placed in the field when a suggestion is picked.
        override fun convertResultToString(resultValue: Any): CharSequence? {
            return (resultValue as ValueInputReceipt).valueIdpel
        }
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val view = convertView ?: LayoutInflater.from(context).inflate(R.layout.item_autocomplete_manual,parent,false)

        val textKat = view.findViewById<TextView>(R.id.text)
        val item = getItem(position)
        if (item != null && textKat != null){
            textKat.text = item.valueIdpel
        }
        return view
    }

}

/*
 * Backs an autocomplete field with DELItem entries, matching typed text against DEN and showing
 * DEN with DEC on each row. A private Filter searches a fixed copy of the list, and publishResults
 * swaps its matches into the adapter's visible items. Picking a suggestion puts that item's DEN
 * into the field.
 */
package io.onmobile.ui.fragmentTrain.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import io.onmobile.R
import io.onmobile.data.model.response.cekKai.station.DELItem

class AutoCompleteDesAdapter(context: Context, dataKbm: ArrayList<DELItem>) :
    ArrayAdapter<DELItem>(context, 0, dataKbm) {
    /**
     * ArrayAdapter shows the very list it was given, and publishResults clears it. Keeping this
     * copy means each search runs against the full set rather than the last result.
     */
    private var dataItem: ArrayList<DELItem>
    private val dataItemFilter: Filter

    init {
        dataItem = ArrayList(dataKbm)
        dataItemFilter = object : Filter() {

            override fun performFiltering(charSequence: CharSequence?): FilterResults {
                val filterResults = FilterResults()
                val suggestion = ArrayList<DELItem>()

                if (charSequence == null || charSequence.isEmpty()) {
                    suggestion.addAll(dataItem)
                } else {
                    // Lower-casing both sides makes the match case-insensitive: " Ab " becomes
                    // "ab" and keeps any item whose DEN contains "ab". Whitespace-only input trims
                    // to "", which every DEN contains, so all items come back.
                    val filterPattern = charSequence.toString().toLowerCase().trim { it <= ' ' }
                    for (paymentType in dataItem) {
                        if (paymentType.DEN!!.toLowerCase().contains(filterPattern)) {
                            suggestion.add(paymentType)
                        }
                    }
                }
                filterResults.values = suggestion
                filterResults.count = suggestion.size
                return filterResults
            }

            override fun convertResultToString(resultValue: Any): CharSequence? {
                return (resultValue as DELItem).DEN
            }

            // Runs on the UI thread after performFiltering finishes on a worker thread; clear and
            // addAll refresh the dropdown with the matches.
            override fun publishResults(charSequence: CharSequence?, results: FilterResults?) {
                clear()
                addAll(results?.values as ArrayList<DELItem>)
            }
        }
    }

    override fun getFilter(): Filter {
        return dataItemFilter
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused when given, so item_autocomplete is inflated only for new rows,
        // and both texts are reassigned on every call.
        var convertView = convertView
        if (convertView == null) {
            convertView = LayoutInflater.from(context)
                .inflate(R.layout.item_autocomplete, parent, false)
        }

        val textValue = convertView!!.findViewById<TextView>(R.id.textValue)
        val textClass = convertView.findViewById<TextView>(R.id.textClass)
        val paymentType1 = getItem(position)

        if (paymentType1 != null) {

            textValue?.text = paymentType1.DEN
            textClass?.text = "Kode : ${paymentType1.DEC}"

        }

        return convertView

    }
}

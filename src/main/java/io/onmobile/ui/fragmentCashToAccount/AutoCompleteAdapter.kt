/*
 * Supplies bank suggestions for an autocomplete field: each row shows a bank's cSMKBTNAMA and its
 * cSMKBTKODE, and typing narrows the list by name. The filter reads from a private copy of the
 * starting list and writes its matches back into the adapter, so the full set survives repeated
 * filtering.
 */
package io.onmobile.ui.fragmentCashToAccount

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.Filter
import android.widget.TextView
import io.onmobile.R
import io.onmobile.data.model.response.transfer.bank.ListBankItem
import java.util.Locale

class AutoCompleteAdapter(context: Context, dataKbm: List<ListBankItem>) :
    ArrayAdapter<ListBankItem>(context, 0, dataKbm) {

    // Copy kept apart from the adapter's own list, which clear() empties while filtering
    private var dataKbmFull: List<ListBankItem>? = ArrayList(dataKbm)

    override fun getFilter(): Filter {
        return dataKbmFilter
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        var view = convertView
        // Reuses a recycled row when given one, inflating item_autocomplete only when convertView
        // is null.
        if (view == null) {
            view = LayoutInflater.from(context).inflate(
                R.layout.item_autocomplete, parent, false
            )
        }

        val bankname = view!!.findViewById<TextView>(R.id.edt_bank_name)
        val bankcode = view.findViewById<TextView>(R.id.textClass)
        val item = getItem(position)
        if (item != null) {
            bankname?.text = item.cSMKBTNAMA
            bankcode?.text = "Kode : ${item.cSMKBTKODE}"
        }
        return view
    }

    private val dataKbmFilter = object : Filter() {
        // When a suggestion is picked, the field gets the bank name, not the code line.
        override fun convertResultToString(resultValue: Any): CharSequence? {
            return (resultValue as ListBankItem).cSMKBTNAMA
        }

        override fun performFiltering(constraint: CharSequence?): FilterResults {
            val results = FilterResults()
            val suggestion = ArrayList<ListBankItem>()

            // Null or empty input shows every bank again.
            if (constraint == null || constraint.isEmpty()) {
                suggestion.addAll(dataKbmFull!!)
            } else {
                // Matching ignores case and surrounding whitespace: typing "ALP" becomes "alp" and
                // matches a bank named "Bank Alpha".
                val filterPattern = constraint.toString().lowercase(Locale.getDefault()).trim { it <= ' ' }
                for (item in dataKbmFull!!) {
                    if (item.cSMKBTNAMA?.lowercase(Locale.getDefault())!!.contains(filterPattern)) {
                        suggestion.add(item)
                    }
                }
            }
            results.values = suggestion
            results.count = suggestion.size

            return results
        }

        override fun publishResults(constraint: CharSequence?, results: FilterResults?) {
            // Replaces the adapter's shown list with the matches; dataKbmFull stays untouched,
            // which is why later searches can widen again.
            clear()
            addAll(results?.values as MutableList<ListBankItem>)
        }
    }
}

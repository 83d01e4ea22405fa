/*
 * Supplies list rows for bank accounts, each showing the bank name, the account number and the
 * holder's name prefixed with A/n. getView inflates item_bank only when no recycled view is
 * offered and caches its three text views in a tag holder. Later calls reuse those views instead
 * of looking them up again.
 */
package io.onmobile.ui.activityTiketDeposit.adapter

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import io.onmobile.R
import io.onmobile.data.model.authRequest.deposit.OItem

class BankAdapter(private val dataSet: ArrayList<OItem>, internal var mContext: Activity) :
    ArrayAdapter<OItem>(mContext, R.layout.item_modul, dataSet) {
    private class ViewHolder {
        internal var textNameBank: TextView? = null
        internal var textNoRek: TextView? = null
        internal var textNama: TextView? = null
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Get the data item for this position
        val item = getItem(position)
        // Check if an existing view is being reused, otherwise inflate the view
        val viewHolder: ViewHolder

        val result: View
        if (convertView == null) {

            viewHolder = ViewHolder()
            val inflater = LayoutInflater.from(context)
            result = inflater.inflate(R.layout.item_bank, parent, false)
            viewHolder.textNameBank = result.findViewById(R.id.textNameBank)
            viewHolder.textNoRek = result.findViewById(R.id.textNoRek)
            viewHolder.textNama = result.findViewById(R.id.textAn)

            result.tag = viewHolder
        } else {
            // This cast depends on every recycled view having come from the branch above, which
            // always sets a ViewHolder tag.
            viewHolder = convertView.tag as ViewHolder
            result = convertView
        }

        // If the item or any cached view is null, the exception is caught and printed. The row
        // then keeps whatever text it already showed.
        try {
            viewHolder.textNameBank!!.text = item!!.bANK
            viewHolder.textNoRek!!.text = item.nOREK
            viewHolder.textNama!!.text = "A/n " + item.nAMA
        } catch (e: Exception) {
            println("error : $e")
        }

        return result
    }
}

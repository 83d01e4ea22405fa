/*
 * Handles a pick from a years list dialog by copying the chosen entry into the textValueTahunPbb
 * view of another dialog and closing the list. An IllegalArgumentException leaves the list open.
 */
package io.onmobile.ui.activityCollective.listMember

import android.app.Dialog
import android.content.DialogInterface
import android.widget.TextView

import io.onmobile.R

class YearsClickListener(private val dialog1: Dialog, private val dataYears: Array<String>) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        try {
            val view = dialog1.findViewById<TextView>(R.id.textValueTahunPbb)
            view.text = dataYears[i].toString()
            di.dismiss()
        } catch (ignored: IllegalArgumentException) {
        }
    }
}

/*
 * Handles a pick from a list dialog by showing the chosen label in the textValueTahunPbb view of a
 * separate dialog and storing the matching id in postData.taxType.
 */
package io.onmobile.ui.activityCollective.listMember

import android.app.Dialog
import android.content.DialogInterface
import android.widget.TextView

import io.onmobile.R
import io.onmobile.data.model.authRequest.collective.PostGroup

class JenisPajakClickListener(private val dialog1: Dialog, private val dataJenisPajak: Array<String>,
                              private val postData: PostGroup, private val dataIdJenisPajak: Array<String>) : DialogInterface.OnClickListener {

    override fun onClick(di: DialogInterface, i: Int) {
        // Both arrays are read at the same index i, so they must line up entry for entry; an
        // IllegalArgumentException skips the rest, leaving the list open.
        try {
            val view = dialog1.findViewById<TextView>(R.id.textValueTahunPbb)
            view.text = dataJenisPajak[i].toString()
            postData.taxType = dataIdJenisPajak[i].toString()
            di.dismiss()
        } catch (ignored: IllegalArgumentException) {
        }

    }
}

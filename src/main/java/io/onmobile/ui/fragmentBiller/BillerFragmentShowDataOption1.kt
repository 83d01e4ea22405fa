/*
 * Dialog item listener that writes the id of the chosen QuantaItem into the EditText and closes
 * the dialog. The selected index points into items.
 */
package io.onmobile.ui.fragmentBiller

import android.content.DialogInterface
import android.widget.EditText
import io.onmobile.data.model.response.QuantaItem

internal class BillerFragmentShowDataOption1(
        private val editText: EditText,
        private val items: ArrayList<QuantaItem>
) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, selected: Int) {
        try {
            // An IllegalArgumentException from these calls is caught and ignored, leaving the
            // dialog open.
            editText.setText(items[selected].id)
            dialogInterface.dismiss()
        } catch (exception: IllegalArgumentException) {
        }

    }
}

/*
 * Click listener that dismisses the dialog it was built with, whatever view is clicked.
 */
package io.onmobile.ui.fragmentPayBuy

import android.app.Dialog
import android.view.View

internal class PostpaidDialogDismissListener(private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}

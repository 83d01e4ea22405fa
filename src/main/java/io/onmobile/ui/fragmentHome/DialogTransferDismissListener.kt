/*
 * Click listener that dismisses the given transfer dialog whenever its view is clicked.
 */
package io.onmobile.ui.fragmentHome

import android.app.Dialog
import android.view.View

internal class DialogTransferDismissListener(private val dialog: Dialog) : View.OnClickListener {


    override fun onClick(v: View?) {
        dialog.dismiss()
    }
}

/*
 * Dialog button listener that just dismisses the dialog; one shared stateless instance.
 */
package io.onmobile.ui.fragmentCashToAccount

import android.content.DialogInterface

internal object DialogConfirmationListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}

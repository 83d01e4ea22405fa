/*
 * Shared dialog button listener that only dismisses the dialog, whichever button is pressed.
 */
package io.onmobile.ui.fragmentPdam

import android.content.DialogInterface

internal object DialogConfirmationClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }
}

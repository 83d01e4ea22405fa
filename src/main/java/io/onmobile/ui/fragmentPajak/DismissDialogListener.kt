/*
 * Shared click listener that only dismisses the dialog it is attached to.
 */
package io.onmobile.ui.fragmentPajak

import android.content.DialogInterface

internal object DismissDialogListener : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
    }
}

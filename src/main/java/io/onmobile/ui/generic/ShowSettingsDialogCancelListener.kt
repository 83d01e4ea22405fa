package io.onmobile.ui.generic

import android.content.DialogInterface

/**
 * Shared, stateless button listener that only cancels the dialog it belongs to.
 */
object ShowSettingsDialogCancelListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()

    }
}

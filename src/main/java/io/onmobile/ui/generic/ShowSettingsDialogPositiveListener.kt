/*
 * Positive-button listener for the settings dialog. It cancels the dialog first, then calls
 * GeneralMethod.openSettings with the stored activity.
 */
package io.onmobile.ui.generic

import android.app.Activity
import android.content.DialogInterface

class ShowSettingsDialogPositiveListener (private val activity: Activity) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.cancel()
        GeneralMethod.openSettings(activity)

    }
}

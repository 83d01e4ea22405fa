/*
 * Stateless singleton button listener that only dismisses whichever dialog invoked it.
 */
package io.onmobile.ui.fragmentBiller

import android.content.DialogInterface

internal object BillerFragmentShowDialogConfirmation2 : DialogInterface.OnClickListener {
    override fun onClick(dialogInterface: DialogInterface, selected: Int) {
        dialogInterface.dismiss()
    }
}

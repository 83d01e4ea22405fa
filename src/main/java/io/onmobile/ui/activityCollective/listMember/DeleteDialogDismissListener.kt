/*
 * Stateless dialog button listener that dismisses whichever dialog called it and ignores the
 * button index.
 */
package io.onmobile.ui.activityCollective.listMember

import android.content.DialogInterface

object DeleteDialogDismissListener : DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        di.dismiss()
    }
}

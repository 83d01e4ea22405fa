/*
 * Dismisses the dialog on any button; which is ignored.
 */
package io.onmobile.ui.activityCollective.detailCollective

import android.content.DialogInterface

val dialogConfirmationClickListener = DialogInterface.OnClickListener { dialog, which ->

    dialog.dismiss()

}

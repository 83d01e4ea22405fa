/*
 * Click listener that closes the dialog it was built with, whichever view was tapped.
 */
package io.onmobile.ui.activityCollective.listMember

import android.app.Dialog
import android.view.View

class AddMemberPbbDismissListener(private val dialog: Dialog) : View.OnClickListener {

    override fun onClick(v: View) {
        dialog.dismiss()
    }
}

/*
 * Click listener that dismisses the Dialog it was built with, whatever view is clicked.
 */
package io.onmobile.ui.activityCollective.detailCollective

import android.app.Dialog
import android.view.View

class DialogMemberCloseListener(
        private val dialogMember: Dialog
) : View.OnClickListener {
    override fun onClick(v: View?) {
        dialogMember.dismiss()
    }
}

/*
 * Singleton dialog click handler that dismisses the clicked dialog, whatever button index it gets.
 */
package io.onmobile.ui.fragmentDonation

import android.content.DialogInterface

object DonationDismissListener: DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface?, i: Int) {
        di!!.dismiss()
    }
}

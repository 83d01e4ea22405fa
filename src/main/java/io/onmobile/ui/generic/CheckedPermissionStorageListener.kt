/*
 * Dexter listener for storage permissions. The callback runs only if every requested permission is
 * granted, and a permanent denial of any one brings up the settings dialog. Both checks are
 * independent, so a report with mixed results can trigger just the dialog.
 */
package io.onmobile.ui.generic

import android.app.Activity
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class CheckedPermissionStorageListener(private val callUnit : () -> Unit,
                                       private val activity: Activity) : MultiplePermissionsListener{
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        if (report.areAllPermissionsGranted()) {
            callUnit()
        }

        if (report.isAnyPermissionPermanentlyDenied) {
            GeneralMethod.showSettingsDialog(activity)
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>,
        token: PermissionToken
    ) {
        token.continuePermissionRequest()
    }
}

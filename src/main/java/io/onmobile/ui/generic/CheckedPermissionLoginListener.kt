/*
 * Dexter listener for a permission group. The callback runs only when every requested permission
 * was granted, and the settings dialog appears when any was permanently denied. A partial grant
 * with no permanent denial does neither, so the user stays on the current screen.
 */
package io.onmobile.ui.generic

import android.app.Activity
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class CheckedPermissionLoginListener(private val callUnit : () -> Unit,
                                     private val activity: Activity) : MultiplePermissionsListener {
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
        // Skips the rationale and continues the request.
        token.continuePermissionRequest()
    }
}

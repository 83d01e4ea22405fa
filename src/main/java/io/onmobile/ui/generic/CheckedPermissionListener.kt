/*
 * Dexter listener for several permissions at once. Each granted fine-location response runs
 * callUnit and each granted phone-state response runs callUnit2, so one report can trigger both.
 * Once the grants are handled, it offers the settings dialog if any permission was permanently
 * denied.
 */
package io.onmobile.ui.generic

import android.Manifest
import android.app.Activity
import com.karumi.dexter.MultiplePermissionsReport
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.multi.MultiplePermissionsListener

class CheckedPermissionListener(private val callUnit : () -> Unit,
                                private val callUnit2 : () -> Unit,
                                private val activity: Activity) :
    MultiplePermissionsListener {
    override fun onPermissionsChecked(report: MultiplePermissionsReport) {
        for (response in report.grantedPermissionResponses) {
            if (response.permissionName == Manifest.permission.ACCESS_FINE_LOCATION) {
                callUnit()
            }

            if (response.permissionName == Manifest.permission.READ_PHONE_STATE) {
                callUnit2()
            }
        }
        // This runs after the grant loop, so the callbacks for granted permissions still fire even
        // when another permission leads to the settings dialog.
        if (report.isAnyPermissionPermanentlyDenied) {
            GeneralMethod.showSettingsDialog(activity)
        }
    }

    override fun onPermissionRationaleShouldBeShown(
        permissions: MutableList<PermissionRequest>,
        token: PermissionToken
    ) {
        // The request goes straight on without showing any rationale.
        token.continuePermissionRequest()
    }
}

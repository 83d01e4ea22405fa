/*
 * Dexter listener for a single permission. A grant runs the callback, any denial opens the
 * settings dialog, and the rationale step is skipped.
 */
package io.onmobile.ui.generic

import android.app.Activity
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

class CheckedPermissionSingleListener (private val callUnit : () -> Unit,
                                       private val mActivity : Activity) :
    PermissionListener {
    override fun onPermissionDenied(response: PermissionDeniedResponse) {
        // Unlike the multi-permission listeners in this package, this runs for every denial, not
        // only permanent ones.
        GeneralMethod.showSettingsDialog(mActivity)
    }

    override fun onPermissionRationaleShouldBeShown(
        permission: PermissionRequest?,
        token: PermissionToken?
    ) {
        // Dexter may pass a null token here. In that case nothing is continued.
        token?.continuePermissionRequest()
    }

    override fun onPermissionGranted(response: PermissionGrantedResponse) {
        callUnit()
    }
}

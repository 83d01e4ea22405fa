/*
 * Click listener that, once the camera permission is granted, opens QrCodeActivity from the biller
 * fragment with request code 98. The scan result returns to the fragment under that code.
 */
package io.onmobile.ui.fragmentBiller

import android.Manifest
import android.content.Intent
import android.view.View
import io.onmobile.ui.fragmentPln.QrCodeActivity
import io.onmobile.ui.generic.GeneralMethod

internal class BillerFragmentInitData13(private val fragment: BillerFragment) : View.OnClickListener {

    override fun onClick(v: View?) {
        GeneralMethod.checkedPermissionSingle(fragment.mActivity, Manifest.permission.CAMERA) {
            val intent = Intent(fragment.mActivity, QrCodeActivity::class.java)
            fragment.startActivityForResult(intent, 98)
        }
    }

}

/*
 * Shows a short toast on the given activity for any Dexter request error. The error value itself
 * is never read.
 */
package io.onmobile.ui.generic

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequestErrorListener

class CheckedPermissionSingleErrorListener (private val mActivity : Activity) :
    PermissionRequestErrorListener {
    override fun onError(error: DexterError?) {
        Toast.makeText(mActivity as Context, "Error occurred!", Toast.LENGTH_SHORT).show()
    }
}

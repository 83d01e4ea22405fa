/*
 * Error listener for storage permission requests. Every Dexter error produces the same short
 * toast, whatever its kind.
 */
package io.onmobile.ui.generic

import android.app.Activity
import android.content.Context
import android.widget.Toast
import com.karumi.dexter.listener.DexterError
import com.karumi.dexter.listener.PermissionRequestErrorListener

class CheckedPermissionStorageErrorListener(private val activity: Activity) : PermissionRequestErrorListener{
    override fun onError(error: DexterError?) {
        Toast.makeText(activity as Context, "Error occurred!", Toast.LENGTH_SHORT).show()
    }
}

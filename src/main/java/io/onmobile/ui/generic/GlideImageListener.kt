/*
 * Glide listener for a drawable bound to an ImageView. On a load failure it hands the saved bank
 * name and the view to GeneralMethod.checkedBankName, and does so only when bank data is stored.
 */
package io.onmobile.ui.generic

import android.graphics.drawable.Drawable
import android.widget.ImageView
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import io.onmobile.data.local.Preferences

class GlideImageListener(private val preferences : Preferences,
                         private val imageView: ImageView) : RequestListener<Drawable> {

    override fun onLoadFailed(
        e: GlideException?,
        model: Any,
        target: Target<Drawable>,
        isFirstResource: Boolean
    ): Boolean {
        if (preferences.nameBank != null) {
            GeneralMethod.checkedBankName(
                preferences.nameBank?.nameBank,
                imageView
            )
        }
        // Returning true tells Glide the failure is handled, so it is not passed on to the target.
        // This holds even when no bank name is stored and nothing else is done.
        return true
    }

    override fun onResourceReady(
        resource: Drawable,
        model: Any,
        target: Target<Drawable>,
        dataSource: DataSource,
        isFirstResource: Boolean
    ): Boolean {
        // Returning false lets Glide put the loaded drawable on the target as normal.
        return false
    }
}

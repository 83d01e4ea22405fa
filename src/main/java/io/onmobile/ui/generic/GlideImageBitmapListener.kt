/*
 * Glide listener for bitmaps. When a bitmap is ready, it converts it with ImageUtil.convert,
 * stores the result in Hawk under "bitmap_image_logo" and prints it. Both methods return false, so
 * Glide still hands the result or the failure to its target as usual.
 */
package io.onmobile.ui.generic

import android.graphics.Bitmap
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.orhanobut.hawk.Hawk
import io.onmobile.util.ImageUtil

class GlideImageBitmapListener : RequestListener<Bitmap> {
    override fun onLoadFailed(
        e: GlideException?,
        model: Any?,
        target: Target<Bitmap>?,
        isFirstResource: Boolean
    ): Boolean {
        return false
    }

    override fun onResourceReady(
        resource: Bitmap?,
        model: Any?,
        target: Target<Bitmap>?,
        dataSource: DataSource?,
        isFirstResource: Boolean
    ): Boolean {
        // The conversion runs twice, once for storage and once for the printout.
        Hawk.put("bitmap_image_logo", ImageUtil.convert(resource))
        println("bitmap_image_logo : " + ImageUtil.convert(resource))
        return false
    }
}

/*
 * Converts between bitmaps and base64 text. Encoding writes a lossless PNG and then base64 with
 * DEFAULT flags, which include line breaks. Decoding reverses both steps, so the string from one
 * convert feeds the other.
 */
package io.onmobile.util

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import java.io.ByteArrayOutputStream

/** Bitmaps to base64 text and back, for images kept in Hawk. */
object ImageUtil {

    /** Null when the text is not a base64 image. */
    @JvmStatic
    fun convert(base64Str: String): Bitmap? {
        val decodedBytes = Base64.decode(base64Str, Base64.DEFAULT)
        return BitmapFactory.decodeByteArray(decodedBytes, 0, decodedBytes.size)
    }

    /** PNG as base64 text; "" for no bitmap. */
    @JvmStatic
    fun convert(bitmap: Bitmap?): String {
        if (bitmap == null) return ""
        val outputStream = ByteArrayOutputStream()
        bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream)
        return Base64.encodeToString(outputStream.toByteArray(), Base64.DEFAULT)
    }
}

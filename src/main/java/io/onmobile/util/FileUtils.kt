/*
 * Holds one helper that resolves picked Uris to paths. Its query step only gathers a path or a
 * display name, and any failure there falls through to copying.
 */
package io.onmobile.util

import android.content.Context
import android.net.Uri
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File

object FileUtils {

    /**
     * A file path for a picked Uri: its own path for a file Uri, the media store's data column
     * when it names a readable file, else a copy of the content in the cache directory.
     */
    @JvmStatic
    fun getRealPath(context: Context, uri: Uri): String {
        // A file Uri with no path yields an empty string.
        if ("file".equals(uri.scheme, true)) return uri.path ?: ""

        var name: String? = null
        try {
            context.contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val data = cursor.getColumnIndex(MediaStore.MediaColumns.DATA)
                    if (data >= 0) {
                        val path = cursor.getString(data)
                        if (path != null && File(path).canRead()) return path
                    }
                    val display = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (display >= 0) name = cursor.getString(display)
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        // Only the part after the last '/' is kept, and an empty name, "." or ".." fall back to
        // "picked_file"; for example, a display name "docs/a.pdf" becomes "a.pdf" in the cache
        // directory.
        val file = File(context.cacheDir, (name ?: uri.lastPathSegment)?.substringAfterLast('/')?.takeIf { it.isNotEmpty() && it != "." && it != ".." } ?: "picked_file")
        // outputStream() truncates an existing file, so a later pick with the same name replaces
        // the earlier copy.
        context.contentResolver.openInputStream(uri)?.use { input ->
            file.outputStream().use { input.copyTo(it) }
        }
        return file.absolutePath
    }
}

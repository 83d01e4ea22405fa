/*
 * Derives a device identifier from the DRM device-unique-id property of the scheme with the fixed
 * UUID below. It hashes that property with SHA-256 and hex-encodes the hash through the
 * toHexString extension. Below API 18, or on any exception, it returns null.
 */
package io.onmobile.util

import android.media.MediaDrm
import android.os.Build
import java.io.IOException
import java.security.MessageDigest
import java.util.UUID

object UniqueDeviceID {

    fun getUniqueId(): String? {
        var mediaDrm: MediaDrm? = null
        // Device ID from the Widevine DRM provider, hashed with SHA-256
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2) {
            val uuid = UUID(-0x121074568629b532L, -0x5c37d8232ae2de13L)
            try {
                mediaDrm = MediaDrm(uuid)
                val id = mediaDrm.getPropertyByteArray(MediaDrm.PROPERTY_DEVICE_UNIQUE_ID)
                val digest = MessageDigest.getInstance("SHA-256")
                digest.update(id)
                val array = digest.digest()
                // SHA-256 yields 32 bytes, so the result is 64 lowercase hex characters.
                array.toHexString()
            } catch (ignored: Exception) {
                null
            } finally {
                // Runs on success and on failure; mediaDrm stays null if the constructor threw, so
                // nothing is closed then. API 28 and up uses close(), older versions use
                // release().
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    mediaDrm?.close()
                } else {
                    mediaDrm?.release()
                }
            }
        } else {
            null
        }
    }

    /**
     * Formats each byte as two lowercase hex digits and joins them without a separator
     */
    @Throws(IOException::class)
    fun ByteArray.toHexString(): String {
        return joinToString(
            separator = ""
        ) { eachByte -> "%02x".format(eachByte) }
    }
}

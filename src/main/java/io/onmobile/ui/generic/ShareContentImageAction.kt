/*
 * Function object that shares a QR-code image and invitation text through the system chooser.
 * Invoking it calls shareContent, which does nothing when the activity is null. By default, the QR
 * code and link point to the Play Store page for the app's own package. A non-empty code replaces
 * that link, and the code's "referrer" query parameter, if present, is quoted in the text as the
 * referral code.
 */
package io.onmobile.ui.generic

import android.app.Activity
import android.content.Intent
import android.graphics.BitmapFactory
import android.graphics.Color
import android.net.Uri
import android.provider.MediaStore
import io.onmobile.R
import io.onmobile.util.GenerateQrCode

class ShareContentImageAction(private val activity: Activity?, private val code: String?) :
    () -> Unit {

    override fun invoke() {
        shareContent()
    }

    fun shareContent() {
        if (activity != null) {
            // The work is posted to the UI thread so the chooser can start from any caller thread.
            // If already on the UI thread, it runs right away.
            activity.runOnUiThread(object : Runnable {
                override fun run() {
                    var url_query: String? = null

                    var url_share = "http://play.google.com/store/apps/details?id=" + activity.packageName
                    if (code != null && code != "") {
                        val uri = Uri.parse(code)
                        url_query = uri.getQueryParameter("referrer")
                        url_share = code
                    }

                    val bitmap = GenerateQrCode.ProductLogo(
                        BitmapFactory.decodeResource(
                            activity.resources,
                            R.mipmap.iconmandiripay
                        ), url_share, true, Color.BLACK
                    )

                    // insertImage writes the QR bitmap to the shared media store and returns its
                    // content URI string. It returns null on failure, in which case the intent's
                    // stream extra is null.
                    val bmpUri = MediaStore.Images.Media.insertImage(
                            activity.contentResolver,
                            bitmap,
                            "Share content",
                            null
                        )?.let { Uri.parse(it) }

                    val intent = Intent(Intent.ACTION_SEND)
                    intent.type = "image/*"
                    intent.putExtra(
                        Intent.EXTRA_TEXT,
                        "Download aplikasi ONMOBILE, dan nikmati berbagai fitur menarik di dalamnya\n\n" +
                                (if (url_query != null) "Gunakan kode referral : $url_query\n\n" else "\n\n") +
                                        "Atau download aplikasinya hanya di : \n" + url_share
                    )
                    intent.putExtra(Intent.EXTRA_STREAM, bmpUri)

                    activity.startActivity(Intent.createChooser(intent, "Share with"))
                }
            })
        }
    }
}

/*
 * The scanner decodes a single code. Its callback sets the text as the "idpel" result and
 * finishes, so the first read ends the screen. The camera runs only between onResume and onPause.
 */
package io.onmobile.ui.fragmentPln

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import io.onmobile.R
import io.onmobile.base.BaseActivity
import io.onmobile.data.local.Preferences
import kotlinx.android.synthetic.main.activity_qr_code.*
import javax.inject.Inject

/**
 * Scans a QR or bar code with the camera and returns its text as the "idpel" extra.
 */
class QrCodeActivity : BaseActivity() {

    @Inject
    lateinit var preferences: Preferences

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent()?.let { it.inject(this) }
        setContentView(R.layout.activity_qr_code)
        // decodeSingle delivers one result, so finish follows the first code read.
        barcodeScanner.decodeSingle { result ->
            setResult(Activity.RESULT_OK, Intent().putExtra("idpel", result.text))
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        barcodeScanner.resume()
    }

    override fun onPause() {
        super.onPause()
        barcodeScanner.pause()
    }
}

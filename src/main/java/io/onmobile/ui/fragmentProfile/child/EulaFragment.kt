/*
 * Displays a license page bundled in the app's assets inside a WebView. The view is configured and
 * loaded once the host activity has been created.
 */
package io.onmobile.ui.fragmentProfile.child

import android.os.Bundle
import android.webkit.WebViewClient

import io.onmobile.R
import io.onmobile.base.BaseFragment
import kotlinx.android.synthetic.main.fragment_eula.*

class EulaFragment : BaseFragment() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponent()?.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
    }

    private fun initData() {
        // Setting a WebViewClient keeps link navigation inside this WebView instead of handing it
        // to another app.
        webView.webViewClient = WebViewClient()
        // A wide viewport with overview mode scales the page to the screen width. Pinch zoom is
        // enabled while the on-screen zoom buttons stay hidden.
        webView.settings.useWideViewPort = true
        webView.settings.loadWithOverviewMode = true
        webView.settings.setSupportZoom(true)
        webView.settings.builtInZoomControls = true
        webView.settings.displayZoomControls = false
        webView.loadUrl("file:///android_asset/masagoeula.html")
    }

    override fun getLayout(): Int {
        return R.layout.fragment_eula
    }
}

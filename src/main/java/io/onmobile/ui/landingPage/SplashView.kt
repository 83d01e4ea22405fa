/*
 * Extends the MVP view with a callback receiving session-check responses.
 */
package io.onmobile.ui.landingPage

import io.onmobile.base.MvpView
import io.onmobile.data.model.response.ResponseCekSession

interface SplashView : MvpView {
    fun onSession(data : ResponseCekSession)
}

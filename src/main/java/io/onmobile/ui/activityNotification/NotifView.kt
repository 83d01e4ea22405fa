/*
 * Receives the broadcast response from NotifPresenter; implementations may throw JSONException
 * while handling it.
 */
package io.onmobile.ui.activityNotification

import io.onmobile.base.MvpView
import io.onmobile.data.model.response.broadcastAds.ResponseBroadcast

import org.json.JSONException

interface NotifView: MvpView {
    @Throws(JSONException::class)
    fun onBroadcast(data : ResponseBroadcast)
}

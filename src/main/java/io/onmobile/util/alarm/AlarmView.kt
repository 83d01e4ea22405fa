/*
 * Defines the callback through which the alarm presenter hands a broadcast-message response to its
 * view.
 */
package io.onmobile.util.alarm

import io.onmobile.base.MvpView
import io.onmobile.data.model.response.broadcastAds.ResponseBroadcast
import java.text.ParseException
import org.json.JSONException

interface AlarmView : MvpView {
    @Throws(ParseException::class, JSONException::class)
    fun onBroadcast(data: ResponseBroadcast)
}

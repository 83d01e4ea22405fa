/*
 * Screen callback that receives the parsed balance-report response from the presenter.
 */
package io.onmobile.ui.activityNeracaSaldo

import io.onmobile.base.MvpView
import io.onmobile.data.model.response.neraca.ResponseNeracaSaldo

interface NeracaView : MvpView {

    fun onDailyReport(data: ResponseNeracaSaldo)

}

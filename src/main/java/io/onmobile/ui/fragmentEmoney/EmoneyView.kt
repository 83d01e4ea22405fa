/*
 * Callback through which EmoneyPresenter returns each e-money response together with the status
 * that requested it.
 */
package io.onmobile.ui.fragmentEmoney

import io.onmobile.base.MvpView
import io.onmobile.data.model.response.emoney.ResponseEmoney

import java.io.IOException

interface EmoneyView : MvpView {
    @Throws(IOException::class)
    fun onDataEmoney(data: ResponseEmoney, status: String?)
}

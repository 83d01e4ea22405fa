/*
 * Callbacks the main screen implements for navigation values and logout results.
 */
package io.onmobile.ui.main

import io.onmobile.base.MvpView
import io.onmobile.data.model.response.ResponseLogout

interface MainView : MvpView {

    fun onSetValueNavigation(data: String)

    fun onLogout(data: ResponseLogout)

}

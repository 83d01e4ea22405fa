/*
 * Callbacks for reporting failure messages and showing or hiding loading.
 */
package io.onmobile.base

interface MvpView {

    fun onFailed(message: String?)

    fun onShowLoading()

    fun onDismissLoading()
}

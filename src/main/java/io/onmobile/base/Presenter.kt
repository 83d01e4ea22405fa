/*
 * Contract for binding a presenter to an MvpView and releasing it.
 */
package io.onmobile.base

interface Presenter<V : MvpView> {

    fun attachView(mvpView: V)

    fun detachView()
}

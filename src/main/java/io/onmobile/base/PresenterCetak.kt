/*
 * Same attach and detach contract, restricted to CetakView implementations.
 */
package io.onmobile.base

interface PresenterCetak<V : CetakView> {

    fun attachView(mvpView: V)

    fun detachView()
}

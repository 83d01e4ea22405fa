/*
 * Has the same attach, detach and check logic as BasePresenter, but is bound to CetakView. Its
 * exception is a separate nested class, so a catch for BasePresenter's exception will not catch
 * it.
 */
package io.onmobile.base

import io.onmobile.data.DataManager

abstract class BasePresenterCetak<T : CetakView> : PresenterCetak<T> {

    var mvpView: T? = null
    var mDataManager : DataManager?=null

    val isViewAttached: Boolean
        get() = mvpView != null

    override fun attachView(mvpView: T) {
        this.mvpView = mvpView
    }

    override fun detachView() {
        mvpView = null
    }

    fun checkViewAttached() {
        if (!isViewAttached)
            throw MvpViewNotAttachedException()
    }


    class MvpViewNotAttachedException : RuntimeException("Please call Presenter.attachView(MvpView) before" + " requesting data to the Presenter")
}

/*
 * Base presenter that holds a nullable view between attachView and detachView; checkViewAttached
 * throws MvpViewNotAttachedException when no view is attached.
 */
package io.onmobile.base

import io.onmobile.data.DataManager

abstract class BasePresenter<T : MvpView> : Presenter<T> {

    var mvpView: T? = null
    /**
     * Starts as null; nothing in this class assigns it.
     */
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

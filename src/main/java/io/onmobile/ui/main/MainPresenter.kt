/*
 * Builds a logout request from stored preferences and the current time, signs it with an HMAC, and
 * sends it through the data manager. The view shows loading until the call ends, then gets the
 * response or an error routed through RetrofitError. Detaching the view disposes any pending call.
 */
package io.onmobile.ui.main

import io.onmobile.base.BasePresenter
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.PostLogout
import io.onmobile.ui.generic.Encrypt
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.RetrofitError
import io.onmobile.util.RxUtil
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class MainPresenter @Inject constructor(dataManager: DataManager, preferences: Preferences) : BasePresenter<MainView>() {

    private var mDisposable: Disposable? = null

    private var mPreferences: Preferences? = preferences

    init {
        mDataManager = dataManager
    }

    override fun detachView() {
        super.detachView()
        mDisposable?.run { mDisposable?.dispose() }
    }

    fun logout() {
        val date = GeneralMethod.getCurrentDate()
        val requestBody = PostLogout().apply {
            sign = "examplesignature"
            st   = "${GeneralMethod.generateRandom()}".trim()
            uid  = mPreferences?.uid
            cc   = "02"
            dt   = GeneralMethod.changeFormatDate(date, "yyyyMMddHHmmss")
            mti  = "2800"
            pan  = "10000"
            pc   = "002"
            ss   = mPreferences?.session
        }

        // The body's string form is hashed, so the signature depends on how PostLogout renders
        // itself. The same date string goes into both the signature and the call.
        val signature = "POST:/index.php:${mPreferences?.token}:${GeneralMethod.hash256("$requestBody")}:$date"

        checkViewAttached(); mvpView?.onShowLoading()
        // Disposes the previous subscription first, so a repeated logout cancels the earlier call
        // instead of running two.
        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager!!
                .logout(mPreferences?.baseUrl,date, Encrypt.hmacSha("apikey",signature,"HmacSHA256"),requestBody)
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate {
                    // doOnTerminate fires on both success and error, so loading is dismissed
                    // either way.
                    mvpView?.onDismissLoading()
                }.subscribe(
                        { data ->
                            mvpView?.onLogout(data)
                        },
                        { error ->
                            mvpView?.let { RetrofitError.handlerErrorPresenter(it, error) }
                        }
                )
    }


}

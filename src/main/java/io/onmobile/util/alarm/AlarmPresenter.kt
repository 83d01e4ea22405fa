/*
 * Builds a signed request for broadcast messages, runs it on the IO schedulers and passes the
 * result or the error to the attached AlarmView. The body is filled first. Then a signature string
 * made from the stored token, a SHA-256 hash of the body's text and the timestamp is HMAC-signed
 * and sent with the body. mDisposable tracks one request at a time, and detachView disposes it.
 */
package io.onmobile.util.alarm

import io.onmobile.base.BasePresenter
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.PostProfile
import io.onmobile.ui.generic.Encrypt
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.RetrofitError
import io.onmobile.util.RxUtil
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import javax.inject.Inject

class AlarmPresenter @Inject constructor(mDataManager: DataManager, preferences: Preferences) : BasePresenter<AlarmView>() {
    private var mDisposable: Disposable? = null
    private var mPreferences: Preferences? = null

    init {
        this.mDataManager = mDataManager
        mPreferences = preferences
    }

    override fun detachView() {
        super.detachView()
        mDisposable?.dispose()
    }

    fun getBroadcast() {
        val transDate = GeneralMethod.getCurrentDate()

        var requestBody = PostProfile()
        requestBody.sign = "SIGN_PLACEHOLDER"
        requestBody.st = GeneralMethod.generateRandom().toString().trim()
        requestBody.uid = mPreferences?.uid
        requestBody.cc = "02"
        requestBody.pan ="16000"
        requestBody.dt = GeneralMethod.changeFormatDate(transDate, "yyyyMMddHHmmss")
        requestBody.ss = mPreferences?.session
        requestBody.mti = "2600"
        requestBody.pc = "310000"

        // The hash covers the body's toString with spaces turned into hyphens, so every field set
        // above feeds the signature and must be set before this line.
        var signature = "POST:/index.php:"+mPreferences?.token+":"+ GeneralMethod.hash256(requestBody.toString().replace(" ", "-"))+":"+transDate
        checkViewAttached()
        // Disposes any earlier request still running, so a repeated call leaves only the newest
        // subscription in mDisposable.
        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager!!.getBroadcast(mPreferences?.baseUrl, transDate, Encrypt.hmacSha("apikey", signature, "HmacSHA256"), requestBody)
                .compose(RxUtil.applySchedulersIo())
                .subscribe(Consumer {
                    mvpView?.onBroadcast(it)
                }, Consumer {
                    // The view is asserted non-null here, so it must still be attached when an
                    // error arrives.
                    RetrofitError.handlerErrorPresenter(mvpView!!, it)
                })
    }
}

/*
 * Runs the session check for the intro screen by building a signed request from the stored session
 * data and reporting the result to the attached SplashView. The view must be attached before
 * cekSession is called, and detachView disposes any request still running.
 */
package io.onmobile.ui.landingPage

import io.onmobile.base.BasePresenter
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.PostProfile
import io.onmobile.ui.generic.Encrypt
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.RetrofitError
import io.onmobile.util.RxUtil
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class SplashPresenter
@Inject
constructor(dataManager: DataManager, preference: Preferences) : BasePresenter<SplashView>() {
    private var mPreferences: Preferences? = null
    private var mDisposable: Disposable? = null

    init {
        mDataManager = dataManager
        mPreferences = preference
    }

    override fun detachView() {
        super.detachView()
        if (mDisposable != null) mDisposable!!.dispose()
    }

    fun cekSession() {

        val timeStamp = GeneralMethod.getCurrentDate()
        val passSignature: String?

        val requestBody = PostProfile()
        requestBody.mti = "2200"
        requestBody.pan = "11000"
        requestBody.cc = "02"
        requestBody.pc = "310000"
        requestBody.ss = mPreferences?.session
        requestBody.uid = mPreferences?.uid

        requestBody.st = GeneralMethod.generateRandom().toString().trim()
        requestBody.dt = GeneralMethod.changeFormatDate(timeStamp, "yyyyMMddHHmmss")
        requestBody.sign = "SIGNATURE_PLACEHOLDER"

        // The HMAC input joins the method and path, the stored token, the SHA-256 of the body's
        // toString and the same timestamp sent as a header. If the timestamp differed, the
        // signature would not match.
        passSignature = "POST:/index.php"+":"+mPreferences?.token+":"+GeneralMethod.hash256(requestBody.toString())+":"+timeStamp

        checkViewAttached()
        mvpView?.onShowLoading()
        // Cancels any earlier check so that only one request is in flight and only the latest
        // result reaches the view.
        RxUtil.dispose(mDisposable)
        // doOnTerminate hides the progress bar on both success and error, before the matching
        // callback runs.
        mDisposable = mDataManager!!.cekSession(mPreferences?.baseUrl,
            timeStamp, Encrypt.hmacSha("apikey", passSignature, "HmacSHA256"), requestBody)
            .compose(RxUtil.applySchedulersIo())
            .doOnTerminate { mvpView?.onDismissLoading() }
            .subscribe({ data ->
                mvpView?.onSession(data)

            }, { throwable ->
                mvpView?.let { RetrofitError.handlerErrorPresenter(it, throwable) }
            })
    }




}

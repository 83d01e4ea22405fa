/*
 * Builds signed requests for a Jastel inquiry, a Jastel payment and a balance lookup, sends them
 * through DataManager on an IO scheduler, and reports results to the attached JastelView. Each
 * request body's toString() is SHA-256 hashed, joined with the stored token and request time, and
 * HMAC-SHA256 signed, and that signature and the time are sent with the body. Inquiry and payment
 * share one disposable, so starting either one cancels the other if it is still running. The
 * balance call has its own disposable and can run alongside them, and detachView disposes both.
 */
package io.onmobile.ui.fragmentJastel

import io.onmobile.base.BasePresenter
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.PostProfile
import io.onmobile.data.model.authRequest.jastel.PostInqJastel
import io.onmobile.data.model.authRequest.jastel.PostPayJastel
import io.onmobile.ui.generic.Encrypt
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.RetrofitError
import io.onmobile.util.RxUtil
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject

class JastelPresenter : BasePresenter<JastelView> {

    /**
     * Supplies uid, session, token and base URL, and stores the balance.
     */
    private var mPreferences: Preferences? = null
    /**
     * Holds whichever inquiry or payment call is running, and each new call of either replaces it.
     */
    private var mDisposable: Disposable? = null
    private var mDisposableSaldo: Disposable? = null

    @Inject
    constructor(
        dataManager: DataManager,
        preferences: Preferences
    ) : super() {
        mDataManager = dataManager
        mPreferences = preferences
    }

    override fun detachView() {
        super.detachView()
        // Disposing on detach stops callbacks from reaching a view that is gone.
        if (mDisposable != null) mDisposable!!.dispose()
        if (mDisposableSaldo != null) mDisposableSaldo!!.dispose()
    }

    fun inquiryJastel(kdArea:String?, noPel:String?) {
        var currentDate = GeneralMethod.getCurrentDate()
        var requestBody = PostInqJastel()
        requestBody.sign = "examplesignature"
        // Each request gets a fresh random value, and trim { it <= ' ' } strips spaces and control
        // characters from both ends.
        requestBody.st = GeneralMethod.generateRandom().toString().trim { it <= ' ' }
        requestBody.uid = mPreferences?.uid
        requestBody.cc = "02"
        requestBody.pan = "89000"
        // dt carries the same instant reformatted, while the unformatted currentDate goes into the
        // signature and the call.
        requestBody.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        requestBody.ss = mPreferences?.session
        requestBody.mti = "2100"
        requestBody.svcType = "001001"
        // A null input stays null through ?.trim.
        requestBody.noPel = noPel?.trim { it <= ' ' }
        requestBody.kdArea = kdArea?.trim { it <= ' ' }

        // signed payload: method, path, token, body hash and request time
        var dataEncode = "POST:/index.php:" + mPreferences?.token + ":" + GeneralMethod.hash256(requestBody.toString()) + ":" + currentDate

        checkViewAttached()
        mvpView?.onShowLoading()
        // Disposing first means a repeated request drops the earlier call's result instead of
        // delivering two.
        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager!!.inquiryJastel(mPreferences?.baseUrl,
            currentDate,
            Encrypt.hmacSha("apikey", dataEncode, "HmacSHA256"),
            requestBody)
            .compose(RxUtil.applySchedulersIo())
            .doOnTerminate(Action { mvpView?.onDismissLoading() })
            .subscribe(Consumer {
                // Errors reach RetrofitError.handlerErrorPresenter only while a view is attached.
                mvpView?.onInqJastel(it)}, Consumer { mvpView?.let { view -> RetrofitError.handlerErrorPresenter(view, it) } })
    }

    /**
     * The caller must finish building data before this call, because its toString() is hashed here
     * and any later change would no longer match the signature.
     */
    fun postPayJastel(currentDate:String?, data: PostPayJastel) {

        var dataEncode = "POST:/index.php:" + mPreferences?.token + ":" + GeneralMethod.hash256(data.toString()) + ":" + currentDate

        checkViewAttached()
        mvpView?.onShowLoading()
        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager!!.postPayJastel(mPreferences?.baseUrl,
            currentDate,
            Encrypt.hmacSha("apikey", dataEncode, "HmacSHA256"),
            data)
            .compose(RxUtil.applySchedulersIo())
            .doOnTerminate(Action { mvpView?.onDismissLoading() })
            .subscribe(Consumer {
                mvpView?.onPayJastel(it)}, Consumer { mvpView?.let { view -> RetrofitError.handlerErrorPresenter(view, it) } })
    }

    fun getSaldo() {
        var currentDate = GeneralMethod.getCurrentDate()
        var requestBody = PostProfile()
        requestBody.sign = "examplesignature"
        requestBody.st = GeneralMethod.generateRandom().toString().trim { it <= ' ' }
        requestBody.uid = mPreferences?.uid
        requestBody.cc = "02"
        requestBody.pan = "11000"
        requestBody.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        requestBody.ss = mPreferences?.session
        requestBody.mti = "2200"
        requestBody.pc = "310000"

        // The hash is taken after every field is set, so it covers the final body.
        var dataEncode = "POST:/index.php:" + mPreferences?.token + ":" + GeneralMethod.hash256(requestBody.toString()) + ":" + currentDate

        // No loading indicator is shown, so balance refreshes run silently.
        checkViewAttached()
        RxUtil.dispose(mDisposableSaldo)
        mDisposableSaldo = mDataManager!!.getSaldo(mPreferences?.baseUrl,
            currentDate,
            Encrypt.hmacSha("apikey", dataEncode, "HmacSHA256"),
            requestBody)
            .compose(RxUtil.applySchedulersIo())
            .subscribe(
                Consumer {
                // Only rc "0000" saves the balance and notifies the view, so any other rc produces
                // no callback, just as an error does.
                if(it.rc == "0000") {
                    mPreferences?.saveBalance(it.bAL)
                    mvpView?.onSaldo(it)
                }
                },
                Consumer {
                    // balance errors are ignored
                })
    }

}

/*
 * Sends signed POST requests for a deposit-ticket screen and passes each result, or error, to the
 * attached view. Both request methods fill a body with the user id and session from Preferences, a
 * random value and the current time. They hash the body, join that hash with the token and the
 * time, sign the string with HMAC-SHA256 and send it through DataManager on the IO schedulers.
 * List and deposit requests keep separate Disposables, and detachView disposes both. Errors go to
 * RetrofitError's presenter handler.
 */
package io.onmobile.ui.activityTiketDeposit.fragment

import io.onmobile.base.BasePresenter
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.PostDeposit
import io.onmobile.data.model.authRequest.PostProfile
import io.onmobile.data.model.authRequest.deposit.ResponseBankDeposit
import io.onmobile.data.model.authRequest.deposit.payDeposit.ResponsePayDeposit
import io.onmobile.ui.activityTiketDeposit.TiketView
import io.onmobile.ui.generic.Encrypt
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.RetrofitError
import io.onmobile.util.RxUtil
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class NewTiketPresenter @Inject
constructor(dataManager: DataManager, preferences: Preferences)
    : BasePresenter<TiketView.TiketNew>() {

    // Holds the in-flight deposit request, which each postDeposit call disposes and replaces.
    private var mDisposable: Disposable? = null
    private var mListDisposable: Disposable? = null
    private var mPreferences: Preferences? = null

    init {
        // mDataManager is inherited from BasePresenter, and both request methods dereference it
        // with !!, so they depend on this assignment.
        mDataManager = dataManager
        mPreferences = preferences
    }

    override fun detachView() {
        super.detachView()
        // After disposal a late response is dropped, and the mvpView?. calls skip work once the
        // view is gone.
        mDisposable?.dispose()
        mListDisposable?.dispose()
    }

    // A null status shows and dismisses the loading indicator, and any non-null status sends the
    // request without it.
    fun getListBankTiket(status: String?) {
        // The same timestamp feeds dt, the request argument and the signed string, so all three
        // agree; x!! throws if it is null.
        val x = GeneralMethod.getCurrentDate()
        val mBody = PostProfile()
        mBody.sign = "samplesignature"
        mBody.st = GeneralMethod.generateRandom().toString().trim()
        mBody.uid = mPreferences?.uid
        mBody.cc = "02"
        mBody.pan = "TKDEPO"
        mBody.dt = GeneralMethod.changeFormatDate(x, "yyyyMMddHHmmss")
        mBody.ss = mPreferences?.session
        mBody.mti = "2600"
        mBody.pc = "TKDEPOLB"

        // method, path, token, body hash and timestamp, signed below with HMAC-SHA256
        val stringBody = "POST:/index.php:" + mPreferences?.token + ":" + GeneralMethod.hash256(mBody.toString()) + ":" + x

        // Runs before the loading indicator and the request, so neither starts without an attached
        // view.
        checkViewAttached()
        if (status == null) mvpView?.onShowLoading()
        // List requests are tracked apart from deposits, so starting a list request cancels only
        // a list request still in flight.
        RxUtil.dispose(mListDisposable)
        mListDisposable = mDataManager!!.getListBankTiket(mPreferences?.baseUrl, x!!, Encrypt.hmacSha("apikey", stringBody, "HmacSHA256"), mBody)
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate {
                    // doOnTerminate runs on both success and error, so the indicator is dismissed
                    // either way.
                    if (status == null) mvpView?.onDismissLoading()
                }.subscribe({ response: ResponseBankDeposit -> mvpView?.onListBank(response) }, { e: Throwable ->
                    mvpView?.let { RetrofitError.handlerErrorPresenter(it, e) }
                })
    }

    fun postDeposit(noRek: String, amt: String) {
        val x = GeneralMethod.getCurrentDate()
        val mBody = PostDeposit()
        mBody.sign = "samplesignature"
        mBody.st = GeneralMethod.generateRandom().toString().trim()
        mBody.uid = mPreferences?.uid
        mBody.cc = "02"
        mBody.pan = "TKDEPO"
        mBody.dt = GeneralMethod.changeFormatDate(x, "yyyyMMddHHmmss")
        mBody.ss = mPreferences?.session
        mBody.mti = "2600"
        mBody.pc = "TKDEPOGT"
        // Trimming happens before the body is hashed, so the signature covers the trimmed account
        // number and amount.
        mBody.noRek = noRek.trim()
        mBody.amt = amt.trim()

        // method, path, token, body hash and timestamp, signed below with HMAC-SHA256
        val stringBody = "POST:/index.php:" + mPreferences?.token + ":" + GeneralMethod.hash256(mBody.toString()) + ":" + x

        checkViewAttached()
        // Unlike the list request, a deposit always shows the loading indicator.
        mvpView?.onShowLoading()
        // Cancels only an earlier deposit still in flight and leaves a pending list request
        // running.
        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager!!.postDeposit(mPreferences?.baseUrl, x!!, Encrypt.hmacSha("apikey", stringBody, "HmacSHA256"), mBody)
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate {
                    mvpView?.onDismissLoading()
                }.subscribe({ response: ResponsePayDeposit -> mvpView?.onPayDeposit(response) }, { e: Throwable ->
                    mvpView?.let { RetrofitError.handlerErrorPresenter(it, e) }
                })
    }
}

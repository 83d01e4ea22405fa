/*
 * Builds a signed request for the active deposit ticket list and passes the response to an
 * attached TiketView.TiketActive. Each call to getListActiveTicket disposes the previous
 * subscription before starting a new one, so only the latest request reports back, and detachView
 * also disposes it. The spinner is shown before subscribing and dismissed when the stream
 * terminates.
 */
package io.onmobile.ui.activityTiketDeposit.fragment

import io.onmobile.base.BasePresenter
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.PostProfile
import io.onmobile.ui.activityTiketDeposit.TiketView
import io.onmobile.ui.generic.Encrypt
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.RetrofitError
import io.onmobile.util.RxUtil
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class ActiveTiketPresenter @Inject constructor(dataManager: DataManager, preferences: Preferences)
    : BasePresenter<TiketView.TiketActive>(){

    /**
     * Holds only the most recent request, and is replaced on each call.
     */
    private var mDisposable: Disposable? = null
    private val mPreferences: Preferences = preferences

    init {
        mDataManager = dataManager
    }

    override fun detachView() {
        super.detachView()
        if (mDisposable != null) {
            mDisposable!!.dispose()
        }
    }

    fun getListActiveTicket() {
        // The one regDate value feeds dt (reformatted), the signature and the request call, so all
        // three carry the same moment.
        val regDate = GeneralMethod.getCurrentDate()

        val requestBody = PostProfile()
        requestBody.sign = "SIGNATURE_PLACEHOLDER"
        // st gets a fresh random value on every call.
        requestBody.st = GeneralMethod.generateRandom().toString().trim()
        requestBody.uid = mPreferences.uid
        requestBody.cc = "02"
        requestBody.pan = "TKDEPO"
        requestBody.dt = GeneralMethod.changeFormatDate(regDate,"yyyyMMddHHmmss")
        requestBody.ss = mPreferences.session
        requestBody.mti = "2600"
        requestBody.pc = "TKDEPOLT"
        requestBody.row = "5"

        // Request signature: method, path, token, body hash and date, HMAC-signed below
        val signature = StringBuilder()
        signature.append("POST:/index.php:")
            .append(mPreferences.token).append(":")
            .append(GeneralMethod.hash256(requestBody.toString()))
            .append(":")
            .append(regDate)

        checkViewAttached()
        mvpView?.onShowLoading()

        // Disposing the earlier in-flight request keeps overlapping refreshes from delivering
        // stale results.
        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager!!.getListActiveTiket(
            mPreferences.baseUrl,
            regDate,
            Encrypt.hmacSha("apikey", signature.toString(), "HmacSHA256"),
            requestBody
        )
            .compose(RxUtil.applySchedulersIo())
            .doOnTerminate { mvpView?.onDismissLoading() }
            .subscribe({
                mvpView?.onActiveDeposit(it)
            }, { error ->
                mvpView?.let { RetrofitError.handlerErrorPresenter(it, error) }
            })
    }
}

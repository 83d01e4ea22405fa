/*
 * Loads broadcast messages for the notification screen. getBroadcast fills a PostProfile with uid,
 * session, a random st and the current time, signs it with HMAC-SHA256, and subscribes to
 * DataManager.getBroadcast through the IO schedulers. The view shows loading before the call and
 * dismisses it on terminate, then gets either onBroadcast or RetrofitError's handling. mDisposable
 * keeps at most one request live, and detachView cancels it.
 */
package io.onmobile.ui.activityNotification

import io.onmobile.base.BasePresenter
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.PostProfile
import io.onmobile.data.model.response.broadcastAds.ResponseBroadcast
import io.onmobile.ui.generic.Encrypt
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.RetrofitError
import io.onmobile.util.RxUtil
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class NotifPresenter @Inject
internal constructor(
    dataManager: DataManager,
    private val mPreferences: Preferences) : BasePresenter<NotifView>() {
    private var mDisposable : Disposable? = null
    init {
        mDataManager = dataManager
    }

    override fun detachView() {
        super.detachView()
        mDisposable?.dispose()
    }

    fun getBroadcast(){
        val dateTimeNow = GeneralMethod.getCurrentDate()
        val requestBody = PostProfile()
        requestBody.sign = "SIGN_PLACEHOLDER"
        requestBody.st = GeneralMethod.generateRandom().toString().trim()
        requestBody.uid = mPreferences.uid
        requestBody.cc = "02"
        requestBody.pan = "16000"
        // dt, the header argument and the signed string all come from the same dateTimeNow.
        requestBody.dt = GeneralMethod.changeFormatDate(dateTimeNow,"yyyyMMddHHmmss")
        requestBody.ss = mPreferences.session
        requestBody.mti = "2600"
        requestBody.pc = "310000"

        // String signed with HMAC: method, path, token, body hash and timestamp
        val unSign = "POST:/index.php:${mPreferences.token}:${GeneralMethod.hash256(requestBody.toString())}:$dateTimeNow"
        checkViewAttached()
        mvpView?.onShowLoading()
        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager!!.getBroadcast(mPreferences.baseUrl,dateTimeNow,Encrypt.hmacSha("apikey",unSign,"HmacSHA256"),requestBody)
            .compose(RxUtil.applySchedulersIo())
            .doOnTerminate { mvpView?.onDismissLoading() }
            .subscribe({t: ResponseBroadcast? -> mvpView?.onBroadcast(t!!)
            }, { e ->
                mvpView?.let { RetrofitError.handlerErrorPresenter(it,e) }
            })
    }
}

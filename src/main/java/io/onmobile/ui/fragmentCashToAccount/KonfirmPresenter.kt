/*
 * Sends the transfer confirmation and balance requests through DataManager and reports the results
 * to the attached view. Each request hashes the string form of its body with SHA-256. That hash is
 * joined with the method, path, stored token and timestamp, and the result is HMAC-SHA256 signed.
 * Each call disposes its own previous subscription before starting, and detachView disposes all of
 * them. Both calls require an attached view.
 */
package io.onmobile.ui.fragmentCashToAccount

import io.onmobile.base.BasePresenter
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.PostProfile
import io.onmobile.data.model.authRequest.transfer.PostKonfirmTransfer
import io.onmobile.ui.generic.Encrypt
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.RxUtil
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class KonfirmPresenter @Inject constructor(dataManager: DataManager, preferences: Preferences) : BasePresenter<CtaView.KonfirmView>() {
    private var mDisposable: Disposable? = null
    private var mDisposableBank:Disposable?=null
    private var mPreferences:Preferences?=null
    var paymentPending = "payment_pending"
    private var mDisposableSaldo:Disposable?=null

    init {
        this.mDataManager = dataManager
        mPreferences = preferences
    }

    override fun detachView() {
        super.detachView()
        if(mDisposable != null){
            mDisposable!!.dispose()
        }
        if(mDisposableBank != null){
            mDisposableBank!!.dispose()
        }
        if(mDisposableSaldo != null){
            mDisposableSaldo!!.dispose()
        }
    }

    fun konfirmTransfer(currentDate: String?,data: PostKonfirmTransfer) {
        println("requestBody: $data")
        // The hash covers data's toString output, trimmed, so any change to PostKonfirmTransfer's
        // string form changes the signature.
        var par = "POST:/index.php:${mPreferences?.token}:${GeneralMethod.hash256("$data".trim())}:$currentDate"
        checkViewAttached()
        mvpView?.onShowLoading()
        // Disposing the earlier request means only the latest confirmation reaches the view.
        RxUtil.dispose(mDisposable)

        mDisposable = mDataManager!!.konfirmTransfer(
                mPreferences?.baseUrl,
                currentDate,
                Encrypt.hmacSha("apikey", par, "HmacSHA256"),
                data
        )
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate { mvpView?.onDismissLoading() }
                .subscribe({
                    // doOnTerminate above hides the loading indicator on both success and error
                    // before these callbacks.
                    mvpView?.onKonfirmTrans(it)
                }, {
                    // Every error, network or server, is reported as the fixed paymentPending
                    // marker rather than the error itself.
                    mvpView?.onFailed(paymentPending)
                })

    }

    fun getSaldo() {
        val currentDate = GeneralMethod.getCurrentDate()
        val postProfile = PostProfile().apply {
            sign = "acmesignature"
            st = GeneralMethod.generateRandom().toString().trim()
            uid = mPreferences?.uid
            cc = "02"
            pan = "11000"
            // dt uses the same currentDate that is signed below, only reformatted.
            dt = GeneralMethod.changeFormatDate(currentDate,"yyyyMMddHHmmss")
            ss = mPreferences?.session
            mti = "2200"
            pc = "310000"
        }

        // Unlike konfirmTransfer, the body string is hashed without trimming.
        var par = "POST:/index.php:${mPreferences?.token}:${GeneralMethod.hash256("$postProfile")}:$currentDate"

        checkViewAttached()
        RxUtil.dispose(mDisposableSaldo)

        mDisposableSaldo = mDataManager!!.getSaldo(
                mPreferences?.baseUrl,
                currentDate,
                Encrypt.hmacSha("apikey", par, "HmacSHA256"),
                postProfile
        )
                .compose(RxUtil.applySchedulersIo())
                .subscribe({
                    // The balance is saved and the view is notified only when rc is "0000"; other
                    // codes and errors produce no view callback and no loading indicator.
                    if (it.rc == "0000"){
                        mPreferences?.saveBalance(it.bAL)
                        mvpView?.onSaldo(it)
                    }
                }, {

                })

    }

}

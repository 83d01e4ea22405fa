/*
 * Builds a signed e-money request for the current user, posts it and hands the response to
 * EmoneyView. postEmoney fills a fresh PostEmoney body from stored preferences and the caller's
 * card fields, then adds fields chosen by status. It hashes the body into an HMAC-SHA256 signature
 * and subscribes on an IO scheduler. Only one request is live at a time, because each call
 * disposes the one held in mDisposable and detachView disposes it too.
 */
package io.onmobile.ui.fragmentEmoney

import io.onmobile.base.BasePresenter
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.PostEmoney
import io.onmobile.ui.generic.Encrypt
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.RetrofitError
import io.onmobile.util.RxUtil
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class EmoneyPresenter @Inject constructor(
        dataManager: DataManager,
        preferences: Preferences
) : BasePresenter<EmoneyView>() {

    private var mDisposable: Disposable? = null
    private var mPreferences: Preferences? = null

    init {
        this.mDataManager = dataManager
        this.mPreferences = preferences
    }

    override fun detachView() {
        super.detachView()
        mDisposable?.dispose()
    }

    fun postEmoney(status: String?, emoney: PostEmoney?) {
        // The same timestamp feeds dt, the time header and the signature, so all three describe
        // one instant.
        val currentDate = GeneralMethod.getCurrentDate()

        // Only the card fields below are copied from emoney, and a null emoney leaves them null.
        val requestBody = PostEmoney().apply {
            sign = "acmesignature"
            st = GeneralMethod.generateRandom().toString().trim()
            uid = mPreferences?.uid
            cc = "02"
            pan = "EMSYB"
            dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
            ss = mPreferences?.session
            pc = "32100"
            cardAttribute = emoney?.cardAttribute
            cardUuid = emoney?.cardUuid
            cardInfo = emoney?.cardInfo
            cardNo = emoney?.cardNo
            cardBalance = emoney?.cardBalance
        }

        // Each status sets its own mti. For example, reverse_repeat sends reverseCardKey as
        // updateCardKey, while balance adds only mti. An unmatched status sends no mti.
        when (status) {
            "update" -> requestBody.apply {
                mti = "2200"
                updateCardKey = emoney?.updateCardKey
                message = emoney?.message
                session = emoney?.session
            }
            "reverse" -> requestBody.apply {
                mti = "2400"
                updateCardKey = emoney?.updateCardKey
                message = emoney?.message
                session = emoney?.session
            }
            "reverse_repeat" -> requestBody.apply {
                mti = "2401"
                updateCardKey = emoney?.reverseCardKey
                message = emoney?.message
                session = emoney?.session
            }
            "balance" -> requestBody.apply {
                mti = "2100"
            }
            "confirm_update" -> requestBody.apply {
                mti = "2600"
                updateCardKey = emoney?.updateCardKey
                session = emoney?.session
            }
        }

        // The signature is built after the status branch because the hash covers
        // requestBody.toString(), so later changes would no longer match it.
        val signature = ("POST:/index.php"
                + ":" + mPreferences?.token
                + ":" + GeneralMethod.hash256(requestBody.toString())
                + ":" + currentDate)

        checkViewAttached()
        mvpView?.onShowLoading()

        // Cancels any earlier request so that its result cannot reach the view after this one.
        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager?.postEmoney(
                url = mPreferences?.baseUrl,
                time = currentDate,
                signature = Encrypt.hmacSha("apikey", signature, "HmacSHA256"),
                data = requestBody
        )
                ?.compose(RxUtil.applySchedulersIo())
                ?.doOnTerminate {
                    // Runs on both success and error, so the loading indicator also closes on
                    // failure.
                    mvpView?.onDismissLoading()
                }
                ?.subscribe({
                    mvpView?.onDismissLoading()
                    // Status is passed back so the view knows which step this response answers.
                    mvpView?.onDataEmoney(it, status)
                }, {
                    mvpView?.let { v -> RetrofitError.handlerErrorPresenter(v, it) }
                })
    }
}

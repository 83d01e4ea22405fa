/*
 * Builds and signs the finance requests, sends them through DataManager on the I/O schedulers and
 * hands each result to the attached FinanceView. Each method fills a request body, hashes its
 * toString together with the stored token and the timestamp, and HMAC-SHA256-signs that string for
 * the request. The biller list, inquiry and payment calls share one subscription field, so
 * starting any of them replaces whichever of the three is still running. The balance lookup keeps
 * its own field and runs alongside them, and detachView disposes both.
 */
package io.onmobile.ui.fragmentFinance

import io.onmobile.base.BasePresenter
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.PostDonation
import io.onmobile.data.model.authRequest.PostInqMultifinance
import io.onmobile.data.model.authRequest.PostPayFinance
import io.onmobile.data.model.authRequest.PostProfile
import io.onmobile.data.model.response.finance.DETAILItem
import io.onmobile.ui.generic.Encrypt
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.RetrofitError
import io.onmobile.util.RxUtil
import io.reactivex.disposables.Disposable
import org.json.JSONArray
import javax.inject.Inject

class FinancePresenter @Inject constructor(dataManager: DataManager, preferences: Preferences) : BasePresenter<FinanceView>() {
    /**
     * Holds the running biller-list, inquiry or payment request; each of those three methods
     * overwrites it.
     */
    private var mDisposable: Disposable? = null
    private var mPreferences: Preferences? = null
    /**
     * Holds only the balance request, so a balance refresh never cancels a pending payment or
     * inquiry.
     */
    private var mDisposableSaldo: Disposable? = null

    init {
        mDataManager = dataManager
        mPreferences = preferences
    }

    /**
     * Disposing both fields stops callbacks for a view that is gone; any late result is dropped
     * anyway because every callback goes through mvpView?.
     */
    override fun detachView() {
        super.detachView()
        mDisposable?.dispose()
        mDisposableSaldo?.dispose()
    }

    /**
     * Passing "cache" as status hides the loading indicator at both start and end, and the same
     * status is handed back in onBillerCode so the view can tell the two cases apart.
     */
    fun getBillerCodeFinance(status: String?) {
        val dateTime = GeneralMethod.getCurrentDate()
        val requestBody = PostDonation()
        requestBody.sign = "examplesignature"
        requestBody.st = GeneralMethod.generateRandom().toString().trim()
        requestBody.uid = mPreferences?.uid
        requestBody.cc = "02"
        requestBody.pan = "01000"
        requestBody.dt = GeneralMethod.changeFormatDate(dateTime, "yyyyMMddHHmmss")
        requestBody.ss = mPreferences?.session
        requestBody.mti = "2600"
        requestBody.pc = "000001"
        requestBody.billId = "86"

        // Signed string: method:path:token:bodyHash:date
        val stringSign = "POST:/index.php:${mPreferences?.token}:${GeneralMethod.hash256(requestBody.toString())}:$dateTime"

        // The signature was computed from the body as filled above, so a field changed after that
        // point would no longer match the hash sent with the request.
        checkViewAttached()
        if (status != "cache") mvpView?.onShowLoading()
        // Ends the previous subscription in the shared field before the new one is stored.
        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager!!.billerCodeFinance(
                mPreferences?.baseUrl,
                dateTime,
                Encrypt.hmacSha("apikey", stringSign, "HmacSHA256"),
                requestBody
        )
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate {
                    if (status != "cache") mvpView?.onDismissLoading()
                }
                .subscribe({

                    // Example: a dETAIL of [{"CODE":"X","NAME":"Y"}] gives one
                    // DETAILItem("X","Y"), and a null dETAIL gives an empty list. A missing CODE
                    // or NAME makes getString throw, which RxJava routes to the error consumer
                    // below.
                    val listItem = ArrayList<DETAILItem>()
                    if (it.dETAIL != null) {
                        val array = JSONArray(it.dETAIL)
                        for (i in 0 until array.length()) {
                            val row = array.getJSONObject(i)
                            listItem.add(DETAILItem(
                                    row.getString("CODE"),
                                    row.getString("NAME")
                            ))
                        }
                    }

                    mvpView?.onBillerCode(it, listItem, status)
                }, {
                    // Errors reach RetrofitError only while a view is still attached.
                    throwable -> mvpView?.let { RetrofitError.handlerErrorPresenter(it, throwable) }
                })
    }

    /**
     * Trims all three arguments: the biller code goes into pan, the registration number into subId
     * and the month count into billQnt. Unlike the biller list, this call always shows the loading
     * indicator.
     */
    fun inquiryMultifinance(noReg: String?, jmlhBulan: String?, billerCode: String?) {
        val dateTime = GeneralMethod.getCurrentDate()
        val requestBody = PostInqMultifinance()
        requestBody.sign = "examplesignature"
        requestBody.st = GeneralMethod.generateRandom().toString().trim()
        requestBody.uid = mPreferences?.uid
        requestBody.cc = "02"
        requestBody.pan = billerCode?.trim()
        requestBody.dt = GeneralMethod.changeFormatDate(dateTime, "yyyyMMddHHmmss")
        requestBody.ss = mPreferences?.session
        requestBody.mti = "2100"
        requestBody.subId = noReg?.trim()
        requestBody.billQnt = jmlhBulan?.trim()

        val stringSign = "POST:/index.php:${mPreferences?.token}:${GeneralMethod.hash256(requestBody.toString())}:$dateTime"

        checkViewAttached()
        mvpView?.onShowLoading()
        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager!!.inquiryMultifinance(
                mPreferences?.baseUrl,
                dateTime,
                Encrypt.hmacSha("apikey", stringSign, "HmacSHA256"),
                requestBody
        )
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate { mvpView?.onDismissLoading() }
                .subscribe({
                    mvpView?.onInqFinance(it)
                }, {
                    throwable -> mvpView?.let { RetrofitError.handlerErrorPresenter(it, throwable) }
                })
    }

    /**
     * Signs a body built by the caller and passes the caller's currentDate both into the signed
     * string and as the request's date argument, so the two always agree.
     */
    fun postPayFinance(currentDate: String?, data: PostPayFinance) {
        val stringSign = "POST:/index.php:${mPreferences?.token}:${GeneralMethod.hash256(data.toString())}:$currentDate"

        checkViewAttached()
        mvpView?.onShowLoading()
        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager!!.postPayMultifinance(
                mPreferences?.baseUrl,
                currentDate,
                Encrypt.hmacSha("apikey", stringSign, "HmacSHA256"),
                data
        )
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate { mvpView?.onDismissLoading() }
                .subscribe({
                    // The payment result arrives as the same response type as the inquiry.
                    mvpView?.onPayFinance(it)
                }, {
                    throwable -> mvpView?.let { RetrofitError.handlerErrorPresenter(it, throwable) }
                })
    }

    /**
     * Runs without a loading indicator; result codes other than "0000" and any errors are dropped
     * without notifying the view.
     */
    fun getSaldo() {
        val dateTime = GeneralMethod.getCurrentDate()
        val requestBody = PostProfile()
        requestBody.sign = "examplesignature"
        requestBody.st = GeneralMethod.generateRandom().toString().trim()
        requestBody.uid = mPreferences?.uid
        requestBody.cc = "02"
        requestBody.pan = "11000"
        requestBody.dt = GeneralMethod.changeFormatDate(dateTime, "yyyyMMddHHmmss")
        requestBody.ss = mPreferences?.session
        requestBody.mti = "2200"
        requestBody.pc = "310000"

        val stringSign = "POST:/index.php:${mPreferences?.token}:${GeneralMethod.hash256(requestBody.toString())}:$dateTime"

        checkViewAttached()
        RxUtil.dispose(mDisposableSaldo)
        mDisposableSaldo = mDataManager!!.getSaldo(
                mPreferences?.baseUrl,
                dateTime,
                Encrypt.hmacSha("apikey", stringSign, "HmacSHA256"),
                requestBody
        )
                .compose(RxUtil.applySchedulersIo())
                .subscribe({
                    // Preferences receive the balance first, and the view is notified only if it
                    // is still attached.
                    if (it.rC == "0000") {
                        mPreferences?.saveBalance(it.bAL)
                        mvpView?.onSaldo(it)
                    }
                }, {
                    // balance errors are ignored
                })
    }

}

/*
 * Builds signed requests for biller field lookups, bill inquiries, bill payments, the biller list
 * and the account balance, then hands each result to a BillerView. Each method fills a request
 * model with the uid and session from Preferences. It then builds a signature string from the
 * token, a SHA-256 hash of the model's toString and the request time, applies HMAC-SHA256 to that
 * string, and calls DataManager on the IO schedulers from RxUtil. Every request kind keeps a
 * Disposable that is disposed before a new call of that kind and again in detachView. View
 * callbacks go through mvpView?, so a detached view receives nothing.
 */
package io.onmobile.ui.fragmentBiller

import com.google.gson.JsonArray

import io.onmobile.base.BasePresenter
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.PostInqBiller
import io.onmobile.data.model.authRequest.PostProfile
import io.onmobile.data.model.authRequest.transBiller.PostTransBiller
import io.onmobile.ui.generic.Encrypt
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.RetrofitError
import io.onmobile.util.RxUtil
import io.reactivex.disposables.Disposable

import javax.inject.Inject

/**
 * Presenter for the biller screen; requests must be made after attachView, since each one calls
 * checkViewAttached before subscribing.
 */
class BillerPresenter @Inject constructor(dataManager: DataManager, preferences: Preferences) : BasePresenter<BillerView>() {
    /**
     * Shared by onPraInq and getCacheListBiller, so only one field lookup from either method is in
     * flight at a time.
     */
    private var mDisposable: Disposable? = null
    private var mDisposableInq: Disposable? = null
    private var mDisposableBiller: Disposable? = null
    private var mDisposableSaldo: Disposable? = null
    private var mDisposablePay: Disposable? = null
    private var mPreferences: Preferences? = null
    /**
     * True from the start of postPayBiller until its request succeeds or fails; postInqData also
     * resets it to false.
     */
    var isPay = false

    init {
        // Stored in the inherited mDataManager, which every request method dereferences with !!,
        // so it must be set before any call.
        mDataManager = dataManager
        mPreferences = preferences
    }

    /**
     * Disposing all five subscriptions after the view detaches stops pending responses from
     * reaching the old view.
     */
    override fun detachView() {
        super.detachView()
        mDisposable?.dispose()
        mDisposableInq?.dispose()
        mDisposableBiller?.dispose()
        mDisposableSaldo?.dispose()
        mDisposablePay?.dispose()
    }

    /**
     * A null status marks a first lookup: it shows and dismisses the loader and reports "inq". Any
     * non-null status runs without a loader and reports "again", for example onPraInq(code, "x")
     * leads to onPraInq(biller, code, "again").
     */
    fun onPraInq(code: String?, status: String?) {
        val dateLong = GeneralMethod.currentDate
        val postProfile = PostProfile().apply {
            sign = "appsignature"
            st = GeneralMethod.generateRandom().toString().trim()
            uid = mPreferences?.uid
            cc = "02"
            pan = code?.trim()
            // The same dateLong feeds dt, the signature and the date argument of the call, so all
            // three carry one timestamp.
            dt = GeneralMethod.changeFormatDate(dateLong, "yyyyMMddHHmmss")
            ss = mPreferences?.session
            mti = "2600"
            pc = "QLABEL"
        }

        // Signature input: method and path, token, body hash and request time
        val signature = StringBuilder()
                .append("POST:/index.php:")
                .append(mPreferences?.token)
                .append(':')
                .append(GeneralMethod.hash256(postProfile.toString()))
                .append(':')
                .append(dateLong)
                .toString()

        // The view is checked before the loader is shown, so the loader never appears for a
        // detached view.
        checkViewAttached()
        if (status == null) mvpView?.onShowLoading()
        // Shares mDisposable with getCacheListBiller, so a new call cancels either one still
        // pending.
        RxUtil.dispose(mDisposable)
        // The HMAC of the signature string goes with dateLong and the body to billerInquiryField.
        mDisposable = mDataManager!!.billerInquiryField(
                mPreferences?.baseUrl,
                dateLong,
                Encrypt.hmacSha("apikey", signature, "HmacSHA256"), postProfile
        )
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate {
                    // doOnTerminate runs on both success and error, and it uses the same status
                    // test as the show call, so each loader that is shown is also dismissed.
                    if (status == null) mvpView?.onDismissLoading()
                }.subscribe({ biller ->
                    if (status == null) mvpView?.onPraInq(biller, code.toString(), "inq")
                    else mvpView?.onPraInq(biller, code.toString(), "again")
                }, { e -> mvpView?.run { RetrofitError.handlerErrorPresenter(this, e) } })
    }

    /**
     * Sends the same QLABEL request as onPraInq, but it shows no loader and always reports the
     * status "cache".
     */
    fun getCacheListBiller(code: String?) {
        val dateLong = GeneralMethod.currentDate
        val postProfile = PostProfile().apply {
            sign = "appsignature"
            st = GeneralMethod.generateRandom().toString().trim()
            uid = mPreferences?.uid
            cc = "02"
            pan = code?.trim()
            dt = GeneralMethod.changeFormatDate(dateLong, "yyyyMMddHHmmss")
            ss = mPreferences?.session
            mti = "2600"
            pc = "QLABEL"
        }

        val signature = StringBuilder()
                .append("POST:/index.php:")
                .append(mPreferences?.token)
                .append(':')
                .append(GeneralMethod.hash256(postProfile.toString()))
                .append(':')
                .append(dateLong)
                .toString()

        checkViewAttached()
        // Disposing mDisposable here cancels only a pending inquiry-field request; payments use
        // their own disposable.
        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager!!.billerInquiryField(
                mPreferences?.baseUrl,
                dateLong,
                Encrypt.hmacSha("apikey", signature, "HmacSHA256"), postProfile
        )
                .compose(RxUtil.applySchedulersIo())
                .subscribe({ biller ->
                    mvpView?.onPraInq(biller, code.toString(), "cache")
                }, { e -> mvpView?.run { RetrofitError.handlerErrorPresenter(this, e) } })
    }

    /**
     * Sends mti "2100" and carries the user's input fields in idInput. It also clears isPay, so an
     * inquiry is never marked as a payment.
     */
    fun postInqData(code: String?, idInput: JsonArray) {
        isPay = false
        val dateLong = GeneralMethod.currentDate
        val postProfile = PostInqBiller().apply {
            sign = "appsignature"
            st = GeneralMethod.generateRandom().toString().trim()
            uid = mPreferences?.uid
            cc = "02"
            pan = code?.trim()
            dt = GeneralMethod.changeFormatDate(dateLong, "yyyyMMddHHmmss")
            ss = mPreferences?.session
            mti = "2100"
            this.idInput = idInput
        }

        // This method hashes the trimmed toString, while the other requests hash it untrimmed.
        val signature = StringBuilder()
                .append("POST:/index.php:")
                .append(mPreferences?.token)
                .append(':')
                .append(GeneralMethod.hash256(postProfile.toString().trim()))
                .append(':')
                .append(dateLong)
                .toString()

        checkViewAttached()
        mvpView?.onShowLoading()
        RxUtil.dispose(mDisposableInq)
        mDisposableInq = mDataManager!!.postInqBiller(
                mPreferences?.baseUrl,
                dateLong,
                Encrypt.hmacSha("apikey", signature, "HmacSHA256"), postProfile
        )
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate {
                    mvpView?.onDismissLoading()
                }.subscribe({ biller ->
                    mvpView?.onInqBiller(biller)
                }, { e -> mvpView?.run { RetrofitError.handlerErrorPresenter(this, e) } })
    }

    /**
     * The caller builds the request body and supplies currentDate, which is used both in the
     * signature and as the request date. Both values must come from the same moment.
     */
    fun postPayBiller(currentDate: String?, data: PostTransBiller) {
        isPay = true
        data.detail?.let {
            for (i in 0 until it.size) {
                GeneralMethod.replaceStringReqParam(data.detail?.get(i)?.vALUE)
                GeneralMethod.replaceStringReqParam(data.detail?.get(i)?.lABEL)
            }
        }
        // The signature covers data.toString() at this point, so the body must not change between
        // here and the call.
        val signature = StringBuilder()
                .append("POST:/index.php:")
                .append(mPreferences?.token)
                .append(':')
                .append(GeneralMethod.hash256(data.toString()))
                .append(':')
                .append(currentDate)
                .toString()

        checkViewAttached()
        mvpView?.onShowLoading()
        RxUtil.dispose(mDisposablePay)
        mDisposablePay = mDataManager!!.postPayBiller(
                mPreferences?.baseUrl,
                currentDate,
                Encrypt.hmacSha("apikey", signature, "HmacSHA256"), data
        )
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate {
                    // The loader is dismissed whether the payment succeeds or fails.
                    mvpView?.onDismissLoading()
                }.subscribe({ biller ->
                    mvpView?.onPayBiller(biller)
                    // isPay is cleared only after onPayBiller has run, so the view still sees true
                    // inside that callback.
                    isPay = false
                }, { e ->
                    isPay = false
                    mvpView?.run { RetrofitError.handlerErrorPresenter(this, e) }
                })
    }

    /**
     * Requests the biller list with a fixed pan and pc "QBILLER". It shows no loader.
     */
    fun getListBiller() {
        val dateLong = GeneralMethod.currentDate
        val postProfile = PostProfile().apply {
            sign = "appsignature"
            st = GeneralMethod.generateRandom().toString().trim()
            uid = mPreferences?.uid
            cc = "02"
            pan = "60001"
            dt = GeneralMethod.changeFormatDate(dateLong, "yyyyMMddHHmmss")
            ss = mPreferences?.session
            mti = "2600"
            pc = "QBILLER"
        }

        val signature = StringBuilder()
                .append("POST:/index.php:")
                .append(mPreferences?.token)
                .append(':')
                .append(GeneralMethod.hash256(postProfile.toString()))
                .append(':')
                .append(dateLong)
                .toString()

        checkViewAttached()
        RxUtil.dispose(mDisposableBiller)
        mDisposableBiller = mDataManager!!.listBiller(
                mPreferences?.baseUrl,
                dateLong,
                Encrypt.hmacSha("apikey", signature, "HmacSHA256"), postProfile
        )
                .compose(RxUtil.applySchedulersIo())
                .subscribe({ biller ->
                    mvpView?.onGetBiller(biller)
                }, { e -> mvpView?.run { RetrofitError.handlerErrorPresenter(this, e) } })
    }

    /**
     * Queries the balance without a loader. Errors are consumed by the empty handler and do not
     * reach RetrofitError.
     */
    fun getSaldo() {
        val dateLong = GeneralMethod.currentDate
        val postProfile = PostProfile().apply {
            sign = "appsignature"
            st = GeneralMethod.generateRandom().toString().trim()
            uid = mPreferences?.uid
            cc = "02"
            pan = "11000"
            dt = GeneralMethod.changeFormatDate(dateLong, "yyyyMMddHHmmss")
            ss = mPreferences?.session
            mti = "2200"
            pc = "310000"
        }

        val signature = StringBuilder()
                .append("POST:/index.php:")
                .append(mPreferences?.token)
                .append(':')
                .append(GeneralMethod.hash256(postProfile.toString()))
                .append(':')
                .append(dateLong)
                .toString()

        checkViewAttached()
        RxUtil.dispose(mDisposableSaldo)
        mDisposableSaldo = mDataManager!!.getSaldo(
                mPreferences?.baseUrl,
                dateLong,
                Encrypt.hmacSha("apikey", signature, "HmacSHA256"), postProfile
        )
                .compose(RxUtil.applySchedulersIo())
                .subscribe({ saldo ->
                    if (saldo.rC == "0000") {
                        // The balance is saved only when rC equals "0000", and it is saved before
                        // onSaldo runs. With any other code, neither Preferences nor the view
                        // changes.
                        mPreferences?.saveBalance(saldo.bAL)
                        mvpView?.onSaldo(saldo)
                    }
                }, {})
    }
}

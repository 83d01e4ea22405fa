/*
 * Builds signed POST requests for a receipt module lookup and for transaction inquiries, sends
 * them through DataManager and passes each reply or error to the attached ReceiptView. Each method
 * fills a request object from Preferences and fixed codes, hashes the object's toString with
 * GeneralMethod.hash256, and signs a colon-joined text holding that hash and the current date.
 * getModul and inquiryTransCu share mDisposable, so starting either one cancels the other's
 * pending reply, while inquiryMultipleTransCu runs apart from it. detachView disposes only the
 * request held in mDisposable.
 */
package io.onmobile.ui.activityReceipt

import io.onmobile.base.BasePresenter
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.PostProfile
import io.onmobile.data.model.authRequest.receipt.PostTransCu
import io.onmobile.data.model.response.receipt.ResponseModul
import io.onmobile.data.model.response.receipt.transaksi.ResponseTransReceipt
import io.onmobile.ui.generic.Encrypt
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.RetrofitError
import io.onmobile.util.RxUtil
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class ReceiptPresenter @Inject constructor(dataManager: DataManager, preferences: Preferences)
    : BasePresenter<ReceiptView>() {

    /**
     * Every read goes through ?., so a null here leaves uid and session null and puts the text
     * "null" into the signed string.
     */
    private var mPreferences: Preferences? = preferences
    /**
     * Holds the latest getModul or inquiryTransCu subscription; each of those calls disposes it
     * before storing a new one.
     */
    private var mDisposable: Disposable? = null

    init {
        // mDataManager comes from BasePresenter and every request dereferences it with !!, so it
        // must be set here before any call.
        mDataManager = dataManager

    }

    override fun detachView() {
        super.detachView()
        // Stops a tracked reply from reaching a view that is no longer attached.
        if (mDisposable != null) mDisposable!!.dispose()
    }

    fun getModul(isRefresh: Boolean) {

        // One timestamp feeds the dt field, the signed text and the date argument to DataManager,
        // so all three describe the same instant.
        val mDate = GeneralMethod.getCurrentDate()
        val colection = PostProfile()
        colection.sign = "examplesignature"
        colection.st = GeneralMethod.generateRandom().toString().trim()
        colection.uid = mPreferences?.getUid()
        colection.cc = "02"
        colection.pan = "77001"
        colection.dt = GeneralMethod.changeFormatDate(mDate, "yyyyMMddHHmmss")
        colection.ss = mPreferences?.getSession()
        colection.mti = "2600"
        colection.pc = "10001"

        // Signed text: method:path:token:body hash:timestamp
        val stringSignature = "POST:/index.php:" + mPreferences?.getToken() + ":" + GeneralMethod.hash256(colection.toString()) + ":" + mDate

        // checkViewAttached runs after the body and signature are built but before the request is
        // sent.
        checkViewAttached()
        // The spinner is shown only for an explicit refresh. doOnTerminate hides it under the same
        // flag, so a silent load never dismisses a spinner it did not show.
        // Cancels the previous tracked request so a slower earlier reply cannot overwrite this
        // one.
        RxUtil.dispose(mDisposable)
        if (isRefresh) mvpView?.onShowLoading()
        // The signature argument is the HmacSHA256 of stringSignature computed by Encrypt.hmacSha.
        mDisposable = mDataManager!!.getModul(mPreferences?.getBaseUrl(), mDate, Encrypt.hmacSha("apikey", stringSignature, "HmacSHA256"), colection)
                .compose(RxUtil.applySchedulersIo<ResponseModul>())
                .doOnTerminate{
                    // doOnTerminate runs after success or error, and doOnDispose covers
                    // cancellation, so a refresh spinner is hidden however the request ends.
                    if (isRefresh) mvpView?.onDismissLoading()
                }
                .doOnDispose { if (isRefresh) mvpView?.onDismissLoading() }
                .subscribe(
                        {response -> mvpView?.onModul(response) },
                        { throwable -> mvpView?.let { RetrofitError.handlerErrorPresenter(it, throwable) } }
                )

    }

    /**
     * Uses the same signing scheme as getModul but with its own pan and pc codes and the caller's
     * inputs, and it always shows the spinner.
     */
    fun inquiryTransCu(idPel: String, area: String?, taxType: String?, idModul: String, date: String) {


        val mDate = GeneralMethod.getCurrentDate()
        val colection = PostTransCu()
        colection.sign = "examplesignature"
        colection.st = GeneralMethod.generateRandom().toString().trim()
        colection.uid = mPreferences?.getUid()
        colection.cc = "02"
        colection.pan = "77701"
        colection.dt = GeneralMethod.changeFormatDate(mDate, "yyyyMMddHHmmss")
        colection.ss = mPreferences?.getSession()
        colection.mti = "2600"
        colection.pc = "10002"
        // idPel, idModul and date are trimmed before hashing, so stray spaces never change the
        // signed body.
        colection.idPel = idPel.trim()
        colection.idModul = idModul.trim()
        colection.date = date.trim()

        // area and taxType are set only when checkCollectivePbb accepts idModul, and they are set
        // before hashing, so they are part of the signed body.
        if (GeneralMethod.checkCollectivePbb(idModul)){
            colection.area = area
            colection.taxType = taxType
        }

        // Signed text: method:path:token:body hash:timestamp
        val stringSignature = "POST:/index.php:" + mPreferences?.getToken() + ":" + GeneralMethod.hash256(colection.toString()) + ":" + mDate

        checkViewAttached()
        // Disposing here also cancels a pending getModul reply, because both methods share
        // mDisposable.
        RxUtil.dispose(mDisposable)
        mvpView?.onShowLoading()
        mDisposable = mDataManager!!.inquiryTransCu(mPreferences?.getBaseUrl(), mDate, Encrypt.hmacSha("apikey", stringSignature, "HmacSHA256"), colection)
                .compose(RxUtil.applySchedulersIo<ResponseTransReceipt>())
                .doOnTerminate{
                    mvpView?.onDismissLoading()
                }
                .subscribe(
                        {response -> mvpView?.onListReceipt(response) },
                        { throwable -> mvpView?.let { RetrofitError.handlerErrorPresenter(it, throwable) } }
                )

    }

    /**
     * Builds the same body as inquiryTransCu except that date is used as given, without trimming,
     * and the results go to the multiple-result callbacks.
     */
    fun inquiryMultipleTransCu(idPel: String, area: String?, taxType: String?, idModul: String,date: String) {

        val mDate = GeneralMethod.getCurrentDate()
        val colection = PostTransCu()
        colection.sign = "examplesignature"
        colection.st = GeneralMethod.generateRandom().toString().trim()
        colection.uid = mPreferences?.getUid()
        colection.cc = "02"
        colection.pan = "77701"
        colection.dt = GeneralMethod.changeFormatDate(mDate, "yyyyMMddHHmmss")
        colection.ss = mPreferences?.getSession()
        colection.mti = "2600"
        colection.pc = "10002"
        colection.idPel = idPel.trim()
        colection.idModul = idModul.trim()
        colection.date = date


        if (GeneralMethod.checkCollectivePbb(idModul)) {
            colection.area = area
            colection.taxType = taxType
        }

        // Signed text: method:path:token:body hash:timestamp
        val stringSignature = "POST:/index.php:" + mPreferences?.getToken() + ":" + GeneralMethod.hash256(colection.toString()) + ":" + mDate

        checkViewAttached()
        mvpView?.onLoadingMultiple()
        // The subscription is not stored in mDisposable, so it neither cancels nor is cancelled by
        // getModul or inquiryTransCu.
        mDataManager!!.inquiryTransCu(mPreferences?.getBaseUrl(), mDate, Encrypt.hmacSha("apikey", stringSignature, "HmacSHA256"), colection)
                .compose(RxUtil.applySchedulersIo<ResponseTransReceipt>())
                .doOnTerminate {
                    mvpView?.onDismissMultiple()
                }
                .subscribe(
                        {response -> mvpView?.onListReceiptMultiple(response) },
                        { throwable -> mvpView?.let { RetrofitError.handlerErrorPresenter(it, throwable) } }
                )

    }
}

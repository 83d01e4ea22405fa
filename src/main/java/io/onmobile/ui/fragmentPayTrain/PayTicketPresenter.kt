/*
 * Runs the network calls behind a train-ticket payment screen: a payment inquiry, the payment
 * itself and a balance refresh, each passing its result to the attached view. Each call builds a
 * header string from the session token, a SHA-256 hash of the request body's string form and the
 * current date, signs it with HMAC-SHA256, and sends it through the data manager on IO schedulers.
 * Inquiry and payment share one disposable, so starting either cancels whichever of them is still
 * pending. The balance call has its own disposable, and detachView disposes both. A view must be
 * attached before any call.
 */
package io.onmobile.ui.fragmentPayTrain

import io.onmobile.base.BasePresenter
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.PostProfile
import io.onmobile.data.model.authRequest.cekKai.inqPay.MP
import io.onmobile.data.model.authRequest.cekKai.inqPay.PostInqPayKai
import io.onmobile.data.model.authRequest.cekKai.pay.PostPayKai
import io.onmobile.data.model.response.ResponseSaldo
import io.onmobile.data.model.response.cekKai.payInq.ResponsePayInqKai
import io.onmobile.data.model.response.cekKai.pesan.lanjut.ResponseLanjutBooking
import io.onmobile.ui.generic.Encrypt
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.RetrofitError
import io.onmobile.util.RxUtil
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class PayTicketPresenter @Inject constructor(dataManager: DataManager,  preferences: Preferences) :
    BasePresenter<PayTicketTrainView>() {

    /**
     * Shared by inquiryPayTicket and payTiketKai, so only the most recent of those two requests
     * can deliver a result to the view.
     */
    private var mDisposable: Disposable? = null
    private var mDisposableSaldo: Disposable? = null
    private var mPreferences: Preferences? = null

    init {
        mDataManager = dataManager
        mPreferences = preferences
    }

    override fun detachView() {
        super.detachView()
        mDisposable?.dispose()
        mDisposableSaldo?.dispose()
    }


    fun inquiryPayTicket(gwr:String, boc:String) {
        val currentDate = GeneralMethod.getCurrentDate()
        val requestBody = PostInqPayKai()
        val mp = MP()
        requestBody.apply {
            mti = "2100"
            sign = "samplesignature"
            st = GeneralMethod.generateRandom().toString().trim()
            uid = mPreferences?.uid
            cc = "02"
            pan = "83002"
            pc = "380004"
            // dt is the same instant as currentDate, reformatted, so the body date and the signed
            // header date agree.
            dt = GeneralMethod.changeFormatDate(
                currentDate,
                "yyyyMMddHHmmss"
            )
            ss = mPreferences?.session
            mp.gWR = gwr.trim()
            mp.bOC = boc.trim()
            this.mp = mp
        }

        // currentDate is read once and used both inside the signed header and as its own request
        // argument, so the two values cannot differ.
        val header = "POST:/index.php:" + mPreferences?.token + ":" + GeneralMethod.hash256(
            requestBody.toString()
        ) + ":" + currentDate
        checkViewAttached()
        mvpView?.onShowLoading()
        // Disposing the earlier request first keeps a stale inquiry or payment response from
        // reaching the view after a newer call.
        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager!!.inquiryPayTrain(
            mPreferences?.baseUrl,
            currentDate,
            Encrypt.hmacSha("apikey", header, "HmacSHA256"),
            requestBody
        )
            .compose(RxUtil.applySchedulersIo())
            .doOnTerminate {
                // doOnTerminate runs on success and on error, so the loader is hidden either way,
                // but not when the request is disposed by a later call or detachView.
                mvpView?.onDismissLoading()
            }
            .subscribe({data ->
                mvpView?.onInqBuyTrain(data)
            },{cause ->
                mvpView?.let { RetrofitError.handlerErrorPresenter(it, cause) }
            })
    }

    /**
     * The body is signed exactly as the caller built it, and currentDate is used only for the
     * header and the date argument, so the caller supplies both.
     */
    fun payTiketKai(currentDate:String, data: PostPayKai){
        val header = "POST:/index.php:" + mPreferences?.token + ":" + GeneralMethod.hash256(
            data.toString()
        ) + ":" + currentDate
        checkViewAttached()
        mvpView?.onShowLoading()
        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager!!.payTiketKai(
            mPreferences?.baseUrl,
            currentDate,
            Encrypt.hmacSha("apikey", header, "HmacSHA256"),
            data
        )
            .compose(RxUtil.applySchedulersIo())
            .doOnTerminate {
                mvpView?.onDismissLoading()
            }
            .subscribe({payKai ->
                mvpView?.onPayKai(payKai)
            },{cause ->
                mvpView?.let { RetrofitError.handlerErrorPresenter(it, cause) }
            })
    }

    fun getSaldo() {
        val currentDate = GeneralMethod.getCurrentDate()
        val requestBody = PostProfile()
        requestBody.apply {
            mti = "2200"
            pc = "310000"
            sign = "samplesignature"
            st = GeneralMethod.generateRandom().toString().trim()
            uid = mPreferences?.uid
            cc = "02"
            pan = "11000"
            dt = GeneralMethod.changeFormatDate(currentDate,
                "yyyyMMddHHmmss")
            ss = mPreferences?.session
        }

        val header = "POST:/index.php:" + mPreferences?.token + ":" + GeneralMethod.hash256(
            requestBody.toString()
        ) + ":" + currentDate
        checkViewAttached()
        // A separate disposable lets a balance refresh run without cancelling a pending inquiry or
        // payment, and no loader is shown for it.
        RxUtil.dispose(mDisposableSaldo)
        mDisposableSaldo = mDataManager!!.getSaldo(
            mPreferences?.baseUrl,
            currentDate,
            Encrypt.hmacSha("apikey", header, "HmacSHA256"),
            requestBody
        )
            .compose(RxUtil.applySchedulersIo())
            .subscribe({saldo ->
                if (saldo.rC == "0000") {
                    // Only a response code of "0000" saves and shows the balance, and any other
                    // code is dropped without telling the view.
                    mPreferences?.saveBalance(saldo.bAL)
                    mvpView?.onSaldo(saldo)
                }
            },{
                // balance refresh errors are ignored
            })
    }
}

/*
 * Drives a ReportView.Daily view by building signed request bodies, sending them through
 * DataManager on RxUtil's IO schedulers, and passing each result to a view callback. Every request
 * follows the same path. It fills a body from Preferences and fixed codes, then hashes
 * requestBody.toString() into an HMAC message together with the current timestamp. It then shows
 * loading, routes success to the view and sends failures to RetrofitError. All methods share one
 * mDisposable, so starting any request disposes the one before it, and detachView disposes the
 * last. sendEmail first collects an address in a dialog.
 */
package io.onmobile.ui.activityDailyReport.fragment

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import io.onmobile.R
import io.onmobile.base.BasePresenter
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.PostProfile
import io.onmobile.data.model.authRequest.receipt.PostCetakStruk
import io.onmobile.data.model.authRequest.receipt.PostSendEmail
import io.onmobile.data.model.authRequest.receipt.PostTransCu
import io.onmobile.data.model.response.receipt.ListModulItem
import io.onmobile.data.model.response.report.ResponseReport
import io.onmobile.ui.activityDailyReport.ReportView
import io.onmobile.ui.generic.Encrypt
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.RetrofitError
import io.onmobile.util.RxUtil
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer
import javax.inject.Inject

class DailyPresenter @Inject constructor(dataManager: DataManager, preferences: Preferences) : BasePresenter<ReportView.Daily>() {




    /**
     * Holds the single in-flight subscription; each request method passes it to RxUtil.dispose
     * before replacing it, so only the latest request can reach the view.
     */
    private var mDisposable: Disposable? = null
    /**
     * Supplies the uid, session, token, base URL and profile email for every request; it is
     * nullable, so each read goes through ?. and may yield null.
     */
    private var mPreferences: Preferences? = null

    init {
        // mDataManager is not declared in this class, so it is inherited from BasePresenter; it is
        // set once here and dereferenced with !! by every request.
        mDataManager = dataManager
        mPreferences = preferences
    }
    override fun detachView() {
        super.detachView()
        // Disposing on detach keeps pending responses from reaching a view that is gone; the null
        // check covers a detach before any request ran.
        if((mDisposable != null) ){
            mDisposable!!.dispose()
        }
    }

    /**
     * Requests the module list. Every field is set before postMessage is built because hash256
     * runs over requestBody.toString(), so a field set afterwards would not be covered by the
     * signed message.
     */
    fun getModul(){
        val currentDate = GeneralMethod.getCurrentDate()
        val requestBody = PostProfile()

        requestBody.sign = "examplesignature"
        requestBody.st = GeneralMethod.generateRandom().toString().trim()
        requestBody.uid = mPreferences?.getUid()
        requestBody.cc = "02"
        requestBody.pan = "77001"
        // One currentDate serves three uses: it is reformatted to yyyyMMddHHmmss here, passed to
        // DataManager and appended to the signed message, so all three match within a request.
        requestBody.dt = GeneralMethod.changeFormatDate(currentDate,"yyyyMMddHHmmss")
        requestBody.ss = mPreferences?.getSession()
        requestBody.mti = "2600"
        requestBody.pc = "10001"

        // Signed as method, path, token, body hash and timestamp with HMAC-SHA256
        var postMessage = "POST:/index.php:" + mPreferences?.getToken() + ":" + GeneralMethod.hash256(requestBody.toString()) + ":" + currentDate

        // checkViewAttached runs before any view call; the later mvpView?. calls still tolerate a
        // view that detaches while the request is running.
        checkViewAttached()
        mvpView?.onShowLoading()
        RxUtil.dispose(mDisposable)
        // Success goes to onModul; errors reach RetrofitError.handlerErrorPresenter only while
        // mvpView is set, otherwise they are dropped.
        mDisposable = mDataManager!!.getModul(mPreferences?.getBaseUrl(),currentDate,Encrypt.hmacSha("apikey",postMessage,"HmacSHA256"),requestBody)
            .compose(RxUtil.applySchedulersIo())
            .doOnTerminate(Action {
                // doOnTerminate fires on both success and error, so loading is dismissed whichever
                // way the request ends.
                mvpView?.onDismissLoading()
            })
            .subscribe(Consumer {
                mvpView?.onModul(it)
            }, Consumer<Throwable> { e ->
                mvpView?.let { RetrofitError.handlerErrorPresenter(it, e) }
            })
    }

    /**
     * Fetches one module's daily report for the given date; idModul and date go into the body and
     * therefore into the hashed message.
     */
    fun inquiryTransReport(idModul:String, date:String){
        val currentDate = GeneralMethod.getCurrentDate()
        val requestBody = PostTransCu()

        requestBody.sign = "examplesignature"
        requestBody.st = GeneralMethod.generateRandom().toString().trim()
        requestBody.uid = mPreferences?.getUid()
        requestBody.cc = "02"
        requestBody.dt = GeneralMethod.changeFormatDate(currentDate,"yyyyMMddHHmmss")
        requestBody.ss = mPreferences?.getSession()
        requestBody.date = date
        requestBody.pan = "LAPORAN"
        requestBody.mti = "2600"
        requestBody.pc = "LPRHR"
        requestBody.module = idModul

        var postMessage = "POST:/index.php:" + mPreferences?.getToken() + ":" + GeneralMethod.hash256(requestBody.toString()) + ":" + currentDate

        checkViewAttached()
        mvpView?.onShowLoading()
        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager!!.inquiryDailyReport(mPreferences?.getBaseUrl(),currentDate,Encrypt.hmacSha("apikey",postMessage,"HmacSHA256"),requestBody)
            .compose(RxUtil.applySchedulersIo())
            .doOnTerminate(Action {
                mvpView?.onDismissLoading()
            })
            .subscribe(Consumer {
                mvpView?.onDailyReport(it)
            }, Consumer<Throwable> { e ->
                mvpView?.let { RetrofitError.handlerErrorPresenter(it, e) }
            })
    }

    /**
     * Builds one signed inquiry per module and combines them, so the view receives every module's
     * report in a single onDailyReportAll call.
     */
    fun inquiryTransReportMultiple(dataModul: ArrayList<ListModulItem>, date: String){
        checkViewAttached()
        var listResponseReport: ArrayList<Observable<ResponseReport>> = ArrayList()
        for(i in 0 until dataModul!!.size) {
            // Timestamp and random st are taken per iteration, so each request carries its own dt
            // and its own signed message even though all are built in one loop.
            val currentDate = GeneralMethod.getCurrentDate()
            val requestBody = PostTransCu()

            requestBody.sign = "examplesignature"
            requestBody.st = GeneralMethod.generateRandom().toString().trim()
            requestBody.uid = mPreferences?.getUid()
            requestBody.cc = "02"
            requestBody.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
            requestBody.ss = mPreferences?.getSession()
            requestBody.mti = "2600"
            requestBody.date = date
            requestBody.pan = "LAPORAN"
            requestBody.mti = "2600"
            requestBody.pc = "LPRHR"
            requestBody.module = dataModul[i].modulid.toString()

            var postMessage =
                "POST:/index.php:" + mPreferences?.getToken() + ":" + GeneralMethod.hash256(requestBody.toString()) + ":" + currentDate


            // Nothing is sent yet; the observables are only collected here and are subscribed
            // together by zip below.
            listResponseReport.add(mDataManager!!.inquiryDailyReport(
                mPreferences?.getBaseUrl(),
                currentDate,
                Encrypt.hmacSha("apikey", postMessage, "HmacSHA256"),
                requestBody
            ))
        }

        mvpView?.onShowLoading()
        RxUtil.dispose(mDisposable)
        // Collects all module reports into one list once every request has answered
        mDisposable = Observable.zip(listResponseReport){
            Log.e("onSubscribe", "apply: "+ it.size)
            var list: ArrayList<ResponseReport> = ArrayList()
            for(j in it)
                // zip hands the combiner an array of Any, hence the cast back to ResponseReport.
                list!!.add(j as ResponseReport)

            list
        }
            .compose(RxUtil.applySchedulersIo())
            .doOnTerminate(Action {
                mvpView?.onDismissLoading()
            })
            .subscribe(Consumer<ArrayList<ResponseReport>>{
                mvpView?.onDailyReportAll(it)
            }, Consumer<Throwable> { e ->
                mvpView?.let { RetrofitError.handlerErrorPresenter(it, e) }
            })
    }

    /**
     * activity!! throws if no activity is given; otherwise a dialog collects the address before
     * any request is built.
     */
    fun sendEmail(date:String?, idModul:String?, activity: Activity?){
        val dialog = Dialog(activity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_email)
        // The dialog is not cancelable, so it closes only through the send button or the close
        // image.
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The field is prefilled from the stored profile email; if the profile or its address is
        // null, the field starts empty.
        dialog.findViewById<EditText>(R.id.etEmail).setText(mPreferences?.getDetailProfile()?.eM)

        dialog.findViewById<Button>(R.id.btnEmail).setOnClickListener {
            // An empty address sets an error on the field and leaves the dialog open without
            // sending a request.
            if(dialog.findViewById<EditText>(R.id.etEmail).text.toString() == ""){
                dialog.findViewById<EditText>(R.id.etEmail).error = "Required"
            } else {

                val currentDate = GeneralMethod.getCurrentDate()
                val requestBody = PostSendEmail()

                requestBody.sign = "examplesignature"
                requestBody.st = GeneralMethod.generateRandom().toString().trim()
                requestBody.uid = mPreferences?.getUid()
                requestBody.cc = "02"
                requestBody.pan = "LAPORAN"
                requestBody.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
                requestBody.ss = mPreferences?.getSession()
                requestBody.mti = "2600"
                requestBody.pc = "10004"
                requestBody.trxType = "0"
                requestBody.idModul = idModul
                requestBody.date = date
                // The typed address passes through removeInvalidCharacterEmail before it enters
                // the body and the hashed message.
                requestBody.nadrEmail =
                    GeneralMethod.removeInvalidCharacterEmail(dialog.findViewById<EditText>(R.id.etEmail).text.toString())
                requestBody.ln = "0"

                var postMessage =
                    "POST:/index.php:" + mPreferences?.getToken() + ":" + GeneralMethod.hash256(requestBody.toString()) + ":" + currentDate


                // The view check runs only on a valid send, so opening the dialog itself does not
                // require an attached view.
                checkViewAttached()
                mvpView?.onShowLoading()
                RxUtil.dispose(mDisposable)
                mDisposable = mDataManager!!.sendEmailReceipt(
                    mPreferences?.getBaseUrl(),
                    currentDate,
                    Encrypt.hmacSha("apikey", postMessage, "HmacSHA256"),
                    requestBody
                )
                    .compose(RxUtil.applySchedulersIo())
                    .doOnTerminate(Action {
                        mvpView?.onDismissLoading()
                    })
                    .subscribe(Consumer {
                        mvpView?.onSendEmail(it)
                    }, Consumer<Throwable> { e ->
                        mvpView?.let { RetrofitError.handlerErrorPresenter(it, e) }
                    })

                // The dialog closes as soon as the subscription starts, without waiting for the
                // reply; the outcome arrives through onSendEmail or the error handler.
                dialog.dismiss()
            }
        }

        dialog.findViewById<ImageView>(R.id.imageClose).setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Sends the print request for a module and date and passes the response to onCetak, using the
     * same signing, loading and dispose steps as sendEmail but without a dialog.
     */
    fun cetakStruk(date:String?, idModul:String?){
        val currentDate = GeneralMethod.getCurrentDate()
        val requestBody = PostCetakStruk()

        requestBody.sign = "examplesignature"
        requestBody.st = GeneralMethod.generateRandom().toString().trim()
        requestBody.uid = mPreferences?.getUid()
        requestBody.cc = "02"
        requestBody.pan = "LAPORAN"
        requestBody.dt = GeneralMethod.changeFormatDate(currentDate,"yyyyMMddHHmmss")
        requestBody.ss = mPreferences?.getSession()
        requestBody.mti = "2600"
        requestBody.pc = "10003"
        requestBody.idModul = idModul
        requestBody.trxType = "0"
        requestBody.date = date

        var postMessage = "POST:/index.php:" + mPreferences?.getToken() + ":" + GeneralMethod.hash256(requestBody.toString()) + ":" + currentDate

        checkViewAttached()
        mvpView?.onShowLoading()
        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager!!.cetakStruk(mPreferences?.getBaseUrl(),currentDate,Encrypt.hmacSha("apikey",postMessage,"HmacSHA256"),requestBody)
            .compose(RxUtil.applySchedulersIo())
            .doOnTerminate {
                mvpView?.onDismissLoading()
            }.subscribe(Consumer {
                mvpView?.onCetak(it)
            }, Consumer<Throwable> { e ->
                mvpView?.let { RetrofitError.handlerErrorPresenter(it, e) }
            })
    }
}

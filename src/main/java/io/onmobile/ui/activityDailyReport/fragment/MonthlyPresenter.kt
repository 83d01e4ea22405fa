/*
 * Drives a ReportView.Monthly view. Each public method fills a POST request with fixed codes,
 * session values from Preferences and the caller's input, sends it through DataManager on an IO
 * scheduler, and hands the result or error back to the attached view. Every request is signed the
 * same way: the request text is hashed, joined with the token and the current date, and run
 * through HMAC-SHA256. All methods store their subscription in one shared Disposable, which is
 * handed to RxUtil.dispose before each new request. Two methods first show an email dialog and
 * only send once a non-empty address is submitted.
 */
package io.onmobile.ui.activityDailyReport.fragment

import android.app.Activity
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.Log
import android.view.View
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
import io.reactivex.functions.Function
import javax.inject.Inject

class MonthlyPresenter @Inject
constructor(dataManager: DataManager, preferences: Preferences) : BasePresenter<ReportView.Monthly>() {
    // Holds the subscription of the most recent request. Every method passes the previous one to
    // RxUtil.dispose before replacing it, and detachView disposes it.
    private var mDisposable: Disposable? = null
    // Supplies uid, session, token, baseUrl and the profile email for every request. These are
    // read through ?., so a missing value is passed on as null. Inside the signed string it
    // becomes the text "null".
    private var mPreferences: Preferences? = null

    init {
        // mDataManager is dereferenced with !! in every request method, so those calls depend on
        // this assignment.
        mDataManager = dataManager
        mPreferences = preferences
    }

    override fun detachView() {
        super.detachView()
        // doOnTerminate runs only on success or error, not on disposal, so onDismissLoading is not
        // called for a request cancelled here.
        if (mDisposable != null) mDisposable?.dispose()
    }

    // Requests the module list and delivers it to onModul.
    fun getModul() {
        val localDate = GeneralMethod.getCurrentDate()

        val request = PostProfile()
        request.sign = "acmesignature"
        request.st = GeneralMethod.generateRandom().toString().trim()
        request.uid = mPreferences?.uid
        request.cc = "02"
        request.pan = "77001"
        // localDate is read once and reused in this field, in the signed string and as the second
        // DataManager argument, so all three carry the same value.
        request.dt = GeneralMethod.changeFormatDate(localDate, "yyyyMMddHHmmss")
        request.ss = mPreferences?.session
        request.mti = "2600"
        request.pc = "10001"

        // string that is signed with HMAC for the request
        val stringPath = "POST:/index.php:" +
                mPreferences?.token +
                ":" + GeneralMethod.hash256(request.toString()) +
                ":" + localDate
        // The signed text is POST:/index.php:<token>:<hash256 of request.toString()>:<localDate>.
        // Because it hashes the request's text, every field must be set before this point to be
        // covered by the signature.
        val signature = stringPath

        checkViewAttached()
        mvpView?.onShowLoading()

        RxUtil.dispose(mDisposable)
        // doOnTerminate hides loading after success or error alike. mvpView is read through ?. in
        // both callbacks, so results arriving after detach are dropped.
        mDisposable = mDataManager!!.getModul(
                mPreferences?.baseUrl,
                localDate,
                Encrypt.hmacSha("apikey", signature, "HmacSHA256"), request
        )
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate { mvpView?.onDismissLoading() }
                .subscribe({ modul -> mvpView?.onModul(modul) }
                ) { e -> mvpView?.let { RetrofitError.handlerErrorPresenter(it, e) } }
    }

    // Requests data for one module and date and delivers it to onMonthlyReport.
    fun inquiryTransReport(idModul: String, date: String) {
        val localDate = GeneralMethod.getCurrentDate()

        val request = PostTransCu()
        request.sign = "acmesignature"
        request.st = GeneralMethod.generateRandom().toString().trim()
        request.uid = mPreferences?.uid
        request.cc = "02"
        request.dt = GeneralMethod.changeFormatDate(localDate, "yyyyMMddHHmmss")
        request.ss = mPreferences?.session
        request.pan = "LAPORAN"
        request.mti = "2600"
        request.pc = "LPRBL"
        request.module = idModul
        // The date must contain a '-'. For "P-Q", tahun gets "P" and bulan gets "Q". With no '-',
        // dati[1] throws IndexOutOfBoundsException. The whole string is also sent as date.
        val dati = date.split("-")
        request.bulan = dati[1]
        request.tahun = dati[0]
        request.date = date

        val stringPath = "POST:/index.php:" +
                mPreferences?.token +
                ":" + GeneralMethod.hash256(request.toString()) +
                ":" + localDate
        val signature = stringPath

        checkViewAttached()
        mvpView?.onShowLoading()

        RxUtil.dispose(mDisposable)
        // This is the same DataManager call used by requestLaporan and requestLaporanMultiple;
        // only the request fields and the view callback differ.
        mDisposable = mDataManager!!.inquiryDailyMonth(
                mPreferences?.baseUrl,
                localDate,
                Encrypt.hmacSha("apikey", signature, "HmacSHA256"), request
        )
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate { mvpView?.onDismissLoading() }
                .subscribe({ report -> mvpView?.onMonthlyReport(report) }
                ) { e -> mvpView?.let { RetrofitError.handlerErrorPresenter(it, e) } }
    }

    // Shows the email dialog for one module and sends only after a non-empty address is submitted.
    // A null activity throws at activity!!.
    fun requestLaporan(idModul: String, date: String, activity: Activity?) {
        val dialog = Dialog(activity!!)
        // This must come before setContentView, because Android rejects window features once
        // content has been added.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_email)
        // The dialog is not cancelable, so only a valid submit or the close icon dismisses it.
        dialog.setCancelable(false)

        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // The field is prefilled from the stored profile. A null address leaves the field empty.
        dialog.findViewById<EditText>(R.id.etEmail).setText(mPreferences?.detailProfile?.eM)
        dialog.findViewById<Button>(R.id.btnEmail)
                .setOnClickListener {
                    // Empty text only sets an error and keeps the dialog open. The text is not
                    // trimmed, so spaces alone pass this check.
                    if ((dialog.findViewById<View>(R.id.etEmail) as EditText).text.toString() == "") {
                        (dialog.findViewById<View>(R.id.etEmail) as EditText).error = "Required"
                    } else {
                        val localDate = GeneralMethod.getCurrentDate()

                        val request = PostTransCu()
                        request.sign = "acmesignature"
                        request.st = GeneralMethod.generateRandom().toString().trim()
                        request.uid = mPreferences?.uid
                        request.cc = "02"
                        request.pan = "LBMD"
                        request.mti = "2600"
                        request.pc = "LBM01"
                        request.dt = GeneralMethod.changeFormatDate(localDate, "yyyyMMddHHmmss")
                        request.ss = mPreferences?.session
                        request.idModul = idModul
                        request.trxDate = date
                        // The address is cleaned by removeInvalidCharacterEmail after the empty
                        // check, which ran on the raw text.
                        request.nadrEmail = GeneralMethod.removeInvalidCharacterEmail((dialog.findViewById<View>(R.id.etEmail) as EditText).text.toString())

                        val stringPath = "POST:/index.php:" +
                                mPreferences?.token +
                                ":" + GeneralMethod.hash256(request.toString()) +
                                ":" + localDate
                        val signature = stringPath

                        checkViewAttached()
                        mvpView?.onShowLoading()

                        RxUtil.dispose(mDisposable)
                        mDisposable = mDataManager!!.inquiryDailyMonth(
                                mPreferences?.baseUrl,
                                localDate,
                                Encrypt.hmacSha("apikey", signature, "HmacSHA256"), request
                        )
                                .compose(RxUtil.applySchedulersIo())
                                .doOnTerminate { mvpView?.onDismissLoading() }
                                .subscribe({ response -> mvpView?.onDetailLaporan(response) }
                                ) { e -> mvpView?.let { RetrofitError.handlerErrorPresenter(it, e) } }
                        // The dialog closes right after subscribing, without waiting. The outcome
                        // reaches the view through onDetailLaporan or the error handler.
                        dialog.dismiss()
                    }
                }

        dialog.findViewById<ImageView>(R.id.imageClose)
                .setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    // Builds one signed request per module and combines them. Each request gets its own localDate
    // and generateRandom value, so the signatures differ even when the modules share a date.
    fun requestLaporanMultiple(dataModul: ArrayList<ListModulItem>, date: String) {
        // Unlike the other methods, the attach check runs first, before any request is built.
        checkViewAttached()
        val responseReport = java.util.ArrayList<Observable<ResponseReport>>()
        for (i in dataModul.indices) {
            val localDate = GeneralMethod.getCurrentDate()

            val request = PostTransCu()
            request.sign = "acmesignature"
            request.st = GeneralMethod.generateRandom().toString().trim()
            request.uid = mPreferences?.uid
            request.cc = "02"
            request.dt = GeneralMethod.changeFormatDate(localDate, "yyyyMMddHHmmss")
            request.ss = mPreferences?.session
            request.pan = "LAPORAN"
            request.mti = "2600"
            request.pc = "LPRBL"
            request.module = dataModul[i].modulid.toString()
            // The split happens inside the loop, so a date without '-' throws on the first module
            // before the batch is combined.
            val dati = date.split("-")
            request.bulan = dati[1]
            request.tahun = dati[0]
            request.date = date

            val stringPath = "POST:/index.php:" + mPreferences?.token + ":" + GeneralMethod.hash256(request.toString()) + ":" + localDate
            val signature = stringPath

            // The Observables are collected in dataModul order.
            responseReport.add(mDataManager!!.inquiryDailyMonth(
                    mPreferences?.baseUrl,
                    localDate,
                    Encrypt.hmacSha("apikey", signature, "HmacSHA256"), request
            ))
        }
        mvpView?.onShowLoading()

        RxUtil.dispose(mDisposable)
        // zip waits for one response from every request and emits them together, ordered like
        // dataModul. If any request fails, the whole batch goes to the error handler. An empty
        // dataModul gives zip no sources, so it completes without emitting and the view only sees
        // loading dismissed.
        mDisposable = Observable.zip(responseReport,
                Function<Array<Any>, java.util.ArrayList<ResponseReport>> { args ->
                    Log.e("onSubscribe", "apply: " + args.size)
                    val model = java.util.ArrayList<ResponseReport>()
                    for (`object` in args) {
                        // Each element is cast back to ResponseReport, the type every source
                        // emits.
                        model.add(`object` as ResponseReport)
                    }
                    model
                }
        )
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate { mvpView?.onDismissLoading() }
                .subscribe(
                        { dataReport ->
                            for (i in dataReport.indices) {
                                // The whole list is passed once, as soon as any report has rC
                                // equal to "0000". For codes ["9","0000","0000"], break limits
                                // this to a single onDailyReportAll call. If none match, the view
                                // gets nothing beyond the loading dismissal.
                                if (dataReport[i].rC == "0000") {
                                    mvpView?.onDailyReportAll(dataReport)
                                    break
                                }
                            }
                        }
                ) { e -> mvpView?.let { RetrofitError.handlerErrorPresenter(it, e) } }
    }

    // This follows the same dialog flow as requestLaporan, but sends through sendEmailReceipt and
    // reports to onSendEmail.
    fun sendEmail(date: String?, idModul: String?, activity: Activity?) {
        val dialog = Dialog(activity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_email)
        dialog.setCancelable(false)

        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.findViewById<EditText>(R.id.etEmail).setText(mPreferences?.detailProfile?.eM)
        dialog.findViewById<Button>(R.id.btnEmail)
                .setOnClickListener {
                    if ((dialog.findViewById<View>(R.id.etEmail) as EditText).text.toString() == "") {
                        (dialog.findViewById<View>(R.id.etEmail) as EditText).error = "Required"
                    } else {
                        val localDate = GeneralMethod.getCurrentDate()

                        val request = PostSendEmail()
                        request.sign = "acmesignature"
                        request.st = GeneralMethod.generateRandom().toString().trim()
                        request.uid = mPreferences?.uid
                        request.cc = "02"
                        request.pan = "LAPORAN"
                        request.dt = GeneralMethod.changeFormatDate(localDate, "yyyyMMddHHmmss")
                        request.ss = mPreferences?.session
                        request.mti = "2600"
                        request.pc = "10004"
                        // Only the exact string "all" selects trxType "2". Any other value,
                        // including null, gives "1".
                        if ((idModul == "all")) {
                            request.trxType = "2"
                        } else {
                            request.trxType = "1"
                        }
                        request.idModul = idModul
                        request.date = date
                        request.nadrEmail = GeneralMethod.removeInvalidCharacterEmail((dialog.findViewById<View>(R.id.etEmail) as EditText).text.toString())
                        request.ln = "0"

                        val stringPath = "POST:/index.php:" +
                                mPreferences?.token +
                                ":" + GeneralMethod.hash256(request.toString()) +
                                ":" + localDate
                        val signature = stringPath
                        checkViewAttached()
                        mvpView?.onShowLoading()

                        RxUtil.dispose(mDisposable)
                        mDisposable = mDataManager!!.sendEmailReceipt(mPreferences?.baseUrl,
                                localDate,
                                Encrypt.hmacSha("apikey", signature, "HmacSHA256"), request
                        )
                                .compose(RxUtil.applySchedulersIo())
                                .doOnTerminate { mvpView?.onDismissLoading() }
                                .subscribe(
                                        { sendEmail -> mvpView?.onSendEmail(sendEmail) },
                                        { error -> mvpView?.let { RetrofitError.handlerErrorPresenter(it, error) } }
                                )
                        // As in requestLaporan, the dialog closes right after subscribing, before
                        // any response arrives.
                        dialog.dismiss()
                    }
                }

        dialog.findViewById<ImageView>(R.id.imageClose)
                .setOnClickListener { dialog.dismiss() }

        dialog.show()
    }

    // Sends without a dialog and passes the result to onCetak. trxType follows the same "all" rule
    // as sendEmail.
    fun cetakStruk(date: String?, idModul: String?) {
        val localDate = GeneralMethod.getCurrentDate()

        val request = PostCetakStruk()
        request.sign = "acmesignature"
        request.st = GeneralMethod.generateRandom().toString().trim()
        request.uid = mPreferences?.uid
        request.cc = "02"
        request.pan = "LAPORAN"
        request.dt = GeneralMethod.changeFormatDate(localDate, "yyyyMMddHHmmss")
        request.ss = mPreferences?.session
        request.mti = "2600"
        request.pc = "10003"
        request.idModul = idModul
        if ((idModul == "all")) {
            request.trxType = "2"
        } else {
            request.trxType = "1"
        }
        request.date = date

        val stringPath = "POST:/index.php:" +
                mPreferences?.token +
                ":" + GeneralMethod.hash256(request.toString()) +
                ":" + localDate
        val signature = stringPath
        // Here the attach check runs after the request is built but before loading is shown and
        // the call is made.
        checkViewAttached()
        mvpView?.onShowLoading()

        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager!!.cetakStruk(mPreferences?.baseUrl,
                localDate,
                Encrypt.hmacSha("apikey", signature, "HmacSHA256"), request
        )
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate { mvpView?.onDismissLoading() }
                .subscribe(
                        { cetak -> mvpView?.onCetak(cetak) },
                        { error -> mvpView?.let { RetrofitError.handlerErrorPresenter(it, error) } }
                )
    }
}

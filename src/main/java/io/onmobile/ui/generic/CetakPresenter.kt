/*
 * Builds signed receipt requests for printing, emailing and sharing a PDF, sends them through
 * DataManager and hands each result or error to the attached CetakView. It also downloads a file
 * into the public Downloads folder. Each request method fills the same common header fields, then
 * hashes the finished body into a signature string and opens the loading indicator. All four
 * request methods share one subscription slot, so starting any of them cancels whatever request is
 * still running. The view must be attached before a request starts, and detachView cancels any
 * request that is still pending.
 */
package io.onmobile.ui.generic

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Environment
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.Toast

import com.esafirm.rxdownloader.RxDownloader

import io.onmobile.R
import io.onmobile.base.BasePresenterCetak
import io.onmobile.base.CetakView
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.PostSharePdf
import io.onmobile.data.model.authRequest.receipt.PostCetakStruk
import io.onmobile.data.model.authRequest.receipt.PostSendEmail
import io.onmobile.data.model.response.ResponseSaldo
import io.onmobile.data.model.response.receipt.ResponseCetak
import io.onmobile.data.model.response.receipt.ResponseSendEmail
import io.onmobile.util.RetrofitError
import io.onmobile.util.RxUtil
import io.reactivex.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import io.reactivex.functions.Consumer

import javax.inject.Inject

class CetakPresenter @Inject
constructor(dataManager: DataManager, preferences: Preferences) : BasePresenterCetak<CetakView>() {

    // Holds the single in-flight request from cetakStruk, sendEmail, sharePdf or
    // cetakStrukCollective; each new call disposes it before storing its own.
    private var mDisposable: Disposable? = null
    private var mDisposableSaldo: Disposable? = null
    // Source of uid, session, token, base URL, profile email and the resiBulanan flag read while
    // building each request.
    private var mPreferences: Preferences? = null

    // mDataManager is declared in the base presenter, so it is set here instead of through a
    // constructor property.
    init {
        mDataManager = dataManager
        this.mPreferences = preferences
    }

    // Disposing after super.detachView stops pending network callbacks; the callbacks also reach
    // the view only through mvpView?, so a late result after detach is dropped.
    override fun detachView() {
        super.detachView()
        mDisposable?.dispose()
        mDisposableSaldo?.dispose()
    }

    // Area and taxType are copied from cetakStruk only when that object is non-null and
    // checkCollectivePbb accepts the untrimmed id_modul; otherwise they stay at PostCetakStruk
    // defaults.
    fun cetakStruk(swref: String?, id_pel: String?, id_modul: String?, cetakStruk: PostCetakStruk?) {
        val formatDate: String = GeneralMethod.getCurrentDate()
        val requestBody = PostCetakStruk()
        requestBody.sign = "examplesignature"
        requestBody.st = GeneralMethod.generateRandom().toString().trim()
        requestBody.uid = mPreferences?.uid
        requestBody.cc = "02"
        requestBody.pan = "77701"
        requestBody.dt = GeneralMethod.changeFormatDate(formatDate, "yyyyMMddHHmmss")
        requestBody.ss = mPreferences?.session
        requestBody.mti = "2600"
        requestBody.pc = "10004"
        requestBody.swref = swref?.trim()
        requestBody.idPel = id_pel?.trim()
        requestBody.idModul = id_modul?.trim()
        if (cetakStruk != null){
            if (GeneralMethod.checkCollectivePbb(id_modul)){
                requestBody.area = cetakStruk.area
                requestBody.taxType = cetakStruk.taxType
            }
        }
        // A null preference counts as false. The module check uses the trimmed idModul, so an
        // id_modul of " m8 " becomes "m8" and sets postpaidSplitReceipt to "1".
        if (mPreferences?.resiBulanan == true){
            if (requestBody.idModul == "m1" || requestBody.idModul == "m8" || requestBody.idModul == "99501"){
                requestBody.postpaidSplitReceipt = "1"
            }
        }
        // The signature hashes requestBody.toString(), so every field must be set before this
        // line; a field changed afterwards would not be covered. formatDate is the same value sent
        // as the header argument and reformatted into dt.
        val signature: String = "POST:/index.php:" + mPreferences?.token + ":" +
                GeneralMethod.hash256(requestBody.toString()) + ":" + formatDate
        checkViewAttached()
        mvpView?.onShowLoading()
        // Cancels any earlier request from this presenter so only the latest response reaches the
        // view.
        RxUtil.dispose(mDisposable)
        // The !! throws if mDataManager is null, before any subscription is made.
        mDisposable = mDataManager!!.cetakStruk(mPreferences?.getBaseUrl(), formatDate,
                Encrypt.hmacSha("apikey", signature, "HmacSHA256"), requestBody)
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate(
                        object : Action {
                            @Throws(Exception::class)
                            override fun run() {
                                // doOnTerminate runs on both success and error, so the loading
                                // indicator closes either way.
                                mvpView?.onDismissLoading()
                            }
                        }
                )
                .subscribe(
                        object : Consumer<ResponseCetak> {
                            @Throws(Exception::class)
                            override fun accept(cetakResponse: ResponseCetak) {
                                mvpView?.onCetak(cetakResponse)

                            }
                        },
                        object : Consumer<Throwable> {
                            @Throws(Exception::class)
                            override fun accept(throwable: Throwable) {
                                // Errors are routed to RetrofitError only while a view is
                                // attached.
                                mvpView?.let { RetrofitError.handlerErrorPresenter(it, throwable) }
                            }
                        }
                )
    }

    // Shows a dialog that asks for an address, and the request is sent only when the button is
    // pressed. A null activity throws at the !! below.
    fun sendEmail(swref: String?, id_pel: String?, id_modul: String?, activity: Activity?) {
        var dialog = Dialog(activity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_email)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        //Initializing the views of the dialog.
        var etEmail: EditText = dialog.findViewById(R.id.etEmail)
        // Pre-fills the field with the profile email; a missing profile leaves it empty.
        etEmail.setText(mPreferences?.detailProfile?.eM)
        val btnEmail: Button = dialog.findViewById(R.id.btnEmail)
        btnEmail.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // Only an exactly empty field is rejected and gets the "Required" error while the
                // dialog stays open. Text made only of spaces passes on to
                // removeInvalidCharacterEmail.
                if (dialog.findViewById<EditText>(R.id.etEmail).text.toString() == "") {
                    dialog.findViewById<EditText>(R.id.etEmail).error = "Required"
                } else {
                    val formatDate: String = GeneralMethod.getCurrentDate()
                    val requestBody = PostSendEmail()
                    requestBody.sign = "examplesignature"
                    requestBody.st = GeneralMethod.generateRandom().toString().trim()
                    requestBody.uid = mPreferences?.uid
                    requestBody.cc = "02"
                    requestBody.pan = "77701"
                    requestBody.dt = GeneralMethod.changeFormatDate(formatDate, "yyyyMMddHHmmss")
                    requestBody.ss = mPreferences?.session
                    requestBody.mti = "2600"
                    requestBody.pc = "10003"
                    // The address is read again from the dialog at click time, so edits made after
                    // pre-fill are what get sent.
                    requestBody.nadrEmail = GeneralMethod.removeInvalidCharacterEmail(dialog.findViewById<EditText>(R.id.etEmail).text.toString())
                    requestBody.ln = "0"
                    requestBody.swref = swref?.trim()
                    requestBody.idPel = id_pel?.trim()
                    requestBody.idModul = id_modul?.trim()
                    val signature: String = "POST:/index.php:" + mPreferences?.token + ":" +
                            GeneralMethod.hash256(requestBody.toString()) + ":" + formatDate
                    checkViewAttached()
                    mvpView?.onShowLoading()
                    // Shares the same slot as the other requests, so sending an email cancels a
                    // print or share still in progress.
                    RxUtil.dispose(mDisposable)
                    mDisposable = mDataManager!!.sendEmailReceipt(mPreferences?.getBaseUrl(), formatDate,
                            Encrypt.hmacSha("apikey", signature, "HmacSHA256"), requestBody)
                            .compose(RxUtil.applySchedulersIo())
                            .doOnTerminate(
                                    object : Action {
                                        @Throws(Exception::class)
                                        override fun run() {
                                            mvpView?.onDismissLoading()
                                        }
                                    }
                            )
                            .subscribe(
                                    object : Consumer<ResponseSendEmail> {
                                        @Throws(Exception::class)
                                        override fun accept(sendEmailResponse: ResponseSendEmail) {
                                            mvpView?.onSendEmail(sendEmailResponse)
                                        }
                                    },
                                    object : Consumer<Throwable> {
                                        @Throws(Exception::class)
                                        override fun accept(throwable: Throwable) {
                                            mvpView?.let { RetrofitError.handlerErrorPresenter(it, throwable) }
                                        }
                                    }
                            )
                    // The dialog closes right after the request is subscribed, without waiting for
                    // the response; the result arrives through onSendEmail or the error handler.
                    dialog.dismiss()
                }
            }
        })
        // The close icon dismisses the dialog without sending anything.
        val imageClose: ImageView = dialog.findViewById(R.id.imageClose)
        imageClose.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dialog.dismiss()
            }
        })
        dialog.show()
    }

    // Builds the same common fields as cetakStruk but with a different pc value and no area,
    // taxType or split-receipt fields.
    fun sharePdf(swref: String?, id_pel: String?, id_modul: String?){
        val formatDate: String = GeneralMethod.getCurrentDate()
        val requestBody = PostSharePdf()
        requestBody.sign = "examplesignature"
        requestBody.st = GeneralMethod.generateRandom().toString().trim()
        requestBody.uid = mPreferences?.uid
        requestBody.cc = "02"
        requestBody.pan = "77701"
        requestBody.dt = GeneralMethod.changeFormatDate(formatDate, "yyyyMMddHHmmss")
        requestBody.ss = mPreferences?.session
        requestBody.mti = "2600"
        requestBody.pc = "10005"
        requestBody.swref = swref?.trim()
        requestBody.idPel = id_pel?.trim()
        requestBody.idModul = id_modul?.trim()
        val signature: String = "POST:/index.php:" + mPreferences?.token + ":" +
                GeneralMethod.hash256(requestBody.toString()) + ":" + formatDate
        checkViewAttached()
        mvpView?.onShowLoading()
        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager!!.postShareDoc(mPreferences?.getBaseUrl(), formatDate,
                Encrypt.hmacSha("apikey", signature, "HmacSHA256"), requestBody)
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate(
                        object : Action {
                            @Throws(java.lang.Exception::class)
                            override fun run() {
                                mvpView?.onDismissLoading()
                            }
                        }
                )
                .subscribe(
                        object : Consumer<ResponseSaldo> {
                            @Throws(java.lang.Exception::class)
                            override fun accept(saldoResponse: ResponseSaldo) {
                                // The response is parsed as ResponseSaldo and passed unchanged to
                                // onShare.
                                mvpView?.onShare(saldoResponse)
                            }
                        },
                        object : Consumer<Throwable> {
                            @Throws(java.lang.Exception::class)
                            override fun accept(throwable: Throwable) {
                                mvpView?.let { RetrofitError.handlerErrorPresenter(it, throwable) }
                            }
                        }
                )
    }

    // The name argument is not read; the file name comes only from the url's "file" query
    // parameter. For example, file=docs/a/rcpt9 gives rcpt9, so file_path starts as the Downloads
    // folder path plus "/rcpt9.pdf".
    fun onDownload(context: Context, url: String, name: String){
        var file_path: String? = null
        var uri: Uri? = null
        uri = Uri.parse(url)
        // A missing "file" parameter, or one that reduces to "." or "..", leaves fileName null.
        var fileName: String? = downloadFileName(uri.getQueryParameter("file"))
        file_path = Environment.getExternalStoragePublicDirectory(
                Environment.DIRECTORY_DOWNLOADS).absolutePath + "/" + fileName + ".pdf"
        println("uri_cuy : $uri")
        val rxDownloader = RxDownloader(context)
        // The downloader targets the public Downloads folder with the cleaned name, and the
        // trailing true is passed straight to RxDownloader.
        rxDownloader.downloadInFilesDir(url,
                fileName.toString(),
                Environment.getExternalStoragePublicDirectory(
                        Environment.DIRECTORY_DOWNLOADS).absolutePath, "", true)
                .subscribeOn(AndroidSchedulers.mainThread())
                .subscribe(object : Observer<String> {
                    override fun onError(e: Throwable) {
                        Toast.makeText(context, "Error!", Toast.LENGTH_SHORT).show()
                    }

                    override fun onComplete() {
                        Toast.makeText(context, "Download Complete", Toast.LENGTH_SHORT).show()
                        // onComplete runs after onNext, so file_path holds the path reported by
                        // the downloader when there was one, otherwise the path built above.
                        mvpView?.onDownload(file_path!!)
                        Log.d("Sample", "Is in main thread? " + (Looper.getMainLooper() == Looper.myLooper()))
                    }

                    // Each emitted path replaces file_path, so the last emission is the one given
                    // to the view.
                    override fun onNext(data: String) {
                        // Drop the "file://" scheme prefix from the reported path
                        file_path = data.substring(7, data.length)
                        println("data_download : $data")
                    }

                    override fun onSubscribe(d: Disposable) {

                    }

                })
    }

    // Keeps only the last path segment so a query value cannot point outside the Downloads folder.
    private fun downloadFileName(raw: String?): String? {
        // Splits on both separator styles. "x/y\z.pdf" gives "z.pdf", a value with no separator is
        // returned whole, and a null input stays null through the safe calls.
        val base = raw?.substringAfterLast('/')?.substringAfterLast('\\')
        // "." and ".." would name a directory rather than a file, so they are turned into null.
        return if (base == "." || base == "..") null else base
    }


    // Same flow as cetakStruk, but area and taxType come as plain arguments. They are applied
    // whenever checkCollectivePbb accepts id_modul, with no source object to check first.
    fun cetakStrukCollective(swref: String?, id_pel: String?, area: String?, taxType: String?, id_modul: String?) {
        val formatDate: String = GeneralMethod.getCurrentDate()
        val requestBody = PostCetakStruk()
        requestBody.sign = "examplesignature"
        requestBody.st = GeneralMethod.generateRandom().toString().trim()
        requestBody.uid = mPreferences?.uid
        requestBody.cc = "02"
        requestBody.pan = "77701"
        requestBody.dt = GeneralMethod.changeFormatDate(formatDate, "yyyyMMddHHmmss")
        requestBody.ss = mPreferences?.session
        requestBody.mti = "2600"
        requestBody.pc = "10004"
        requestBody.swref = swref?.trim()
        requestBody.idPel = id_pel?.trim()
        requestBody.idModul = id_modul?.trim()
        if (GeneralMethod.checkCollectivePbb(id_modul)){
            requestBody.area = area
            requestBody.taxType = taxType
        }
        if (mPreferences?.resiBulanan == true){
            if (requestBody.idModul == "m1" || requestBody.idModul == "m8" || requestBody.idModul == "99501"){
                requestBody.postpaidSplitReceipt = "1"
            }
        }
        val signature: String = "POST:/index.php:" + mPreferences?.token + ":" +
                GeneralMethod.hash256(requestBody.toString()) + ":" + formatDate
        checkViewAttached()
        mvpView?.onShowLoading()
        RxUtil.dispose(mDisposable)
        // Uses safe calls instead of !!, so a null mDataManager skips the request and leaves
        // mDisposable null.
        mDisposable = mDataManager?.cetakStruk(mPreferences?.getBaseUrl(), formatDate,
                Encrypt.hmacSha("apikey", signature, "HmacSHA256"), requestBody)
                ?.compose(RxUtil.applySchedulersIo())
                ?.doOnTerminate(
                        object : Action {
                            @Throws(Exception::class)
                            override fun run() {
                                mvpView?.onDismissLoading()
                            }
                        }
                )
                ?.subscribe(
                        object : Consumer<ResponseCetak> {
                            @Throws(Exception::class)
                            override fun accept(cetakResponse: ResponseCetak) {
                                mvpView?.onCetak(cetakResponse)

                            }
                        },
                        object : Consumer<Throwable> {
                            @Throws(Exception::class)
                            override fun accept(throwable: Throwable) {
                                mvpView?.let { RetrofitError.handlerErrorPresenter(it, throwable) }
                            }
                        }
                )
    }



}

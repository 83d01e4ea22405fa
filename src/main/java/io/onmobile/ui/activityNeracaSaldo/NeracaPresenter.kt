/*
 * Builds a signed balance-report inquiry for a date range, sends it through the data manager and
 * hands the parsed response or the error to the attached NeracaView. The constructor stores the
 * injected data manager and preferences, which supply uid, session, token and base URL each time a
 * request is built. inquiryNeraca calls checkViewAttached before showing the loader. Each new call
 * disposes the previous subscription, and detachView disposes the current one.
 */
package io.onmobile.ui.activityNeracaSaldo

import android.graphics.Bitmap
import android.util.Base64
import android.util.Log
import com.sun.pdfview.PDFFile
import io.onmobile.base.BasePresenter
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.receipt.PostTransCu
import io.onmobile.ui.generic.Encrypt
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.RetrofitError
import io.onmobile.util.RxUtil
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import java.io.ByteArrayOutputStream
import javax.inject.Inject
import net.sf.andpdf.nio.ByteBuffer

class NeracaPresenter @Inject constructor(dataManager: DataManager, preferences: Preferences) : BasePresenter<NeracaView>() {

    /**
     * Set once in init. Every read below uses ?., so a missing preferences object leaves the
     * matching request fields null instead of throwing.
     */
    private var mPreferences: Preferences? = null
    /**
     * Holds the single in-flight inquiry. It is replaced on each call and disposed on detach.
     */
    private var mDisposable: Disposable? = null

    init {
       // Assigns the data-manager field inherited from BasePresenter. inquiryNeraca dereferences
       // it with !!, so it has to be set here.
       this.mDataManager = dataManager
        this.mPreferences = preferences

    }

    override fun detachView() {
        super.detachView()
        // Disposing after super.detachView stops a pending request, so its callbacks no longer run
        // for this presenter once the view is gone.
        mDisposable?.dispose()
    }

    /**
     * date and endDate are copied into the request exactly as given, with no format check here.
     * Results arrive through onDailyReport and failures through RetrofitError.
     */
    fun inquiryNeraca(date:String,endDate:String){
        // This one timestamp feeds three places: the dt field (reformatted to yyyyMMddHHmmss), the
        // last segment of the signature, and the request-time argument to the data manager. All
        // three therefore describe the same moment.
        val requestTime = GeneralMethod.getCurrentDate()

        val requestBody = PostTransCu()
        requestBody.sign            = "signature_placeholder"
        // st is a fresh random value on every call, so two requests that are otherwise identical
        // still hash differently.
        requestBody.st              = GeneralMethod.generateRandom().toString().trim()
        requestBody.uid             = mPreferences?.uid
        requestBody.cc              = "02"
        requestBody.pan             = "LAPORAN"
        requestBody.dt              = GeneralMethod.changeFormatDate(requestTime,"yyyyMMddHHmmss")
        requestBody.ss              = mPreferences?.session
        requestBody.mti             = "2600"
        requestBody.pc              = "10005"
        requestBody.date            = date
        requestBody.endDate         = endDate

        val method = "POST"
        val urlAuth = "/index.php"
        val token = mPreferences?.token

        // The signature has the form method:path:token:SHA-256 of the body's
        // toString():requestTime. The hash covers toString(), so every field must be set before
        // this line. A null token is rendered as the text null by the string template.
        val signature = "$method:$urlAuth:$token:${GeneralMethod.hash256(requestBody.toString())}:$requestTime"

        checkViewAttached()
        mvpView?.onShowLoading()
        // Cancels any earlier inquiry, so a slow older response cannot be delivered after a newer
        // request has started.
        RxUtil.dispose(mDisposable)
        // The signature string goes through Encrypt.hmacSha with the HmacSHA256 algorithm name,
        // and the result is passed as the signing argument alongside the base URL, the timestamp
        // and the body.
        mDisposable = mDataManager!!.inquiryNeracaSaldo(mPreferences?.baseUrl,
                requestTime,
                Encrypt.hmacSha("apikey",signature,"HmacSHA256"),
                requestBody)
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate { mvpView?.onDismissLoading() }
                .subscribe({
                    // doOnTerminate hides the loader when the stream completes or fails, so
                    // neither callback has to dismiss it.
                    this.mvpView?.onDailyReport(it)
                }, {
                    // Copies the view into a local so that the null check and the handler call see
                    // the same object.
                    val mvpView = this.mvpView
                    if (mvpView != null) {
                        RetrofitError.handlerErrorPresenter(mvpView, it)
                    }
                })
    }


    // Renders every PDF page to PNG and embeds them as base64 images in one HTML page
    private fun convertPdfToImage(id: Int, byteArray: ByteArray): Observable<String>? {
        try {
            val files = byteArray
            val buf = ByteBuffer.NEW(files)
            val pdf = PDFFile(buf)
            val pageNumber = 1
            var page = pdf.getPage(pageNumber, true)
            val scale = id / page.getWidth() * 0.95f
            var width = page.getWidth()
            var height = page.getHeight()

            var w2 = (width * scale).toInt()
            var h2 = (height * scale).toInt()
            var img: Bitmap = page.getImage(w2, h2, null, true, true)

            val byteArrayOutputStream = ByteArrayOutputStream()

            img.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
            var bt = byteArrayOutputStream.toByteArray()

            byteArrayOutputStream.reset()
            var html = "<!DOCTYPE html>" +
                    "<html>" +
                    "<body bgcolor=\"#b4b4b4\">" +
                    "<img src=\"data:image/png;base64," + Base64.encodeToString(bt, Base64.NO_WRAP) + "\"" + " hspace=10 vspace=10>" + "<br>"

            println("test_aja_bro")
            for (i in 2..pdf.numPages) {
                page = pdf.getPage(i, true)
                width = page.getWidth()
                height = page.getHeight()
                w2 = (width * scale).toInt()
                h2 = (height * scale).toInt()
                img = page.getImage(w2, h2, null, true, true)
                img.compress(Bitmap.CompressFormat.PNG, 100, byteArrayOutputStream)
                bt = byteArrayOutputStream.toByteArray()

                byteArrayOutputStream.reset()
                val html2 = "<img src=\"data:image/png;base64," + Base64.encodeToString(bt, Base64.NO_WRAP) + "\"" + " hspace=10 vspace=10>" + "<br>"
                html = html + html2
            }
            byteArrayOutputStream.close()

            html = html +
                    "</body>" +
                    "</html>"

            return Observable.just(html)
        } catch (e: Exception) {
            Log.d("error", e.toString())
        }
        return null
    }

}

/*
 * Fetches the printer profile list and submits a chosen printer id to the backend, handing results
 * to the attached PrinterView. Both requests build a PostProfile body and place its hash in a
 * signature string with the token and timestamp. That string is HMAC-signed and sent through
 * DataManager on the IO schedulers. They share mDisposableFormat, so starting either one disposes
 * whatever request is still running, and detachView disposes it as well.
 */
package io.onmobile.ui.activityPrinter

import io.onmobile.base.BasePresenter
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.PostProfile
import io.onmobile.data.model.response.printer.LISTPROFILEItem
import io.onmobile.data.model.response.printer.ResponsePrinter
import io.onmobile.data.model.response.printer.ResponseReqFormat
import io.onmobile.ui.generic.Encrypt
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.RetrofitError
import io.onmobile.util.RxUtil
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Action
import javax.inject.Inject
import org.json.JSONArray

class SearchPresenter
@Inject
constructor(dataManager: DataManager, preferences: Preferences) :
    BasePresenter<PrinterView>() {

    private var mDisposable: Disposable? = null
    // Holds the single in-flight request for both getFormatPrinter and reqFormatPrinter.
    private var mDisposableFormat: Disposable? = null
    private var mPreferences: Preferences? = preferences

    init {
        mDataManager = dataManager
    }

    override fun detachView() {
        super.detachView()
        if(mDisposable != null) mDisposable!!.dispose()
        if(mDisposableFormat != null) mDisposableFormat!!.dispose()
    }

    fun getFormatPrinter(){
        // The same dateNow feeds the body's dt field, the signed string and the request call, so
        // all three carry one timestamp.
        var dateNow = GeneralMethod.getCurrentDate()
        val param = PostProfile().apply {
            sign = "examplesignature"
            // A fresh random value on every call, so two otherwise identical bodies hash
            // differently.
            st = GeneralMethod.generateRandom().toString().trim()
            uid = mPreferences?.uid
            cc = "02"
            pan = "15000"
            dt = GeneralMethod.changeFormatDate(dateNow,"yyyyMMddHHmmss")
            ss = mPreferences?.session
            mti = "2600"
            pc = "110001"
        }

        // method, path, token, body hash and timestamp, signed below with HMAC-SHA256
        val signature = "POST:" + "/index.php:" + "${mPreferences?.token}:" + GeneralMethod.hash256(param.toString())+":"+dateNow

        checkViewAttached()

        mvpView?.onShowLoading()
        // Cancels any earlier fetch or submit still pending before the new one is stored.
        RxUtil.dispose(mDisposableFormat)

        // Arguments are base URL, timestamp, HMAC signature and body; the signature covers the
        // body hash, so any change to param after this line would not be signed.
        mDisposableFormat = mDataManager!!.getFormatPrinter(mPreferences?.baseUrl,
            dateNow, Encrypt.hmacSha("apikey",signature,"HmacSHA256"), param)
            .compose(RxUtil.applySchedulersIo())
            .doOnTerminate(object: Action {
                override fun run() {
                    mvpView?.onDismissLoading()
                }
            }).subscribe({result:ResponsePrinter?->
                val formatPrinter: MutableList<LISTPROFILEItem> = mutableListOf()
                // LISTPROFILE is a JSON string: '[{"PROFILE_ID":"A","PRINTER_ID":"B"}]' yields one
                // item ("A","B"). When it is null, the view gets an empty list and the stored
                // profiles are left unchanged.
                if(result?.lISTPROFILE != null){
                    val jProfile = JSONArray(result.lISTPROFILE)
                    for(i in 0 until jProfile.length()){
                        val jaItem = jProfile.getJSONObject(i)
                        // A missing key makes getString throw inside this lambda; RxJava then
                        // routes that exception to the error handler below.
                        formatPrinter.add(LISTPROFILEItem(jaItem.getString("PROFILE_ID"),
                            jaItem.getString("PRINTER_ID")))
                    }
                    // Saved only when the response had a list, replacing what was stored before.
                    mPreferences?.saveFormatPrinter(formatPrinter)
                }
                mvpView?.onFormatPrinter(result!!,formatPrinter)
            }, {throwable:Throwable?->
                if(throwable != null)
                    // Errors reach the view only while one is attached.
                    mvpView?.let { RetrofitError.handlerErrorPresenter(it, throwable) }
            })


    }

    // Same signing and request flow as getFormatPrinter, but with a different pc code, the printer
    // id added to the body, and the POST endpoint of DataManager.
    fun reqFormatPrinter(codePrinter: String?){
        var dateNow = GeneralMethod.getCurrentDate()
        val param = PostProfile().apply {
            sign = "examplesignature"
            st = GeneralMethod.generateRandom().toString().trim()
            uid = mPreferences?.uid
            cc = "02"
            pan = "15000"
            dt = GeneralMethod.changeFormatDate(dateNow,"yyyyMMddHHmmss")
            ss = mPreferences?.session
            mti = "2600"
            pc = "110002"
            printerId = codePrinter
        }

        // method, path, token, body hash and timestamp, signed below with HMAC-SHA256
        val signature = "POST:" + "/index.php:" + "${mPreferences?.token}:" + GeneralMethod.hash256(param.toString())+":"+dateNow

        checkViewAttached()

        mvpView?.onShowLoading()
        RxUtil.dispose(mDisposableFormat)

        mDisposableFormat = mDataManager!!.postFormatPrinter(mPreferences?.baseUrl,
            dateNow, Encrypt.hmacSha("apikey",signature,"HmacSHA256"), param)
            .compose(RxUtil.applySchedulersIo())
            .doOnTerminate(object: Action {
                override fun run() {
                    mvpView?.onDismissLoading()
                }
            }).subscribe({result:ResponseReqFormat?->
                mvpView?.onReqFormatPrinter(result!!)
            }, {throwable:Throwable?->
                if(throwable != null)
                    mvpView?.let { RetrofitError.handlerErrorPresenter(it, throwable) }
            })

    }

}

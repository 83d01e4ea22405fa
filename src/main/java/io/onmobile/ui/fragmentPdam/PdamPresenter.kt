/*
 * Builds and sends the PDAM requests for the payment screen (biller list, bill inquiry, payment
 * and balance refresh) and hands each result to the attached PdamView. Every call signs its
 * request the same way: the body's string form is hashed, joined with verb, path, stored token and
 * timestamp, and HMAC-SHA256 signed. The observable then runs through the IO schedulers. Each call
 * disposes its own previous subscription before starting, and detachView disposes all three.
 */
package io.onmobile.ui.fragmentPdam

import io.onmobile.base.BasePresenter
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.PostProfile
import io.onmobile.data.model.authRequest.donasi.PostListDonasi
import io.onmobile.data.model.authRequest.pdam.PostInqPdam
import io.onmobile.data.model.authRequest.pdam.PostPayPdam
import io.onmobile.data.model.response.pdam.DetailItemBillerPdam
import io.onmobile.ui.generic.Encrypt
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.RetrofitError
import io.onmobile.util.RxUtil
import io.reactivex.disposables.Disposable
import org.json.JSONArray
import org.json.JSONObject
import javax.inject.Inject

class PdamPresenter @Inject constructor(dataManager: DataManager, preferences:Preferences) : BasePresenter<PdamView>() {
    //Running API subscriptions
    private var mDisposable: Disposable? = null
    /**
     * Inquiry has its own slot, so loading the biller list or paying does not cancel a pending
     * inquiry.
     */
    private var mDisposableInq: Disposable? = null
    /**
     * The balance refresh has a separate slot, so it can run alongside the other calls.
     */
    private var mDisposableSaldo: Disposable? = null

    //Local preferences
    private var mPreferences : Preferences? = null

    init {
        this.mDataManager = dataManager
        this.mPreferences = preferences
    }

    /**
     * Disposing after the base detach keeps requests still in flight from calling back into the
     * screen.
     */
    override fun detachView() {
        super.detachView()
        mDisposable?.dispose()
        mDisposableInq?.dispose()
        mDisposableSaldo?.dispose()
    }

    /**
     * status is passed back unchanged to onListBiller. "cache" only suppresses showing the loading
     * indicator, though doOnTerminate still calls onDismissLoading.
     */
    fun getBillerPdam(status:String?){
        val dt = GeneralMethod.getCurrentDate()
        val requestBody = PostListDonasi()
        requestBody.sign = "examplesignature"
        requestBody.st = GeneralMethod.generateRandom().toString().trim()
        requestBody.uid = mPreferences?.uid
        requestBody.cc = "02"
        requestBody.pan = "01000"
        requestBody.dt = GeneralMethod.changeFormatDate(dt,"yyyyMMddHHmmss")
        requestBody.ss = mPreferences?.session
        requestBody.mti = "2600"
        requestBody.pc = "000001"
        requestBody.billId = "87"
        val urlPath : String = "/index.php"
        val verb = "POST"
        // The signature covers the body as serialized here, so every field has to be set before
        // this line; a field changed later would not be covered.
        val requestBodyEncrypt : String = requestBody.toString()
        // The format is VERB:path:token:sha256(body):dt. It uses dt in the raw form from
        // getCurrentDate, while the body carries it reformatted as yyyyMMddHHmmss.
        val signatureBeforeEncrypt = "$verb:$urlPath:${mPreferences?.token}:${GeneralMethod.hash256(requestBodyEncrypt)}:$dt"
        checkViewAttached()
        if (status != "cache") {
            mvpView?.onShowLoading()
        }
        // getBillerPdam and postPayPdam share mDisposable, so starting either cancels a pending
        // call of the other.
        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager!!.getListDonasi(mPreferences?.baseUrl, dt,Encrypt.hmacSha("apikey", signatureBeforeEncrypt, "HmacSHA256"),requestBody)
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate { mvpView?.onDismissLoading() }
                .subscribe({ response ->
                    val itemList :ArrayList<DetailItemBillerPdam> = ArrayList()
                    // A null DETAIL yields an empty list, which is still delivered. Otherwise
                    // DETAIL is a JSON array string whose objects each need CODE and NAME. A
                    // missing key throws JSONException inside onNext, and RxJava routes that to
                    // the error handler below.
                    if (response.dETAIL!=null) {
                        val array = JSONArray(response.dETAIL)
                        val len = array.length()
                        for (i in 0 until len) {
                            val list = array.getJSONObject(i) as JSONObject
                            itemList.add(DetailItemBillerPdam(list.getString("CODE"), list.getString("NAME")))
                        }
                    }
                    mvpView?.onListBiller(response,itemList,status)
                }, { error ->
                    mvpView?.let { RetrofitError.handlerErrorPresenter(it,error) }
                })
    }

    /**
     * Each id is trimmed and passed through replaceStringReqParam. The biller code goes in pan,
     * the customer id in subId and the bill id in billId.
     */
    fun inquiryPdam(billerCode:String?,idPelanggan:String?,idTagihan:String?) {
        val dt = GeneralMethod.getCurrentDate()
        val requestBody = PostInqPdam()
        requestBody.sign = "examplesignature"
        requestBody.st = GeneralMethod.generateRandom().toString().trim()
        requestBody.uid = mPreferences?.uid
        requestBody.cc = "02"
        requestBody.dt = GeneralMethod.changeFormatDate(dt,"yyyyMMddHHmmss")
        requestBody.mti = "2100"
        requestBody.pan = GeneralMethod.replaceStringReqParam(billerCode?.trim())
        requestBody.ss = mPreferences?.session
        requestBody.subId = GeneralMethod.replaceStringReqParam(idPelanggan?.trim())
        requestBody.billId = GeneralMethod.replaceStringReqParam(idTagihan?.trim())
        val urlPath : String = "/index.php"
        val verb = "POST"
        val requestBodyEncrypt : String = requestBody.toString()
        val signatureBeforeEncrypt = "$verb:$urlPath:${mPreferences?.token}:${GeneralMethod.hash256(requestBodyEncrypt)}:$dt"
        checkViewAttached()
        mvpView?.onShowLoading()
        RxUtil.dispose(mDisposableInq)
        mDisposableInq = mDataManager!!.inquiryPdam(mPreferences?.baseUrl, dt,Encrypt.hmacSha("apikey", signatureBeforeEncrypt, "HmacSHA256"),requestBody)
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate { mvpView?.onDismissLoading() }
                .subscribe({ response ->
                    mvpView?.onInqPdam(response)
                }, { error ->
                    mvpView?.let { RetrofitError.handlerErrorPresenter(it,error) }
                })
    }

    /**
     * Unlike the other calls, the caller builds the body and supplies the timestamp. dt is used
     * both in the signature and as the timestamp argument of the call.
     */
    fun postPayPdam(dt:String?,requestBody:PostPayPdam){
        val urlPath : String = "/index.php"
        val verb = "POST"
        val requestBodyEncrypt : String = requestBody.toString()
        val signatureBeforeEncrypt = "$verb:$urlPath:${mPreferences?.token}:${GeneralMethod.hash256(requestBodyEncrypt)}:$dt"
        checkViewAttached()
        mvpView?.onShowLoading()
        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager!!.postPayPdam(mPreferences?.baseUrl, dt,Encrypt.hmacSha("apikey", signatureBeforeEncrypt, "HmacSHA256"),requestBody)
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate { mvpView?.onDismissLoading() }
                .subscribe({ response ->
                    mvpView?.onPayPdam(response)
                }, { error ->
                    mvpView?.let { RetrofitError.handlerErrorPresenter(it,error) }
                })
    }

    /**
     * Runs without a loading indicator. The view hears only of response code "0000", and only
     * after the balance is saved; other codes and all errors are dropped.
     */
    fun getSaldo(){
        val dt = GeneralMethod.getCurrentDate()
        val requestBody = PostProfile()
        requestBody.sign = "examplesignature"
        requestBody.st = GeneralMethod.generateRandom().toString().trim()
        requestBody.uid = mPreferences?.uid
        requestBody.cc = "02"
        requestBody.pan = "11000"
        requestBody.dt = GeneralMethod.changeFormatDate(dt,"yyyyMMddHHmmss")
        requestBody.ss = mPreferences?.session
        requestBody.mti = "2200"
        requestBody.pc = "310000"
        val urlPath : String = "/index.php"
        val verb = "POST"
        val requestBodyEncrypt : String = requestBody.toString()
        val signatureBeforeEncrypt = "$verb:$urlPath:${mPreferences?.token}:${GeneralMethod.hash256(requestBodyEncrypt)}:$dt"
        checkViewAttached()
        RxUtil.dispose(mDisposableSaldo)
        mDisposableSaldo = mDataManager!!.getSaldo(mPreferences?.baseUrl,dt,Encrypt.hmacSha("apikey", signatureBeforeEncrypt, "HmacSHA256"),requestBody)
                .compose(RxUtil.applySchedulersIo())
                .subscribe({ response ->
                    if (response.rC.equals("0000")) {
                        // Saved before notifying the view, so preferences already hold the new
                        // balance when onSaldo runs.
                        mPreferences?.saveBalance(response.bAL)
                        mvpView?.onSaldo(response)
                    }
                }, {
                    // Balance refresh errors are ignored
                })
    }
}

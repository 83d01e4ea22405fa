/*
 * Drives the home screen's server calls. Each public method fills a request body from stored
 * preferences and fixed field values, signs it, sends it through the data manager on the IO
 * schedulers, and routes the result or error to the attached view. Signing always runs in one
 * order: the body is filled, its string form is hashed with hash256, and the hash joins the token
 * and timestamp in a colon-separated string passed through Encrypt.hmacSha. getSaldo, getSession
 * and checkedTransferUang share one disposable, so starting any of them cancels whichever of the
 * three is still running. The broadcast, ads and biller calls each own a disposable.
 */
package io.onmobile.ui.fragmentHome

import io.onmobile.base.BasePresenter
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.PostAds
import io.onmobile.data.model.authRequest.PostProfile
import io.onmobile.data.model.response.ResponseSaldo
import io.onmobile.data.model.response.broadcastAds.ItemAds
import io.onmobile.ui.generic.Encrypt
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.RetrofitError
import io.onmobile.util.RxUtil
import io.reactivex.disposables.Disposable
import javax.inject.Inject
import org.json.JSONArray

class HomePresenter @Inject constructor(dataManager: DataManager, preferences: Preferences) : BasePresenter<HomeView>(){

    private var mDisposable: Disposable? = null
    private var mDisposableBc: Disposable? = null
    private var mDisposableAds: Disposable? = null
    private var mDisposableBiller: Disposable? = null
    private var mPreferences: Preferences? = null

    init {
        this.mDataManager = dataManager
        mPreferences = preferences
    }

    /**
     * Disposes all four stored subscriptions, so no pending request keeps delivering results once
     * the view has detached.
     */
    override fun detachView() {
        super.detachView()

        mDisposable?.dispose()
        mDisposableBc?.dispose()
        mDisposableAds?.dispose()
        mDisposableBiller?.dispose()
    }

    /**
     * first picks the ads loading pair (onLoadingAds, then onDismissLoadingAds) instead of the
     * general pair (onShowLoading, then onDismissLoading); for example, getSaldo(true) never calls
     * onShowLoading or onDismissLoading.
     */
    fun getSaldo(first: Boolean){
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

        // Built only after every body field is set, because the hash covers
        // requestBody.toString(); a field assigned after this line would not be part of the signed
        // text. The same raw dateTime goes into the signature and the request call, while the body
        // carries its reformatted copy.
        val signature = "POST:/index.php:" + mPreferences?.token + ":" + GeneralMethod.hash256(requestBody.toString()) + ":" + dateTime
        checkViewAttached()

        if (first)
            mvpView?.onLoadingAds()
        else
            mvpView?.onShowLoading()

        // Cancels any earlier getSaldo, getSession or checkedTransferUang request before the
        // shared reference is replaced.
        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager!!.getSaldo(mPreferences?.baseUrl, dateTime, Encrypt.hmacSha("apikey", signature, "HmacSHA256"), requestBody)
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate {
                    // doOnTerminate runs on success and on error; doFinally also runs on disposal,
                    // so the loading indicator that matches the first flag is always dismissed.
                    if (!first)
                        mvpView?.onDismissLoading()
                }
                .doFinally {
                    if (first)
                        mvpView?.onDismissLoadingAds()
                }
                .subscribe({ s: ResponseSaldo? ->
                    mvpView?.onSaldo(s!!)
                }, {
                    e -> mvpView?.let { RetrofitError.handlerErrorPresenter(it, e) }
                })
    }


    /**
     * Checks whether the stored session is still valid; the general loading indicator stays up for
     * the whole request.
     */
    fun getSession(){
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

        val signature = "POST:/index.php:" + mPreferences?.token + ":" + GeneralMethod.hash256(requestBody.toString()) + ":" + dateTime
        checkViewAttached()

        mvpView?.onShowLoading()

        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager!!.cekSession(mPreferences?.baseUrl, dateTime, Encrypt.hmacSha("apikey", signature, "HmacSHA256"), requestBody)
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate {
                    mvpView?.onDismissLoading()
                }
                .subscribe({ s ->
                    if (s.rC == "0000")
                        // rC "0000" only prints to standard output and tells the view nothing;
                        // "0011" and every other code go to onFailed, each with its own fixed
                        // message.
                        println("Session masih tersedia")
                    else if (s.rC == "0011")
                        mvpView?.onFailed("Maaf sesi login anda telah berakhir, silahkan login kembali")
                    else
                        mvpView?.onFailed("Something when wrong")
                }, {
                    e -> mvpView?.let { RetrofitError.handlerErrorPresenter(it, e) }
                })
    }


    /**
     * Uses the same body shape as getSaldo with different pan and mti values; no loading indicator
     * is shown, and the response goes to onBroadcast unchanged.
     */
    fun getBroadcast(){
        val dateTime = GeneralMethod.getCurrentDate()
        val requestBody = PostProfile()
        requestBody.sign = "examplesignature"
        requestBody.st = GeneralMethod.generateRandom().toString().trim()
        requestBody.uid = mPreferences?.uid
        requestBody.cc = "02"
        requestBody.pan = "16000"
        requestBody.dt = GeneralMethod.changeFormatDate(dateTime, "yyyyMMddHHmmss")
        requestBody.ss = mPreferences?.session
        requestBody.mti = "2600"
        requestBody.pc = "310000"

        val signature = "POST:/index.php:" + mPreferences?.token + ":" + GeneralMethod.hash256(requestBody.toString()) + ":" + dateTime
        checkViewAttached()

        RxUtil.dispose(mDisposableBc)
        mDisposableBc = mDataManager!!.getBroadcast(mPreferences?.baseUrl, dateTime, Encrypt.hmacSha("apikey", signature, "HmacSHA256"), requestBody)
                .compose(RxUtil.applySchedulersIo())
                .subscribe({
                    s -> mvpView?.onBroadcast(s)
                }, {
                    e -> mvpView?.let { RetrofitError.handlerErrorPresenter(it, e) }
                })
    }

    /**
     * PostAds adds ln, ref, size and refId to the common fields; refId stays null when either
     * preferences or the stored detail profile is null.
     */
    fun getAds(){
        val dateTime = GeneralMethod.getCurrentDate()
        val requestBody = PostAds()
        requestBody.sign = "examplesignature"
        requestBody.st = GeneralMethod.generateRandom().toString().trim()
        requestBody.uid = mPreferences?.uid
        requestBody.cc = "02"
        requestBody.pan = "14000"
        requestBody.dt = GeneralMethod.changeFormatDate(dateTime, "yyyyMMddHHmmss")
        requestBody.ss = mPreferences?.session
        requestBody.mti = "2600"
        requestBody.pc = "140001"
        requestBody.ln = "0"
        requestBody.ref = ""
        requestBody.size = "10"
        requestBody.refId = mPreferences?.detailProfile?.rEFID

        val signature = "POST:/index.php:" + mPreferences?.token + ":" + GeneralMethod.hash256(requestBody.toString()) + ":" + dateTime
        checkViewAttached()

        RxUtil.dispose(mDisposableAds)
        mDisposableAds = mDataManager!!.getAds(mPreferences?.baseUrl, dateTime, Encrypt.hmacSha("apikey", signature, "HmacSHA256"), requestBody)
                .compose(RxUtil.applySchedulersIo())
                .subscribe({
                    s ->
                    val tempList = ArrayList<ItemAds>()
                    // sRCL holds the ad entries as a JSON array string; when it is null, the view
                    // still gets onAds with an empty list.
                    if (s.sRCL != null) {
                        val jsonArray = JSONArray(s.sRCL!!)
                        for (i in 0 until jsonArray.length()) {
                            val obj = jsonArray.getJSONObject(i)
                            val adUrl : String
                            val imgUrl : String
                            val imgTxt : String
                            var linkTxt : String

                            // getString throws JSONException if any of these three keys is
                            // missing, whereas LINKTXT below is optional.
                            adUrl = obj.getString("ADURL")
                            imgUrl = obj.getString("IMGURL")
                            imgTxt = obj.getString("IMGTXT")

                            // A null or blank LINKTXT becomes an empty string, and a non-blank one
                            // keeps its untrimmed text; for example, "  " gives "" while " Buy "
                            // stays " Buy ".
                            if (!obj.isNull("LINKTXT")) {
                                linkTxt = obj.getString("LINKTXT")
                                if (linkTxt.trim().isNotEmpty()) {
                                    linkTxt = obj.getString("LINKTXT")
                                } else {
                                    linkTxt = ""
                                }
                            } else {
                                linkTxt = ""
                            }



                            tempList.add(ItemAds(adUrl, imgUrl, imgTxt, linkTxt))
                        }
                    }
                    // Passes both the raw response and the parsed list, which keeps the JSON
                    // array's order.
                    mvpView?.onAds(s, tempList)
                }, {
                    e -> mvpView?.let { RetrofitError.handlerErrorPresenter(it, e) }
                })
    }

    /**
     * Refreshes the biller list cached in preferences; nothing reaches the view, no loading
     * indicator is shown, and failures are dropped.
     */
    fun getListBiller(){
        val dateTime = GeneralMethod.getCurrentDate()
        val requestBody = PostProfile()
        requestBody.sign = "examplesignature"
        requestBody.st = GeneralMethod.generateRandom().toString().trim()
        requestBody.uid = mPreferences?.uid
        requestBody.cc = "02"
        requestBody.pan = "60001"
        requestBody.dt = GeneralMethod.changeFormatDate(dateTime, "yyyyMMddHHmmss")
        requestBody.ss = mPreferences?.session
        requestBody.mti = "2600"
        requestBody.pc = "QBILLER"

        val signature = "POST:/index.php:" + mPreferences?.token + ":" + GeneralMethod.hash256(requestBody.toString()) + ":" + dateTime
        checkViewAttached()

        RxUtil.dispose(mDisposableBiller)
        mDisposableBiller = mDataManager!!.listBiller(mPreferences?.baseUrl, dateTime, Encrypt.hmacSha("apikey", signature, "HmacSHA256"), requestBody)
                .compose(RxUtil.applySchedulersIo())
                .subscribe({
                    s ->
                    if (s.errorCode == null && s.rC == "0000")
                        // Only a response with no errorCode and rC "0000" is stored; s.dETAIL is
                        // written when the cached list is empty or not equal to it, so an equal
                        // list is not saved again.
                        mPreferences?.listGpBiller?.let { it ->
                            if (it.isEmpty()){
                                mPreferences?.saveListGpBiller(s.dETAIL!!)
                            }else {
                                if (it != s.dETAIL){
                                    mPreferences?.saveListGpBiller(s.dETAIL!!)
                                }
                            }
                            // Returning Unit keeps the let result non-null, so the run branch
                            // below runs only when the cached list or preferences is null.
                            Unit
                        } ?: run {
                            // With no cached list yet, the new one is stored unconditionally.
                            mPreferences?.saveListGpBiller(s.dETAIL!!)
                        }
                }, {
                    // errors are ignored here
                })
    }

    /**
     * status chooses the mti: "check" and "recheck" send "2100", and any other value sends "2200".
     * The same status is handed back to onCheckRegTransfer, so the view can tell which kind of
     * call answered.
     */
    fun checkedTransferUang(status: String){
        val dateTime = GeneralMethod.getCurrentDate()
        val requestBody = PostProfile()
        requestBody.sign = "examplesignature"
        requestBody.st = GeneralMethod.generateRandom().toString().trim()
        requestBody.uid = mPreferences?.uid
        requestBody.cc = "02"
        requestBody.pan = "REGTRF"
        requestBody.dt = GeneralMethod.changeFormatDate(dateTime, "yyyyMMddHHmmss")
        requestBody.ss = mPreferences?.session
        if (status == "check" || status == "recheck")
            requestBody.mti = "2100"
        else
            requestBody.mti = "2200"
        requestBody.pc = "18000"

        val signature = "POST:/index.php:" + mPreferences?.token + ":" + GeneralMethod.hash256(requestBody.toString()) + ":" + dateTime
        checkViewAttached()

        // A request cancelled here ends by disposal, so its doOnTerminate does not run; the
        // loading indicator shown next is dismissed by this new request's doOnTerminate.
        RxUtil.dispose(mDisposable)

        mvpView?.onShowLoading()
        mDisposable = mDataManager!!.getStatusRegTrf(mPreferences?.baseUrl, dateTime, Encrypt.hmacSha("apikey", signature, "HmacSHA256"), requestBody)
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate {
                    mvpView?.onDismissLoading()
                }
                .subscribe({
                    s -> mvpView?.onCheckRegTransfer(s, status)
                }, {
                    e -> mvpView?.let { RetrofitError.handlerErrorPresenter(it, e) }
                })
    }
}

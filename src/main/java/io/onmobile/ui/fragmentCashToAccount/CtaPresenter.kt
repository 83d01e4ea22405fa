/*
 * Drives a cash-to-account transfer screen by building signed request bodies for place lookups
 * (province or city), bank lists, transfer inquiry and location posting, sending them through
 * DataManager on RxUtil's IO schedulers and passing results to the attached InqCtaView. Every
 * request is signed the same way: method, path, the stored token, a SHA-256 hash of the body's
 * toString and the current date are joined and run through HmacSHA256, then passed with that date
 * and the base URL. Each stream lives in its own Disposable slot. A new call disposes the previous
 * one in its slot, and detachView disposes all five slots.
 */
package io.onmobile.ui.fragmentCashToAccount

import io.onmobile.base.BasePresenter
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.PostLogin
import io.onmobile.data.model.authRequest.transfer.PostBank
import io.onmobile.data.model.authRequest.transfer.PostPlace
import io.onmobile.data.model.authRequest.transfer.PostTransfers
import io.onmobile.ui.generic.Encrypt
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.RetrofitError
import io.onmobile.util.RxUtil
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * The injected DataManager goes into the base class's mDataManager, which every request
 * dereferences with !!, and Preferences is kept in mPreferences for uid, session, token and base
 * URL.
 */
class CtaPresenter @Inject constructor(
        dataManager :       DataManager,
        preferences:        Preferences
):BasePresenter<CtaView.InqCtaView>() {

    init {
        mDataManager                    = dataManager
    }

    /**
     * Disposes every subscription slot after the base detach, so pending requests stop delivering
     * results or loading-dismiss calls to the view.
     */
    override fun detachView() {
        super.detachView()
        mDisposable?.dispose()
        mDisposableBank?.dispose()
        mDisposableLocation?.dispose()
        mDisposablePlaceSender?.dispose()
        mDisposablePlaceReceiver?.dispose()
    }

    /**
     * Sender and receiver city lookups use separate slots, so both can load at once without one
     * cancelling the other.
     */
    private var mDisposablePlaceSender      : Disposable ?= null
    private var mDisposablePlaceReceiver    : Disposable ?= null
    private var mDisposableBank             : Disposable ?= null
    private var mDisposableLocation         : Disposable ?= null
    /**
     * Shared by province lookups, unrecognised city statuses and transfer inquiry, so starting any
     * of these cancels whichever of them is still running.
     */
    private var mDisposable                 : Disposable ?= null
    private var mPreferences                : Preferences? = preferences

    /**
     * status picks the action, the endpoint and the slot: "province" sends action "1" and ends in
     * onPlaceProvince. Any other value, null included, sends action "2" to the city endpoint and
     * is echoed back in onPlaceCity.
     */
    fun getPlace(status: String?, idProvince: String?, targetUid: String?){
        val currentDate = GeneralMethod.getCurrentDate()

        val requestBody = PostPlace()
        requestBody.sign = "examplesignature"
        // st gets a fresh random value for each request, taken from its trimmed string form.
        requestBody.st = GeneralMethod.generateRandom().toString().trim()
        requestBody.uid = mPreferences?.getUid()
        requestBody.cc = "02"
        // dt holds the same instant as currentDate, reformatted. The raw currentDate goes into the
        // signature and is also passed to the DataManager call.
        requestBody.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        requestBody.ss = mPreferences?.getSession()
        requestBody.mti = "2611"
        requestBody.pan = "78000"
        requestBody.idProv = idProvince?.trim()
        requestBody.targetUid = targetUid?.trim()
        requestBody.action = if (status == "province") "1" else "2"
        // Signed string: method, path, token, body hash and timestamp
        val signatureSource = "POST:/index.php:"+mPreferences?.getToken()+":"+ GeneralMethod.hash256(requestBody.toString()) +":"+currentDate

        // Every branch makes the same call, so the view is checked as attached for any status
        // before loading is shown.
        when(status){
            "city_detail_penerima"              ->      checkViewAttached()
            "city_detail_pengirim"              ->      checkViewAttached()
            "province"                          ->      checkViewAttached()
            else ->                                     checkViewAttached()
        }
        mvpView?.onShowLoading()

        // Only the slot the new request will fill is cancelled. For example, a
        // "city_detail_pengirim" lookup disposes the sender slot and leaves a running receiver
        // lookup alone.
        when(status){
            "city_detail_penerima"              ->      RxUtil.dispose(mDisposablePlaceReceiver)
            "city_detail_pengirim"              ->      RxUtil.dispose(mDisposablePlaceSender)
            "province"                          ->      RxUtil.dispose(mDisposable)
            else ->                                     RxUtil.dispose(mDisposable)
        }

        if (status == "province"){
            // The signature was computed from requestBody's toString above, so the body must not
            // change before it is sent here.
            mDisposable     = mDataManager!!.
                getListPlaceProvince(
                        mPreferences?.getBaseUrl(),
                        currentDate,
                        Encrypt.hmacSha("apikey", signatureSource, "HmacSHA256"),
                        requestBody
                ).compose(RxUtil.applySchedulersIo())
                    .doOnTerminate { mvpView?.onDismissLoading() }
                    .subscribe({ data ->
                                    mvpView?.onPlaceProvince(data)
                                },
                                    {error ->
                                        mvpView?.let { RetrofitError.handlerErrorPresenter(it, error) }
                                    })

        }else{
            // The subscription is created first and then stored in the slot chosen by status,
            // matching the slot disposed above.
            val cityDisposable = mDataManager!!.getListPlaceCity(
                    mPreferences?.getBaseUrl(),
                    currentDate,
                    Encrypt.hmacSha("apikey", signatureSource, "HmacSHA256"),
                    requestBody
            ).compose(RxUtil.applySchedulersIo())
                    .doOnTerminate { mvpView?.onDismissLoading() }
                    .subscribe({ data ->
                                    mvpView?.onPlaceCity(data, status)
                                },
                                    { error ->
                                        mvpView?.let { RetrofitError.handlerErrorPresenter(it, error) }
                                    })
            // Unrecognised statuses land in mDisposable, the same slot disposed for them earlier.
            when(status){
                "city_detail_penerima"          ->      mDisposablePlaceReceiver = cityDisposable
                "city_detail_pengirim"          ->      mDisposablePlaceSender = cityDisposable
                else ->                                 mDisposable = cityDisposable
            }
        }
    }

    /**
     * Loads the bank list for targetUid. It only ever touches mDisposableBank, so only another
     * bank request cancels a pending one.
     */
    fun getListBank(targetUid: String?){
        val currentDate = GeneralMethod.getCurrentDate()

        val requestBody = PostBank()
        requestBody.sign = "examplesignature"
        requestBody.st = GeneralMethod.generateRandom().toString().trim()
        requestBody.uid = mPreferences?.getUid()
        requestBody.cc = "02"
        requestBody.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        requestBody.ss = mPreferences?.getSession()
        requestBody.mti = "2600"
        requestBody.pan = "78000"
        requestBody.targetUid = targetUid?.trim()
        requestBody.pc = "GBC"
        val signatureSource = "POST:/index.php:"+mPreferences?.getToken()+":"+ GeneralMethod.hash256(requestBody.toString()) +":"+currentDate

        checkViewAttached()
        mvpView?.onShowLoading()
        RxUtil.dispose(mDisposableBank)

        mDisposableBank = mDataManager!!
                .getListBank(
                        mPreferences?.getBaseUrl(),
                        currentDate,
                        Encrypt.hmacSha("apikey", signatureSource, "HmacSHA256"),
                        requestBody
                ).compose(RxUtil.applySchedulersIo())
                .doOnTerminate { mvpView?.onDismissLoading() }
                .subscribe({ data ->
                                mvpView?.onListBank(data)
                            },
                                { error ->
                                    mvpView?.let { RetrofitError.handlerErrorPresenter(it, error) }
                                })

    }

    /**
     * The caller supplies both the body and the date used for signing, so the signature covers
     * whatever data holds at call time. The same data object is handed back with the result in
     * onInqTransfer.
     */
    fun inquiryTransfer(currentDate: String?, data: PostTransfers){

        val signatureSource = "POST:/index.php:"+mPreferences?.getToken()+":"+ GeneralMethod.hash256(data.toString()) +":"+currentDate

        checkViewAttached()
        mvpView?.onShowLoading()
        RxUtil.dispose(mDisposable)

        mDisposable = mDataManager!!
                .inquiryTransfer(
                        mPreferences?.getBaseUrl(),
                        currentDate,
                        Encrypt.hmacSha("apikey", signatureSource, "HmacSHA256"),
                        data
                ).compose(RxUtil.applySchedulersIo())
                .doOnTerminate { mvpView?.onDismissLoading() }
                .subscribe({ result ->
                                mvpView?.onInqTransfer(result, data)
                            },
                                { error ->
                                    mvpView?.let { RetrofitError.handlerErrorPresenter(it, error) }
                                })
    }

    /**
     * Posts the stored location without showing or dismissing loading. Both the result and any
     * error are dropped.
     */
    fun postAddLocation(){
        val currentDate = GeneralMethod.getCurrentDate()
        val requestBody = PostLogin()
        val currentLocation = mPreferences?.getCurrentLocation()
        with(requestBody){
            // The null test comes after the empty test, which lets Kotlin smart-cast
            // currentLocation to non-null inside the branch. A missing or empty value becomes
            // "0.0", so latitude "" with longitude "106.8" gives x "0.0" and y "106.8".
            x = if (currentLocation?.latitude_user != "" && currentLocation?.latitude_user != null){
                currentLocation.latitude_user
            }else "0.0"

            y = if (currentLocation?.longitude_user !="" && currentLocation?.longitude_user!= null){
                currentLocation.longitude_user
            }else "0.0"

            pan = "12000"
            pc  = "120011"
            mti = "2600"
            ss = mPreferences?.getSession()
            uid = mPreferences?.getUid()
            st = GeneralMethod.generateRandom().toString().trim()
            dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
            // Password and device id are set to null explicitly, so this body leaves them empty.
            pasw = null
            devId = null
        }

        val signatureSource     = "POST:/index.php:"+mPreferences?.getToken()+":"+ GeneralMethod.hash256(requestBody.toString()) +":"+currentDate

        // Because no loading indicator was shown, there is no doOnTerminate below to dismiss one.
        checkViewAttached()
        RxUtil.dispose(mDisposableLocation)

        // Fire and forget: result and error are both ignored
        mDisposableLocation = mDataManager!!.
                postAddLocation(
                        mPreferences?.getBaseUrl(),
                        currentDate,
                        Encrypt.hmacSha("apikey", signatureSource, "HmacSHA256"),
                        requestBody
                ).compose(RxUtil.applySchedulersIo())
                .subscribe({                   }, {            })

    }

}

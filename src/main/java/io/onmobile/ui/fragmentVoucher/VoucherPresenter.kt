/*
 * Sends the voucher screen's network requests: the voucher list, voucher inquiry and payment, the
 * balance and the user's location. Each request builds a model from the uid, session and token in
 * Preferences plus fixed codes, signs it with HMAC-SHA256 and sends it through the data manager on
 * IO schedulers. The result or error then goes to the attached VoucherView. Each request kind
 * keeps its own Disposable, and a new call cancels the earlier one of that kind, except that
 * inquiry and payment share one. Each request checks that the view is attached before it starts.
 */
package io.onmobile.ui.fragmentVoucher

import io.onmobile.base.BasePresenter
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.PostLogin
import io.onmobile.data.model.authRequest.PostProfile
import io.onmobile.data.model.authRequest.voucher.PostInqVoucher
import io.onmobile.data.model.authRequest.voucher.PostPayVoucher
import io.onmobile.data.model.authRequest.voucher.PostVoucher
import io.onmobile.data.model.response.listVoucher.ItemVoucher
import io.onmobile.ui.generic.Encrypt
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.RetrofitError
import io.onmobile.util.RxUtil
import io.reactivex.disposables.Disposable
import org.json.JSONArray
import javax.inject.Inject

/**
 * Gets the data manager and preferences by injection; the preferences supply the uid, session,
 * token, base URL and last location that every request reads.
 */
class VoucherPresenter @Inject
constructor(dataManager: DataManager, preferences:Preferences) : BasePresenter<VoucherView>() {

    // Nullable, but set in init, so the safe calls below only guard against a null preferences
    // value, not a missing field.
    private var mPreferences : Preferences? = null

    // Shared by inquiryVoucher and postPayVoucher.
    private var mDisposable: Disposable? = null
    private var mDisposableSaldo: Disposable? = null
    private var mDisposableLocation: Disposable? = null
    private var mDisposableCheckedProduct: Disposable? = null
    // getListVoucher uses mDisposableCheckedProduct or this one depending on its isChecked flag,
    // so the two list modes do not cancel each other.
    private var mDisposableListVoucher: Disposable? = null

    init {
        // The data manager goes into mDataManager, which this class does not declare; every
        // request method calls through it.
        mDataManager = dataManager
        mPreferences = preferences

    }

    // All five subscriptions are disposed here, so responses that arrive after the view detaches
    // are not delivered.
    override fun detachView() {
        super.detachView()
        mDisposable?.dispose()
        mDisposableSaldo?.dispose()
        mDisposableLocation?.dispose()
        mDisposableCheckedProduct?.dispose()
        mDisposableListVoucher?.dispose()
    }

    fun postAddLocation(){

        val currentDate = GeneralMethod.getCurrentDate()

        val data = PostLogin()

        // With no stored location, both coordinates are sent as "0.0" strings instead of null.
        if(mPreferences?.currentLocation != null){
            data.x = mPreferences?.currentLocation!!.latitude_user
            data.y = mPreferences?.currentLocation!!.longitude_user
        }else{
            data.x = "0.0"
            data.y = "0.0"
        }

        data.pan = "12000"
        data.pc = "120011"
        data.mti = "2600"
        data.ss = mPreferences?.session
        data.uid = mPreferences?.uid
        // st is a fresh random value for every request, so two calls in the same second still
        // produce different bodies and signatures.
        data.st = GeneralMethod.generateRandom().toString().trim()
        data.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        data.pasw = null
        data.devId = null

        // Signature source: method:path:token:bodyHash:date
        val mSignature = "POST:/index.php:".plus(mPreferences?.token)
                .plus(":").plus( GeneralMethod.hash256(data.toString())).plus(":").plus(currentDate)

        checkViewAttached()

        // Cancels any location request still in flight before the new one starts.
        RxUtil.dispose(mDisposableLocation)

        // A successful response is ignored; only errors reach the view, and only while it is still
        // attached.
        mDisposableLocation = mDataManager!!.postAddLocation(mPreferences?.baseUrl, currentDate, Encrypt.hmacSha("apikey", mSignature, "HmacSHA256"), data = data)
                .compose(RxUtil.applySchedulersIo())
                .subscribe({ }, { error ->
                    if (mvpView != null) {
                        RetrofitError.handlerErrorPresenter(mvpView!!, error)
                    }
                })

    }

    fun getListVoucher(nameVoucher:String?, isChecked:Boolean) {
        val currentDate = GeneralMethod.getCurrentDate()

        val data = PostVoucher()
        data.sign = "examplesignature"
        data.st = GeneralMethod.generateRandom().toString().trim()
        data.uid = mPreferences?.uid
        data.cc = "02"
        data.pan = "88001"
        data.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        data.ss = mPreferences?.session
        data.mti = "2604"
        data.pc = "880001"
        // A null name becomes "", so the request always carries prName.
        data.prName = nameVoucher?.trim()?:""

        val mSignature = "POST:/index.php:".plus(mPreferences?.token)
                .plus(":").plus( GeneralMethod.hash256(data.toString())).plus(":").plus(currentDate)

        checkViewAttached()

        // Checked-product lookups run without the voucher loading indicator; only the normal list
        // shows and hides it.
        if (!isChecked) {
            mvpView?.onShowLoadingVoucher()
        }

        // Each callback disposes its own subscription through this local reference
        var disposable = if (isChecked) mDisposableCheckedProduct else mDisposableListVoucher
        // The stored subscription is cancelled, and the new one is written back to
        // mDisposableListVoucher or mDisposableCheckedProduct so later calls and detachView can
        // reach it.
        RxUtil.dispose(disposable)

        disposable = mDataManager?.getListVoucher(mPreferences?.baseUrl, currentDate, Encrypt.hmacSha(
                "apikey", mSignature, "HmacSHA256"), data)?.compose(RxUtil.applySchedulersIo())?.doOnTerminate {
            if (!isChecked) {
                mvpView?.onDismissLoadingVoucher()
            }
        }?.subscribe({ response ->
            val _response= response
            val listItemVoucher : MutableList<ItemVoucher> = ArrayList<ItemVoucher>()
            // A null or empty sRCL skips parsing, and the view still gets onListVoucher with an
            // empty list.
            if (_response.sRCL != null && _response.sRCL != "") {
                try {
                    val array = JSONArray(_response.sRCL)
                    val length = array.length()
                    for (i in 0 until length) {
                        val jsonObject = array.getJSONObject(i)
                        // Missing, JSON null and blank PRICE all become "", and PRDETAIL, PRCODE
                        // and PRINFO below follow the same rule. A non-blank value is kept
                        // untrimmed.
                        val price =  if (!jsonObject.isNull("PRICE")) {
                            if (jsonObject.getString("PRICE").trim().isNotEmpty()) {
                                jsonObject.getString("PRICE") }
                            else ""
                        } else ""
                        // Missing or null NOMINAL becomes 0; a value that org.json cannot turn
                        // into an int throws and ends the loop.
                        val nominal = if (!jsonObject.isNull("NOMINAL")) jsonObject.getInt("NOMINAL") else 0
                        val prDetail = if (!jsonObject.isNull("PRDETAIL")) {
                            if (jsonObject.getString("PRDETAIL").trim().isNotEmpty()) {
                                jsonObject.getString("PRDETAIL") }
                            else ""
                        } else ""
                        val prCode = if (!jsonObject.isNull("PRCODE")) {
                            if (jsonObject.getString("PRCODE").trim().isNotEmpty()) {
                                jsonObject.getString("PRCODE") }
                            else ""
                        } else ""
                        val prInfo = if (!jsonObject.isNull("PRINFO")) {
                            if (jsonObject.getString("PRINFO").trim().isNotEmpty()) {
                                jsonObject.getString("PRINFO") }
                            else ""
                        } else ""

                        listItemVoucher.add(ItemVoucher(price,nominal,prDetail,prCode,prInfo))
                    }
                } catch (e: Exception){
                    println(e.message)
                }
            }

            // Sorts ascending by nOMINAL as a Double, with null counted as 0.0, and keeps ties in
            // their original order. For example, nominals 50000, 10000 and 25000 reach the view as
            // 10000, 25000, 50000.
            val sortedList =  listItemVoucher.sortedWith(compareBy { it.nOMINAL?.toDouble()?:0.0 })

            // The view gets the raw response, the sorted list and the mode flag, so it can tell a
            // checked-product result from a normal list.
            mvpView?.onListVoucher(response, sortedList, isChecked)

            disposable?.dispose()

        },
        { error ->
            if (mvpView != null) {
                RetrofitError.handlerErrorPresenter(mvpView!!, error)
            }

            disposable?.dispose()
        })
        // The new subscription is stored in the same slot that was disposed above.
        if (isChecked) mDisposableCheckedProduct = disposable else mDisposableListVoucher = disposable
    }

    // Maps a provider name to a comma-separated code string by case-insensitive substring tests,
    // checked in order so the first match wins. "Axis XL" matches "XL" first and returns
    // "XA,XO,XX". A null prName becomes the text "null", which matches nothing and returns null,
    // as do unmatched names and the Bolt and tapcash branches.
    fun checkedPrName(prName:String?) : String?{
        return if(prName.toString().contains("Telkomsel", true)) "TN,SO,TB"
        else if (prName.toString().contains("Indosat", true)) "IA,IN"
        else if(prName.toString().contains("XL", true)) "XA,XO,XX"
        else if(prName.toString().contains("Three", true)) "TH"
        else if(prName.toString().contains("Axis", true)) "XA,XX"
        else if(prName.toString().contains("Smartfren", true)) "SN"
        else if(prName.toString().contains("Bolt", true)) null
        else if(prName.toString().contains("eMoney", true)) "EM"
        else if(prName.toString().contains("tapcash", true)) null
        else if(prName.toString().contains("gopay", true)) "GP,GT"
        else if(prName.toString().contains("grab", true)) "GR,GO"
        else if(prName.toString().contains("ovo", true)) "GR,GO"
        else if(prName.toString().contains("dana", true)) "DN"
        else if(prName.toString().contains("linkAja", true)) "CH"
        else if(prName.toString().contains("LOVE", true)) "LV"
        else if(prName.toString().contains("SHOPEEPAY", true)) "SP"
        else null

    }

    fun inquiryVoucher(prCode:String?, noHp:String?, status:String?){
        val currentDate = GeneralMethod.getCurrentDate()

        val data = PostInqVoucher()
        data.sign = "examplesignature"
        data.st = GeneralMethod.generateRandom().toString().trim()
        data.uid = mPreferences?.uid
        data.cc = "02"
        // Only a status exactly equal to "pulsa" (case-sensitive) uses the first pan; null or any
        // other value uses "88201".
        data.pan = if(status == "pulsa") "88001" else "88201"
        data.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        data.ss = mPreferences?.session
        data.mti = "2100"
        data.prCode = prCode?.trim()
        data.noHp = noHp?.trim()

        val mSignature = "POST:/index.php:".plus(mPreferences?.token)
                .plus(":").plus( GeneralMethod.hash256(data.toString())).plus(":").plus(currentDate)

        checkViewAttached()

        // Shows the general loading indicator, which doOnTerminate hides whether the request
        // succeeds or fails.
        mvpView?.onShowLoading()

        // Inquiry and payment share mDisposable, so starting one cancels the other if it is still
        // in flight.
        RxUtil.dispose(mDisposable)

        // Any earlier inquiry or payment still pending has just been disposed, so only this
        // response reaches onInqVoucher.
        mDisposable = mDataManager?.postInqVoucher(mPreferences?.baseUrl, currentDate, Encrypt.hmacSha(
                "apikey", mSignature, "HmacSHA256"), data)?.compose(RxUtil.applySchedulersIo())?.doOnTerminate {
                    mvpView?.onDismissLoading()
                }?.subscribe({ response ->

            mvpView?.onInqVoucher(response)

        }, { error ->

            if (mvpView != null) {
                RetrofitError.handlerErrorPresenter(mvpView!!, error)
            }
        })
    }

    // The caller builds the body and supplies the date. The same currentDate goes into the
    // signature and into the request, so the two always match.
    fun postPayVoucher(currentDate:String?, data: PostPayVoucher){

        val mSignature = "POST:/index.php:".plus(mPreferences?.token)
                .plus(":").plus( GeneralMethod.hash256(data.toString())).plus(":").plus(currentDate)

        checkViewAttached()

        mvpView?.onShowLoading()

        // Disposing here also cancels a pending inquiry, since both use mDisposable.
        RxUtil.dispose(mDisposable)

        mDisposable = mDataManager?.postPayVoucher(mPreferences?.baseUrl, currentDate, Encrypt.hmacSha(
                "apikey", mSignature, "HmacSHA256"), data)?.compose(RxUtil.applySchedulersIo())?.doOnTerminate {
            mvpView?.onDismissLoading()
        }?.subscribe({ response ->

            mvpView?.onPayVoucher(response, data)

        }, { error ->

            if (mvpView != null) {
                RetrofitError.handlerErrorPresenter(mvpView!!, error)
            }
        })
    }

    // Fetches the balance in the background with no loading indicator.
    fun getSaldo(){
        val currentDate = GeneralMethod.getCurrentDate()

        val data = PostProfile()
        data.sign = "examplesignature"
        data.st = GeneralMethod.generateRandom().toString().trim()
        data.uid = mPreferences?.uid
        data.cc = "02"
        data.pan = "11000"
        data.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        data.ss = mPreferences?.session
        data.mti = "2200"
        data.pc = "310000"

        val mSignature = "POST:/index.php:".plus(mPreferences?.token)
                .plus(":").plus( GeneralMethod.hash256(data.toString())).plus(":").plus(currentDate)

        checkViewAttached()

        RxUtil.dispose(mDisposableSaldo)

        mDisposableSaldo = mDataManager?.getSaldo(mPreferences?.baseUrl, currentDate, Encrypt.hmacSha(
                "apikey", mSignature, "HmacSHA256"), data)?.compose(RxUtil.applySchedulersIo())
                ?.subscribe({ response ->

                    if(response.rC == "0000") {

                        // Only result code "0000" saves the balance and notifies the view. Any
                        // other code, and any error, leaves both the stored balance and the view
                        // unchanged.
                        mPreferences?.saveBalance(response.bAL)

                        mvpView?.onSaldo(response)

                    }

                }, {  })

    }

}

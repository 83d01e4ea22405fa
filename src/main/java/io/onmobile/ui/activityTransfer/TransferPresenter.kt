/*
 * Runs the transfer screen's network calls (bank list, transfer inquiry, transfer confirmation,
 * receipt, balance and location post) through DataManager and reports results to an attached
 * TransferView. Every call follows the same path: build or take a request body, sign a text made
 * of method, path, token, body hash and time with HMAC-SHA256, subscribe through RxUtil's IO
 * schedulers, then hand the response or error to the view. The bank list, inquiry, confirmation
 * and receipt calls share one disposable, so starting any of them cancels whichever of them is
 * still pending. Balance and location have their own disposables, and detachView disposes all
 * three.
 */
package io.onmobile.ui.activityTransfer

import io.onmobile.base.BasePresenter
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.PostLogin
import io.onmobile.data.model.authRequest.PostProfile
import io.onmobile.data.model.authRequest.amanah.PostBankAmanah
import io.onmobile.data.model.authRequest.amanah.PostInqTransferAmanah
import io.onmobile.data.model.authRequest.amanah.PostKonfTransferAmanah
import io.onmobile.data.model.authRequest.receipt.PostCetakStruk
import io.onmobile.data.model.response.transfer.amanah.RESItemBank
import io.onmobile.ui.generic.Encrypt
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.RetrofitError
import io.onmobile.util.RxUtil
import io.reactivex.disposables.Disposable
import org.json.JSONArray
import javax.inject.Inject

class TransferPresenter @Inject constructor(dataManager: DataManager, preferences: Preferences)
    : BasePresenter<TransferView>(){

    /**
     * Shared by getListBank, inquiryTransferAmanah, konfirmasiTransferAmanah and cetakStruk, so
     * only the most recently started of these four can deliver a result.
     */
    private var mDisposable : Disposable? = null
    /**
     * Kept apart so a balance refresh neither cancels nor is cancelled by the main request.
     */
    private var mDisposableSaldo : Disposable? = null
    private var mDisposableLocation : Disposable? = null

    /**
     * Set once in init; supplies uid, session, token and baseUrl to every request, read with ?. so
     * an absent value becomes null in the body or "null" in the signed text.
     */
    private var mPreferences : Preferences ?= null

    init {
        mDataManager = dataManager
        mPreferences = preferences
    }

    /**
     * Disposing every subscription here stops responses from reaching a view that has gone away;
     * the callbacks also check mvpView with ?. or a null test.
     */
    override fun detachView() {
        super.detachView()
        if (mDisposable != null){
            mDisposable!!.dispose()
        }
        if (mDisposableSaldo != null){
            mDisposableSaldo!!.dispose()
        }
        if (mDisposableLocation != null){
            mDisposableLocation!!.dispose()
        }
    }

    fun getListBank() {
        // One timestamp feeds the date header, the signed text and the body's dt, so all three
        // describe the same moment.
        val currentDate: String = GeneralMethod.getCurrentDate()

        val mbi = PostBankAmanah()
        mbi.sign = "SIGNATURE_PLACEHOLDER"
        // st gets a fresh random value on each request.
        mbi.st = GeneralMethod.generateRandom().toString().trim()
        mbi.uid = mPreferences?.uid
        mbi.cc = "02"
        mbi.pan = "76001"
        // dt is currentDate rewritten in the yyyyMMddHHmmss pattern.
        mbi.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        mbi.ss = mPreferences?.session
        mbi.mti = "2604"

        // signed text: method, path, token, body hash and request time
        val plainSign = "POST:/index.php:"+mPreferences?.token+":"+GeneralMethod.hash256(mbi.toString()+"")+":"+currentDate

        // Runs before the loading indicator and before any network work starts.
        checkViewAttached()
        mvpView?.onShowLoading()

        // Cancels the earlier request held in the shared slot before the new one replaces it.
        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager!!.getListBankAmanah(
                mPreferences?.baseUrl,
                currentDate,
                Encrypt.hmacSha("apikey", plainSign, "HmacSHA256"),
                mbi)
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate { mvpView?.onDismissLoading() }
                .subscribe(
                        {tujuan ->
                            val listTujuan = ArrayList<RESItemBank>()
                            // When rES is null the view still gets onTujuan, with an empty list.
                            if (tujuan.rES != null) {
                                // rES holds a JSON array as text; for example,
                                // '[{"BNAME":"A","BID":"7"}]' yields one RESItemBank("A","7"). An
                                // element without either key makes getString throw JSONException.
                                val json = JSONArray(tujuan.rES)
                                val len = json.length()
                                (0 until len)
                                        .map { json.getJSONObject(it) }
                                        .mapTo(listTujuan) {
                                            // Arguments go name first, then id.
                                            RESItemBank(it.getString("BNAME"),it.getString("BID"))
                                        }
                            }
                            // The raw response travels with the parsed list so the view has both.
                            mvpView?.onTujuan(tujuan,listTujuan)
                        },
                        {
                            // Errors go to the shared handler only while a view is attached;
                            // otherwise they are dropped.
                            error -> if (mvpView != null) {
                                RetrofitError.handlerErrorPresenter(mvpView!!, error)
                            }
                        })
    }

    /**
     * The caller builds the body and picks currentDate, which goes into both the date header and
     * the signed text; a null date appears as "null" in the text.
     */
    fun inquiryTransferAmanah(currentDate: String?,data: PostInqTransferAmanah){
        // signed text: method, path, token, body hash and request time
        val plainSign = "POST:/index.php:"+mPreferences?.token+":"+GeneralMethod.hash256(data.toString()+"")+":"+currentDate

        checkViewAttached()
        mvpView?.onShowLoading()

        // Cancels any pending bank list, confirmation or receipt call that shares this slot.
        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager!!.inquiryTransferAmanah(
                mPreferences?.baseUrl,
                currentDate,
                Encrypt.hmacSha("apikey", plainSign, "HmacSHA256"),
                data)
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate { mvpView?.onDismissLoading() }
                .subscribe(
                        {transfer ->
                            mvpView?.onInqTransfer(transfer)
                        },
                        {
                            error -> if (mvpView != null) {
                            RetrofitError.handlerErrorPresenter(mvpView!!, error)
                        }
                        })
    }

    /**
     * Same flow as the inquiry call, but it posts the confirmation body and hands the result to
     * onTransfer.
     */
    fun konfirmasiTransferAmanah(currentDate: String?,data: PostKonfTransferAmanah){
        // signed text: method, path, token, body hash and request time
        val plainSign = "POST:/index.php:"+mPreferences?.token+":"+GeneralMethod.hash256(data.toString()+"")+":"+currentDate

        checkViewAttached()
        mvpView?.onShowLoading()

        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager!!.konfirmasiTransferAmanah(
                mPreferences?.baseUrl,
                currentDate,
                Encrypt.hmacSha("apikey", plainSign, "HmacSHA256"),
                data)
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate { mvpView?.onDismissLoading() }
                .subscribe(
                        {transfer ->
                            mvpView?.onTransfer(transfer)
                        },
                        {
                            error -> if (mvpView != null) {
                            RetrofitError.handlerErrorPresenter(mvpView!!, error)
                        }
                        })
    }

    /**
     * Builds the receipt request from the caller's swref and pan, then reports the result through
     * onCetak.
     */
    fun cetakStruk(swref: String?, pan: String?){
        val currentDate: String = GeneralMethod.getCurrentDate()

        val pct = PostCetakStruk()
        pct.sign = "SIGNATURE_PLACEHOLDER"
        pct.st = GeneralMethod.generateRandom().toString().trim()
        pct.uid = mPreferences?.uid
        pct.cc = "02"
        // pan comes from the caller here, unlike the other builders, which set fixed values.
        pct.pan = pan
        pct.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        pct.ss = mPreferences?.session
        pct.mti = "2600"
        pct.pc = "BT"
        // Surrounding whitespace is trimmed; a null swref stays null.
        pct.swref = swref?.trim()

        // signed text: method, path, token, body hash and request time
        val plainSign = "POST:/index.php:"+mPreferences?.token+":"+GeneralMethod.hash256(pct.toString()+"")+":"+currentDate

        checkViewAttached()
        mvpView?.onShowLoading()

        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager!!.cetakStruk(
                mPreferences?.baseUrl,
                currentDate,
                Encrypt.hmacSha("apikey", plainSign, "HmacSHA256"),
                pct)
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate { mvpView?.onDismissLoading() }
                .subscribe(
                        {cetak ->
                            mvpView?.onCetak(cetak)
                        },
                        {
                            error -> if (mvpView != null) {
                            RetrofitError.handlerErrorPresenter(mvpView!!, error)
                        }
                        })
    }

    /**
     * Refreshes the balance in the background with no loading indicator.
     */
    fun getSaldo(){
        val currentDate: String = GeneralMethod.getCurrentDate()

        val pp = PostProfile()
        pp.sign = "SIGNATURE_PLACEHOLDER"
        pp.st = GeneralMethod.generateRandom().toString().trim()
        pp.uid = mPreferences?.uid
        pp.cc = "02"
        pp.pan = "11000"
        pp.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        pp.ss = mPreferences?.session
        pp.mti = "2200"
        pp.pc = "310000"

        // signed text: method, path, token, body hash and request time
        val plainSign = "POST:/index.php:"+mPreferences?.token+":"+GeneralMethod.hash256(pp.toString()+"")+":"+currentDate

        checkViewAttached()

        // Uses its own slot, so it cancels only an earlier balance request.
        RxUtil.dispose(mDisposableSaldo)
        mDisposableSaldo = mDataManager!!.getSaldo(
                mPreferences?.baseUrl,
                currentDate,
                Encrypt.hmacSha("apikey", plainSign, "HmacSHA256"),
                pp)
                .compose(RxUtil.applySchedulersIo())
                .subscribe(
                        { saldo ->
                            if (saldo.rc == "0000"){
                                // The balance is stored before the view hears of it, and only when
                                // rc is "0000"; any other code and any error leave the stored
                                // balance and the view as they were.
                                mPreferences?.saveBalance(saldo.bAL)
                                mvpView?.onSaldo(saldo)
                            }
                        },
                        {
                            // balance errors are ignored
                        })
    }

    /**
     * Posts the user's last stored coordinates; a success needs no view update.
     */
    fun postAddLocation(){
        val currentDate: String = GeneralMethod.getCurrentDate()

        val locUser = mPreferences?.currentLocation
        val pl = PostLogin()
        if (locUser != null) {
            pl.x = locUser.latitude_user
            pl.y = locUser.longitude_user
        } else{
            // With no stored location, both coordinates are sent as "0.0".
            pl.x = "0.0"
            pl.y = "0.0"
        }
        pl.pan = "12000"
        pl.pc = "120011"
        pl.mti = "2600"
        pl.ss = mPreferences?.session
        pl.uid = mPreferences?.uid
        pl.st = GeneralMethod.generateRandom().toString().trim()
        pl.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        // These fields are cleared explicitly, so the body carries them as null.
        pl.pasw = null
        pl.devId = null

        // signed text: method, path, token, body hash and request time
        val plainSign = "POST:/index.php:"+mPreferences?.token+":"+GeneralMethod.hash256(pl.toString()+"")+":"+currentDate

        checkViewAttached()
        // Cancels only an earlier location post still in flight.
        RxUtil.dispose(mDisposableLocation)
        mDisposableLocation = mDataManager!!.postAddLocation(
                mPreferences?.baseUrl,
                currentDate,
                Encrypt.hmacSha("apikey", plainSign, "HmacSHA256"),
                pl)
                .compose(RxUtil.applySchedulersIo())
                .subscribe(
                        { },
                        { error -> if (mvpView != null) {
                            // Failures surface through the same handler as the other calls, while
                            // a view is attached.
                            RetrofitError.handlerErrorPresenter(mvpView!!, error)
                        }
                        })
    }

}

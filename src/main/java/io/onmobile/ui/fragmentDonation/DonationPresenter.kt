/*
 * Builds signed donation and balance requests, sends them through DataManager and passes the
 * results to a DonationView. Each public method fills a request body and builds a signature string
 * from the session token, a hash of body.toString() and the timestamp. It passes that string to
 * Encrypt.hmacSha with HmacSHA256 and subscribes using RxUtil's IO schedulers. The list, product,
 * inquiry and payment calls share mDisposable, so starting one replaces the subscription of
 * whichever came before. The balance call keeps its own subscription in mDisposableSaldo, and
 * detachView disposes both.
 */
package io.onmobile.ui.fragmentDonation

import io.onmobile.base.BasePresenter
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.PostProfile
import io.onmobile.data.model.authRequest.donasi.PostInqDonasi
import io.onmobile.data.model.authRequest.donasi.PostListDonasi
import io.onmobile.data.model.authRequest.donasi.PostPayDonation
import io.onmobile.data.model.authRequest.donasi.PostProductList
import io.onmobile.data.model.response.listDonation.ItemBadanDonasi
import io.onmobile.data.model.response.listDonation.ItemProductDonasi
import io.onmobile.ui.generic.Encrypt
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.RetrofitError
import io.onmobile.util.RxUtil
import io.reactivex.disposables.Disposable
import org.json.JSONArray
import javax.inject.Inject

class DonationPresenter @Inject constructor(
    dataManager: DataManager, preferences: Preferences
): BasePresenter<DonationView>() {

    private var mPreferences: Preferences? = null
    /**
     * Shared by getListDonation, getProductListDonation, donationInquiry and payDonation; each
     * hands the old value to RxUtil.dispose before overwriting it.
     */
    private var mDisposable: Disposable? = null
    /**
     * Kept apart from mDisposable so a balance refresh and a donation request can be pending at
     * the same time.
     */
    private var mDisposableSaldo: Disposable? = null

    init {
        // mDataManager is not declared in this class and comes from the superclass; every request
        // method dereferences it with !!.
        mDataManager = dataManager
        mPreferences = preferences
    }

    override fun detachView() {
        super.detachView()
        // Disposing both subscriptions stops pending requests from delivering results once the
        // view is detached.
        if (mDisposable != null) mDisposable!!.dispose()
        if (mDisposableSaldo != null) mDisposableSaldo!!.dispose()
    }

    /**
     * status is passed back to onListDonation. When it equals "cache", the loading indicator is
     * neither shown nor dismissed. A null status is not "cache", so getListDonation(null) shows
     * the indicator.
     */
    fun getListDonation(status: String?) {
        val timeStamp = GeneralMethod.getCurrentDate()

        val body = PostListDonasi()
        body.sign = "YOUR_SIGN"
        body.st = GeneralMethod.generateRandom().toString().trim()
        body.uid = mPreferences?.getUid()
        body.cc = "02"
        body.pan = "01000"
        // dt is the same timeStamp reformatted to yyyyMMddHHmmss, while the raw timeStamp goes
        // into the signature and the DataManager call.
        body.dt = GeneralMethod.changeFormatDate(timeStamp, "yyyyMMddHHmmss")
        body.ss = mPreferences?.getSession()
        body.mti = "2600"
        body.pc = "000001"
        body.billId = "994"

        // Every body field must be set before this line, because the signature hashes
        // body.toString() and a field changed afterwards would not be covered by it.
        val SIGNATURE = "POST:/index.php:" + mPreferences?.getToken() + ":" +
                GeneralMethod.hash256(body.toString()) +
                ":" + timeStamp

        checkViewAttached()
        if (status != "cache") mvpView?.onShowLoading()
        RxUtil.dispose(mDisposable)
        // The signature string goes through Encrypt.hmacSha with the algorithm name HmacSHA256,
        // and the result travels with timeStamp and body to DataManager.
        val se = mDataManager!!.getListDonasi(mPreferences?.getBaseUrl(), timeStamp, Encrypt.hmacSha("apikey", SIGNATURE, "HmacSHA256"), body)
        mDisposable = se
            .compose(RxUtil.applySchedulersIo())
            .doOnTerminate { if (status != "cache") mvpView?.onDismissLoading() }
            .subscribe({ data ->
                val itemDonation = arrayListOf<ItemBadanDonasi>()
                // dETAIL holds a JSON array string, and each element must have CODE and NAME keys
                // read with getString. A null dETAIL still reaches the view, as an empty list.
                data.dETAIL?.let {
                    val jsonarray = JSONArray(it)
                    val size = jsonarray.length()
                    for (i in 0 until size) {
                        val jsonobject = jsonarray.getJSONObject(i)
                        itemDonation.add(ItemBadanDonasi(jsonobject.getString("CODE"), jsonobject.getString("NAME")))
                    }
                }
                mvpView?.onListDonation(data, itemDonation, status)
            }, { error ->
                mvpView?.let { RetrofitError.handlerErrorPresenter(it, error) }
            })

    }

    /**
     * code and pan are trimmed into kodeBil and pan, and a null value stays null through the safe
     * calls. Unlike getListDonation, this always shows and dismisses the loading indicator.
     */
    fun getProductListDonation(code: String?, pan: String?) {
        val timeStamp = GeneralMethod.getCurrentDate()

        val body = PostProductList()
        body.sign = "YOUR_SIGN"
        body.st = GeneralMethod.generateRandom().toString().trim()
        body.uid = mPreferences?.getUid()
        body.cc = "02"
        body.pan = pan?.trim()
        body.dt = GeneralMethod.changeFormatDate(timeStamp, "yyyyMMddHHmmss")
        body.ss = mPreferences?.getSession()
        body.mti = "2604"
        body.pc = "000001"
        body.kodeBil = code?.trim()

        val SIGNATURE = "POST:/index.php:" + mPreferences?.getToken() + ":" +
                GeneralMethod.hash256(body.toString()) +
                ":" + timeStamp

        checkViewAttached()
        mvpView?.onShowLoading()
        RxUtil.dispose(mDisposable)
        val se = mDataManager!!.getProductListDonasi(mPreferences?.getBaseUrl(), timeStamp, Encrypt.hmacSha("apikey", SIGNATURE, "HmacSHA256"), body)
        mDisposable = se
            .compose(RxUtil.applySchedulersIo())
            .doOnTerminate { mvpView?.onDismissLoading() }
            .subscribe({ data ->
                val itemDonation = arrayListOf<ItemProductDonasi>()
                data.dETAIL?.let {
                    val jsonarray = JSONArray(it)
                    val size = jsonarray.length()
                    for (i in 0 until size) {
                        val jsonobject = jsonarray.getJSONObject(i)
                        // ItemProductDonasi takes DESC before PRODCODE; swapping them would
                        // mislabel the items.
                        itemDonation.add(ItemProductDonasi(jsonobject.getString("DESC"), jsonobject.getString("PRODCODE")))
                    }
                }
                mvpView?.onProductDonation(data, itemDonation)
            }, { error ->
                mvpView?.let { RetrofitError.handlerErrorPresenter(it, error) }
            })

    }

    /**
     * The caller supplies timeStamp and a fully filled body. The signature is computed from
     * body.toString() as received, and the same timeStamp is used both inside it and as the
     * DataManager argument.
     */
    fun donationInquiry(timeStamp: String, body: PostInqDonasi) {
        val SIGNATURE = "POST:/index.php:" + mPreferences?.getToken() + ":" +
                GeneralMethod.hash256(body.toString()) +
                ":" + timeStamp

        checkViewAttached()
        mvpView?.onShowLoading()
        // Because all four calls share mDisposable, this hands any pending list, product or
        // payment subscription to RxUtil.dispose.
        RxUtil.dispose(mDisposable)
        val se = mDataManager!!.donasiInquiry(mPreferences?.getBaseUrl(), timeStamp, Encrypt.hmacSha("apikey", SIGNATURE, "HmacSHA256"), body)
        mDisposable = se
            .compose(RxUtil.applySchedulersIo())
            .doOnTerminate { mvpView?.onDismissLoading() }
            .subscribe({ data ->
                mvpView?.onInqDonation(data)
            }, { error ->
                mvpView?.let { RetrofitError.handlerErrorPresenter(it, error) }
            })

    }

    /**
     * Follows the same flow as donationInquiry but with a PostPayDonation body, and the result
     * goes to onPayDonation.
     */
    fun payDonation(timeStamp: String, body: PostPayDonation) {
        val SIGNATURE = "POST:/index.php:" + mPreferences?.getToken() + ":" +
                GeneralMethod.hash256(body.toString()) +
                ":" + timeStamp

        checkViewAttached()
        mvpView?.onShowLoading()
        RxUtil.dispose(mDisposable)
        val se = mDataManager!!.payDonation(mPreferences?.getBaseUrl(), timeStamp, Encrypt.hmacSha("apikey", SIGNATURE, "HmacSHA256"), body)
        mDisposable = se
            .compose(RxUtil.applySchedulersIo())
            .doOnTerminate { mvpView?.onDismissLoading() }
            .subscribe({ data ->
                mvpView?.onPayDonation(data)
            }, { error ->
                mvpView?.let { RetrofitError.handlerErrorPresenter(it, error) }
            })

    }

    /**
     * Runs with no loading indicator and its own subscription, so the balance can refresh
     * alongside a donation request.
     */
    fun getSaldo() {
        val timeStamp = GeneralMethod.getCurrentDate()

        val body = PostProfile()
        body.sign = "YOUR_SIGN"
        body.st = GeneralMethod.generateRandom().toString().trim()
        body.uid = mPreferences?.getUid()
        body.cc = "02"
        body.pan = "11000"
        body.dt = GeneralMethod.changeFormatDate(timeStamp, "yyyyMMddHHmmss")
        body.ss = mPreferences?.getSession()
        body.mti = "2200"
        body.pc = "310000"

        val SIGNATURE = "POST:/index.php:" + mPreferences?.getToken() + ":" +
                GeneralMethod.hash256(body.toString()) +
                ":" + timeStamp

        checkViewAttached()
        RxUtil.dispose(mDisposableSaldo)
        val se = mDataManager!!.getSaldo(mPreferences?.getBaseUrl(), timeStamp, Encrypt.hmacSha("apikey", SIGNATURE, "HmacSHA256"), body)
        mDisposableSaldo = se
            .compose(RxUtil.applySchedulersIo())
            .subscribe({ data->
                if (data.rC == "0000") {
                    mPreferences?.saveBalance(data.bAL)
                    mvpView?.onSaldo(data)
                }
            }, {})

    }
}

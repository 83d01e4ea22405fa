/*
 * Builds and signs requests for three kinds of PLN inquiry, the three matching payments and a
 * balance lookup, and delivers each result to a PlnView. Each method fills a request model and
 * hashes its toString() output. It joins that hash with the stored token and one timestamp into a
 * string, signs it with HMAC-SHA256, and passes everything to DataManager. The streams run through
 * RxUtil.applySchedulersIo() and report back through mvpView, with failures handed to
 * RetrofitError. Inquiries and payments share mDisposable, so starting one cancels whichever of
 * them is still pending, while the balance call keeps its own mDisposableSaldo.
 */
package io.onmobile.ui.fragmentPln

import io.onmobile.base.BasePresenter
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.PostProfile
import io.onmobile.data.model.authRequest.pln.PostPayPlnNontag
import io.onmobile.data.model.authRequest.pln.PostPayPlnPostpaid
import io.onmobile.data.model.authRequest.pln.PostPayPlnPrepaid
import io.onmobile.data.model.authRequest.pln.PostPlnNontaglis
import io.onmobile.data.model.authRequest.pln.PostPlnPostpaid
import io.onmobile.data.model.authRequest.pln.PostPlnPrepaid
import io.onmobile.data.model.response.pln.ResponsePlnPrepaid
import io.onmobile.ui.generic.Encrypt
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.RetrofitError
import io.onmobile.util.RxUtil
import io.reactivex.disposables.Disposable

import javax.inject.Inject

import org.json.JSONArray

/**
 * Receives DataManager and Preferences by injection. The manager is stored in the inherited
 * mDataManager field, and the preferences supply uid, session, token and baseUrl for every
 * request.
 */
class PlnPresenter @Inject constructor(dataManager: DataManager, preferences: Preferences) : BasePresenter<PlnView>() {
    private var mPreferences: Preferences? = null
    /**
     * Shared by every inquiry and payment call. Each of them disposes the old subscription before
     * storing its new one here, so at most one of them is in flight.
     */
    private var mDisposable: Disposable?=null
    /**
     * Kept apart from mDisposable so that a balance refresh neither cancels an inquiry or payment
     * nor is cancelled by one.
     */
    private var mDisposableSaldo: Disposable?=null

    init {
        mDataManager = dataManager
        mPreferences = preferences
    }

    /**
     * Disposes both subscriptions so that no stream keeps delivering results once the view has
     * been detached.
     */
    override fun detachView() {
        super.detachView()
        mDisposable?.dispose()
        mDisposableSaldo?.dispose()
    }

    /**
     * Runs two calls in sequence: the prepaid inquiry for noPel, then, through switchMap, the
     * denomination list. Both results reach the view together in a single onResponse. Unlike the
     * other two inquiries, this one sends noPel untrimmed.
     */
    fun inquiryCekPrepaid(noPel: String?){

        // One timestamp is used raw in the signature and as the date argument, and is reformatted
        // into dt, so all three values describe the same moment.
        val mCurrentDate = GeneralMethod.getCurrentDate()

        val requestData = PostPlnPrepaid()
        requestData.sign  = "examplesignature"
        // st gets a new random value on every call, so two otherwise identical requests still hash
        // and sign differently.
        requestData.st  = GeneralMethod.generateRandom().toString().trim()
        requestData.uid  = mPreferences?.uid
        requestData.cc  = "02"
        requestData.pan  = "99502"
        requestData.dt  = GeneralMethod.changeFormatDate(mCurrentDate, "yyyyMMddHHmmss")
        requestData.ss  = mPreferences?.session
        requestData.mti  = "2100"
        requestData.noPel  = noPel

        // Signature: method, path, token, body hash and timestamp
        val mashedBody = GeneralMethod.hash256(requestData.toString())
        val mSignatureValue = "POST:/index.php:${mPreferences?.token}:$mashedBody:$mCurrentDate"

        checkViewAttached()
        mvpView?.onShowLoading()

        // Holds the inquiry result across the switchMap so the final subscriber can combine it
        // with the denomination list. It stays null if the inquiry never emits, and then nothing
        // is delivered.
        var dataResponsePlnPrepaid:ResponsePlnPrepaid? = null
        // Cancels any pending inquiry or payment before the new chain takes its place in
        // mDisposable.
        RxUtil.dispose(mDisposable)
        mDisposable  = mDataManager?.inquiryPlnPrepaid(
                mPreferences?.baseUrl,
                mCurrentDate,
                Encrypt.hmacSha("apikey", mSignatureValue, "HmacSHA256"),
                requestData
        )
                ?.compose(RxUtil.applySchedulersIo())
                ?.doOnTerminate {
                    mvpView?.onDismissLoading()
                }
                ?.switchMap{ response ->
                    // Keep the inquiry result, then load the denomination list
                    dataResponsePlnPrepaid = response

                    // A fresh timestamp shadows the outer one, because this second request is
                    // built, hashed and signed separately at the moment the inquiry answers.
                    val mCurrentDate = GeneralMethod.getCurrentDate()

                    val requestDataDinom = PostPlnPrepaid()
                    requestDataDinom.sign  = "examplesignature"
                    requestDataDinom.st  = GeneralMethod.generateRandom().toString().trim()
                    requestDataDinom.uid  = mPreferences?.uid
                    requestDataDinom.cc  = "02"
                    requestDataDinom.pan  = "99502"
                    requestDataDinom.dt  = GeneralMethod.changeFormatDate(mCurrentDate, "yyyyMMddHHmmss")
                    requestDataDinom.ss  = mPreferences?.session
                    // Differs from the inquiry header only in mti and pc. The remaining header
                    // fields are rebuilt the same way with the new timestamp.
                    requestDataDinom.mti  = "2600"
                    requestDataDinom.pc  = "LDENOM"

                    val mashedBodyDenom = GeneralMethod.hash256(requestDataDinom.toString())
                    val mSignatureValueDenom = "POST:/index.php:${mPreferences?.token}:$mashedBodyDenom:$mCurrentDate"

                    mDataManager?.run {
                        getListDefnomPln(
                            mPreferences?.baseUrl,
                            mCurrentDate,
                            Encrypt.hmacSha("apikey", mSignatureValueDenom, "HmacSHA256"),
                            requestDataDinom
                        ).compose(RxUtil.applySchedulersIo())
                    }
                }
                ?.subscribe({ data ->

                    if (dataResponsePlnPrepaid!= null) {
                        var mListInt:IntArray? = null

                        // AVAILABLETOKEN arrives as a JSON array string, and each element's
                        // RPTOKEN is parsed to an Int. For example,
                        // [{"RPTOKEN":"20"},{"RPTOKEN":"50"}] gives [20, 50]. A null field leaves
                        // mListInt null, and a non-numeric RPTOKEN makes parseInt throw.
                        if(dataResponsePlnPrepaid?.aVAILABLETOKEN!=null) {
                            val reader = JSONArray(dataResponsePlnPrepaid?.aVAILABLETOKEN)
                            mListInt = IntArray(reader.length())
                            for (i in 0 until reader.length()) {
                                val rptoken = reader.getJSONObject(i).getString("RPTOKEN")
                                mListInt[i] = Integer.parseInt(rptoken)
                            }
                        }

                        if (data.list != null && data.list!!.isNotEmpty()) {
                            val mListDenom = IntArray(data.list!!.size)
                            for (i in 0 until data.list!!.size) {
                                // A missing value counts as 0. Values "100", null, "20" become
                                // [100, 0, 20], and the following sort turns that into [0, 20,
                                // 100].
                                val value = if(data.list!![i].value!=null) data.list!![i].value else "0"
                                mListDenom[i] = Integer.parseInt(value.toString())
                            }

                            mListDenom.sort()

                            // In this branch mListInt is passed as it is, possibly null. The else
                            // branch, used for a null or empty list, substitutes empty arrays for
                            // both the denominations and a null mListInt.
                            mvpView?.onResponse(dataResponsePlnPrepaid!!, mListDenom, mListInt)
                        } else mvpView?.onResponse(dataResponsePlnPrepaid!!,IntArray(0), mListInt?:IntArray(0))
                    }
                },
                        { err ->
                            mvpView?.let {
                                // Failures from either call in the chain end up here, and
                                // RetrofitError maps them onto the view. Nothing happens when no
                                // view is attached.
                                RetrofitError.handlerErrorPresenter(it,err)
                            }
                        }
                )

    }
    /**
     * A single-call inquiry. noPel is trimmed and sent as noReg, and the response goes straight to
     * onResponsePlnNontag.
     */
    fun inquiryCekNontaglis(noPel: String?){

        val mCurrentDate = GeneralMethod.getCurrentDate()

        val requestData = PostPlnNontaglis()
        requestData.sign  = "examplesignature"
        requestData.st  = GeneralMethod.generateRandom().toString().trim()
        requestData.uid  = mPreferences?.uid
        requestData.cc  = "02"
        requestData.pan  = "99504"
        requestData.dt  = GeneralMethod.changeFormatDate(mCurrentDate, "yyyyMMddHHmmss")
        requestData.ss  = mPreferences?.session
        requestData.mti  = "2100"
        requestData.noReg  = noPel?.trim()

        val mashedBody = GeneralMethod.hash256(requestData.toString())
        val mSignatureValue = "POST:/index.php:${mPreferences?.token}:$mashedBody:$mCurrentDate"

        checkViewAttached()
        mvpView?.onShowLoading()

        RxUtil.dispose(mDisposable)
        // The !! throws if mDataManager is null, whereas the ?. chain in inquiryCekPrepaid simply
        // skips the call in that case.
        mDisposable  = mDataManager!!.inquiryPlnNontaglis(
            mPreferences?.baseUrl,
            mCurrentDate,
            Encrypt.hmacSha("apikey", mSignatureValue, "HmacSHA256"),
            requestData
        )
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate {
                    // doOnTerminate runs on both success and error, so loading is dismissed either
                    // way. It does not run when the subscription is disposed by a newer call or by
                    // detachView.
                    mvpView?.onDismissLoading()
                }
                .subscribe({ data ->
                    mvpView?.let {
                        data.let { it1 -> it.onResponsePlnNontag(it1) }
                    }
                },
                        { err ->
                            mvpView?.let {
                                RetrofitError.handlerErrorPresenter(it,err)
                            }
                        }
                )
    }

    /**
     * Follows the same flow as inquiryCekNontaglis, but sends the trimmed number as subId and
     * gives the result to onResponsePlnPostpaid.
     */
    fun inquiryCekPostpaid(noPel: String?){

        val mCurrentDate = GeneralMethod.getCurrentDate()

        val requestData = PostPlnPostpaid()
        requestData.sign  = "examplesignature"
        requestData.st  = GeneralMethod.generateRandom().toString().trim()
        requestData.uid  = mPreferences?.uid
        requestData.cc  = "02"
        requestData.pan  = "99501"
        requestData.dt  = GeneralMethod.changeFormatDate(mCurrentDate, "yyyyMMddHHmmss")
        requestData.ss  = mPreferences?.session
        requestData.mti  = "2100"
        requestData.subId  = noPel?.trim()

        val mashedBody = GeneralMethod.hash256(requestData.toString())
        val mSignatureValue = "POST:/index.php:${mPreferences?.token}:$mashedBody:$mCurrentDate"

        checkViewAttached()
        mvpView?.onShowLoading()

        RxUtil.dispose(mDisposable)
        mDisposable  = mDataManager!!.inquiryPlnPostpaid(
                mPreferences?.baseUrl,
                mCurrentDate,
                Encrypt.hmacSha("apikey", mSignatureValue, "HmacSHA256"),
                requestData
        )
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate {
                    mvpView?.onDismissLoading()
                }
                .subscribe({ data ->
                    mvpView?.let {
                        data.let { it1 -> it.onResponsePlnPostpaid(it1) }
                    }

                },
                        { err ->
                            mvpView?.let {
                                RetrofitError.handlerErrorPresenter(it,err)
                            }
                        }
                )

    }

    /**
     * The request model arrives already filled by the caller. currentDate is both signed and sent
     * as the date argument, so it should match whatever date the caller put into the model.
     */
    fun postPayPlnPrepaid(currentDate: String?, data: PostPayPlnPrepaid){

        val mashedBody = GeneralMethod.hash256(data.toString())
        val mSignatureValue = "POST:/index.php:${mPreferences?.token}:$mashedBody:$currentDate"

        checkViewAttached()
        mvpView?.onShowLoading()

        RxUtil.dispose(mDisposable)
        mDisposable  = mDataManager!!.postPayPlnPrepaid(
                mPreferences?.baseUrl,
                currentDate,
                Encrypt.hmacSha("apikey", mSignatureValue, "HmacSHA256"),
                data
        )
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate {
                    mvpView?.onDismissLoading()
                }
                .subscribe({ dataResponse ->
                    mvpView?.let { it.onResponsePay(dataResponse,"prepaid") }

                },
                        { err ->
                            mvpView?.let {
                                RetrofitError.handlerErrorPresenter(it,err)
                            }
                        }
                )

    }
    /**
     * Identical to postPayPlnPrepaid except for the DataManager call and the "nontag" tag passed
     * to onResponsePay. That tag lets one view callback tell the three payment kinds apart.
     */
    fun postPayPlnNontag(currentDate: String?, data: PostPayPlnNontag){

        val mashedBody = GeneralMethod.hash256(data.toString())
        val mSignatureValue = "POST:/index.php:${mPreferences?.token}:$mashedBody:$currentDate"

        checkViewAttached()
        mvpView?.onShowLoading()

        RxUtil.dispose(mDisposable)
        mDisposable  = mDataManager!!.postPayPlnNontag(
                mPreferences?.baseUrl,
                currentDate,
                Encrypt.hmacSha("apikey", mSignatureValue, "HmacSHA256"),
                data
        )
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate {
                    mvpView?.onDismissLoading()
                }
                .subscribe({ dataResponse ->
                    mvpView?.let { it.onResponsePay(dataResponse,"nontag") }

                },
                        { err ->
                            mvpView?.let {
                                RetrofitError.handlerErrorPresenter(it,err)
                            }
                        }
                )

    }
    /**
     * The third payment variant, whose result reaches onResponsePay tagged "postpaid".
     */
    fun postPayPlnPostpaid(currentDate: String?, data: PostPayPlnPostpaid){

        val mashedBody = GeneralMethod.hash256(data.toString())
        val mSignatureValue = "POST:/index.php:${mPreferences?.token}:$mashedBody:$currentDate"

        checkViewAttached()
        mvpView?.onShowLoading()

        RxUtil.dispose(mDisposable)
        mDisposable  = mDataManager!!.postPayPlnPostpaid(
                mPreferences?.baseUrl,
                currentDate,
                Encrypt.hmacSha("apikey", mSignatureValue, "HmacSHA256"),
                data
        )
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate {
                    mvpView?.onDismissLoading()
                }
                .subscribe({ dataResponse ->
                    mvpView?.let { it.onResponsePay(dataResponse,"postpaid") }

                },
                        { err ->
                            mvpView?.let {
                                RetrofitError.handlerErrorPresenter(it,err)
                            }
                        }
                )

    }

    /**
     * Fetches the balance without showing or dismissing loading, on its own subscription, so it
     * can run alongside an inquiry or payment.
     */
    fun getSaldo(){
        val mCurrentDate = GeneralMethod.getCurrentDate()

        val requestData = PostProfile()
        requestData.sign = "examplesignature"
        requestData.st = GeneralMethod.generateRandom().toString().trim()
        requestData.uid = mPreferences?.uid
        requestData.cc = "02"
        requestData.pan = "11000"
        requestData.dt = GeneralMethod.changeFormatDate(mCurrentDate, "yyyyMMddHHmmss")
        requestData.ss = mPreferences?.session
        requestData.mti = "2200"
        requestData.pc = "310000"

        val mashedBody = GeneralMethod.hash256(requestData.toString())
        val mSignatureValue = "POST:/index.php:${mPreferences?.token}:$mashedBody:$mCurrentDate"

        checkViewAttached()

        RxUtil.dispose(mDisposableSaldo)
        mDisposableSaldo = mDataManager!!.getSaldo(
                mPreferences?.baseUrl,
                mCurrentDate,
                Encrypt.hmacSha("apikey", mSignatureValue, "HmacSHA256"),
                requestData
        )
                .compose(RxUtil.applySchedulersIo())
                .subscribe({ dataResponse ->
                    dataResponse?.let {
                        // Only a response whose rC equals "0000" is saved and shown. Any other
                        // code, and any error reaching the empty handler below, is dropped without
                        // telling the view.
                        if (it.rC == "0000") {
                            // The balance is stored in preferences before onSaldo fires, so the
                            // preference already holds the new value when the view is notified.
                            mPreferences?.saveBalance(it.bAL)
                            mvpView?.onSaldo(dataResponse)
                        }
                    }
                },
                        {}
                )
    }
}

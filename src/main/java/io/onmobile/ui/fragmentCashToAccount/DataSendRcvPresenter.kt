/*
 * Fetches and saves money-transfer sender and receiver details through DataManager and passes
 * fetched details to the attached CtaView.CrudDataView. Each request method fills a PostTransfers
 * body with fixed header fields plus uid and session from Preferences, then hashes the body's
 * string form. It signs a "POST:" string built from the token, that hash and the current date with
 * Encrypt.hmacSha, and sends the body, the date and the signature together. Each request kind
 * keeps its own Disposable, so a repeat call cancels only the earlier call of the same kind, and
 * detachView disposes them all. The requestInsert* methods copy view-side field names onto request
 * field names, then delegate to insertSenderDetail or insertReceiverDetail.
 */
package io.onmobile.ui.fragmentCashToAccount

import io.onmobile.base.BasePresenter
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.transfer.PostTransfers
import io.onmobile.ui.generic.Encrypt
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.RetrofitError
import io.onmobile.util.RxUtil
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class DataSendRcvPresenter @Inject constructor(
        dataManager: DataManager,
        preferences: Preferences) : BasePresenter<CtaView.CrudDataView>() {

    /**
     * Each Disposable tracks the in-flight subscription of one request kind, so cancelling one
     * kind leaves the others running.
     */
    private var mDisposable: Disposable? = null
    private var mDisposableReceiver: Disposable? = null
    private var mDisposableBank: Disposable? = null
    private var mDisposableLocation: Disposable? = null
    private var mDisposableInsertSender: Disposable? = null
    private var mDisposableInsertReceiver: Disposable? = null

    private var mPreferences: Preferences? = null

    /**
     * mDataManager is not declared in this class and is set here from the injected value; every
     * request method dereferences it with !!.
     */
    init {
        this.mDataManager = dataManager
        this.mPreferences = preferences
    }

    /**
     * Disposing after super.detachView() stops pending requests so their callbacks do not keep
     * working for a view that is gone.
     */
    override fun detachView() {
        super.detachView()
        mDisposable?.dispose()
        mDisposableReceiver?.dispose()
        mDisposableBank?.dispose()
        mDisposableLocation?.dispose()
        mDisposableInsertSender?.dispose()
        mDisposableInsertReceiver?.dispose()
    }

    fun getSenderDetail(senderIdType: String?, senderId: String?) {
        // One timestamp feeds three places: the dt field in yyyyMMddHHmmss form, the end of the
        // signed string, and the date argument of the call, so all three carry the same moment.
        val currentDate = GeneralMethod.getCurrentDate()

        val requestBody = PostTransfers()
        requestBody.sign = "acmesignature"
        // A fresh random st is generated for each request.
        requestBody.st = GeneralMethod.generateRandom().toString().trim()
        requestBody.uid = mPreferences?.uid
        requestBody.cc = "02"
        requestBody.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        requestBody.ss = mPreferences?.session
        requestBody.mti = "2600"
        requestBody.pan = "TRFBANKDD"
        requestBody.pc = "10200"
        requestBody.senderId = senderId
        requestBody.senderIdType = senderIdType

        // Signed string: method, path, token, body hash and timestamp
        val httpPath = "/index.php:${mPreferences?.token}" + ":" +
                "${GeneralMethod.hash256(requestBody.toString())}" + ":" +
                currentDate
        // Because the hash is taken after every body field is set, a field changed later would not
        // be covered by it. With token "abc", body hash "h" and date D this is
        // "POST:/index.php:abc:h:D"; a null token is interpolated as the text "null".
        val signature =  "POST:".plus(httpPath)

        checkViewAttached()
        // The loading indicator shown here is hidden in doOnTerminate on both success and error.
        mvpView?.onShowLoading()

        // Cancelling the previous sender lookup means only the latest call can deliver
        // onGetDetailSender.
        RxUtil.dispose(mDisposable)

        // The error branch reaches RetrofitError only while mvpView is non-null.
        mDisposable = mDataManager!!.getDataSender(mPreferences?.baseUrl, currentDate, Encrypt.hmacSha("apikey",signature,"HmacSHA256"), requestBody)
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate { mvpView?.onDismissLoading() }
                .subscribe({ sender ->
                    mvpView?.onGetDetailSender(sender)
                }, { e ->
                    mvpView?.let { RetrofitError.handlerErrorPresenter(it, e) }
                })


    }

    /**
     * Only rcvSenderId is read from datax, so a null datax sends a null rcvSenderId.
     */
    fun getReceiverDetail(datax: PostTransfers?) {
        val currentDate = GeneralMethod.getCurrentDate()

        val requestBody = PostTransfers()
        requestBody.sign = "acmesignature"
        requestBody.st = GeneralMethod.generateRandom().toString().trim()
        requestBody.uid = mPreferences?.uid
        requestBody.cc = "02"
        requestBody.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        requestBody.ss = mPreferences?.session
        requestBody.mti = "2600"
        requestBody.pan = "TRFBANKDD"
        // pc is the only header field that differs from getSenderDetail.
        requestBody.pc = "20200"
        requestBody.rcvSenderId = datax?.rcvSenderId

        val httpPath = "/index.php:${mPreferences?.token}" + ":" +
                "${GeneralMethod.hash256(requestBody.toString())}" + ":" +
                currentDate
        val signature = "POST:".plus(httpPath)

        checkViewAttached()
        mvpView?.onShowLoading()

        RxUtil.dispose(mDisposableReceiver)

        mDisposableReceiver = mDataManager!!.getDataReceiver(mPreferences?.baseUrl, currentDate, Encrypt.hmacSha("apikey",
                signature,"HmacSHA256"), requestBody)
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate { mvpView?.onDismissLoading() }
                .subscribe({ receiver ->
                    mvpView?.onGetDetailReceiver(receiver)
                }, { e ->
                    mvpView?.let { RetrofitError.handlerErrorPresenter(it, e) }
                })


    }

    fun insertSenderDetail(datax: PostTransfers?) {
        val currentDate = GeneralMethod.getCurrentDate()

        // A non-null datax is modified in place, so the caller's object ends up with these header
        // values, overwriting any it held.
        val requestBody = datax ?: PostTransfers()
        requestBody.sign = "acmesignature"
        requestBody.st = GeneralMethod.generateRandom().toString().trim()
        requestBody.uid = mPreferences?.uid
        requestBody.cc = "02"
        requestBody.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        requestBody.ss = mPreferences?.session
        requestBody.mti = "2600"
        requestBody.pan = "TRFBANKDD"
        requestBody.pc = "10100"

        val httpPath = "/index.php:${mPreferences?.token}" + ":" +
                "${GeneralMethod.hash256(requestBody.toString())}" + ":" +
                currentDate
        val signature = "POST:".plus(httpPath)

        // Unlike the detail lookups, no loading indicator is shown and the view gets no callback.
        checkViewAttached()

        RxUtil.dispose(mDisposableInsertSender)

        // Sender inserts use the same inquiryTransfer call as receiver inserts; the two are told
        // apart by pc, "10100" here and "20100" there.
        mDisposableInsertSender = mDataManager!!.inquiryTransfer(mPreferences?.baseUrl, currentDate, Encrypt.hmacSha("apikey",
                signature,"HmacSHA256"), requestBody)
                .compose(RxUtil.applySchedulersIo())
                .subscribe({


                }, {

                })


    }

    fun insertReceiverDetail(datax: PostTransfers?) {
        val currentDate = GeneralMethod.getCurrentDate()

        // A non-null datax is modified in place here as well.
        val requestBody = datax ?: PostTransfers()
        requestBody.sign = "acmesignature"
        requestBody.st = GeneralMethod.generateRandom().toString().trim()
        requestBody.uid = mPreferences?.uid
        requestBody.cc = "02"
        requestBody.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        requestBody.ss = mPreferences?.session
        requestBody.mti = "2600"
        requestBody.pan = "TRFBANKDD"
        requestBody.pc = "20100"

        val httpPath = "/index.php:${mPreferences?.token}" + ":" +
                "${GeneralMethod.hash256(requestBody.toString())}" + ":" +
                currentDate
        val signature = "POST:".plus(httpPath)

        checkViewAttached()

        // A separate Disposable means a receiver insert does not cancel a pending sender insert.
        RxUtil.dispose(mDisposableInsertReceiver)

        mDisposableInsertReceiver = mDataManager!!.inquiryTransfer(mPreferences?.baseUrl, currentDate, Encrypt.hmacSha("apikey",
                signature,"HmacSHA256"), requestBody)
                .compose(RxUtil.applySchedulersIo())
                .subscribe({

                }, {

                })


    }


    /**
     * A new body is built, so only the listed sender fields and the header fields added by
     * insertSenderDetail are sent. Names are mapped across, for example sendIdType to senderIdType
     * and senderDob to senderBirthDate.
     */
    fun requestInsertSenderDetail(datax: PostTransfers?) {
        val requestBody = PostTransfers()

        requestBody.senderIdType = datax?.sendIdType
        requestBody.senderId = datax?.sendId
        requestBody.senderName = datax?.sendName
        requestBody.senderPhone = datax?.sendPhone
        requestBody.senderAddress = datax?.sendAddress
        requestBody.senderCity = datax?.sendCity
        requestBody.senderNational = datax?.senderNational
        requestBody.senderBirthDate = datax?.senderDob
        requestBody.senderBirthPlace = datax?.senderPob
        requestBody.senderGender = datax?.senderGender
        requestBody.senderNpwp = datax?.senderNpwp
        requestBody.senderOccupation = datax?.senderOccupation
        requestBody.senderSourceOfFund = datax?.sourceOfFund
        requestBody.senderPurpose = datax?.trfPurpose
        requestBody.senderProvince = datax?.senderProvince
        insertSenderDetail(requestBody)
    }

    fun requestInsertReceiverDetail(datax: PostTransfers?) {
        val requestBody = PostTransfers()

        // receiverBc becomes rcvBankCode and receiverBankAccountNumber becomes rcvAccountNo.
        requestBody.rcvBankCode = datax?.receiverBc
        requestBody.rcvAccountNo = datax?.receiverBankAccountNumber
        requestBody.rcvName = datax?.receiverName
        requestBody.rcvPhone = datax?.receiverPhone
        requestBody.rcvAddress = datax?.receiverAddress
        requestBody.rcvCity = datax?.receiverCity
        // The sender's sendId is stored as rcvSenderId, the same field getReceiverDetail sends.
        requestBody.rcvSenderId = datax?.sendId
        requestBody.rcvProvince = datax?.rcvProvince
        insertReceiverDetail(requestBody)
    }

}

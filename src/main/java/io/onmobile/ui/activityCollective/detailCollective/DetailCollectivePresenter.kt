/*
 * Builds signed requests for one group's recent transactions, its member list and a chunked
 * inquiry or payment. It sends them through DataManager and passes results to the attached
 * DetailCollectiveView. Inquiry outcomes that return no "0000" code go to RxEventBus instead.
 * Every body takes uid, session and token from Preferences and a shared current date, and every
 * request reads idModul to fill pan. Each call disposes its own previous subscription before
 * starting, so a repeated call replaces the earlier request.
 */
package io.onmobile.ui.activityCollective.detailCollective

import android.util.Log
import io.onmobile.base.BasePresenter
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.EventBus
import io.onmobile.data.model.authRequest.collective.PostGroup
import io.onmobile.data.model.authRequest.collective.inquiryPayment.PostInqPaymentCollective
import io.onmobile.data.model.response.collective.inqCollective.ResponseInqCollective
import io.onmobile.ui.activityCollective.CollectiveView
import io.onmobile.ui.generic.Encrypt
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.RetrofitError
import io.onmobile.util.RxEventBus
import io.onmobile.util.RxUtil
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Function
import java.util.ArrayList
import javax.inject.Inject

/**
 * The injected dependencies are copied into fields in init. mDataManager is not declared here, so
 * it is inherited and used with a non-null assertion.
 */
class DetailCollectivePresenter @Inject constructor(dataManager: DataManager,
                                                    preferences: Preferences,
                                                    rxEventBus: RxEventBus
) :
        BasePresenter<CollectiveView.DetailCollectiveView>() {

    /**
     * Subscription of the latest getDetailCollective call; getDetailCollective disposes it before
     * replacing it.
     */
    private var mDisposable: Disposable? = null
    private var mPreferences: Preferences? = null
    private var rxEventBus: RxEventBus? = null
    /**
     * Subscription of the zipped inquiry or payment requests from postInqPayCollective.
     */
    private var mDisposableCollective: Disposable? = null
    /**
     * Subscription of the latest getListMemberGroup call.
     */
    private var mDisposableMember: Disposable? = null
    /**
     * Read by every request builder to compute pan, so the value set at call time decides that
     * field.
     */
    var idModul: String? = null
    init {
        mDataManager = dataManager
        mPreferences = preferences
        this.rxEventBus = rxEventBus
    }



    /**
     * Disposes the transaction and inquiry subscriptions after the base detach, so their pending
     * results are dropped.
     */
    override fun detachView() {
        super.detachView()
        if (mDisposable != null) {
            mDisposable!!.dispose()
        }
        if (mDisposableCollective != null) mDisposableCollective!!.dispose()
    }

    /**
     * Fetches the group's last transactions with pc "10000". A true isRefresh shows the full
     * loading indicator and a false one shows the refresh indicator, and doOnTerminate dismisses
     * whichever was shown.
     */
    fun getDetailCollective(idGroup: String?, isRefresh: Boolean){
        val dateDue=GeneralMethod.getCurrentDate()
        var requestBody=PostGroup()
        requestBody.sign="acmesignature"
        // A fresh random st is set on each request, so two calls never build the same body text.
        requestBody.st= GeneralMethod.generateRandom().toString().trim()
        requestBody.uid=mPreferences?.getUid()
        requestBody.cc="02"
        requestBody.pan= GeneralMethod.checkPanCollective(idModul)
        // dt uses the same dateDue instant that goes into the signature and the request call,
        // formatted as yyyyMMddHHmmss.
        requestBody.dt= GeneralMethod.changeFormatDate(dateDue,"yyyyMMddHHmmss")
        requestBody.ss=mPreferences?.getSession()
        requestBody.mti="2600"
        requestBody.pc="10000"
        // A null idGroup is sent as an empty string rather than omitted.
        requestBody.idGroup= idGroup ?: ""
        // The body's toString is hashed, so every field must be set before this line. For token
        // "t", body hash "h" and date "d", the string is "POST:/index.php:t:h:d", which is then
        // HMAC-SHA256 signed.
        val signature = "POST:/index.php:" + mPreferences?.getToken() +
                ":" + GeneralMethod.hash256(requestBody.toString()) +
                ":" + dateDue
        checkViewAttached()

        if (isRefresh) {
            mvpView?.onShowLoading()
        } else {
            mvpView?.onLoadingRefresh()
        }

        // Cancels any earlier request still in flight before the new subscription is stored.
        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager!!.getLastTrxCollective(mPreferences?.getBaseUrl(),
                dateDue, Encrypt.hmacSha("apikey", signature, "HmacSHA256"), requestBody)
                .compose(RxUtil.applySchedulersIo())
                .filter{ dataReponse->
                    // Mark each transaction whose message contains SUCCESS
                    dataReponse.aRRAYRESPONSE?.let { arrayResponse ->
                        for (units in 0 until arrayResponse.size) {
                            arrayResponse[units].statusCheck = arrayResponse[units].rCM.toString().contains("SUCCESS",true)
                        }
                    }
                    // Always returns true, so nothing is dropped. The filter only sets statusCheck
                    // on each item before delivery.
                    true
                }
                .doOnTerminate {
                    if (isRefresh) {
                        mvpView?.onDismissLoading()
                    } else {
                        mvpView?.onDismissLoadingRefresh()
                    }
                }
                .subscribe(
                        ({ dataReponse ->
                            mvpView?.onLastTrx(dataReponse)
                        }),
                        ({ error ->
                            mvpView?.let {RetrofitError.handlerErrorPresenter(it, error)
                            }
                        }
                                )

                )

    }

    /**
     * Same signing and loading flow as getDetailCollective, but with pc "20004". The result goes
     * to onListMember.
     */
    fun getListMemberGroup(idGroup: String?, isRefresh: Boolean){
        val dateDue=GeneralMethod.getCurrentDate()
        var requestBody=PostGroup()
        requestBody.sign="acmesignature"
        requestBody.st= GeneralMethod.generateRandom().toString().trim()
        requestBody.uid=mPreferences?.getUid()
        requestBody.cc="02"
        requestBody.pan= GeneralMethod.checkPanCollective(idModul)
        requestBody.dt= GeneralMethod.changeFormatDate(dateDue,"yyyyMMddHHmmss")
        requestBody.ss=mPreferences?.getSession()
        requestBody.mti="2600"
        requestBody.pc="20004"
        requestBody.idGroup= idGroup ?: ""
        val signature = "POST:/index.php:" + mPreferences?.getToken() +
                ":" + GeneralMethod.hash256(requestBody.toString()) +
                ":" + dateDue
        checkViewAttached()

        if (isRefresh) {
            mvpView?.onShowLoading()
        } else {
            mvpView?.onLoadingRefresh()
        }

        RxUtil.dispose(mDisposableMember)
        mDisposableMember = mDataManager!!.getListMemberGroup(mPreferences?.getBaseUrl(),
                dateDue, Encrypt.hmacSha("apikey", signature, "HmacSHA256"), requestBody)
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate {
                    if (isRefresh) {
                        mvpView?.onDismissLoading()
                    } else {
                        mvpView?.onDismissLoadingRefresh()
                    }
                }
                .subscribe(
                        ({ dataReponse ->
                            mvpView?.onListMember(dataReponse)
                        }),
                        ({ error ->
                            mvpView?.let {RetrofitError.handlerErrorPresenter(it, error)
                            }
                        }
                                )

                )

    }

    /**
     * Splits the members into chunks and sends one signed request per chunk. A status of "pay"
     * selects mti "2200" and any other value selects "2100". The first response with rC "0000" is
     * handed to the view.
     */
    fun postInqPayCollective(data: PostInqPaymentCollective, status: String){
        val dateDue=GeneralMethod.getCurrentDate()
        checkViewAttached()
        // With 2500 members, chunked(1000) yields chunks of 1000, 1000 and 500, so three requests
        // are zipped.
        var sizeChunk=1000
        var observableList=ArrayList<Observable<ResponseInqCollective>?>()


        // One request per chunk of members
        data?.arrayData?.let {
            val chunk = it.chunked(sizeChunk)
            for(i in chunk.indices){
                var requestBody=PostInqPaymentCollective()
                requestBody.sign="acmesignature"
                // Each chunk gets its own st, hash and signature, but all chunks share dateDue.
                requestBody.st= GeneralMethod.generateRandom().toString().trim()
                requestBody.uid=mPreferences?.getUid()
                requestBody.cc="02"
                requestBody.pan= GeneralMethod.checkPanCollective(idModul)
                requestBody.dt= GeneralMethod.changeFormatDate(dateDue,"yyyyMMddHHmmss")
                requestBody.ss=mPreferences?.getSession()
                requestBody.mti= if (status.equals("pay")) "2200" else "2100"
                requestBody.pc="10000"
                requestBody.subId=data?.subId
                requestBody.regNo=data?.regNo
                requestBody.idGroup=data?.idGroup
                requestBody.svcType=data?.svcType
                requestBody.arrayData= chunk?.get(i)

                val signature = "POST:/index.php:" + mPreferences?.getToken() +
                        ":" + GeneralMethod.hash256(requestBody.toString()) +
                        ":" + dateDue


                mDataManager?.postInqPayCollective(mPreferences?.getBaseUrl(),
                        dateDue, Encrypt.hmacSha("apikey", signature, "HmacSHA256"), requestBody)
                        .let {
                            observableList.add(it)
                        }



            }
        }




        RxUtil.dispose(mDisposableCollective)
        // zip waits for every chunk's response and emits one list in chunk order. An error from
        // any chunk ends the stream in the error handler instead.
        mDisposableCollective= Observable.zip<ResponseInqCollective,
                ArrayList<ResponseInqCollective>>(observableList,
                Function<Array<Any?>, ArrayList<ResponseInqCollective>> {
                    Log.e("onSubscribe", "apply: " + it.size)
                    var bankItemsList = ArrayList<ResponseInqCollective>()
                    for (x in it) {
                        // zip hands back untyped elements, and each is cast back to
                        // ResponseInqCollective.
                        bankItemsList.add(x as ResponseInqCollective)
                    }
                    return@Function bankItemsList
                })
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate {
                    // Dismisses the full loading indicator on both success and error.
                    mvpView?.onDismissLoading()


                }
                .subscribe(
                        ({ dataReponse ->

                            var validDate=true
                            var responseItemVar:ResponseInqCollective?=null
                            // Scans the chunk responses in order and stops at the first rC "0000",
                            // whose response alone reaches onInqCollective. validDate stays true
                            // only when no chunk matched.
                            loopValid@ for(responseItem in dataReponse) {

                                responseItemVar=responseItem
                                if (!responseItem.rC.equals("0000")){
                                    continue@loopValid
                                } else {
                                    validDate=false
                                    mvpView?.onInqCollective(responseItem, status)
                                    break@loopValid
                                }
                            }
                            // When no chunk matched, posts "collective_" plus the last response's
                            // rCM; for example, rCM "X" posts "collective_X". It falls back to
                            // "collective_error_lainnya" when rCM is null or the list is empty.
                            if (validDate) {
                                if (responseItemVar!=null){
                                    responseItemVar.rCM?.let {
                                        rxEventBus?.post(EventBus.newBuilder().key("collective_$it").build())
                                    }?:run {
                                        rxEventBus?.post(EventBus.newBuilder().key("collective_error_lainnya").build())
                                    }
                                } else {
                                    rxEventBus?.post(EventBus.newBuilder().key("collective_error_lainnya").build())
                                }

                            }
                        }),
                        ({ error ->
                            rxEventBus?.post(EventBus.newBuilder().key("collective_error_lainnya").build())
                            // After posting the fallback event key, the error is also passed to
                            // RetrofitError with the view, when one is attached.
                            mvpView?.let {RetrofitError.handlerErrorPresenter(it, error)
                            }
                        }
                                )

                )



    }


}

/**
 * Extension accessors that read and write the public idModul property. Because they are
 * extensions, they compile to static functions taking the presenter as their first argument.
 */
fun DetailCollectivePresenter.getIdModul() = idModul
fun DetailCollectivePresenter.setIdModul(idModul: String?) { this.idModul = idModul }

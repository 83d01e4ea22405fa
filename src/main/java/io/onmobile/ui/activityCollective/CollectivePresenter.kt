/*
 * Builds signed requests to add, edit, delete and list groups, sends them through DataManager and
 * passes the results to an attached GroupView. It also forwards RxEventBus messages to that view.
 * Each request fills a PostGroup with user and session values from Preferences, a random st, a
 * timestamp and a pc code. A header value is then made by HMAC of a string built from the token, a
 * hash of the body's toString and the same date. Both request methods share mDisposable, so
 * starting one cancels the other if it is still running. detachView disposes both subscriptions.
 */
package io.onmobile.ui.activityCollective

import io.onmobile.base.BasePresenter
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.collective.PostGroup
import io.onmobile.data.model.response.ResponseData
import io.onmobile.data.model.response.collective.ResponseListGroup
import io.onmobile.ui.generic.Encrypt
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.RetrofitError
import io.onmobile.util.RxEventBus
import io.onmobile.util.RxUtil
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class CollectivePresenter @Inject constructor(dataManager: DataManager,
                                              preferences: Preferences,
                                              rxEventBus: RxEventBus) : BasePresenter<CollectiveView.GroupView>() {

    private var mPreferences: Preferences? = null
    private var mDisposable: Disposable? = null
    private var mRxEventBus: RxEventBus? = null
    private var mDisposableEventBus: Disposable? = null

    /**
     * Source for pan through checkPanCollective, used in every getListGroup call and in
     * postDataGroup when the caller left pan null.
     */
    var idModul: String? = null

    init {
        mDataManager = dataManager
        mPreferences = preferences
        mRxEventBus = rxEventBus
    }

    override fun detachView() {
        super.detachView()
        mDisposable?.dispose()
        mDisposableEventBus?.dispose()
    }

    /**
     * status picks the pc code and is passed back unchanged to onSuccess so the view can tell
     * which action finished.
     */
    fun postDataGroup(data: PostGroup, status: String?) {
        val dateCurrent = GeneralMethod.getCurrentDate()
        data.apply {
            sign = "samplesignature"
            st = GeneralMethod.generateRandom().toString().trim()
            uid = mPreferences?.uid
            cc = "02"
            // A missing pan is derived from idModul. A given pan gets a "K" prefix unless it
            // already contains a K in either case anywhere, so "123" becomes "K123" while "k123"
            // and "12K3" stay as they are.
            if (pan == null) {
                pan = GeneralMethod.checkPanCollective(idModul)
            } else {
                if (!pan.toString().contains("K", true))
                    pan = "K$pan"
            }
            // dt is the same moment as dateCurrent, which is also used in the signature and the
            // header date, so all three agree.
            dt = GeneralMethod.changeFormatDate(dateCurrent, "yyyyMMddHHmmss")
            ss = mPreferences?.session
            mti = "2600"
            // Any other status, including null, leaves whatever pc the caller set.
            when (status) {
                "edit" -> pc = "10001"
                "delete" -> pc = "10002"
                "add" -> pc = "10003"
            }
        }
        //HEADER
        val signature = "POST:/index.php:${mPreferences?.token}:${GeneralMethod.hash256(data.toString())}:$dateCurrent"

        //CALL
        checkViewAttached()
        // The signature above hashes data.toString() after every field is filled, so any change to
        // the body must come before it.
        mvpView?.onShowLoading()
        // Disposing here cancels any request still running, whether from postDataGroup or
        // getListGroup.
        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager!!
                .postCreateGroup(mPreferences?.baseUrl, dateCurrent,
                        Encrypt.hmacSha("apikey", signature, "HmacSHA256"), data)
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate { mvpView?.onDismissLoading() }
                .subscribe({ response ->
                    mvpView?.onDismissLoading()
                    mvpView?.onSuccess(response, status)
                },
                        { error -> mvpView?.let { RetrofitError.handlerErrorPresenter(it, error) } })
    }

    /**
     * isRefresh only decides whether the refresh indicator is shown; onDismissLoadingRefresh runs
     * on termination either way.
     */
    fun getListGroup(namaGroup: String?, isRefresh: Boolean) {
        val dateCurrent = GeneralMethod.getCurrentDate()
        val groupBody = PostGroup().apply {
            sign = "samplesignature"
            st = GeneralMethod.generateRandom().toString().trim()
            uid = mPreferences?.uid
            cc = "02"
            pan = GeneralMethod.checkPanCollective(idModul)
            dt = GeneralMethod.changeFormatDate(dateCurrent, "yyyyMMddHHmmss")
            ss = mPreferences?.session
            mti = "2600"
            pc = "10004"
            // A null name is sent as an empty string rather than left null.
            this.namaGroup = namaGroup ?: ""
        }
        //HEADER
        val signature = "POST:/index.php:${mPreferences?.token}:${GeneralMethod.hash256(groupBody.toString())}:$dateCurrent"

        //CALL
        checkViewAttached()
        if (isRefresh) {
            mvpView?.onLoadingRefresh()
        }
        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager!!
                .getListGroup(mPreferences?.baseUrl, dateCurrent, Encrypt.hmacSha("apikey", signature, "HmacSHA256"), groupBody)
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate { mvpView?.onDismissLoadingRefresh() }
                .subscribe({ response -> mvpView?.onListGroup(response) },
                        { error -> mvpView?.let { RetrofitError.handlerErrorPresenter(it, error) } })
    }

    /**
     * Bus payloads arrive as Any and go straight to onEventBus; this subscription lasts until
     * detachView.
     */
    fun doSubscribeRxEventBus() {
        mDisposableEventBus = mRxEventBus?.observable()
                ?.compose(RxUtil.applySchedulersIoFlowable())
                ?.subscribe { response -> mvpView?.onEventBus(response) }
    }

}

/**
 * Function-style read and write of the same idModul property.
 */
fun CollectivePresenter.getIdModul() = idModul
fun CollectivePresenter.setIdModul(idModul: String?) { this.idModul = idModul }

/*
 * Handles the server setup steps for the view: it checks that a URL is reachable, fetches and
 * stores an access token, and posts a signed auth request. Each step is an Rx call whose outcome
 * is sent back to the attached view. The steps share the injected data manager and preferences.
 * postAuth signs with whatever token preferences hold at that moment, which is the token that
 * getToken saved. checkedConnection and postAuth keep their subscriptions in the same disposable
 * slot, and detachView disposes both slots.
 */
package io.onmobile.ui.auth

import io.onmobile.base.BasePresenter
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.requestData.PostData
import io.onmobile.ui.generic.Encrypt
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.RetrofitError
import io.onmobile.util.RxUtil
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class ConfigPresenter @Inject constructor(dataManager: DataManager,
                                          preferences: Preferences) : BasePresenter<AuthView.ConfigView>() {

    private var mDisposable: Disposable? = null
    private var mDisposableToken: Disposable? = null
    /**
     * Set by disposCheckedConnection. Once it is true, later failures that are not connection
     * errors no longer show the generic failure message.
     */
    private var statusDisposConnection: Boolean = false
    private var mPreferences: Preferences? = null



    init {
        mDataManager = dataManager
        this.mPreferences = preferences
    }

    override fun detachView() {
        super.detachView()
        if (mDisposable != null) mDisposable!!.dispose()
        if (mDisposableToken != null) mDisposableToken!!.dispose()
    }

    /**
     * data must not be null, because the !! on it throws. status decides whether failures are
     * reported to the view, while loading is dismissed on every error. On success the same URL
     * string goes back through onCheckConnection.
     */
    fun checkedConnection(data: String?, status: Boolean) {
        println ("Data Url in Presenter $data")
        checkViewAttached()
        mvpView?.onShowLoading()
        mDisposable = mDataManager!!.checkedConnection(data!!)
                .compose(RxUtil.applySchedulersIoCompletable())
                .subscribe({
                    mvpView?.onCheckConnection(data)
                }, { e ->
                    if (RetrofitError.checkedErrorConnection(e)) {
                        // Errors that RetrofitError classifies as connection errors reach the
                        // shared handler only when status is true.
                        mvpView?.onDismissLoading()
                        if (status)  mvpView?.let { RetrofitError.handlerErrorPresenter(it, e) }
                    } else {
                        // Any other error gets a fixed message, unless a disposCheckedConnection
                        // call has set the flag.
                        mvpView?.onDismissLoading()
                        if (status) {
                            if (!statusDisposConnection)  mvpView?.onFailed("Not connect to server, please try again")
                        }
                        // An error with no message yields null from contains, which counts as no
                        // match.
                        if (e.message?.contains("Expected BEGIN_OBJECT", true) == true) {
                            mvpView?.onDismissLoading()
                        }
                    }
                })
    }

    /**
     * Cancels any earlier token request first. doOnTerminate dismisses loading on both success and
     * error.
     */
    fun getToken() {
        checkViewAttached()
        RxUtil.dispose(mDisposableToken)
        mDisposableToken = mDataManager!!.getToken(mPreferences?.getBaseUrl())
                .compose(RxUtil.applySchedulersComputation())
                .doOnTerminate({ mvpView?.onDismissLoading()})
                .subscribe({register ->
                    mPreferences?.saveToken(register.accessToken)
                    // The access token is saved before the view is told, so anything the view
                    // starts from here signs with the new token.
                    mvpView?.onGetTokenSuccess()
                }, { e ->
                    if (RetrofitError.checkedError(e)) {
                        mvpView?.onDismissLoading()
                    } else {
                        if (e.message?.contains("Expected BEGIN_OBJECT", true) == true) {
                            mvpView?.onDismissLoading()
                        }
                    }
                    // Every error reaches the shared handler, whatever the branch above decided.
                    mvpView?.let { RetrofitError.handlerErrorPresenter(it, e) }
                })
    }

    /**
     * One currentDate reading is used both in the signature and as the request's date argument. If
     * preferences is null, string concatenation puts the text "null" where the token goes, for
     * example "POST:/index.php:null:<hash>:<date>".
     */
    fun postAuth(data: PostData) {
        val currentDate = GeneralMethod.currentDate
        // request signature: method, path, token, body hash and date
        val signature = "POST:/index.php:" + (mPreferences?.getToken() +
                ":" + GeneralMethod.hash256(data.toString()) + ":" + currentDate)
        checkViewAttached()
        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager!!.postOAuth(mPreferences?.getBaseUrl(),
                currentDate, Encrypt.hmacSha("apikey", signature, "HmacSHA256"), data)
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate { mvpView?.onDismissLoading() }
                .subscribe({ response -> mvpView?.onSuccess(response) }
                ) { throwable -> mvpView?.let { RetrofitError.handlerErrorPresenter(it, throwable) } }
    }

    /**
     * Cancels whatever call is held in mDisposable, which is either a connection check or a
     * postAuth request. It also sets the flag that silences the generic failure message.
     */
    fun disposCheckedConnection() {
        RxUtil.dispose(mDisposable)
        statusDisposConnection = true
    }

}

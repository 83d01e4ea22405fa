/*
 * Sends the password-change and logout requests through DataManager. Each request is signed with
 * HMAC-SHA256 over a string made of method, path, stored token, a hash of the request object's
 * text and the timestamp. Each call keeps its own Disposable, so calling it again cancels the
 * earlier request, and detachView cancels both. Loading is shown before subscribing and dismissed
 * on terminate, and results or errors go to the attached view if there is one.
 */
package io.onmobile.ui.fragmentProfile.child

import io.onmobile.base.BasePresenter
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.PostLogout
import io.onmobile.data.model.authRequest.PostPasswordUser
import io.onmobile.ui.fragmentProfile.ProfileView
import io.onmobile.ui.generic.Encrypt
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.RetrofitError
import io.onmobile.util.RxUtil
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class PasswordPresenter @Inject constructor(dataManager: DataManager, preferences: Preferences) :
        BasePresenter<ProfileView.ChangePasswordView>() {

    /**
     * Holds the pending password-change request, replaced on every updatePassword call.
     */
    private var mDisposable: Disposable? = null
    /**
     * Holds the pending logout request, kept apart so that logging out after a password change
     * does not cancel the change's subscription.
     */
    private var mDisposableLogut: Disposable? = null
    private var mPreferences: Preferences? = null

    init {
        this.mDataManager = dataManager
        this.mPreferences = preferences
    }

    override fun detachView() {
        super.detachView()
        if (mDisposable != null) mDisposable!!.dispose()
        if (mDisposableLogut != null) mDisposableLogut!!.dispose()
    }

    /**
     * currentDate must be the same value that was formatted into data.dt, because it is signed
     * here and passed along with the request.
     */
    fun updatePassword(currentDate : String, data :PostPasswordUser) {

        // Request signature: method, path, token, body hash and timestamp
        val stringSign = "POST:/index.php:" + mPreferences?.token + ":" + GeneralMethod.hash256(data.toString()) + ":" + currentDate

        // Runs before any view callback, so a call made with no attached view goes no further.
        checkViewAttached()
        mvpView?.onShowLoading()
        // Cancels any earlier password request still in flight, so only the newest response
        // reaches the view.
        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager!!.updatePassword(
                mPreferences?.baseUrl,
                currentDate,
                Encrypt.hmacSha("apikey", stringSign, "HmacSHA256"),
                data)
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate { mvpView?.onDismissLoading() }
                .subscribe({ profile ->
                    mvpView?.onChangePassword(profile)
                }, { e ->
                    mvpView?.let { RetrofitError.handlerErrorPresenter(it, e) }
                })
    }

    fun logout() {

        // Logout builds its own timestamp, and the request's dt and the signature share it in the
        // same way as in updatePassword.
        val currentDate = GeneralMethod.getCurrentDate()
        val logout = PostLogout()
        logout.sign = "examplesignature"
        logout.st = GeneralMethod.generateRandom().toString().trim()
        logout.uid = mPreferences?.uid
        logout.cc = "02"
        logout.dt = GeneralMethod.changeFormatDate(currentDate,"yyyyMMddHHmmss")
        logout.mti = "2800"
        logout.pan = "10000"
        logout.pc = "002"
        logout.ss = mPreferences?.session

        val stringSign = "POST:/index.php:" + mPreferences?.token + ":" + GeneralMethod.hash256(logout.toString()) + ":" + currentDate

        checkViewAttached()
        mvpView?.onShowLoading()
        RxUtil.dispose(mDisposableLogut)
        // Network errors go through RetrofitError.handlerErrorPresenter, which reports to the
        // view's error handling such as onFailed.
        mDisposableLogut = mDataManager!!.logout(
                mPreferences?.baseUrl,
                currentDate,
                Encrypt.hmacSha("apikey", stringSign, "HmacSHA256"),
                logout)
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate { mvpView?.onDismissLoading() }
                .subscribe({ data ->
                            mvpView?.onLogout(data)
                }, { e -> mvpView?.let { RetrofitError.handlerErrorPresenter(it, e) } }
                )
    }
}

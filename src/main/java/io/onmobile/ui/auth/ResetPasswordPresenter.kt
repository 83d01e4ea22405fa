/*
 * Runs the password and PIN reset flow against the backend and reports each step to the attached
 * view. getToken fetches an access token, saves it in preferences and then calls resetPassword.
 * resetPassword and resetPasswordOtp each build a request body and sign it with an HMAC-SHA256
 * over a message that contains the saved token. That is why the token has to be stored before
 * either of them signs. Both subscriptions are held in fields and disposed in detachView.
 */
package io.onmobile.ui.auth

import io.onmobile.base.BasePresenter
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.password.PostPassword
import io.onmobile.data.model.authRequest.password.PostPasswordOtp
import io.onmobile.ui.generic.Encrypt
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.RetrofitError
import io.onmobile.util.RxUtil
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class ResetPasswordPresenter
@Inject constructor(
        dataManager: DataManager,
        preferences: Preferences) : BasePresenter<AuthView.ResetPassView>() {

    // Shared by resetPassword and resetPasswordOtp, so starting either one disposes a call the
    // other still has in flight.
    private var mDisposable: Disposable? = null
    private var mDisposableToken: Disposable? = null
    // These status strings are compared with the caller's status to choose the pan code.
    var resetPassword = "reset_password"
    var resetPin = "reset_pin"
    var resendOtpPassword = "resend_otp_reset_password"
    var resendOtpPin = "resend_otp_reset_pin"

    private var mPreferences: Preferences? = null

    init {
        // mDataManager is declared in the base class, so it is only assigned here.
        this.mDataManager = dataManager
        this.mPreferences = preferences
    }

    public override fun detachView() {
        super.detachView()
        // Disposing here stops a late response from reaching a detached view.
        if (mDisposable != null) mDisposable!!.dispose()
        if (mDisposableToken != null) mDisposableToken!!.dispose()
    }

    //==============================================================================================
    // API
    //==============================================================================================

    fun getToken(uid: String?, status: String) {
        checkViewAttached()
        // Only one token request is outstanding at a time.
        RxUtil.dispose(mDisposableToken)
        mDisposableToken = mDataManager!!.getToken(mPreferences?.getBaseUrl())
                .compose(RxUtil.applySchedulersComputation())
                .subscribe({ token
                    ->
                    mPreferences?.saveToken(token.accessToken)
                    // The reset runs only after the new token is saved, because the signed message
                    // reads it from preferences.
                    resetPassword(uid, status)
                }, { e
                    ->
                    if (RetrofitError.checkedError(e)) {
                        mvpView?.onDismissLoading()
                    } else {
                        val message = e.message
                        if (message != null && message.contains("Expected BEGIN_OBJECT", ignoreCase = true)) {
                            mvpView?.onDismissLoading()
                        }
                    }
                    mvpView?.let { RetrofitError.handlerErrorPresenter(it, e) }
                })
    }

    fun resetPassword(uid: String?, status: String) {
        val date = GeneralMethod.currentDate
        val requestBody = PostPassword()
        requestBody.mti = "2100"
        // "reset_pin" or "resend_otp_reset_pin" gives RESPIN. "reset_password" or any other value
        // gives RESPASS.
        if (status == resetPin || status == resendOtpPin) {
            requestBody.pan = "RESPIN"
        } else {
            requestBody.pan = "RESPASS"
        }
        requestBody.cc = "02"
        requestBody.pc = "100008"
        requestBody.uid = (uid)
        requestBody.st = (GeneralMethod.generateRandom().toString().trim())
        // The same date value goes into dt, the signed message and the request header, so all
        // three match.
        requestBody.dt = (GeneralMethod.changeFormatDate(date, "yyyyMMddHHmmss"))
        requestBody.sign = "SIGN_PLACEHOLDER"
        println("requestBody: $requestBody")

        // Builds, for example, "POST:/index.php:<token>:<sha256 of body string>:<date>". If no
        // token is saved, Kotlin concatenates the text "null" in its place.
        val message = "POST:/index.php" + ":" + mPreferences?.getToken() + ":" +
                GeneralMethod.hash256(requestBody.toString()) + ":" + date

        checkViewAttached()
        mvpView?.onShowLoading()
        RxUtil.dispose(mDisposable)

        // doOnTerminate dismisses the loading indicator on both success and error.
        mDisposable = mDataManager!!.resetPassword(mPreferences?.getBaseUrl(),
                date, Encrypt.hmacSha("apikey", message, "HmacSHA256"), requestBody)
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate { this.mvpView?.onDismissLoading() }
                .subscribe({ password
                    ->
                    mvpView?.onSuccessResetPass(password, status)
                }, { e -> mvpView?.let { RetrofitError.handlerErrorPresenter(it, e) } })
    }

    // This is the OTP confirmation step, using mti 2200 and the otp field. Only resetPin maps to
    // RESPIN here. Success is always reported with the status "otp" instead of the caller's
    // status.
    fun resetPasswordOtp(uid: String?, otp: String?, status: String?) {
        val date = GeneralMethod.currentDate
        val requestBody = PostPasswordOtp()
        requestBody.mti = "2200"
        if (status == resetPin) {
            requestBody.pan = "RESPIN"
        } else {
            requestBody.pan = "RESPASS"
        }
        requestBody.cc = "02"
        requestBody.pc = "100008"
        requestBody.uid = (uid)
        requestBody.st = (GeneralMethod.generateRandom().toString().trim())
        requestBody.dt = (GeneralMethod.changeFormatDate(date, "yyyyMMddHHmmss"))
        requestBody.sign = "SIGN_PLACEHOLDER"
        requestBody.otp = otp

        val message = "POST:/index.php" + ":" + mPreferences?.getToken() + ":" +
                GeneralMethod.hash256(requestBody.toString()) + ":" + date

        checkViewAttached()
        mvpView?.onShowLoading()
        RxUtil.dispose(mDisposable)

        mDisposable = mDataManager!!.resetPasswordOtp(mPreferences?.getBaseUrl(),
                date, Encrypt.hmacSha("apikey", message, "HmacSHA256"), requestBody)
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate { this.mvpView?.onDismissLoading() }
                .subscribe({ password
                    ->
                    mvpView?.onSuccessResetPass(password, "otp")
                }, { e -> mvpView?.let { RetrofitError.handlerErrorPresenter(it, e) } })
    }

}

/*
 * Runs registration: a signed register request, a token refresh that leads into it, an OTP
 * confirmation built from the register response, and a rollback that is sent automatically when
 * the register error message contains "End of input". Every request is signed the same way, with
 * HMAC-SHA256 over method, path, stored token, hash256 of the body's toString, and the date.
 * Results from register, rollback and OTP all arrive in onSuccessRegister, told apart by the
 * status string. The presenter keeps three disposable slots, and register and OTP share one, so
 * starting either cancels the other.
 */
package io.onmobile.ui.auth

import io.onmobile.base.BasePresenter
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.PostRegister
import io.onmobile.data.model.authRequest.PostRegisterOtp
import io.onmobile.data.model.authRequest.PostRollback
import io.onmobile.data.model.response.ResponseRegister
import io.onmobile.ui.generic.Encrypt
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.RetrofitError
import io.onmobile.util.RxUtil
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class RegisterPresenter @Inject constructor(dataManager: DataManager, preferences: Preferences)
    : BasePresenter<AuthView.RegisterView>() {

    private var mDisposable: Disposable? = null
    private var mDisposableRollBack: Disposable? = null
    private var mDisposableToken: Disposable? = null
    /**
     * pan and pc are public and non-null. registerOtp copies them into the request, so a caller
     * must set them before that call if the initial values are not wanted.
     */
    var pan: String = "REGUSER"
    var pc: String = "REGUSER"
    private var mPreferences: Preferences? = null

    init {
        mDataManager = dataManager
        this.mPreferences = preferences
    }

    override fun detachView() {
        super.detachView()
        if (mDisposable != null) mDisposable!!.dispose()
        if (mDisposableRollBack != null) mDisposableRollBack!!.dispose()
        if (mDisposableToken != null) mDisposableToken!!.dispose()
    }

    /**
     * The caller supplies currentDate, which goes into both the signature and the request, so the
     * two always match. status passes unchanged to onSuccessRegister. Loading is shown before the
     * request and dismissed by doOnTerminate.
     */
    fun postRegister(currentDate: String, data: PostRegister, status: String?) {
        val signature = "POST:/index.php:" + (mPreferences?.getToken() +
                ":" + GeneralMethod.hash256(data.toString()) + ":" + currentDate)
        checkViewAttached()
        mvpView?.onShowLoading()
        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager!!.register(mPreferences?.getBaseUrl(),
                currentDate, Encrypt.hmacSha("apikey", signature, "HmacSHA256"), data)
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate { mvpView?.onDismissLoading() }
                .subscribe({ register -> mvpView?.onSuccessRegister(register, status) }
                ) { throwable ->
                    if (throwable.message?.contains("End of input", true) == true) {
                        // An error message containing "End of input" in any case starts a rollback
                        // of this same data and is not reported. All other errors go to the shared
                        // handler.
                        rollBackData(data)
                    } else {
                        mvpView?.let { RetrofitError.handlerErrorPresenter(it, throwable) }
                    }
                }
    }

    /**
     * Fetches a new token, stores it, then calls postRegister with the same arguments, so the
     * register signature uses the fresh token. If the token request fails, register is never
     * attempted.
     */
    fun getToken(currentDate: String, data: PostRegister, status: String?) {
        checkViewAttached()
        RxUtil.dispose(mDisposableToken)
        mDisposableToken = mDataManager!!.getToken(mPreferences?.getBaseUrl())
                .compose(RxUtil.applySchedulersComputation())
                .subscribe({register ->
                    mPreferences?.saveToken(register.accessToken)
                    // Loading is not dismissed on this path, because postRegister shows it again
                    // and its doOnTerminate dismisses it.
                    postRegister(currentDate, data, status)
                }, { e ->
                    if (RetrofitError.checkedError(e)) {
                        mvpView?.onDismissLoading()
                    } else {
                        // A null error message skips this branch.
                        if (e.message?.contains("Expected BEGIN_OBJECT", true) == true) {
                            mvpView?.onDismissLoading()
                        }
                    }
                    // Every token error reaches the shared handler, whatever the branch above
                    // decided.
                    mvpView?.let { RetrofitError.handlerErrorPresenter(it, e) }
                })
    }

    /**
     * Uses its own disposable slot, so it is not affected by the register call whose error started
     * it. Success is reported with status "register", through the same callback as a normal
     * registration.
     */
    private fun postRollback(currentDate: String, data: PostRollback) {
        val signature = "POST:/index.php:" + (mPreferences?.getToken() +
                ":" + GeneralMethod.hash256(data.toString()) + ":" + currentDate)
        checkViewAttached()
        mvpView?.onShowLoading()
        RxUtil.dispose(mDisposableRollBack)
        mDisposableRollBack = mDataManager!!.rollBack(mPreferences?.getBaseUrl(),
                currentDate, Encrypt.hmacSha("apikey", signature, "HmacSHA256"), data)
                    .compose(RxUtil.applySchedulersIo())
                    .doOnTerminate { mvpView?.onDismissLoading() }
                    .subscribe({ register -> mvpView?.onSuccessRegister(register, "register") }
                    ) { throwable -> mvpView?.let { RetrofitError.handlerErrorPresenter(it, throwable) } }
    }

    /**
     * Builds the rollback from the failed register data: pan, cc, pc and uid are copied over. It
     * reads a new currentDate rather than reusing the register's date, and that one reading feeds
     * both dt and the signature.
     */
    private fun rollBackData(dataRegister: PostRegister) {
        val currentDate = GeneralMethod.currentDate
        val rollback = PostRollback()
        rollback.mti = "2200"
        rollback.pan = dataRegister.pan
        rollback.cc  = dataRegister.cc
        rollback.pc  = dataRegister.pc
        rollback.uid = dataRegister.uid
        // st is a new random value on each call, turned into trimmed text.
        rollback.st  = GeneralMethod.generateRandom().toString().trim()
        // dt is the current date reformatted as yyyyMMddHHmmss.
        rollback.dt  = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        rollback.sign = "appsignature"
        postRollback(currentDate, rollback)
    }

    /**
     * uid, password and otp come from the caller, and pan and pc come from this presenter's
     * fields. Every profile field is copied one by one from the register response, and the
     * password is placed in plpwd.
     */
    fun registerOtp(uid: String?, password: String?, otp: String?, dataResponse: ResponseRegister) {
        val currentDate = GeneralMethod.currentDate
        val request = PostRegisterOtp()
        request.mti = "2200"
        request.pan = pan!!
        request.cc  = "02"
        request.pc  = pc!!
        request.uid = uid
        // st is a new random value, as in the rollback.
        request.st  = GeneralMethod.generateRandom().toString().trim()
        request.dt  = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        request.sign = "appsignature"
        request.name = dataResponse.nAME
        request.noHp = dataResponse.nOHP
        request.email = dataResponse.eMAIL
        request.address = dataResponse.aDDRESS
        request.otp     = otp
        request.kota    = dataResponse.kOTA
        request.countryId = dataResponse.cOUNTRYID
        request.sendEmail   = dataResponse.sENDEMAIL
        request.referral    = dataResponse.referral
        request.tempatLahir = dataResponse.tEMPATLAHIR
        request.tglLahir    = dataResponse.tGLLAHIR
        request.jenisKelamin = dataResponse.jENISKELAMIN
        request.pekerjaan    = dataResponse.pEKERJAAN
        request.kewarganegaraan = dataResponse.kEWARGANEGARAAN
        request.noId    = dataResponse.nOID
        request.jenisId = dataResponse.jENISID
        request.tglBerlakuId = dataResponse.tGLBERLAKUID
        request.cidRef = dataResponse.cIDREF
        request.plpwd  = password
        request.dasType = dataResponse.dASTYPE
        request.loketName = dataResponse.loketName
        // The hash covers request.toString(), so every field must be set before this line. A field
        // set later would not be in the signed text.
        val signature = "POST:/index.php:" + (mPreferences?.getToken() +
                ":" + GeneralMethod.hash256(request.toString()) + ":" + currentDate)
        checkViewAttached()
        mvpView?.onShowLoading()
        // mDisposable is shared with postRegister, so a pending register request is cancelled
        // here.
        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager!!.registerOtp(mPreferences?.getBaseUrl(),
                currentDate, Encrypt.hmacSha("apikey", signature, "HmacSHA256"), request)
            .compose(RxUtil.applySchedulersIo())
            .doOnTerminate { mvpView?.onDismissLoading() }
            .subscribe({ register -> mvpView?.onSuccessRegister(register, "otp") }
            ) { throwable -> mvpView?.let { RetrofitError.handlerErrorPresenter(it, throwable) } }
    }

}

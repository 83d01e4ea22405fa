/*
 * Runs the login screen's server traffic and reports results to an AuthView.LoginView: a
 * connection check, the login itself, the follow-up calls for location, profile, menu role and PIN
 * status, and profile updates. Login fetches a token, then signs and posts the credentials. On
 * success it stores session and uid in Preferences before starting the follow-up calls, which read
 * those values back. Each signed request builds the text POST:/index.php:token:hash256(body):date
 * and passes it to Encrypt.hmacSha with the HmacSHA256 algorithm name. Each call disposes its
 * previous Disposable before resubscribing, and detachView disposes them all.
 */
package io.onmobile.ui.auth

import io.onmobile.base.BasePresenter
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.PostLogin
import io.onmobile.data.model.authRequest.PostProfile
import io.onmobile.data.model.authRequest.PostUpdateProfile
import io.onmobile.ui.generic.Encrypt
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.ui.generic.GeneralMethod.generateRandom
import io.onmobile.ui.generic.GeneralMethod.hash256
import io.onmobile.util.RetrofitError
import io.onmobile.util.RxUtil
import io.onmobile.util.RxUtil.applySchedulersIo
import io.onmobile.util.RxUtil.applySchedulersIoCompletable
import io.onmobile.util.RxUtil.dispose
import io.reactivex.disposables.Disposable
import javax.inject.Inject

/**
 * Most request methods read mDataManager with !!, so it must be non-null before any of them runs.
 */
class LoginPresenter @Inject
constructor(dataManager: DataManager, preferences: Preferences) : BasePresenter<AuthView.LoginView>() {

    // Shared by postLogin and getListBiller, so starting either one disposes the other's pending
    // request.
    private var mDisposable: Disposable? = null
    private var mDisposableConnection: Disposable? = null
    private var mDisposableProfile: Disposable? = null
    private var mDisposableRole: Disposable? = null
    private var mDisposableCheckPin: Disposable? = null
    private var mDisposableLocation: Disposable? = null
    private var mDisposableUpdate: Disposable? = null
    private var mDisposableUpdateImei: Disposable? = null
    // disposCheckedConnection sets this to true to silence checkedConnection's fixed failure
    // message; no method here sets it back to false.
    private var statusDisposConnection: Boolean = false

    private var mPreferences: Preferences? = null

    init {
        this.mDataManager = dataManager
        this.mPreferences = preferences
    }

    // super runs first, then each stored subscription is disposed so no callback reaches a
    // detached view; null fields are skipped by the safe calls.
    override fun detachView() {
        super.detachView()
        mDisposable?.dispose()
        mDisposableConnection?.dispose()
        mDisposableProfile?.dispose()
        mDisposableRole?.dispose()
        mDisposableCheckPin?.dispose()
        mDisposableLocation?.dispose()
        mDisposableUpdate?.dispose()
        mDisposableUpdateImei?.dispose()
    }

    // Probes the url in data. On success it hides loading and hands the same url back through
    // onCheckConnection; status decides whether failures are shown to the user.
    fun checkedConnection(data: String?, status: Boolean) {
        println("Data Url in Presenter $data")
        checkViewAttached()
        mvpView?.onShowLoading()
        // data!! throws if data is null, after the loading indicator has already been shown.
        mDisposableConnection = mDataManager!!.checkedConnection(data!!)
                .compose(applySchedulersIoCompletable())
                .subscribe({
                    mvpView?.onDismissLoading()
                    mvpView?.onCheckConnection(data)
                }, { throwable ->
                    if (RetrofitError.checkedError(throwable)) {
                        // Errors that RetrofitError.checkedError accepts always hide loading, but
                        // they reach the shared error handler only when status is true.
                        mvpView?.onDismissLoading()
                        if (status)
                            mvpView?.let { RetrofitError.handlerErrorPresenter(it, throwable) }
                    } else {
                        // Other errors get the fixed message only when status is true and
                        // disposCheckedConnection has not been called.
                        if (status) {
                            mvpView?.onDismissLoading()
                            if (!statusDisposConnection) {
                                mvpView?.onFailed("Not connect to server, please try again")
                            }
                        }
                        // Case-insensitive match on the message text; it hides loading even when
                        // status is false.
                        if (throwable.message?.contains("Expected BEGIN_OBJECT", true) == true) {
                            mvpView?.onDismissLoading()
                        }

                    }
                })
    }

    // Logs in with data after stamping the user's coordinates on it. The same currentDate is both
    // signed and passed to login.
    fun postLogin(currentDate: String, data: PostLogin, status: Boolean) {
        val currentLocation = mPreferences?.currentLocation
        // With no stored location, or no Preferences, both coordinates become "0.0".
        if (currentLocation != null) {
            data.x = currentLocation.latitude_user
            data.y = currentLocation.longitude_user
        } else {
            data.x = "0.0"
            data.y = "0.0"
        }
        checkViewAttached()
        mvpView?.onShowLoading()
        // Cancels any earlier login or biller request held in mDisposable.
        dispose(mDisposable)

        // The token request comes first, and switchMap saves the new token before building the
        // signature that reads it back. A later token emission would drop an unfinished login.
        mDisposable = mDataManager!!.getToken(mPreferences?.baseUrl)
                .compose(applySchedulersIo())
                .switchMap { dataRespone ->
                    mPreferences?.saveToken(dataRespone.accessToken)
                    // Example: token T and date D give "POST:/index.php:T:" +
                    // hash256(data.toString()) + ":D"; a null token puts the text "null" in its
                    // place.
                    val signature = "POST:/index.php:" + mPreferences?.token + ":" + hash256(data.toString()) + ":" + currentDate
                    mDataManager!!.login(mPreferences?.baseUrl, currentDate, Encrypt.hmacSha("apikey", signature, "HmacSHA256"), data)
                            .compose(applySchedulersIo())
                }
                .subscribe({ dataRespone ->
                    if (dataRespone.rC == "0000") {
                        // Session and uid must be saved before the three calls below, because each
                        // reads them from Preferences when it builds its body. Loading stays
                        // visible here until getProfile's doOnTerminate hides it.
                        mPreferences?.saveSession(dataRespone.sS)
                        mPreferences?.saveUid(dataRespone.uID)
                        // These three requests run independently, and postAddLocation rewrites
                        // fields of this same data object.
                        postAddLocation(data)
                        getProfile(status)
                        checkedPin()

                    } else if (dataRespone.rC == "0011") {
                        // rC "0011" hides loading and calls onSession instead of onFailed.
                        mvpView?.onDismissLoading()
                        mvpView?.onSession()
                    } else {
                        // Any other rC hides loading and shows the server's rCM text.
                        mvpView?.onDismissLoading()
                        mvpView?.onFailed(dataRespone?.rCM)
                    }

                }, { throwable ->
                    mvpView?.onDismissLoading()
                    // Errors from either the token request or the login request land here.
                    mvpView?.let { RetrofitError.handlerErrorPresenter(it, throwable) }
                })

    }

    // Requests the menu role on its own and stores O when it is present. It builds the same body
    // as the second stage of getProfile and hides loading when it ends.
    private fun getMenuRole(status: Boolean) {
        val currentDate = GeneralMethod.getCurrentDate()
        val postProfile = PostProfile()
        postProfile.sign = "examplesignature"
        postProfile.st = generateRandom().toString().trim()
        postProfile.uid = mPreferences?.uid
        postProfile.cc = "02"
        postProfile.pan = "MOROLE"
        postProfile.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        postProfile.ss = mPreferences?.session
        postProfile.mti = "2600"
        postProfile.pc = "18000"
        println("requestBody: " + postProfile)
        // The signature covers this body's toString, so a field changed after this line would no
        // longer match it.
        val signature = "POST:/index.php:" + mPreferences?.token + ":" + hash256(postProfile.toString()) + ":" + currentDate
        checkViewAttached()
        RxUtil.dispose(mDisposableRole)

        mDisposableRole = mDataManager!!.getMenuRole(mPreferences?.baseUrl, currentDate, Encrypt.hmacSha("apikey", signature, "HmacSHA256"), postProfile)
                .compose(applySchedulersIo())
                .doOnTerminate { mvpView?.onDismissLoading() }
                .subscribe({ dataRespone ->
                    if (dataRespone != null) {
                        dataRespone.O?.let { mPreferences?.saveMenuRole(it) }
                    }

                    // onSuccessLogin is called even when the response is null, and that null is
                    // passed on.
                    mvpView?.onSuccessLogin(dataRespone, status)
                }, { throwable ->
                    mvpView?.let { RetrofitError.handlerErrorPresenter(it, throwable) }
                })
    }

    // Chains two requests: the profile is saved to Preferences, then switchMap starts the
    // menu-role request, whose result reaches onSuccessLogin. A failure in either stage goes to
    // the error handler, and loading is hidden once in both cases.
    private fun getProfile(status: Boolean) {
        val currentDate = GeneralMethod.getCurrentDate()
        val postProfile = PostProfile()
        postProfile.sign = "examplesignature"
        postProfile.st = generateRandom().toString().trim()
        postProfile.uid = mPreferences?.uid
        postProfile.cc = "02"
        postProfile.pan = "12000"
        postProfile.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        postProfile.ss = mPreferences?.session
        postProfile.mti = "2600"
        postProfile.pc = "120002"
        println("requestBody: " + postProfile)
        val signature = "POST:/index.php:" + mPreferences?.token + ":" + hash256(postProfile.toString()) + ":" + currentDate
        checkViewAttached()
        RxUtil.dispose(mDisposableProfile)
        mDisposableProfile = mDataManager!!.getProfile(mPreferences?.baseUrl, currentDate, Encrypt.hmacSha("apikey", signature, "HmacSHA256"), postProfile)
                .compose(applySchedulersIo())
                .switchMap { profile ->
                    mPreferences?.saveDetailProfile(profile)

                    // These shadowing names give the menu-role request its own date, random st and
                    // signature instead of reusing the profile request's.
                    val currentDate = GeneralMethod.getCurrentDate()
                    val postProfile = PostProfile()
                    postProfile.sign = "examplesignature"
                    postProfile.st = generateRandom().toString().trim()
                    postProfile.uid = mPreferences?.uid
                    postProfile.cc = "02"
                    postProfile.pan = "MOROLE"
                    postProfile.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
                    postProfile.ss = mPreferences?.session
                    postProfile.mti = "2600"
                    postProfile.pc = "18000"
                    println("requestBody: " + postProfile)
                    val signature = "POST:/index.php:" + mPreferences?.token + ":" + hash256(postProfile.toString()) + ":" + currentDate
                    mDataManager!!.getMenuRole(mPreferences?.baseUrl, currentDate, Encrypt.hmacSha("apikey", signature, "HmacSHA256"), postProfile)
                            .compose(applySchedulersIo())

                }
                .doOnTerminate { mvpView?.onDismissLoading() }
                .subscribe({ role ->
                    if (role != null) {
                        // The menu role is stored only when O is non-null, but the view is told of
                        // success either way.
                        role.O?.let { mPreferences?.saveMenuRole(it) }
                    }

                        mvpView?.onSuccessLogin(role, status)
                }, { throwable ->
                    mvpView?.let { RetrofitError.handlerErrorPresenter(it, throwable) }
                })
    }

    // Reuses the login body to post the location: it overwrites the protocol fields and clears
    // devId and pasw, while the x and y set in postLogin stay.
    private fun postAddLocation(data: PostLogin) {
        val currentDate = GeneralMethod.getCurrentDate()
        data.pan = "12000"
        data.pc = "120011"
        data.mti = "2600"
        data.ss = mPreferences?.session
        data.st = generateRandom().toString().trim()
        data.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        // This mutates the caller's PostLogin after the login request has already used its earlier
        // values.
        data.devId = null
        data.pasw = null

        val signature = "POST:/index.php:" + mPreferences?.token + ":" + hash256(data.toString()) + ":" + currentDate

        println("REQUEST_BODY: $data")
        checkViewAttached()
        RxUtil.dispose(mDisposableLocation)
        // The response is ignored; only errors reach the view.
        mDisposableLocation = mDataManager!!.postAddLocation(mPreferences?.baseUrl, currentDate, Encrypt.hmacSha("apikey", signature, "HmacSHA256"), data)
                .compose(applySchedulersIo())
                .subscribe({ dataResponse -> },
                        { throwable ->
                            mvpView?.let { RetrofitError.handlerErrorPresenter(it, throwable) }
                        })
    }

    // Fetches PIN status through the profile endpoint with pc "000004" and saves status only when
    // rC is "0000"; other codes are dropped without notice. It needs uid, session and token
    // already stored.
    fun checkedPin() {
        val currentDate = GeneralMethod.getCurrentDate()
        val postProfile = PostProfile()
        postProfile.sign = "examplesignature"
        postProfile.st = generateRandom().toString().trim()
        postProfile.uid = mPreferences?.uid
        postProfile.cc = "02"
        postProfile.pan = "12000"
        postProfile.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        postProfile.ss = mPreferences?.session
        postProfile.mti = "2600"
        postProfile.pc = "000004"
        println("requestBody: " + postProfile)
        val signature = "POST:/index.php:" + mPreferences?.token + ":" + hash256(postProfile.toString()) + ":" + currentDate
        checkViewAttached()
        RxUtil.dispose(mDisposableCheckPin)
        mDisposableCheckPin = mDataManager!!.getProfile(mPreferences?.baseUrl, currentDate, Encrypt.hmacSha("apikey", signature, "HmacSHA256"), postProfile)
                .compose(applySchedulersIo())
                .subscribe({
                    profile ->
                    if (profile.rC == "0000") {
                        mPreferences?.saveStatusPin(profile?.status)
                    }

                }, { throwable ->
                    mvpView?.let { RetrofitError.handlerErrorPresenter(it, throwable) }
                })
    }

    // The caller supplies the date and body, and the same date is both signed and passed to
    // listBiller. The response is discarded.
    fun getListBiller(currentDate: String, data: PostProfile) {
        println("requestBody: " + data)

        val signature = "POST:/index.php:" + mPreferences?.token + ":" + hash256(data.toString()) + ":" + currentDate
        checkViewAttached()
        mvpView?.onShowLoading()
        // Because this shares mDisposable with postLogin, calling it cancels a login in flight.
        dispose(mDisposable)
        mDisposable = mDataManager!!.listBiller(mPreferences?.baseUrl, currentDate, Encrypt.hmacSha("apikey", signature, "HmacSHA256"), data)
                .compose(applySchedulersIo())
                .doOnTerminate { mvpView?.onDismissLoading() }
                .subscribe({ biller ->
                }, { throwable ->
                    mvpView?.let { RetrofitError.handlerErrorPresenter(it, throwable) }
                })
    }

    // Sends regFp with pc "120012"; the response is ignored and errors go to the view.
    fun updateProfile(regFp: String) {
        val currentDate = GeneralMethod.getCurrentDate()
        val postProfile = PostUpdateProfile()
        postProfile.sign = "examplesignature"
        postProfile.st = generateRandom().toString().trim()
        postProfile.uid = mPreferences?.uid
        postProfile.mti = "2600"
        postProfile.cc = "02"
        postProfile.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        postProfile.pan = "12000"
        postProfile.ss = mPreferences?.session
        postProfile.pc = "120012"
        postProfile.regFp = regFp

        println("requestBody: " + postProfile)
        val signature = "POST:/index.php:" + mPreferences?.token + ":" + hash256(postProfile.toString()) + ":" + currentDate
        checkViewAttached()
        RxUtil.dispose(mDisposableUpdate)
        // Unlike most methods this uses mDataManager?., so with no DataManager nothing is sent and
        // mDisposableUpdate becomes null.
        mDisposableUpdate = mDataManager?.updateProfile(mPreferences?.baseUrl, currentDate, Encrypt.hmacSha("apikey", signature, "HmacSHA256"), postProfile)
                ?.compose(applySchedulersIo())
                ?.subscribe({ profile -> }, { throwable ->
                    mvpView?.let { RetrofitError.handlerErrorPresenter(it, throwable) }
                })
    }

    // Posts to the same update endpoint with pc "120013", carrying the split imei, a hashed
    // password and imeiStatus "0".
    fun updateProfileImei(imei: String?, password: String?) {
        val currentDate = GeneralMethod.getCurrentDate()
        val postProfile = PostUpdateProfile()
        postProfile.sign = "examplesignature"
        postProfile.st = generateRandom().toString().trim()
        postProfile.uid = mPreferences?.uid
        postProfile.mti = "2600"
        postProfile.cc = "02"
        postProfile.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        postProfile.pan = "12000"
        postProfile.ss = mPreferences?.session
        postProfile.pc = "120013"
        // Splits on "-", so "11-22" becomes ["11", "22"]; a null imei leaves the field null.
        postProfile.imei = imei?.split("-")
        // All whitespace is stripped before GeneralMethod.md5 runs. A null password turns into the
        // text "null" through toString, and that is what gets hashed.
        postProfile.pasw = GeneralMethod.md5(password?.replace("\\s".toRegex(), "").toString()).trim()
        postProfile.imeiStatus = "0"

        println("requestBody: " + postProfile)
        val signature = "POST:/index.php:" + mPreferences?.token + ":" + hash256(postProfile.toString()) + ":" + currentDate
        checkViewAttached()
        RxUtil.dispose(mDisposableUpdateImei)
        mDisposableUpdateImei = mDataManager?.updateProfile(mPreferences?.baseUrl, currentDate, Encrypt.hmacSha("apikey", signature, "HmacSHA256"), postProfile)
                ?.compose(applySchedulersIo())
                ?.subscribe({ profile -> }, { throwable ->
                    mvpView?.let { RetrofitError.handlerErrorPresenter(it, throwable) }
                })
    }

    // Cancels a pending connection check and sets the flag that keeps checkedConnection's fixed
    // failure message suppressed from then on.
    fun disposCheckedConnection() {
        dispose(mDisposableConnection)
        statusDisposConnection = true
    }


}

/*
 * Sends signed profile-related requests for the profile screen and reports the results to a
 * ProfileView.ChangeProfileView. Each public method follows the same steps: it fills a request
 * body with the user's uid and session from Preferences, hashes the body's toString into a
 * signature string, and signs that string with Encrypt.hmacSha. It then calls a DataManager
 * endpoint and subscribes through RxUtil.applySchedulersIo. Every request kind keeps its own
 * Disposable, so a new call replaces the previous one of the same kind, and detachView disposes
 * all of them.
 */
package io.onmobile.ui.fragmentProfile.child

import io.onmobile.base.BasePresenter
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.PostLogin
import io.onmobile.data.model.authRequest.PostProfile
import io.onmobile.data.model.authRequest.PostUpdateProfile
import io.onmobile.ui.fragmentProfile.ProfileView
import io.onmobile.ui.generic.Encrypt
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.RetrofitError
import io.onmobile.util.RxUtil
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class ProfilePresenter @Inject constructor(
    dataManager: DataManager,
    preferences: Preferences
) : BasePresenter<ProfileView.ChangeProfileView>() {
    /**
     * Each field tracks one kind of request. mDisposableUpdate is shared by updateProfile,
     * updateProfileFinger and updateProfileImei, so starting any of them disposes a pending one of
     * the others.
     */
    private var mDisposable: Disposable? = null
    private var mDisposableUpdate: Disposable? = null
    private var mDisposableLocation: Disposable? = null
    private var mDisposableCheckPin: Disposable? = null
    private var mDisposableShare: Disposable? = null
    private var mPreferences: Preferences? = null

    /**
     * The injected dataManager goes into mDataManager, which comes from BasePresenter, while
     * preferences supplies the token, base URL, uid and session that every request reads.
     */
    init {
        mDataManager = dataManager
        mPreferences = preferences
    }

    /**
     * Disposing the tracked chains stops pending requests from delivering results to a view that
     * is no longer attached.
     */
    override fun detachView() {
        super.detachView()
        if (mDisposable != null) mDisposable!!.dispose()
        if (mDisposableUpdate != null) mDisposableUpdate!!.dispose()
        if (mDisposableCheckPin != null) mDisposableCheckPin!!.dispose()
        if (mDisposableLocation != null) mDisposableLocation!!.dispose()
        if (mDisposableShare != null) mDisposableShare!!.dispose()
    }

    /**
     * The caller builds the body and picks the date, and that same currentDate goes into both the
     * signature and the request, so the two match. A result goes to onChangeProfile.
     */
    fun updateProfile(currentDate: String, data: PostUpdateProfile) {
        // Signed string: method, path, token, hash of the body and date; signed with HMAC-SHA256
        val signature =
            "POST:/index.php:" + mPreferences?.token + ":" + GeneralMethod.hash256(
                data.toString()
            ) + ":" + currentDate
        checkViewAttached()
        mvpView?.onShowLoadingUpdate()
        RxUtil.dispose(mDisposableUpdate)
        mDisposableUpdate = mDataManager!!.updateProfile(
            mPreferences?.baseUrl,
            currentDate,
            Encrypt.hmacSha("apikey", signature, "HmacSHA256"),
            data
        )
            .compose(RxUtil.applySchedulersIo())
            .doOnTerminate {
                // doOnTerminate runs after both success and error, so the loader is hidden either
                // way. The null check covers a view that detached while the request was in flight.
                if (mvpView != null)
                    mvpView!!.onDismissLoadingUpdate()
            }
            .subscribe({
                mvpView?.onChangeProfile(it)
            }, { mvpView?.let { it1 -> RetrofitError.handlerErrorPresenter(it1, it) } })
    }

    fun getProfile() {
        val currentDate = GeneralMethod.getCurrentDate()
        val data = PostProfile()
        data.sign = "acmesignature"
        data.st = GeneralMethod.generateRandom().toString().trim()
        data.uid = mPreferences?.uid
        data.cc = "02"
        data.pan = "12000"
        // dt is the same currentDate reformatted as yyyyMMddHHmmss, so the body's timestamp and
        // the signed date come from one reading of the clock.
        data.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        data.ss = mPreferences?.session
        data.mti = "2600"
        data.pc = "120002"

        // The signature is built only after every field is set, because the hash covers
        // data.toString(). A field changed after this point would be sent without being covered by
        // the signature.
        val signature =
            "POST:/index.php:" + mPreferences?.token + ":" + GeneralMethod.hash256(
                data.toString()
            ) + ":" + currentDate
        checkViewAttached()
        mvpView?.onShowLoading()
        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager!!.getProfile(
            mPreferences?.baseUrl,
            currentDate,
            Encrypt.hmacSha("apikey", signature, "HmacSHA256"),
            data
        )
            .compose(RxUtil.applySchedulersIo())
            .doOnTerminate {
                if (mvpView != null)
                    mvpView!!.onDismissLoading()
            }
            .subscribe({
                mvpView?.onDetailProfile(it)
            }, {
                mvpView?.let { it1 ->
                    RetrofitError.handlerErrorPresenter(it1, it)
                }
            })
    }

    /**
     * Builds the same body as getProfile except for pc and calls the same DataManager.getProfile.
     * Because it has its own disposable, it can run alongside getProfile without cancelling it. It
     * shows no loader and reports nothing to the view on success.
     */
    fun checkedPin() {
        val currentDate = GeneralMethod.getCurrentDate()
        val data = PostProfile()
        data.sign = "acmesignature"
        data.st = GeneralMethod.generateRandom().toString().trim()
        data.uid = mPreferences?.uid
        data.cc = "02"
        data.pan = "12000"
        data.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        data.ss = mPreferences?.session
        data.mti = "2600"
        data.pc = "000004"

        val signature =
            "POST:/index.php:" + mPreferences?.token + ":" + GeneralMethod.hash256(
                data.toString()
            ) + ":" + currentDate
        checkViewAttached()

        RxUtil.dispose(mDisposableCheckPin)
        mDisposableCheckPin = mDataManager!!.getProfile(
            mPreferences?.baseUrl,
            currentDate,
            Encrypt.hmacSha("apikey", signature, "HmacSHA256"),
            data
        )
            .compose(RxUtil.applySchedulersIo())
            .subscribe({
                // "0000" is the success response code
                if (it.rC == "0000") {
                    // The status is stored only when rC is "0000". Any other code is dropped
                    // without notice, while transport errors still go to the error handler.
                    mPreferences?.saveStatusPin(it.status)
                }
            }, {
                mvpView?.let { it1 ->
                    RetrofitError.handlerErrorPresenter(it1, it)
                }
            })
    }

    /**
     * The password is trimmed before MD5 and the digest is trimmed again, so " abc " and "abc"
     * produce the same pasw. A result goes to onSuccess.
     */
    fun updateProfileFinger(regFp: String, pasw: String) {
        val currentDate = GeneralMethod.getCurrentDate()
        val data = PostUpdateProfile()
        data.sign = "acmesignature"
        data.st = GeneralMethod.generateRandom().toString().trim()
        data.uid = mPreferences?.uid
        data.mti = "2600"
        data.cc = "02"
        data.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        data.pan = "12000"
        data.ss = mPreferences?.session
        data.pc = "120012"
        data.regFp = regFp
        data.pasw = GeneralMethod.md5(pasw.trim()).trim()

        val signature =
            "POST:/index.php:" + mPreferences?.token + ":" + GeneralMethod.hash256(
                data.toString()
            ) + ":" + currentDate
        checkViewAttached()
        RxUtil.dispose(mDisposableUpdate)
        mvpView?.onShowLoadingUpdate()
        // This uses ?. instead of !!: with a null mDataManager nothing is sent and
        // mDisposableUpdate becomes null rather than throwing.
        mDisposableUpdate = mDataManager?.updateProfile(
            mPreferences?.baseUrl,
            currentDate,
            Encrypt.hmacSha("apikey", signature, "HmacSHA256"),
            data
        )
            ?.compose(RxUtil.applySchedulersIo())
            ?.doOnTerminate {
                if (mvpView != null)
                    mvpView!!.onDismissLoadingUpdate()
            }
            ?.subscribe({ mvpView?.onSuccess(it) },
                { mvpView?.let { it1 -> RetrofitError.handlerErrorPresenter(it1, it) } })
    }

    fun updateProfileImei(imei: String?, password: String?, status: String?) {
        val currentDate = GeneralMethod.getCurrentDate()
        val data = PostUpdateProfile()
        data.sign = "acmesignature"
        data.st = GeneralMethod.generateRandom().toString().trim()
        data.uid = mPreferences?.uid
        data.mti = "2600"
        data.cc = "02"
        data.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        data.pan = "12000"
        data.ss = mPreferences?.session
        data.pc = "120014"
        // Splitting on "-" turns "A-B-C" into the list [A, B, C], and a null imei stays null.
        data.imei = imei?.split("-")
        // Every whitespace character is removed before hashing, so " 12 34 " becomes "1234". A
        // null password yields the text "null" through toString, and that text is what gets
        // hashed.
        data.pasw = GeneralMethod.md5(password?.replace("\\s".toRegex(), "").toString()).trim()
        data.imeiStatus = status
        val signature =
            "POST:/index.php:" + mPreferences?.token + ":" + GeneralMethod.hash256(
                data.toString()
            ) + ":" + currentDate
        checkViewAttached()
        RxUtil.dispose(mDisposableUpdate)
        mvpView?.onShowLoadingUpdate()
        mDisposableUpdate = mDataManager?.updateProfile(
            mPreferences?.baseUrl,
            currentDate,
            Encrypt.hmacSha("apikey", signature, "HmacSHA256"),
            data
        )
            ?.compose(RxUtil.applySchedulersIo())
            ?.doOnTerminate {
                if (mvpView != null)
                    mvpView!!.onDismissLoadingUpdate()
            }
            ?.subscribe({ mvpView?.onSuccess(it) },
                { mvpView?.let { it1 -> RetrofitError.handlerErrorPresenter(it1, it) } })
    }

    /**
     * Sends the saved location and falls back to "0.0" for both coordinates when none is stored.
     * No loader is shown, success is ignored, and only errors reach the view.
     */
    fun postAddLocation() {
        val currentDate = GeneralMethod.getCurrentDate()
        val data = PostLogin()

        val location = mPreferences?.currentLocation
        if (location != null) {
            data.x = location.latitude_user
            data.y = location.longitude_user
        } else {
            data.x = "0.0"
            data.y = "0.0"
        }
        data.pan = "12000"
        data.pc = "120011"
        data.mti = "2600"
        data.ss = mPreferences?.session
        data.uid = mPreferences?.uid
        data.st = GeneralMethod.generateRandom().toString().trim()
        data.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        // pasw and devId are set to null explicitly, so this PostLogin carries neither value when
        // it is hashed and sent.
        data.pasw = null
        data.devId = null

        val signature =
            "POST:/index.php:" + mPreferences?.token + ":" + GeneralMethod.hash256(
                data.toString()
            ) + ":" + currentDate
        checkViewAttached()
        RxUtil.dispose(mDisposableLocation)
        mDisposableLocation = mDataManager!!.postAddLocation(
            mPreferences?.baseUrl,
            currentDate,
            Encrypt.hmacSha("apikey", signature, "HmacSHA256"),
            data
        )
            .compose(RxUtil.applySchedulersIo())
            .subscribe({
            }, {
                mvpView?.let { it1 ->
                    RetrofitError.handlerErrorPresenter(it1, it)
                }
            })
    }

    /**
     * Shares the onShowLoadingUpdate and onDismissLoadingUpdate loader with the update calls but
     * keeps its own mDisposableShare, so it neither cancels nor is cancelled by a profile update.
     */
    fun getGenerateLinkShareApp() {
        val currentDate = GeneralMethod.getCurrentDate()
        val data = PostProfile()
        data.sign = "acmesignature"
        data.st = GeneralMethod.generateRandom().toString().trim()
        data.uid = mPreferences?.uid
        data.cc = "02"
        data.pan = "12000"
        data.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        data.ss = mPreferences?.session
        data.mti = "2600"
        data.pc = "120015"

        val signature =
            "POST:/index.php:" + mPreferences?.token + ":" + GeneralMethod.hash256(
                data.toString()
            ) + ":" + currentDate
        checkViewAttached()
        mvpView?.onShowLoadingUpdate()
        RxUtil.dispose(mDisposableShare)

        mDisposableShare = mDataManager!!.getGenerateShareLinkApp(
            mPreferences?.baseUrl,
            currentDate,
            Encrypt.hmacSha("apikey", signature, "HmacSHA256"),
            data
        )
            .compose(RxUtil.applySchedulersIo())
            .doOnTerminate {
                if (mvpView != null)
                    mvpView!!.onDismissLoadingUpdate()
            }
            .subscribe({
                // The generated link response is passed on unchanged to the view.
                mvpView?.onGenerateShareLinkApp(it)
            }, {
                mvpView?.let { it1 ->
                    RetrofitError.handlerErrorPresenter(
                        it1,
                        it
                    )
                }
            })
    }
}

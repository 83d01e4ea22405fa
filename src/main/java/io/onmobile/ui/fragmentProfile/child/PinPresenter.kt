/*
 * Runs the PIN change screen. updatePin signs and sends a PIN update, and when it succeeds
 * checkedPin fetches the profile again to store the PIN status before the view is told of the
 * change. Each request builds a PostProfile, hashes its string form into a colon-joined signature
 * with the stored token and a date, and sends an HMAC-SHA256 of that signature with the body. The
 * loading indicator opens in updatePin and closes on that request's error or when the follow-up
 * request ends.
 */
package io.onmobile.ui.fragmentProfile.child

import io.onmobile.base.BasePresenter
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.PostProfile
import io.onmobile.ui.fragmentProfile.ProfileView
import io.onmobile.ui.generic.Encrypt
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.RetrofitError
import io.onmobile.util.RxUtil
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import javax.inject.Inject

class PinPresenter @Inject constructor(dataManager: DataManager,
                                       preferences: Preferences) : BasePresenter<ProfileView.ChangePinView>() {

    /**
     * Subscription of the update request. It is replaced on each updatePin call and disposed in
     * detachView.
     */
    private var mDisposable: Disposable? = null
    private var mPreferences: Preferences? = null

    /**
     * Subscription of the follow-up profile request, kept apart so the update's success handler
     * can start it without touching mDisposable.
     */
    private var mDisposableCheckPin : Disposable? = null

    init {
        mDataManager = dataManager
        this.mPreferences = preferences
    }

    override fun detachView() {
        super.detachView()
        if (mDisposable != null) mDisposable!!.dispose()
        if (mDisposableCheckPin != null) mDisposableCheckPin!!.dispose()
    }

    fun updatePin(currentDate: String, oldPin: String, newPin: String, regFp : Boolean?) {
        // An empty oldPin marks a first-time PIN: "" gives "new" and "1234" gives "edit". The test
        // uses the untrimmed value, so " " gives "edit" even though the body then carries an empty
        // old PIN.
        val status = if (oldPin == "") {
            "new"
        } else {
            "edit"
        }

        val profile = PostProfile()
        profile.sign = "examplesignature"
        profile.st = GeneralMethod.generateRandom().toString().trim()
        profile.uid = mPreferences?.uid
        profile.cc = "02"
        profile.pan = "12000"
        profile.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        profile.ss = mPreferences?.session
        profile.mti = "2611"
        profile.pc = "000003"
        profile.date = GeneralMethod.changeFormatDate(currentDate, "yyyyMMdd")
        profile.oldPin = oldPin.trim()
        profile.newPin = newPin.trim()

        // The signature hashes the body's toString, so it must be built after every field is set.
        // Any later change to profile would no longer match the hash.
        val signature = ("POST:/index.php:"
                + mPreferences?.token
                + ":"
                + GeneralMethod.hash256(profile.toString())
                + ":"
                + currentDate)

        checkViewAttached()
        mvpView?.onShowLoading()

        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager?.updatePin(mPreferences?.baseUrl, currentDate,
                Encrypt.hmacSha("apikey", signature, "HmacSHA256"),
                profile)
                ?.compose(RxUtil.applySchedulersIo())
                ?.subscribe(Consumer { profile ->
                    checkedPin()
                    // checkedPin runs before the view is told, and on this success path it also
                    // takes over closing the loading indicator.
                    mvpView?.onChangePin(profile, status, regFp)
                }, Consumer {
                    mvpView?.onDismissLoading()
                    mvpView?.let { it1 -> RetrofitError.handlerErrorPresenter(it1, it) }
                })

    }

    private fun checkedPin() {
        val currentDate = GeneralMethod.getCurrentDate()

        val profile = PostProfile()
        profile.sign = "examplesignature"
        profile.st = GeneralMethod.generateRandom().toString().trim()
        profile.uid = mPreferences?.uid
        profile.cc = "02"
        profile.pan = "12000"
        profile.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        profile.ss = mPreferences?.session
        profile.mti = "2600"
        profile.pc = "000004"

        // Unlike updatePin, spaces in the body string are replaced with dashes before hashing.
        val signature = ("POST:/index.php:"
                + mPreferences?.token
                + ":"
                + GeneralMethod.hash256("$profile".replace(" ","-"))
                + ":"
                + currentDate)

        checkViewAttached()

        RxUtil.dispose(mDisposableCheckPin)
        mDisposableCheckPin = mDataManager?.getProfile(mPreferences?.baseUrl, currentDate,
                Encrypt.hmacSha("apikey", signature, "HmacSHA256"),
                profile)
                ?.compose(RxUtil.applySchedulersIo())
                ?.doOnTerminate {
                    mvpView?.onDismissLoading()
                }
                ?.subscribe(Consumer { profile ->
                    if (profile.rC == "0000") {
                        mPreferences?.saveStatusPin(profile?.status)
                    }
                    mvpView?.onCheckPin()
                }, Consumer {
                    mvpView?.let { it1 -> RetrofitError.handlerErrorPresenter(it1, it) }
                })

    }

}

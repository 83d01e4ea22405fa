/*
 * Presents the train booking flow: bookingKai, inquiryKai and payTiketKai each sign a caller-built
 * body and post it, while getSaldo refreshes the stored balance. Signing hashes the body's string
 * form, joins it with the stored token and the date, and passes an HMAC-SHA256 of the result to
 * DataManager. The three booking calls share mDisposable, so starting one hands any earlier
 * request's subscription to RxUtil.dispose, and each shows the loading indicator until its stream
 * terminates. getSaldo keeps its own subscription and shows no indicator. detachView disposes both
 * subscriptions.
 */
package io.onmobile.ui.fragmentTrain

import io.onmobile.base.BasePresenter
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.PostProfile
import io.onmobile.data.model.authRequest.cekKai.booking.PostBookingKai
import io.onmobile.data.model.authRequest.cekKai.pay.PostLanjutPayKai
import io.onmobile.data.model.authRequest.cekKai.pay.PostPayKai
import io.onmobile.ui.generic.Encrypt
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.RetrofitError
import io.onmobile.util.RxUtil
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import javax.inject.Inject

class BookTrainPresenter @Inject constructor(dataManager: DataManager,
                                       preferences: Preferences) : BasePresenter<TrainView.BookTrainView>() {

    /**
     * Shared by bookingKai, inquiryKai and payTiketKai, so only the latest of those requests keeps
     * its reference here.
     */
    private var mDisposable: Disposable? = null
    private var mPreferences: Preferences? = null
    /**
     * Separate from mDisposable, so a balance refresh and a booking step can run at the same time.
     */
    private var mDisposableSaldo: Disposable? = null


    init {
        mDataManager = dataManager
        this.mPreferences = preferences
    }

    override fun detachView() {
        super.detachView()

        if (mDisposable != null) mDisposable!!.dispose()
        if (mDisposableSaldo != null) mDisposableSaldo!!.dispose()
    }

    fun bookingKai(currentDate: String, data: PostBookingKai) {
        // The hash covers data's toString, so the caller must finish filling data before calling.
        val signature = ("POST:/index.php:"
                + mPreferences?.token
                + ":"
                + GeneralMethod.hash256("$data")
                + ":"
                + currentDate)

        checkViewAttached()
        mvpView?.onShowLoading()

        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager?.bookingKai(mPreferences?.baseUrl, currentDate,
                Encrypt.hmacSha("apikey", signature, "HmacSHA256"),
                data)
                ?.compose(RxUtil.applySchedulersIo())
                ?.doOnTerminate { mvpView?.onDismissLoading() }
                ?.subscribe(Consumer { train ->
                    mvpView?.onInqBooking(train)
                }, Consumer {
                    // Errors go to RetrofitError together with the view, while doOnTerminate above
                    // still closes the loading indicator.
                    mvpView?.let { it1 -> RetrofitError.handlerErrorPresenter(it1, it) }
                })
    }

    /**
     * status is passed unchanged to onLanjutPembayaran. This lets the view tell this continuation
     * apart from payTiketKai, which always sends "pay".
     */
    fun inquiryKai(currentDate: String, data: PostLanjutPayKai, status : String?) {
        val signature = ("POST:/index.php:"
                + mPreferences?.token
                + ":"
                + GeneralMethod.hash256("$data")
                + ":"
                + currentDate)

        checkViewAttached()
        mvpView?.onShowLoading()

        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager?.lanjutBookingKai(mPreferences?.baseUrl, currentDate,
                Encrypt.hmacSha("apikey", signature, "HmacSHA256"),
                data)
                ?.compose(RxUtil.applySchedulersIo())
                ?.doOnTerminate { mvpView?.onDismissLoading() }
                ?.subscribe(Consumer { booking ->
                    mvpView?.onLanjutPembayaran(booking,status)
                }, Consumer {
                    mvpView?.let { it1 -> RetrofitError.handlerErrorPresenter(it1, it) }
                })
    }

    /**
     * Uses the same signing and loading flow as bookingKai, but the result goes to
     * onLanjutPembayaran with the fixed status "pay".
     */
    fun payTiketKai(currentDate: String, data: PostPayKai) {
        val signature = ("POST:/index.php:"
                + mPreferences?.token
                + ":"
                + GeneralMethod.hash256("$data")
                + ":"
                + currentDate)

        checkViewAttached()
        mvpView?.onShowLoading()

        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager?.payTiketKai(mPreferences?.baseUrl, currentDate,
                Encrypt.hmacSha("apikey", signature, "HmacSHA256"),
                data)
                ?.compose(RxUtil.applySchedulersIo())
                ?.doOnTerminate { mvpView?.onDismissLoading() }
                ?.subscribe(Consumer { booking ->
                    mvpView?.onLanjutPembayaran(booking,"pay")
                }, Consumer {
                    mvpView?.let { it1 -> RetrofitError.handlerErrorPresenter(it1, it) }
                })
    }

    fun getSaldo() {
        // Takes its own timestamp instead of a caller's date, and that one string feeds both the
        // dt field and the signature.
        val currentDate = GeneralMethod.getCurrentDate()

        val profile = PostProfile()
        profile.sign = "examplesignature"
        profile.st = GeneralMethod.generateRandom().toString().trim()
        profile.uid = mPreferences?.uid
        profile.cc = "02"
        profile.pan = "11000"
        profile.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        profile.ss = mPreferences?.session
        profile.mti = "2200"
        profile.pc = "310000"

        // Unlike PinPresenter.checkedPin, the body string is hashed as it is, without replacing
        // spaces.
        val signature = ("POST:/index.php:"
                + mPreferences?.token
                + ":"
                + GeneralMethod.hash256("$profile"
        )
                + ":"
                + currentDate)

        checkViewAttached()

        RxUtil.dispose(mDisposableSaldo)
        mDisposableSaldo = mDataManager?.getSaldo(mPreferences?.baseUrl, currentDate,
                Encrypt.hmacSha("apikey", signature, "HmacSHA256"),
                profile)
                ?.compose(RxUtil.applySchedulersIo())
                ?.subscribe(Consumer { saldo ->
                    if (saldo.rC == "0000") {
                        mPreferences?.saveBalance(saldo.bAL)
                        mvpView?.onSaldo(saldo)
                    }
                }, Consumer {

                })

    }
}

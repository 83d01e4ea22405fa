/*
 * Loads station lists, train schedules and booking details for the train search screen and reports
 * them to an InqTrainView. getStation and bookingInfo build their own bodies from the stored
 * session and uid plus fixed field values. getJadwalKai takes a prepared body and date from the
 * caller. Every request is signed the same way: token, SHA-256 of the body text and date are
 * joined with colons, HMAC'd, and sent alongside the date. All three methods share mDisposable, so
 * a new call drops any request still running.
 */
package io.onmobile.ui.fragmentTrain

import io.onmobile.base.BasePresenter
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.PostProfile
import io.onmobile.data.model.authRequest.cekKai.PostJadwalKai
import io.onmobile.data.model.authRequest.cekKai.pay.MP
import io.onmobile.data.model.authRequest.cekKai.pay.PostLanjutPayKai
import io.onmobile.ui.generic.Encrypt
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.RetrofitError
import io.onmobile.util.RxUtil
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class TrainPresenter @Inject
internal constructor(dataManager: DataManager, preferences: Preferences) : BasePresenter<TrainView.InqTrainView>() {
    private var mPreferences: Preferences? = null
    private var mDisposable: Disposable? = null

    init {
        mDataManager        = dataManager
        mPreferences        = preferences
    }

    override fun detachView() {
        super.detachView()
        if (mDisposable != null) mDisposable!!.dispose()
    }

    // A status of "cache" makes the request run without showing or hiding the loading indicator.
    // Any other value shows it. The status is returned unchanged in onStation.
    fun getStation(status: String) {
        // One date value feeds the body's dt field, the signature and the getStation call. For
        // example, the body gets the date reformatted as yyyyMMddHHmmss while the signature uses
        // currentDate as returned.
        val currentDate = GeneralMethod.getCurrentDate()

        val profile = PostProfile()
        profile.sign = "examplesignature"
        // A fresh random value on each call, turned into trimmed text.
        profile.st = GeneralMethod.generateRandom().toString().trim()
        profile.uid = mPreferences?.getUid()
        profile.cc = "02"
        profile.pan = "83001"
        profile.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        profile.ss = mPreferences?.getSession()
        profile.mti = "2100"
        profile.pc = "380001"

        println("requestBody: " + profile.toString())
        // All profile fields are set above this line because the signature hashes
        // profile.toString(). A field changed after this line would not be covered by the hash.
        val signature = "POST:/index.php:${mPreferences?.getToken()}:${GeneralMethod.hash256(profile.toString())}:$currentDate"

        checkViewAttached()
        if (status != "cache") mvpView?.onShowLoading()

        // Disposes any running station, schedule or booking call that shares this slot.
        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager!!.getStation(mPreferences?.getBaseUrl(), currentDate,
                Encrypt.hmacSha("apikey", signature, "HmacSHA256"), profile)
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate {
                    if (status != "cache") mvpView?.onDismissLoading()
                }
                .subscribe({ station ->
                    mPreferences?.saveOriginStation(station.mPO?.oRL?.filterNotNull())
                    // Null entries are filtered out before saving. If mPO or a list is missing,
                    // the save call gets null. Both lists are stored before the view is told.
                    mPreferences?.saveDestinationStation(station.mPO?.dEL?.filterNotNull())

                    mvpView?.onStation(station, status)
                }, { e ->
                    mvpView?.let { RetrofitError.handlerErrorPresenter(it, e) }
                })
    }

    // Unlike getStation, the caller supplies the date and the finished body. Only signing and
    // sending happen here.
    fun getJadwalKai(currentDate: String, data: PostJadwalKai) {
        println("requestBody: $data")
        val signature = "POST:/index.php:${mPreferences?.getToken()}:${GeneralMethod.hash256(data.toString())}:$currentDate"

        checkViewAttached()
        mvpView?.onShowLoading()

        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager!!.getJadwaLKai(mPreferences?.getBaseUrl(), currentDate,
                Encrypt.hmacSha("apikey", signature, "HmacSHA256"), data)
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate { mvpView?.onDismissLoading() }
                .subscribe({ kai ->
                    mvpView?.onJadwal(kai)
                }, { e ->
                    mvpView?.let { RetrofitError.handlerErrorPresenter(it, e) }
                })
    }

    // Builds its body like getStation but with a different PC value. The booking code is nested
    // inside an MP object.
    fun bookingInfo(bookingCode: String) {
        val currentDate = GeneralMethod.getCurrentDate()

        val kai = PostLanjutPayKai()
        val mp = MP()

        kai.CC = "02"
        kai.DT = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        kai.SS = mPreferences?.getSession()
        kai.ST = GeneralMethod.generateRandom().toString().trim()
        kai.UID = mPreferences?.getUid()
        kai.SIGN = "examplesignature"
        kai.PAN = "83001"
        kai.MTI = "2100"
        kai.PC = "501001"

        mp.bOC = bookingCode
        // MP is attached before the signature is built, so the booking code is part of the hashed
        // text.
        kai.MP = mp

        println("requestBody: " + kai.toString())
        val signature = "POST:/index.php:${mPreferences?.getToken()}:${GeneralMethod.hash256(kai.toString())}:$currentDate"

        checkViewAttached()
        mvpView?.onShowLoading()

        RxUtil.dispose(mDisposable)
        // Safe calls are used here instead of !!, so a null mDataManager leaves mDisposable null
        // rather than throwing.
        mDisposable = mDataManager?.infoBookingKai(mPreferences?.getBaseUrl(), currentDate,
                Encrypt.hmacSha("apikey", signature, "HmacSHA256"), kai)
                ?.compose(RxUtil.applySchedulersIo())
                ?.doOnTerminate { mvpView?.onDismissLoading() }
                ?.subscribe({ train ->
                    mvpView?.onBookingInfo(train)
                }, { e ->
                    mvpView?.let { RetrofitError.handlerErrorPresenter(it, e) }
                })
    }

}

/*
 * Sends signed requests to fetch a train seat map and to submit a chosen seat, passing each result
 * to the attached SeatTrainView. Both methods hash the body's toString with SHA-256 and join it
 * with the stored token and the caller's date into a colon-separated signature. They then HMAC
 * that signature and call DataManager. The two methods share mDisposable, so starting either one
 * disposes any seat request still pending, and detachView disposes the last one.
 */
package io.onmobile.ui.fragmentTrain

import io.onmobile.base.BasePresenter
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.cekKai.seat.PostSeatKai
import io.onmobile.data.model.authRequest.cekKai.seat.selected.PostSelectSeatKai
import io.onmobile.ui.generic.Encrypt
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.RetrofitError
import io.onmobile.util.RxUtil
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class SeatPresenter @Inject
internal constructor(dataManager: DataManager, preferences: Preferences) : BasePresenter<TrainView.SeatTrainView>() {
    private var mPreferences: Preferences? = null
    // Holds only the most recent seat request, so a late reply from a replaced call cannot reach
    // the view.
    private var mDisposable: Disposable? = null

    init {
        mDataManager        = dataManager
        mPreferences        = preferences
    }

    // The view is detached first, then the pending request is disposed so no callback arrives
    // afterwards.
    override fun detachView() {
        super.detachView()
        if (mDisposable != null) mDisposable!!.dispose()
    }

    // The same currentDate goes into the signature and is passed to getSeatKai, so one value keeps
    // both in step.
    fun getSeat(currentDate: String, data: PostSeatKai) {
        println("requestBody: " + data.toString())
        // The hash covers the body's text as it is now, so the body must be complete before this
        // line.
        val signature = "POST:/index.php:${mPreferences?.getToken()}:${GeneralMethod.hash256(data.toString())}:$currentDate"

        checkViewAttached()
        mvpView?.onShowLoading()

        // Drops whichever seat call, get or select, is still running before the new one replaces
        // it.
        RxUtil.dispose(mDisposable)
        // doOnTerminate hides the loading indicator on both success and error, so onSeat or the
        // error handler runs after the indicator is dismissed.
        mDisposable = mDataManager!!.getSeatKai(mPreferences?.getBaseUrl(), currentDate,
                Encrypt.hmacSha("apikey", signature, "HmacSHA256"), data)
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate { mvpView?.onDismissLoading() }
                .subscribe({ seat ->
                    mvpView?.onSeat(seat)
                }, { e ->
                    mvpView?.let { RetrofitError.handlerErrorPresenter(it, e) }
                })
    }

    // Mirrors getSeat, but it posts the selected seat through postSeatKai and reports back through
    // onSelectedSeat.
    fun selectedSeat(currentDate: String, data: PostSelectSeatKai) {
        println("requestBody: " + data.toString())
        val signature = "POST:/index.php:${mPreferences?.getToken()}:${GeneralMethod.hash256(data.toString())}:$currentDate"

        checkViewAttached()
        mvpView?.onShowLoading()

        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager!!.postSeatKai(mPreferences?.getBaseUrl(), currentDate,
                Encrypt.hmacSha("apikey", signature, "HmacSHA256"), data)
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate { mvpView?.onDismissLoading() }
                .subscribe({ seat ->
                    mvpView?.onSelectedSeat(seat)
                }, { e ->
                    mvpView?.let { RetrofitError.handlerErrorPresenter(it, e) }
                })
    }
}

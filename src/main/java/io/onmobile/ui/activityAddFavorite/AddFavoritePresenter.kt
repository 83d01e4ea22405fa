/*
 * Presenter that sends a signed PostFavorite request through DataManager on an IO scheduler and
 * passes the outcome to the attached FavoriteView. It keeps a single subscription, replaced on
 * each post and disposed on detach, so results arriving after detach are not delivered.
 */
package io.onmobile.ui.activityAddFavorite

import io.onmobile.base.BasePresenter
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.PostFavorite
import io.onmobile.data.model.response.ResponseAddFavorite
import io.onmobile.ui.generic.Encrypt
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.RetrofitError
import io.onmobile.util.RxUtil
import io.reactivex.disposables.Disposable

import javax.inject.Inject

class AddFavoritePresenter @Inject constructor(dataManager: DataManager, private var mPreferences: Preferences) :
        BasePresenter<FavoriteView>() {

    private var mDisposable: Disposable? = null

    init {
        mDataManager = dataManager
    }

    override fun detachView() {
        super.detachView()
        if (mDisposable != null) mDisposable?.dispose()
    }

    fun postAddFavorite(currentDate: String?, data: PostFavorite) {
        // The HMAC input joins method and path, the stored token, the hash256 digest of
        // data.toString() and the caller's date with colons, so any change to
        // PostFavorite.toString changes the signature.
        val rawSignature: String = "POST:/index.php:" + mPreferences.token + ":" + GeneralMethod.hash256(data.toString()) + ":" + currentDate
        checkViewAttached()
        mvpView?.onShowLoading()
        // An earlier request is disposed first so only the latest one can report to the view.
        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager!!.addFavorite(mPreferences.baseUrl, currentDate, Encrypt.hmacSha("apikey", rawSignature, "HmacSHA256"), data)
                .compose(RxUtil.applySchedulersIo<ResponseAddFavorite>())
                .doOnTerminate {
                    // doOnTerminate runs on both success and error, so the progress dialog is
                    // dismissed either way.
                    mvpView?.onDismissLoading()
                }
                .subscribe({ dataResponse ->
                    mvpView?.onAddFavorite(dataResponse)
                }, { error ->
                    mvpView?.let { RetrofitError.handlerErrorPresenter(it, error) }
                })

    }

}

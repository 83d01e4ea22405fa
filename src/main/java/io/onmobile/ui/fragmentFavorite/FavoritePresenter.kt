/*
 * Builds and sends the signed POST requests behind a favorites screen: adding, listing and
 * deleting favorites, and fetching a biller list that is saved to preferences. Each method fills
 * its request from the stored uid and session, hashes the request's string form together with the
 * token and date, signs that with HMAC-SHA256, and subscribes through RxUtil's IO schedulers.
 * Results and errors are passed back to the attached FavoriteView.Favorite. The add, list and
 * biller calls share one disposable, so starting one cancels whichever of them is still running.
 * Delete keeps its own disposable, and detachView disposes both.
 */
package io.onmobile.ui.fragmentFavorite

import io.onmobile.base.BasePresenter
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.PostDeleteFavorite
import io.onmobile.data.model.authRequest.PostFavorite
import io.onmobile.data.model.authRequest.PostListFavorite
import io.onmobile.data.model.authRequest.PostProfile
import io.onmobile.data.model.response.listFavorite.SRCLItem
import io.onmobile.ui.generic.Encrypt
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.RetrofitError
import io.onmobile.util.RxUtil
import io.reactivex.disposables.Disposable

import org.json.JSONArray

import javax.inject.Inject

class FavoritePresenter @Inject constructor(dataManager: DataManager, preferences: Preferences) : BasePresenter<FavoriteView.Favorite>() {

    /**
     * Set once in init and read by every request for the token, uid, session and base URL. A null
     * value is written as the text "null" into the signature string.
     */
    private var mPreferences: Preferences? = null

    private var mDisposable: Disposable? = null
    /**
     * Kept apart from mDisposable so that reloading the list does not cancel a delete that is
     * still running, and a delete does not cancel a list load.
     */
    private var mDisposableDelete: Disposable? = null

    init {
        mDataManager = dataManager
        mPreferences = preferences
    }

    override fun detachView() {
        super.detachView()
        mDisposable?.dispose()
        mDisposableDelete?.dispose()
    }

    /**
     * Unlike the other methods, this one takes the signature date and the full body from the
     * caller. A successful reply is dropped: the loading indicator is cleared and only errors are
     * reported.
     */
    fun addFavorite(currentDate: String, data: PostFavorite) {
        // method:path:token:bodyHash:date, signed with HMAC-SHA256 for the request header
        val signature = "POST:/index.php:${mPreferences?.token}:${GeneralMethod.hash256(data.toString())}:$currentDate"
        checkViewAttached()
        mvpView?.onShowLoading()
        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager!!.addFavorite(mPreferences?.baseUrl, currentDate, Encrypt.hmacSha("apikey", signature, "HmacSHA256"), data)
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate {
                    mvpView?.onDismissLoading()
                }
                .subscribe({ favorite ->
                },
                        { e ->
                            mvpView?.let { RetrofitError.handlerErrorPresenter(it, e) }
                        }
                )
    }

    fun getListFavorite() {
        val currentDate = GeneralMethod.getCurrentDate()
        val request = PostListFavorite()
        request.sign = "examplesignature"
        request.st = GeneralMethod.generateRandom().toString().trim()
        request.uid = mPreferences?.uid
        request.cc = "02"
        request.pan = "12000"
        // The wire date is the same currentDate in another format, so it matches the date used in
        // the signature.
        request.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        request.ss = mPreferences?.session
        request.mti = "2600"
        request.pc = "TFAV"
        request.idx = "1"
        request.max = "20"

        // The signature is built only after every field is set, because the hash covers
        // request.toString(). Setting a field after this line would make the signature disagree
        // with the body.
        val signature = "POST:/index.php:${mPreferences?.token}:${GeneralMethod.hash256(request.toString())}:$currentDate"
        checkViewAttached()
        mvpView?.onShowLoading()
        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager!!.listFavorite(mPreferences?.baseUrl, currentDate, Encrypt.hmacSha("apikey", signature, "HmacSHA256"), request)
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate {
                    mvpView?.onDismissLoading()
                }
                .subscribe({ favorite ->
                    val mList = ArrayList<SRCLItem>()
                    favorite.let {
                        // SRCL arrives as a JSON array in string form. When SRCL is null, the view
                        // still receives an empty list.
                        if (it.SRCL != null) {
                            val list = JSONArray(it.SRCL)
                            for (i in 0 until list.length()) {
                                val jb = list.getJSONObject(i)
                                // getString throws if any of the six keys is missing. RxJava
                                // passes an exception thrown in the success callback on to the
                                // error callback, so the whole response is reported as an error
                                // rather than partly shown.
                                mList.add(SRCLItem(jb.getString("REF"), jb.getString("MDESC"),
                                        jb.getString("ID_INPUT"), jb.getString("MNAME"),
                                        jb.getString("LINK"), jb.getString("DESC")))
                            }
                        }
                    }

                    mvpView?.onDataFavorite(favorite, mList)
                },
                        { e ->
                            mvpView?.let { RetrofitError.handlerErrorPresenter(it, e) }
                        }
                )
    }

    fun deleteFavorite(ref: String?) {
        val currentDate = GeneralMethod.getCurrentDate()
        val request = PostDeleteFavorite()
        request.sign = "examplesignature"
        request.st = GeneralMethod.generateRandom().toString().trim()
        request.uid = mPreferences?.uid
        request.cc = "02"
        request.pan = "12000"
        request.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        request.ss = mPreferences?.session
        request.mti = "2400"
        request.pc = "DELTFAV"
        request.ref = ref?.trim()

        val signature = "POST:/index.php:${mPreferences?.token}:${GeneralMethod.hash256(request.toString())}:$currentDate"
        checkViewAttached()
        // Delete uses its own loading callbacks so the view can show its progress separately from
        // list loading.
        mvpView?.onLoadingDelete()
        RxUtil.dispose(mDisposableDelete)
        mDisposableDelete = mDataManager!!.deleteFavorite(mPreferences?.baseUrl, currentDate, Encrypt.hmacSha("apikey", signature, "HmacSHA256"), request)
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate {
                    mvpView?.onDismissLoadingDelete()
                }
                .subscribe({ favorite ->
                    mvpView?.onDeleteSuccess(favorite)
                },
                        { e ->
                            mvpView?.let { RetrofitError.handlerErrorPresenter(it, e) }
                        }
                )
    }

    /**
     * Runs silently: it shows no loading indicator, and the empty error handler swallows failures.
     */
    fun getListBiller() {
        val currentDate = GeneralMethod.getCurrentDate()
        val request = PostProfile()
        request.sign = "examplesignature"
        request.st = GeneralMethod.generateRandom().toString().trim()
        request.uid = mPreferences?.uid
        request.cc = "02"
        request.pan = "60001"
        request.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        request.ss = mPreferences?.session
        request.mti = "2600"
        request.pc = "QBILLER"

        val signature = "POST:/index.php:${mPreferences?.token}:${GeneralMethod.hash256(request.toString())}:$currentDate"
        checkViewAttached()
        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager!!.listBiller(mPreferences?.baseUrl, currentDate, Encrypt.hmacSha("apikey", signature, "HmacSHA256"), request)
                .compose(RxUtil.applySchedulersIo())
                .subscribe({ favorite ->
                    if (favorite.errorCode == null) {
                        // The list is saved only when errorCode is absent and rC equals "0000".
                        // Any other reply leaves the stored list unchanged.
                        if (favorite.rC == "0000") {
                            mPreferences?.saveListGpBiller(favorite.dETAIL!!)
                        }
                    }
                },
                        { e ->
                        }
                )
    }

}

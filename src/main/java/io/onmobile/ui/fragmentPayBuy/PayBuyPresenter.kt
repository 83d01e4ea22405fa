/*
 * Presenter for the pay/buy screen. It sends signed balance and transfer-registration requests and
 * keeps the favorite and more menus in Preferences. Each request builds a PostProfile body and
 * signs it with the stored token and the current time. The request then runs through the data
 * manager on RxUtil's IO schedulers, and the presenter reports loading, the result or the error to
 * the attached PayBuyView. Both requests share one Disposable, so starting either one cancels the
 * other if it is still running. The menu methods only rearrange lists and Preferences, with no
 * network calls.
 */
package io.onmobile.ui.fragmentPayBuy

import io.onmobile.base.BasePresenter
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.PostProfile
import io.onmobile.data.model.dataLocal.FavoriteMenu
import io.onmobile.data.model.dataLocal.FavoriteMenuLocal
import io.onmobile.ui.generic.Encrypt
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.RetrofitError
import io.onmobile.util.RxUtil
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class PayBuyPresenter
@Inject constructor(dataManager: DataManager, preferences: Preferences) : BasePresenter<PayBuyView>() {

    init {
        mDataManager = dataManager
    }

    private var mPreferences: Preferences? = preferences
    // Holds the single pending request; getSaldo and checkedTransferUang both replace it.
    private var mDisposable: Disposable? = null

    override fun detachView() {
        super.detachView()
        // Stops any pending request when the view goes away.
        if (mDisposable != null) mDisposable!!.dispose()
    }

    fun getSaldo() {
        val dateTime = GeneralMethod.getCurrentDate()
        val requestBody = PostProfile().apply {
            sign = "examplesignature"
            st = GeneralMethod.generateRandom().toString().trim()
            uid = mPreferences?.uid
            cc = "02"
            pan = "11000"
            dt = GeneralMethod.changeFormatDate(dateTime, "yyyyMMddHHmmss")
            ss = mPreferences?.session
            mti = "2200"
            pc = "310000"
        }
        // The body must be complete before this line, because its string form is hashed into the
        // signed text. The token and the unformatted dateTime are also part of that text, and
        // dateTime is passed to the request as well.
        val signature = "POST:/index.php:" + mPreferences?.token + ":" + GeneralMethod.hash256(requestBody.toString()) + ":" + dateTime

        checkViewAttached()
        mvpView?.onShowLoadingTransfer()
        // Cancels the previous request, including a running checkedTransferUang call, before this
        // one takes over mDisposable.
        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager!!.getSaldo(mPreferences?.baseUrl, dateTime, Encrypt.hmacSha("apikey", signature, "HmacSHA256"), requestBody)
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate({ mvpView?.onDismissLoadingTransfer() })
                .subscribe(
                        { data ->
                            mvpView?.onSaldo(data)
                        }
                ) { e ->
                    mvpView?.let {
                        // Errors go to the shared handler only while a view is attached.
                        RetrofitError.handlerErrorPresenter(it, e)
                    }
                }
    }

    // status is passed back unchanged to onCheckRegTransfer, so the view can tell which step
    // answered.
    fun checkedTransferUang(status: String) {
        val dateTime = GeneralMethod.getCurrentDate()
        val requestBody = PostProfile().apply {
            sign = "examplesignature"
            st = GeneralMethod.generateRandom().toString().trim()
            uid = mPreferences?.uid
            cc = "02"
            pan = "REGTRF"
            dt = GeneralMethod.changeFormatDate(dateTime, "yyyyMMddHHmmss")
            ss = mPreferences?.session
            // For example, status "check" or "recheck" gives mti "2100"; any other value gives
            // "2200".
            mti = if (status == "check" || status=="recheck") "2100" else "2200"
            pc = "18000"
        }
        val signature = "POST:/index.php:" + mPreferences?.token + ":" + GeneralMethod.hash256(requestBody.toString()) + ":" + dateTime

        checkViewAttached()
        mvpView?.onShowLoading()
        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager!!.getStatusRegTrf(mPreferences?.baseUrl, dateTime, Encrypt.hmacSha("apikey", signature, "HmacSHA256"), requestBody)
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate({ mvpView?.onDismissLoading() })
                .subscribe(
                        { data ->
                            mvpView?.onCheckRegTransfer(data, status)
                        }
                ) { e ->
                    mvpView?.let {
                        RetrofitError.handlerErrorPresenter(it, e)
                    }
                }
    }

    // Replaces the caller's list with copies of the stored favorites. When nothing is stored the
    // list is left untouched, and an empty stored list clears it.
    fun setupDataMenu(dataFavorite:ArrayList<FavoriteMenu>){
        val temp=mPreferences?.favoriteMenu
        if (temp!=null){
            dataFavorite.clear()
            for (i in 0 until temp.size){
                dataFavorite.add(FavoriteMenu(temp[i].title,temp[i].mId,temp[i].type,temp[i].mIconName,temp[i].code))
            }
        }
    }

    // Marks every item "no_edit" on the caller's own objects, then stores copies as
    // FavoriteMenuLocal. An empty list saves nothing and leaves the earlier stored menu in place.
    fun saveDataFavorite(data: List<FavoriteMenu>) {
        if (data.isNotEmpty()) {
            for (i in 0 until data.size) {
                data[i].type = "no_edit"
            }
            val tempFavorite = ArrayList<FavoriteMenuLocal>()
            tempFavorite.clear()
            for (i in 0 until data.size) {
                tempFavorite.add(FavoriteMenuLocal(data[i].title, data[i].mId, data[i].type, data[i].mIconName, data[i].code))
            }
            mPreferences?.saveFavoriteMenu(tempFavorite)
        }
    }

    // Works like saveDataFavorite, but keeps FavoriteMenu copies and writes them with
    // saveMoreMenu.
    fun saveDataMore(data: List<FavoriteMenu>) {
        if (data.isNotEmpty()) {
            for (i in 0 until data.size) {
                data[i].type = "no_edit"
            }
            val tempFavorite = ArrayList<FavoriteMenu>()
            tempFavorite.clear()
            for (i in 0 until data.size) {
                tempFavorite.add(FavoriteMenu(data[i].title, data[i].mId, data[i].type, data[i].mIconName, data[i].code))
            }
            mPreferences?.saveMoreMenu(tempFavorite)
        }
    }

    // Returns true when any item's title equals title exactly. It stops at the first match; an
    // empty list gives false.
    fun sameValueFavorite(dataFavorite: List<FavoriteMenu>, title: String):Boolean{
        var status = false
        for (i in dataFavorite){
            if (i.title==title){
                status=true
                break
            }
        }
        return status
    }

    // Returns true as soon as any item's title equals the empty string; an empty list gives false.
    fun checkedValueTitleEmpty(dataFavorite: List<FavoriteMenu>):Boolean{
        var status = false
        for (i in dataFavorite){
            if (i.title==""){
                status=true
                break
            }
        }
        return status
    }
}

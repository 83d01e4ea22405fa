/*
 * Builds signed requests that fetch a group's members, add, edit or delete one member, or add
 * members in bulk, and passes the results or errors to the attached MemberView. Each method writes
 * the shared envelope fields onto its request object. It then hashes the object's string form into
 * a signature string, signs that with HMAC-SHA256 and runs the DataManager call on IO schedulers.
 * Every request is stored in the single mDisposable, so starting a new one cancels any request
 * still running, and idModul should be set before any call.
 */
package io.onmobile.ui.activityCollective.listMember

import io.onmobile.base.BasePresenter
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.collective.PostGroup
import io.onmobile.data.model.authRequest.collective.bulkMember.PostBulkMember
import io.onmobile.ui.activityCollective.CollectiveView
import io.onmobile.ui.generic.Encrypt
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.RetrofitError
import io.onmobile.util.RxUtil
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer

import javax.inject.Inject

class ListMemberPresenter @Inject
constructor(dataManager: DataManager, preferences: Preferences) : BasePresenter<CollectiveView.MemberView>() {

    // This is the only request in flight; each method disposes it first, so a newer call drops the
    // callbacks of an older one.
    private var mDisposable: Disposable? = null
    private var mPreferences: Preferences? = null
    // Every request derives its pan field from this value through checkPanCollective.
    var idModul: String ?= null

    override fun detachView() {
        super.detachView()
        // Disposing on detach keeps late callbacks from reaching a view that is gone.
        mDisposable?.dispose()
    }

    init {
        mDataManager = dataManager
        mPreferences = preferences
    }


    // isRefresh set to true shows the main loading indicator and false shows the refresh one;
    // doOnTerminate hides the matching one on both success and error.
    fun getListMemberGroup(idGroup: String?, isRefresh: Boolean) {
        val currentDate = GeneralMethod.getCurrentDate()
        val group = PostGroup()
        group.sign = "examplesignature"
        group.st =  GeneralMethod.generateRandom().toString().trim()
        group.uid = mPreferences?.uid
        group.cc = "02"
        group.pan = GeneralMethod.checkPanCollective(idModul)
        // The same currentDate feeds dt, the signature and the request header, so all three
        // timestamps agree.
        group.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        group.ss = mPreferences?.session
        group.mti = "2600"
        group.pc = "20004"
        // A null idGroup is sent as an empty string.
        group.idGroup = idGroup?: ""

        // Signed payload: method, path, token, body hash and request time
        val signature = "POST:/index.php:${mPreferences?.token}:" +
                "${GeneralMethod.hash256(group.toString())}:$currentDate"

        checkViewAttached()
        if (isRefresh) {
            mvpView?.onShowLoading()
        } else {
            mvpView?.onLoadingRefresh()
        }

        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager!!.getListMemberGroup(mPreferences?.baseUrl, currentDate,
                Encrypt.hmacSha("apikey", signature, "HmacSHA256"), group)
                .compose(RxUtil.applySchedulersIo())
                .doOnTerminate {
                    if (isRefresh)
                        mvpView?.onDismissLoading()
                    else
                        mvpView?.onDismissLoadingRefresh()
                }.subscribe(
                    Consumer { member -> mvpView?.onListMember(member) },
                    Consumer { error -> mvpView?.let { RetrofitError.handlerErrorPresenter(it, error) } })
    }

    // The fields are written onto the caller's own PostGroup. Any status other than "add",
    // "delete" or "edit", including null, leaves data.pc unchanged.
    fun postDataGroup(data: PostGroup, status: String?, position: Int?, sizeAdapter: Int) {
        val currentDate = GeneralMethod.getCurrentDate()
        data.sign = "examplesignature"
        data.st = GeneralMethod.generateRandom().toString().trim()
        data.uid = mPreferences?.uid
        data.cc = "02"
        data.pan = GeneralMethod.checkPanCollective(idModul)
        data.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        data.ss = mPreferences?.session
        // The name is adjusted before hashing, so the signature covers the value that is actually
        // sent.
        data.nama = GeneralMethod.replaceStringReqParam(data.nama)
        data.mti = "2600"
        when(status) {
            "add" -> data.pc = "20003"
            "delete" -> data.pc = "20002"
            "edit" -> data.pc = "20001"
        }

        val signature = "POST:/index.php:${mPreferences?.token}:" +
                "${GeneralMethod.hash256(data.toString())}:$currentDate"

        // Only adds are capped: with sizeAdapter at 300, an add is refused with a message about
        // the limit, while edits and deletes go through at any size.
        if (status == "add" && sizeAdapter >= 300) {
            mvpView?.onFailed("Tidak bisa menambahkan data member, dikarenakan data member sudah mencapai limit 300 data")
        } else {
            checkViewAttached()
            mvpView?.onShowLoading()
            RxUtil.dispose(mDisposable)
            mDisposable = mDataManager!!.postCreateGroup(mPreferences?.baseUrl, currentDate, Encrypt.hmacSha("apikey", signature, "HmacSHA256"), data)
                    .compose(RxUtil.applySchedulersIo())
                    .doOnTerminate {
                        mvpView?.onDismissLoading()
                    }.subscribe(
                            Consumer { res -> mvpView?.onDismissLoading(); mvpView?.onSuccess(res, status, position) },
                            Consumer { error -> mvpView?.let { RetrofitError.handlerErrorPresenter(it, error) } })

        }

    }

    // If arrayData is null the method returns without calling the view, and up to 300 entries are
    // accepted, so 301 is refused.
    fun postAddMemberBulk(data: PostBulkMember) {
        val arrayData = data.arrayData ?: return
        if (arrayData.size <= 300) {
            val currentDate = GeneralMethod.getCurrentDate()
            data.sign = "examplesignature"
            data.st = GeneralMethod.generateRandom().toString().trim()
            data.uid = mPreferences?.uid
            data.cc = "02"
            data.pan = GeneralMethod.checkPanCollective(idModul)
            data.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
            data.ss = mPreferences?.session
            data.mti = "2600"
            data.pc = "30001"

            val signature = "POST:/index.php:${mPreferences?.token}:" +
                    "${GeneralMethod.hash256(data.toString())}:$currentDate"

            // No loading indicator is shown here, yet success still calls onDismissLoading and
            // reports the result as an "add" with no position.
            checkViewAttached()
            RxUtil.dispose(mDisposable)
            mDisposable = mDataManager!!.postMemberBulk(mPreferences?.baseUrl, currentDate, Encrypt.hmacSha("apikey", signature, "HmacSHA256"), data)
                    .compose(RxUtil.applySchedulersIo())
                    .doOnTerminate {
                    }.subscribe(
                            Consumer { res -> mvpView?.onDismissLoading(); mvpView?.onSuccess(res, "add", null) },
                            Consumer { error -> mvpView?.let { RetrofitError.handlerErrorPresenter(it, error) } })

        } else {
            mvpView?.onFailed("Data member tidak boleh lebih dari 300")
        }

    }
}

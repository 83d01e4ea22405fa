/*
 * Loads a page of transaction report entries and then fetches details for them one at a time.
 * getListLaporanTrans sends a signed request, turns the JSON array in the response into RESItem
 * objects and passes them to the view. initGetDetailHistory filters a list into itemHistory and
 * starts getDetailHistoryBulk. That method requests itemHistory[index], and on success advances
 * index and calls itself again until no item matches index. getDetailHistory is a separate single
 * lookup. Each kind of request keeps its own Disposable, which is disposed before a new request of
 * that kind and in detachView.
 */
package io.onmobile.ui.activityReport

import io.onmobile.base.BasePresenter
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.PostDetailHistory
import io.onmobile.data.model.authRequest.PostLaporanTrans
import io.onmobile.data.model.response.listTrans.RESItem
import io.onmobile.data.model.response.listTrans.ResponseListLaporanTrans
import io.onmobile.data.model.response.listTrans.detail.ResponseDetailHistoryTrans
import io.onmobile.data.model.response.listTrans.detail.SRCLHistoryItem
import io.onmobile.ui.generic.Encrypt
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.RetrofitError
import io.onmobile.util.RxUtil
import io.reactivex.disposables.Disposable
import org.json.JSONArray
import javax.inject.Inject

class ReportPresenter @Inject constructor(dataManager: DataManager, preferences: Preferences) : BasePresenter<ReportView>() {

    /**
     * Subscription for the list request, replaced on each getListLaporanTrans call.
     */
    private var mDisposable: Disposable? = null
    private var mPreferences: Preferences? = null
    private var mDisposableDetail: Disposable? = null
    private var mDisposableSingleDetail: Disposable? = null
    /**
     * Items still to be walked by getDetailHistoryBulk; index points at the next one to request
     * and totalData caps how far index may grow.
     */
    private var itemHistory: ArrayList<RESItem> = ArrayList()
    private var totalData: Int = 0
    private var index: Int = 0

    init {
        mDataManager = dataManager
        this.mPreferences = preferences
    }

    /**
     * Disposing all three subscriptions stops pending responses from reaching the view after it is
     * detached.
     */
    override fun detachView() {
        super.detachView()
        mDisposable?.dispose()
        mDisposableDetail?.dispose()
        mDisposableSingleDetail?.dispose()
    }

    /**
     * Kept items must have a non-null code that is neither blank nor "00001" after trimming, and a
     * type other than "C". Example: codes "A1", "00001 " and "" keep only "A1". Index and
     * totalData are reset so each call restarts the chain from the first kept item.
     */
    fun initGetDetailHistory(dataRes: List<RESItem>) {
        index = 0
        totalData = 0
        val data = dataRes.filter { item ->
            item.cODE != null
                    && item.cODE?.trim() != ""
                    && item.cODE?.trim() != "00001"
                    && item.tYPE != "C"
        }
        // totalData counts every input item, including the ones the filter dropped.
        totalData = dataRes.size
        itemHistory.clear()
        itemHistory.addAll(data)
        getDetailHistoryBulk()
    }

    /**
     * A null status means a first load and shows the full loading indicator; any other value is
     * treated as load more. The same status is handed back in onSuccess.
     */
    fun getListLaporanTrans(dateFrom: String, dateUntil: String, max: String, idx: String, status: String?) {
        val currentDate = GeneralMethod.getCurrentDate()

        val requestBody = PostLaporanTrans()
        requestBody.sign = "YOUR_SIGNATURE"
        requestBody.st = GeneralMethod.generateRandom().toString().trim()
        requestBody.uid = mPreferences?.uid
        requestBody.mti = "2200"
        requestBody.cc = "02"
        requestBody.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        requestBody.pan = "11000"
        requestBody.ss = mPreferences?.session
        requestBody.pc = "340000"
        requestBody.from = GeneralMethod.changeFormatDate(dateFrom, "yyyyMMdd")
        requestBody.until = GeneralMethod.changeFormatDate(dateUntil, "yyyyMMdd")
        requestBody.idx = idx
        requestBody.max = max.trim()

        // The signed string joins method, path, token, the SHA-256 hash of the body's toString and
        // the date. Its HmacSHA256 value is sent with currentDate, so the body must be complete
        // before this line.
        val signatures = "POST:/index.php:" + mPreferences?.token + ":" + GeneralMethod.hash256(requestBody.toString()) + ":" + currentDate

        checkViewAttached()
        if (status == null) {
            mvpView?.onShowLoadings()
        } else {
            mvpView?.onLoadingLoadMore()
        }
        // Cancels an earlier list request so only the latest one delivers results.
        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager!!.listLaporanTrans(mPreferences?.getBaseUrl(), currentDate, Encrypt.hmacSha("YOUR_API_KEY", signatures, "HmacSHA256"), requestBody)
                .compose(RxUtil.applySchedulersIo<ResponseListLaporanTrans>())
                .doOnTerminate {
                    if (status == null) {
                        mvpView?.onDismissLoadings()
                    } else {
                        mvpView?.onDismissLoadingLoadMore()
                    }
                }
                .subscribe({ dataResponse ->
                    val itemReport: ArrayList<RESItem> = ArrayList()
                    val jsonHistory = dataResponse.rES
                    // When rES is null the view still gets onSuccess, with an empty list.
                    if (jsonHistory != null) {
                        val m = JSONArray(jsonHistory)
                        for (i in 0 until m.length()) {
                            val j = m.getJSONObject(i)
                            // Each field becomes "" when the key is missing, JSON null or only
                            // whitespace; otherwise it keeps the raw, untrimmed string. Example:
                            // "CODE":"  " gives "", while "CODE":" A1" gives " A1".
                            val history = RESItem(
                                    if (!j.isNull("REF") && j.getString("REF").trim().isNotEmpty()) j.getString("REF") else "",
                                    if (!j.isNull("CODE") && j.getString("CODE").trim().isNotEmpty()) j.getString("CODE") else "",
                                    if (!j.isNull("MOD") && j.getString("MOD").trim().isNotEmpty()) j.getString("MOD") else "",
                                    if (!j.isNull("AMT") && j.getString("AMT").trim().isNotEmpty()) j.getString("AMT") else "",
                                    if (!j.isNull("TIME") && j.getString("TIME").trim().isNotEmpty()) j.getString("TIME") else "",
                                    if (!j.isNull("BAL") && j.getString("BAL").trim().isNotEmpty()) j.getString("BAL") else ""
                                    , if (!j.isNull("TYPE") && j.getString("TYPE").trim().isNotEmpty()) j.getString("TYPE") else "")
                            itemReport.add(history)
                        }
                    }
                    mvpView?.onSuccess(dataResponse, itemReport, status)

                }, { throwable -> mvpView?.let { RetrofitError.handlerErrorPresenter(it, throwable) } })
    }

    fun getDetailHistory(code: String?, ref: String?) {
        val currentDate = GeneralMethod.getCurrentDate()

        val requestBody = PostDetailHistory()
        requestBody.sign = "YOUR_SIGNATURE"
        requestBody.st = GeneralMethod.generateRandom().toString().trim()
        requestBody.uid = mPreferences?.uid
        requestBody.cc = "02"
        requestBody.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        requestBody.ss = mPreferences?.session
        requestBody.mti = "2600"
        requestBody.mPan = code
        requestBody.pan = "LAPORAN"
        requestBody.pc = "APILPR"
        requestBody.refnum = ref
        requestBody.ln = "0"
        val signatures = "POST:/index.php:" + mPreferences?.token + ":" + GeneralMethod.hash256(requestBody.toString()) + ":" + currentDate

        checkViewAttached()
        // Uses its own disposable, so a detail lookup and a pending list load do not cancel each
        // other.
        RxUtil.dispose(mDisposableSingleDetail)
        mDisposableSingleDetail = mDataManager!!.getDetailHistory(mPreferences?.getBaseUrl(), currentDate, Encrypt.hmacSha("YOUR_API_KEY", signatures, "HmacSHA256"), requestBody)
                .compose(RxUtil.applySchedulersIo<ResponseDetailHistoryTrans>())
                .subscribe({ dataResponse ->
                    val itemRithm: ArrayList<SRCLHistoryItem> = ArrayList()
                    // The list passed here is always empty; the view works from dataResponse and
                    // the request.
                    mvpView?.onDetailHistory(dataResponse, itemRithm, requestBody)

                }, { throwable ->
                    if (mvpView != null) {
                        mvpView?.let { RetrofitError.handlerErrorPresenter(it, throwable) }
                        // After the error handler runs, the view also gets an empty response and a
                        // null list, together with the request that failed.
                        mvpView?.onDetailHistory(ResponseDetailHistoryTrans(), null, requestBody)
                    }
                })
    }

    // Requests the detail of the item at the current index, then continues with the next one
    fun getDetailHistoryBulk() {
        val currentDate = GeneralMethod.getCurrentDate()
        // Stays null when index is at or past the end of itemHistory, which ends the chain.
        var requestBody: PostDetailHistory? = null
        var signatures = ""
        // Only the item whose position equals index gets a request body; the loop builds nothing
        // for the others.
        for (i in 0 until itemHistory.size) {
            if (index == i) {

                val body = PostDetailHistory()
                body.sign = "YOUR_SIGNATURE"
                body.st = GeneralMethod.generateRandom().toString().trim()
                body.uid = mPreferences?.uid
                body.cc = "02"
                body.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
                body.ss = mPreferences?.session
                body.mti = "2600"
                body.mPan = itemHistory[i].cODE
                body.pan = "LAPORAN"
                body.pc = "APILPR"
                body.refnum = itemHistory[i].rEF
                body.ln = "0"
                signatures = "POST:/index.php:" + mPreferences?.token + ":" + GeneralMethod.hash256(body.toString()) + ":" + currentDate

                requestBody = body
            }

        }

        // A null body means the list was empty or every item has been requested.
        if (requestBody != null) {
            checkViewAttached()
            RxUtil.dispose(mDisposableDetail)
            mDisposableDetail = mDataManager!!.getDetailHistory(mPreferences?.getBaseUrl(), currentDate, Encrypt.hmacSha("YOUR_API_KEY", signatures, "HmacSHA256"), requestBody!!)
                    .compose(RxUtil.applySchedulersIo<ResponseDetailHistoryTrans>())
                    .subscribe({ dataResponse ->
                        if (index < totalData) {
                            index++
                        }
                        // The view gets the body built for this response, so it can match the
                        // result to its item.
                        mvpView?.onDetailHistoryBulk(dataResponse, requestBody!!)
                        // The next request starts only after this response arrives, so details are
                        // fetched strictly in order.
                        getDetailHistoryBulk()

                    }, { throwable ->

                        mvpView?.let { RetrofitError.handlerErrorPresenter(it, throwable) }
                    })
        } else {
            // With nothing left to request, the previous detail subscription is disposed.
            mDisposableDetail?.dispose()
        }

    }
}

/*
 * Shows the user's transaction history for a chosen date range, page by page, and lets them print,
 * share as a file or email the receipt of a transaction. The activity is the view for
 * ReportPresenter and CetakPresenter: it sends them list, detail and receipt requests and gets the
 * results back through onSuccess, onDetailHistory, onCetak, onShare, onDownload and the loading
 * callbacks. The date range and paging state (valueIdx, statusLoadMore) live in fields that the
 * buttons, the refresh and the result handlers all read and update. Each row's detail is cached as
 * text in the row's sRCL field, and onActionItem parses it into detailHistory before a print,
 * share or email request. A receipt in several parts is printed one part at a time, with
 * onCetakPrinter moving to the next part.
 */
package io.onmobile.ui.activityReport

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.Menu
import android.view.MenuItem
import android.view.View
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.onmobile.R
import io.onmobile.base.BaseActivity
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.CetakView
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.PostDetailHistory
import io.onmobile.data.model.response.ResponseSaldo
import io.onmobile.data.model.response.listTrans.RESItem
import io.onmobile.data.model.response.listTrans.ResponseListLaporanTrans
import io.onmobile.data.model.response.listTrans.detail.ResponseDetailHistoryTrans
import io.onmobile.data.model.response.listTrans.detail.SRCLHistoryItem
import io.onmobile.data.model.response.receipt.ResponseCetak
import io.onmobile.data.model.response.receipt.ResponseSendEmail
import io.onmobile.ui.activityReport.adapter.DetailHistoryAdapter
import io.onmobile.ui.activityReport.adapter.ReportAdapter
import io.onmobile.ui.generic.CetakPresenter
import io.onmobile.ui.generic.CetakPrinterView
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.ui.generic.GeneralMethod.changeFormatDate
import io.onmobile.ui.generic.GeneralMethod.checkedBluetooth
import io.onmobile.ui.generic.GeneralMethod.checkedIdModul
import io.onmobile.ui.generic.GeneralMethod.customToast
import io.onmobile.ui.generic.GeneralMethod.getCurrentDate
import io.onmobile.ui.generic.GeneralMethod.replaceUrl
import io.onmobile.util.DialogFactory
import io.onmobile.util.printer.Printer
import kotlinx.android.synthetic.main.activity_report.*
import java.io.File
import java.net.URLConnection
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject
import org.json.JSONArray

/**
 * Implements four callback interfaces, so both injected presenters report back to this one object.
 * They must be attached in initData before any request is made, and onDestroy detaches them.
 */
class ReportActivity : BaseActivity(), ReportView, CetakView, CetakPrinterView,
      SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var reportPresenter: ReportPresenter
    @Inject
    lateinit var reportAdapter: ReportAdapter

    @Inject
    lateinit var detailHistoryAdapter: DetailHistoryAdapter

    /**
     * Blocking progress dialog shared by the list-load and detail-load callbacks. It is created in
     * initData, so until then it is null and the show and dismiss callbacks do nothing.
     */
    private var mProgressDialog: Dialog? = null
    /**
     * Offset sent as the index of the next list request. It is reset to 0 for a new query and
     * raised by perPage in onSuccess when more rows remain.
     */
    private var valueIdx: Int = 0
    /**
     * End of the date range. It is parsed with the yyyy-MM-dd pattern in btnSave, so it must begin
     * with that form.
     */
    private var valueDateHingga: String = ""
    /**
     * Start of the date range, kept in the same form as valueDateHingga.
     */
    private var valueDateDari: String = ""
    /**
     * Page size sent with every list request, and also the step by which valueIdx advances.
     */
    private var perPage: Int = 10
    /**
     * While true, back moves within the screen or out of it. When false, the next back press only
     * sets it to true and shows layoutItem again.
     */
    private var statusSetting: Boolean = true
    /**
     * Whether the last page reported more rows. onBackPressed uses it to decide whether
     * btnLoadMore reappears when the user returns from the detail view.
     */
    private var statusLoadMore: Boolean = true
    /**
     * Detail of the row last parsed by onActionItem. btnCetak, btnShare and btnSendEmail read
     * refnum, mPan and subId from it, so they act on whatever row was parsed last.
     */
    private var detailHistory = ResponseDetailHistoryTrans()
    /**
     * Last file passed to the share chooser by onDownload.
     */
    private var pdfFile: File? = null

    @Inject
    lateinit var cetakPresenter: CetakPresenter
    /**
     * Receipt parts of a print in several parts, printed in order. positionPrint is the index of
     * the part now printing.
     */
    var resArrayPrint = arrayListOf<String>()
    var positionPrint = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before initData, which uses the lateinit presenters, adapters and
        // preferences.
        activityComponent()?.inject(this)
        setContentView(R.layout.activity_report)
        initData()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Saved view state is not restored.
    }

    override fun onBackPressed() {
        // Back first closes the detail view (rvContent hidden) and leaves the activity only when
        // the list is already showing.
        if (statusSetting) {
            if (rvContent.visibility == View.GONE){
                textTitleRekap.text = resources.getString(R.string.history_transaksi)
                rvContent.visibility = View.VISIBLE
                rvContentDetail.visibility = View.GONE
                layoutActionDetail.visibility = View.GONE
                // The load-more button comes back only if the last page said more rows exist.
                if (statusLoadMore){
                    btnLoadMore.visibility = View.VISIBLE
                    progressBar.visibility = View.GONE
                }else{
                    btnLoadMore.visibility = View.GONE
                    progressBar.visibility = View.GONE
                }
            }else{
                super.onBackPressed()
                finish()
            }
        }else{
            statusSetting = true
            if (layoutItem.visibility == View.GONE){
                layoutItem.visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Deletes the file last handed to the share chooser once the screen is back in front. On
        // the first resume pdfFile is null, so nothing happens.
        pdfFile?.delete()
    }

    override fun onDestroy() {
        super.onDestroy()
        reportPresenter.detachView()
        cetakPresenter.detachView()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the home (up) arrow is handled, and it acts exactly like the back button. Every
        // item is still reported as handled.
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return true
    }

    fun initData(){
        // toolbar comes from the synthetic layout import and is cast to the AppCompat Toolbar type
        // that setSupportActionBar needs.
        setSupportActionBar(toolbar as Toolbar?)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = resources.getString(R.string.history_transaksi)

        mProgressDialog = DialogFactory.progressDialog(this,true)

        // Both presenters are attached before the first request below, so their callbacks reach
        // this activity.
        reportPresenter.attachView(this)
        cetakPresenter.attachView(this)
        swipe.setOnRefreshListener(this)

        // Both ends start at today, so the first load shows only today's transactions.
        valueDateDari = getCurrentDate()
        valueDateHingga = valueDateDari

        reportAdapter.setupView(this)
        // Dates are shown as dd MMM yyyy, while the fields keep the raw form that is sent to the
        // presenter.
        etDari.setText(changeFormatDate(valueDateDari,"dd MMM yyyy"))
        etHingga.setText(changeFormatDate(valueDateHingga,"dd MMM yyyy"))
        textStartDate.setText(changeFormatDate(valueDateDari,"dd MMM yyyy"))
        textEndDate.setText(changeFormatDate(valueDateHingga,"dd MMM yyyy"))
        // Row counter. It starts at 0 and is set to the adapter size after each successful page.
        textMaxPage.setText("0")

        rvContent.setUpAsList()
        rvContent.adapter = reportAdapter
        rvContentDetail.setUpAsList()
        rvContentDetail.adapter = detailHistoryAdapter

        valueIdx = 0

        // First page: offset 0 and a null status, so onSuccess clears the list before adding rows.
        reportPresenter.getListLaporanTrans(valueDateDari, valueDateHingga, perPage.toString(), valueIdx.toString(), null)

        btnSave.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // etMaximal must be non-empty before any query runs. Its text is not sent; the
                // request uses perPage.
                if (etMaximal.text.toString()==""){
                    etMaximal.error = "Required"
                }else{
                    valueIdx = 10

                    textStartDate.setText(changeFormatDate(valueDateDari,"dd MMM yyyy"))
                    textEndDate.setText(changeFormatDate(valueDateHingga,"dd MMM yyyy"))

                    // SimpleDateFormat.parse reads only the leading yyyy-MM-dd part, so the full
                    // timestamps written by the pickers also parse. Text that cannot be parsed
                    // throws ParseException here.
                    val date1 = SimpleDateFormat("yyyy-MM-dd").parse(valueDateDari)
                    val date2 = SimpleDateFormat("yyyy-MM-dd").parse(valueDateHingga)

                    // An end date before the start date is refused with a toast. A start and end
                    // on the same day pass.
                    if (date2.before(date1)){
                        customToast(this@ReportActivity, "Tanggal awal lebih besar dari tanggal akhir", 1, "error")
                    }else{
                        // A new range always starts again from offset 0.
                        valueIdx = 0
                        reportPresenter.getListLaporanTrans(valueDateDari, valueDateHingga, perPage.toString(), valueIdx.toString(), null)
                    }
                }
            }
        })

        etDari.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                showDateDari()
            }
        })

        etHingga.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                showDateHingga()
            }
        })

        btnLoadMore.setOnClickListener(object : View.OnClickListener{
            override fun onClick(view: View?) {
                // Sends the current offset with status "loadmore", so onSuccess appends the page
                // instead of replacing the list.
                reportPresenter.getListLaporanTrans(valueDateDari, valueDateHingga, perPage.toString(), valueIdx.toString(), "loadmore")
            }
        })

        // Tapping a row does nothing. Row actions are handled in onActionItem.
        reportAdapter.setOnItemClickListener(BaseAdapterItemReyclerView.OnItemClickListener { _, _ -> })

        btnCetak.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                // Printing needs checkedBluetooth to pass and a default printer to be chosen.
                // Without a printer a toast is shown and no request is sent.
                if (checkedBluetooth(this@ReportActivity)){
                    if (preferences.defaultPrinter != null){
                        var idPel = getIdPel()
                        // mPan is mapped through checkedIdModul only when it is present. A null
                        // mPan sends null as that argument.
                        cetakPresenter.cetakStruk(detailHistory.refnum, idPel, detailHistory.mPan?.let { checkedIdModul(it) },null)
                    }else{
                        customToast(this@ReportActivity, "Default Printer Belum Dipilih", 1, "error")
                    }
                }
            }
        })

        btnShare.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                var idPel = getIdPel()
                cetakPresenter.sharePdf(detailHistory.refnum,idPel,detailHistory.mPan?.let { checkedIdModul(it) })
            }
        })

        btnSendEmail.setOnClickListener(object : View.OnClickListener{
            override fun onClick(v: View?) {
                var idPel = getIdPel()
                cetakPresenter.sendEmail(detailHistory.refnum,idPel,detailHistory.mPan?.let { checkedIdModul(it) },this@ReportActivity)
            }
        })

    }

    /**
     * Builds the customer id for receipt requests from the caption and data pairs in
     * detailHistoryAdapter. The captions searched depend on detailHistory.mPan, and a later
     * matching row overwrites an earlier one.
     */
    private fun getIdPel(): String {
        var idPel = ""
        for (i in 0 until detailHistoryAdapter.data.size) {
            if (detailHistoryAdapter.data[i].cAPTION!=null){
                if (detailHistory.mPan == "99504"){
                    if (detailHistoryAdapter.data[i].cAPTION!!.contains("No Registrasi",true)){
                        idPel = detailHistoryAdapter.data[i].dATA.toString()
                    }
                }else if (detailHistory.mPan == "85000"){
                    if (detailHistoryAdapter.data[i].cAPTION!!.contains("NOP",true)){
                        idPel = detailHistoryAdapter.data[i].dATA.toString()
                    }else if (detailHistoryAdapter.data[i].cAPTION!!.contains("TAHUN",true)){
                        val tahun = detailHistoryAdapter.data[i].dATA
                        if (tahun != "-" && tahun != "" && tahun != null){
                            idPel += tahun
                        }
                    }
                }else{
                    if (detailHistoryAdapter.data[i].cAPTION!!.contains("No HP",true) ||
                            detailHistoryAdapter.data[i].cAPTION!!.contains("Id Pelanggan",true) ||
                            detailHistoryAdapter.data[i].cAPTION!!.contains("ID Input",true) ||
                            detailHistoryAdapter.data[i].cAPTION!!.contains("ID Donatur",true) ||
                            detailHistoryAdapter.data[i].cAPTION!!.contains("No Pelanggan",true) ||
                            detailHistoryAdapter.data[i].cAPTION!!.contains("No Registrasi",true) ||
                            detailHistoryAdapter.data[i].cAPTION!!.contains("Nomor Pembayaran",true) ||
                            detailHistoryAdapter.data[i].cAPTION!!.contains("No Tujuan",true)){
                        // For an ID Input caption only the text before the first slash is kept:
                        // "555/01" gives "555", and a value with no slash is kept whole.
                        if (detailHistoryAdapter.data[i].cAPTION!!.contains("ID Input",true)){
                            idPel = ""
                            try {
                                idPel = detailHistoryAdapter.data[i].dATA.toString().split("/")[0]
                            }catch (e:Exception){}
                        }else{
                            idPel = detailHistoryAdapter.data[i].dATA.toString()
                        }
                    }
                }
            }
        }

        // A non-empty subId on the detail overrides everything found in the rows.
        idPel = if (detailHistory.subId != null && detailHistory.subId != ""){
            detailHistory.subId.toString()
        }else {
            idPel
        }

        return idPel
    }

    /**
     * Same caption search as getIdPel, but it runs over the list passed in and also matches "ID
     * Tujuan". mPan and subId still come from the detailHistory field, so onActionItem must set
     * detailHistory before calling this.
     */
    private fun getIdPelNew(dataRes : ArrayList<SRCLHistoryItem>): String {
        var idPel = ""
        for (i in 0 until dataRes.size) {
            if (dataRes[i].cAPTION!=null){
                if (detailHistory.mPan == "99504"){
                    if (dataRes[i].cAPTION!!.contains("No Registrasi",true)){
                        idPel = dataRes[i].dATA.toString()
                    }
                }else if (detailHistory.mPan == "85000"){
                    if (dataRes[i].cAPTION!!.contains("NOP",true)){
                        idPel = dataRes[i].dATA.toString()
                    }else if (dataRes[i].cAPTION!!.contains("TAHUN",true)){
                        val tahun = dataRes[i].dATA
                        if (tahun != "-" && tahun != "" && tahun != null){
                            idPel += tahun
                        }
                    }
                }else{
                    if (dataRes[i].cAPTION!!.contains("No HP",true) ||
                        dataRes[i].cAPTION!!.contains("Id Pelanggan",true) ||
                        dataRes[i].cAPTION!!.contains("ID Input",true) ||
                        dataRes[i].cAPTION!!.contains("ID Donatur",true) ||
                        dataRes[i].cAPTION!!.contains("No Pelanggan",true) ||
                        dataRes[i].cAPTION!!.contains("No Registrasi",true) ||
                        dataRes[i].cAPTION!!.contains("Nomor Pembayaran",true) ||
                        dataRes[i].cAPTION!!.contains("No Tujuan",true) ||
                        dataRes[i].cAPTION!!.contains("ID Tujuan",true)){
                        if (dataRes[i].cAPTION!!.contains("ID Input",true)){
                            idPel = ""
                            try {
                                idPel = dataRes[i].dATA.toString().split("/")[0]
                            }catch (e:Exception){}
                        }else{
                            idPel = dataRes[i].dATA.toString()
                        }
                    }
                }
            }
        }

        idPel = if (detailHistory.subId != null && detailHistory.subId != ""){
            detailHistory.subId.toString()
        }else {
            idPel
        }

        return idPel
    }

    override fun onRefresh() {
        // Pull-to-refresh reloads from offset 0 only while the list is showing. In the detail view
        // it just stops the spinner.
        if (rvContent.visibility !=View.GONE){
            valueIdx = 0
            reportPresenter.getListLaporanTrans(valueDateDari, valueDateHingga, perPage.toString(), valueIdx.toString(), null)
        }else{
            swipe.isRefreshing = false
        }
    }
    
    override fun onSuccess(data: ResponseListLaporanTrans, dataItem: ArrayList<RESItem>?, status: String?) {
        // A non-null errorCode is reported from errorMessage before rC is checked.
        if (data.errorCode != null){
            DialogFactory.createGenericErrorDialog(this, data.errorMessage?.indonesian).show()
        }else{
            // rC "0000" is success and "0011" opens the session dialog. Any other code shows rCM
            // in an error dialog.
            if (data.rC == "0000"){
                layoutActionDetail.visibility = View.GONE
                // status is null for a fresh query and "loadmore" for a following page. Only a
                // fresh query clears the old rows.
                if (status == null){
                    reportAdapter.clear()
                }
                if (dataItem!==null){
                    statusSetting = true
                    // An empty page hides the load-more controls and shows layoutNoData. On a
                    // fresh query the list was already cleared above.
                    if (dataItem.isEmpty()) {
                        btnLoadMore.visibility = View.GONE
                        progressBar.visibility = View.GONE
                        layoutNoData.visibility = View.VISIBLE
                    } else {
                        // More rows exist when IDX is below TOT-1 and MAX+IDX is below TOT. With
                        // IDX 0, MAX 10 and TOT 25, both hold and valueIdx moves from 0 to 10.
                        // With IDX 20, MAX 10 and TOT 25, the second check fails and load-more is
                        // hidden. The !! and toInt calls throw if a field is missing or not
                        // numeric.
                        if (data.iDX!!.toInt()<data.tOT!!.toInt()-1 && data.mAX!!.toInt() + data.iDX!!.toInt() < data.tOT!!.toInt()){
                            statusLoadMore = true
                            valueIdx = valueIdx+perPage
                            btnLoadMore.visibility = View.VISIBLE
                            progressBar.visibility = View.GONE
                        }else{
                            statusLoadMore = false
                            btnLoadMore.visibility = View.GONE
                            progressBar.visibility = View.GONE
                        }
                        layoutNoData.visibility = View.GONE
                        reportAdapter.addAll(dataItem)
                        textMaxPage.text = reportAdapter.data.size.toString()
                    }
                }
            }else if (data.rC == "0011"){
                DialogFactory.createGenericSessionDialog(this@ReportActivity, resources.getString(io.onmobile.R.string.session_habis),preferences).show()
            }else{
                DialogFactory.createGenericErrorDialog(this, data.rCM).show()
            }
        }
    }

    /**
     * Stores a fetched detail on its list row. The first row with the same code and ref whose tYPE
     * is not "C" gets the result in sRCL, and only that row is redrawn.
     */
    override fun onDetailHistory(data: ResponseDetailHistoryTrans,dataItem: ArrayList<SRCLHistoryItem>?, postData: PostDetailHistory?) {
        if (data.rC =="0000"){
            for (i in 0 until reportAdapter.data.size){
                if (reportAdapter.data[i].cODE == data.mPan){
                    if (reportAdapter.data[i].rEF == data.refnum){
                        if (reportAdapter.data[i].tYPE != "C"){
                            // data.toString() is the text that onActionItem later passes to
                            // convertJsonToModel, so the two must stay in step.
                            reportAdapter.data[i].sRCL = data.toString()
                            reportAdapter.notifyItemChanged(i)
                            break
                        }
                    }
                }
            }
        }else if (data.rCM!=null){
            for (i in 0 until reportAdapter.data.size){
                if (reportAdapter.data[i].cODE == data.mPan){
                    if (reportAdapter.data[i].rEF == data.refnum){
                        if (reportAdapter.data[i].tYPE != "C"){
                            // An error reply is stored as "ERRORDATA" followed by rCM.
                            // onActionItem skips rows that hold this marker.
                            reportAdapter.data[i].sRCL = "ERRORDATA".plus(data.rCM)
                            reportAdapter.notifyItemChanged(i)
                            break
                        }
                    }
                }
            }
        }else{
            for (i in 0 until reportAdapter.data.size){
                // The elvis operator binds tighter than ==, so a reply without mPan or refnum is
                // matched using the values that were posted.
                if (reportAdapter.data[i].cODE == data.mPan ?: postData?.mPan){
                    if (reportAdapter.data[i].rEF == data.refnum ?: postData?.refnum){
                        if (reportAdapter.data[i].tYPE != "C"){
                            reportAdapter.data[i].sRCL = "ERRORDATARESPONSE TIDAK SESUAI"
                            reportAdapter.notifyItemChanged(i)
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Runs a row action for the item at position. status selects "refresh", "cetak", "share" or
     * "email", and any other value only parses the row. Any exception, such as a bad position or
     * malformed JSON, is printed and swallowed.
     */
    override fun onActionItem(position: Int, status: String?) {
        try {
            val resDetailHistory = arrayListOf<SRCLHistoryItem>()
            var loaded = false
            // Only a row whose SRCL holds fetched detail is parsed. Null, "[]", an "ERRORDATA..."
            // marker or the "REFRESH" placeholder leaves resDetailHistory empty, and print, share
            // and email then do nothing for that row.
            if (reportAdapter.data[position].sRCL != null && reportAdapter.data[position].sRCL != "[]" && !reportAdapter.data[position].sRCL.toString().contains("ERRORDATA",true) && !reportAdapter.data[position].sRCL.toString().contains("REFRESH",true)){
                // If convertJsonToModel returns null, loaded stays false and detailHistory keeps
                // its earlier value, so the print, share and email branches are skipped.
                ResponseDetailHistoryTrans().convertJsonToModel(reportAdapter.data[position].sRCL!!)?.let {
                    detailHistory = it
                    loaded = true
                }

                // The detail carries its own sRCL, a JSON array of objects with optional DATA and
                // CAPTION. Null or blank values become empty strings.
                if (detailHistory.sRCL!= null && detailHistory.sRCL != "[]" && !detailHistory.sRCL.toString().contains("ERRORDATA",true)){
                    val srcl = JSONArray(detailHistory.sRCL.toString())

                    for (i in 0 until srcl.length()){
                        val objElement = srcl.getJSONObject(i)
                        var dataa = ""
                        if (!objElement.isNull("DATA")){
                            val dat = objElement.getString("DATA")
                            if (dat.trim().isNotEmpty())
                                dataa = objElement.getString("DATA")
                        }
                        var caption = ""
                        if (!objElement.isNull("CAPTION")){
                            val dat = objElement.getString("CAPTION")
                            if (dat.trim().isNotEmpty())
                                caption = objElement.getString("CAPTION")
                        }

                        resDetailHistory.add(SRCLHistoryItem(dataa,caption))
                    }
                }
            }

            System.out.println("onaction_data_cuyyyy")
            when (status) {
                "refresh" -> {
                    // The REFRESH placeholder stays in sRCL until a detail callback replaces it
                    // with the new detail or an ERRORDATA marker.
                    reportAdapter.data[position].sRCL = "REFRESH"
                    reportAdapter.notifyItemChanged(position)
                    reportPresenter.getDetailHistory(reportAdapter.data[position].cODE, reportAdapter.data[position].rEF)
                    System.out.println("refresh_data_cuyyyy")
                }
                "cetak" -> if (loaded) {
                    // Printing from a row takes the id from getIdPelNew over the rows just parsed,
                    // while btnCetak uses getIdPel.
                    if (checkedBluetooth(this)) {
                        if (preferences.defaultPrinter != null){
                            var idPel = getIdPelNew(resDetailHistory)
                            cetakPresenter.cetakStruk(detailHistory.refnum, idPel, detailHistory.mPan?.let { checkedIdModul(it) },null)
                        }else{
                            customToast(this, "Default Printer Belum Dipilih", 1, "error")
                        }
                    }
                }
                "share" -> if (loaded) {
                    var idPel = getIdPelNew(resDetailHistory)
                    cetakPresenter.sharePdf(detailHistory.refnum,idPel,detailHistory.mPan?.let { checkedIdModul(it) })
                }
                "email" -> if (loaded) {
                    var idPel = getIdPelNew(resDetailHistory)
                    cetakPresenter.sendEmail(detailHistory.refnum,idPel,detailHistory.mPan?.let { checkedIdModul(it) },this)
                }
                else -> {

                }
            }

        }catch (e:Exception){
            System.out.println(e.message)
            System.out.println("onaction_data_error")
        }

    }

    /**
     * Handles the reply the same way as onDetailHistory, with the same row matching and sRCL
     * markers, but without an item list.
     */
    override fun onDetailHistoryBulk(data: ResponseDetailHistoryTrans, postData: PostDetailHistory?) {
        if (data.rC =="0000"){
            for (i in 0 until reportAdapter.data.size){
                if (reportAdapter.data[i].cODE == data.mPan){
                    if (reportAdapter.data[i].rEF == data.refnum){
                        if (reportAdapter.data[i].tYPE != "C"){
                            reportAdapter.data[i].sRCL = data.toString()
                            reportAdapter.notifyItemChanged(i)
                            break
                        }
                    }
                }
            }
        }else if (data.rCM!=null){
            for (i in 0 until reportAdapter.data.size){
                if (reportAdapter.data[i].cODE == data.mPan){
                    if (reportAdapter.data[i].rEF == data.refnum){
                        if (reportAdapter.data[i].tYPE != "C"){
                            reportAdapter.data[i].sRCL = "ERRORDATA".plus(data.rCM)
                            reportAdapter.notifyItemChanged(i)
                            break
                        }
                    }
                }
            }
        }else{
            for (i in 0 until reportAdapter.data.size){
                if (reportAdapter.data[i].cODE == data.mPan?: postData?.mPan){
                    if (reportAdapter.data[i].rEF == data.refnum?: postData?.refnum){
                        if (reportAdapter.data[i].tYPE != "C"){
                            reportAdapter.data[i].sRCL = "ERRORDATARESPONSE TIDAK SESUAI"
                            reportAdapter.notifyItemChanged(i)
                            break
                        }
                    }
                }
            }
        }
    }

    /**
     * Result of sendEmail. It handles errorCode, "0000" and "0011" as the other callbacks do, and
     * shows a toast on success.
     */
    override fun onSendEmail(data: ResponseSendEmail) {
        if (data.errorCode !=null){
            DialogFactory.createGenericErrorDialog(this, data.errorMessage?.indonesian).show()
        }else{
            if (data.rC == "0000"){
                customToast(this, "Email berhasil dikirim", 1, null)
            }else if (data.rC == "0011"){
                DialogFactory.createGenericSessionDialog(this@ReportActivity, resources?.getString(io.onmobile.R.string.session_habis).toString(),preferences).show()
            }else{
                DialogFactory.createGenericErrorDialog(this, data.rCM).show()
            }
        }
    }

    override fun onCetak(data: ResponseCetak) {
        if (data.errorCode !=null){
            DialogFactory.createGenericErrorDialog(this, data.errorMessage?.indonesian).show()
        }else{
            if (data.rC == "0000"){
                // A single rES string is printed in one call. Otherwise the resArray parts are
                // copied, the first is printed, and onCetakPrinter prints the rest.
                if (data.rES != null) {
                    Printer.cetakStruk(this, data.rES!!, preferences.nameBank?.nameBank,
                        preferences
                    )
                }else{
                    data.resArray?.let {
                        // The index and the list are reset so an earlier print job in several
                        // parts cannot continue into this one.
                        positionPrint = 0
                        resArrayPrint.clear()
                        resArrayPrint.addAll(it)
                        Printer.cetakStrukes(this, resArrayPrint[positionPrint],
                            preferences.nameBank?.nameBank, preferences, this )
                    }
                }
            }else if (data.rC == "0011"){
                DialogFactory.createGenericSessionDialog(this@ReportActivity, resources.getString(io.onmobile.R.string.session_habis),preferences).show()
            }else{
                DialogFactory.createGenericErrorDialog(this, data.rCM).show()
            }
        }
    }

    override fun onCetakPrinter() {
        try {
            // Prints the next receipt part once the previous one is done.
            runOnUiThread {
                // With three parts, the calls after parts 0 and 1 print parts 1 and 2. The call
                // after part 2 moves positionPrint to 3 and prints nothing.
                positionPrint++
                if (positionPrint < resArrayPrint.size) {
                    Printer.cetakStrukes(this, resArrayPrint[positionPrint],
                        preferences.nameBank?.nameBank, preferences, this)
                }
            }
        }catch (e:Exception){
            System.out.println(e.message)
        }
    }

    override fun onShare(data: ResponseSaldo) {
        if (data.errorCode !=null){
            DialogFactory.createGenericErrorDialog(this, data.errorMessage?.indonesian).show()
        }else{
            if (data.rC == "0000"){
                cetakPresenter.onDownload(this, "http://".plus(replaceUrl(data.receiptLink.toString())), "History-transaksi-".plus(GeneralMethod.getCurrentDatex()))
            }else if (data.rC == "0011"){
                DialogFactory.createGenericSessionDialog(this@ReportActivity, resources.getString(io.onmobile.R.string.session_habis),preferences).show()
            }else{
                DialogFactory.createGenericErrorDialog(this, data.rCM).show()
            }
        }
    }

    override fun onDownload(filePath: String) {
        var intent: Intent
        try {
            // The path is kept in pdfFile so that onResume can delete the file after the chooser
            // returns.
            pdfFile = File(filePath)
            intent = Intent(Intent.ACTION_SEND)
            // The MIME type is guessed from the file extension. An unknown extension gives null.
            intent.type = URLConnection.guessContentTypeFromName(filePath)
            val pdfUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                FileProvider.getUriForFile(this, "io.onmobile.provider", pdfFile!!)
            else
                Uri.fromFile(pdfFile)
            println("file_path_nya_cuy: $filePath")

            intent.putExtra(Intent.EXTRA_STREAM, pdfUri)
            startActivity(Intent.createChooser(intent, "Share File"))
        } catch (e: Exception) {
            // Any failure, such as a path the provider does not cover, is only logged.
            Log.e("PLN", e.message.toString())
        }
    }

    /**
     * Lets the user pick the start date. The choice replaces valueDateDari, but no list is loaded
     * until btnSave is pressed.
     */
    private fun showDateDari() {
        val c = Calendar.getInstance()
        val year: Int = c[Calendar.YEAR]
        val month: Int = c[Calendar.MONTH]
        val day: Int = c[Calendar.DAY_OF_MONTH]
        DatePickerDialog(this, R.style.DialogTheme, DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
                val newDate: Calendar = Calendar.getInstance()
                // Calendar.set(year, month, day) keeps the current time of day. monthOfYear is
                // 0-based, like Calendar.MONTH.
                newDate[year, monthOfYear] = dayOfMonth
                // The stored string starts with yyyy-MM-dd, which is the part btnSave parses.
                val dateFormat1 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSz")
                val date1 = dateFormat1.format(newDate.time)
                valueDateDari = date1

                etDari.setText(changeFormatDate(valueDateDari,"dd MMM yyyy"))

            }, year, month, day
        ).apply {
            // The allowed range runs from one year back up to the moment c was taken.
            var calendar = Calendar.getInstance()
            calendar.add(Calendar.YEAR, -1)
            datePicker.minDate = calendar.timeInMillis
            datePicker.maxDate = c.timeInMillis
        }.show()
    }

    /**
     * Same picker and limits as showDateDari, but it writes valueDateHingga and etHingga.
     */
    private fun showDateHingga() {
        val today = getCurrentDate()
        val c = Calendar.getInstance()
        val year: Int = c.get(Calendar.YEAR)
        val month: Int = c.get(Calendar.MONTH)
        val day: Int = c.get(Calendar.DAY_OF_MONTH)
        DatePickerDialog(
            this, R.style.DialogTheme,
            { _, year, monthOfYear, dayOfMonth ->
                val newDate: Calendar = Calendar.getInstance()
                newDate[year, monthOfYear] = dayOfMonth
                val dateFormat1 = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSz")
                val date1 = dateFormat1.format(newDate.time)
                valueDateHingga = date1

                etHingga.setText(changeFormatDate(valueDateHingga,"dd MMM yyyy"))
            }, year, month, day
        ).apply {
            var calendar = Calendar.getInstance()
            calendar.add(Calendar.YEAR, -1)
            datePicker.minDate = calendar.timeInMillis
            datePicker.maxDate = c.timeInMillis
        }.show()
    }

    /**
     * Shows the progressBar below the list while a load-more page is fetched. Like the other
     * loading callbacks, it does nothing once the activity is finishing.
     */
    override fun onLoadingLoadMore() {
        if (!isFinishing){
            if (progressBar !=null){
                if (progressBar.visibility == View.GONE){
                    progressBar.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun onDismissLoadingLoadMore() {
        if (!isFinishing){
            if (progressBar !=null){
                if (progressBar.visibility == View.VISIBLE){
                    progressBar.visibility = View.GONE
                }
            }
        }
    }

    /**
     * mProgressDialog is shared with onLoadingDetail and onDismissLoadingDetail. The isShowing
     * checks make repeated show or dismiss calls harmless.
     */
    override fun onDismissLoading() {
        if (!isFinishing){
            if (mProgressDialog != null) {
                if (mProgressDialog!!.isShowing) {
                    mProgressDialog!!.dismiss()
                }
            }
        }
    }

    override fun onShowLoading() {
        if (!isFinishing){
            if (mProgressDialog != null) {
                if (!mProgressDialog!!.isShowing) {
                    mProgressDialog!!.show()
                }
            }
        }
    }

    /**
     * The swipe loading hides layoutItem while refreshing and shows it again when the spinner
     * stops.
     */
    override fun onDismissLoadings() {
        if (!isFinishing){
            if (swipe !=null){
                if (swipe.isRefreshing){
                    layoutItem.visibility = View.VISIBLE
                    swipe.isRefreshing = false
                }
            }
        }
    }

    override fun onShowLoadings() {
        if (!isFinishing){
            if (swipe !=null){
                if (!swipe.isRefreshing){
                    layoutItem.visibility = View.GONE
                    swipe.isRefreshing = true
                }
            }
        }
    }
    override fun onLoadingDetail() {
        if (!isFinishing){
            if (mProgressDialog != null) {
                if (!mProgressDialog!!.isShowing) {
                    mProgressDialog!!.show()
                }
            }
        }
    }

    override fun onDismissLoadingDetail() {
        if (!isFinishing){
            if (mProgressDialog != null) {
                if (mProgressDialog!!.isShowing) {
                    mProgressDialog!!.dismiss()
                }
            }
        }
    }

    /**
     * A message of "0011" is treated as an expired session. Anything else, including null, goes to
     * the generic error dialog.
     */
    override fun onFailed(message: String?) {
        if (!isFinishing){
            if (message == "0011"){
                DialogFactory.createGenericSessionDialog(this@ReportActivity, resources.getString(io.onmobile.R.string.session_habis), preferences).show()
            }else{
                DialogFactory.createGenericErrorDialog(this@ReportActivity, message).show()
            }
        }
    }

    /**
     * Returns true without inflating a menu, so only the up arrow appears in the toolbar.
     */
    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        return true
    }

}

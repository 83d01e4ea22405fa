/*
 * Shows a monthly transaction report: the user picks a module, a month and a year, and the check
 * button asks the injected presenter for either one module's report or a report per module when
 * "all" is chosen. The presenter answers through the ReportView callbacks here, which toggle the
 * report, list and no-data views. The selected modulId and modulName, and the last single-module
 * response in responseDailyMonthly, are shared by the email, print, detail and PDF handlers.
 * Injection in onCreate must come before initData in onActivityCreated, which attaches the view
 * before any presenter call; onDestroyView detaches it. Report PDFs arrive base64-encoded in the
 * response's O field and are decoded into Downloads and opened.
 */
package io.onmobile.ui.activityDailyReport.fragment

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider

import io.onmobile.R
import io.onmobile.base.BaseFragment
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.dataLocal.caching.MonthlyReport
import io.onmobile.data.model.response.receipt.ListModulItem
import io.onmobile.data.model.response.receipt.ResponseCetak
import io.onmobile.data.model.response.receipt.ResponseModul
import io.onmobile.data.model.response.receipt.ResponseSendEmail
import io.onmobile.data.model.response.report.ResponseReport
import io.onmobile.data.model.response.report.monthly.Summarymonthlyreport
import io.onmobile.ui.activityDailyReport.ReportView
import io.onmobile.ui.activityDailyReport.adapter.DailyAllAdapter
import io.onmobile.ui.activityDailyReport.adapter.MonthlyAdapter
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.DialogFactory
import io.onmobile.util.printer.Printer

import kotlinx.android.synthetic.main.fragment_monthly.*
import kotlinx.android.synthetic.main.fragment_monthly.view.*

import java.io.File
import java.io.IOException
import java.util.ArrayList

import javax.inject.Inject

/**
 * Implements both ReportView.Monthly and ReportView.Daily, and passes itself to both adapters
 * through setReportView, so presenter results and per-row actions from the "all" list come back to
 * this fragment.
 */
class MonthlyFragment : BaseFragment(), ReportView.Monthly, ReportView.Daily {

    @Inject
    lateinit var monthlyPresenter: MonthlyPresenter

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var monthlyAdapter: MonthlyAdapter

    @Inject
    lateinit var dailyAllAdapter: DailyAllAdapter

    /**
     * Created in initData, so it is null before then; the loading callbacks check for null before
     * touching it.
     */
    private var mProgressDialog: Dialog? = null

    /**
     * Read from the "status" argument in onAttach. When non-null, it is a module id to preselect
     * through checkStatusItem, and getDataLocal then skips restoring the cached selection.
     */
    private var status: String? = null

    /**
     * Null means no module is chosen yet, and btnCek refuses to request. The value "all" sends the
     * request through requestLaporanMultiple with the whole dataModul list instead of a
     * single-module inquiry.
     */
    private var modulId: String? = null
    private var modulName: String? = null

    /**
     * Declared val and only cleared and refilled, so the same list object handed to
     * dailyAllAdapter in initData is the one later updated by onModul and getDataLocal.
     */
    private val dataModul = arrayListOf<ListModulItem>()

    private var monthlyItem = arrayListOf<Summarymonthlyreport>()

    private var responseDailyMonthly: ResponseReport = ResponseReport()
    private var pdfFile: File? = null
    override fun getLayout(): Int = R.layout.fragment_monthly

    /**
     * The bundle is written by newInstance. A missing or null "status" leaves the field null.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let {
            it.getString("status")?.let {
                status = it
            }
        }
    }

    /**
     * The lateinit fields are injected here, which must happen before initData reads them in
     * onActivityCreated.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponent()?.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
    }

    /**
     * Attaches the presenter before getDataLocal, because getDataLocal may call
     * monthlyPresenter.getModul, whose answer arrives in onModul. The synthetic view lookups used
     * below need the fragment view, which exists by onActivityCreated.
     */
    private fun initData() {
        mProgressDialog = DialogFactory.progressDialog(mActivity!!, true)
        monthlyPresenter.attachView(this)
        getDataLocal()

        monthlyAdapter.apply {
            setReportView(this@MonthlyFragment)
        }

        dailyAllAdapter.apply {
            setReportView(this@MonthlyFragment)
            setDataModul(dataModul)
            preferences.detailProfile?.let { setDataProfile(it) }
        }

        // rvContent shows the single-module report through monthlyAdapter, and rvContentAll shows
        // the per-module results of an "all" request.
        requireView().rvContent.apply {
            setUpAsList()
            setAdapter(monthlyAdapter)
        }

        requireView().rvContentAll.apply {
            setUpAsList()
            setAdapter(dailyAllAdapter)
        }

        // Before modules are loaded, a tap on the module picker does nothing.
        layoutSpinnerModul.setOnClickListener {
            if (dataModul.isNotEmpty()) showModul()
        }

        layoutSpinnerBulan.setOnClickListener { showDialogMonths() }
        layoutSpinnerTahun.setOnClickListener { showDialogYears() }

        // Checks run in order: module, then month, then year. "Pilih" is the placeholder text
        // written by getDataLocal and checkStatusItem. The period is built as year-month, so year
        // text Y with month "Maret" gives "Y-03".
        btnCek.setOnClickListener {
            when {
                modulId == null -> GeneralMethod.customToast(mActivity!!, "Pilih modul terlebih dahulu", 1, "error")
                textBulan.text == "Pilih" -> GeneralMethod.customToast(mActivity!!, "Pilih bulan terlebih dahulu", 1, "error")
                textTahun.text == "Pilih" -> GeneralMethod.customToast(mActivity!!, "Pilih tahun terlebih dahulu", 1, "error")
                else -> {
                    // Only the single-module path strips all whitespace from the id, so " A B "
                    // becomes "AB". The multi path passes dataModul unchanged.
                    if (modulId == "all") monthlyPresenter.requestLaporanMultiple(dataModul, "${textTahun.text}-${monthToNumber(textBulan.text.toString())}")
                    else monthlyPresenter.inquiryTransReport(modulId.toString().trim().replace("\\s".toRegex(), ""), "${textTahun.text}-${monthToNumber(textBulan.text.toString())}")

                    // The selection is cached as soon as the request is sent, whatever its
                    // outcome, so getDataLocal can restore it the next time the screen opens
                    // without a status.
                    preferences.saveCacheMonthlyReport(MonthlyReport(modulId.toString(), modulName.toString(), textBulan.text.toString(), textTahun.text.toString()))
                }
            }
        }

        // Email and print both use the trimmed date and module of the last single-module report,
        // not the current picker values.
        btnEmail.setOnClickListener {
            monthlyPresenter.sendEmail(responseDailyMonthly.I?.dATE?.trim(), responseDailyMonthly.I?.mODULE?.trim(), mActivity)
        }

        // Printing needs checkedBluetooth to return true and a saved default printer; with no
        // default printer, a toast is shown instead of a request.
        btnCetak.setOnClickListener {
            if (GeneralMethod.checkedBluetooth(mActivity!!)) {
                preferences.defaultPrinter?.let {
                    monthlyPresenter.cetakStruk(responseDailyMonthly.I?.dATE?.trim(), responseDailyMonthly.I?.mODULE?.trim())
                } ?: kotlin.run { GeneralMethod.customToast(mActivity!!, "Default Printer Belum Dipilih", 1, "error") }
            }
        }

        // Kotlin's toString on a null value yields the text "null", so the module and date passed
        // here are strings even before any report has loaded.
        btnDetail?.setOnClickListener {
            monthlyPresenter.requestLaporan((responseDailyMonthly.I?.mODULE).toString().trim().replace("\\s".toRegex(), ""), (responseDailyMonthly.I?.dATE ?: null).toString(), mActivity)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        monthlyPresenter.detachView()
    }

    /**
     * Acts only while the host activity exists and is not finishing, and only when the dialog is
     * actually showing.
     */
    override fun onDismissLoading() {
        if (mActivity != null && !mActivity!!.isFinishing) {
            if (mProgressDialog != null && mProgressDialog!!.isShowing) {
                if (mProgressDialog != null) mProgressDialog!!.dismiss()
            }
        }
    }

    /**
     * Mirrors onDismissLoading: it shows the dialog only when the activity is live and the dialog
     * is not already showing.
     */
    override fun onShowLoading() {
        if (mActivity != null && !mActivity!!.isFinishing) {
            if (mProgressDialog != null && !mProgressDialog!!.isShowing) {
                if (mProgressDialog != null) mProgressDialog!!.show()
            }
        }
    }

    /**
     * A message equal to "0011" opens the session dialog. Any other message, including null, goes
     * to the generic error dialog.
     */
    override fun onFailed(message: String?) {
        if (mActivity != null && !mActivity!!.isFinishing) {
            if (message == "0011") DialogFactory.createGenericSessionDialog(mActivity, resources.getString(R.string.session_habis), preferences).show()
            else DialogFactory.createGenericErrorDialog(mActivity!!, message).show()
        }
    }

    /**
     * A non-null errorCode wins over rC, and its Indonesian message is shown. On rC "0000" the
     * module list is replaced and checkStatusItem reapplies any preselection; listModul must be
     * non-null there, because the !! throws otherwise.
     */
    override fun onModul(data: ResponseModul) {
        data.errorCode?.let {
            DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()
        } ?: run {
            when {
                data.rC == "0000" -> {
                    dataModul.clear()
                    dataModul.addAll(data.listModul!!)
                    checkStatusItem()
                }
                data.rC == "0011" -> DialogFactory.createGenericSessionDialog(mActivity, resources.getString(R.string.session_habis), preferences).show()
                else -> DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
            }
        }
    }

    override fun onDailyReport(data: ResponseReport) {

    }

    /**
     * Same errorCode and rC precedence as onModul. On success, a tTrx of "0" shows the no-data
     * layout; otherwise it fills the report header. In both cases monthlyAdapter is reset to a
     * one-element list holding this response.
     */
    override fun onMonthlyReport(data: ResponseReport) {
        data.errorCode?.let {
            DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()
        } ?: run {
            when {
                data.rC == "0000" -> {
                    responseDailyMonthly = data

                    GeneralMethod.customToast(mActivity!!, "Get Transaksi Sukses", 1, null)

                    if (data.D?.tTrx == "0") {
                        requireView().layoutNoData.visibility = View.VISIBLE
                        requireView().btnViewPdf.visibility = View.GONE
                        requireView().layoutReport.visibility = View.GONE
                        requireView().btnDetail.visibility = View.GONE
                        requireView().rvContentAll.visibility = View.GONE
                    } else {
                        requireView().layoutNoData.visibility = View.GONE
                        requireView().layoutReport.visibility = View.VISIBLE
                        requireView().rvContentAll.visibility = View.GONE
                        requireView().btnEmail.visibility = View.VISIBLE
                        requireView().btnCetak.visibility = View.VISIBLE
                        // The detail button is shown and re-enabled only for a single module,
                        // which undoes the disabling done in onDetailLaporan after an earlier
                        // detail request.
                        if (modulId != "all") {
                            requireView().btnDetail.visibility = View.VISIBLE
                            requireView().btnDetail.isEnabled = true
                        }
                        // Converts the response date from yyyy-MM to MM-yyyy for display.
                        data.I?.dATE?.let { s ->
                            textDate.text = "Bulan : ${GeneralMethod.changeFormatDates("yyyy-MM", s, "MM-yyyy")}"
                        }

                        textTitleRekap.text = "Laporan Transaksi Bulanan"
                        textProduct.text = modulName
                        textUsername.text = data.I?.uID?.trim()

                        val detailProfile = preferences.detailProfile

                        textNama.text = detailProfile?.uNAME
                        textAlamat.text = detailProfile?.aDDRESS
                    }

                    monthlyItem.clear()
                    val list = arrayListOf<ResponseReport>()
                    list.add(data)
                    monthlyAdapter.clear()
                    monthlyAdapter.addAll(list)

                    // The PDF button appears only when O is non-empty and the report has
                    // transactions.
                    if (data.O == "" || data.O == null || data.D?.tTrx == "0") requireView().btnViewPdf.visibility = View.GONE
                    else requireView().btnViewPdf.visibility = View.VISIBLE

                    // These listeners are replaced on every successful report and capture that
                    // report's data, so the PDF and share buttons always act on the latest
                    // response.
                    requireView().btnViewPdf.setOnClickListener {
                        GeneralMethod.checkedPermissionStorage(mActivity) {
                            GeneralMethod.customToast(mActivity!!, resources.getString(R.string.download_laporan_bulanan), 1, null)
                            decoderFilePdf(data.O.toString(), "Monthly-report-${data.I?.dATE}")
                        }
                    }

                    requireView().btnShare.setOnClickListener {
                        GeneralMethod.checkedPermissionStorage(mActivity) {
                            GeneralMethod.decoderFilePdfShare(data.O.toString(), "Monthly-report-${data.I?.dATE}", mActivity!!)
                        }
                    }

                }
                data.rC == "0011" -> DialogFactory.createGenericSessionDialog(mActivity, resources.getString(R.string.session_habis), preferences).show()
                else -> DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
            }
        }
    }

    /**
     * On rC "0000", printing happens only if rES is non-null; a success with a null rES does
     * nothing visible.
     */
    override fun onCetak(data: ResponseCetak) {
        data.errorCode?.let {
            DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()
        } ?: run {
            when {
                data.rC.equals("0000") -> {
                    data.rES?.let {
                        GeneralMethod.customToast(mActivity!!, "Cetak data berhasil dikirim", 1, null)
                        Printer.cetakStruk(mActivity, it, preferences.nameBank?.nameBank, preferences)
                    }
                }
                data.rC == "0011" -> DialogFactory.createGenericSessionDialog(mActivity, resources.getString(R.string.session_habis), preferences).show()
                else -> DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
            }
        }
    }

    /**
     * Uses the same error precedence as the other callbacks. On success it only shows a toast.
     */
    override fun onSendEmail(data: ResponseSendEmail) {
        data.errorCode?.let {
            DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()
        } ?: run {
            when {
                data.rC.equals("0000") -> {
                    GeneralMethod.customToast(mActivity!!, "Email berhasil dikirim", 1, null)
                }
                data.rC == "0011" -> DialogFactory.createGenericSessionDialog(mActivity, resources.getString(R.string.session_habis), preferences).show()
                else -> DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
            }
        }
    }

    /**
     * On success, btnDetail is disabled to stop repeat requests until the next single-module
     * report re-enables it. Any other non-session code shows a fixed in-progress message instead
     * of rCM.
     */
    override fun onDetailLaporan(data: ResponseReport) {
        data.errorCode?.let {
            DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()
        } ?: run {
            when {
                data.rC.equals("0000") -> {
                    requireView().btnDetail.isEnabled = false
                    DialogFactory.createGenericErrorDialog(mActivity!!, "Permintaan detail laporan telah kami terima, silahkan cek email secara berkala").show()
                }
                data.rC == "0011" -> DialogFactory.createGenericSessionDialog(mActivity, resources.getString(R.string.session_habis), preferences).show()
                else -> DialogFactory.createGenericErrorDialog(mActivity!!, "Permintaan Sedang Diproses").show()
            }
        }
    }

    /**
     * Keeps only responses with rC "0000" and a tTrx other than "0". For example, three responses
     * where one failed and one has tTrx "0" leave one row.
     */
    override fun onDailyReportAll(data: ArrayList<ResponseReport>) {
        val listData = arrayListOf<ResponseReport>()
        for (i in data.indices) {
            if (data[i].rC == "0000") {
                if (data[i].D?.tTrx != "0") listData.add(data[i])
            }
        }
        // Non-empty results hide every single-report view and button and show only the list. Empty
        // results show the no-data layout.
        if (listData.isNotEmpty()) {
            requireView().layoutNoData.visibility = View.GONE
            requireView().layoutReport.visibility = View.GONE
            requireView().btnViewPdf.visibility = View.GONE
            requireView().btnDetail.visibility = View.GONE
            requireView().btnEmail.visibility = View.GONE
            requireView().btnCetak.visibility = View.GONE

            requireView().rvContentAll.visibility = View.VISIBLE
        } else {
            requireView().layoutNoData.visibility = View.VISIBLE
            if (requireView().layoutReport.visibility == View.VISIBLE) requireView().layoutReport.visibility = View.GONE
            requireView().rvContentAll.visibility = View.GONE
        }
        // The adapter is always reset, so an empty result also clears rows from an earlier
        // request.
        dailyAllAdapter.clear()
        dailyAllAdapter.addAll(listData)
    }

    /**
     * position indexes dailyAllAdapter.getData(), and each entry is cast to ResponseReport. The
     * pdf and share actions require O to be non-null, because O!! throws otherwise. Unknown type
     * strings are ignored.
     */
    override fun onActionItem(position: Int, type: String) {
        when (type) {
            "pdf" -> {
                GeneralMethod.checkedPermissionStorage(mActivity) {
                    GeneralMethod.customToast(mActivity!!, resources.getString(R.string.download_laporan_harian), 1, null)
                    decoderFilePdf((dailyAllAdapter.getData()[position] as ResponseReport).O!!, "Daily-report-${(dailyAllAdapter.getData()[position] as ResponseReport).I?.dATE ?: null}")
                }
            }
            "share" -> {
                GeneralMethod.checkedPermissionStorage(mActivity) {
                    GeneralMethod.decoderFilePdfShare((dailyAllAdapter.getData()[position] as ResponseReport).O!!, "Daily-report-${(dailyAllAdapter.getData()[position] as ResponseReport).I?.dATE ?: null}", mActivity!!)
                }
            }
            "email" -> monthlyPresenter.sendEmail((dailyAllAdapter.getData()[position] as ResponseReport).I?.dATE?.trim(), (dailyAllAdapter.getData()[position] as ResponseReport).I?.mODULE?.trim(), mActivity)
            "detail" -> monthlyPresenter.requestLaporan((dailyAllAdapter.getData()[position] as ResponseReport).I?.mODULE.toString().trim().replace("\\s".toRegex(), ""), ((dailyAllAdapter.getData()[position] as ResponseReport).I?.dATE ?: null).toString(), mActivity)
            "cetak" -> if (GeneralMethod.checkedBluetooth(mActivity!!)) {
                preferences.defaultPrinter?.let {
                    monthlyPresenter.cetakStruk((dailyAllAdapter.getData()[position] as ResponseReport).I?.dATE?.trim(), (dailyAllAdapter.getData()[position] as ResponseReport).I?.mODULE?.trim())
                } ?: kotlin.run { GeneralMethod.customToast(mActivity!!, "Default Printer Belum Dipilih", 1, "error") }
            }
        }
    }

    /**
     * The dialog labels and dataModul share one index, so which selects both the shown name and
     * the stored id and name.
     */
    private fun showModul() {
        val dataItem = Array(dataModul.size) { i -> dataModul[i].modulname }

        val builder = AlertDialog.Builder(mActivity!!)
        builder.setTitle("Jenis Transaksi : ")
        builder.setCancelable(true)

        builder.setItems(dataItem) { dialog, which ->
            dialog.dismiss()
            requireView().textModul.text = dataItem[which].toString()

            modulId = dataModul[which].modulid
            modulName = dataModul[which].modulname
        }
        val alert = builder.create()
        alert.show()
    }

    /**
     * Matches Indonesian month names without regard to case. Any other text, including "Pilih",
     * falls back to "01".
     */
    private fun monthToNumber(month: String): String {
        var number = "01"
        when {
            month.equals("januari", true) -> number = "01"
            month.equals("februari", true) -> number = "02"
            month.equals("maret", true) -> number = "03"
            month.equals("april", true) -> number = "04"
            month.equals("mei", true) -> number = "05"
            month.equals("juni", true) -> number = "06"
            month.equals("juli", true) -> number = "07"
            month.equals("agustus", true) -> number = "08"
            month.equals("september", true) -> number = "09"
            month.equals("oktober", true) -> number = "10"
            month.equals("november", true) -> number = "11"
            month.equals("desember", true) -> number = "12"
        }
        return number
    }

    /**
     * Inverse of monthToNumber. Any value other than "01" to "12" falls back to "Januari".
     */
    private fun numberToMonth(month: String): String {
        var namaBulan = "Januari"
        when {
            month.equals("01", true) -> namaBulan = "Januari"
            month.equals("02", true) -> namaBulan = "Februari"
            month.equals("03", true) -> namaBulan = "Maret"
            month.equals("04", true) -> namaBulan = "April"
            month.equals("05", true) -> namaBulan = "Mei"
            month.equals("06", true) -> namaBulan = "Juni"
            month.equals("07", true) -> namaBulan = "Juli"
            month.equals("08", true) -> namaBulan = "Agustus"
            month.equals("09", true) -> namaBulan = "September"
            month.equals("10", true) -> namaBulan = "Oktober"
            month.equals("11", true) -> namaBulan = "November"
            month.equals("12", true) -> namaBulan = "Desember"
        }
        return namaBulan
    }

    // Previous year and current year
    private fun years(): ArrayList<String> {
        // currentYears is parsed with toInt, so non-numeric text throws NumberFormatException. The
        // range yields two entries in ascending order.
        val listYear = arrayListOf<String>()
        for (i in GeneralMethod.currentYears.toInt() - 1..GeneralMethod.currentYears.toInt()) {
            listYear.add(i.toString())
        }
        return listYear
    }

    private fun months(): ArrayList<String> {
        val month = arrayListOf<String>()
        month.add("Januari")
        month.add("Februari")
        month.add("Maret")
        month.add("April")
        month.add("Mei")
        month.add("Juni")
        month.add("Juli")
        month.add("Agustus")
        month.add("September")
        month.add("Oktober")
        month.add("November")
        month.add("Desember")
        return month
    }

    /**
     * Fills the dialog from years(). A choice sets textTahun, and any IllegalArgumentException
     * raised while setting it is swallowed, leaving the dialog open.
     */
    private fun showDialogYears() {
        val dataYears = Array(years().size) { i -> years()[i] }
        val builder = AlertDialog.Builder(mActivity!!)
        builder.setTitle("Tahun Transaksi : ")
        builder.setItems(dataYears) { dialog, which ->
            try {
                textTahun.text = dataYears[which].toString()
                dialog.dismiss()
            } catch (e: IllegalArgumentException) {
            }
        }
        builder.show()
    }

    /**
     * Same pattern as showDialogYears, with the fixed Indonesian month list.
     */
    private fun showDialogMonths() {
        val dataMonth = Array(months().size) { i -> months()[i] }
        val builder = AlertDialog.Builder(mActivity!!)
        builder.setTitle("Bulan Transaksi : ")

        builder.setItems(dataMonth) { dialog, which ->
            try {
                textBulan.text = dataMonth[which].toString()
                dialog.dismiss()
            } catch (e: IllegalArgumentException) {
            }
        }
        builder.show()
    }

    fun decoderFilePdf(base64Str: String, file: String) {
        try {
            val file = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS).absolutePath + "/$file.pdf"
            val decodedBytes = Base64.decode(base64Str, 0)
            File(file).writeBytes(decodedBytes)
            openPDFDocument(file)
        } catch (e: IOException) {
            e.printStackTrace()
            println("Error_encode_file")
        }
    }

    /**
     * From Android N onward, a content URI from FileProvider is used, with authority
     * "io.onmobile.provider", which must match a provider declared in the manifest. Older versions
     * use a file URI. The read-permission flag lets the chosen viewer open the content URI.
     */
    private fun openPDFDocument(filename: String) {
        val file = File(filename)
        val intent = Intent(Intent.ACTION_VIEW)

        val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(mActivity!!, "io.onmobile.provider", file) else Uri.fromFile(file)

        intent.setDataAndType(uri, "application/pdf")
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

        startActivity(Intent.createChooser(intent, "Open PDF"))
    }

    /**
     * The module list comes from the preferences cache when non-empty; otherwise the presenter
     * fetches it and onModul fills it later.
     */
    private fun getDataLocal() {
        if (preferences.modulTransReport.isNotEmpty()) {
            dataModul.clear()
            dataModul.addAll(preferences.modulTransReport)
            checkStatusItem()
        } else {
            monthlyPresenter.getModul()
        }

        // Without a status, a cached selection is restored, or else the pickers default to "Pilih"
        // with the current month and year. With a status, checkStatusItem sets these fields
        // instead.
        if (preferences.getCacheMonthlyReport() != null && status == null) {
            textModul.text = preferences.getCacheMonthlyReport()?.nameModul
            textBulan.text = preferences.getCacheMonthlyReport()?.month
            textTahun.text = preferences.getCacheMonthlyReport()?.years
            modulId = preferences.getCacheMonthlyReport()?.idModul
            modulName = preferences.getCacheMonthlyReport()?.nameModul
        } else if (status == null) {
            requireView().textModul.text = "Pilih"
            requireView().textBulan.text = numberToMonth(GeneralMethod.changeFormatDate(GeneralMethod.currentDate, "MM"))
            requireView().textTahun.text = GeneralMethod.currentYears
        }
    }

    /**
     * Does nothing without a status. With one, it looks the status up among the cached modules,
     * and modulId is set to status only when modulName is non-null after that lookup. The month
     * and year are always reset to the current ones.
     */
    private fun checkStatusItem() {
        if (status != null) {
            preferences.getModulTransReportById(status!!)?.let { modulName = it.modulname }
            if (modulName != null) {
                modulId = status
                requireView().textModul.text = modulName
            } else {
                requireView().textModul.text = "Pilih"
            }
            requireView().textBulan.text = numberToMonth(GeneralMethod.changeFormatDate(GeneralMethod.currentDate, "MM"))
            requireView().textTahun.text = GeneralMethod.currentYears
        }
    }

    companion object {
        /**
         * Passing null stores a null "status", which onAttach then leaves unset.
         */
        fun newInstance(status: String?): MonthlyFragment {
            val fragment = MonthlyFragment()

            val bundle = Bundle()
            bundle.putString("status", status)

            fragment.arguments = bundle

            return fragment
        }
    }
}

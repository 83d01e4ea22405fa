/*
 * Shows a daily transaction report for a selected module, or for every module at once, on a chosen
 * date. Setup runs when the activity is created: it wires the presenter and adapters, loads the
 * module list, and restores the last selection or the one passed in through the status argument.
 * The check button sends either a single or a multiple inquiry. The presenter answers through
 * onDailyReport or onDailyReportAll, which switch between the single-report layout and the
 * per-module list. Those answers also enable the PDF, share, email and print actions. The fields
 * modulId, modulName, the dataModul list (also held by dailyAllAdapter) and responseDailyReport
 * are shared by the click handlers and the callbacks.
 */
package io.onmobile.ui.activityDailyReport.fragment

import android.app.DatePickerDialog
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
import io.onmobile.data.model.dataLocal.caching.DailyReport
import io.onmobile.data.model.response.receipt.ListModulItem
import io.onmobile.data.model.response.receipt.ResponseCetak
import io.onmobile.data.model.response.receipt.ResponseModul
import io.onmobile.data.model.response.receipt.ResponseSendEmail
import io.onmobile.data.model.response.report.DailyReportItem
import io.onmobile.data.model.response.report.ResponseReport
import io.onmobile.ui.activityDailyReport.ReportView
import io.onmobile.ui.activityDailyReport.adapter.DailyAdapter
import io.onmobile.ui.activityDailyReport.adapter.DailyAllAdapter
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.DialogFactory
import io.onmobile.util.printer.Printer

import kotlinx.android.synthetic.main.fragment_daily.*

import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar

import javax.inject.Inject

/**
 * Implements the ReportView.Daily callbacks that dailyPresenter invokes once it is attached in
 * initData.
 */
class DailyFragment : BaseFragment(),ReportView.Daily {

    /**
     * The injected fields stay uninitialised until the inject call in onCreate, so nothing may
     * touch them before that point.
     */
    @Inject lateinit var dailyPresenter: DailyPresenter
    @Inject lateinit var preferences: Preferences
    @Inject lateinit var dailyAdapter: DailyAdapter
    @Inject lateinit var dailyAllAdapter: DailyAllAdapter
    /**
     * Created in initData; the loading callbacks check it for null because they could run before
     * that.
     */
    private var mProgressDialog: Dialog?=null
    /**
     * Null means no module is chosen, and the check button refuses to query. The value "all"
     * selects the multiple inquiry and makes the loading dialog non-cancelable.
     */
    var modulId: String?=null
    var modulName:String?=null
    /**
     * Whenever it is filled, index 0 is a synthetic entry named "All" with id "all", followed by
     * the real modules. The same instance is given to dailyAllAdapter and indexed by showModuls.
     */
    val dataModul = arrayListOf<ListModulItem>()
    /**
     * Comes from the "status" argument. When it is non-null it overrides the cached selection and
     * forces today's date.
     */
    private var status: String? = null
    private var valueDateDefault = ""
    private var dailyItem = arrayListOf<DailyReportItem>()
    /**
     * Replaced only by a response whose rC is "0000" in onDailyReport. btnEmail and btnCetak read
     * its I.dATE and I.mODULE.
     */
    private var responseDailyReport = ResponseReport()

    companion object {
        // A null status is stored as is, and onAttach then leaves the status field null.
        fun newInstance(status: String?): DailyFragment {
            val dFragment = DailyFragment()
            val args = Bundle()
            args.putString("status", status)
            dFragment.arguments = args
            return dFragment
        }
    }

    override fun getLayout(): Int =R.layout.fragment_daily

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reads the argument here so that status is already set when initData and checkStatusItem
        // run later.
        arguments?.let {
            it.getString("status")?.let {
                status = it
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before initData, which dereferences every lateinit field.
        fragmentComponent()?.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs here because initData uses the synthetic view references, which need the fragment's
        // view to exist.
        initData()
    }
    private fun initData() {
        mProgressDialog = DialogFactory.progressDialog(mActivity!!, true)
        dailyPresenter.attachView(this)
        // Runs after attachView because it may call dailyPresenter.getModul, whose answer arrives
        // through onModul.
        getDataLocal()
        dailyAdapter.setReportView(this)
        dailyAllAdapter.setReportView(this)
        dailyAllAdapter.setDataModul(dataModul)
        preferences.detailProfile?.let {
            dailyAllAdapter.setDataProfile(it)
        }
        rvContent.setUpAsList()
        rvContent.setAdapter(dailyAdapter)
        rvContentAll.setUpAsList()
        rvContentAll.setAdapter(dailyAllAdapter)
        valueDateDefault=GeneralMethod.getCurrentDate()

        layoutSpinnerModul.setOnClickListener {
            // The list stays empty until modules arrive from preferences or onModul, so clicks
            // before then do nothing.
            if (dataModul.isNotEmpty()) {
                showModuls()
            }
        }

        btnDate.setOnClickListener {
            showTanggal()
        }

        btnCek.setOnClickListener {
            // The date is validated before the module, so an empty date only marks the field and
            // never shows the toast.
            if (etTanggal.text.toString()=="") {
                etTanggal.error = "Required"
            }else if (modulId==null){
                GeneralMethod.customToast(mActivity!!, "Pilih modul terlebih dahulu", 1, "error")
            }
            else {
                if (modulId=="all")
                    // The display text in "dd MMM yyyy" is turned into "yyyyMMdd", which drops the
                    // separators and turns the month name into two digits.
                    dailyPresenter.inquiryTransReportMultiple(dataModul,GeneralMethod.changeFormatDates("dd MMM yyyy",etTanggal.text.toString(),"yyyyMMdd"))
                else
                    dailyPresenter.inquiryTransReport(modulId.toString().trim().replace(Regex("\\s"),""),GeneralMethod.changeFormatDates("dd MMM yyyy",etTanggal.text.toString(),"yyyyMMdd"))

                // The selection is cached on every accepted check, whatever the response.
                // getDataLocal restores it next time when no status is given.
                preferences.saveCacheDailyReport(DailyReport(modulId.toString(),modulName.toString(),etTanggal.text.toString()))
            }
        }

        btnEmail.setOnClickListener {
            // Uses the last successful single-module response, not the current values of the date
            // field or module.
            val tgl = responseDailyReport.I?.dATE?.trim()
            val module = responseDailyReport.I?.mODULE?.trim()
            dailyPresenter.sendEmail(tgl,module,mActivity)
        }
        btnCetak.setOnClickListener {
            // Printing goes ahead only if the Bluetooth check passes and a default printer is
            // stored; otherwise the toast reports the missing printer.
            if (GeneralMethod.checkedBluetooth(mActivity!!)) {
                if (preferences.defaultPrinter != null) {
                    val tgl = responseDailyReport.I?.dATE?.trim()
                    val module = responseDailyReport.I?.mODULE?.trim()
                    dailyPresenter.cetakStruk(tgl, module)
                } else
                    GeneralMethod.customToast(mActivity!!,"Default Printer Belum Dipilih",1,"error")
            }

        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Pairs with the attachView call made in initData.
        dailyPresenter.detachView()
    }

    private fun showTanggal() {
        val def=GeneralMethod.getCurrentDate()
        val c=Calendar.getInstance()
        val y=c.get(Calendar.YEAR)
        val m=c.get(Calendar.MONTH)
        val d=c.get(Calendar.DATE)
        val pickerDialog= DatePickerDialog(mActivity!!, R.style.DialogTheme,
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                val mCal= Calendar.getInstance()
                // Calendar.getInstance keeps the current time of day, and set only replaces the
                // year, month and day. The formatted value therefore carries the picked date with
                // the present time and zone.
                mCal.set(year,month,dayOfMonth)
                val sdf= SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSz")
                val tdate=sdf.format(mCal.time)
                valueDateDefault=tdate
                etTanggal.setText(GeneralMethod.changeFormatDate(tdate,"dd MMM yyyy"))
            },y,m,d)
        // Only dates within the last year can be picked
        val cal = Calendar.getInstance()
        cal.add(Calendar.YEAR, -1)
        pickerDialog.datePicker.minDate=cal.timeInMillis
        // The maximum is c, captured when the dialog is built, so future days cannot be picked.
        pickerDialog.datePicker.maxDate=c.timeInMillis
        pickerDialog.show()
    }

    override fun onModul(data: ResponseModul) {
        // A response with an errorCode is shown as an error before rC is read. After that, rC
        // "0000" means success, "0011" opens the session-expired dialog, and any other value shows
        // rCM. Every response callback follows this pattern.
        if (data.errorCode!=null){
            DialogFactory.createGenericErrorDialog(mActivity!!,data.errorMessage?.indonesian).show()
        }else{
            if (data.rC=="0000") {
                val dataModuls=data.listModul
                // If listModul is null this throws. An empty list leaves the current dataModul
                // untouched and is not saved.
                if (!dataModuls!!.isEmpty()) {
                    preferences.saveModulTransReport(dataModuls)
                    dataModul.clear()
                    // Prepending "All" makes picker index 0 map to modulId "all".
                    dataModul.add(ListModulItem("All","all"))
                    dataModul.addAll(dataModuls)
                    // Reapplies the status argument now that the module names can be looked up.
                    checkStatusItem()
                    dailyAllAdapter.setDataModul(dataModul)
                }
            }else if (data.rC=="0011"){
                DialogFactory.createGenericSessionDialog(mActivity,resources.getString(R.string.session_habis),preferences).show()
            }
            else{
                DialogFactory.createGenericErrorDialog(mActivity!!,data.rCM).show()
            }
        }

    }

    override fun onDailyReport(data: ResponseReport) {
        if (data.errorCode!=null){
            DialogFactory.createGenericErrorDialog(mActivity!!,data.errorMessage?.indonesian).show()
        }else{
            if (data.rC=="0000") {
                responseDailyReport=data
                GeneralMethod.customToast(mActivity!!, "Get Transaksi Sukses", 1, null)

                // A tTrx of "0" shows the no-data layout and hides the report and PDF button.
                if (data.D?.tTrx=="0"){
                    layoutNoData.visibility=View.VISIBLE
                    btnViewPdf.visibility=View.GONE
                    layoutReport.visibility=View.GONE
                }else{
                    if (layoutNoData.visibility==View.VISIBLE)
                        layoutNoData.visibility=View.GONE
                    layoutReport.visibility=View.VISIBLE
                }

                // Clears and hides the per-module list left over from an earlier "all" inquiry.
                dailyAllAdapter.clear()
                rvContentAll.visibility=View.GONE
                rvContentAll.removeAllViews()
                btnViewPdf.visibility=View.VISIBLE
                btnEmail.visibility=View.VISIBLE
                btnCetak.visibility=View.VISIBLE

                // The PDF button ends up visible only when O is non-empty and tTrx is not "0".
                // This overrides the visibility set just above.
                if (data.O != "" && data.O != null){
                    if (data.D?.tTrx!="0")
                        btnViewPdf.visibility=View.VISIBLE
                    else
                        btnViewPdf.visibility=View.GONE
                }else {
                    btnViewPdf.visibility = View.GONE
                }

                // The single response is wrapped in a one-element list so dailyAdapter shows
                // exactly one entry.
                val dataResponse = arrayListOf<ResponseReport>()
                dataResponse.add(data)
                dailyAdapter.clear()
                dailyAdapter.addAll(dataResponse)

                data.I?.dATE?.let {
                    // Converts "yyyyMMdd" to "dd-MM-yyyy" for display.
                    textDate.text="Tanggal : "+GeneralMethod.changeFormatDates("yyyyMMdd",it,"dd-MM-yyyy")
                }
                textTitleRekap.text = "Laporan Transaksi Harian"
                textProduct.text = modulName?.trim()
                textUsername.text = data.I?.uID?.trim()
                val profile = preferences.detailProfile
                textNama.text = profile?.uNAME
                textAlamat.text = profile?.aDDRESS

                // The listeners are reassigned on each success and capture this data, so they
                // always act on the latest report.
                btnViewPdf.setOnClickListener {
                    GeneralMethod.checkedPermissionStorage(mActivity) {
                        GeneralMethod.customToast(mActivity!!,resources.getString(R.string.download_laporan_harian), 1, null)
                        // Saved as Downloads/Daily-report-<date>.pdf. A later report for the same
                        // date writes to the same path.
                        decoderFilePdf(data.O.toString(), "Daily-report-" + data.I?.dATE)
                    }

                }
                btnShare.setOnClickListener {
                    GeneralMethod.checkedPermissionStorage(mActivity) {
                        GeneralMethod.decoderFilePdfShare(data.O.toString(), "Daily-report-" + data.I?.dATE, mActivity!!)
                    }
                }

            }else if (data.rC=="0011"){
                DialogFactory.createGenericSessionDialog(mActivity,resources.getString(R.string.session_habis),preferences).show()
            }
            else{
                DialogFactory.createGenericErrorDialog(mActivity!!,data.rCM).show()
            }
        }
    }

    /**
     * Keeps only the responses with rC "0000" and a tTrx other than "0". Failed modules are
     * dropped without a message.
     */
    override fun onDailyReportAll(data: ArrayList<ResponseReport>) {
        val dataTmp = arrayListOf<ResponseReport>()
        for (i in data.indices){
            if (data[i].rC=="0000")
                if (data[i].D?.tTrx!="0")
                    dataTmp.add(data[i])
        }
        // At least one module with transactions hides the single-report layout and its buttons,
        // and shows the list instead.
        if (dataTmp.isNotEmpty()){
            layoutNoData.visibility=View.GONE
            layoutReport.visibility=View.GONE
            btnViewPdf.visibility=View.GONE
            btnEmail.visibility=View.GONE
            btnCetak.visibility=View.GONE
            rvContentAll.visibility=View.VISIBLE
        }
        else{
            layoutNoData.visibility=View.VISIBLE
            if (layoutReport.visibility==View.VISIBLE)
                layoutReport.visibility=View.GONE
            rvContentAll.visibility=View.GONE
        }


        dailyAllAdapter.clear()
        dailyAllAdapter.addAll(dataTmp)
    }

    override fun onActionItem(position: Int, type: String) {
        // The position indexes dailyAllAdapter.data, which holds the filtered list from
        // onDailyReportAll. The type strings come from that adapter.
        when (type) {
            "pdf" -> {
                GeneralMethod.checkedPermissionStorage(mActivity) {
                    GeneralMethod.customToast(
                        mActivity!!,
                        resources.getString(R.string.download_laporan_harian),
                        1,
                        null
                    )
                    decoderFilePdf(
                        dailyAllAdapter.data[position].O!!,
                        "Daily-report-" + dailyAllAdapter.data[position].I?.dATE
                    )
                }
            }
            "share" -> {
                GeneralMethod.checkedPermissionStorage(mActivity) {
                    GeneralMethod.decoderFilePdfShare(
                        dailyAllAdapter.data[position].O!!,
                        "Daily-report-" + dailyAllAdapter.data[position].I?.dATE,
                        mActivity!!
                    )
                }
            }
            "email" -> {
                val tgl = dailyAllAdapter.data[position].I?.dATE?.trim()
                val module = dailyAllAdapter.data[position].I?.mODULE?.trim()
                dailyPresenter.sendEmail(tgl, module, mActivity)
            }
            "cetak" -> {
                if (GeneralMethod.checkedBluetooth(mActivity!!)) {
                    if (preferences.defaultPrinter != null) {
                        val tgl = dailyAllAdapter.data[position].I?.dATE?.trim()
                        val module = dailyAllAdapter.data[position].I?.mODULE?.trim()
                        dailyPresenter.cetakStruk(tgl, module)
                    } else
                        GeneralMethod.customToast(mActivity!!,"Default Printer Belum Dipilih",1,"error")
                }

            }
        }
    }

    override fun onSendEmail(data: ResponseSendEmail) {
        if (data.errorCode!=null){
            DialogFactory.createGenericErrorDialog(mActivity!!,data.errorMessage?.indonesian).show()
        }else{
            if (data.rC=="0000")
                GeneralMethod.customToast(mActivity!!,"Email berhasil dikirim",1,null)

            else if (data.rC=="0011"){
                DialogFactory.createGenericSessionDialog(mActivity,resources.getString(R.string.session_habis),preferences).show()
            }
            else
                DialogFactory.createGenericErrorDialog(mActivity!!,data.rCM).show()
        }
    }

    override fun onCetak(data: ResponseCetak) {
        if (data.errorCode!=null){
            DialogFactory.createGenericErrorDialog(mActivity!!,data.errorMessage?.indonesian).show()
        }else{
            if (data.rC=="0000") {
                // A null rES with rC "0000" does nothing, not even a toast.
                data.rES?.let {
                    GeneralMethod.customToast(mActivity!!,"Cetak data berhasil dikirim", 1,null)
                    Printer.cetakStruk(mActivity,it,preferences.nameBank?.nameBank,preferences)
                }
            }

            else if (data.rC=="0011"){
                DialogFactory.createGenericSessionDialog(mActivity,resources.getString(R.string.session_habis),preferences).show()
            }
            else
                DialogFactory.createGenericErrorDialog(mActivity!!,data.rCM).show()
        }
    }

    override fun onShowLoading() {
        if (mActivity!=null&&!mActivity!!.isFinishing) {
            if (mProgressDialog != null) {
                if (!mProgressDialog!!.isShowing) {
                    // The "all" inquiry makes the dialog non-cancelable by back press;
                    // single-module loading can be cancelled.
                    if (modulId == "all")
                        mProgressDialog!!.setCancelable(false)
                    else
                        mProgressDialog!!.setCancelable(true)
                    mProgressDialog!!.show()
                }
            }
        }
    }

    override fun onDismissLoading() {
        if (mActivity!=null&&!mActivity!!.isFinishing) {
            // Dismisses only while the activity is alive and the dialog is showing, so repeated
            // calls do nothing.
            if (mProgressDialog != null&&mProgressDialog!!.isShowing)
                mProgressDialog!!.dismiss()
        }
    }

    override fun onFailed(message: String?) {
        if (mActivity!=null&&!mActivity!!.isFinishing) {
            // A message equal to the code "0011" is treated as session expiry, the same as rC
            // "0011" in the response callbacks.
            if (message=="0011"){
                DialogFactory.createGenericSessionDialog(mActivity,resources.getString(R.string.session_habis),preferences).show()
            }
            else
                DialogFactory.createGenericErrorDialog(mActivity!!,message).show()
        }
    }

    private fun showModuls() {
        // Labels are built in dataModul order, so a clicked index i maps straight back to
        // dataModul[i].
        val itemBank = Array(dataModul.size) { i ->
            dataModul[i].modulname
        }
        // The new thread only posts work to the UI thread, where the dialog is built. A null
        // mActivity means nothing is shown.
        Thread {
            mActivity?.runOnUiThread {
                val builder = AlertDialog.Builder(mActivity!!)
                with(builder)
                {
                    setTitle("Jenis Transaksi : ")
                    setCancelable(true)
                    setItems(itemBank) { dialog, i ->
                        dialog.dismiss()
                        // Picking only updates the label and the selection; nothing is queried
                        // until btnCek is pressed.
                        textModul.text = itemBank[i].toString()
                        modulId = dataModul[i].modulid
                        modulName = dataModul[i].modulname
                    }
                    show()
                }
            }
        }.start()
    }

    internal fun decoderFilePdf(base64Str: String, file: String) {
        try {
            val path = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val file_pdf_name = path.absolutePath + "/" + file + ".pdf"
            val byteString = Base64.decode(base64Str, Base64.DEFAULT)
            val dataPdf = File(file_pdf_name)
            // writeBytes replaces any existing content at that path.
            dataPdf.writeBytes(byteString)
            openPDFDocument(file_pdf_name)
        } catch (e: IOException) {
            e.printStackTrace()
            println("Error_encode_file")
        }
    }

    private fun openPDFDocument(filename: String) {
        print("file_pdf_name : $filename")
        val file = File(filename)
        val intent = Intent(Intent.ACTION_VIEW)
        val uri: Uri
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            uri = FileProvider.getUriForFile(mActivity!!, "io.onmobile.provider", file)
        } else {
            uri = Uri.fromFile(file)
        }
        intent.setDataAndType(uri, "application/pdf")
        // Grants read access on the content URI to whichever viewer is chosen from the chooser.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION
        startActivity(Intent.createChooser(intent, "Open PDF"))
    }

    private fun getDataLocal() {
        // Cached modules are used when present. Otherwise the list is fetched and filled later in
        // onModul.
        if (preferences.getModulTransReport().isNotEmpty()) {
            dataModul.clear()
            dataModul.add(ListModulItem("All","all"))
            dataModul.addAll(preferences.getModulTransReport())
            checkStatusItem()
            dailyAllAdapter.setDataModul(dataModul)
        }
        else
            dailyPresenter.getModul()

        // The cached date and module are restored only when no status argument was given.
        if (preferences.getCacheDailyReport()!=null&&status==null){
            etTanggal.setText(preferences.getCacheDailyReport()?.date)
            textModul.text=preferences.getCacheDailyReport()?.nameModul
            modulId=preferences.getCacheDailyReport()?.idModul
            modulName=preferences.getCacheDailyReport()?.nameModul
            checkStatusItem()
        }else if (status==null){
            textModul.text="All"
            modulId="all"
            modulName="All"
            etTanggal.setText(GeneralMethod.changeFormatDate(GeneralMethod.getCurrentDate(),"dd MMM yyyy"))
        }
    }

    /**
     * Applies the status argument by looking up the module name for that id in preferences.
     */
    private fun checkStatusItem(){
        if (status!=null) {
            println("checkgetdatalocal")
            val name=preferences.getModulTransReportById(status!!)
            // If the lookup returns null, modulName keeps its previous value. The fallback to
            // "All" happens only when modulName is still null.
            if (name!=null)
                modulName=name.modulname
            if (modulName!=null) {
                modulId = status
                textModul.text= modulName
            }else {
                modulId = "all"
                textModul.text= "All"

            }
            // Whenever status is applied, the date is reset to today in display format.
            etTanggal.setText(GeneralMethod.changeFormatDate(GeneralMethod.getCurrentDate(),"dd MMM yyyy"))
        }
    }

    /**
     * Scans dataModul in order and returns the name of the first entry whose id equals billerId,
     * or null if there is no match or billerId is null without a null id.
     */
    private fun checkedBillerName(billerId: String?): String? {
        for(i in 0 until dataModul.size){
            if (billerId==dataModul[i].modulid){
                return dataModul[i].modulname
            }
        }
        return null
    }
}

/*
 * Shows a refreshable list of past transactions for one favorite item received through the
 * launching Intent, and lets each row be shared as a PDF, emailed or printed over Bluetooth.
 * initData reads the favorite, derives the module id, customer id, area and tax type from it, and
 * sends the first inquiry; onListReceipt then fills the adapter. Row actions go through
 * CetakPresenter, whose results come back on onShare, onDownload, onSendEmail and onCetak.
 * Printing several receipts is a queue driven by onCetakPrinter: each finished print advances
 * positionPrint through resArrayPrint and then moves on to dataCollectivePrint.
 */
package io.onmobile.ui.activityReceipt

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.FileProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import io.onmobile.R
import io.onmobile.base.BaseActivity
import io.onmobile.base.CetakView
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.receipt.PostCetakStruk
import io.onmobile.data.model.response.ResponseSaldo
import io.onmobile.data.model.response.listFavorite.SRCLItem
import io.onmobile.data.model.response.listTrans.detail.ResponseDetailHistoryTrans
import io.onmobile.data.model.response.listTrans.detail.SRCLHistoryItem
import io.onmobile.data.model.response.receipt.ListModulItem
import io.onmobile.data.model.response.receipt.ResponseCetak
import io.onmobile.data.model.response.receipt.ResponseModul
import io.onmobile.data.model.response.receipt.ResponseSendEmail
import io.onmobile.data.model.response.receipt.transaksi.LISTTRXItem
import io.onmobile.data.model.response.receipt.transaksi.ResponseTransReceipt
import io.onmobile.ui.activityReceipt.adapter.RiwayatTransAdapter
import io.onmobile.ui.generic.CetakPresenter
import io.onmobile.ui.generic.CetakPrinterView
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.DialogFactory
import io.onmobile.util.printer.Printer

import kotlinx.android.synthetic.main.activity_riwayat_transaksi.*

import java.io.File
import java.net.URLConnection

import javax.inject.Inject

/**
 * Acts as the view for both presenters and for the printer callback, so every presenter result and
 * every printer completion lands on one of the overrides below.
 */
class RiwayatTransaksiActivity : BaseActivity(),
                                 ReceiptView,
                                 CetakView,
                                 CetakPrinterView,
                                 SwipeRefreshLayout.OnRefreshListener{

    @Inject
    lateinit var riwayatTransAdapter: RiwayatTransAdapter
    @Inject
    lateinit var receiptPresenter: ReceiptPresenter
    @Inject
    lateinit var cetakPresenter: CetakPresenter
    @Inject
    lateinit var preferences: Preferences

    /**
     * The favorite passed in the Intent under the SRCLItem simple class name; when it is missing,
     * initData sets up no labels and sends no inquiry.
     */
    private  var itemFav: SRCLItem? = null
    private var mProgressDialog: Dialog? = null
    /**
     * The last PDF handed to the share chooser, kept so onResume can delete it.
     */
    private var pdfFile: File? = null
    /**
     * Index of the receipt in resArrayPrint that is printing now; onCetak resets it to 0 and
     * onCetakPrinter increments it before each further print.
     */
    var positionPrint = 0
    /**
     * Filled by getDataLocal from the module list stored in Preferences.
     */
    private val dataModul = ArrayList<ListModulItem>()
    private var idInputValue:String? = null
    private var idPel:String? = null
    private var area:String? = null
    private var modulId:String? = null
    private var taxType:String? = null
    /**
     * Second-level print queue, walked by printCollective once resArrayPrint is used up.
     */
    var dataCollectivePrint = ArrayList<LISTTRXItem>()
    /**
     * Index into dataCollectivePrint; printCollective increments it before reading, so the first
     * element it reads is at index 1.
     */
    private var positionCollectivePrint = 0
    /**
     * Receipt texts from one onCetak response that are still to be printed one after another.
     */
    var resArrayPrint = ArrayList<String>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before initData, which uses the injected adapter, presenters and
        // preferences.
        activityComponent()?.inject(this)
        setContentView(R.layout.activity_riwayat_transaksi)
        initData()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // Calls finish after the default back handling; this is also the path taken by the toolbar
        // home button.
        this.finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if(item.getItemId() == android.R.id.home) this.onBackPressed()
        // Returns true for every menu item, not only for home.
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches both presenters so that late results are not delivered to a destroyed view.
        receiptPresenter.detachView()
        cetakPresenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Deletes the PDF from the last share each time the screen comes back to the foreground,
        // which includes the return from the share chooser.
        pdfFile?.delete()
    }

    override fun onFocuslable() {

    }

    // Saved state is intentionally not restored
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {

    }

    /**
     * Sets up the toolbar, the loading dialog and the list, then parses the favorite. The
     * presenters are attached here, before requestInq, so the first inquiry result has a view to
     * reach.
     */
    fun initData(){
        setSupportActionBar(toolbar)
        supportActionBar?.apply { setDisplayShowHomeEnabled(true) }
        supportActionBar?.apply { setDisplayHomeAsUpEnabled(true) }
        supportActionBar?.apply { title = this@RiwayatTransaksiActivity.resources.getString(R.string.riwayat_transaksi) }
        mProgressDialog = DialogFactory.progressDialog(this, true)
        receiptPresenter.attachView(this)
        cetakPresenter.attachView(this)
        itemFav = intent.getParcelableExtra(SRCLItem::class.java.simpleName)
        riwayatTransAdapter.setReceiptView(this)
        swipe.setOnRefreshListener(this)
        rvContent.setUpAsList()
        rvContent.adapter = riwayatTransAdapter
        itemFav?.apply {
            textModul.text = mDESC
            textValue.text = iDINPUT

            textDesc.text = dESC

            // The callback sorts the value it receives: a value without commas is taken as the
            // customer id as is, and a comma-separated value is stored in idInputValue and split
            // below. The return value becomes modulId.
            modulId = GeneralMethod.mNameFavModulId(this.mNAME, this.iDINPUT, this.mDESC){
                if (it != null) {
                    if (!it.contains(",")) idPel = it
                    else idInputValue = it
                }
            }


            // Splits the comma-separated input. For example, "A, 12345678,99,7" gives area "A".
            // With the default module branch, idPel becomes "5678" + "99" = "567899", because the
            // first four characters of the trimmed second field are dropped. For m9pajak the same
            // input gives idPel " 12345678" + "99" and taxType "7". Every module other than mbphtb
            // reads array[2], and m9pajak and mretribusi also read array[3].
            idInputValue?.let {
                val array = it.split(",")
                area = array[0]
                idPel = array[1]

                when(modulId){
                "mbphtb" -> {}
                "m9pajak" -> {
                    taxType = array[3]
                    idPel += array[2]
                }

                "mretribusi" -> {
                    taxType = array[3]
                    // For mretribusi, the third field is passed to paddingValue with a width of 12
                    // and placed before the trimmed id.
                    idPel = GeneralMethod.paddingValue(array[2], " ", 12) + idPel?.trim()
                }

                else -> idPel = array[1].trim().substring(4) + array[2]
            }
        }

            // Replaces the raw iDINPUT label with the id derived above, when there is one.
            idPel?.let { textValue.text = it }

            getDataLocal()
            println("value_favorit : $itemFav")
            requestInq()


        }
    }

    private fun requestInq(){
        // Sends the transaction-history inquiry with the derived id, area, tax type and module id;
        // the answer arrives in onListReceipt.
        receiptPresenter.inquiryTransCu(idPel.toString().trim(), area, taxType,modulId.toString(), "")
    }



    /*
    * implementasi dari view receipt interface
    * */

    override fun onListReceiptMultiple(data: ResponseTransReceipt) {

    }

    /**
     * An error code takes priority over rC. For "0000", the server's iDPEL replaces the locally
     * derived id, which changes the subId used by later row actions. lISTTRX must be non-null on
     * that branch. The adapter is cleared before adding, so a refresh replaces the list instead of
     * adding to it.
     */
    override fun onListReceipt(data: ResponseTransReceipt) {

        if (data.errorCode != null){
            DialogFactory.createGenericErrorDialog(this, data.errorMessage?.indonesian).show()
        }else{
            when(data.rC){
                "0000" -> {
                    if(data.iDPEL!= null){
                        idPel = data.iDPEL
                    }
                    if (data.lISTTRX!!.isEmpty()){
                        layoutNoData.visibility = View.VISIBLE
                    }else{
                        layoutNoData.visibility = View.GONE
                    }
                    riwayatTransAdapter.clear()
                    riwayatTransAdapter.addAll(data.lISTTRX)
                }

                "0011" -> {
                   // "0011" opens the session dialog with the session_habis text; every other rC
                   // shows rCM as an error.
                   val sessionExp = resources.getString(R.string.session_habis)
                    DialogFactory.createGenericSessionDialog(this, sessionExp, preferences).show()
                }

                else -> DialogFactory.createGenericErrorDialog(this, data.rCM).show()
            }
        }
    }

    override fun onLoadingMultiple() {

    }

    override fun onDismissMultiple() {

    }

    override fun onModul(data: ResponseModul) {

    }

    override fun onDetailHistory(
        data: ResponseDetailHistoryTrans,
        dataItem: ArrayList<SRCLHistoryItem>?,
        position: Int,
        textView: TextView
    ) {

    }

    override fun onVisibleItem(relativeLayout: RelativeLayout, textView: TextView) {

    }

    override fun onDetail(
        position: Int,
        progressBar: ProgressBar,
            textView: TextView
    ) {

    }

    override fun onDismissDetail(progressBar: ProgressBar, textView: TextView) {
    }

    override fun onLoadingDetail(progressBar: ProgressBar, textView: TextView) {

    }

    /**
     * Follows the same error-code, "0000" and "0011" handling as onListReceipt, and shows a toast
     * when the email succeeds.
     */
    override fun onSendEmail(data: ResponseSendEmail) {

        if (data.errorCode != null){
            DialogFactory.createGenericErrorDialog(this, data.errorMessage?.indonesian).show()
        }else{
            when(data.rC){
                "0000" -> {
                    GeneralMethod.customToast(this@RiwayatTransaksiActivity, "Email berhasil dikirim", 1, null)
                }

                "0011" -> {
                    val sessionExp = resources.getString(R.string.session_habis)
                    DialogFactory.createGenericSessionDialog(this, sessionExp, preferences).show()
                }
                else -> DialogFactory.createGenericErrorDialog(this, data.rCM).show()
            }
        }
    }

    /**
     * A single receipt text in rES is printed directly. cetakStrukes, which also receives this
     * activity as the printer view, is used only while a collective print queue is active. When
     * rES is null, resArray starts a new sequence: the first entry is printed here and
     * onCetakPrinter prints the remaining entries.
     */
    override fun onCetak(data: ResponseCetak) {
        if (data.errorCode != null){
            DialogFactory.createGenericErrorDialog(this, data.errorMessage?.indonesian).show()
        }else{
            when(data.rC){
                "0000" -> {


                    if (data.rES != null) {
                        GeneralMethod.customToast(this@RiwayatTransaksiActivity, "Cetak data berhasil dikirim", 1, null)
                        if (dataCollectivePrint.isEmpty()){
                            Printer.cetakStruk(this, data.rES, preferences.getNameBank()?.nameBank, preferences)
                        }else{
                            Printer.cetakStrukes(this, data.rES, preferences.getNameBank()?.nameBank, preferences, this)
                        }

                    }else{
                        data.resArray?.let {
                            positionPrint = 0
                            resArrayPrint.clear()

                            resArrayPrint.addAll(it)
                            Printer.cetakStrukes(this, resArrayPrint[positionPrint], preferences.getNameBank()?.nameBank, preferences, this)
                        }
                    }
                }

                "0011" -> {
                    val sessionExp = resources.getString(R.string.session_habis)
                    DialogFactory.createGenericSessionDialog(this, sessionExp, preferences).show()
                }

                else -> DialogFactory.createGenericErrorDialog(this, data.rCM).show()
            }
        }
    }

    /**
     * All three actions pick the subscriber id the same way. When idPel is an empty string, the
     * row's own sUBID is used; otherwise idPel is used, so a null idPel is passed on as null.
     */
    override fun onActionItem(position: Int, type: String) {
        println("type_action : $type")
        when(type){
            "share" -> {
                val refNum = riwayatTransAdapter.getData()[position].rEFNUM?.trim()
                var subId:String? = null
                if (idPel == ""){
                    subId = riwayatTransAdapter.getData()[position].sUBID?.trim()
                }else{
                    subId = idPel
                }
                cetakPresenter.sharePdf(refNum, subId, modulId)
            }

            "email" -> {
                val refNum = riwayatTransAdapter.getData()[position].rEFNUM?.trim()
                var subId:String? = null
                if (idPel == ""){
                    subId = riwayatTransAdapter.getData()[position].sUBID?.trim()
                }else{
                    subId = idPel
                }
                cetakPresenter.sendEmail(refNum, subId, modulId, this)
            }

            "cetak" -> {
                // Printing needs Bluetooth to pass the check and a default printer saved in
                // preferences; area and tax type come from the row, not from the favorite.
                if (GeneralMethod.checkedBluetooth(this)){
                    if (preferences.getDefaultPrinter() != null){
                        val dataCetak = PostCetakStruk()
                        dataCetak.area = riwayatTransAdapter.getData()[position].area?.trim()
                        dataCetak.taxType = riwayatTransAdapter.getData()[position].taxType?.trim()
                        val refNum = riwayatTransAdapter.getData()[position].rEFNUM?.trim()
                        var subId:String? = null
                        if (idPel == ""){
                            subId = riwayatTransAdapter.getData()[position].sUBID?.trim()
                        }else{
                            subId = idPel
                        }
                        cetakPresenter.cetakStruk(refNum, subId, modulId, dataCetak)
                    }else{
                        GeneralMethod.customToast(this, "Default Printer Belum Dipilih", 1, "error")
                    }
                }
            }
        }
    }

    override fun onShare(data: ResponseSaldo) {
        if (data.errorCode != null){
            DialogFactory.createGenericErrorDialog(this, data.errorMessage?.indonesian).show()
        }else{
            when(data.rC){
                "0000" -> {
                    val url = "http://${GeneralMethod.replaceUrl(data.receiptLink.toString())}"
                    val modul = textModul.text.toString().replace("\\s".toRegex(), "-")
                    cetakPresenter.onDownload(this, url, "$modul-${GeneralMethod.getCurrentDatex()}")
                }
                "0011" -> {
                    val sessionExp = resources.getString(R.string.session_habis)
                    DialogFactory.createGenericSessionDialog(this, sessionExp, preferences).show()
                }

                else -> DialogFactory.createGenericErrorDialog(this, data.rCM).show()
            }
        }
    }

    /**
     * Shares the downloaded file through a chooser. The MIME type is guessed from the file name.
     */
    override fun onDownload(filePath: String) {
        try {

            pdfFile = File(filePath)
            val shareIntent = Intent(Intent.ACTION_SEND).apply {
                type = URLConnection.guessContentTypeFromName(filePath)
                val photoURI: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FileProvider.getUriForFile(this@RiwayatTransaksiActivity, "io.onmobile.provider", pdfFile!!)
                }else{
                    Uri.fromFile(pdfFile)
                }
                println("file_path_nya_cuy: $filePath")
                putExtra(Intent.EXTRA_STREAM, photoURI)
            }
            startActivity(Intent.createChooser(shareIntent, "Share File"))
        } catch (error: Exception) {
            // Any failure while building or starting the share is only logged, and the user sees
            // nothing.
            Log.e("PLN", "${error.message}")
        }
    }

    /**
     * Printer completion callback. It runs on the UI thread because it can be called from a
     * background printer thread. Example with three texts: onCetak prints index 0; the first and
     * second callbacks print 1 and 2; the third callback sees positionPrint 3, which is not below
     * the size 3, so it clears the list and moves to the collective queue.
     */
    override fun onCetakPrinter() {

        try {
            runOnUiThread {
                println("testing_printer_mvp")
                if (!resArrayPrint.isEmpty()){
                    positionPrint += 1
                    if (positionPrint < resArrayPrint.size){
                        if (GeneralMethod.checkedBluetooth(this)){
                            if (preferences.getDefaultPrinter() != null){

                                // When logo printing is enabled, the next receipt waits 3000 ms
                                // before printing; when it is disabled or unset, the next receipt
                                // prints at once.
                                if (preferences.getPrintLogo() != null){
                                    if (preferences.getPrintLogo() == true){
                                        Handler().postDelayed( {
                                            Printer.cetakStruk(this, resArrayPrint[positionPrint], preferences.getNameBank()?.nameBank, preferences)
                                        }, 3000)
                                    }else{
                                        Printer.cetakStruk(this, resArrayPrint[positionPrint], preferences.getNameBank()?.nameBank, preferences)
                                    }
                                }else{
                                    Printer.cetakStruk(this, resArrayPrint[positionPrint], preferences.getNameBank()?.nameBank, preferences)
                                }

                            }else{
                                GeneralMethod.customToast(this, "Default Printer Belum Dipilih", 1, "error")
                            }
                        }
                    }else{
                        resArrayPrint.clear()
                        // The collective queue continues only after the per-response texts are
                        // used up, or straight away when there were none.
                        if (!dataCollectivePrint.isEmpty()){
                            printCollective()
                        }
                    }
                }else{
                    if (!dataCollectivePrint.isEmpty()){
                        printCollective()
                    }
                }


            }
        } catch (e: Exception) {
            println("${e.message}")
        }
    }

    /**
     * Moves to the next collective item and asks the presenter for its receipt. The result comes
     * back through onCetak, which prints it and then lets onCetakPrinter call this method again.
     * Once the index reaches the queue size, nothing more is requested.
     */
    fun printCollective(){
        positionCollectivePrint += 1
        if (positionCollectivePrint < dataCollectivePrint.size) {
            if (GeneralMethod.checkedBluetooth(this)){
                if (preferences.getDefaultPrinter() != null){
                    val dataCetak = PostCetakStruk()
                    dataCetak.area = dataCollectivePrint[positionCollectivePrint].area?.trim()
                    dataCetak.taxType = dataCollectivePrint[positionCollectivePrint].taxType?.trim()
                    val refNum = dataCollectivePrint[positionCollectivePrint].rEFNUM?.trim()
                    var subId:String? = null
                    subId = dataCollectivePrint[positionCollectivePrint].sUBID?.trim()
                    cetakPresenter.cetakStruk(refNum, subId, modulId, dataCetak)
                }else{
                    GeneralMethod.customToast(this, "Default Printer Belum Dipilih", 1, "error")
                }
            }

        }
    }

    override fun onDismissLoading() {
        // Skips dialog changes while the activity is finishing, so that the dialog is not shown or
        // dismissed on a window that is going away.
        if (!isFinishing) if (mProgressDialog != null && mProgressDialog!!.isShowing) mProgressDialog!!.dismiss()
    }

    override fun onShowLoading() {
        if (!isFinishing) if (mProgressDialog != null && !mProgressDialog!!.isShowing) mProgressDialog!!.show()
    }

    /**
     * A failure message equal to "0011" is treated like the session response code; any other
     * message is shown as an error.
     */
    override fun onFailed(message: String?) {
        if (!isFinishing){
            if (message == "0011"){
                val sessionExp = resources.getString(R.string.session_habis)
                DialogFactory.createGenericSessionDialog(this, sessionExp, preferences).show()
            }else{
                DialogFactory.createGenericErrorDialog(this, message).show()
            }
        }
    }

    /**
     * When a module list is stored locally, it is copied into dataModul and getModul is called
     * with false; with an empty store, getModul is called with true.
     */
    private fun getDataLocal(){
        val modul = preferences.getModulTransReport()
        if(modul.isNotEmpty()) {
            dataModul.clear()
            for(data in modul)
                dataModul.add(
                        ListModulItem(
                                modulname = data.modulname,
                                modulid = data.modulid))
            receiptPresenter.getModul(false)
        }
        else {
            receiptPresenter.getModul( true)
        }
    }

    override fun onRefresh() {
        // The swipe spinner is stopped at once; the progress dialog shows the reload instead.
        swipe.isRefreshing = false
        requestInq()
    }
}

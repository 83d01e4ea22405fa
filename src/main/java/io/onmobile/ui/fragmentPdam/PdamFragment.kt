/*
 * Runs a bill-payment screen. The user picks a biller from a cached list, enters a customer ID and
 * an optional bill ID, runs an inquiry, confirms and pays, and can then print, share or email the
 * receipt. initData attaches both presenters, loads the stored biller list into dataBiller and
 * asks for a fresh list; onListBiller reconciles the two. btnPay calls requestInqData, and the
 * presenter answers in onInqPdam, which stores dataInqPdam and switches btnBayar to "Bayar".
 * Confirming calls requestPayPdam, and onPayPdam switches btnBayar to "Cetak". In that mode
 * printing runs through cetakPresenter, onCetak and Printer. billerCode, billerName and
 * dataInqPdam are shared by all of these steps, so a successful inquiry must come before payment
 * or any receipt action.
 */
package io.onmobile.ui.fragmentPdam

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.view.Window
import android.widget.EditText
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider

import io.onmobile.R
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.BaseFragment
import io.onmobile.base.CetakView
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.EventBus
import io.onmobile.data.model.FirstMenu
import io.onmobile.data.model.authRequest.pdam.PostPayPdam
import io.onmobile.data.model.dataLocal.InfoCacheBiller
import io.onmobile.data.model.dataLocal.caching.BillerPdam
import io.onmobile.data.model.dataLocal.caching.Pdam
import io.onmobile.data.model.requestData.DataFavorite
import io.onmobile.data.model.response.ResponseSaldo
import io.onmobile.data.model.response.listDonation.ResponseListDonation
import io.onmobile.data.model.response.pdam.DetailItem
import io.onmobile.data.model.response.pdam.DetailItemBillerPdam
import io.onmobile.data.model.response.pdam.ResponseInqPdam
import io.onmobile.data.model.response.receipt.ResponseCetak
import io.onmobile.data.model.response.receipt.ResponseSendEmail
import io.onmobile.ui.activityAddFavorite.AddFavoriteActivity
import io.onmobile.ui.activityCollective.CollectiveActivity
import io.onmobile.ui.activityDailyReport.DailyReportActivity
import io.onmobile.ui.activityReceipt.ReceiptActivity
import io.onmobile.ui.fragmentFavorite.FavoriteFragment
import io.onmobile.ui.fragmentPdam.adapter.BillerPdamAdapter
import io.onmobile.ui.fragmentPdam.adapter.ChildWilayahAdapter
import io.onmobile.ui.fragmentPdam.adapter.WilayahAdapter
import io.onmobile.ui.generic.CetakPresenter
import io.onmobile.ui.generic.CetakPrinterView
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.ui.main.MainActivity
import io.onmobile.util.DialogFactory
import io.onmobile.util.RxEventBus
import io.onmobile.util.customview.CustomRecyclerView
import io.onmobile.util.printer.Printer

import java.io.File
import java.net.URLConnection

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_pdam.*

import org.json.JSONArray

/**
 * The presenters report back through the on* overrides of PdamView, CetakView and
 * CetakPrinterView, which update the views directly.
 */
class PdamFragment : BaseFragment(), PdamView, CetakView, CetakPrinterView {

    /**
     * All injected fields are filled in onCreate, so nothing may use them before that callback has
     * run.
     */
    @Inject
    lateinit var pdamPresenter: PdamPresenter

    /**
     * initData links this adapter to childWilayahAdapter before setting it on rvContent.
     */
    @Inject
    lateinit var wilayahAdapter: WilayahAdapter

    @Inject
    lateinit var childWilayahAdapter: ChildWilayahAdapter

    @Inject
    lateinit var billerPdamAdapter: BillerPdamAdapter

    @Inject
    lateinit var cetakPresenter: CetakPresenter

    /**
     * Used to post balance-change events from onSaldo, and passed to
     * GeneralMethod.calculationBallance after a payment.
     */
    @Inject
    lateinit var mRxEvenbus: RxEventBus

    @Inject
    lateinit var preferences: Preferences

    /**
     * The in-memory biller list behind the selection dialog; the status flag on each item marks
     * the chosen biller. getDataLocal and onSetDataCacheBiller fill it, and searchManualAdapter
     * filters from it rather than from the adapter.
     */
    private val dataBiller = ArrayList<DetailItemBillerPdam>()
    /**
     * The last successful inquiry response. The confirmation text, requestPayPdam, the receipt
     * print, share and email calls, and btnAddFavorite all read it. Before any inquiry it is a
     * default-constructed object.
     */
    private var dataInqPdam = ResponseInqPdam()
    /**
     * Null means no biller is chosen, and btnPay and btnAddFavorite1 refuse to continue. It is set
     * by the default biller in getDataLocal, by a favorite in checkedValueFavorite, or by a dialog
     * selection.
     */
    private var billerCode: String? = null
    private var billerName: String? = null
    private var mProgressDialog: Dialog? = null
    /**
     * Comma-separated favorite input in the form "code,customerId,billId". checkedValueFavorite
     * reads indexes 0 to 2, so the string needs at least three parts.
     */
    private var values: String? = null
    /**
     * Key for this module's cache info; it is used as both string fields of InfoCacheBiller.
     */
    private var billerCacheCode = "pdam"

    /**
     * The receipt file last handed to the share chooser in onDownload; onResume deletes it when
     * the screen returns.
     */
    private var pdfFile: File? = null
    private var modulId: String? = null

    /**
     * Cursor over a multi-part receipt. onCetak resets it to 0 and fills resArrayPrint, and
     * onCetakPrinter advances it. With 3 parts, parts 0, 1 and 2 print, and printing stops once
     * the cursor reaches 3.
     */
    var positionPrint = 0
    var resArrayPrint = ArrayList<String>()

    companion object {
        // Stores both arguments under the keys that onAttach reads back; a null value leaves the
        // matching field null.
        fun newInstance(values: String?, modulId: String?): PdamFragment {
            val pdamFragment = PdamFragment()

            val bundle = Bundle()
            bundle.putString("values", values)
            bundle.putString("modulId", modulId)
            pdamFragment.arguments = bundle

            return pdamFragment
        }
    }

    override fun getLayout(): Int = R.layout.fragment_pdam

    /**
     * Copies the arguments into fields before onActivityCreated, where checkedValueFavorite reads
     * values.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.getString("values")?.let {
            values = it
        }

        arguments?.getString("modulId")?.let {
            modulId = it
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponent()?.inject(this)
    }

    /**
     * initData runs here because it touches synthetic view references, which need the inflated
     * view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initData()
    }

    /**
     * Detaches both presenters when the view goes so their callbacks no longer reach the views;
     * onDestroy repeats the same calls.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        pdamPresenter.detachView()
        cetakPresenter.detachView()
    }

    override fun onDestroy() {
        super.onDestroy()
        pdamPresenter.detachView()
        cetakPresenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Removes the PDF shared from onDownload once the user comes back from the chooser.
        pdfFile?.delete()
    }

    /**
     * The order matters. The progress dialog exists before the presenters are attached and can
     * call onShowLoading. getDataLocal sets the default biller first, so checkedValueFavorite can
     * then overwrite billerCode with a favorite's code.
     */
    private fun initData() {
        mProgressDialog = DialogFactory.progressDialog(mActivity!!, true)
        pdamPresenter.attachView(this)
        cetakPresenter.attachView(this)

        getDataLocal()

        // The response arrives in onListBiller with status "cache", which replaces the stored list
        // only if it differs.
        pdamPresenter.getBillerPdam("cache")
        checkedValueFavorite()

        wilayahAdapter.setupChildWilayahAdapter(childWilayahAdapter)
        rvContent.setUpAsList()
        rvContent.adapter = wilayahAdapter

        // The region list is fixed in code: eight entries with empty second and third fields.
        val data = ArrayList<FirstMenu>()
        data.add(FirstMenu("Jawa Barat", "", ""))
        data.add(FirstMenu("Jawa Tengah", "", ""))
        data.add(FirstMenu("Jawa Timur", "", ""))
        data.add(FirstMenu("Bali", "", ""))
        data.add(FirstMenu("Kalimantan", "", ""))
        data.add(FirstMenu("Banten", "", ""))
        data.add(FirstMenu("Sulawesi", "", ""))
        data.add(FirstMenu("Papua", "", ""))
        wilayahAdapter.clear()
        wilayahAdapter.addAll(data)

        // The biller dialog opens only after a list has loaded; while dataBiller is empty, a tap
        // does nothing.
        layoutSpinnerWilayah.setOnClickListener {
            if (dataBiller.isNotEmpty()) {
                showDialogBiller()
            }
        }

        btnPay.setOnClickListener {
            // Hides the favorite button that a previous successful payment showed.
            if (btnAddFavorite.visibility == View.VISIBLE) btnAddFavorite.visibility = View.GONE
            if (etIdpl.text.toString() == "") {

                etIdpl.error = "Required"

            } else if (billerCode == null) {

                Toast.makeText(mActivity, "Harap pilih biller terlebih dahulu", Toast.LENGTH_SHORT).show()

            } else {

                // The entered ID is cached under the module key "m8" only after the inquiry has
                // been sent.
                requestInqData()
                GeneralMethod.cacheInputAllModule("m8", "add", preferences, etIdpl.text.toString().trim())

            }
        }
        checkboxSms.setOnClickListener {
            checkedCheckbox()
        }
        // The button has two modes, chosen by its text: onInqPdam sets "Bayar" to pay, and
        // onPayPdam sets "Cetak" to print.
        btnBayar.setOnClickListener {
            if (btnBayar.text == "Bayar") {
                showDialogConfirmation("Apakah anda ingin melakukan pembayaran ? \n\n" +
                        "IDPEL : ${dataInqPdam.sUBID} \n" +
                        "ID Tagihan : ${dataInqPdam.bILLID} \n" +
                        "Total Bayar : ${textValueTotal.text}"
                )
            } else {
                // Printing needs both the Bluetooth check and a saved default printer; otherwise
                // nothing is sent.
                if (GeneralMethod.checkedBluetooth(mActivity!!)) {
                    if (preferences.getDefaultPrinter() != null) {
                        cetakPresenter.cetakStruk(dataInqPdam.sWREF, dataInqPdam.sUBID, "m8", null)
                    } else {
                        GeneralMethod.customToast(mActivity!!, "Default Printer Belum Dipilih", Toast.LENGTH_LONG, "error")
                    }
                }
            }
        }
        btnShare.setOnClickListener {
            // Sharing and email use the reference and customer ID from dataInqPdam. onPayPdam
            // never replaces dataInqPdam, so the inquiry's values are used after payment.
            cetakPresenter.sharePdf(dataInqPdam.sWREF, dataInqPdam.sUBID, "m8")
        }
        btnSendEmail.setOnClickListener {
            cetakPresenter.sendEmail(dataInqPdam.sWREF, dataInqPdam.sUBID, "m8", mActivity)
        }
        btnAddFavorite.setOnClickListener {
            val data = DataFavorite()
            // Same "code,customerId,billId" layout that checkedValueFavorite splits; this one also
            // carries the payment reference.
            data.idInput = "$billerCode,${dataInqPdam.sUBID},${dataInqPdam.bILLID}"
            data.idInputView = dataInqPdam.sUBID
            data.module = resources.getString(R.string.pdam)
            data.pan = billerCode
            data.ref = dataInqPdam.sWREF
            startActivity(Intent(mActivity, AddFavoriteActivity::class.java).putExtra(DataFavorite::class.java.simpleName, data))
        }
        // Saves a favorite from the typed fields without an inquiry, so ref stays empty.
        btnAddFavorite1.setOnClickListener {
            if (etIdpl.text.toString() == "") {

                etIdpl.error = "Required"

            } else if (billerCode == null) {

                Toast.makeText(mActivity, "Harap pilih biller terlebih dahulu", Toast.LENGTH_SHORT).show()

            } else {
                val data = DataFavorite()
                val idPel = etIdpl.text.toString()
                val idTagihan = if (etIdTagihan.text.toString() == "") {
                    ""
                } else {
                    etIdTagihan.text.toString()
                }

                // An empty bill ID gives, for example, "12,345,", and Kotlin's split keeps the
                // trailing empty part: ["12", "345", ""].
                data.idInput = "$billerCode,$idPel,$idTagihan"
                data.idInputView = idPel
                data.module = resources.getString(R.string.pdam)
                data.pan = billerCode
                data.ref = ""
                startActivity(Intent(mActivity, AddFavoriteActivity::class.java).putExtra(DataFavorite::class.java.simpleName, data))
            }
        }
        btnStar.setOnClickListener {
            (activity as MainActivity).changeFragment(FavoriteFragment.newInstance("m8"), "Favorite")
        }
        btnBook.setOnClickListener {
            startActivity(Intent(mActivity, ReceiptActivity::class.java)
                .putExtra("status", "m8")
            )
        }
        btnFlag.setOnClickListener {
            startActivity(Intent(mActivity, DailyReportActivity::class.java)
                .putExtra("status", "m8"))
        }
        checkbox.setOnClickListener {
            // Not the same as checkedCheckbox, which handles the SMS box; this one manages the
            // saved default biller.
            checkedCheckBox()
        }
        btnCollective.setOnClickListener {
            startActivity(Intent(mActivity, CollectiveActivity::class.java).putExtra("idModul", modulId.toString()))
        }
    }

    /**
     * If checked with a biller chosen, saves it as the default; if checked with none chosen, saves
     * nothing; if unchecked, deletes any saved default.
     */
    private fun checkedCheckBox() {
        if (checkbox.isChecked) {
            if (billerCode != null) {
                preferences.saveDefaultBillerPdam(BillerPdam(billerCode, billerName))
            }
        } else {
            if (preferences.getDefaultBillerPdam() != null) {
                preferences.deleteDefaultBillerPdam()
            }
        }
    }

    /**
     * The biller list and the typed inputs are saved right after the request is sent, not on its
     * response, so they are kept even if the inquiry fails.
     */
    private fun requestInqData() {
        onDismissLoading()
        pdamPresenter.inquiryPdam(billerCode, etIdpl.text.toString(), etIdTagihan.text.toString())

        preferences.saveBillerPdam(dataBiller)
        preferences.saveCachePdam(Pdam(billerCode, billerName, etIdpl.text.toString(), etIdTagihan.text.toString()))
    }

    /**
     * errorCode is checked before rC, so a transport error never reaches the rC branches.
     */
    override fun onListBiller(data: ResponseListDonation, item: List<DetailItemBillerPdam>, status: String?) {

        if (data.errorCode != null) {

            DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()

        } else {

            if (data.rC == "0000") {

                // A "cache" refresh replaces the stored list only when its size or contents
                // differ. For example, 10 stored and 11 received triggers a replace; an identical
                // list only rewrites the cache info.
                if (status == "cache") {
                    val data = preferences.getBillerPdam()
                    val sizeCurrent = item.size
                    val sizePreference = preferences.getBillerPdam().size
                    val dataPreferences = data

                    if (sizeCurrent != sizePreference) {
                        onSetDataCacheBiller(item, false)
                    } else {
                        // Compares with List equality, element by element, using each item's
                        // equals.
                        if (item != dataPreferences) {
                            onSetDataCacheBiller(item, false)
                        } else {
                            saveInfoCacheBiller(false)
                        }
                    }

                } else {

                    // Any other status, including the null used for a first load, always replaces
                    // the stored list.
                    onSetDataCacheBiller(item, false)

                }

                // Runs again so that a favorite passed in can find its biller name now that a list
                // exists.
                checkedValueFavorite()

            } else if (data.rC == "0011") {
                val sessionHabis = resources.getString(R.string.session_habis)
                DialogFactory.createGenericSessionDialog(mActivity, sessionHabis, preferences).show()
            } else {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
            }

        }

    }

    /**
     * Fills the inputs from a favorite and overrides billerCode. The name lookup and the automatic
     * inquiry happen only when a stored biller list exists. initData and every successful
     * onListBiller both call this, so a favorite can start the inquiry more than once.
     */
    private fun checkedValueFavorite() {
        if (this.values != null) {
            val substring = values!!.split(",")

            etIdpl.setText(substring[1])
            billerCode = substring[0]
            etIdTagihan.setText(substring[2])

            if (preferences.getBillerPdam().isNotEmpty()) {
                val data = preferences.getBillerPdamByCode(billerCode!!)
                billerName = data?.nAME

                if (billerName != null) {
                    textBillerSpinner.text = billerName

                    if (dataBiller.isNotEmpty()) {
                        var position = 0

                        val size = dataBiller.size
                        for (i in 0 until size) {
                            dataBiller[i].status = false

                            val code = dataBiller[i].cODE
                            // This is an ignore-case substring match, and the last match wins:
                            // billerCode "1" matches "1", "10" and "21". If nothing matches, index
                            // 0 is marked.
                            if (code?.contains(billerCode!!, true)!!) {
                                position = i
                            }
                        }
                        dataBiller[position].status = true
                    }

                    requestInqData()
                } else {
                    onFailed("Biller yang anda masukkan di favorit sudah tidak tersedia, harap input data kembali.")
                }
            }

        }
    }

    /**
     * Replaces the list in memory and in preferences, then records the cache info.
     */
    private fun onSetDataCacheBiller(dataItem: List<DetailItemBillerPdam>, statusCache: Boolean) {
        dataBiller.clear()
        dataBiller.addAll(dataItem)
        preferences.saveBillerPdam(dataItem)
        saveInfoCacheBiller(statusCache)
    }

    /**
     * getDataLocal refetches the list only when this stored status is true; every call in this
     * class passes false.
     */
    private fun saveInfoCacheBiller(statusCache: Boolean) {
        val data = InfoCacheBiller(
            billerCacheCode,
            billerCacheCode,
            statusCache
        )
        preferences.saveCacheInfoBiller(data)
    }

    /**
     * Handles the inquiry result. On success it parses the bill periods, stores the response and
     * switches the screen to payment mode; any other rC except the session one clears both inputs.
     */
    override fun onInqPdam(data: ResponseInqPdam) {
        if (data.errorCode != null) {

            DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()

        } else {

            if (data.rC == "0000") {
                val detail = ArrayList<DetailItem>()

                if (data.dETAIL != null) {
                    // dETAIL is a JSON array string. Each object needs PENALTY, BILLPERIOD and
                    // AMT, otherwise getString throws JSONException.
                    val split = JSONArray(data.dETAIL)

                    val sizeDetail = split.length()
                    for (i in 0 until sizeDetail) {
                        val dataDetail = split.getJSONObject(i)

                        detail.add(
                            DetailItem(
                            dataDetail.getString("PENALTY"),
                            dataDetail.getString("BILLPERIOD"),
                            dataDetail.getString("AMT")
                        )
                        )
                    }
                }

                dataInqPdam = data
                // This is the same object just stored in dataInqPdam, so requestPayPdam sees the
                // parsed items.
                data.detailItem = detail

                layoutDetailContent.visibility = View.VISIBLE
                textInfoEmail.visibility = View.GONE
                btnBayar.text = "Bayar"
                if (layoutDetail1.visibility == View.GONE) {
                    layoutDetail1.visibility = View.VISIBLE
                }
                btnSendEmail.visibility = View.GONE
                btnShare.visibility = View.GONE
                // Refreshes the SMS phone field so it matches the current checkbox state.
                checkedCheckbox()
                onSetContentInq(data)

            } else if (data.rC == "0011") {
                val sessionHabis = resources.getString(R.string.session_habis)
                DialogFactory.createGenericSessionDialog(mActivity, sessionHabis, preferences).show()
            } else {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
                etIdpl.setText("")
                etIdTagihan.setText("")
            }

        }
    }

    /**
     * Handles the payment result. On success it switches the screen to receipt mode and clears the
     * inputs.
     */
    override fun onPayPdam(data: ResponseInqPdam) {
        if (data.errorCode != null) {

            DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()

        } else {
            // This runs for every response without an errorCode, before rC is checked; the
            // callback's getSaldo answer arrives in onSaldo.
            GeneralMethod.calculationBallance(data.rC, data.pAYAMT, preferences, mRxEvenbus) {
                pdamPresenter.getSaldo()
            }

            if (data.rC == "0000") {
                textInfoEmail.visibility = View.GONE
                layoutDetail1.visibility = View.GONE
                btnBayar.text = "Cetak"
                btnAddFavorite.visibility = View.VISIBLE
                btnSendEmail.visibility = View.VISIBLE
                btnShare.visibility = View.VISIBLE
                btnAddFavorite1.visibility = View.GONE

                etIdpl.setText("")
                etIdTagihan.setText("")

                GeneralMethod.customToast(mActivity!!, "Pembayaran berhasil", Toast.LENGTH_LONG, null)
                GeneralMethod.showDialogReviewApps(mActivity!!, preferences)
            } else if (data.rC == "0011") {
                val sessionHabis = resources.getString(R.string.session_habis)
                DialogFactory.createGenericSessionDialog(mActivity, sessionHabis, preferences).show()
            } else {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
            }

        }
    }

    /**
     * Handles a print request. A single receipt in rES prints directly; otherwise resArray prints
     * part by part, the first part here and the rest from onCetakPrinter. If both are null,
     * nothing prints.
     */
    override fun onCetak(data: ResponseCetak) {
        if (data.errorCode != null) {

            DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()

        } else if (data.rC == "0000") {

            if (data.rES != null) {

                val res = data.rES
                val nameBank = preferences.getNameBank()?.nameBank

                Printer.cetakStruk(mActivity, res, nameBank, preferences)

            } else {

                val resArray = data.resArray
                if (resArray != null) {

                    positionPrint = 0
                    resArrayPrint.clear()
                    resArrayPrint.addAll(resArray)

                    val res = resArrayPrint[positionPrint]
                    val nameBank = preferences.getNameBank()?.nameBank
                    Printer.cetakStrukes(mActivity, res, nameBank, preferences, this)

                }

            }

        } else if (data.rC == "0011") {
            val sessionHabis = resources.getString(R.string.session_habis)
            DialogFactory.createGenericSessionDialog(mActivity, sessionHabis, preferences).show()
        } else {
            DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
        }
    }

    /**
     * Printer calls this after a part finishes, because onCetak passes this fragment in. The work
     * is posted to the UI thread, and if activity is null nothing happens.
     */
    override fun onCetakPrinter() {
        try {
            activity?.runOnUiThread {
                // Print the next receipt part, if there is one left
                positionPrint++
                if (positionPrint < resArrayPrint.size) {
                    val nameBank = preferences.getNameBank()?.nameBank
                    Printer.cetakStrukes(mActivity, resArrayPrint[positionPrint], nameBank, preferences, this)
                }
            }
        } catch (e: Exception) {
            println(e.message)
        }
    }

    override fun onSendEmail(data: ResponseSendEmail) {
        if (data.errorCode != null) {

            DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()

        } else {

            if (data.rC == "0000") {
                GeneralMethod.customToast(mActivity!!, "Email berhasil dikirim", Toast.LENGTH_LONG, null)
            } else if (data.rC == "0011") {
                val sessionHabis = mActivity?.resources?.getString(R.string.session_habis)
                DialogFactory.createGenericSessionDialog(mActivity, sessionHabis.toString(), preferences).show()
            } else {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
            }

        }
    }

    override fun onShare(data: ResponseSaldo) {
        if (data.errorCode != null) {

            DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()

        } else {

            if (data.rC == "0000") {

                cetakPresenter.onDownload(mActivity!!, "http://${GeneralMethod.replaceUrl(data.receiptLink.toString())}", "Pdam-${GeneralMethod.getCurrentDatex()}")
            } else if (data.rC == "0011") {
                val sessionHabis = resources.getString(R.string.session_habis)
                DialogFactory.createGenericSessionDialog(mActivity, sessionHabis, preferences).show()
            } else {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
            }

        }
    }

    /**
     * Keeps the file for deletion in onResume and offers it through an ACTION_SEND chooser.
     * guessContentTypeFromName gives null for an unknown extension. Any exception is only logged.
     */
    override fun onDownload(filePath: String) {
        try {
            pdfFile = File(filePath)

            val target = Intent()
            target.action = Intent.ACTION_SEND
            target.type = URLConnection.guessContentTypeFromName(filePath)

            var uri: Uri? = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(mActivity!!, "io.onmobile.provider", pdfFile!!)
            } else {
                uri = Uri.fromFile(pdfFile)
            }

            println("file_path_nya_cuy: $filePath")
            target.putExtra(Intent.EXTRA_STREAM, uri)
            mActivity?.startActivity(Intent.createChooser(target, "Share File"))
        } catch (e: Exception) {
            Log.e("PLN", e.message.toString())
        }
    }

    /**
     * Ignores the response and posts a "change_value" event so subscribers on the bus can refresh.
     */
    override fun onSaldo(data: ResponseSaldo) {
        val event = EventBus.newBuilder()
            .key("change_value")
            .build()

        mRxEvenbus.post(event)
    }

    /**
     * The token field is hidden only for exactly "0"; null or any other value shows it.
     */
    private fun checkedOtp(value: String?) {
        if (value == "0") {
            textInputToken.visibility = View.GONE
            etInputToken.visibility = View.GONE
        } else {
            textInputToken.visibility = View.VISIBLE
            etInputToken.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the phone field only while the SMS box is checked; requestPayPdam sends the number
     * only in that case too.
     */
    private fun checkedCheckbox() {
        if (checkboxSms.isChecked) {
            etPhone.visibility = View.VISIBLE
            textTambahan.visibility = View.VISIBLE
        } else {
            etPhone.visibility = View.GONE
            textTambahan.visibility = View.GONE
        }
    }

    /**
     * Fills the detail view. Each bill period goes from yyyyMM to a month-abbreviation-and-year
     * format. Each column joins its values with newlines, and trim drops the leading newline, so
     * two periods give two lines.
     */
    private fun onSetContentInq(data: ResponseInqPdam) {
        textValueIdpel.text = data.sUBID
        textValueBillId.text = data.bILLID
        textValueName.text = data.nAME

        textValueTagihan.text = data.tOTALAMT
        textValueAdmin.text = data.aDM
        textValueTotal.text = data.pAYAMT

        if (data.dETAIL != null) {
            val split = JSONArray(data.dETAIL)

            val sizeDetail = split.length()

            var date = ""
            var denda = ""
            var price = ""
            for (i in 0 until sizeDetail) {
                val data = split.getJSONObject(i)

                val dataDate = data.getString("BILLPERIOD")
                date += "\n" + GeneralMethod.changeFormatDates("yyyyMM", dataDate, "MMM yyyy")
                denda += "\n" + data.getString("PENALTY")
                price += "\n" + data.getString("AMT")
            }

            textValueDate.text = date.trim()
            textValueDenda.text = denda.trim()
            textValueTagihan1.text = price.trim()
        }

        if (preferences.getDetailProfile() != null) {
            etEmail.setText(preferences.getDetailProfile()?.eM)
            etPhone.setText(preferences.getDetailProfile()?.pH)
        }

        // With no saved profile, oTP is null and the token field is shown.
        checkedOtp(preferences.getDetailProfile()?.oTP)
    }

    /**
     * Builds the payment request from dataInqPdam, not from the text fields. Nullable values go
     * through replaceStringReqParam only when present, so null stays null. The same currentDate is
     * formatted into dt and passed to the presenter.
     */
    private fun requestPayPdam() {
        val currentDate = GeneralMethod.getCurrentDate()

        val data = PostPayPdam()
        data.sign = "SIGNATURE_PLACEHOLDER"
        data.st = GeneralMethod.generateRandom().toString().trim()
        data.uid = preferences.getUid()
        data.cc = "02"
        data.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")

        data.mti = "2200"
        data.pan = billerCode?.let { GeneralMethod.replaceStringReqParam(it) }
        data.billId = dataInqPdam.bILLID?.let { GeneralMethod.replaceStringReqParam(it) }

        data.ss = preferences.getSession()
        data.swRef = dataInqPdam.sWREF?.let { GeneralMethod.replaceStringReqParam(it) }
        data.subId = dataInqPdam.sUBID?.let { GeneralMethod.replaceStringReqParam(it) }
        data.billStatus = dataInqPdam.bILLSTATUS?.let { GeneralMethod.replaceStringReqParam(it) }
        data.name = GeneralMethod.replaceStringReqParameter(dataInqPdam.nAME)
        // This is the List toString of the parsed items, not the original JSON.
        data.detail = dataInqPdam.detailItem.toString()
        data.totalAmt = dataInqPdam.tOTALAMT?.let { GeneralMethod.replaceStringReqParam(it) }
        data.adm = dataInqPdam.aDM?.let { GeneralMethod.replaceStringReqParam(it) }
        data.nadrEmail = GeneralMethod.removeInvalidCharacterEmail(etEmail.text.toString())
        // Without the SMS box the number is sent as an empty string; the OTP is sent as typed even
        // when its field is hidden.
        data.nadrSms = (if (checkboxSms.isChecked) {
            GeneralMethod.replaceStringReqParam(etPhone.text.toString())
        } else {
            ""
        })
        data.payAmt = dataInqPdam.pAYAMT?.let { GeneralMethod.replaceStringReqParam(it) }
        data.amt = dataInqPdam.aMT?.let { GeneralMethod.replaceStringReqParam(it) }
        data.otp = etInputToken.text.toString()

        pdamPresenter.postPayPdam(currentDate, data)
    }

    /**
     * The dialog cannot be cancelled, so it closes only through a button; only Yes goes on to
     * requestPayPdam.
     */
    private fun showDialogConfirmation(message: String) {
        val builder: AlertDialog.Builder = AlertDialog.Builder(mActivity!!)
        builder.setMessage(message)
        builder.setTitle(resources.getString(R.string.logout_title))
        builder.setCancelable(false)
        builder.setPositiveButton(
            resources.getString(R.string.yes)
        ) { dialog, _ ->
            dialog.dismiss()
            requestPayPdam()
        }

        builder.setNegativeButton(resources.getString(R.string.no)) { dialog, _ ->
            dialog.dismiss()
        }

        val dialog: AlertDialog = builder.create()
        dialog.show()
    }

    /**
     * A new Dialog is built on every open, but it reuses the injected adapter and refills it from
     * dataBiller.
     */
    private fun showDialogBiller() {
        val dialog = Dialog(mActivity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_biller_pdam)
        dialog.setCancelable(true)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.findViewById<CustomRecyclerView>(R.id.rvBiller).setUpAsList()
        dialog.findViewById<CustomRecyclerView>(R.id.rvBiller).adapter = billerPdamAdapter

        billerPdamAdapter.clear()
        billerPdamAdapter.addAll(dataBiller)
        billerPdamAdapter.setOnItemClickListener(object :
            BaseAdapterItemReyclerView.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                try {
                    // The round trip through Int drops leading zeros, e.g. "007" becomes "7"; a
                    // non-numeric code throws NumberFormatException before any selection changes,
                    // while a null code becomes the string "null".
                    val code = billerPdamAdapter.getData()[position].cODE?.toInt().toString()
                    // Clears every mark so only the tapped biller stays selected; the first item
                    // with an equal raw code is marked.
                    val size = dataBiller.size
                    for (i in 0 until size) {
                        dataBiller[i].status = false
                    }

                    val dataSize = dataBiller.size
                    for (i in 0 until dataSize) {
                        if (dataBiller[i].cODE == billerPdamAdapter.getData()[position].cODE) {
                            dataBiller[i].status = true
                            break
                        }
                    }
                    // The adapter holds the same objects added from dataBiller, so this marks the
                    // same item again.
                    billerPdamAdapter.getData()[position].status = true

                    textBillerSpinner.text = billerPdamAdapter.getData()[position].nAME
                    // Stores the Int-converted code, not the raw one, so checkedDefault and later
                    // requests compare against that form.
                    billerCode = code
                    billerName = billerPdamAdapter.getData()[position].nAME
                    checkedDefault(billerCode)

                } catch (e: IllegalArgumentException) {

                }
                dialog.dismiss()
            }
        })

        dialog.findViewById<EditText>(R.id.etSearch).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {

            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                // Each keystroke refilters the list from dataBiller.
                searchManualAdapter(s.toString(), dialog)
            }
        })
        dialog.show()
    }

    /**
     * Ignore-case substring match on names; an empty query matches every named biller, and items
     * with a null name never match.
     */
    private fun searchManualAdapter(value: String, dialog: Dialog) {
        billerPdamAdapter.clear()

        val sizeAll = dataBiller.size
        for (i in 0 until sizeAll) {
            if (dataBiller[i].nAME?.contains(value, true) == true) {
                billerPdamAdapter.add(dataBiller[i])
            }
        }
        billerPdamAdapter.notifyDataSetChanged()
    }

    /**
     * Checks the box only when the chosen code equals the saved default; with no default saved,
     * the box is left alone. Setting isChecked does not fire the click listener, so the default is
     * not changed here.
     */
    private fun checkedDefault(value: String?) {
        val data = preferences.getDefaultBillerPdam()

        if (data != null) {
            checkbox.isChecked = value == data.codeBillerPdam
        }
    }

    /**
     * Skips the dialog once the activity is finishing, and dismisses only a dialog that is
     * showing.
     */
    override fun onDismissLoading() {
        if (mActivity != null && !mActivity!!.isFinishing) {
            if (mProgressDialog != null && mProgressDialog!!.isShowing) mProgressDialog?.dismiss()
        }
    }

    override fun onShowLoading() {
        if (mActivity != null && !mActivity!!.isFinishing) {
            // Shows the dialog only if it is not already showing, so repeated calls do not stack
            // it.
            if (mProgressDialog != null && !mProgressDialog!!.isShowing) mProgressDialog?.show()
        }
    }

    override fun onFailed(message: String?) {
        if (mActivity != null && !mActivity!!.isFinishing) {
            // A message of "0011" gets the session dialog, the same as an rC of "0011" in the
            // other callbacks.
            if (message == "0011") {
                val sessionHabis = resources.getString(R.string.session_habis)
                DialogFactory.createGenericSessionDialog(mActivity, sessionHabis, preferences).show()
            } else {
                DialogFactory.createGenericErrorDialog(mActivity!!, message).show()
            }
        }
    }

    /**
     * Loads the stored biller list into new DetailItemBillerPdam objects. When a default biller
     * exists, every status is cleared; otherwise the stored statuses are kept. If nothing is
     * stored, the list is fetched with a null status, which onListBiller always saves.
     */
    private fun getDataLocal() {
        if (preferences.getBillerPdam().isNotEmpty()) {
            dataBiller.clear()

            val size = preferences.getBillerPdam().size
            for (i in 0 until size) {
                val code = preferences.getBillerPdam()[i].cODE
                val name = preferences.getBillerPdam()[i].nAME
                val status = if (preferences.getDefaultBillerPdam() != null) {
                    false
                } else {
                    preferences.getBillerPdam()[i].status
                }

                dataBiller.add(DetailItemBillerPdam(code, name, status))
            }

            if (preferences.getCacheInfoBiller(billerCacheCode) != null) {
                // A stored status of true asks for a refresh. If no cache info exists, one is
                // written with false, so no refresh happens.
                if (preferences.getCacheInfoBiller(billerCacheCode)?.status!!) {
                    pdamPresenter.getBillerPdam("cache")
                }
            } else {
                saveInfoCacheBiller(false)
            }
        } else {
            pdamPresenter.getBillerPdam(null)
        }

        // Applies the saved default biller to the checkbox, the spinner text and the selection
        // fields; checkedValueFavorite may override these afterwards.
        val data = preferences.getDefaultBillerPdam()
        if (data != null) {
            checkbox.isChecked = true

            textBillerSpinner.text = data.nameBillerPdam
            billerCode = data.codeBillerPdam
            billerName = data.nameBillerPdam
        }
    }
}

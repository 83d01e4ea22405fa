/*
 * Runs the multifinance bill-payment screen: it loads a list of billers, lets the user pick one
 * and enter a registration number, sends an inquiry, then confirms and posts a payment. After a
 * payment it can print, share as PDF or email the receipt. initData wires the click listeners, and
 * getDataLocal fills dataBiller from Preferences or asks FinancePresenter for it; onBillerCode
 * stores the list and reruns checkedValueFavorite, which can prefill the inputs from a saved
 * favorite and send the inquiry on its own. A successful onInqFinance stores dataResponseInq, and
 * that response feeds the payment request, the favorite builder and the print, share and email
 * calls. Both presenters are attached in initData and detached when the view is destroyed.
 */
package io.onmobile.ui.fragmentFinance

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View

import androidx.core.content.FileProvider

import io.onmobile.R
import io.onmobile.base.BaseFragment
import io.onmobile.base.CetakView
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.EventBus
import io.onmobile.data.model.authRequest.PostPayFinance
import io.onmobile.data.model.dataLocal.InfoCacheBiller
import io.onmobile.data.model.dataLocal.caching.Finance
import io.onmobile.data.model.requestData.DataFavorite
import io.onmobile.data.model.response.ResponseInqMultifinance
import io.onmobile.data.model.response.ResponseSaldo
import io.onmobile.data.model.response.finance.DETAILItem
import io.onmobile.data.model.response.finance.ResponseListMultifinance
import io.onmobile.data.model.response.receipt.ResponseCetak
import io.onmobile.data.model.response.receipt.ResponseSendEmail
import io.onmobile.ui.activityAddFavorite.AddFavoriteActivity
import io.onmobile.ui.activityDailyReport.DailyReportActivity
import io.onmobile.ui.activityReceipt.ReceiptActivity
import io.onmobile.ui.fragmentFavorite.FavoriteFragment
import io.onmobile.ui.generic.CetakPresenter
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.ui.main.MainActivity
import io.onmobile.util.DialogFactory
import io.onmobile.util.RxEventBus
import io.onmobile.util.printer.Printer

import kotlinx.android.synthetic.main.fragment_finance.*

import java.io.File
import java.net.URLConnection

import javax.inject.Inject

/**
 * Implements FinanceView and CetakView, so the injected presenters report their results back
 * through the on… callbacks below.
 */
class FinanceFragment : BaseFragment(), FinanceView, CetakView {

    @Inject
    lateinit var financePresenter: FinancePresenter

    @Inject
    lateinit var cetakPresenter: CetakPresenter

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var mRxEvenbus: RxEventBus

    /**
     * Held without leading zeros, because checkedValueFavorite and showBiller both pass it through
     * toInt().toString(), so "0012345" becomes "12345"; while it is null, btnPay and
     * btnAddFavorite1 refuse to go on.
     */
    var billerCode: String? = null
    var billerName: String? = null

    private var mProgressDialog: Dialog? = null
    /**
     * Comma-separated favorite string in the form "billerCode,subId,months", read from the
     * arguments in onAttach and parsed by checkedValueFavorite.
     */
    private var values: String? = null

    /**
     * In-memory biller list that showBiller displays and checkedValueFavorite searches; it is
     * always replaced as a whole, from Preferences or from a presenter result.
     */
    val dataBiller = arrayListOf<DETAILItem>()

    /**
     * Key under which this module's cache info is written and read in Preferences.
     */
    private val billerCacheCode = "finance"
    /**
     * Last downloaded receipt file; onResume deletes it, so the file is removed when the user
     * comes back from the share chooser.
     */
    private var pdfFile: File? = null
    /**
     * Starts as a default-constructed response and is replaced only by a successful inquiry;
     * confirmation, favorites, print, share and email all read from it.
     */
    private var dataResponseInq = ResponseInqMultifinance()

    companion object {
        // Stores the favorite string under "values"; it uses the same format that btnAddFavorite
        // builds into DataFavorite.idInput.
        fun newInstance(values: String?): FinanceFragment {
            val fragment = FinanceFragment()
            val args = Bundle()
            args.putString("values", values)
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayout(): Int = R.layout.fragment_finance

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // A missing bundle or key leaves values null, so no favorite prefill happens.
        val bundle = this.arguments
        if (bundle != null) {
            bundle.getString("values")?.let { args ->
                values = args
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before onActivityCreated, because initData uses the injected
        // presenters and preferences.
        fragmentComponent()?.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
    }

    /**
     * Order matters here: the presenters are attached before getDataLocal so its callbacks reach
     * this view, and dataBiller is filled before checkedValueFavorite searches it.
     */
    private fun initData() {
        financePresenter.attachView(this)
        cetakPresenter.attachView(this)

        mProgressDialog = DialogFactory.progressDialog(mActivity!!, true)

        getDataLocal()
        // With a cached biller list the favorite is resolved here at once; when the list has to be
        // fetched, onBillerCode calls checkedValueFavorite again after it arrives.
        checkedValueFavorite()

        btnPay.setOnClickListener {
            // Checks run in order: an empty registration number first, then a missing biller, and
            // only then the inquiry is sent.
            when {
                etNoRegistrasi.text.toString() == "" -> {
                    etNoRegistrasi.error = "Required"
                }
                billerCode == null -> {
                    GeneralMethod.customToast(mActivity!!, "Data biller kosong", 1, "error")
                }
                else -> {
                    requestInqData()
                    // Records the trimmed registration number for module "m7" through
                    // GeneralMethod.
                    GeneralMethod.cacheInputAllModule("m7", "add", preferences, etNoRegistrasi.text.toString().trim())
                }
            }
        }

        checkboxSms.setOnClickListener {
            checkedCheckbox()
        }

        btnBayar.setOnClickListener {
            // Uses the amount now in etInputBayar, which the user may have edited after
            // onSetContentInq filled it; payment starts only from the dialog's positive button.
            val body = "Apakah anda ingin melakukan pembayaran ? \n\n" +
                    "No Registrasi : ${dataResponseInq.sUBID} \n" +
                    "Nama : ${textValueName.text} \n" +
                    "Jumlah Bulan : ${dataResponseInq.bILLQNT} \n" +
                    "Total Bayar : ${GeneralMethod.setKursIndo(etInputBayar.text.toString())}"
            showDialogConfirmation(body)
        }

        btnAddFavorite.setOnClickListener {
            val data = DataFavorite()
            // Same format that checkedValueFavorite parses, for example "12345,998877,2" for
            // biller 12345, subscriber 998877 and two months.
            data.idInput = "$billerCode,${dataResponseInq.sUBID},${dataResponseInq.bILLQNT}"
            data.idInputView = dataResponseInq.sUBID
            data.module = resources.getString(R.string.finance)
            data.pan = dataResponseInq.pAN
            data.ref = dataResponseInq.sWREF
            startActivity(
                Intent(mActivity, AddFavoriteActivity::class.java).putExtra(DataFavorite::class.java.simpleName, data)
            )
        }

        // Builds a favorite from the raw inputs before any inquiry, so pan holds the biller code
        // and ref stays empty.
        btnAddFavorite1.setOnClickListener {
            when {
                etNoRegistrasi.text.toString() == "" -> {
                    etNoRegistrasi.error = "Required"
                }
                billerCode == null -> {
                    GeneralMethod.customToast(mActivity!!, "Data biller kosong", 1, "error")
                }
                else -> {
                    val subId = etNoRegistrasi.text.toString()
                    val payMonth = etTotalLembar.text.toString()
                    val data = DataFavorite()
                    // A blank month count defaults to "1": biller "12345", subscriber "998877" and
                    // an empty field give "12345,998877,1".
                    data.idInput = "$billerCode,$subId,${if (payMonth == "") "1" else payMonth}"
                    data.idInputView = subId
                    data.module = resources.getString(R.string.finance)
                    data.pan = billerCode
                    data.ref = ""
                    startActivity(
                        Intent(mActivity, AddFavoriteActivity::class.java).putExtra(
                            DataFavorite::class.java.simpleName,
                            data
                        )
                    )
                }
            }
        }

        btnCetak.setOnClickListener {
            // Printing needs GeneralMethod.checkedBluetooth to pass and a saved default printer;
            // the receipt comes back through onCetak.
            if (GeneralMethod.checkedBluetooth(mActivity!!)) {
                if (preferences.defaultPrinter != null) {
                    cetakPresenter.cetakStruk(dataResponseInq.sWREF, dataResponseInq.sUBID, "m7", null)
                } else {
                    GeneralMethod.customToast(mActivity!!, "Default Printer Belum Dipilih", 1, "error")
                }
            }
        }

        btnShare.setOnClickListener {
            // The receipt link comes back through onShare, which downloads it; onDownload then
            // opens the share chooser.
            cetakPresenter.sharePdf(dataResponseInq.sWREF, dataResponseInq.sUBID, "m7")
        }

        btnSendEmail.setOnClickListener {
            cetakPresenter.sendEmail(dataResponseInq.sWREF, dataResponseInq.sUBID, "m7", mActivity)
        }

        layoutSpinnerBiller.setOnClickListener {
            // Clicks are ignored until the biller list has entries.
            if (dataBiller.isNotEmpty()) {
                showBiller()
            }
        }

        btnStar.setOnClickListener {
            (activity as MainActivity).changeFragment(FavoriteFragment.newInstance("m7"), "Favorite")
        }

        btnBook.setOnClickListener {
            startActivity(Intent(mActivity, ReceiptActivity::class.java).putExtra("status", "m7"))
        }

        btnFlag.setOnClickListener {
            startActivity(
                Intent(mActivity, DailyReportActivity::class.java).putExtra(
                    "status",
                    "m7"
                )
            )
        }
    }

    /**
     * values needs at least three comma parts, and its first part must be numeric text. billerCode
     * keeps that part without leading zeros, while the lookup code is padded to match the stored
     * cODE. When the cached biller list is empty, the method skips the lookup but has already
     * filled billerCode and the inputs.
     */
    private fun checkedValueFavorite() {
        if (values != null) {
            val data = values!!.split(",")
            billerCode = data[0].toInt().toString()
            etNoRegistrasi.setText(data[1])
            etTotalLembar.setText(data[2])

            // Padding example: "0012345" is kept as it is, and "12345" becomes "0012345".
            val code = if (data[0].length == 7) {
                data[0]
            } else {
                "00${data[0]}"
            }

            if (preferences.billerFinance.isNotEmpty()) {
                for (i in 0 until dataBiller.size) {
                    if (code == dataBiller[i].cODE) {
                        billerName = dataBiller[i].nAME
                        textSpinnerBiller.setText(billerName)
                        break
                    }
                }

                // A matching biller sends the inquiry at once; no match shows the "not available"
                // message through onFailed.
                if (billerName != null) {
                    requestInqData()
                } else {
                    onFailed("Biller yang anda masukkan di favorit sudah tidak tersedia, harap input data kembali.")
                }
            }
        }
    }

    private fun requestInqData() {
        // Closes any open progress dialog before the presenter call.
        onDismissLoading()
        // billerCode must hold at least five characters for the substring; for example "1012345"
        // sends "12345".
        financePresenter.inquiryMultifinance(
            etNoRegistrasi.text.toString().trim(),
            etTotalLembar.text.toString().trim(),
            // last five digits of the biller code
            billerCode?.substring(billerCode!!.length - 5, billerCode!!.length)
        )

        // The cache is saved right after the request is sent, before any response, so it keeps the
        // input even when the inquiry fails.
        preferences.saveCacheFinance(
            Finance(
                billerCode,
                billerName,
                etNoRegistrasi.text.toString().trim(),
                etTotalLembar.text.toString().trim()
            )
        )
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Detaches once the view is gone, because the callbacks touch views through synthetic
        // properties.
        financePresenter.detachView()
        cetakPresenter.detachView()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches again at destroy, which runs after onDestroyView.
        financePresenter.detachView()
        cetakPresenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // The reference is kept after deletion, so delete is called again on each later resume.
        if (pdfFile != null) {
            pdfFile!!.delete()
        }
    }

    /**
     * errorCode is checked first, then rC: "0000" stores the list, "0011" opens the session
     * dialog, and any other code shows rCM.
     */
    override fun onBillerCode(data: ResponseListMultifinance, item: List<DETAILItem>, status: String?) {
        when {
            data.errorCode != null -> {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()
            }
            data.rC == "0000" -> {
                // status "cache" marks a background refresh, and only the item counts are
                // compared: a list of the same size leaves dataBiller and the stored list
                // unchanged and rewrites only the cache info.
                if (status == "cache") {
                    if (item.size != preferences.billerFinance.size) {
                        onSetDataCacheBiller(item, false)
                    } else {
                        saveInfoCacheBiller(false)
                    }
                } else {
                    onSetDataCacheBiller(item, false)
                }
                // Reruns the favorite prefill now that dataBiller is filled.
                checkedValueFavorite()
            }
            data.rC == "0011" -> {
                DialogFactory.createGenericSessionDialog(mActivity, resources.getString(R.string.session_habis), preferences).show()
            }
            else -> {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
            }
        }
    }

    override fun onSaldo(data: ResponseSaldo) {
        // Posts a "change_value" event on the bus; the balance data itself is not read here.
        mRxEvenbus.post(
            EventBus.newBuilder().key("change_value").build()
        )
    }

    /**
     * Replaces both the in-memory and the stored list, then writes cache info with the given flag;
     * every call in this class passes false.
     */
    private fun onSetDataCacheBiller(dataItem: List<DETAILItem>, statusCache: Boolean) {
        dataBiller.clear()
        dataBiller.addAll(dataItem)
        preferences.saveBillerFinance(dataItem)
        saveInfoCacheBiller(statusCache)
    }

    private fun saveInfoCacheBiller(statusCache: Boolean) {
        // getDataLocal reads this flag back, and true there triggers a refresh with status
        // "cache".
        preferences.saveCacheInfoBiller(InfoCacheBiller(billerCacheCode, billerCacheCode, statusCache))
    }

    override fun onInqFinance(data: ResponseInqMultifinance) {
        when {
            data.errorCode != null -> {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()
            }
            data.rC == "0000" -> {
                // Shows the details and hides the success panel left from an earlier payment.
                layoutDetailContent.visibility = View.VISIBLE
                if (layoutSuccesss.visibility == View.VISIBLE) layoutSuccesss.visibility = View.GONE
                dataResponseInq = data
                // The OTP field is hidden only when the profile's oTP is "0"; a null profile or
                // any other value shows it.
                checkedOtp(preferences.detailProfile?.oTP)
                checkedCheckbox()
                onSetContentInq(data)
            }
            data.rC == "0011" -> {
                DialogFactory.createGenericSessionDialog(mActivity, resources.getString(R.string.session_habis), preferences).show()
            }
            else -> {
                // On any other code the inputs are cleared, so the user has to type them again.
                DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
                etNoRegistrasi.setText("")
                etTotalLembar.setText("")
            }
        }
    }

    override fun onPayFinance(data: ResponseInqMultifinance) {
        when {
            // A response with errorCode is only shown; every other response goes through the
            // balance calculation first.
            data.errorCode != null -> {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()
            }
            else -> {
                // Receives rC and the paid amount; the lambda asks for a fresh balance, whose
                // result arrives in onSaldo.
                GeneralMethod.calculationBallance(data.rC, data.pAYAMT, preferences, mRxEvenbus) {
                    financePresenter.getSaldo()
                }
                when {
                    data.rC == "0000" -> {
                        GeneralMethod.customToast(mActivity!!, "Transaksi sukses", 1, null)

                        layoutDetailContent.visibility = View.GONE
                        layoutSuccesss.visibility = View.VISIBLE

                        textValueNoReg.text = data.sUBID
                        textValueBiller.text = billerName
                        // The name comes from the stored inquiry, because the payment response is
                        // not read for it.
                        textValueName1.text = dataResponseInq.nAME
                        textValueBayar.text = GeneralMethod.setKursIndo(data.pAYAMT.toString())
                        // Hides the pre-inquiry favorite button once a payment has succeeded.
                        btnAddFavorite1.visibility = View.GONE

                        etNoRegistrasi.setText("")
                        etTotalLembar.setText("")

                        GeneralMethod.showDialogReviewApps(mActivity!!, preferences)
                    }
                    data.rC == "0011" -> {
                        DialogFactory.createGenericSessionDialog(mActivity, resources.getString(R.string.session_habis), preferences).show()
                    }
                    else -> {
                        DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
                    }
                }
            }
        }
    }

    override fun onCetak(data: ResponseCetak) {
        when {
            data.errorCode != null -> {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()
            }
            data.rC == "0000" -> {
                // A success with a null rES does nothing.
                if (data.rES != null) {
                    Printer.cetakStruk(mActivity, data.rES, preferences.nameBank?.nameBank, preferences)
                }
            }
            data.rC == "0011" -> {
                DialogFactory.createGenericSessionDialog(mActivity, resources.getString(R.string.session_habis), preferences).show()
            }
            else -> {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
            }
        }
    }

    override fun onSendEmail(data: ResponseSendEmail) {
        when {
            data.errorCode != null -> {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()
            }
            data.rC == "0000" -> {
                GeneralMethod.customToast(mActivity!!, "Email berhasil dikirim", 1, null)
            }
            data.rC == "0011" -> {
                // The message is read through mActivity, so a null activity gives the text "null".
                DialogFactory.createGenericSessionDialog(mActivity, mActivity?.resources?.getString(R.string.session_habis).toString(), preferences).show()
            }
            else -> {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
            }
        }
    }

    override fun onShare(data: ResponseSaldo) {
        when {
            data.errorCode != null -> {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()
            }
            data.rC == "0000" -> {
                cetakPresenter.onDownload(
                    mActivity!!,
                    "http://" + GeneralMethod.replaceUrl(data.receiptLink.toString()),
                    Regex("\\s").replace(textTitle.text.toString(), "-") + "-" + GeneralMethod.getCurrentDatex()
                )
            }
            data.rC == "0011" -> {
                DialogFactory.createGenericSessionDialog(mActivity, resources.getString(R.string.session_habis), preferences).show()
            }
            else -> {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
            }
        }
    }

    override fun onDownload(filePath: String) {
        try {
            // Stored so onResume can delete the file later.
            pdfFile = File(filePath)

            val intent = Intent(Intent.ACTION_SEND)
            intent.type = URLConnection.guessContentTypeFromName(filePath)

            // From API 24 the Uri comes from FileProvider, whose authority must match the provider
            // declared for the app; older versions share a file Uri. Any exception is logged under
            // "PLN" and no chooser opens.
            val uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(mActivity!!, "io.onmobile.provider", pdfFile!!)
            } else {
                Uri.fromFile(pdfFile)
            }
            println("file_path_nya_cuy: $filePath")
            intent.putExtra(Intent.EXTRA_STREAM, uri)
            if (mActivity != null) mActivity!!.startActivity(Intent.createChooser(intent, "Share File"))

        } catch (e: Exception) {
            Log.e("PLN", e.message.toString())
        }
    }

    private fun showBiller() {
        // Names are listed in dataBiller order, so the clicked index also indexes dataBiller.
        val options = Array(dataBiller.size) { dataBiller[it].nAME }
        val builder = AlertDialog.Builder(mActivity)
        builder.setTitle("Biller : ")
        builder.setItems(options) { dialog, listBiller ->
            try {
                textSpinnerBiller.setText(options[listBiller].toString())
                // Strips leading zeros just as checkedValueFavorite does.
                billerCode = dataBiller[listBiller].cODE?.toInt().toString()
                billerName = dataBiller[listBiller].nAME
                dialog?.dismiss()
            } catch (e: IllegalArgumentException) {
                // do nothing
            }
        }
        builder.show()
    }

    private fun requestPayFinance() {
        // The same date string goes to the presenter and, reformatted as "yyyyMMddHHmmss", into
        // dt.
        val currentDate: String = GeneralMethod.getCurrentDate()
        val data = PostPayFinance()
        data.sign = "SIGNATURE_PLACEHOLDER"
        data.st = GeneralMethod.generateRandom().toString().trim()
        data.uid = preferences.uid
        data.cc = "02"
        data.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        data.mti = "2200"
        data.ss = preferences.session
        // Most fields are copied from the stored inquiry and trimmed; name and email first pass
        // through GeneralMethod cleaners.
        data.swref = dataResponseInq.sWREF?.trim()
        data.name = GeneralMethod.replaceStringReqParameter(dataResponseInq.nAME)
        data.adm = dataResponseInq.aDM?.trim()
        data.nadrEmail = GeneralMethod.removeInvalidCharacterEmail(etEmail.text.toString().trim())
        // The SMS number is sent only while the checkbox is checked; otherwise it is an empty
        // string.
        data.nadrSms = if (checkboxSms.isChecked) {
            etPhone.text.toString().trim()
        } else {
            ""
        }
        // Takes the amount from the editable field, not the inquiry's pAYAMT.
        data.payAmt = etInputBayar.text.toString().trim()
        data.minAmt = dataResponseInq.mINAMT?.trim()
        data.subId = dataResponseInq.sUBID?.trim()
        data.tenor = dataResponseInq.tENOR?.trim()
        data.sisaPeriod = dataResponseInq.sISAPERIOD?.trim()
        data.carNumber = dataResponseInq.cARNUMBER?.trim()
        data.unpaidInstallment = dataResponseInq.uNPAIDINSTALLMENT?.trim()
        data.billQnt = dataResponseInq.bILLQNT?.trim()
        data.merek = dataResponseInq.mEREK?.trim()
        data.maxAmt = dataResponseInq.mAXAMT?.trim()
        data.pan = dataResponseInq.pAN?.trim()
        data.dueDate = dataResponseInq.dUEDATE?.trim()
        data.otp = etInputToken.text.toString().trim()

        financePresenter.postPayFinance(currentDate, data)
    }

    private fun onSetContentInq(data: ResponseInqMultifinance) {
        textValueKendaraan.text = data.mEREK
        textValueNoPolis.text = data.cARNUMBER
        textValueName.text = data.nAME
        textValueAngsuran.text = data.tENOR
        textValueSisaAngsur.text = data.uNPAIDINSTALLMENT
        textValueMaxBayar.text = data.mAXAMT
        textValueMinBayar.text = data.mINAMT
        // The amount stays editable, and requestPayFinance reads it back.
        etInputBayar.setText(data.pAYAMT)
        textValuePeriod.text = data.sISAPERIOD
        // Reformats the due date from "yyyyMMdd" to "dd/MM/yyyy".
        textValueJthTempo.text = GeneralMethod.changeFormatDates("yyyyMMdd", data.dUEDATE.toString(), "dd/MM/yyyy")

        // Email and phone are prefilled only when a profile is stored.
        if (preferences.detailProfile != null) {
            etEmail.setText(preferences.detailProfile?.eM)
            etPhone.setText(preferences.detailProfile?.pH)
        }
    }

    private fun checkedOtp(value: String?) {
        when (value) {
            "0" -> {
                textInputToken.visibility = View.GONE
                etInputToken.visibility = View.GONE
            }
            else -> {
                textInputToken.visibility = View.VISIBLE
                etInputToken.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Runs on every checkbox click and after each successful inquiry, keeping the phone field in
     * step with the checkbox.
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

    private fun showDialogConfirmation(message: String) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(mActivity!!)
        builder.setMessage(message)
        builder.setTitle(resources.getString(R.string.logout_title))
        // The dialog cannot be cancelled, so only Yes or No closes it; Yes dismisses it and then
        // sends the payment.
        builder.setCancelable(false)

        builder.setPositiveButton(resources.getString(R.string.yes)) { dialog, _ ->
            dialog.dismiss()
            requestPayFinance()
        }
        builder.setNegativeButton(resources.getString(R.string.no)) { dialog, _ -> dialog.dismiss() }

        val alertDialog = builder.create()
        alertDialog.show()
    }

    override fun onDismissLoading() {
        // Does nothing when the activity is gone or finishing, or when no dialog is showing.
        if (mActivity != null && !mActivity!!.isFinishing) {
            if (mProgressDialog != null && mProgressDialog!!.isShowing) {
                mProgressDialog?.dismiss()
            }
        }
    }

    override fun onShowLoading() {
        // Shows the dialog only when it exists and is not already showing.
        if (mActivity != null && !mActivity!!.isFinishing) {
            if (mProgressDialog != null && !mProgressDialog!!.isShowing) {
                mProgressDialog?.show()
            }
        }
    }

    override fun onFailed(message: String?) {
        if (mActivity != null && !mActivity!!.isFinishing) {
            // The text "0011" is handled like the session response code; any other message is
            // shown as an error.
            if (message == "0011") {
                DialogFactory.createGenericSessionDialog(mActivity, resources.getString(R.string.session_habis), preferences).show()
            } else {
                DialogFactory.createGenericErrorDialog(mActivity!!, message).show()
            }
        }
    }

    private fun getDataLocal() {
        // With a stored list, the cache info decides what happens: status true starts a refresh
        // with "cache", and missing info is written as false with no refresh. An empty store
        // fetches with a null status, which onBillerCode treats as a full replace.
        if (preferences.billerFinance.isNotEmpty()) {
            dataBiller.clear()
            dataBiller.addAll(preferences.billerFinance)
            if (preferences.getCacheInfoBiller(billerCacheCode) != null) {
                // status must be non-null once the info exists, because of the non-null assertion.
                if (preferences.getCacheInfoBiller(billerCacheCode)?.status!!) {
                    financePresenter.getBillerCodeFinance("cache")
                }
            } else {
                saveInfoCacheBiller(false)
            }
        } else {
            financePresenter.getBillerCodeFinance(null)
        }
    }
}

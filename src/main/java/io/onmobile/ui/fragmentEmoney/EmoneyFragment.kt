/*
 * Runs the e-money voucher top-up screen: it loads the eMoney voucher list into a spinner, takes a
 * card number typed in or scanned over NFC, runs an inquiry, confirms and pays, and then offers
 * print, PDF share, email and favorite actions. The voucher presenter answers through
 * onListVoucher, onInqVoucher, onPayVoucher and onSaldo, and the receipt presenter answers through
 * onCetak, onShare, onSendEmail and onDownload. dataVoucher and positionNominal pick the voucher,
 * and dataResponseInq carries the inquiry into every later step. The text on btnBayar is the state
 * switch between paying and printing. Both presenters and the shared progress dialog are set up in
 * initData, which must run before any button is used.
 */
package io.onmobile.ui.fragmentEmoney

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import io.onmobile.R
import io.onmobile.base.BaseFragment
import io.onmobile.base.CetakView
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.EventBus
import io.onmobile.data.model.authRequest.voucher.PostPayVoucher
import io.onmobile.data.model.requestData.DataFavorite
import io.onmobile.data.model.response.ResponseSaldo
import io.onmobile.data.model.response.listVoucher.ItemVoucher
import io.onmobile.data.model.response.listVoucher.ResponseInqVoucher
import io.onmobile.data.model.response.listVoucher.ResponseListVoucher
import io.onmobile.data.model.response.listVoucher.ResponsePayVoucher
import io.onmobile.data.model.response.receipt.ResponseCetak
import io.onmobile.data.model.response.receipt.ResponseSendEmail
import io.onmobile.ui.activityAddFavorite.AddFavoriteActivity
import io.onmobile.ui.fragmentVoucher.PendingVoucherActivity
import io.onmobile.ui.fragmentVoucher.VoucherPresenter
import io.onmobile.ui.fragmentVoucher.VoucherView
import io.onmobile.ui.generic.CetakPresenter
import io.onmobile.ui.generic.GeneralMethod.calculationBallance
import io.onmobile.ui.generic.GeneralMethod.changeFormatDate
import io.onmobile.ui.generic.GeneralMethod.changeFormatPhoneCu
import io.onmobile.ui.generic.GeneralMethod.checkedBluetooth
import io.onmobile.ui.generic.GeneralMethod.customToast
import io.onmobile.ui.generic.GeneralMethod.generateRandom
import io.onmobile.ui.generic.GeneralMethod.getCurrentDate
import io.onmobile.ui.generic.GeneralMethod.getCurrentDatex
import io.onmobile.ui.generic.GeneralMethod.removeInvalidCharacterEmail
import io.onmobile.ui.generic.GeneralMethod.replaceUrl
import io.onmobile.ui.generic.GeneralMethod.setKursIndo
import io.onmobile.ui.generic.GeneralMethod.showDialogReviewApps
import io.onmobile.util.DialogFactory
import io.onmobile.util.RxEventBus
import io.onmobile.util.printer.Printer
import kotlinx.android.synthetic.main.fragment_emoney.*
import java.io.File
import java.net.URLConnection
import javax.inject.Inject

/**
 * Acts as the view for two presenters at once: VoucherView receives list, inquiry, payment and
 * balance results, and CetakView receives print, share, email and download results.
 */
class EmoneyFragment : BaseFragment(), VoucherView, CetakView {

    @Inject
    lateinit var voucherPresenter: VoucherPresenter

    @Inject
    lateinit var cetakPresenter: CetakPresenter

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var mRxEventBus: RxEventBus

    /**
     * Backs the nominal spinner and is indexed by positionNominal. It is replaced as a whole only
     * when a list response has rc "0000" and at least one item.
     */
    private var dataVoucher = arrayListOf<ItemVoucher>()

    /**
     * Set only when a spinner item is selected, so it stays null until the spinner reports a
     * selection. Only the pre-inquiry favorite button reads it.
     */
    private var prCode: String? = null

    /**
     * Holds the last inquiry with rc "0000". Payment, print, share, email and the post-payment
     * favorite all read its swref, nohp, prcode or amt from here.
     */
    private var dataResponseInq: ResponseInqVoucher? = null

    /**
     * Filled only from the pending-voucher screen result, where its rc and payamt drive the
     * balance update.
     */
    private var dataResponsePay: ResponsePayVoucher? = null

    /**
     * Starts at 0, so the first voucher is used until the spinner reports another position.
     */
    private var positionNominal = 0

    private var values: String? = null

    /**
     * Last card number returned by the NFC scan screen.
     */
    private var cardNumber: String? = null

    /**
     * Receipt file handed to the share chooser. onResume deletes it once the user comes back.
     */
    private var pdfFile: File? = null

    /**
     * Price minus nominal as a string, computed during inquiry and shown in the payment
     * confirmation.
     */
    private var adminFee: String? = null

    /**
     * One dialog shared by both presenters' loading callbacks. It stays null until initData, and
     * while it is null those callbacks do nothing.
     */
    private var mProgressDialog: Dialog? = null

    private var status: String? = null

    val REQUEST_CODE = 99

    companion object {
        /**
         * Stores the argument under the key "values", which onAttach reads back.
         */
        fun newInstance(values: String?): EmoneyFragment =
            EmoneyFragment().apply {
                arguments = Bundle().apply {
                    putString("values", values)
                }
            }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)

        // read the passed value from the arguments bundle
        arguments?.getString("values")?.let {
            values = it
        }
    }

    /**
     * Detaching when the view is destroyed keeps late presenter callbacks from touching synthetic
     * view references that no longer exist.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        cetakPresenter.detachView()
        voucherPresenter.detachView()
    }

    override fun onDestroy() {
        super.onDestroy()
        cetakPresenter.detachView()
        voucherPresenter.detachView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, because onActivityCreated calls initData, which uses the
        // injected presenters and preferences.
        fragmentComponent()?.inject(this)
    }

    override fun getLayout(): Int = R.layout.fragment_emoney

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Runs after the view exists, because initData reads synthetic view fields.
        initData()
    }

    override fun onAction(position: Int, view: View) {

    }

    override fun onResume() {
        super.onResume()
        // Cleans up the receipt shared through onDownload when the share chooser returns. On the
        // first resume pdfFile is null and nothing happens.
        pdfFile?.delete()
    }

    private fun initData() {
        mProgressDialog = DialogFactory.progressDialog(mActivity!!, true)
        // Both presenters are attached before the first request, so the list callback has a view
        // to reach.
        voucherPresenter.attachView(this)
        cetakPresenter.attachView(this)
        // Syncs the phone field with the checkbox's initial state before the user touches it.
        checkedCheckbox()
        voucherPresenter.getListVoucher("eMoney",false)
        checkboxSms.setOnClickListener { checkedCheckbox() }
        btnUpdateSaldo.setOnClickListener {
            // The NFC scan screen is only started on KitKat or later, and its result comes back to
            // onActivityResult with request code 90.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
                startActivityForResult(Intent(mActivity, ScanNfcActivity::class.java), 90)
            } else {
                customToast(mActivity!!, "Mohon maaf handphone anda tidak support", Toast.LENGTH_LONG, "error")
            }
        }
        btnCek?.setOnClickListener {
            // An empty card number never reaches the presenter. The field just shows an error.
            if (etNoKartu.text.toString() != "" && etNoKartu.text.isNotEmpty()) {
                // Guards the dataVoucher[positionNominal] lookup below when the list never loaded
                // or came back empty.
                if (dataVoucher.isEmpty()) {
                    customToast(mActivity!!, "Data voucher kosong", Toast.LENGTH_LONG, "error")
                    return@setOnClickListener
                }
                // Disabled to stop repeated inquiries. onInqVoucher enables it again on any rc
                // other than "0000", and a new NFC scan also enables it.
                btnCek.isEnabled = false
                voucherPresenter.inquiryVoucher(dataVoucher[positionNominal].prcode?.trim(), etNoKartu.text.toString().trim(), "pulsa")
            } else
                etNoKartu.error = "Required"
        }
        btnBayar.setOnClickListener {
            // The label decides the action. It reads bayar before payment and cetak after a
            // successful or pending-resolved payment, as set in onPayVoucher and onActivityResult.
            when {
                btnBayar.text == resources.getString(R.string.bayar) -> {
                    // The summary mixes the inquiry's card number with the currently selected
                    // spinner entry and the editable selling price. For example, nominal 50000 and
                    // admin 1500 are each shown through setKursIndo.
                    val strConfirmation = "Apakah anda ingin melakukan pembelian ? \n\n" +
                            "No Kartu : " + (dataResponseInq?.nohp ?: null) + " \n" +
                            "Voucher : " + dataVoucher[positionNominal].pRDETAIL + " \n" +
                            "Nominal : " + setKursIndo(dataVoucher[positionNominal].nominal.toString()) + " \n" +
                            "Admin : " + setKursIndo(adminFee.toString()) + " \n" +
                            "Harga Jual : " + setKursIndo(etHargaJual.text.toString())
                    showDialogConfirmation(strConfirmation)
                }
                btnBayar.text == resources.getString(R.string.cetak) -> {
                    // Printing needs the Bluetooth check to pass and a default printer to be
                    // stored. Receipt type "m2" is the same one used by share and email.
                    if (checkedBluetooth(mActivity!!)) {
                        if (preferences.defaultPrinter != null) {
                            cetakPresenter.cetakStruk(dataResponseInq?.swref, dataResponseInq?.nohp, "m2", null)
                        } else {
                            customToast(mActivity!!, "Default Printer Belum Dipilih", Toast.LENGTH_LONG, "error")
                        }
                    }
                }
            }
        }
        btnShare.setOnClickListener {
            cetakPresenter.sharePdf(dataResponseInq?.swref, dataResponseInq?.nohp, "m2")
        }
        btnSendEmail.setOnClickListener {
            cetakPresenter.sendEmail(dataResponseInq?.swref, dataResponseInq?.nohp, "m2", mActivity)
        }
        btnAddFavorite.setOnClickListener { addToFavorite() }
        // Saves a favorite before any inquiry, from the spinner's prCode and the typed number
        // joined by a comma. For example, prCode "EM50" and number 1234 give "EM50,1234". ref is
        // empty because no transaction reference exists yet.
        btnAddFavorite1.setOnClickListener {
            if (etNoKartu.text.toString() == "")
                etNoKartu.error = "Harap diisi"
            else {
                val dataFavorite = DataFavorite().apply {
                    idInput = prCode + ",${etNoKartu.text}"
                    idInputView = prCode + ",${etNoKartu.text}"
                    module = "Voucher"
                    pan = "88001"
                    ref = ""
                }
                startActivity(Intent(mActivity, AddFavoriteActivity::class.java)
                    .putExtra(DataFavorite::class.java.simpleName, dataFavorite))
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 90: card scanned via NFC, 91: result from the pending voucher screen
        if (requestCode == 90) {
            if (resultCode == Activity.RESULT_OK) {
                // A scanned number puts the screen back into its pre-inquiry state and shows the
                // number, so a fresh inquiry can follow. A null extra leaves the screen unchanged.
                data?.let {
                    val cardNumber = data.getStringExtra("cardNumber")
                    this.cardNumber = cardNumber
                    if (this.cardNumber != null) {
                        layoutContent.visibility = View.VISIBLE
                        btnCek?.visibility = View.VISIBLE
                        btnAddFavorite1?.visibility = View.VISIBLE
                        btnCek.isEnabled = true
                        layoutDetailInq.visibility = View.GONE
                        layoutContentEmail.visibility = View.GONE
                        btnBayar.text = resources.getString(R.string.bayar)
                        textBerhasil.visibility = View.GONE
                        etNoKartu.setText(cardNumber)
                    }
                }
            }
        } else if (requestCode == 91 && resultCode == Activity.RESULT_OK) {
            // The pending screen returns the final payment response. The UI switches to the same
            // success layout as onPayVoucher, but here the card number field is not cleared.
            dataResponsePay = data?.getParcelableExtra(ResponsePayVoucher::class.java.simpleName)
            btnCek?.visibility = View.GONE
            btnAddFavorite1?.visibility = View.GONE
            layoutContentEmail?.visibility = View.GONE
            textBerhasil?.visibility = View.VISIBLE
            btnAddFavorite?.visibility = View.VISIBLE
            btnSendEmail?.visibility = View.VISIBLE
            btnShare?.visibility = View.VISIBLE
            btnBayar?.text = resources.getString(R.string.cetak)

            // An empty payamt is passed as "0". The callback given to calculationBallance
            // refreshes the balance through getSaldo, which ends in onSaldo.
            dataResponsePay?.payamt?.let { balance ->
                calculationBallance(dataResponsePay?.rc, if (balance == "") "0" else balance, preferences, mRxEventBus) {
                    voucherPresenter.getSaldo()
                }
            }
        }
    }

    /**
     * errorCode is checked first, so it takes priority over any rc. An rc "0000" response with no
     * items keeps the previous list and spinner.
     */
    override fun onListVoucher(data: ResponseListVoucher, item: List<ItemVoucher>, isChecked: Boolean) {
        when {
            data.errorCode != null -> {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()
            }
            data.rC == "0000" -> {
                if (item.isNotEmpty()) {
                    dataVoucher.clear()
                    dataVoucher.addAll(item)
                    setupSpinnerNominal(item)
                }
            }
            data.rC == "0011" -> {
                DialogFactory.createGenericSessionDialog(mActivity, resources.getString(R.string.session_habis),preferences).show()
            }
            else -> {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
            }
        }
    }

    /**
     * Labels are built in the same order as item, so a spinner position indexes both item and
     * dataVoucher, which holds the same entries after addAll.
     */
    private fun setupSpinnerNominal(item: List<ItemVoucher>) {
        val arrayList = arrayListOf<String>()
        for (i in item.indices) {
            arrayList.add(setKursIndo(item[i].nominal.toString()))
        }
        val adapter = ArrayAdapter(mActivity!!, android.R.layout.simple_spinner_item, arrayList.toList())
        adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerNominal?.adapter = adapter
        spinnerNominal?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                try {
                    // Only an existing selection updates positionNominal and prCode. Any exception
                    // is printed and the previous selection is kept.
                    if (spinnerNominal != null && spinnerNominal.selectedItem != null) {
                        positionNominal = position
                        prCode = item[positionNominal].prcode
                    }
                } catch (e: Exception) {
                    println(e.message)
                }
            }

            override fun onNothingSelected(parent: AdapterView<*>?) {

            }
        }
    }

    /**
     * Because the check is against rc, the button is enabled again for error responses as well as
     * failed rc values. For example, price "51500" and nominal "50000" give adminFee "1500", and
     * both price fields start at 51500.
     */
    override fun onInqVoucher(data: ResponseInqVoucher) {
        if (data.rc != "0000")
            btnCek.isEnabled = true
        when {
            data.errorCode != null -> {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()
            }
            data.rc == "0000" -> {
                dataResponseInq = data
                layoutContent.visibility = View.GONE
                layoutDetailInq.visibility = View.VISIBLE
                btnAddFavorite.visibility = View.GONE
                btnSendEmail.visibility = View.GONE
                btnShare.visibility = View.GONE
                etHarga.setText(dataVoucher[positionNominal].price)
                etHargaJual.setText(dataVoucher[positionNominal].price)
                textValueNominalTopup.text = dataVoucher[positionNominal].nominal.toString()
                adminFee = ((dataVoucher[positionNominal].price?.toInt() ?: 0) - (dataVoucher[positionNominal].nominal?.toInt() ?: 0)).toString()
                etAdmin.setText(adminFee)
                // show the card number in groups of four digits
                var voucherResult = ""
                try {
                    val noVoucher = etNoKartu.text.toString()
                    // Numbers shorter than 16 characters leave the label blank, and characters
                    // after the 16th are not shown. For example, "1234567890123456" becomes "1234
                    // 5678 9012 3456".
                    if (noVoucher.length >= 16)
                        voucherResult = "${noVoucher.substring(0, 4)} ${noVoucher.substring(4, 8)} ${noVoucher.substring(8, 12)} ${noVoucher.substring(12, 16)}"
                } catch (e: Exception) {

                }

                textValueNoKartu.text = voucherResult
                // Email and phone are prefilled from the stored profile. The OTP input is hidden
                // only when the profile's otp value is "0".
                if (preferences.detailProfile != null) {
                    etEmail.setText(preferences.detailProfile?.em)
                    etPhone.setText(preferences.detailProfile?.ph)
                    checkedOtp(preferences.detailProfile?.otp)
                }
                // Posting the scroll lets it run after the visibility changes above have been laid
                // out, so it reaches the newly shown details.
                nestedScrollView.post {
                    nestedScrollView.fullScroll(View.FOCUS_DOWN)
                }
            }
            data.rc == "0011" -> {
                DialogFactory.createGenericSessionDialog(mActivity, resources.getString(R.string.session_habis),preferences).show()
            }
            else -> {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.rcm).show()
                // Any other rc clears the card number, so the user has to enter or scan it again.
                etNoKartu.setText("")
            }
        }
    }

    /**
     * The favorite is built from the completed inquiry, unlike btnAddFavorite1. It keeps swref as
     * ref and prcode plus nohp as the comma-joined id.
     */
    private fun addToFavorite() {
        val dataFavorite = DataFavorite().apply {
            idInput = "${dataResponseInq?.prcode},${dataResponseInq?.nohp}"
            idInputView = "${dataResponseInq?.prcode},${dataResponseInq?.nohp}"
            module = "Voucher"
            pan = "88001"
            ref = dataResponseInq?.swref
        }
        startActivity(Intent(mActivity, AddFavoriteActivity::class.java)
            .putExtra(DataFavorite::class.java.simpleName, dataFavorite))
    }

    private fun requestPayVoucher() {
        // The same date is formatted into dt as yyyyMMddHHmmss and also passed to postPayVoucher
        // alongside the request.
        val date = getCurrentDate()
        val data = PostPayVoucher().apply {
            this.sign = "SIGNATURE_PLACEHOLDER"
            this.st = generateRandom().toString().trim()
            this.uid = preferences.uid
            this.cc = "02"
            this.pan = "88001"
            this.dt = changeFormatDate(date, "yyyyMMddHHmmss")
            this.ss = preferences.session
            this.mti = "2200"
            this.nadrEmail = removeInvalidCharacterEmail(etEmail.text.toString().trim())
            // The SMS target is sent only while the checkbox is ticked. Otherwise it is an empty
            // string, even if the phone field has text.
            this.nadrSms = if (checkboxSms.isChecked) etPhone.text.toString().trim() else ""
            // payAmt is the user-editable selling price, while amt comes unchanged from the
            // inquiry response.
            this.payAmt = etHargaJual.text.toString().trim()
            this.otp = etInputOtp.text.toString().trim()
            this.swRef = dataResponseInq?.swref?.trim()
            this.amt = dataResponseInq?.amt?.trim()
            this.noHp = changeFormatPhoneCu(dataResponseInq?.nohp.toString().trim())
            this.prCode = dataResponseInq?.prcode?.trim()
        }
        voucherPresenter.postPayVoucher(date, data)
    }

    private fun checkedOtp(value: String?) {
        // Any value other than "0", including null, shows the OTP input.
        if (value == "0") {
            textInputOtp.visibility = View.GONE
            etInputOtp.visibility = View.GONE
        } else {
            textInputOtp.visibility = View.VISIBLE
            etInputOtp.visibility = View.VISIBLE
        }
    }

    private fun checkedCheckbox() {
        // Hides the extra phone field and its hint whenever SMS delivery is switched off.
        if (checkboxSms.isChecked) {
            etPhone.visibility = View.VISIBLE
            textTambahan.visibility = View.VISIBLE
        } else {
            etPhone.visibility = View.GONE
            textTambahan.visibility = View.GONE
        }
    }

    override fun onPayVoucher(data: ResponsePayVoucher, dataPay: PostPayVoucher) {
        when {
            data.errorCode != null -> {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()
            }
            else -> {
                // Runs for every response without errorCode, before the rc branches, so the
                // balance is updated even for failed or pending rc values.
                calculationBallance(data.rc, data.payamt, preferences, mRxEventBus) {
                    voucherPresenter.getSaldo()
                }

                when {
                    data.rc == "0000" -> {
                        btnCek.visibility = View.GONE
                        layoutContentEmail.visibility = View.GONE
                        textBerhasil.visibility = View.VISIBLE
                        btnAddFavorite.visibility = View.VISIBLE
                        btnSendEmail.visibility = View.VISIBLE
                        btnShare.visibility = View.VISIBLE
                        btnAddFavorite1.visibility = View.GONE
                        btnBayar.text = resources.getString(R.string.cetak)
                        etNoKartu.setText("")
                        customToast(mActivity!!, "Transaksi sukses", Toast.LENGTH_LONG, null)
                        showDialogReviewApps(mActivity!!, preferences)
                    }
                    data.rc == "0011" -> {
                        DialogFactory.createGenericSessionDialog(mActivity!!, resources.getString(R.string.session_habis),preferences).show()
                    }
                    // These codes mark an unresolved payment. The original request goes to
                    // PendingVoucherActivity, and its outcome returns with request code 91.
                    data.rc == "0068" || data.rc == "0063" || data.rc == "0005" || data.rc == "1000" || data.rc == "0067" -> {
                        startActivityForResult(Intent(mActivity, PendingVoucherActivity::class.java)
                            .putExtra(PostPayVoucher::class.java.simpleName, dataPay), 91)
                    }
                    // rcm is shown when present. Otherwise a fixed failure message is shown.
                    data.rcm != null -> {
                        DialogFactory.createGenericErrorDialog(mActivity!!, data.rcm).show()
                    }
                    else -> DialogFactory.createGenericErrorDialog(mActivity!!, "Transaksi tidak dapat diproses").show()
                }
            }
        }
    }

    override fun onCetak(data: ResponseCetak) {
        when {
            data.errorCode != null -> {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()
            }
            data.rc == "0000" -> {
                // Printing happens only when the receipt body is present, and the stored bank name
                // is passed along with it.
                data.res?.let {
                    Printer.cetakStruk(mActivity, data.res, preferences.nameBank?.nameBank, preferences)
                }
            }
            data.rc == "0011" -> {
                DialogFactory.createGenericSessionDialog(mActivity, resources.getString(R.string.session_habis),preferences).show()
            }
            else -> {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.rcm).show()
            }
        }
    }

    /**
     * The response content is ignored. The "change_value" event is posted so that subscribers on
     * the shared bus can react to the new balance.
     */
    override fun onSaldo(data: ResponseSaldo) {
        val event = EventBus.newBuilder().key("change_value").build()
        mRxEventBus.post(event)
    }

    override fun onSendEmail(data: ResponseSendEmail) {
        when {
            data.errorCode != null -> {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()
            }
            data.rc == "0000" -> {
                customToast(mActivity!!, "Email berhasil dikirim", Toast.LENGTH_LONG, null)
            }
            data.rc == "0011" -> {
                DialogFactory.createGenericSessionDialog(mActivity!!, resources.getString(R.string.session_habis).toString(),preferences).show()
            }
            else -> {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.rcm).show()
            }
        }
    }

    override fun onShare(data: ResponseSaldo) {
        when {
            data.errorCode != null -> {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()
            }
            data.rc == "0000" -> {
                // The receipt link is passed through replaceUrl and given an http prefix. The file
                // is named Voucher- plus the current date, and a finished download arrives in
                // onDownload.
                cetakPresenter.onDownload(mActivity!!, "http://${replaceUrl(data.receiptLink.toString())}", "Voucher-${getCurrentDatex()}")
            }
            data.rc == "0011" -> {
                DialogFactory.createGenericSessionDialog(mActivity!!, resources.getString(R.string.session_habis),preferences).show()
            }
            else -> {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.rcm).show()
            }
        }
    }

    /**
     * Shares the downloaded file through the system chooser. From Android N a content URI from the
     * "io.onmobile.provider" FileProvider is used, because file URIs passed to other apps are
     * rejected there. The MIME type is guessed from the file name.
     */
    override fun onDownload(filePath: String) {
        try {
            pdfFile = File(filePath)
            val intentShareFile = Intent(Intent.ACTION_SEND)
            intentShareFile.type = URLConnection.guessContentTypeFromName(filePath)
            val photoURI: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(mActivity!!, "io.onmobile.provider", pdfFile!!)
            } else {
                Uri.fromFile(pdfFile)
            }
            intentShareFile.putExtra(Intent.EXTRA_STREAM, photoURI)
            startActivity(Intent.createChooser(intentShareFile, "Share File"))
        } catch (e: Exception) {
            // Any failure while building or starting the share intent is only logged, and the user
            // sees no message.
            Log.e("PLN", "${e.message}")
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside it. Only the positive button starts
     * requestPayVoucher, and the negative button just closes it.
     */
    private fun showDialogConfirmation(messages: String) {
        val builder = AlertDialog.Builder(mActivity!!)
        builder.setMessage(messages)
        builder.setTitle(resources.getString(R.string.logout_title))
        builder.setCancelable(false)
        builder.setPositiveButton(resources.getString(R.string.yes)) { dialog, _ ->
            dialog.dismiss()
            requestPayVoucher()
        }
        builder.setNegativeButton(resources.getString(R.string.no)) { dialog, _ ->
            dialog.dismiss()
        }
        val alert = builder.create()
        alert.show()
    }

    override fun onDismissLoading() {
        // Skips the dialog call when the activity is missing or finishing, so no window operation
        // runs against a dead activity.
        if (mActivity != null && !mActivity!!.isFinishing && mProgressDialog != null && mProgressDialog?.isShowing()!!) {
            mProgressDialog?.dismiss()
        }
    }

    override fun onShowLoading() {
        if (mActivity != null && !mActivity!!.isFinishing && mProgressDialog != null && !mProgressDialog?.isShowing()!!) {
            mProgressDialog?.show()
        }
    }

    /**
     * The voucher-specific loading callbacks act the same as the general ones, so both presenters
     * share one dialog.
     */
    override fun onShowLoadingVoucher() {
        if (mActivity != null && !mActivity!!.isFinishing && mProgressDialog != null && !mProgressDialog?.isShowing()!!) {
            mProgressDialog?.show()
        }
    }

    override fun onDismissLoadingVoucher() {
        if (mActivity != null && !mActivity!!.isFinishing && mProgressDialog != null && mProgressDialog?.isShowing()!!) {
            mProgressDialog?.dismiss()
        }
    }

    override fun onFailed(message: String?) {
        if (mActivity != null && !mActivity!!.isFinishing) {
            // A failure message of "0011" is treated as an expired session, matching the rc
            // "0000"/"0011" handling in the other callbacks.
            if (message == "0011") {
                DialogFactory.createGenericSessionDialog(mActivity, resources.getString(R.string.session_habis),preferences).show()
            } else {
                DialogFactory.createGenericErrorDialog(mActivity!!, message).show()
            }
        }
    }
}

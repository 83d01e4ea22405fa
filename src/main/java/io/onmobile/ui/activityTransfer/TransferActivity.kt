/*
 * Bank transfer screen whose steps are driven by btnAction's text. With R.string.lanjut it checks
 * the input, posts the location and sends the inquiry. onInqTransfer then shows the confirmation
 * layout and switches the text to R.string.bayar. With R.string.bayar it checks the PIN and, after
 * a confirmation dialog, sends the transfer. TransferPresenter makes the server calls and reports
 * back through the view callbacks, while CetakPresenter handles the receipt share and email. The
 * last inquiry's input is cached in Preferences.
 */
package io.onmobile.ui.activityTransfer

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.core.content.FileProvider

import io.onmobile.R
import io.onmobile.base.BaseActivity
import io.onmobile.base.CetakView
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.EventBus
import io.onmobile.data.model.authRequest.amanah.PostInqTransferAmanah
import io.onmobile.data.model.authRequest.amanah.PostKonfTransferAmanah
import io.onmobile.data.model.dataLocal.caching.TransferAmanah
import io.onmobile.data.model.response.ResponseSaldo
import io.onmobile.data.model.response.receipt.ResponseCetak
import io.onmobile.data.model.response.receipt.ResponseSendEmail
import io.onmobile.data.model.response.transfer.amanah.RESItemBank
import io.onmobile.data.model.response.transfer.amanah.ResponseBankTujuan
import io.onmobile.data.model.response.transfer.amanah.ResponseInqAmTransfer
import io.onmobile.ui.generic.CetakPresenter
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.DialogFactory
import io.onmobile.util.RxEventBus
import io.onmobile.util.printer.Printer

import kotlinx.android.synthetic.main.activity_transfer.*

import java.io.File
import java.net.URLConnection

import javax.inject.Inject

/**
 * Amanah transfer: the destination bank, the receiver's id and the amount are sent as an inquiry;
 * the receiver found is shown and the transfer is confirmed with the PIN.
 */
class TransferActivity : BaseActivity(), TransferView, CetakView {

    @Inject
    lateinit var transferPresenter: TransferPresenter

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var mRxEvenbus: RxEventBus

    @Inject
    lateinit var cetakPresenter: CetakPresenter

    /**
     * A single dialog shared by onShowLoading and onDismissLoading.
     */
    private var mProgressDialog: Dialog? = null
    /**
     * This list backs the bank spinner, and spinner positions index into it, so setupBank replaces
     * it together with the adapter.
     */
    private var dataBank = ArrayList<RESItemBank>()
    /**
     * Set only by a successful inquiry. requestKonfirmasi takes its fields from here and does
     * nothing while it is null.
     */
    private var dataInquiry: ResponseInqAmTransfer? = null
    /**
     * The reference of the completed transfer, used for printing, sharing and email; it stays null
     * until onTransfer succeeds.
     */
    private var swref: String? = null
    /**
     * The last downloaded PDF. onResume deletes it, which also happens when the user returns from
     * the share chooser.
     */
    private var pdfFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come first: initData reads the injected presenters and preferences, and a
        // lateinit field throws if it is read before it is set.
        activityComponent()?.inject(this)
        setContentView(R.layout.activity_transfer)
        initData()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        pdfFile?.delete()
    }

    override fun onDestroy() {
        super.onDestroy()
        transferPresenter.detachView()
        // Pairs with the attachView calls in initData.
        cetakPresenter.detachView()
    }

    private fun initData() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Transfer"
        transferPresenter.attachView(this)
        cetakPresenter.attachView(this)
        mProgressDialog = DialogFactory.progressDialog(this, true)

        // setCurrency pairs with getRealValueRupiah in requestInquiry, which reads the plain
        // number back from the formatted text.
        GeneralMethod.setCurrency(etNominal)
        // The order of jenis_identitas matters, because requestInquiry sends the selected position
        // plus one as the id type.
        val jenisId = ArrayAdapter(this, android.R.layout.simple_spinner_item, resources.getStringArray(R.array.jenis_identitas))
        jenisId.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
        spinnerJenisId.adapter = jenisId

        // The stored bank list is shown at once; the server's list replaces it when it arrives.
        setupBank(preferences.getBankTrans())
        transferPresenter.getListBank()

        btnAction.setOnClickListener {
            if (btnAction.text == getString(R.string.lanjut)) {
                when {
                    // The first failing check wins. An empty bank list is checked first because
                    // requestInquiry indexes dataBank by the spinner position.
                    dataBank.isEmpty() -> GeneralMethod.customToast(this, "Bank tujuan belum tersedia", Toast.LENGTH_LONG, "error")
                    etIdPenerima.text.toString().trim() == "" -> etIdPenerima.error = "Required"
                    etNominal.text.toString().trim() == "" -> etNominal.error = getString(R.string.nominal_required)
                    else -> {
                        // The location is posted before the inquiry, as for the other transfers.
                        transferPresenter.postAddLocation()
                        requestInquiry()
                    }
                }
            } else if (btnAction.text == getString(R.string.bayar)) {
                when {
                    etPin.text.toString() == "" -> etPin.error = "Required"
                    // A PIN shorter than 6 characters is refused; for example, 5 digits shows "Not
                    // Match".
                    etPin.text.length < 6 -> etPin.error = "Not Match"
                    else -> DialogFactory.createGenericDialogConfirmation(this, getString(R.string.apakahakanpembayaran)) {
                        requestKonfirmasi()
                    }.show()
                }
            }
        }

        btnCetak.setOnClickListener {
            if (GeneralMethod.checkedBluetooth(this)) {
                // Printing needs Bluetooth on and a default printer. The receipt is requested with
                // swref and the same pan value used in the transfer requests.
                if (preferences.getDefaultPrinter() != null) transferPresenter.cetakStruk(swref, "76001") else GeneralMethod.customToast(this, "Default Printer Belum Dipilih", Toast.LENGTH_LONG, "error")
            }
        }

        btnShare.setOnClickListener {
            // Share and email both send swref and the receiver id from the inquiry; before a
            // successful transfer, swref is still null.
            cetakPresenter.sharePdf(swref, dataInquiry?.rID, "mtrfbank")
        }

        btnSendEmail.setOnClickListener {
            cetakPresenter.sendEmail(swref, dataInquiry?.rID, "mtrfbank", this)
        }
    }

    private fun setupBank(item: List<RESItemBank>) {
        // The list is copied, so later changes to the caller's list cannot shift the spinner's
        // positions.
        dataBank = ArrayList(item)
        spinnerBank.adapter = SpinnerAdapter(this, dataBank)
        // The last inquiry's entries are offered again.
        preferences.getCacheTransAmanah()?.let {
            // The cached bank position is restored only if it fits the new list; for example,
            // position 5 with only 3 banks leaves the current selection as it is.
            if ((it.tujuanPosition ?: 0) < dataBank.size) spinnerBank.setSelection(it.tujuanPosition ?: 0)
            spinnerJenisId.setSelection(it.jenisIdPosition ?: 0)
            // setupBank runs again when the server list arrives, so text is only filled into empty
            // fields and what the user typed is kept.
            if (etIdPenerima.text.toString() == "") etIdPenerima.setText(it.id)
            if (etPesan.text.toString() == "") etPesan.setText(it.pesan)
        }
    }

    private fun requestInquiry() {
        val bank = dataBank[spinnerBank.selectedItemPosition]
        val amount = GeneralMethod.getRealValueRupiah(etNominal.text.toString())
        val pesan = etPesan.text.toString().trim()
        // The cache is saved before the request, so the entries survive even if the inquiry fails.
        preferences.saveCacheTransAmanah(TransferAmanah(spinnerBank.selectedItemPosition, spinnerJenisId.selectedItemPosition,
                bank.bID, (spinnerJenisId.selectedItemPosition + 1).toString(), etIdPenerima.text.toString().trim(), amount, pesan))

        // One timestamp becomes the request's dt in yyyyMMddHHmmss form and is also passed to the
        // presenter with the data.
        val currentDate = GeneralMethod.getCurrentDate()
        val data = PostInqTransferAmanah()
        data.sign = "SIGNATURE_PLACEHOLDER"
        // st is a new random value for each request.
        data.st = GeneralMethod.generateRandom().toString().trim()
        data.uid = preferences.getUid()
        data.cc = "02"
        data.pan = "76001"
        data.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        data.mti = "2100"
        data.ss = preferences.getSession()
        data.destBc = bank.bID
        // The id type is sent as its position in the list, counted from 1.
        data.rIdType = (spinnerJenisId.selectedItemPosition + 1).toString()
        data.rId = etIdPenerima.text.toString().trim()
        data.amt = amount
        // An empty message is sent as null.
        data.msg = if (pesan == "") null else pesan
        transferPresenter.inquiryTransferAmanah(currentDate, data)
    }

    private fun requestKonfirmasi() {
        // Without a successful inquiry there is nothing to confirm, so the method returns without
        // a request.
        val inquiry = dataInquiry ?: return
        val currentDate = GeneralMethod.getCurrentDate()
        val data = PostKonfTransferAmanah()
        data.sign = "SIGNATURE_PLACEHOLDER"
        data.st = GeneralMethod.generateRandom().toString().trim()
        data.uid = preferences.getUid()
        data.cc = "02"
        data.pan = "76001"
        data.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        data.mti = "2200"
        data.ss = preferences.getSession()
        // Amounts, receiver and reference are taken from the inquiry reply rather than the form,
        // so the transfer sent matches what was shown for confirmation.
        data.amt = inquiry.aMT
        data.rId = inquiry.rID
        data.rIdType = inquiry.rIDTYPE
        data.destBc = inquiry.dESTBC
        data.sppid = inquiry.sPPID
        data.adm = inquiry.aDM
        data.payAmt = inquiry.pAYAMT
        data.swref = inquiry.sWREF
        data.rName = inquiry.rNAME
        data.rAddr = inquiry.rADDR
        data.rPhone = inquiry.rPHONE
        data.rEmail = inquiry.rEMAIL
        data.msg = inquiry.mSG
        // rINST is the same value shown in textValueBank.
        data.destName = inquiry.rINST
        // Only the SHA-256 of the PIN is sent.
        data.pin = GeneralMethod.sha256(etPin.text.toString().trim())
        transferPresenter.konfirmasiTransferAmanah(currentDate, data)
    }

    /**
     * Error handling runs in this order: errorCode first, then rC. Only rC 0000 saves the list and
     * rebuilds the spinner. 0011 goes to onFailed, and any other rC shows rCM. The other reply
     * handlers follow the same pattern.
     */
    override fun onTujuan(data: ResponseBankTujuan, item: List<RESItemBank>) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(this, data.errorMessage?.indonesian).show()
        } else {
            when (data.rC) {
                "0000" -> {
                    // Saving the list lets the next visit show it before the server answers.
                    preferences.saveBankTrans(item)
                    setupBank(item)
                }
                "0011" -> onFailed("0011")
                else -> DialogFactory.createGenericErrorDialog(this, data.rCM).show()
            }
        }
    }

    override fun onInqTransfer(data: ResponseInqAmTransfer) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(this, data.errorMessage?.indonesian).show()
        } else {
            when (data.rC) {
                "0000" -> {
                    // Kept for requestKonfirmasi. Hiding the input and changing the button text to
                    // bayar moves the screen to the PIN step.
                    dataInquiry = data
                    textValueName.text = data.rNAME
                    textValueBank.text = data.rINST
                    textValueNominal.text = GeneralMethod.setKursIndo("${data.aMT}")
                    textValueAdmin.text = GeneralMethod.setKursIndo("${data.aDM}")
                    textValueTotal.text = GeneralMethod.setKursIndo("${data.pAYAMT}")
                    layoutKonfirmasi.visibility = View.VISIBLE
                    layoutInput.visibility = View.GONE
                    btnAction.text = getString(R.string.bayar)
                }
                "0011" -> onFailed("0011")
                else -> DialogFactory.createGenericErrorDialog(this, data.rCM).show()
            }
        }
    }

    override fun onTransfer(data: ResponseInqAmTransfer) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(this, data.errorMessage?.indonesian).show()
        } else {
            // calculationBallance runs before rC is checked and receives rC and the paid amount.
            // Its lambda calls transferPresenter.getSaldo.
            GeneralMethod.calculationBallance(data.rC, data.pAYAMT, preferences, mRxEvenbus) {
                transferPresenter.getSaldo()
            }
            when (data.rC) {
                "0000" -> {
                    // swref is what printing, sharing and email use from here on. The PIN is
                    // cleared and btnAction is hidden, so this screen cannot send a second
                    // transfer.
                    swref = data.sWREF
                    textValueRef.text = data.sWREF
                    etPin.setText("")
                    layoutKonfirmasi.visibility = View.GONE
                    btnAction.visibility = View.GONE
                    layoutSuccess.visibility = View.VISIBLE
                    GeneralMethod.showDialogReviewApps(this, preferences)
                }
                "0011" -> onFailed("0011")
                else -> DialogFactory.createGenericErrorDialog(this, data.rCM).show()
            }
        }
    }

    override fun onCetak(data: ResponseCetak) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(this, data.errorMessage?.indonesian).show()
        } else {
            when (data.rC) {
                "0000" -> data.rES?.let {
                    Printer.cetakStruk(this, it, preferences.getNameBank()?.nameBank, preferences)
                }
                "0011" -> onFailed("0011")
                else -> DialogFactory.createGenericErrorDialog(this, data.rCM).show()
            }
        }
    }

    override fun onSendEmail(data: ResponseSendEmail) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(this, data.errorMessage?.indonesian).show()
        } else {
            when (data.rC) {
                "0000" -> GeneralMethod.customToast(this, "Email berhasil dikirim", Toast.LENGTH_LONG, null)
                "0011" -> onFailed("0011")
                else -> DialogFactory.createGenericErrorDialog(this, data.rCM).show()
            }
        }
    }

    override fun onShare(data: ResponseSaldo) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(this, data.errorMessage?.indonesian).show()
        } else {
            when (data.rC) {
                "0000" -> cetakPresenter.onDownload(
                    this, "http://" + GeneralMethod.replaceUrl("${data.receiptLink}"), "Transfer-" + GeneralMethod.getCurrentDatex()
                )
                "0011" -> onFailed("0011")
                else -> DialogFactory.createGenericErrorDialog(this, data.rCM).show()
            }
        }
    }

    override fun onDownload(filePath: String) {
        try {
            pdfFile = File(filePath)
            val intent = Intent(Intent.ACTION_SEND)
            intent.type = URLConnection.guessContentTypeFromName(filePath)
            val contentUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(
                this, "io.onmobile.provider", pdfFile!!
            ) else Uri.fromFile(pdfFile)
            intent.putExtra(Intent.EXTRA_STREAM, contentUri)
            startActivity(Intent.createChooser(intent, "Share File"))
        } catch (e: Exception) {
            Log.e("Transfer", "${e.message}")
        }
    }

    override fun onSaldo(data: ResponseSaldo) {
        // Posts a change_value event on the shared RxEventBus; the reply's contents are not read.
        mRxEvenbus.post(EventBus.newBuilder().key("change_value").build())
    }

    override fun onDismissLoading() {
        // The isFinishing checks stop dialog changes on a closing activity, and the isShowing
        // checks make repeated calls harmless.
        if (!isFinishing) {
            if (mProgressDialog?.isShowing == true) mProgressDialog?.dismiss()
        }
    }

    override fun onShowLoading() {
        if (!isFinishing) {
            if (mProgressDialog?.isShowing == false) mProgressDialog?.show()
        }
    }

    override fun onFailed(message: String?) {
        if (!isFinishing) {
            // The reply handlers pass 0011 here, and it opens the session dialog with Preferences;
            // any other message is shown as error text.
            if (message == "0011") {
                DialogFactory.createGenericSessionDialog(this, resources.getString(R.string.session_habis), preferences).show()
            } else {
                DialogFactory.createGenericErrorDialog(this, message).show()
            }
        }
    }
}

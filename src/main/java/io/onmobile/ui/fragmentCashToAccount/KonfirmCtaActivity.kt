/*
 * Confirms an inter-bank cash transfer and then offers receipt actions for it. The inquiry result
 * arrives as an intent extra; it fills read-only fields and later feeds the confirm request. After
 * a successful confirm, the switcher reference is kept in `swref`. `CetakPresenter` then uses that
 * reference to print over Bluetooth, email the receipt, or download a PDF that is shared through a
 * chooser. `KonfirmPresenter` and `CetakPresenter` call back through the view methods here.
 * Biometric login can fill in the PIN from a value stored in preferences.
 */
package io.onmobile.ui.fragmentCashToAccount

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.core.content.FileProvider

import io.onmobile.R
import io.onmobile.base.BaseActivity
import io.onmobile.base.CetakView
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.EventBus
import io.onmobile.data.model.authRequest.transfer.PostKonfirmTransfer
import io.onmobile.data.model.response.ResponseSaldo
import io.onmobile.data.model.response.receipt.ResponseCetak
import io.onmobile.data.model.response.receipt.ResponseSendEmail
import io.onmobile.data.model.response.transfer.ResponseInqTransfer
import io.onmobile.data.model.response.transfer.ResponsePayTransfer
import io.onmobile.ui.activityDailyReport.DailyReportActivity
import io.onmobile.ui.activityReceipt.ReceiptActivity
import io.onmobile.ui.generic.CetakPresenter
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.DialogFactory
import io.onmobile.util.RxEventBus
import io.onmobile.util.printer.Printer

import kotlinx.android.synthetic.main.activity_konfirm_cta.*

import java.io.File
import java.net.URLConnection
import java.util.concurrent.Executors

import javax.inject.Inject

/**
 * Implements two view contracts. Both presenters are attached in `initData` and detached in
 * `onDestroy`, so every callback below arrives only between those two points.
 */
class KonfirmCtaActivity : BaseActivity(), CtaView.KonfirmView, CetakView {

    @Inject
    lateinit var konfirmPresenter: KonfirmPresenter

    @Inject
    lateinit var cetakPresenter: CetakPresenter

    @Inject
    lateinit var mRxEvenbus: RxEventBus

    @Inject
    lateinit var preferences: Preferences
    private var mProgressDialog: Dialog? = null
    /**
     * Starts as an empty inquiry and is replaced by the intent extra in `initData`. Later code
     * reads its fields without checking whether the extra was present.
     */
    private var dataResponse = ResponseInqTransfer()
    private var biometricManager: BiometricManager? = null
    /**
     * The PDF last handed to the share chooser. It is set in `onDownload` and deleted in
     * `onResume` once the user returns from the chooser.
     */
    private var pdfFile: File? = null
    /**
     * Stays null until `onKonfirmTrans` sees a success code. The print, share and email buttons
     * pass it as the receipt reference, so before a successful confirm they send null.
     */
    private var swref: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent()?.inject(this)
        setContentView(R.layout.activity_konfirm_cta)
        setupText()
        initData()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Returns true for every item, so all menu events are treated as handled here. Only the home
     * arrow has an action.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
        }
        return true
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume. On the first resume `pdfFile` is still null, so nothing is
        // deleted. After sharing, the downloaded file is removed as soon as this screen is back in
        // front.
        pdfFile?.apply { delete() }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Presenters can still deliver results after the screen is gone. Detaching them stops
        // calls into views that no longer exist.
        cetakPresenter.detachView()
        konfirmPresenter.detachView()
    }

    private fun setupText() {
        val textCatatan1: TextView = findViewById(R.id.textCatatan1)
        textCatatan1.text = GeneralMethod.convertHtml("Catatan: <font color=#FF0000>*</font><font color=#626262>) Wajib Diisi</font>")

        val textPin: TextView = findViewById(R.id.textPin)
        textPin.text = GeneralMethod.convertHtml(getString(R.string.pin_required))

        val textEmail: TextView = findViewById(R.id.textEmail)
        textEmail.text = GeneralMethod.convertHtml(getString(R.string.email_required))
    }

    /**
     * Attaches both presenters before any button can trigger a request, so their callbacks always
     * have a view to call.
     */
    private fun initData() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Konfirmasi Transfer"
        konfirmPresenter.attachView(this)
        cetakPresenter.attachView(this)

        biometricManager = BiometricManager.from(this)
        // The progress dialog is created once here and reused by `onShowLoading` and
        // `onDismissLoading`.
        mProgressDialog = this.let { DialogFactory.progressDialog(it, true) }

        // The extra is looked up by the simple class name of `ResponseInqTransfer`. If it is
        // missing, the empty default is kept.
        intent.getParcelableExtra<ResponseInqTransfer>(ResponseInqTransfer::class.java.simpleName)?.let {
            dataResponse = it
        }
        // The shown admin fee is the sum of two charge strings. For example, `tOTALADMINCHARGES`
        // "2500" plus `aDMINBILLERTRANSFER` "4000" gives 6500.0, which is displayed as "6500"
        // after `toInt`.
        val totalBiayaAdmin =
            dataResponse.tOTALADMINCHARGES?.toDouble()?.plus(dataResponse.aDMINBILLERTRANSFER!!.toDouble())
        GeneralMethod.setCurrency(etJmlTransfer)
        GeneralMethod.setCurrency(etBiayaAdmin)

        etNamaPenerima.setText(dataResponse.rECEIVERNAME)
        etNoRekPenerima.setText(dataResponse.rECEIVERBANKACCOUNTNUMBER)
        etJmlTransfer.setText(
            dataResponse.aMT
        )
        etBiayaAdmin.setText("${totalBiayaAdmin?.toInt().toString()}")
        etNoTelpPenerima.setText(dataResponse.rECEIVERPHONE)
        etAlamatPenerima.setText(dataResponse.rECEIVERADDRESS)
        etInfo.setText(dataResponse.tRFSENDTRFINFO)

        val detailProfile = preferences.getDetailProfile()
        detailProfile?.let {
            etEmail.setText(it.eM)
        }

        // Called on open, so an eligible user sees the fingerprint prompt right away without
        // tapping the icon.
        setupBiometric()

        // The checks run in order: an empty PIN, then a PIN shorter than 6 characters, then an
        // empty email. Only the first failing check shows an error. The request is sent only when
        // all three pass.
        btnKirim.setOnClickListener {
            when {
                etPin.text.toString() == "" -> {
                    etPin.error = "Required"
                }
                etPin.text.length < 6 -> {
                    etPin.error = "Not Match"
                }
                etEmail.text.toString() == "" -> {
                    etEmail.error = "Required"
                }
                else -> requestKonfirmTransfer()
            }
        }

        // Printing needs a Bluetooth check that passes and a default printer saved in preferences.
        // Otherwise an error toast is shown and nothing is requested.
        btnCetak.setOnClickListener {
            if (GeneralMethod.checkedBluetooth(this)) {
                if (preferences.getDefaultPrinter() != null) cetakPresenter.cetakStruk(swref, dataResponse.sENDID, "trb", null) else GeneralMethod.customToast(this, "Default Printer Belum Dipilih", 1, "error")
            }
        }

        btnShare.setOnClickListener {
            cetakPresenter.sharePdf(swref, dataResponse.sENDID, "trb")
        }

        btnSend.setOnClickListener {
            cetakPresenter.sendEmail(swref, dataResponse.sENDID, "trb", this)
        }

        btnBack.setOnClickListener {
            finish()
        }

        btnStar.setOnClickListener {

        }

        btnBook.setOnClickListener {
            startActivity(Intent(this, ReceiptActivity::class.java))
        }

        btnFlag.setOnClickListener {
            startActivity(Intent(this, DailyReportActivity::class.java))
        }

        // Lets the user reopen the biometric prompt after closing it, since `setupBiometric`
        // builds a new prompt each time.
        icFingerPrint?.apply {
            setOnClickListener {
                setupBiometric()
            }
        }
    }

    /**
     * A non-null `errorCode` means the call itself failed and only its message is shown. Otherwise
     * the balance is recalculated from `rC` and `aMT` first. The fresh balance fetch is handed to
     * `calculationBallance` as a callback, and then the result code picks the outcome.
     */
    override fun onKonfirmTrans(data: ResponsePayTransfer) {
        if (data?.errorCode != null) {
            DialogFactory.createGenericErrorDialog(this, data?.errorMessage?.indonesian).show()
        } else {
            GeneralMethod.calculationBallance(data?.rC, data?.aMT, preferences, mRxEvenbus) {
                konfirmPresenter.getSaldo()
            }
            when {
                // An empty code is treated the same as "0000". Saving the reference before the
                // layouts are swapped makes the receipt buttons on the success layout usable at
                // once.
                data?.rC.equals("0000") || data?.rC.equals("") -> {
                    swref = data?.sWITCHERREFERENCENUMBER
                    layoutKonfirmasi.visibility = View.GONE
                    layoutSuccesss.visibility = View.VISIBLE
                    textValueName.text = dataResponse.rECEIVERNAME
                    textValueNoRek.text = dataResponse.rECEIVERBANKACCOUNTNUMBER
                    textValueTotal.text = GeneralMethod.setKursIndo("${dataResponse.aMT}")
                    GeneralMethod.showDialogReviewApps(this, preferences)
                }
                // Passed to `onFailed` as the literal "0011", which opens the session dialog
                // there.
                data?.rC.equals("0011") -> onFailed("0011")
                // These four codes are routed through `paymentPending`, the same value `onFailed`
                // compares against to open `PendingPayment` and close this screen.
                data?.rC.equals("0068") || data?.rC.equals("0063") || data?.rC.equals("0005") || data?.rC.equals("1000") -> {
                    onFailed(konfirmPresenter.paymentPending)
                }
                else -> DialogFactory.createGenericErrorDialog(this, data?.rCM).show()
            }
        }
    }

    /**
     * Only a "0000" result with a non-null `rES` body starts the Bluetooth print. Any other code
     * shows `rCM` if present, or a generic error text if not.
     */
    override fun onCetak(data: ResponseCetak) {
        if (data?.errorCode != null) {
            DialogFactory.createGenericErrorDialog(
                this, data?.errorMessage?.indonesian
                    ?: null
            ).show()
        } else {
            when {
                data?.rC.equals("0000") -> {
                    data?.rES?.let {
                        GeneralMethod.customToast(this, "Cetak data berhasil dikirim", Toast.LENGTH_LONG, null)
                        Printer.cetakStruk(this, it, preferences.getNameBank()?.nameBank, preferences)
                    }
                }
                data?.rCM != null -> DialogFactory.createGenericErrorDialog(this, data?.rCM).show()
                else -> DialogFactory.createGenericErrorDialog(
                    this, resources.getString(R.string.transaksi_tidak_dapat_diproses)
                ).show()
            }
        }
    }

    /**
     * A "0000" code only shows a toast. Other codes use `rCM`, or the generic error text when
     * `rCM` is null.
     */
    override fun onSendEmail(data: ResponseSendEmail) {
        if (data?.errorCode != null) {
            DialogFactory.createGenericErrorDialog(
                this, data?.errorMessage?.indonesian
                    ?: null
            ).show()
        } else {
            when {
                data?.rC.equals("0000") ->
                    GeneralMethod.customToast(this, "Email berhasil dikirim", Toast.LENGTH_LONG, null)
                data?.rCM != null -> DialogFactory.createGenericErrorDialog(this, data?.rCM).show()
                else -> DialogFactory.createGenericErrorDialog(
                    this, resources.getString(R.string.transaksi_tidak_dapat_diproses)
                ).show()
            }
        }
    }

    override fun onShare(data: ResponseSaldo) {
        if (data?.errorCode != null) {
            DialogFactory.createGenericErrorDialog(this, data?.errorMessage?.indonesian ?: null)
                .show()
        } else {
            when {
                data?.rC.equals("0000") -> {
                    cetakPresenter.onDownload(
                        this, "http://" + GeneralMethod.replaceUrl("${data?.receiptLink}"), "Transfer-antar-bank-" + GeneralMethod.getCurrentDatex()
                    )
                }
                data?.rC.equals("0011") -> {
                    DialogFactory.createGenericSessionDialog(
                        this, resources.getString(R.string.session_habis), preferences
                    ).show()
                }
                else -> DialogFactory.createGenericErrorDialog(this, data?.rCM).show()
            }
        }
    }

    override fun onDownload(filePath: String) {
        try {
            pdfFile = File(filePath)
            var intent = Intent(Intent.ACTION_SEND)
            // The MIME type is guessed from the file extension, for example ".pdf" gives
            // "application/pdf". An unknown extension yields null.
            intent.type = URLConnection.guessContentTypeFromName(filePath)

            val contentUri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) FileProvider.getUriForFile(
                this, "io.onmobile.provider", pdfFile!!
            ) else Uri.fromFile(pdfFile)
            println("file_path_nya_cuy: " + filePath)
            intent.putExtra(Intent.EXTRA_STREAM, contentUri)
            startActivity(Intent.createChooser(intent, "Share File"))
        } catch (e: Exception) {
            Log.e("PLN", "${e.message}")
        }
    }

    /**
     * The balance data itself is ignored. The "change_value" event on the bus only signals
     * listeners to refresh.
     */
    override fun onSaldo(data: ResponseSaldo) {
        mRxEvenbus.post(
            EventBus.newBuilder()
                .key("change_value")
                .build()
        )
    }

    /**
     * Builds the confirm request from fixed header values, session data from preferences, the
     * inquiry fields and the two inputs on this form. The same `currentDate` is used for `dt` and
     * is passed to the presenter, so both carry the same moment.
     */
    private fun requestKonfirmTransfer() {
        val currentDate = GeneralMethod.getCurrentDate()
        val postKonfirm = PostKonfirmTransfer()
        postKonfirm.apply {
            pan = "78000"
            cc = "02"
            bc = "009"
            mti = "2200"
            pc = "210000"
            sign = "YOUR_API_SIGNATURE"
            ss = preferences.getSession()
            st = "${GeneralMethod.generateRandom()}".trim()
            dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
            uid = preferences.getUid()
            sendIdType = dataResponse.sENDIDTYPE
            amt = dataResponse.aMT
            sendId = dataResponse.sENDID?.trim()
            sendName = dataResponse.sENDNAME
            sendPhone = dataResponse.sENDPHONE
            sendAddress = dataResponse.sENDADDRESS
            sendCity = dataResponse.sENDCITY
            receiverBc = dataResponse.rECEIVERBC
            receiverBankAccountNumber = dataResponse.rECEIVERBANKACCOUNTNUMBER
            receiverName = GeneralMethod.replaceStringAddress(dataResponse.rECEIVERNAME)
            receiverPhone = dataResponse.rECEIVERPHONE
            // Empty text fields are sent as a single space rather than an empty string. A null
            // `rECEIVERCITY` is not equal to "", so it passes through as null.
            receiverAddress = if (etAlamatPenerima.text.toString() == "") " " else etAlamatPenerima.text.toString()
            receiverCity = if (dataResponse.rECEIVERCITY != "") dataResponse.rECEIVERCITY else " "
            trfSendTrfInfo = dataResponse.tRFSENDTRFINFO
            adminBillerTransfer = dataResponse.aDMINBILLERTRANSFER
            totalAdminCharges = dataResponse.tOTALADMINCHARGES
            adminGwTransfer = dataResponse.aDMINGWTRANSFER
            transIdBiller = dataResponse.tRANSIDBILLER
            gatewayReferrenceNumber = dataResponse.gATEWAYREFERENCENUMBER
            // `switcherRefNumber` and `refnum` both take the inquiry's switcher reference.
            switcherRefNumber = dataResponse.sWITCHERREFERENCENUMBER
            refnum = dataResponse.sWITCHERREFERENCENUMBER
            // All whitespace is removed before hashing, so "12 34 56" and "123456" produce the
            // same SHA-256 digest.
            pin = GeneralMethod.sha256(etPin.text.toString().trim().replace("\\s".toRegex(), ""))
            nadrEmail = GeneralMethod.removeInvalidCharacterEmail(etEmail.text.toString().trim())
            nadrSms = ""
        }

        // When offline, no request is made. The connection message goes through `onFailed` and
        // ends in the generic error dialog.
        if (GeneralMethod.isOnline(this)) {
            konfirmPresenter.konfirmTransfer(currentDate, postKonfirm)
        } else {
            onFailed(resources.getString(R.string.koneksi_bermasalah))
        }
    }

    /**
     * The prompt is offered only when the PIN status is "1" and PIN auth is enabled in
     * preferences. A `BIOMETRIC_SUCCESS` result reveals the icon and starts the prompt. The three
     * listed error states are only logged, and any other result is ignored.
     */
    private fun setupBiometric() {
        if (preferences.getStatusPin() == "1") {
            if (preferences.getPinStatusAuth() == true) {
                when (biometricManager?.canAuthenticate()) {
                    BiometricManager.BIOMETRIC_SUCCESS -> {
                        if (icFingerPrint.visibility == View.GONE) icFingerPrint.visibility = View.VISIBLE
                        setupBiometricFinger()
                    }
                    BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> {
                        Log.e("LoginActivity", "No biometric features available on this device.")
                    }
                    BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> {
                        Log.e("LoginActivity", "Biometric features are currently unavailable.")
                    }
                    BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> {
                        Log.e("LoginActivity", "The user hasn't associated any biometric credentials with their account.")
                    }
                }
            }
        }
    }

    /**
     * Each call creates a new single-thread executor for the prompt callbacks. Because those
     * callbacks run off the main thread, the toast and the PIN field update are wrapped in
     * `runOnUiThread`.
     */
    private fun setupBiometricFinger() {
        // Declared before the callback object so that object can be created first. The prompt is
        // assigned afterwards, before `authenticate` is called.
        lateinit var biometricPrompt: BiometricPrompt

        val executor = Executors.newSingleThreadExecutor()
        val activity = this
        val biometricCallback =
            object : BiometricPrompt.AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    // Only the negative button and lockout are handled. Other error codes close
                    // the prompt silently.
                    when (errorCode) {
                        BiometricPrompt.ERROR_NEGATIVE_BUTTON -> {
                            // prompt closed by the user, nothing to report
                        }
                        BiometricPrompt.ERROR_LOCKOUT -> {
                            runOnUiThread {
                                GeneralMethod.customToast(activity, "Too many attempts, please try again later", Toast.LENGTH_LONG, "error")
                            }

                        }
                    }
                }

                override fun onAuthenticationSucceeded(
                    result: BiometricPrompt.AuthenticationResult
                ) {
                    super.onAuthenticationSucceeded(result)
                    runOnUiThread {
                        // Success only fills in the stored PIN. The user still has to tap
                        // `btnKirim`, so the same validation applies.
                        preferences.getPinAuth()?.let { etPin.setText(it) }
                    }
                }
            }

        biometricPrompt = BiometricPrompt(activity, executor, biometricCallback)

        val promptInfo =
            BiometricPrompt.PromptInfo.Builder()
                .setTitle(resources.getString(R.string.app_name))
                .setSubtitle("Otorisasi Biometrik")
                .setDescription("Scan biometrik untuk lanjut ketahap selanjutnya")
                .setNegativeButtonText("Close")
                .build()

        biometricPrompt.authenticate(promptInfo)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {}

    /**
     * Dialog calls are skipped while finishing, so no dialog is shown on or dismissed from a
     * closing window. The `isShowing` checks keep show and dismiss from repeating.
     */
    override fun onDismissLoading() {
        if (!isFinishing) {
            if (mProgressDialog?.isShowing == true) mProgressDialog?.dismiss()
        }
    }

    override fun onShowLoading() {
        if (!isFinishing) {
            if (mProgressDialog?.isShowing == false) mProgressDialog?.show()
        }
    }

    /**
     * Has three routes. The `paymentPending` value opens the pending-payment screen and closes
     * this one. The literal "0011" opens the session dialog. Any other message, including null,
     * goes to the generic error dialog.
     */
    override fun onFailed(message: String?) {
        if (!isFinishing) {
            if (message == konfirmPresenter.paymentPending) {
                startActivity(
                    Intent(
                        this,
                        PendingPayment::class.java
                    )
                )
                finish()
            } else if (message == "0011") {
                DialogFactory.createGenericSessionDialog(
                    this, resources.getString(R.string.session_habis), preferences
                ).show()
            } else {
                DialogFactory.createGenericErrorDialog(this, message).show()
            }
        }
    }
}

/*
 * Drives the purchase of one voucher product for a phone number. It fills the form from the
 * DataVoucher in the launching intent, runs an inquiry, asks for confirmation and pays, then
 * offers printing, PDF sharing, email and favorites for the receipt. VoucherPresenter and
 * CetakPresenter do the network work and answer through the VoucherView and CetakView callbacks
 * below, which switch the screen between its inquiry, payment and success states. The inquiry
 * answer is kept in dataResponseInq and later supplies the reference, amount and number for
 * payment and receipts, so an inquiry has to come back before paying or printing. Location is read
 * through GoogleApiClient and saved to Preferences around each inquiry.
 */
package io.onmobile.ui.fragmentVoucher

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.database.Cursor
import android.location.Location
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.ContactsContract.CommonDataKinds
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.View

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.core.content.FileProvider

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices
import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

import io.onmobile.R
import io.onmobile.base.BaseActivity
import io.onmobile.base.CetakView
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.CurrentLocationUser
import io.onmobile.data.model.EventBus
import io.onmobile.data.model.authRequest.voucher.PostPayVoucher
import io.onmobile.data.model.requestData.DataFavorite
import io.onmobile.data.model.requestData.DataVoucher
import io.onmobile.data.model.response.ResponseSaldo
import io.onmobile.data.model.response.listVoucher.ItemVoucher
import io.onmobile.data.model.response.listVoucher.ResponseInqVoucher
import io.onmobile.data.model.response.listVoucher.ResponseListVoucher
import io.onmobile.data.model.response.listVoucher.ResponsePayVoucher
import io.onmobile.data.model.response.receipt.ResponseCetak
import io.onmobile.data.model.response.receipt.ResponseSendEmail
import io.onmobile.ui.activityAddFavorite.AddFavoriteActivity
import io.onmobile.ui.generic.CetakPresenter
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.DialogFactory
import io.onmobile.util.GpsUtils
import io.onmobile.util.RxEventBus
import io.onmobile.util.printer.Printer

import java.io.File
import java.net.URLConnection

import javax.inject.Inject

import kotlinx.android.synthetic.main.activity_detail_voucher.*

class DetailVoucherActivity : BaseActivity(), VoucherView,
    GoogleApiClient.ConnectionCallbacks,
    GoogleApiClient.OnConnectionFailedListener, CetakView {
    @Inject lateinit var voucherPresenter: VoucherPresenter
    @Inject lateinit var cetakPresenter: CetakPresenter
    @Inject lateinit var preferences: Preferences
    @Inject lateinit var mRxEventBus: RxEventBus
    // Voucher chosen on the previous screen, read once in initData; its prCode is sent with both
    // the inquiry and the payment.
    private var dataContent: DataVoucher? = null
    // Last inquiry answer, replaced on every onInqVoucher call, failed ones included.
    private var dataResponseInq: ResponseInqVoucher? = null
    // Set by a payment with rc "0000" or by a result from PendingVoucherActivity, and checked by
    // onBackPressed.
    private var dataResponsePay: ResponsePayVoucher? = null
    private var mProgressDialog: Dialog? = null
    // Request code for the contact picker started in checkedPermission and handled in
    // onActivityResult.
    val REQUEST_CODE = 99
    private var mGoogleApiClient: GoogleApiClient? = null
    var mLastLocation: Location? = null
    // Optional "status" extra; when present, initData starts the inquiry on its own once the
    // number and selling price are filled.
    private var status: String? = null
    // False until the first inquiryData run; with usable location, only that first run builds the
    // location client.
    var statusLocation = false
    // Becomes true when GpsUtils reports GPS enabled or when onActivityResult sees request code 96
    // with RESULT_OK.
    var isGPS = false
    // Last PDF handed to the share chooser; onResume deletes it.
    private var pdfFile:File ? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent()?.inject(this)
        setContentView(R.layout.activity_detail_voucher)
        initData()

    }

    override fun onBackPressed() {
        // When the last payment answered rc "0000", the caller gets RESULT_OK with status
        // "pay_success"; finish runs in every case.
        if(dataResponsePay?.rc == "0000"){
            setResult(Activity.RESULT_OK,intent.putExtra("status","pay_success"))
        }else if(dataResponseInq != null && !dataResponseInq!!.rc.equals("0000")){
            setResult(Activity.RESULT_OK,intent.putExtra("status","pay_success"))
        }
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            // The toolbar up arrow takes the same path as the back button, so the result is set
            // there too.
            android.R.id.home -> onBackPressed()
        }

        return true
    }

    // Detach both presenters from this view
    override fun onDestroy() {
        super.onDestroy()
        voucherPresenter.detachView()
        cetakPresenter.detachView()
        // Also drops the location client made by buildGoogleApiClient; the ?. covers screens where
        // no inquiry ever ran.
        mGoogleApiClient?.disconnect()
    }

    override fun onResume() {
        super.onResume()
        // On coming back from the share chooser opened in onDownload, the downloaded receipt PDF
        // is removed from storage.
        if (pdfFile != null){
            pdfFile!!.delete()
        }
    }

    @Suppress("DEPRECATION")
    private fun initData() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Detail Voucher"

        // Cancelable dialog that onShowLoading and onDismissLoading show and hide.
        mProgressDialog = DialogFactory.progressDialog(this, cancelable = true)

        // Both presenters are attached before any request below, the automatic inquiry included,
        // because their answers come back through this view.
        voucherPresenter.attachView(this)
        cetakPresenter.attachView(this)

        // Null when the extra is missing; every read from it then yields null and the form fields
        // stay empty.
        dataContent = intent.getParcelableExtra(DataVoucher::class.java.simpleName)
        status = intent.getStringExtra("status")
        etVoucherId.setText(dataContent?.prCode)
        etVoucher.setText(dataContent?.prodName)
        etNomVoucher.setText(dataContent?.nominal)
        etHargaVoucher.setText(dataContent?.price)
        // The selling price starts at the product price but stays editable until a payment
        // succeeds; its text becomes payAmt in the payment request.
        etHargaJual.setText(dataContent?.price)
        etMsisdn.setText(dataContent?.phoneNumber)
        // Brings the SMS phone field in line with the checkbox state the layout starts with.
        checkedCheckbox()
        if (status != null) {
            if (etMsisdn.text.toString() != "" && etMsisdn.text.isNotEmpty()) {
                if (etHargaJual.text.toString() != "" && etHargaJual.text.isNotEmpty()) {
                    // Disabled so a second inquiry cannot start while one is pending;
                    // onInqVoucher, onFailed or request code 96 enable it again.
                    btnCek.isEnabled = false
                    inquiryData()
                } else etHargaJual.error = "Required"
            } else etMsisdn.error = "Required"
        }

        // Opens the phone-contact picker once READ_CONTACTS is granted.
        btnFilter.setOnClickListener {
            checkedPermission()
        }

        btnCek.setOnClickListener {
            if (etMsisdn.text.toString() != "" && etMsisdn.text.isNotEmpty()) {
                if (etHargaJual.text.toString() != "" && etHargaJual.text.isNotEmpty()) {
                    btnCek.isEnabled = false
                    inquiryData()
                } else etHargaJual.error = "Required"
            } else etMsisdn.error = "Required"

        }

        checkboxSms.setOnClickListener {
            checkedCheckbox()
        }

        btnBayar.setOnClickListener {
            // The button text doubles as the mode: it reads bayar before payment and is switched
            // to cetak after a successful payment, so the same click either confirms and pays or
            // prints.
            if (btnBayar.text == resources.getString(R.string.bayar)) {
                // The confirmation lists the inquired number, the product, its nominal and the
                // typed selling price, the amounts formatted by setKursIndo; payment starts only
                // from the dialog's positive button.
                showDialogConfirmation("Apakah anda ingin melakukan pembelian ? \n\n" + "No HP : " + dataResponseInq?.nohp + " \n" + "Voucher : " + dataContent?.prodName + " \n" + "Nominal : " + GeneralMethod.setKursIndo(dataContent?.nominal.toString()) + " \n" + "Harga Jual : " + GeneralMethod.setKursIndo(etHargaJual.text.toString()))
            } else if (btnBayar.text == resources.getString(R.string.cetak)) {
                // Printing needs Bluetooth as checked by GeneralMethod and a default printer
                // stored in preferences; the receipt content itself arrives in onCetak.
                if (GeneralMethod.checkedBluetooth(this)) {
                    if (preferences.defaultPrinter != null) {
                        cetakPresenter.cetakStruk(dataResponseInq?.swref, dataResponseInq?.nohp, "m2", null)
                    } else {
                        GeneralMethod.customToast(this, "Default Printer Belum Dipilih", 1, "error")
                    }
                }

            }

        }

        btnShare.setOnClickListener {
            // The answer arrives in onShare, which starts the download that ends in onDownload.
            cetakPresenter.sharePdf(dataResponseInq?.swref, dataResponseInq?.nohp, "m2")
        }

        btnSendEmail.setOnClickListener {
            cetakPresenter.sendEmail(dataResponseInq?.swref, dataResponseInq?.nohp, "m2", this)
        }

        btnAddFavorite.setOnClickListener {
            addToFavorite()
        }

        // Shown before payment: builds the favorite from the typed number with an empty ref,
        // whereas addToFavorite uses the inquired number and its swref.
        btnAddFavorite1.setOnClickListener {
            if (etMsisdn.text.toString() == "") {
                etMsisdn.error = "Harap diisi"
            } else {

                val dataFavorite = DataFavorite()
                // Product code and number are joined with a comma: prCode "V10" and number "0812"
                // give "V10,0812", and a null product gives "null,0812".
                dataFavorite.idInput = dataContent?.prCode + "," + etMsisdn.text.toString()
                dataFavorite.idInputView = dataContent?.prCode + "," + etMsisdn.text.toString()
                dataFavorite.module = "Voucher"
                dataFavorite.pan = "88001"
                dataFavorite.ref = ""
                startActivity(Intent(this, AddFavoriteActivity::class.java).putExtra(DataFavorite::class.java.simpleName, dataFavorite))

            }
        }

        editTextChange()

    }

    private fun editTextChange() {
        etMsisdn.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable) {
                if (etMsisdn.text.toString() != "") {
                    // setText inside afterTextChanged fires this watcher again, so the cycle ends
                    // only once checkedFormatPhone rejects the reformatted number.
                    if (GeneralMethod.checkedFormatPhone(etMsisdn.text.toString())) etMsisdn.setText(GeneralMethod.changeFormatPhone(etMsisdn.text.toString()))
                }

            }

            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
            }

        })
    }

    private fun inquiryData() {
        // The block runs only after fine location permission has been granted through
        // GeneralMethod.
        GeneralMethod.checkedPermissionSingle(this, android.Manifest.permission.ACCESS_FINE_LOCATION) {
            if (!statusLocation) {
                statusLocation = true
                // Location counts as unusable when GPS is not known to be on, no location has been
                // read, or latitude or longitude is exactly 0.0; in that case the user is first
                // asked to turn GPS on.
                if (!isGPS || (mLastLocation != null && mLastLocation!!.latitude == 0.0) || mLastLocation?.latitude == null
                    || (mLastLocation != null && mLastLocation!!.longitude == 0.0) || mLastLocation?.longitude == null
                ) {
                    GpsUtils(this).turnGPSOn(object : GpsUtils.onGpsListener {
                        override fun gpsStatus(isGPSEnable: Boolean) {
                            isGPS = isGPSEnable
                            if (isGPS) {
                                buildGoogleApiClient()
                                requestInquiry()
                            } else {
                                // With GPS still off, no inquiry is sent and btnCek stays disabled
                                // until request code 96 comes back with RESULT_OK in
                                // onActivityResult.
                                buildGoogleApiClient()
                            }
                        }

                    })
                } else {
                    // connect is asynchronous, so mLastLocation and the stored location are only
                    // updated in onConnected, after requestInquiry has already gone out.
                    buildGoogleApiClient()
                    requestInquiry()
                }

            } else {
                // Later runs repeat the GPS check but, when location is usable, reuse the existing
                // client instead of building a new one.
                if (!isGPS || (mLastLocation != null && mLastLocation!!.latitude == 0.0) || mLastLocation?.latitude == null
                    || (mLastLocation != null && mLastLocation!!.longitude == 0.0) || mLastLocation?.longitude == null
                ) {
                    GpsUtils(this).turnGPSOn(object : GpsUtils.onGpsListener {
                        override fun gpsStatus(isGPSEnable: Boolean) {
                            isGPS = isGPSEnable
                            if (isGPS) {
                                buildGoogleApiClient()
                                requestInquiry()
                            } else {
                                buildGoogleApiClient()
                            }
                        }

                    })
                } else {
                    requestInquiry()
                }

            }
        }

    }

    fun requestInquiry() {
        // Location is posted before each inquiry; the inquiry answer is delivered to onInqVoucher.
        voucherPresenter.postAddLocation()
        // Product code and number are trimmed; the third argument is always the fixed string
        // "pulsa".
        voucherPresenter.inquiryVoucher(dataContent?.prCode?.trim(), etMsisdn.text.toString().trim(), "pulsa")
    }

    private fun requestPayVoucher() {
        // One timestamp serves both as dt, formatted yyyyMMddHHmmss, and as the first argument of
        // postPayVoucher.
        val dateRandom = GeneralMethod.getCurrentDate()
        val dataPay = PostPayVoucher()
        dataPay.sign = "SIGNATURE_PLACEHOLDER"
        // st gets a fresh random value for every payment attempt.
        dataPay.st = GeneralMethod.generateRandom().toString().trim()
        dataPay.uid = preferences.uid
        dataPay.cc = "02"
        dataPay.pan = "88001"
        dataPay.dt = GeneralMethod.changeFormatDate(dateRandom, "yyyyMMddHHmmss")
        dataPay.ss = preferences.session
        dataPay.mti = "2200"
        dataPay.nadrEmail = GeneralMethod.removeInvalidCharacterEmail(etEmail.text.toString().trim())
        // The SMS number is sent only while the checkbox is ticked; otherwise an empty string goes
        // out even if etPhone holds text.
        dataPay.nadrSms = if (checkboxSms.isChecked) etPhone.text.toString().trim() else ""
        // The charged amount comes from the editable selling price, while amt is the amount
        // returned by the inquiry.
        dataPay.payAmt = etHargaJual.text.toString().trim()
        dataPay.otp = etInputOtp.text.toString().trim()
        // swRef, amt and noHp come from the last inquiry answer, so payment depends on
        // onInqVoucher having stored one.
        dataPay.swRef = dataResponseInq?.swref?.trim()
        dataPay.amt = dataResponseInq?.amt?.trim()
        dataPay.noHp = GeneralMethod.changeFormatPhoneCu(dataResponseInq?.nohp.toString().trim())
        dataPay.prCode = dataContent?.prCode?.trim()

        voucherPresenter.postPayVoucher(dateRandom, dataPay)
    }

    private fun addToFavorite() {
        val dataFavorite = DataFavorite()
        // Uses the number confirmed by the inquiry, with the inquiry's swref as ref.
        dataFavorite.idInput = dataContent?.prCode + "," + dataResponseInq?.nohp
        dataFavorite.idInputView = dataContent?.prCode + "," + dataResponseInq?.nohp
        dataFavorite.module = "Voucher"
        dataFavorite.pan = "88001"
        dataFavorite.ref = dataResponseInq?.swref
        startActivity(Intent(this, AddFavoriteActivity::class.java).putExtra(DataFavorite::class.java.simpleName, dataFavorite))
    }

    private fun checkedOtp(status: String?) {
        // The profile flag "0" hides the OTP input; any other value, null included, shows it, and
        // its text becomes otp in the payment request.
        if (status == "0") {
            textInputOtp.visibility = View.GONE
            etInputOtp.visibility = View.GONE
        } else {
            textInputOtp.visibility = View.VISIBLE
            etInputOtp.visibility = View.VISIBLE
        }
    }

    private fun checkedCheckbox() {
        if (checkboxSms.isChecked) {
            etPhone.visibility = View.VISIBLE
            textTambahan.visibility = View.VISIBLE
        } else {
            etPhone.visibility = View.GONE
            textTambahan.visibility = View.GONE
        }
    }

    private fun checkedPermission() {
        // Dexter asks for READ_CONTACTS; on grant, a phone-contact picker opens with REQUEST_CODE
        // and the picked number is read in onActivityResult.
        Dexter.withActivity(this)
                .withPermission(android.Manifest.permission.READ_CONTACTS)
                .withListener(object : PermissionListener {

                    override fun onPermissionGranted(response: PermissionGrantedResponse) {
                        val intent = Intent(Intent.ACTION_PICK)
                        intent.type = CommonDataKinds.Phone.CONTENT_TYPE
                        startActivityForResult(intent, REQUEST_CODE)
                    }

                    override fun onPermissionRationaleShouldBeShown(permission: PermissionRequest?, token: PermissionToken?) {
                        // Continuing lets the system permission dialog appear again without any
                        // custom rationale.
                        token?.continuePermissionRequest()
                    }

                    // Denial does nothing; the number can still be typed by hand.
                    override fun onPermissionDenied(response: PermissionDeniedResponse) {

                    }
                })
                .withErrorListener {
                    GeneralMethod.customToast(this, "Error occured!", 1, "error")
                }
                .onSameThread().check()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == REQUEST_CODE) {
            if (resultCode == Activity.RESULT_OK) {
                // The field is cleared first; if the picked contact yields no row, it stays empty.
                etMsisdn.setText("")
                var phoneNo: String
                val uri: Uri? = data?.data
                //retrieving the phone number based on the URI
                val phones: Cursor? = if (contentResolver != null) contentResolver.query(uri!!, arrayOf(CommonDataKinds.Phone.NUMBER), null, null, null)
                else null
                if (uri != null) {

                    if (phones!!.moveToFirst()) {

                        phoneNo = phones.getString(phones.getColumnIndex(CommonDataKinds.Phone.NUMBER))
                        // Dashes and spaces are stripped and +62 becomes 0, so "+62 812-3456"
                        // turns into "08123456"; setting the text also triggers the watcher from
                        // editTextChange.
                        phoneNo = phoneNo.replace("-", "").replace(" ", "").replace("+62", "0")
                        etMsisdn.setText(phoneNo)
                    }
                }
                phones?.close()
            }
        } else if (requestCode == 90 && resultCode == Activity.RESULT_OK) {
            // Request code 90 is the result of PendingVoucherActivity started in onPayVoucher;
            // with RESULT_OK it carries the final ResponsePayVoucher, and the screen switches to
            // the same success layout onPayVoucher uses.
            dataResponsePay = data?.getParcelableExtra(ResponsePayVoucher::class.java.simpleName)
            btnCek?.visibility = View.GONE
            layoutContentEmail?.visibility = View.GONE
            textBerhasil?.visibility = View.VISIBLE
            textSerialNumber?.visibility = View.VISIBLE
            btnAddFavorite?.visibility = View.VISIBLE
            btnSendEmail?.visibility = View.VISIBLE
            btnShare?.visibility = View.VISIBLE
            btnAddFavorite1?.visibility = View.GONE
            btnBayar?.text = resources.getString(R.string.cetak)

            // The serial line is filled only for a non-null, non-empty sn and is blank otherwise.
            textSerialNumber?.text = if (dataResponsePay?.sn != "" && dataResponsePay?.sn != null) "Serial Number : " + dataResponsePay?.sn
            else ""

            if (dataResponsePay != null && dataResponsePay?.payamt != null) {
                val rc = dataResponsePay?.rc
                // An empty payamt counts as "0" for the balance recalculation, whose callback
                // fetches the balance that onSaldo then announces.
                val payamt = if (dataResponsePay?.payamt == "") {
                    "0"
                } else {
                    dataResponsePay?.payamt
                }

                GeneralMethod.calculationBallance(rc, payamt, preferences, mRxEventBus) {
                    voucherPresenter.getSaldo()
                }
            }

        }
        // Request code 96 with RESULT_OK marks GPS as on and enables btnCek again so the inquiry
        // can be retried.
        if (resultCode == Activity.RESULT_OK && requestCode == 96) {
            isGPS = true
            btnCek.isEnabled = true
        }

    }

    // The list callback of VoucherView has no use on this screen.
    override fun onListVoucher(data: ResponseListVoucher, item: List<ItemVoucher>, isChecked: Boolean) {

    }

    override fun onInqVoucher(data: ResponseInqVoucher) {
        dataResponseInq = data
        // btnCek comes back only on failure; after rc "0000" it stays disabled so the same inquiry
        // cannot be sent again.
        if (data.errorCode != null || data.rc != "0000") btnCek.isEnabled = true
        if (data.errorCode != null) {
            // A non-null errorCode marks a failure before any rc is looked at, and its Indonesian
            // message is shown.
            DialogFactory.createGenericErrorDialog(this, data.errorMessage?.indonesian).show()
        } else {
            if (data.rc == "0000") {
                // Reveals the email and payment section and hides the receipt actions, which only
                // apply after payment.
                layoutEmail.visibility = View.VISIBLE
                btnAddFavorite.visibility = View.GONE
                btnSendEmail.visibility = View.GONE
                btnShare.visibility = View.GONE
                // Email, SMS phone and OTP visibility are prefilled from the stored profile when
                // one exists.
                if (preferences.detailProfile !== null) {
                    etEmail.setText(preferences.detailProfile?.em)
                    etPhone.setText(preferences.detailProfile?.ph)
                    checkedOtp(preferences.detailProfile?.otp)
                }
                // Posted so the scroll runs after the newly shown views are laid out.
                nestedScrollView.post { nestedScrollView.fullScroll(View.FOCUS_DOWN) }
            }else if(data.rc == "0011"){
                // rc "0011" opens the session dialog with the session_habis text; any other rc
                // shows rcm in an error dialog.
                DialogFactory.createGenericSessionDialog(this,resources.getString(R.string.session_habis),preferences).show()
            }else DialogFactory.createGenericErrorDialog(this, data.rcm).show()
        }
    }

    override fun onPayVoucher(data: ResponsePayVoucher, dataPay: PostPayVoucher) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(this, data.errorMessage?.indonesian).show()
        } else {
            val rc = data.rc
            val amt = data.payamt
            // Balance recalculation runs for every answered rc before the branches below, with
            // getSaldo as its callback, which leads to onSaldo.
            GeneralMethod.calculationBallance(rc, amt, preferences, mRxEventBus
            ) {
                voucherPresenter.getSaldo()
            }

            if (data.rc == "0000") {
                // Stored so that onBackPressed reports pay_success; printing and sharing keep
                // reading from dataResponseInq.
                dataResponsePay = data
                btnCek.visibility = View.GONE
                layoutContentEmail.visibility = View.GONE
                textBerhasil.visibility = View.VISIBLE
                textSerialNumber?.visibility = View.VISIBLE
                btnAddFavorite.visibility = View.VISIBLE
                btnSendEmail.visibility = View.VISIBLE
                btnShare.visibility = View.VISIBLE
                btnAddFavorite1.visibility = View.GONE
                // From here on btnBayar prints instead of paying, and the selling price can no
                // longer be edited.
                btnBayar.text = resources.getString(R.string.cetak)
                etHargaJual.isEnabled = false

                textSerialNumber?.text = if (dataResponsePay?.sn != "" && dataResponsePay?.sn != null) "Serial Number : " + dataResponsePay?.sn
                else ""
                GeneralMethod.customToast(this, "Transaksi sukses", 1, null)
                GeneralMethod.showDialogReviewApps(this,preferences)
            }else if (data.rc == "0011"){
                DialogFactory.createGenericSessionDialog(this, resources.getString(R.string.session_habis),preferences).show()
            }else if(data.rc == "0068" || data.rc == "0063" || data.rc == "0005" || data.rc == "1000"){
                // These codes open PendingVoucherActivity with the original request; its answer
                // returns under request code 90 in onActivityResult.
                startActivityForResult(Intent(this,PendingVoucherActivity::class.java).putExtra(PostPayVoucher::class.java.simpleName,dataPay),90)
            } else {
                // Falls back to a fixed message when rcm is null.
                if (data.rcm != null) {
                    DialogFactory.createGenericErrorDialog(this, data.rcm).show()
                }else DialogFactory.createGenericErrorDialog(this, "Transaksi tidak dapat diproses").show()
            }
        }

    }

    override fun onSaldo(data: ResponseSaldo) {
        // Posts a "change_value" event on RxEventBus after each balance fetch, for listeners to
        // refresh.
        val event = EventBus.newBuilder()
                .key("change_value")
                .build()
        mRxEventBus.post(event)
    }

    override fun onCetak(data: ResponseCetak) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(this, data.errorMessage?.indonesian).show()
        } else {

            if (data.rc == "0000") {
                // The receipt is printed only when rc "0000" comes with content; the bank name and
                // printer settings come from preferences.
                if (data.res != null) {
                    Printer.cetakStruk(this, data.res, preferences.nameBank?.nameBank, preferences)
                }
            }else if(data.rc == "0011"){
                DialogFactory.createGenericSessionDialog(this,resources.getString(R.string.session_habis),preferences).show()
            }else DialogFactory.createGenericErrorDialog(this, data.rcm).show()
        }
    }

    override fun onSendEmail(data: ResponseSendEmail) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(this, data.errorMessage?.indonesian).show()
        } else {
            if (data.rc == "0000") {
                GeneralMethod.customToast(this, "Email berhasil dikirim", 1, null)
            }else if (data.rc == "0011"){
                DialogFactory.createGenericSessionDialog(this, resources?.getString(R.string.session_habis).toString(), preferences).show()
            }else {
                DialogFactory.createGenericErrorDialog(this, data.rcm).show()
            }
        }
    }

    override fun onShare(data: ResponseSaldo) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(this, data.errorMessage?.indonesian).show()
        } else {
            if (data.rc == "0000") {
                // receiptLink is turned into an https URL through replaceUrl, and the file is
                // named "Voucher-" plus the date from getCurrentDatex.
                cetakPresenter.onDownload(this, "https://" + GeneralMethod.replaceUrl(data.receiptLink.toString()), "Voucher-" + GeneralMethod.getCurrentDatex())
            }else if (data.rc == "0011"){
                DialogFactory.createGenericSessionDialog(this, resources.getString(R.string.session_habis), preferences).show()
            }else {
                DialogFactory.createGenericErrorDialog(this, data.rcm).show()
            }
        }
    }

    override fun onDownload(filePath: String) {
        // After the pdf is downloaded, offer it through a share intent
        try {
            pdfFile = File(filePath)
            val share = Intent(Intent.ACTION_SEND)
            // The MIME type is guessed from the file name, so a .pdf path yields a PDF type.
            share.type = URLConnection.guessContentTypeFromName(filePath)
            val photoURI: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N){
                FileProvider.getUriForFile(this, "io.onmobile.provider", pdfFile!!)
            }else{
                Uri.fromFile(pdfFile)
            }
            share.putExtra(Intent.EXTRA_STREAM, photoURI)
            startActivity(Intent.createChooser(share, "Share File"))
        } catch (e: Exception) {
            // Any failure is only logged under tag "PLN", and no chooser appears.
            Log.e("PLN", e.message.toString())
        }
    }

    // Not cancelable, so the user has to choose yes or no; the title reuses the logout_title
    // string.
    private fun showDialogConfirmation(msg: String) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(msg)
        builder.setTitle(resources.getString(R.string.logout_title))
        builder.setCancelable(false)
        builder.setPositiveButton(resources.getString(R.string.yes)) { dialog, _ ->
            dialog.dismiss()
            // Only the yes button leads to requestPayVoucher.
            requestPayVoucher()
        }
        builder.setNegativeButton(resources.getString(R.string.no)) { dialog, _ ->
            dialog.dismiss()
        }

        val alert: AlertDialog = builder.create()
        alert.show()
    }

    @Suppress("DEPRECATION")
    fun buildGoogleApiClient() {
        // The previous client is disconnected first, so repeated inquiries do not leave several
        // clients connected.
        mGoogleApiClient?.disconnect()
        mGoogleApiClient = GoogleApiClient.Builder(this)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build()
        mGoogleApiClient?.connect()
    }

    override fun onConnected(bundle: Bundle?) {
        // Both fine and coarse permissions must be granted; otherwise no location is read.
        if (ContextCompat.checkSelfPermission(
                        this,
                        Manifest.permission.ACCESS_FINE_LOCATION
                ) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(this, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED
        ) {
            val mFusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(this)
            // lastLocation can deliver null, and mLastLocation is overwritten even then, which
            // makes the next inquiryData ask for GPS again; only non-null coordinates that are
            // both non-zero are saved, so a reading at latitude 0.0 leaves the stored location
            // unchanged.
            mFusedLocationProviderClient.lastLocation.addOnSuccessListener(this, { location1 ->
                mLastLocation = location1
                if (mLastLocation != null && mLastLocation!!.latitude != 0.0 && mLastLocation?.latitude != null
                    && mLastLocation != null && mLastLocation!!.longitude != 0.0 && mLastLocation?.longitude != null
                ) {
                    preferences.saveCurrentLocation(CurrentLocationUser(mLastLocation?.latitude.toString(), mLastLocation?.longitude.toString()))
                }
            })
        }
    }

    // Suspension and connection failure are ignored, so the stored location stays as it was.
    override fun onConnectionSuspended(cause: Int) {
    }

    override fun onConnectionFailed(connectionResult: ConnectionResult) {
    }

    /************ OverRide MVP View *****************/
    override fun onDismissLoading() {
        // isFinishing keeps the dialog untouched while the activity closes, and the isShowing
        // checks prevent a double show or dismiss.
        if (!isFinishing && mProgressDialog?.isShowing == true) {
            mProgressDialog?.dismiss()
        }
    }

    override fun onShowLoading() {
        if (!isFinishing && mProgressDialog?.isShowing == false) {
            mProgressDialog?.show()
        }
    }

    // This VoucherView callback and the two voucher loading callbacks below are not used on this
    // screen.
    override fun onAction(position: Int, v: View) {

    }

    override fun onDismissLoadingVoucher() {

    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {

    }

    override fun onShowLoadingVoucher() {

    }

    override fun onFailed(message: String?) {
        if (!isFinishing) {
            // Enables btnCek again so the user can retry after a failed request.
            if (btnCek != null && !btnCek.isEnabled) btnCek.isEnabled = true
            // A message of "0011" is treated like rc "0011" and opens the session dialog; any
            // other message is shown as an error.
            if (message == "0011") DialogFactory.createGenericSessionDialog(this, resources.getString(R.string.session_habis), preferences).show()
            else DialogFactory.createGenericErrorDialog(this, message).show()
        }

    }
}

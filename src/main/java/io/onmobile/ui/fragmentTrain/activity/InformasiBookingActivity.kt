/*
 * Drives a train booking screen from reservation details through payment to the receipt. The
 * intent supplies the reservation and the schedule, setupContentView renders them, and the seat
 * picker result rewrites the passenger list before the screen is rendered again. btnNext acts as a
 * three-stage button keyed on its label. The first stage sends an inquiry, whose successful
 * response is kept in dataLanjutBook and relabels the button for payment, and a paid response
 * relabels it for saving a favorite. Inquiry, cancel and pay requests go through
 * BookTrainPresenter and return through onLanjutPembayaran with a status tag, while print, share
 * and email go through CetakPresenter and its callbacks.
 */
package io.onmobile.ui.fragmentTrain.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import io.onmobile.R
import io.onmobile.base.BaseActivity
import io.onmobile.base.CetakView
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.EventBus
import io.onmobile.data.model.authRequest.cekKai.pay.MP
import io.onmobile.data.model.authRequest.cekKai.pay.MPay
import io.onmobile.data.model.authRequest.cekKai.pay.PostLanjutPayKai
import io.onmobile.data.model.authRequest.cekKai.pay.PostPayKai
import io.onmobile.data.model.requestData.DataFavorite
import io.onmobile.data.model.response.ResponseSaldo
import io.onmobile.data.model.response.cekKai.jadwal.ParsingDataJadwal
import io.onmobile.data.model.response.cekKai.pesan.PADItem
import io.onmobile.data.model.response.cekKai.pesan.ResponsePesanTrain
import io.onmobile.data.model.response.cekKai.pesan.lanjut.ResponseLanjutBooking
import io.onmobile.data.model.response.cekKai.seat.selected.ResponseSelectedSeat
import io.onmobile.data.model.response.receipt.ResponseCetak
import io.onmobile.data.model.response.receipt.ResponseSendEmail
import io.onmobile.ui.activityAddFavorite.AddFavoriteActivity
import io.onmobile.ui.fragmentTrain.BookTrainPresenter
import io.onmobile.ui.fragmentTrain.TrainView
import io.onmobile.ui.generic.CetakPresenter
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.DialogFactory
import io.onmobile.util.RxEventBus
import io.onmobile.util.printer.Printer
import kotlinx.android.synthetic.main.activity_informasi_booking.*
import java.io.File
import java.net.URLConnection
import javax.inject.Inject

class InformasiBookingActivity : BaseActivity(), TrainView.BookTrainView, CetakView {

    /**
     * Starts as an empty object so rendering still works when the intent carries no reservation.
     * Its passenger list is later rewritten by the seat picker result and by fixRedudanceSeat.
     */
    private var dataContent: ResponsePesanTrain = ResponsePesanTrain()
    private var dataJAdwal: ParsingDataJadwal = ParsingDataJadwal()
    /**
     * Holds the successful inquiry response. Its sWR is what the pay, print, share, email and
     * favorite actions send, so those read null until an inquiry succeeds.
     */
    private var dataLanjutBook : ResponseLanjutBooking = ResponseLanjutBooking()
    /**
     * Last seat selection returned from SelectSeatActivity. It is kept when a later result carries
     * no seat extra.
     */
    private var dataSeat: ResponseSelectedSeat = ResponseSelectedSeat()
    /**
     * These tags are passed with the inquiry request and echoed back to onLanjutPembayaran, where
     * they pick the cancel or inquiry branch. Any other status takes the post-payment branch.
     */
    private var statusRequestCancel ="cancel"
    private var statusRequestInq ="inq"


    @Inject
    lateinit var bookTrainPresenter: BookTrainPresenter

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var cetakPresenter: CetakPresenter

    private var mProgressDialog: Dialog? = null

    @Inject
    lateinit var mRxEvenbus: RxEventBus

    /**
     * Set in onDownload and deleted in onResume.
     */
    private var pdfFile: File? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before initData, which uses the lateinit presenters and preferences.
        activityComponent()?.inject(this)
        setContentView(R.layout.activity_informasi_booking)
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

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {

    }


    override fun onResume() {
        super.onResume()
        // Coming back to the screen after the share chooser deletes the downloaded PDF.
        if (pdfFile != null) {
            pdfFile?.delete()
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the views attached in initData.
        bookTrainPresenter.detachView()
        cetakPresenter.detachView()
    }

    private fun initData() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Informasi"
        // Created once here and reused by onShowLoading and onDismissLoading.
        mProgressDialog = DialogFactory.progressDialog(this, true)
        bookTrainPresenter.attachView(this)
        cetakPresenter.attachView(this)

        // Each extra replaces its empty default only when present.
        if (intent.getParcelableExtra<ResponsePesanTrain>(ResponsePesanTrain::class.java.simpleName) != null) dataContent =
            intent.getParcelableExtra(ResponsePesanTrain::class.java.simpleName)
        if (intent.getParcelableExtra<ParsingDataJadwal>(ParsingDataJadwal::class.java.simpleName) != null) dataJAdwal =
            intent.getParcelableExtra(ParsingDataJadwal::class.java.simpleName)


        setupContentView(dataContent, dataJAdwal)

        btnPilihKursi.setOnClickListener {
            // Duplicate passenger rows are removed before the list goes to the seat picker.
            // Request code 99 is the one onActivityResult checks.
            fixRedudanceSeat()
            startActivityForResult(
                Intent(this, SelectSeatActivity::class.java)
                    .putExtra(ParsingDataJadwal::class.java.simpleName, dataJAdwal)
                    .putExtra(ResponsePesanTrain::class.java.simpleName, dataContent), 99
            )

        }


        btnNext.setOnClickListener {

            // The label is the button's state. The three strings choose inquiry, payment
            // confirmation or saving a favorite, and onLanjutPembayaran changes the label after
            // each successful step.
            if (btnNext.text == resources.getString(R.string.lanjut)) {
                if (checkbox.isChecked) {
                    onRequestInqKai(statusRequestInq)
                } else {
                    GeneralMethod.customToast(this, "Checkbox harap di ceklis", Toast.LENGTH_LONG, "error")
                }

            } else if (btnNext.text == resources.getString(R.string.bayar)) {
                showDialogConfirmation(resources.getString(R.string.apakahakanpembayaran))
            } else if (btnNext.text == resources.getString(R.string.favorite)) {
                val dataFavorite = DataFavorite()
                // The favorite takes the booking code as its input and the sWR from the inquiry
                // response as its reference.
                dataFavorite.idInput = dataContent.mPO?.bOC
                dataFavorite.idInputView = dataContent?.mPO?.bOC
                dataFavorite.module = resources.getString(R.string.kailabel)
                dataFavorite.pan = "83002"
                dataFavorite.ref = dataLanjutBook.mPO?.sWR
                startActivity(
                    Intent(this, AddFavoriteActivity::class.java)
                        .putExtra(DataFavorite::class.java.simpleName, dataFavorite)
                )
            }

        }

        btnCetak.setOnClickListener {
            // Printing needs the Bluetooth check to pass and a default printer in preferences. The
            // reply arrives in onCetak.
            if (GeneralMethod.checkedBluetooth(this)) {
                if (preferences.defaultPrinter != null) {
                    cetakPresenter.cetakStruk(dataLanjutBook.mPO?.sWR, dataLanjutBook.mP?.bOC, "mkai", null)
                } else {
                    GeneralMethod.customToast(this, "Default Printer Belum Dipilih", Toast.LENGTH_LONG, "error")
                }
            }
        }


        btnShare.setOnClickListener {
            // The reply arrives in onShare, which starts a download that finishes in onDownload.
            cetakPresenter.sharePdf(dataLanjutBook.mPO?.sWR, dataLanjutBook.mP?.bOC, "mkai")
        }

        btnSendEmail.setOnClickListener {
            cetakPresenter.sendEmail(dataLanjutBook.mPO?.sWR, dataLanjutBook.mP?.bOC, "mkai", this)
        }

        checkboxSms.setOnClickListener {
            checkedCheckbox()
        }

        btnCancelBooking.setOnClickListener {
            // Cancelling reuses the inquiry request with the cancel tag, and it is sent only after
            // the user confirms.
            val status = "Apakah anda yakin akan membatalkan proses booking tiket KAI dengan jurusan \"${dataJAdwal.oRN} - ${dataJAdwal.dEN}\" ?"
            DialogFactory.createGenericDialogConfirmation(this, status, {
                onRequestInqKai(statusRequestCancel)
            }).show()
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the seat picker launched with code 99 is handled, and only when it returned OK with
        // data.
        if (requestCode == 99 && resultCode == Activity.RESULT_OK && data != null) {

            val dataReceive = data.getParcelableExtra<ResponseSelectedSeat>(ResponseSelectedSeat::class.java.simpleName)
            if (dataReceive != null){
                dataSeat = dataReceive!!
            }
            // Builds a new passenger list that pairs seat i with passenger i. Seat, row and wagon
            // come from the selection, and pAX and wGN come from the existing row at the same
            // index. For example, two selected seats give two rows, the first joining the first
            // selected seat with the first passenger.
            val dataKursi = mutableListOf<PADItem>()
            for (i in 0 until (dataSeat.mP?.sED?.size ?: 0)) {
                val s = dataSeat.mP?.sED?.get(i)?.sEC
                val e = dataSeat.mP?.sED?.get(i)?.sER
                val f = dataSeat.mP?.sED?.get(i)?.wAN
                val g = dataContent.mPO?.pAD?.get(i)?.pAX
                val h = dataContent.mPO?.pAD?.get(i)?.wGN
                dataKursi.add(PADItem(s, e, f, g, h))
            }

            // Replaces the passenger list. If no selection has ever been received, sED is absent
            // and the list becomes empty.
            dataContent.mPO?.pAD = dataKursi

            setupContentView(dataContent, dataJAdwal)
        }
    }

    override fun onInqBooking(data: ResponsePesanTrain) {
    }

    private fun setupContentView(data: ResponsePesanTrain, data2: ParsingDataJadwal) {
        // Hides the views that only apply after a successful inquiry, so rendering again after a
        // seat change returns to the pre-inquiry layout.
        visibleLayoutLanjut(View.GONE)
        textInfoPembayaran.visibility = View.GONE
        btnCetak.visibility = View.GONE

        textPlace.text = "${data2.oRN} - ${data2.dEN}"
        textValueNameKereta.text = "${data2.kTRN} (${data2.kTRI})"
        textValueKelas.text = data2.kCLI
        textValueSubKelas.text = data2.kSCI
        // Reformats the schedule's compact date and time strings. For example, a time of "0830" in
        // HHmm becomes "08:30".
        textValueTglBerangkat.text = "${
        GeneralMethod.changeFormatDates(
            "yyyyMMdd", data2.kDPD.toString(), "dd MMM yyyy")
        } ${resources.getString(R.string.pukul)} ${
        GeneralMethod.changeFormatDates(
            "HHmm", data2.kDPT.toString(), "HH:mm"
        )}"
        textValueTglTiba.text = "${
        GeneralMethod.changeFormatDates(
            "yyyyMMdd", data2.kARD.toString(), "dd MMM yyyy")
        } ${resources.getString(R.string.pukul)} ${
        GeneralMethod.changeFormatDates(
            "HHmm", data2.kART.toString(), "HH:mm"
        )}"
        textPenumpang.text = "${
        resources.getString(R.string.dewasa)} ${data2.jmlDewasa}${", "}${
        resources.getString(R.string.bayi)} ${data2.jmlBayi
        }"

        // Collects one line per passenger made of class, wagon, row and seat. For example, kCLI
        // "EKO", wAN "1", sER "5" and sEC "A" give "EKO-1 5A " followed by a newline.
        var seat : String? = ""
        if (data.mPO != null) {
            if (data.mPO?.pAD!= null){
                for (i in 0 until (data.mPO?.pAD!!.size ?: 0)) {
                    (seat + data2.kCLI + "-" + data.mPO?.pAD!![i]?.wAN + " " + data.mPO?.pAD!![i]?.sER + data.mPO?.pAD!![i]?.sEC + " ").also { seat = it }
                    if (data.mPO?.pAD!!.size > 0) (seat + "\n").also { seat = it }
                }

            }

        }
        textValueKursi.text = seat

        // Each total is the passenger count times the unit price, so 2 adults at kPRA "150000"
        // give 300000. A null or non-numeric value throws and is caught, which leaves the
        // remaining total fields unchanged.
        try {
            val totalBayarDewasa = (data2.jmlDewasa!!.toInt()) * data2.kPRA!!.toInt()
            textValueTotalHrgDewasa.text = GeneralMethod.setKursIndo(totalBayarDewasa.toString())

            val totalBayarBayi = (data2.jmlBayi!!.toInt()) * data2.kPRI!!.toInt()
            textValueTotalHrgBayi.text = GeneralMethod.setKursIndo(totalBayarBayi.toString())
        } catch (e : Exception){
            println("error_parsing ${e.message}")
        }

        // Amounts are converted with toString, so a missing field is passed as the text "null".
        textValueSubTotal.text = GeneralMethod.setKursIndo(data.mPO?.aMN.toString())
        textValueDiskon.text = GeneralMethod.setKursIndo(data.mPO?.dIS.toString())
        textValueTotalBayar.text = GeneralMethod.setKursIndo(data.mPO?.aMT.toString())
        textValueKodeBooking.text = data.mPO?.bOC
    }

    private fun onRequestInqKai(status: String) {
        // The same timestamp is used for DT and as the date handed to the presenter.
        val date = GeneralMethod.currentDate
        val req = PostLanjutPayKai()
        val mp = MP()
        req.CC = "02"
        req.DT = GeneralMethod.changeFormatDate(date, "yyyyMMddHHmmss")
        req.SS = preferences.session
        // Each request gets a fresh random ST.
        req.ST = GeneralMethod.generateRandom().toString().trim()
        req.UID = preferences.uid
        req.SIGN = "YOUR_SIGNATURE"
        req.PAN = "83001"
        mp.bOC = dataContent.mPO?.bOC?.trim()
        mp.gWR = dataContent.mPO?.gWR?.trim()

        // Cancel and inquiry differ only in MTI and PC, and cancel also sends the total amount.
        // Both identify the booking by bOC and gWR.
        if (status == statusRequestCancel){
            req.MTI = "2400"
            req.PC = "501001"
            mp.amt = dataContent.mPO?.aMT?.trim()
        } else {
            req.MTI = "2100"
            req.PC = "380004"
        }

        req.MP = mp
        bookTrainPresenter.inquiryKai(date, req,status)
    }

    /**
     * Pays for the inquired booking, which is identified by sWR from dataLanjutBook, so this must
     * follow a successful inquiry. The form's email and optional SMS number are sent with it.
     */
    private fun onRequestPayKai() {
        val date = GeneralMethod.currentDate
        val req = PostPayKai()
        val mp = MPay()
        req.CC = "02"
        req.DT = GeneralMethod.changeFormatDate(date, "yyyyMMddHHmmss")
        req.SS = preferences.session
        req.ST = GeneralMethod.generateRandom().toString().trim()
        req.UID = preferences.uid
        req.MTI = "2200"
        req.PC = "380004"
        req.SIGN = "YOUR_SIGNATURE"
        req.PAN = "83001"
        // The email is passed through GeneralMethod.removeInvalidCharacterEmail before it is sent.
        req.nadrEmail = GeneralMethod.removeInvalidCharacterEmail(etEmail.text.toString())
        // The SMS number is sent only while the checkbox is ticked, otherwise an empty string.
        req.nadrSms = if (checkboxSms.isChecked) etPhone.text.toString() else ""
        mp.sWR = dataLanjutBook.mPO?.sWR?.trim()
        req.MP = mp
        bookTrainPresenter.payTiketKai(date, req)
    }

    override fun onLanjutPembayaran(data: ResponseLanjutBooking, status : String?) {
        // A set errorCode means the call itself failed, and its Indonesian message is shown.
        // Otherwise rC picks the outcome.
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(this, data.errorMessage?.indonesian).show()
        } else {
            // The balance update runs only for statuses other than cancel and inquiry. Its
            // callback requests the balance, and onSaldo broadcasts the reply.
            if (status != statusRequestCancel && status != statusRequestInq){
                GeneralMethod.calculationBallance(data.rC, data.mPO?.aMT, preferences, mRxEvenbus, {
                    bookTrainPresenter.getSaldo()
                })
            }


            if (data.rC == "0000") {
                if (status == statusRequestCancel){
                    // A successful cancel returns RESULT_OK with a status extra of "cancel" to the
                    // caller and closes the screen once the user acknowledges.
                    val dialog = DialogFactory.createGenericInfoConfirmation(this,"Pembatalan proses booking berhasil dilakukan",{
                        setResult(
                            Activity.RESULT_OK,
                            intent.putExtra("status", "cancel")
                        )
                        finish()
                    })
                    dialog.show()
                } else if (status == statusRequestInq){
                    // A successful inquiry stores the response for payment, shows the payment
                    // details, relabels btnNext for payment and pre-fills the contact fields from
                    // the saved profile.
                    dataLanjutBook = data
                    visibleLayoutLanjut(View.VISIBLE)
                    btnPilihKursi.visibility = View.GONE
                    btnShare.visibility = View.VISIBLE
                    btnSendEmail.visibility = View.VISIBLE
                    textInfo.visibility = View.GONE
                    checkbox.visibility = View.GONE
                    btnNext.text = resources.getString(R.string.bayar)
                    layoutSms.visibility = View.VISIBLE
                    // Syncs the phone field's visibility with the checkbox's current state.
                    checkedCheckbox()

                    if (preferences.detailProfile != null){
                        etEmail.setText(preferences.detailProfile?.eM)
                        etPhone.setText(preferences.detailProfile?.pH)
                    }

                    textValueNamaGerbong.text = data.mPO?.wGN
                    textValueNoPembayaran.text = data.mPO?.bON
                    // The fee is aME plus aMA, with a missing aMA counted as 0, so "2500" and
                    // "1000" give 3500. A missing aME leaves fee null.
                    val fee : Int? = data.mPO?.aME?.let { it.toInt() + (data.mPO?.aMA?.toInt() ?: 0) }
                    textValueFee.text = GeneralMethod.setKursIndo(fee.toString())

                    var kuursi : String? = ""
                    // Replaces the seat text with the inquiry's seats, one row-and-seat line each.
                    // For example, sER "5" and sEC "A" give "5A ".
                    for (i in 0 until (data.mPO?.sED?.size ?: 0)) {
                        kuursi += data.mPO?.sED!![i]?.sER + data.mPO?.sED!![i]?.sEC + " "
                        kuursi += "\n"
                    }
                    textValueKursi.text = kuursi
                    textValueNamaPenumpang.text = data.mPO?.pAM
                    textValueDiskon.text = GeneralMethod.setKursIndo(data.mPO?.dIS.toString())
                } else {
                    // Any other status is the payment path: the receipt info and print button
                    // appear and btnNext switches to saving a favorite.
                    layoutSms.visibility = View.GONE
                    textInfoPembayaran.visibility = View.VISIBLE
                    btnCetak.visibility = View.VISIBLE
                    btnNext.text = resources.getString(R.string.favorite)
                    GeneralMethod.showDialogReviewApps(this, preferences)
                }
            } else if (data.rC == "0011") {
                // The code "0011" leads to the session_habis dialog here and in the other response
                // callbacks.
                val status = resources.getString(R.string.session_habis)
                DialogFactory.createGenericSessionDialog(this, status, preferences).show()
            } else {
                DialogFactory.createGenericErrorDialog(this, data.rCM).show()
            }
        }
    }

    override fun onSaldo(data: ResponseSaldo) {
        // Only broadcasts a change_value event on the Rx bus; the balance response itself is not
        // read.
        val event = EventBus.newBuilder().key("change_value").build()
        mRxEvenbus.post(event)
    }

    private fun checkedCheckbox() {
        // The phone field and its hint are shown only while the SMS checkbox is ticked.
        if (checkboxSms.isChecked) {
            etPhone.visibility = View.VISIBLE
            textTambahan.visibility = View.VISIBLE
        } else {
            etPhone.visibility = View.GONE
            textTambahan.visibility = View.GONE
        }
    }

    override fun onCetak(data: ResponseCetak) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(this, data.errorMessage?.indonesian).show()
        } else {
            if (data.rC == "0000") {
                // Prints only when the response carries rES, using the bank name from preferences.
                if (data?.rES != null) {
                    Printer.cetakStruk(
                        this, data?.rES,
                        preferences.nameBank?.nameBank, preferences
                    )
                }
            } else if (data.rC == "0011") {
                val status = resources.getString(R.string.session_habis)
                DialogFactory.createGenericSessionDialog(this, status, preferences).show()
            } else {
                DialogFactory.createGenericErrorDialog(this, data.rCM).show()

            }

        }
    }

    override fun onSendEmail(data: ResponseSendEmail) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(this, data.errorMessage?.indonesian).show()
        } else {
            if (data.rC == "0000") {
                GeneralMethod.customToast(this, "Email berhasil dikirim", Toast.LENGTH_LONG, null)
            } else if (data.rC == "0011") {
                val status = resources.getString(R.string.session_habis)
                DialogFactory.createGenericSessionDialog(this, status, preferences).show()
            } else {
                DialogFactory.createGenericErrorDialog(this, data.rCM).show()
            }
        }
    }

    override fun onShare(data: ResponseSaldo) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(this, data.errorMessage?.indonesian).show()
        } else {
            if (data.rC == "0000") {
                cetakPresenter.onDownload(
                    this,
                    "http://${GeneralMethod.replaceUrl(data?.receiptLink.toString())}",
                    "tiket-kai-${GeneralMethod.currentDatex}"
                )
            } else if (data.rC == "0011") {
                val status = resources.getString(R.string.session_habis)
                DialogFactory.createGenericSessionDialog(this, status, preferences).show()
            } else {
                DialogFactory.createGenericErrorDialog(this, data.rCM).show()
            }
        }
    }

    override fun onDownload(filePath: String) {

        try {
            // Kept in the field so that onResume can delete the file later.
            pdfFile = File(filePath)
            val shareIntent = Intent()
            shareIntent.action = Intent.ACTION_SEND
            // The MIME type is guessed from the file name's extension.
            shareIntent.type = URLConnection.guessContentTypeFromName(filePath)

            val uri: Uri
            // From SDK 24 the file is shared as a content Uri from FileProvider, whose authority
            // must match the provider declared for the app. Older versions use a plain file Uri.
            if (Build.VERSION.SDK_INT >= 24) {
                uri = FileProvider.getUriForFile(
                    this, "io.onmobile.provider", pdfFile!!
                )
            } else {
                uri = Uri.fromFile(pdfFile)
            }

            println("file_path_nya_cuy: $filePath")
            shareIntent.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(Intent.createChooser(shareIntent, "Share File"))

        } catch (exception: Exception) {
            // Any failure while building or starting the share is only logged.
            Log.e("PLN", exception.message.toString())
        }

    }

    /**
     * Toggles the four label and value pairs that have content only after an inquiry.
     */
    private fun visibleLayoutLanjut(view: Int) {
        textNamaGerbong.visibility = view
        textValueNamaGerbong.visibility = view

        textNoPembayaran.visibility = view
        textValueNoPembayaran.visibility = view

        textNmaPenumpang.visibility = view
        textValueNamaPenumpang.visibility = view

        textFee.visibility = view
        textValueFee.visibility = view

    }

    /**
     * The dialog cannot be cancelled by tapping outside it. Only the Yes button sends the payment
     * request.
     */
    private fun showDialogConfirmation(message: String) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setTitle(resources.getString(R.string.logout_title))
        builder.setCancelable(false)
        builder.setPositiveButton(
            resources.getString(R.string.yes)
        ) { dialog, _ ->
            dialog.dismiss()
                onRequestPayKai()
        }
        builder.setNegativeButton(resources.getString(R.string.no)) { dialog, _ ->
            dialog.dismiss()
        }
        val alert11 = builder.create()
        alert11.show()
    }

    override fun onDismissLoading() {
        // Skips the dialog call once the activity is finishing, so the dialog is not shown or
        // dismissed on a closing window.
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
            // A message equal to "0011" gets the same session dialog as that response code.
            if (message == "0011") {
                val statuc = resources.getString(R.string.session_habis)
                DialogFactory.createGenericSessionDialog(this, statuc, preferences).show()
            } else {
                DialogFactory.createGenericErrorDialog(this, message).show()
            }
        }
    }

    override fun onChangeValue(positiion: Int, type: String, data: String?) {}

    // Drops passenger entries that repeat the same seat, row, wagon and wagon name
    private fun fixRedudanceSeat(){
        val listAddkursi = mutableListOf<PADItem?>()

        val pad = dataContent.mPO?.pAD ?: return
        listAddkursi.addAll(pad.toList())
        
        val listJumarr = listAddkursi.toList()
        // Keeps the first entry for each key built from seat, row, wagon and wagon name, in the
        // original order. Entries A, B and C, where C matches A on all four fields, give A and B.
        // Null entries all share one key, so only the first of them survives.
        val checkRedudance = mutableSetOf<List<String?>>()
        val newData = mutableListOf<PADItem?>()
        
        for (i in listJumarr){
            val addData = listOf(i?.sEC, i?.sER, i?.wAN, i?.wGN)
            if (checkRedudance.add(addData)){
                newData.add(i)
            }
        }

        // Replaces the list in place, so the next render and the seat picker see the deduplicated
        // passengers.
        dataContent.mPO?.pAD = newData
    }
}

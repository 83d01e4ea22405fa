/*
 * Runs a train-ticket payment screen in two server round trips: an inquiry on the entered payment
 * number, then a confirmed payment, followed by receipt actions (print, share, email, favorite).
 * The fragment is the view for two presenters: PayTicketPresenter answers through onInqBuyTrain,
 * onPayKai and onSaldo, and CetakPresenter answers through onCetak, onSendEmail, onShare and
 * onDownload. Shared state lives in dataContent, which a successful inquiry fills and which the
 * payment and receipt actions read, and in the text of btnAction, which decides what its click
 * does. Injection in onCreate must come before initData attaches the presenters in
 * onActivityCreated.
 */
package io.onmobile.ui.fragmentPayTrain

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider
import io.onmobile.R
import io.onmobile.base.BaseFragment
import io.onmobile.base.CetakView
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.EventBus
import io.onmobile.data.model.authRequest.cekKai.pay.MPay
import io.onmobile.data.model.authRequest.cekKai.pay.PostPayKai
import io.onmobile.data.model.dataLocal.caching.Pln
import io.onmobile.data.model.requestData.DataFavorite
import io.onmobile.data.model.response.ResponseSaldo
import io.onmobile.data.model.response.cekKai.payInq.ResponsePayInqKai
import io.onmobile.data.model.response.cekKai.pesan.lanjut.ResponseLanjutBooking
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
import kotlinx.android.synthetic.main.fragment_pay_ticket_train.*
import java.io.File
import java.net.URLConnection
import javax.inject.Inject

class PayTicketTrainFragment : BaseFragment(), PayTicketTrainView, CetakView {

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var buyTicketPresenter: PayTicketPresenter

    @Inject
    lateinit var cetakPresenter: CetakPresenter

    @Inject
    lateinit var mRxEvenbus: RxEventBus


    /**
     * Created in initData; until then it is null, and the loading callbacks skip it.
     */
    private var mProgressDialog: Dialog? = null
    /**
     * Holds the last file handed to the share chooser in onDownload; onResume deletes it, and it
     * stays null until a download completes.
     */
    private var pdfFile: File? = null
    /**
     * Optional payment number taken from the arguments; when set, the screen pre-fills the input
     * and starts an inquiry without user action.
     */
    private var values: String? = null
    /**
     * Starts as an empty response and is replaced only when an inquiry returns rC "0000", so
     * payment, print, share and email read nulls from it before that.
     */
    private var dataContent = ResponsePayInqKai()

    companion object {
        // Stores the payment number under the "values" key that onAttach reads back; passing null
        // leaves the field unset.
        fun newInstance(
            values: String?
        ): PayTicketTrainFragment {
            val fragment = PayTicketTrainFragment()
            val bundle = Bundle()
            bundle.putString("values", values)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        arguments?.let { args ->
            args.getString("values")?.let { values = it }
        }
    }

    override fun onResume() {
        super.onResume()
        // Safe call, so nothing happens before the first download has set pdfFile.
        pdfFile?.delete()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Presenters are detached both here and in onDestroyView.
        buyTicketPresenter.detachView()
        cetakPresenter.detachView()
    }


    override fun onDestroyView() {
        super.onDestroyView()
        buyTicketPresenter.detachView()
        cetakPresenter.detachView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onActivityCreated, because initData uses the injected presenters and
        // preferences.
        fragmentComponent()?.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
    }

    override fun getLayout(): Int = R.layout.fragment_pay_ticket_train

    private fun initData() {
        // The second argument passed to the dialog factory is true.
        mProgressDialog = DialogFactory.progressDialog(mActivity!!, true)
        buyTicketPresenter.attachView(this)
        cetakPresenter.attachView(this)
        getDataLocal()
        // Pre-filled numbers skip the empty check and the input caching that a manual click goes
        // through.
        values?.let {
            etNoPembayaran.setText(it)
            requestInqData()
        }

        // btnAction acts as a three-state button keyed by its label: lanjut runs the inquiry,
        // bayar asks for confirmation and pays, and favorite saves the paid booking; onInqBuyTrain
        // and onPayKai switch the label between these states.
        btnAction.setOnClickListener {
            if (btnAction.text == getString(R.string.lanjut)) {
                // Compares the raw text, so input made only of spaces passes this check and is
                // trimmed to empty in requestInqData.
                if (etNoPembayaran.text.toString() == "") {
                    etNoPembayaran.error = "Required"
                } else {
                    requestInqData()
                    // Records the trimmed number under the "mkai" module, separately from the Pln
                    // cache that requestInqData writes.
                    GeneralMethod.cacheInputAllModule(
                        "mkai",
                        "add",
                        preferences,
                        etNoPembayaran.text.toString().trim()
                    )
                }
            } else if (btnAction.text == getString(R.string.bayar)) {
                val message = getString(R.string.apakahakanpembayaran)
                showDialogConfirmation(message)
            } else if (btnAction.text == getString(R.string.favorite)) {
                // The favorite is built from the inquiry data still in dataContent: bOC is the
                // shown input and sWR is the reference.
                val dataParcable = DataFavorite()
                dataParcable.idInput = dataContent.mP?.bOC
                dataParcable.idInputView = dataContent.mP?.bOC
                dataParcable.module = getString(R.string.kailabel)
                dataParcable.pan = "83002"
                dataParcable.ref = dataContent.mPO?.sWR
                startActivity(
                    Intent(mActivity, AddFavoriteActivity::class.java).putExtra(
                        DataFavorite::class.java.simpleName,
                        dataParcable
                    )
                )
            }

        }

        // Unlike the favorite label of btnAction, this saves only the typed number with an empty
        // reference, so it works before any inquiry.
        btnAddFavorite.setOnClickListener {
            val param = etNoPembayaran.text.toString().trim()
            if (param == "") {
                etNoPembayaran.error = "Required"
            } else {
                val dataParcable = DataFavorite()
                dataParcable.idInput = param
                dataParcable.idInputView = param
                dataParcable.module = getString(R.string.kailabel)
                dataParcable.pan = "83002"
                dataParcable.ref = ""
                startActivity(
                    Intent(mActivity, AddFavoriteActivity::class.java).putExtra(
                        DataFavorite::class.java.simpleName,
                        dataParcable
                    )
                )
            }
        }

        btnStar.setOnClickListener {
            // The cast assumes the fragment is hosted by MainActivity; any other host throws
            // ClassCastException.
            val activity = activity as MainActivity
            activity.changeFragment(FavoriteFragment.newInstance("mkai"), "Favorite")
        }

        btnBook.setOnClickListener {
            startActivity(
                Intent(
                    mActivity,
                    ReceiptActivity::class.java
                ).putExtra("status", "mkai")
            )
        }

        btnFlag.setOnClickListener{
            startActivity(
                Intent(
                    mActivity,
                    DailyReportActivity::class.java
                ).putExtra("status", "mkai")
            )
        }

        btnCetak.setOnClickListener {
            // Printing goes ahead only when the Bluetooth check passes and a default printer is
            // stored; the result arrives in onCetak.
            if (GeneralMethod.checkedBluetooth(mActivity!!)) {
                if (preferences.defaultPrinter != null) {
                    cetakPresenter.cetakStruk(
                        dataContent.mPO?.sWR,
                        dataContent.mP?.bOC,
                        "mkai",
                        null
                    )
                } else {
                    GeneralMethod.customToast(
                        mActivity!!,
                        "Default Printer Belum Dipilih",
                        1,
                        "error"
                    )
                }
            }
        }

        btnShare.setOnClickListener {
            // The server answer arrives in onShare, which then starts the download of the receipt.
            cetakPresenter.sharePdf(
                dataContent.mPO?.sWR,
                dataContent.mP?.bOC,
                "mkai"
            )
        }

        btnSendEmail.setOnClickListener {
            cetakPresenter.sendEmail(
                dataContent.mPO?.sWR,
                dataContent.mP?.bOC,
                "mkai",
                mActivity
            )
        }

        checkboxSms.setOnClickListener {
            checkedCheckbox()
        }

    }

    /**
     * Every inquiry, pre-filled or clicked, also overwrites the Pln cache entry tagged "Tiket-kai"
     * with the trimmed number; the answer arrives in onInqBuyTrain.
     */
    private fun requestInqData() {
        val params = etNoPembayaran.text.toString().trim()
        buyTicketPresenter.inquiryPayTicket("00000000000000000000000000000000", params)
        val caching = Pln("Tiket-kai", params)
        preferences.saveCachePln(caching)
    }

    private fun onRequestPayKai() {
        // The same timestamp is formatted into DT and also passed to payTiketKai, so the request
        // and the presenter call share one moment.
        val currentDate = GeneralMethod.getCurrentDate()
        val post = PostPayKai()
        val mp = MPay()
        post.CC = "02"
        post.DT = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
        post.SS = preferences.session
        // ST gets a new random value for each payment attempt.
        post.ST = GeneralMethod.generateRandom().toString().trim()
        post.UID = preferences.uid
        post.MTI = "2200"
        post.PC = "380004"
        post.SIGN = "YOUR_SIGNATURE"
        post.PAN = "83002"
        post.nadrEmail = GeneralMethod.removeInvalidCharacterEmail(etEmail.text.toString())
        // The SMS target is sent only when the checkbox is ticked; otherwise an empty string goes
        // out.
        post.nadrSms = if (checkboxSms.isChecked) etPhone.text.toString() else ""
        // Only the sWR from the last successful inquiry goes into MP, so a payment without a prior
        // "0000" inquiry sends a null reference.
        mp.sWR = dataContent.mPO?.sWR?.trim()
        post.MP = mp

        buyTicketPresenter.payTiketKai(currentDate, post)
    }

    override fun onInqBuyTrain(data: ResponsePayInqKai) {
        // Every response handler here checks errorCode first and shows errorMessage.indonesian; rC
        // is read only when errorCode is null.
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()
        } else {
            if (data.rC == "0000") {
                // Kept for the later payment, favorite and receipt actions.
                dataContent = data
                // Hides the result fields of an earlier payment so a new inquiry starts from the
                // review view; onPayKai shows them again.
                layoutContent.visibility = View.GONE
                textTitle.visibility = View.GONE
                textNoRef.visibility = View.GONE
                textValueNoRef.visibility = View.GONE
                textInfoPembayaran.visibility = View.GONE
                layoutContentPembayaran.visibility = View.VISIBLE
                btnCetak.visibility = View.GONE
                btnAction.text = getString(R.string.bayar)
                setupContent(data)
                layoutSms.visibility = View.VISIBLE
                btnAddFavorite.visibility = View.VISIBLE
                btnShare.visibility = View.GONE
                btnSendEmail.visibility = View.GONE
                // Syncs the phone field with a checkbox state that may remain from an earlier
                // payment.
                checkedCheckbox()
                // Pre-fills email and phone from the stored profile, overwriting anything typed
                // before.
                if (preferences.detailProfile != null) {
                    etEmail.setText(preferences.detailProfile?.eM)
                    etPhone.setText(preferences.detailProfile?.pH)
                }
            } else if (data.rC == "0011") {
                // The session dialog also receives preferences.
                DialogFactory.createGenericSessionDialog(
                    mActivity,
                    resources.getString(R.string.session_habis),
                    preferences
                ).show()
            } else {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
                // Clears the input only on a server rejection, so the user can enter a new number.
                etNoPembayaran.setText("")
            }
        }
    }

    override fun onPayKai(data: ResponseLanjutBooking) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()
        } else {
            // Runs for every rC without an errorCode, before the success check; its callback asks
            // the presenter for the balance, whose answer onSaldo turns into a bus event.
            GeneralMethod.calculationBallance(
                data.rC,
                data.mPO?.aMT,
                preferences,
                mRxEvenbus, {
                    buyTicketPresenter.getSaldo()
                })
            if (data.rC == "0000") {
                textTitle.visibility = View.VISIBLE
                textNoRef.visibility = View.VISIBLE
                textValueNoRef.visibility = View.VISIBLE
                textInfoPembayaran.visibility = View.VISIBLE
                // Shows the reference from the payment response, not from the inquiry held in
                // dataContent.
                textValueNoRef.text = data.mPO?.sWR
                btnCetak.visibility = View.VISIBLE
                // The button now saves a favorite; a new inquiry needs the input, which is cleared
                // below, and its own result switches the label back.
                btnAction.text = getString(R.string.favorite)
                layoutSms.visibility = View.GONE
                btnAddFavorite.visibility = View.GONE
                btnShare.visibility = View.VISIBLE
                btnSendEmail.visibility = View.VISIBLE
                etNoPembayaran.setText("")
                GeneralMethod.showDialogReviewApps(mActivity!!, preferences)
            } else if (data.rC == "0011") {
                DialogFactory.createGenericSessionDialog(
                    mActivity,
                    resources.getString(R.string.session_habis),
                    preferences
                ).show()
            } else {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
            }

        }
    }

    private fun setupContent(data: ResponsePayInqKai) {
        textValueNoPembayaran.text = data.mP?.bOC
        textValueNameTrain.text = data.mPO?.tRN
        // Date and time arrive as separate compact strings; for the time, "083000" in HHmmss comes
        // out as "08:30", and the two parts are joined around the pukul string.
        val strDate = (GeneralMethod.changeFormatDates(
            "yyyyMMdd",
            data.mPO?.dPD.toString(),
            "dd MMM yyyy"
        )).toString() + " " + resources.getString(R.string.pukul) + " " + (GeneralMethod.changeFormatDates(
            "HHmmss",
            data.mPO?.dPT.toString(),
            "HH:mm"
        ))
        textValueTanggal.text = strDate
        textValueName.text = data.mPO?.pAM
        textValueRoute.text = data.mPO?.oRN + " - " + data.mPO?.dEN

        var sed = ""
        // Joins each seat as sER followed by sEC, comma-separated: entries ("A","1") and ("B","2")
        // give "A1, B2", and a single entry gets no comma.
        if (!data.mPO?.sED.isNullOrEmpty()) {
            val size = data.mPO?.sED?.size!!
            for (i in 0 until size) {
                sed += data.mPO?.sED?.get(i)?.sER + data.mPO?.sED?.get(i)?.sEC
                if (size > 1 && i != size - 1) {
                    sed += ", "
                }
            }
        }
        // An empty or null seat list still prints the wagon followed by " / ".
        textValueGerbong.text = data.mPO?.wGN.toString() + " / " + sed
        textValueSubTotal.text = GeneralMethod.setKursIndo(data.mPO?.aMN.toString())
        textValueDisc.text = GeneralMethod.setKursIndo(data.mPO?.dIS.toString())
        val ame = data.mPO?.aME
        val ama = data.mPO?.aMA
        // Admin fee is AME + AMA, only computed when AME is present
        val adminFee = ame?.let { ameValue ->
            Integer.parseInt(ameValue) + ama?.let { amaValue -> Integer.parseInt(amaValue) }!!
        }
        textValueBiayaAdmin.text = GeneralMethod.setKursIndo(adminFee.toString())
        textValueTotalBayar.text = GeneralMethod.setKursIndo(data.mPO?.aMT.toString())
    }

    override fun onCetak(data: ResponseCetak) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()
        } else {
            if (data.rC == "0000") {
                // Prints only when the response carries receipt content; a "0000" answer without
                // rES does nothing.
                if (data.rES != null) {
                    // Uses the stored bank name and preferences for the printed receipt.
                    Printer.cetakStruk(
                        mActivity,
                        data.rES,
                        preferences.nameBank?.nameBank,
                        preferences
                    )
                }
            } else if (data.rC == "0011") {
                DialogFactory.createGenericSessionDialog(
                    mActivity,
                    mActivity?.resources?.getString(R.string.session_habis).toString(),
                    preferences
                ).show()
            } else {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
            }
        }
    }

    override fun onSendEmail(data: ResponseSendEmail) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()
        } else {
            if (data.rC == "0000") {
                GeneralMethod.customToast(mActivity!!, "Email berhasil dikirim", 1, null)
            } else if (data.rC == "0011") {
                DialogFactory.createGenericSessionDialog(
                    mActivity,
                    mActivity?.resources?.getString(R.string.session_habis).toString(),
                    preferences
                ).show()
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
                cetakPresenter.onDownload(
                    mActivity!!,
                    "http://".plus(
                        GeneralMethod.replaceUrl(
                            data.receiptLink.toString()
                        )
                    ),
                    "Pembayaran-tiket-kai-".plus(
                        GeneralMethod.getCurrentDatex()
                    )
                )
            } else if (data.rC == "0011") {
                DialogFactory.createGenericSessionDialog(
                    mActivity,
                    resources.getString(R.string.session_habis),
                    preferences
                ).show()
            } else {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
            }
        }
    }

    override fun onDownload(filePath: String) {
        try {
            // Kept in pdfFile so onResume can delete the file later.
            pdfFile = File(filePath)
            val intent = Intent(Intent.ACTION_SEND)
            // The MIME type is guessed from the file extension and is null when the extension is
            // unknown.
            val contentType = URLConnection.guessContentTypeFromName(filePath)
            intent.type = contentType

            val path: Uri
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                path = FileProvider.getUriForFile(
                    mActivity!!,
                    "io.onmobile.provider",
                    pdfFile!!
                )
            } else {
                path = Uri.fromFile(pdfFile)
            }
            println("file_path_nya_cuy: ".plus(filePath))
            intent.putExtra(Intent.EXTRA_STREAM, path)

            mActivity?.startActivity(Intent.createChooser(intent, "Share File"))

        } catch (e: Exception) {
            // Any failure while building or starting the share intent is only logged, and the user
            // sees nothing.
            Log.e("PLN", e.message.toString())
        }
    }

    override fun onSaldo(data: ResponseSaldo) {
        // The balance response body is not read; only a "change_value" event is posted for
        // subscribers on the bus.
        val event = EventBus.newBuilder().key("change_value").build()
        mRxEvenbus.post(event)
    }

    private fun checkedCheckbox() {
        // The phone field and its helper text show only while the SMS checkbox is ticked, which
        // matches when onRequestPayKai sends a phone number.
        if (checkboxSms.isChecked) {
            etPhone.visibility = View.VISIBLE
            textTambahan.visibility = View.VISIBLE
        } else {
            etPhone.visibility = View.GONE
            textTambahan.visibility = View.GONE
        }
    }

    private fun showDialogConfirmation(message: String) {
        val mAlert = AlertDialog.Builder(mActivity!!)
        mAlert.setMessage(message)
        mAlert.setTitle(resources.getString(R.string.logout_title))
        // Not cancelable, so the user must pick yes or no; only yes dismisses and sends the
        // payment.
        mAlert.setCancelable(false)
        mAlert.setPositiveButton(
            resources.getString(R.string.yes)
        ) { dialog, i ->
            dialog.dismiss()
            onRequestPayKai()
        }
        mAlert.setNegativeButton(
            resources.getString(R.string.no)
        ) { dialog, i ->
            dialog.dismiss()
        }
        val dialog = mAlert.create()
        dialog.show()
    }

    private fun getDataLocal() {}

    override fun onDismissLoading() {
        // Skips dialog work while the activity is missing or finishing.
        if (mActivity != null && !mActivity!!.isFinishing) {
            if (mProgressDialog != null && mProgressDialog!!.isShowing) {
                mProgressDialog!!.dismiss()
            }
        }
    }

    override fun onShowLoading() {
        if (mActivity != null && !mActivity!!.isFinishing) {
            // Shows the dialog only when it is not already visible, so repeated loading calls do
            // not stack.
            if (mProgressDialog != null && !mProgressDialog!!.isShowing) {
                mProgressDialog!!.show()
            }
        }
    }

    override fun onFailed(message: String?) {
        if (mActivity != null && !mActivity!!.isFinishing) {
            // The presenter's failure text "0011" gets the session dialog; any other message, null
            // included, goes to the generic error dialog.
            if (message == "0011") {
                DialogFactory.createGenericSessionDialog(
                    mActivity,
                    resources.getString(R.string.session_habis),
                    preferences
                ).show()
            } else {
                DialogFactory.createGenericErrorDialog(mActivity!!, message).show()
            }
        }
    }

}

/*
 * Runs a bill-inquiry and payment screen for the "m3" module: the user enters an area code and
 * number, and the result of the inquiry then drives a confirm-and-pay step, receipt printing,
 * sharing and emailing. Button handlers call JastelPresenter or CetakPresenter, and the results
 * come back through the JastelView and CetakView callbacks (onInqJastel, onPayJastel, onCetak,
 * onShare, onDownload, onSendEmail, onSaldo). dataResInqJastel holds the last successful inquiry
 * response, and every later step reads it. Presenters must be injected in onCreate and attached in
 * initData before any button can fire, and they are detached when the view is destroyed.
 */
package io.onmobile.ui.fragmentJastel

import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider

import io.onmobile.R
import io.onmobile.base.BaseFragment
import io.onmobile.base.CetakView
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.EventBus
import io.onmobile.data.model.authRequest.jastel.PostPayJastel
import io.onmobile.data.model.dataLocal.caching.Jastel
import io.onmobile.data.model.requestData.DataFavorite
import io.onmobile.data.model.response.ResponseSaldo
import io.onmobile.data.model.response.jastel.ResponseInqJastel
import io.onmobile.data.model.response.receipt.ResponseCetak
import io.onmobile.data.model.response.receipt.ResponseSendEmail
import io.onmobile.ui.activityAddFavorite.AddFavoriteActivity
import io.onmobile.ui.activityCollective.CollectiveActivity
import io.onmobile.ui.activityDailyReport.DailyReportActivity
import io.onmobile.ui.activityReceipt.ReceiptActivity
import io.onmobile.ui.fragmentFavorite.FavoriteFragment
import io.onmobile.ui.generic.CetakPresenter
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.ui.main.MainActivity
import io.onmobile.util.DialogFactory
import io.onmobile.util.RxEventBus
import io.onmobile.util.printer.Printer

import java.io.File
import java.net.URLConnection

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_jastel.*

import org.json.JSONArray

/**
 * Implements both view interfaces, so a single instance receives callbacks from two presenters,
 * and each callback reads and writes the same view widgets and fields.
 */
class JastelFragment : BaseFragment(), JastelView, CetakView {

    @Inject
    lateinit var jastelPresenter: JastelPresenter

    @Inject
    lateinit var cetakPresenter: CetakPresenter

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var mRxEvenbus: RxEventBus

    /**
     * Created once in initData; the loading callbacks only show or hide this same instance.
     */
    private var mProgressDialog: Dialog? = null
    /**
     * Spinner index of the chosen product; index 0 is the layout that shows an area code field,
     * and any other index hides it.
     */
    private var positionProduct: Int? = null

    /**
     * Raw BL/TH entries from the last inquiry, rebuilt from scratch on each successful inquiry and
     * sent with the payment.
     */
    private val valueBlth = ArrayList<String>()
    /**
     * Comma-separated prefill read from the fragment arguments in onAttach; when it is null,
     * initData fills nothing and does not start an inquiry.
     */
    private var values: String? = null
    /**
     * Text of the selected spinner item, placed first in the idInput of a favorite.
     */
    private var product: String? = null
    /**
     * Last response whose rC was "0000"; payment, favorites, print, share and email all read their
     * reference and number from it.
     */
    private var dataResInqJastel: ResponseInqJastel? = null
    /**
     * The last downloaded receipt file, kept so that onResume can delete it once the share chooser
     * has returned.
     */
    private var pdfFile: File? = null


    companion object {

        /**
         * Stores the prefill under the "values" key, which onAttach reads back when the fragment
         * attaches.
         */
        fun newInstance(values: String?): JastelFragment {
            val fragment = JastelFragment()
            val bundle = Bundle()
            bundle.putString("values", values)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_jastel
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        val arg = arguments
        if (arg != null) {
            arg.getString("values")?.let { values = it }
        }
    }

    /**
     * Injection has to happen here, before onActivityCreated calls initData, because initData
     * touches the lateinit presenters and preferences.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponent()?.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
    }

    /**
     * Detaching stops presenter results from reaching widgets of a view that no longer exists.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        jastelPresenter.detachView()
        cetakPresenter.detachView()
    }

    override fun onDestroy() {
        super.onDestroy()
        jastelPresenter.detachView()
        cetakPresenter.detachView()
    }

    /**
     * Runs each time the fragment comes back to the foreground, including after the share chooser
     * closes, so the shared file does not outlive the share.
     */
    override fun onResume() {
        super.onResume()
        pdfFile?.delete()
    }

    /**
     * Attaches both presenters before any listener is set, then optionally prefills and sends an
     * inquiry, and finally wires every button and the spinner.
     */
    private fun initData() {
        mProgressDialog = DialogFactory.progressDialog(mActivity!!, true)
        jastelPresenter.attachView(this)
        cetakPresenter.attachView(this)
        getDataLocal()

        // values is a saved input in the form "product,area code,number"
        if (values != null) {
            // Example: "A,021,555" splits into 3 parts, giving area "021", number "555" and
            // product position 0; "A,,555" gives area "", number "555" and position 1; the
            // two-part "A,555" gives area "" and number "555".
            val data = values?.split(",")
            val dataku = "data_size_split ${data?.size} data 2 : ${data?.get(1)}"
            println(dataku)
            etKodeArea.setText(if (data?.size!! > 2) data[1] else "")
            etNoTelp.setText(if (data.size > 2) data[2] else data[1])

            // An empty second part means there was no area code, so the spinner moves to index 1,
            // whose listener then hides the area code field.
            positionProduct = if (data[1] == "") 1 else 0
            positionProduct?.let {
                spinnerProduct.setSelection(it)
            }

            requestInqData()
        }

        btnCek.setOnClickListener {
            // 0 is the value of View.VISIBLE, so a new check hides the finish panel left over from
            // a previous payment.
            if (layoutFinish.visibility == 0) {
                layoutFinish.visibility = View.GONE
            }
            // The area code is required only while its field is visible, that is, when spinner
            // index 0 is selected.
            if (etKodeArea.text.toString() == "" && etKodeArea.visibility == 0) {
                etKodeArea.error = "Required"
                return@setOnClickListener
            } else if (etNoTelp.text.toString() == "") {
                etNoTelp.error = "Required"
                return@setOnClickListener
            }

            requestInqData()
            // The number is cached only after the inquiry has been sent, and only when the check
            // button is pressed, not for the prefilled inquiry.
            GeneralMethod.cacheInputAllModule("m3", "add", preferences, etNoTelp.text.toString())
        }

        checkboxSms.setOnClickListener {
            checkedCheckbox()
        }

        // The confirmation text is built from the labels that onInqJastel filled, so it shows
        // whatever the last successful inquiry displayed.
        btnBayar.setOnClickListener {
            val titleConfirm = "Apakah anda ingin melakukan pembayaran ? \n\n" +
                    "Nama Pelanggan : ${dataResInqJastel?.nAME} \n" +
                    "BL/TH : ${textValueBlTh.text} \n" +
                    "Jumlah Bulan : ${textValueTagihan.text} \n" +
                    "Total Bayar : ${textValueTotal.text}"

            showDialogConfirmation(titleConfirm)
        }

        btnAddFavorite.setOnClickListener {
            val favorite = DataFavorite()
            // Uses the same "product,area,number" comma layout that initData splits; a null or
            // empty kDAREA becomes an empty middle part, for example "P,,555".
            favorite.idInput = "${product},${if (dataResInqJastel?.kDAREA != "") if (dataResInqJastel?.kDAREA != null) dataResInqJastel?.kDAREA else "" else ""},${dataResInqJastel?.nOPEL}"
            favorite.idInputView = dataResInqJastel?.nOPEL
            favorite.module = resources.getString(R.string.jastel)
            favorite.pan = "89000"
            favorite.ref = dataResInqJastel?.sWREF

            startActivity(Intent(mActivity, AddFavoriteActivity::class.java)
                    .putExtra(DataFavorite::class.java.simpleName, favorite))
        }

        // Saves a favorite straight from the typed input, without an inquiry, so ref is left
        // empty; it runs the same validation as the check button.
        btnAddFavorite1.setOnClickListener {
            if (etKodeArea.text.toString() == "" && etKodeArea.visibility == 0) {
                etKodeArea.error = "Required"
                return@setOnClickListener
            } else if (etNoTelp.text.toString() == "") {
                etNoTelp.error = "Required"
                return@setOnClickListener
            }

            val kdArea = etKodeArea.text.toString()

            val noTelp = etNoTelp.text.toString()
            val favorite = DataFavorite()
            favorite.idInput = "${product},${if (kdArea == "") "" else kdArea},$noTelp"
            favorite.idInputView = noTelp
            favorite.module = resources.getString(R.string.jastel)
            favorite.pan = "89000"
            favorite.ref = ""

            startActivity(Intent(mActivity, AddFavoriteActivity::class.java)
                    .putExtra(DataFavorite::class.java.simpleName, favorite))
        }

        // Printing needs the Bluetooth check to pass and a default printer to be saved; the
        // receipt itself arrives later in onCetak.
        btnCetak.setOnClickListener {
            if (GeneralMethod.checkedBluetooth(mActivity!!)) {
                if (preferences.getDefaultPrinter() != null) {
                    // Builds "area-number" when the response has an area code, for example
                    // "021-555", and otherwise just the number, for example "555".
                    val kdArea = if (dataResInqJastel?.kDAREA.isNullOrEmpty()) dataResInqJastel?.nOPEL.toString() else "${dataResInqJastel?.kDAREA}-${dataResInqJastel?.nOPEL}"
                    cetakPresenter.cetakStruk(dataResInqJastel?.sWREF, kdArea, "m3", null)
                }else{
                    GeneralMethod.customToast(mActivity!!, "Default Printer Belum Dipilih", Toast.LENGTH_LONG, "error")
                }
            }
        }

        btnShare.setOnClickListener {
            val kdArea = if (dataResInqJastel?.kDAREA.isNullOrEmpty()) dataResInqJastel?.nOPEL.toString() else "${dataResInqJastel?.kDAREA}-${dataResInqJastel?.nOPEL}"
            cetakPresenter.sharePdf(dataResInqJastel?.sWREF, kdArea, "m3")
        }

        btnSendEmail.setOnClickListener {
            val kdArea = if (dataResInqJastel?.kDAREA.isNullOrEmpty()) dataResInqJastel?.nOPEL.toString() else "${dataResInqJastel?.kDAREA}-${dataResInqJastel?.nOPEL}"
            cetakPresenter.sendEmail(dataResInqJastel?.sWREF, kdArea, "m3", mActivity)
        }

        // Besides recording the product, the listener switches the form between the
        // area-code-plus-number layout at index 0 and the number-only layout for every other
        // index.
        spinnerProduct?.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(spinner: AdapterView<*>, v: View?, i: Int, arg3: Long) {
                positionProduct = i
                product = spinnerProduct.selectedItem.toString()

                val data = "${spinnerProduct.selectedItem}"
                println(data)
                if (i == 0) {
                    textKodeArea.visibility = View.VISIBLE
                    etKodeArea.visibility = View.VISIBLE
                    textNoTelp.text = "No Telp"
                    setMargins(textNoTelp, 30, 30, 0, 0)
                } else {
                    textKodeArea.visibility = View.GONE
                    etKodeArea.visibility = View.GONE
                    // Clearing the hidden field makes requestInqData send an empty area code for
                    // products other than index 0.
                    etKodeArea.setText("")
                    textNoTelp.text = "No Pelanggan"
                    setMargins(textNoTelp, 0, 30, 0, 0)
                }

            }

            override fun onNothingSelected(arg0: AdapterView<*>) {}
        })

        btnStar.setOnClickListener {
            (activity as MainActivity).changeFragment(FavoriteFragment.newInstance("m3"), "Favorite")
        }

        btnBook.setOnClickListener {
            startActivity(
                    Intent(mActivity, ReceiptActivity::class.java)
                            .putExtra("status", "m3"))
        }

        btnFlag.setOnClickListener {
            startActivity(
                    Intent(mActivity, DailyReportActivity::class.java)
                            .putExtra("status", "m3"))
        }

        btnCollective.setOnClickListener {
            startActivity(
                    Intent(mActivity, CollectiveActivity::class.java)
                            .putExtra("idModul", "m3"))
        }

    }

    /**
     * The cache is written together with every inquiry request, whatever the result of the inquiry
     * turns out to be.
     */
    private fun requestInqData() {
        jastelPresenter.inquiryJastel(etKodeArea.text.toString(), etNoTelp.text.toString())
        preferences.saveCacheJastel(Jastel(kodeProduct = positionProduct, kodeArea = etKodeArea.text.toString(), noTelp = etNoTelp.text.toString()))
    }

    /**
     * Only the string "0" hides the token input; null or any other value shows it.
     */
    private fun checkedOtp(data : String?){
        if (data == "0"){
            textInputToken.visibility  = View.GONE
            etInputToken.visibility = View.GONE
        }else{
            textInputToken.visibility  = View.VISIBLE
            etInputToken.visibility = View.VISIBLE
        }
    }

    /**
     * The SMS number field is visible only while the checkbox is ticked, which matches the way
     * requestPayJastel sends nadrSms only when the box is checked.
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
     * Builds the payment request from the fields of the last inquiry, trimmed, plus the user's
     * email, SMS and token input; the same date value is formatted into dt and also passed to the
     * presenter.
     */
    private fun requestPayJastel() {
        val date = GeneralMethod.getCurrentDate()
        val postPay = PostPayJastel()
        postPay.sign = "SIGNATURE_PLACEHOLDER"
        postPay.st = GeneralMethod.generateRandom().toString().trim()
        postPay.uid = preferences.getUid()
        postPay.cc = "02"
        postPay.dt = GeneralMethod.changeFormatDate(date, "yyyyMMddHHmmss")
        postPay.mti = "2200"
        postPay.pan = "89000"
        postPay.ss = preferences.getSession()
        postPay.swRef = dataResInqJastel?.sWREF?.trim()
        postPay.kdArea = dataResInqJastel?.kDAREA?.trim()
        postPay.bs = dataResInqJastel?.bS?.trim()
        postPay.name = GeneralMethod.replaceStringReqParameter(dataResInqJastel?.nAME)
        postPay.noPel = dataResInqJastel?.nOPEL?.trim()
        // ArrayList.toString yields the bracketed form, for example entries "A" and "B" become
        // "[A, B]".
        postPay.blth = valueBlth.toString()
        postPay.adm = dataResInqJastel?.aDM?.trim()
        postPay.nadrEmail = GeneralMethod.removeInvalidCharacterEmail(etEmail.text.toString().trim())
        // Sends an empty string rather than the stale field text when SMS is not requested.
        postPay.nadrSms = if (checkboxSms.isChecked) etPhone.text.toString().trim() else ""
        postPay.payAmt = dataResInqJastel?.pAYAMT?.trim()
        postPay.amt = dataResInqJastel?.aMT?.trim()
        postPay.svcType = "001001"
        postPay.otp = etInputToken.text.toString().trim()
        jastelPresenter.postPayJastel(date, postPay)
    }

    /**
     * A non-null errorCode takes priority over rC. Otherwise rC "0000" stores the response and
     * fills the detail panel, "0011" opens the session dialog, and any other code shows rCM and
     * clears the inputs.
     */
    override fun onInqJastel(data: ResponseInqJastel) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()
        } else{
            if (data.rC == "0000") {
                dataResInqJastel = data
                layoutDetailContent.visibility = View.VISIBLE
                checkedCheckbox()
                textValuePelanggan.text = data.nAME
                textValueTagihan.text = data.bS
                textValueTotalTagihan.text = GeneralMethod.setKursIndo(data.aMT.toString())
                textValueBiayaAdmin.text = GeneralMethod.setKursIndo(data.aDM.toString())
                textValueTotal.text = GeneralMethod.setKursIndo(data.pAYAMT.toString())

                if (preferences.getDetailProfile() != null) {
                    etEmail.setText(preferences.getDetailProfile()?.eM)
                    etPhone.setText(preferences.getDetailProfile()?.pH)
                }
                var valueBlTh = ""
                valueBlth.clear()
                // bLTH is parsed as a JSON array; each entry is stored raw for payment and shown
                // through getMonth, one per line, with no trailing newline.
                val jsonArray = JSONArray(data.bLTH)
                for (i in 0 until jsonArray.length()){
                    valueBlth.add(jsonArray.getString(i))
                    valueBlTh += GeneralMethod.getMonth(jsonArray.getString(i))
                    if (i < jsonArray.length() - 1) {
                        valueBlTh += "\n"
                    }
                }

                textValueBlTh.text = valueBlTh
                val cache = preferences.getDetailProfile()
                // Whether the token input appears depends on the saved profile, not on the inquiry
                // response.
                checkedOtp(cache?.oTP)

            } else if (data.rC == "0011") {
                DialogFactory.createGenericSessionDialog(mActivity, resources.getString(R.string.session_habis), preferences).show()
            } else {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()

                etKodeArea.setText("")
                etNoTelp.setText("")
            }
        }
    }

    /**
     * calculationBallance receives every non-error result, not only "0000", together with a
     * callback that requests the saldo, which then lands in onSaldo.
     */
    override fun onPayJastel(data: ResponseInqJastel) {
        val douRc = data.pAYAMT
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()
        } else {
            GeneralMethod.calculationBallance(

                    data.rC, douRc, preferences, mRxEvenbus
            ) {
                jastelPresenter.getSaldo()
            }
            if (data.rC == "0000") {
                layoutDetailContent.visibility = View.GONE
                layoutFinish.visibility = View.VISIBLE
                textValueTotalBayar1.text = GeneralMethod.setKursIndo(data.pAYAMT.toString())
                textValueTagihan1.text = data.bS
                textValueNoTelp1.text = data.nOPEL
                // Hides the button that saves a favorite from typed input, since the inputs are
                // cleared just below.
                btnAddFavorite1.visibility = View.GONE
                etKodeArea.setText("")
                etNoTelp.setText("")
                GeneralMethod.customToast(mActivity!!, "Transaksi berhasil", Toast.LENGTH_LONG,null)
                GeneralMethod.showDialogReviewApps(mActivity!!,preferences)
            } else if (data.rC == "0011") {
                DialogFactory.createGenericSessionDialog(mActivity, resources.getString(R.string.session_habis), preferences).show()
            } else {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
            }
        }
    }

    /**
     * On "0000" the printer is called only when rES is present; a "0000" without rES does nothing
     * visible.
     */
    override fun onCetak(data: ResponseCetak) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()
        } else {
            if (data.rC == "0000") {
                if (data.rES != null) {
                    Printer.cetakStruk(mActivity, data.rES, preferences.getNameBank()?.nameBank, preferences)
                }
            } else if (data.rC == "0011") {
                DialogFactory.createGenericSessionDialog(mActivity, resources.getString(R.string.session_habis), preferences).show()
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
                GeneralMethod.customToast(mActivity!!, "Email berhasil dikirim", Toast.LENGTH_LONG, null)
            } else if (data.rC == "0011") {
                DialogFactory.createGenericSessionDialog(mActivity, mActivity?.resources?.getString(R.string.session_habis).toString(), preferences).show()
            } else {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
            }
        }
    }

    /**
     * On success the receipt link is turned into an http URL and downloaded, and the downloaded
     * path comes back through onDownload.
     */
    override fun onShare(data: ResponseSaldo) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()
        } else {
            if (data.rC == "0000") {
                val url = "http://${GeneralMethod.replaceUrl(data.receiptLink.toString())}"
                // Whitespace in the screen title is replaced by hyphens so it can form part of the
                // file name, for example "A B" becomes "A-B".
                val titleTransaction = textTitle.text.toString().replace("\\s".toRegex(), "-")
                val fileName = "$titleTransaction-${GeneralMethod.getCurrentDatex()}"
                cetakPresenter.onDownload(mActivity!!, url, fileName)

            } else if (data.rC == "0011") {
                DialogFactory.createGenericSessionDialog(mActivity, resources.getString(R.string.session_habis), preferences).show()
            } else {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
            }
        }
    }

    /**
     * Any failure, such as a path that FileProvider does not cover, is only logged, and no chooser
     * opens.
     */
    override fun onDownload(filePath: String) {
        try {
            pdfFile = File(filePath)
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = URLConnection.guessContentTypeFromName(filePath)
            val apkURI: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(mActivity!!, "io.onmobile.provider", pdfFile!!)
            } else {
                Uri.fromFile(pdfFile)
            }
            println("file_path_nya_cuy: $filePath")
            shareIntent.putExtra(Intent.EXTRA_STREAM, apkURI)
            mActivity?.startActivity(Intent.createChooser(shareIntent, "Share File"))

        } catch (e: Exception) {
            Log.e("PLN", e.message.toString())
        }
    }

    /**
     * Posts a "change_value" event on the Rx bus; the response content is not read.
     */
    override fun onSaldo(data: ResponseSaldo) {
        var eventBus = EventBus.newBuilder().key("change_value").build()
        mRxEvenbus.post(eventBus)
    }

    /**
     * Not cancelable, so the payment is sent only through the positive button, and the dialog is
     * dismissed before the request is made.
     */
    private fun showDialogConfirmation(title: String) {
        val builder = AlertDialog.Builder(mActivity!!)
        builder.setMessage(title)
        builder.setTitle(resources.getString(R.string.logout_title))
        builder.setCancelable(false)
        builder.setPositiveButton(resources.getString(R.string.yes)) { dialog, which ->
            dialog.dismiss()
            requestPayJastel()
        }
        builder.setNegativeButton(resources.getString(R.string.no)) { dialog, which ->
            dialog.dismiss()
        }
        val dialog = builder.create()
        dialog.show()
    }

    private fun getDataLocal() {}

    /**
     * Values are in pixels and are applied only when the view's layout params support margins;
     * otherwise nothing changes.
     */
    private fun setMargins(v: View, l: Int, t: Int, r: Int, b: Int) {
        if (v.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = v.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(l, t, r, b)
            v.requestLayout()
        }
    }

    /**
     * Skips the dialog work once the activity is finishing, because touching a dialog of a
     * finishing activity can fail.
     */
    override fun onDismissLoading() {
        if (mActivity != null && !mActivity!!.isFinishing) {
            if (mProgressDialog != null && mProgressDialog!!.isShowing) {
                mProgressDialog?.dismiss()
            }
        }
    }

    /**
     * The isShowing check keeps repeated show calls from stacking on the single dialog instance.
     */
    override fun onShowLoading() {
        if (mActivity != null && !mActivity!!.isFinishing) {
            if (mProgressDialog != null && !mProgressDialog!!.isShowing) {
                mProgressDialog?.show()
            }
        }
    }

    /**
     * Here a "0011" message is treated like rC "0011" elsewhere and opens the session dialog,
     * while any other message opens the generic error dialog.
     */
    override fun onFailed(message: String?) {
        if (mActivity != null && !mActivity!!.isFinishing) {
            if (message == "0011") {
                DialogFactory.createGenericSessionDialog(mActivity, resources.getString(R.string.session_habis), preferences).show()
            } else {
                DialogFactory.createGenericErrorDialog(mActivity!!, message).show()
            }
        }
    }

}

/*
 * Runs the payment screen for three electricity-bill modes chosen by the `status` argument:
 * postpaid ("m1"), prepaid ("m4") and nontag ("m6"), with the longer display names accepted and
 * rewritten to these codes by checkedStatus. The user enters an ID, and requestInqData checks its
 * length and asks PlnPresenter for an inquiry. The matching onResponse callback stores the
 * response in one of three dataResponse fields and fills the shared detail panel. Confirming
 * btnBayar builds a pay request from that stored response plus the form fields, and onResponsePay
 * shows the outcome. Printing, email, PDF sharing and subscription creation read references from
 * the stored response through CetakPresenter and LanggananPresenter.
 */
package io.onmobile.ui.fragmentPln

import android.Manifest
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.text.InputFilter
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.core.content.FileProvider

import com.karumi.dexter.Dexter
import com.karumi.dexter.PermissionToken
import com.karumi.dexter.listener.PermissionDeniedResponse
import com.karumi.dexter.listener.PermissionGrantedResponse
import com.karumi.dexter.listener.PermissionRequest
import com.karumi.dexter.listener.single.PermissionListener

import io.onmobile.base.BaseFragment
import io.onmobile.base.CetakView
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.EventBus
import io.onmobile.data.model.authRequest.PostListFavorite
import io.onmobile.data.model.authRequest.pln.PostPayPlnNontag
import io.onmobile.data.model.authRequest.pln.PostPayPlnPostpaid
import io.onmobile.data.model.authRequest.pln.PostPayPlnPrepaid
import io.onmobile.data.model.dataLocal.caching.Pln
import io.onmobile.data.model.requestData.DataFavorite
import io.onmobile.data.model.response.ResponseSaldo
import io.onmobile.data.model.response.listFavorite.ResponseListLangganan
import io.onmobile.data.model.response.pln.ResponsePayPln
import io.onmobile.data.model.response.pln.ResponsePlnNontag
import io.onmobile.data.model.response.pln.ResponsePlnPostpaid
import io.onmobile.data.model.response.pln.ResponsePlnPrepaid
import io.onmobile.data.model.response.receipt.ResponseCetak
import io.onmobile.data.model.response.receipt.ResponseSendEmail
import io.onmobile.ui.activityAddFavorite.AddFavoriteActivity
import io.onmobile.ui.activityCollective.CollectiveActivity
import io.onmobile.ui.activityDailyReport.DailyReportActivity
import io.onmobile.ui.activityReceipt.ReceiptActivity
import io.onmobile.ui.fragmentFavorite.FavoriteFragment
import io.onmobile.ui.fragmentFavorite.FavoriteView
import io.onmobile.ui.fragmentFavorite.LanggananPresenter
import io.onmobile.ui.generic.CetakPresenter
import io.onmobile.ui.generic.CetakPrinterView
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.ui.generic.GeneralMethod.calculationBallance
import io.onmobile.ui.generic.GeneralMethod.changeFormatDate
import io.onmobile.ui.generic.GeneralMethod.checkedBluetooth
import io.onmobile.ui.generic.GeneralMethod.convertCurrency
import io.onmobile.ui.generic.GeneralMethod.copy
import io.onmobile.ui.generic.GeneralMethod.customToast
import io.onmobile.ui.generic.GeneralMethod.removeInvalidCharacterEmail
import io.onmobile.ui.generic.GeneralMethod.setKursIndo
import io.onmobile.ui.generic.GeneralMethod.showDialogReviewApps
import io.onmobile.ui.main.MainActivity
import io.onmobile.util.DialogFactory
import io.onmobile.util.DialogFactory.progressDialog
import io.onmobile.util.RxEventBus
import io.onmobile.util.printer.Printer

import java.io.File
import java.net.URLConnection

import javax.inject.Inject

import kotlinx.android.synthetic.main.fragment_pln.*

import org.json.JSONArray

/**
 * Acts as the view for four presenter contracts: inquiry and payment results, receipt printing and
 * sharing, page-by-page printer callbacks, and subscription creation. Every result handler shows
 * its dialogs on mActivity.
 */
class PlnFragment : BaseFragment(), PlnView, CetakView, CetakPrinterView, FavoriteView.Langganan {
    /**
     * Field injection happens in onCreate; because these are lateinit, touching any of them
     * earlier throws UninitializedPropertyAccessException.
     */
    @Inject
    lateinit var preferences: Preferences
    @Inject
    lateinit var plnPresenter: PlnPresenter
    @Inject
    lateinit var cetakPresenter: CetakPresenter
    @Inject
    lateinit var langgananPresenter: LanggananPresenter
    @Inject
    lateinit var mRxEventBus: RxEventBus
    /**
     * Last prepaid inquiry whose rC was "0000"; error responses leave the previous value in place,
     * and a successful payment does not clear it. Pay, print, email, share, favorite and
     * subscription actions read its fields.
     */
    private var dataResponse: ResponsePlnPrepaid? = null
    /**
     * Last successful nontag inquiry. It is replaced only on rC "0000" and is read the same way as
     * dataResponse, but for the "m6" branches.
     */
    private var dataResponseNontag: ResponsePlnNontag? = null
    /**
     * Last successful postpaid inquiry. Its sUBID also fills the receipt summary after a postpaid
     * payment, because that value is not taken from the pay response.
     */
    private var dataResponsePostpaid: ResponsePlnPostpaid? = null
    /**
     * Nominal amounts from the prepaid inquiry, shown as spinner entries. It is overwritten only
     * when an inquiry delivers a non-null array, so an older list survives a response without one.
     */
    private var token: List<Int> = ArrayList()
    /**
     * Sent to the server as its toString, so a list holding 20000 and 50000 becomes the text
     * "[20000, 50000]". A null array in the response keeps the previous list.
     */
    private var availableToken: List<Int> = ArrayList()
    /**
     * Raw period strings from the postpaid bLTH array, kept unformatted for the pay request. The
     * list is cleared at the start of each successful postpaid inquiry so periods never pile up
     * across inquiries.
     */
    private val valueBlth: MutableList<String> = ArrayList()
    /**
     * Starts as the raw argument and is normalized to "m1", "m4" or "m6" by checkedStatus. Every
     * branch still compares against both forms, so either spelling works wherever it is read.
     */
    private var status: String? = null
    /**
     * Optional ID passed in by the caller. When present, initData writes it into etCode and runs
     * the inquiry without the user pressing Cek.
     */
    private var values: String? = null
    /**
     * Total for the prepaid payment: the chosen nominal plus the admin fee. Only the spinner
     * listeners in setupDetailContent and setupSpinnerToken assign it. Postpaid and nontag
     * requests take their amount from the inquiry response instead.
     */
    private var payAmt: String? = null
    /**
     * Built once in initData. The loading callbacks only show or dismiss it, so it must exist
     * before the first presenter request.
     */
    private var mProgressDialog: Dialog? = null

    companion object {
        /**
         * Both values may be null. They are stored under the keys "status" and "values", and
         * onAttach reads them back under the same keys.
         */
        fun newInstance(status: String?, values: String?): PlnFragment {
            return PlnFragment().apply {
                arguments = Bundle().apply {
                    putString("status", status)
                    putString("values", values)
                }
            }
        }
    }

    /**
     * Copies an argument only when it is non-null, so an absent key leaves the field null. This
     * runs on every attach, which resets status to its raw argument form; checkedStatus normalizes
     * it again in initData.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (arguments?.getString("status") != null) {
            status = arguments?.getString("status")
        }
        if (arguments?.getString("values") != null) {
            values = arguments?.getString("values")
        }
    }


    /**
     * Injection must finish before onActivityCreated calls initData, because initData immediately
     * uses the presenters and preferences.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragmentComponent = fragmentComponent()
        fragmentComponent?.inject(this)
    }

    override fun getLayout(): Int = io.onmobile.R.layout.fragment_pln

    /**
     * initData runs here rather than in onCreate because it reaches the layout's views directly
     * through synthetic properties, and those need the inflated view.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
    }

    /**
     * Detaches all three presenters once the views are gone, so later results no longer reach
     * handlers that touch the destroyed synthetic views.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        plnPresenter.detachView()
        cetakPresenter.detachView()
        langgananPresenter.detachView()
    }

    /**
     * Repeats the same three detach calls. When the fragment and its view go away together, each
     * presenter receives detachView twice.
     */
    override fun onDestroy() {
        super.onDestroy()
        plnPresenter.detachView()
        cetakPresenter.detachView()
        langgananPresenter.detachView()
    }

    /**
     * Wires the whole screen. The order matters: presenters are attached before any request, the
     * progress dialog exists before the prefilled inquiry can call onShowLoading, and
     * checkedStatus runs before anything compares status or writes into etCode.
     */
    private fun initData() {
        plnPresenter.attachView(this)
        cetakPresenter.attachView(this)
        langgananPresenter.attachView(this)

        // Created before requestInqData below, because the inquiry may call onShowLoading, which
        // does nothing while mProgressDialog is null.
        mProgressDialog = progressDialog(mActivity!!, true)

        // Must come before the prefill: it sets the InputFilter that trims the text written into
        // etCode and turns status into the code that requestInqData branches on.
        checkedStatus()

        getDataLocal()

        // A prefilled ID skips the Cek button, so the cacheInputAllModule call in btnPay's handler
        // does not run for it. The saveCachePln call inside requestInqData still does.
        if (null != values) {
            etCode.setText(values)

            requestInqData()
        }

        // Shows the OTP field unless the profile's oTP is exactly "0". A null profile or null
        // value therefore leaves the field visible.
        checkedOtp(preferences.getDetailProfile()?.oTP)

        checkedCheckbox()

        // The handler does anything only while the button label is exactly "Cek"; with any other
        // text a click is ignored here.
        btnPay.setOnClickListener {
            if (btnPay.text == "Cek") {
                if (etCode.text.toString() != "") {
                    requestInqData()

                    // Runs only for non-empty input, even when requestInqData then rejects the
                    // length. So an ID of the wrong length is still cached with the "add" action.
                    GeneralMethod.cacheInputAllModule(
                        status,
                        "add",
                        preferences,
                        etCode.text.toString()
                    )
                } else {
                    etCode.error = "Required"
                }
            }
        }

        checkboxSms.setOnClickListener {
            checkedCheckbox()
        }

        // Payment never starts straight from this button. It only opens the confirmation dialog,
        // and only its positive button sends the pay request. A status outside the three modes
        // shows nothing.
        btnBayar.setOnClickListener {
            when {
                status == "PLN Postpaid" || status == "m1" -> {
                    showDialogConfirmation(
                        "Apakah anda ingin melakukan pembayaran ? \n\n" +
                                "IDPEL : ${textValueMeter.text} \n" +
                                "Nama : ${textValueName.text} \n" +
                                "Total Bayar : ${textValueTotal.text}"
                    )
                }
                status == "PLN Prepaid" || status == "m4" -> {
                    showDialogConfirmation(
                        "Apakah anda ingin melakukan pembayaran ? \n\n" +
                                "No Meter : ${textValueMeter.text} \n" +
                                "Nama : ${textValueName.text} \n" +
                                "Total Bayar : ${textValueTotal.text}"
                    )
                }
                status == "PLN Nontag" || status == "PLN Nontaglis" || status == "m6" -> {
                    showDialogConfirmation(
                        "Apakah anda ingin melakukan pembayaran ? \n\n" +
                                "No Registrasi : ${textValueMeter.text} \n" +
                                "Nama : ${textValueName.text} \n" +
                                "Total Bayar : ${textValueTotal.text}"
                    )
                }
            }
        }

        // Builds the favorite from the stored inquiry response, not from the text field. Before
        // any successful inquiry, idInput and ref are null. Each mode sends its own fixed pan
        // value and module string.
        btnAddFavorite.setOnClickListener {
            val dataFavorite = DataFavorite()
            if (status == "PLN Postpaid" || status == "m1") {
                dataFavorite.idInput = dataResponsePostpaid?.sUBID
                dataFavorite.idInputView = dataResponsePostpaid?.sUBID
                dataFavorite.module = resources.getString(io.onmobile.R.string.plnpostpaid)

                dataFavorite.pan = "99501"
                dataFavorite.ref = dataResponsePostpaid?.sWREF

                startActivity(
                    Intent(mActivity, AddFavoriteActivity::class.java)
                        .putExtra(
                            DataFavorite::class.java.simpleName,
                            dataFavorite
                        )
                )
            } else if (status == "PLN Prepaid" || status == "m4") {
                dataFavorite.idInput = dataResponse?.nOPEL
                dataFavorite.idInputView = dataResponse?.nOPEL
                dataFavorite.module = resources.getString(io.onmobile.R.string.plnprepaid)

                dataFavorite.pan = "99502"
                dataFavorite.ref = dataResponse?.sWREF

                startActivity(
                    Intent(mActivity, AddFavoriteActivity::class.java)
                        .putExtra(
                            DataFavorite::class.java.simpleName,
                            dataFavorite
                        )
                )
            } else if (status == "PLN Nontag" || status == "PLN Nontaglis" || status == "m6") {
                dataFavorite.idInput = dataResponseNontag?.rEGISTRATIONNO
                dataFavorite.idInputView = dataResponseNontag?.rEGISTRATIONNO
                dataFavorite.module = resources.getString(io.onmobile.R.string.plnnontaglis)

                dataFavorite.pan = "99504"
                dataFavorite.ref = dataResponseNontag?.sWREF

                startActivity(
                    Intent(mActivity, AddFavoriteActivity::class.java)
                        .putExtra(
                            DataFavorite::class.java.simpleName,
                            dataFavorite
                        )
                )
            } else {
                print("No Status")
            }
        }

        // Does nothing unless checkedBluetooth returns true. Without a default printer it only
        // shows an error toast. The receipt lines come back asynchronously in onCetak.
        btnCetak.setOnClickListener {
            if (checkedBluetooth(mActivity!!)) {
                if (preferences.getDefaultPrinter() != null) {
                    if (status == "PLN Postpaid" || status == "m1") {
                        // The receipt is looked up by the inquiry's sWREF plus the mode's customer
                        // key: sUBID for postpaid, nOPEL for prepaid, rEGISTRATIONNO for nontag.
                        // The fourth argument is always null here.
                        cetakPresenter.cetakStruk(
                            dataResponsePostpaid?.sWREF,
                            dataResponsePostpaid?.sUBID,
                            status,
                            null
                        )
                    } else if (status == "PLN Prepaid" || status == "m4") {
                        cetakPresenter.cetakStruk(
                            dataResponse?.sWREF,
                            dataResponse?.nOPEL,
                            status,
                            null
                        )
                    } else if (status == "PLN Nontag" || status == "PLN Nontaglis" || status == "m6") {
                        cetakPresenter.cetakStruk(
                            dataResponseNontag?.sWREF,
                            dataResponseNontag?.rEGISTRATIONNO,
                            status,
                            null
                        )
                    }
                } else {
                    customToast(
                        mActivity!!,
                        "Default Printer Belum Dipilih",
                        Toast.LENGTH_LONG,
                        "error"
                    )
                }
            }
        }

        // Uses the same reference and key pairs as printing, and passes the activity along; the
        // outcome arrives in onSendEmail. A status outside the three modes sends nothing.
        btnSendEmail.setOnClickListener {
            if (status == "PLN Postpaid" || status == "m1") {
                cetakPresenter.sendEmail(
                    dataResponsePostpaid?.sWREF,
                    dataResponsePostpaid?.sUBID,
                    status,
                    mActivity
                )
            } else if (status == "PLN Prepaid" || status == "m4") {
                cetakPresenter.sendEmail(
                    dataResponse?.sWREF,
                    dataResponse?.nOPEL,
                    status,
                    mActivity
                )
            } else if (status == "PLN Nontag" || status == "PLN Nontaglis" || status == "m6") {
                cetakPresenter.sendEmail(
                    dataResponseNontag?.sWREF,
                    dataResponseNontag?.rEGISTRATIONNO,
                    status,
                    mActivity
                )
            }
        }

        // Copies whatever textValueToken shows, so after a prepaid payment that is the token text
        // formatted in onResponsePay.
        btnCopy.setOnClickListener {
            copy(mActivity!!, textValueToken.text.toString())

            customToast(
                mActivity!!,
                "Copy ProvinceApiModel : ${textValueToken.text}",
                Toast.LENGTH_LONG,
                null
            )
        }

        // Swaps in the favorite list for the current mode code. This assumes the host is
        // MainActivity; any other host makes the cast throw ClassCastException.
        btnStar.setOnClickListener {
            (activity as MainActivity).changeFragment(
                FavoriteFragment.newInstance(status),
                "Favorite"
            )
        }
        // Passes the normalized mode code, not the display name, under the "status" extra.
        btnBook.setOnClickListener {
            startActivity(
                Intent(mActivity, ReceiptActivity::class.java)
                    .putExtra("status", status)
            )
        }
        btnFlag.setOnClickListener {
            startActivity(
                Intent(mActivity, DailyReportActivity::class.java)
                    .putExtra("status", status)
            )
        }
        // The camera permission is checked first. Only when it is granted does the QR scanner
        // open, and its result comes back in onActivityResult under request code 98.
        btnQrCode.setOnClickListener {
            checkedPermission()
        }
        // Unlike btnAddFavorite, this saves the raw typed ID with an empty ref, so it works before
        // any inquiry. An empty field only marks etCode as required.
        btnAddFavorite1.setOnClickListener {
            val s = etCode.text.toString()
            if (s != "") {
                val dataFavorite = DataFavorite()
                when {
                    status == "PLN Postpaid" || status == "m1" -> {
                        dataFavorite.idInput = s
                        dataFavorite.idInputView = s
                        dataFavorite.module = resources.getString(io.onmobile.R.string.plnpostpaid)

                        dataFavorite.pan = "99501"
                        dataFavorite.ref = ""

                        startActivity(
                            Intent(mActivity, AddFavoriteActivity::class.java)
                                .putExtra(
                                    DataFavorite::class.java.simpleName,
                                    dataFavorite
                                )
                        )
                    }
                    status == "PLN Prepaid" || status == "m4" -> {
                        dataFavorite.idInput = s
                        dataFavorite.idInputView = s
                        dataFavorite.module = resources.getString(io.onmobile.R.string.plnprepaid)

                        dataFavorite.pan = "99502"
                        dataFavorite.ref = ""

                        startActivity(
                            Intent(mActivity, AddFavoriteActivity::class.java)
                                .putExtra(
                                    DataFavorite::class.java.simpleName,
                                    dataFavorite
                                )
                        )
                    }
                    status == "PLN Nontag" || status == "PLN Nontaglis" || status == "m6" -> {
                        dataFavorite.idInput = s
                        dataFavorite.idInputView = s
                        dataFavorite.module = resources.getString(io.onmobile.R.string.plnnontaglis)

                        dataFavorite.pan = "99504"
                        dataFavorite.ref = ""

                        startActivity(
                            Intent(mActivity, AddFavoriteActivity::class.java)
                                .putExtra(
                                    DataFavorite::class.java.simpleName,
                                    dataFavorite
                                )
                        )
                    }
                    else -> print("No Status")
                }
            } else {
                etCode.error = "Required"
            }
        }
        // Asks for a receipt link using the same reference and key pairs as printing. onShare then
        // downloads the file, and onDownload opens the share chooser.
        btnShare.setOnClickListener {
            if (status == "PLN Postpaid" || status == "m1") {
                cetakPresenter.sharePdf(
                    dataResponsePostpaid?.sWREF,
                    dataResponsePostpaid?.sUBID,
                    status
                )
            } else if (status == "PLN Prepaid" || status == "m4") {
                cetakPresenter.sharePdf(
                    dataResponse?.sWREF,
                    dataResponse?.nOPEL,
                    status
                )
            } else if (status == "PLN Nontag" || status == "PLN Nontaglis" || status == "m6") {
                cetakPresenter.sharePdf(
                    dataResponseNontag?.sWREF,
                    dataResponseNontag?.rEGISTRATIONNO,
                    status
                )
            }
        }
        // Hands the normalized mode code to the collective screen, under the key "idModul" rather
        // than "status".
        btnCollective.setOnClickListener {
            startActivity(
                Intent(mActivity, CollectiveActivity::class.java)
                    .putExtra("idModul", status)
            )
        }
        // Unlike the favorite buttons, prepaid uses sUBID here, not nOPEL. Nontag uses the
        // registration number as subId.
        btnLangganan.setOnClickListener {
            val dataLangganan = PostListFavorite()
            if (status == "PLN Postpaid" || status == "m1") {
                dataLangganan.idModul = "m1"
                dataLangganan.subId = dataResponsePostpaid?.sUBID
            } else if (status == "PLN Prepaid" || status == "m4") {
                dataLangganan.idModul = "m4"
                dataLangganan.subId = dataResponse?.sUBID
            } else if (status == "PLN Nontag" || status == "PLN Nontaglis" || status == "m6") {
                dataLangganan.idModul = "m6"
                dataLangganan.subId = dataResponseNontag?.rEGISTRATIONNO
            }

            // The result arrives in onDataLangganan with the action string "create", which is what
            // makes the success dialog appear there.
            langgananPresenter.postCreateLangganan("create", dataLangganan, mActivity!!)
        }
    }

    /**
     * Deletes the PDF that onDownload last shared once the user comes back from the share chooser.
     * pdfFile is null until the first share, so the safe call skips it.
     */
    override fun onResume() {
        super.onResume()
        pdfFile?.delete()
    }

    /**
     * Only request code 98 is handled: a successful QR scan's "idpel" extra goes into etCode. No
     * inquiry runs automatically, so the user still presses Cek. Code 101 from openSettings falls
     * through untouched.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 98) {
            if (resultCode == Activity.RESULT_OK) {
                if (data != null) {
                    val idpel = data.getStringExtra("idpel")
                    etCode.setText(idpel)
                }
            }
        }
    }

    /**
     * Hides the result panel left over from an earlier payment before a new inquiry. Each mode
     * then checks the ID length and calls its own presenter method.
     */
    private fun requestInqData() {
        if (layoutTokenPrepaid.visibility == View.VISIBLE) layoutTokenPrepaid.visibility =
            View.GONE

        when {
            status == "PLN Postpaid" || status == "m1" -> {
                // Postpaid needs exactly 12 characters, and the LengthFilter already caps input at
                // 12. So an 11-character ID like "12345678901" is rejected here but accepted for
                // prepaid.
                if (etCode.text.length == 12) {
                    plnPresenter.inquiryCekPostpaid(etCode.text.toString())
                } else {
                    customToast(mActivity!!, "IDPEL harus 12 digit", Toast.LENGTH_LONG, "error")
                }
            }
            status == "PLN Prepaid" || status == "m4" -> {
                // For prepaid, the filter caps input at 12 and this check requires at least 11, so
                // only 11 or 12 characters pass, despite the wording of the toast.
                if (etCode.text.length >= 11) {
                    plnPresenter.inquiryCekPrepaid(etCode.text.toString())
                } else {
                    customToast(
                        mActivity!!,
                        "No Meter/IDPEL harus lebih dari 11 digit",
                        Toast.LENGTH_LONG,
                        "error"
                    )
                }
            }
            status == "PLN Nontag" || status == "PLN Nontaglis" || status == "m6" -> {
                // Nontag needs exactly 13 characters, which matches its LengthFilter of 13.
                if (etCode.text.length == 13) {
                    plnPresenter.inquiryCekNontaglis(etCode.text.toString())
                } else {
                    customToast(
                        mActivity!!,
                        "No Registrasi harus 13 digit",
                        Toast.LENGTH_LONG,
                        "error"
                    )
                }
            }
            else -> print("No Status")
        }

        // Runs after the when block no matter what, so rejected lengths and unknown modes are
        // cached too.
        preferences.saveCachePln(Pln(status, etCode.text.toString()))
    }

    /**
     * Maps each display name to its code and sets the label, maximum input length and icon for
     * that mode. Codes that are already normalized get the same setup without being rewritten. A
     * null status skips everything, including the title.
     */
    private fun checkedStatus() {
        if (status != null) {
            if (status == "PLN Postpaid") {
                status = "m1"
                textIdpl.text = "IDPEL"
                // Postpaid and prepaid both cap input at 12, while nontag allows 13.
                // requestInqData relies on these caps for its length checks.
                etCode.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(12))
                icon.setImageDrawable(mActivity?.resources?.getDrawable(io.onmobile.R.drawable.ic_pln_postpaid))
            } else if (status == "m1") {
                textIdpl.text = "IDPEL"
                etCode.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(12))
                icon.setImageDrawable(mActivity?.resources?.getDrawable(io.onmobile.R.drawable.ic_pln_postpaid))
            } else if (status == "PLN Prepaid") {
                status = "m4"
                textIdpl.text = "No Meter/IDPEL"
                etCode.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(12))
                icon.setImageDrawable(mActivity?.resources?.getDrawable(io.onmobile.R.drawable.ic_pln_prepaid))
            } else if (status == "m4") {
                textIdpl.text = "No Meter/IDPEL"
                etCode.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(12))
                icon.setImageDrawable(mActivity?.resources?.getDrawable(io.onmobile.R.drawable.ic_pln_prepaid))
            } else if (status == "PLN Nontag") {
                status = "m6"
                textIdpl.text = "No Registrasi"
                etCode.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(13))
                icon.setImageDrawable(mActivity?.resources?.getDrawable(io.onmobile.R.drawable.ic_pln_ntag))

                // Nontag has no QR entry, so the scanner button is hidden for all three nontag
                // spellings.
                btnQrCode.visibility = View.GONE
            } else if (status == "PLN Nontaglis") {
                status = "m6"
                textIdpl.text = "No Registrasi"
                etCode.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(13))
                icon.setImageDrawable(mActivity?.resources?.getDrawable(io.onmobile.R.drawable.ic_pln_ntag))

                btnQrCode.visibility = View.GONE
            } else if (status == "m6") {
                textIdpl.text = "No Registrasi"
                etCode.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(13))
                icon.setImageDrawable(mActivity?.resources?.getDrawable(io.onmobile.R.drawable.ic_pln_ntag))

                btnQrCode.visibility = View.GONE
            } else {
                print("No Status")
            }

            // Looks the title up with the normalized code. An unrecognized status is passed
            // through unchanged, and a missing menu entry yields a null title.
            textTitle.text =
                preferences.getListMenuRoleById(status!!)?.mIdFilterName
        }
    }

    private fun getDataLocal() {
    }

    /**
     * Skips the dismiss when the host activity is gone or finishing, and when the dialog is not
     * showing.
     */
    override fun onDismissLoading() {
        if (mActivity != null && !mActivity!!.isFinishing) {
            if (mProgressDialog != null && mProgressDialog!!.isShowing) {
                mProgressDialog?.dismiss()
            }
        }
    }

    /**
     * Shows the dialog only if it is not already visible, so several overlapping requests share
     * one dialog.
     */
    override fun onShowLoading() {
        if (mActivity != null && !mActivity!!.isFinishing) {
            if (mProgressDialog != null && !mProgressDialog!!.isShowing) {
                mProgressDialog?.show()
            }
        }
    }

    /**
     * Decides in a fixed order. A non-null errorCode shows its Indonesian message. Otherwise rC
     * "0000" stores and shows the inquiry, "0011" opens the session dialog, and any other rC shows
     * rCM and clears the input.
     */
    override fun onResponse(
        data: ResponsePlnPrepaid,
        valueToken: IntArray?,
        availableToken: IntArray?
    ) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(
                mActivity!!,
                data.errorMessage?.indonesian
            ).show()
        } else {
            if (data.rC == "0000") {
                dataResponse = data

                layoutDetailContent.visibility = View.VISIBLE

                // Runs before availableToken is replaced, so the spinner is built from valueToken.
                // availableToken only matters later, when the pay request is built.
                setupDetailContent(data, valueToken)

                // A null array keeps the list from the previous inquiry instead of clearing it.
                if (null != availableToken) {
                    this.availableToken = availableToken.toList()
                }
            } else if (data.rC == "0011") {
                DialogFactory.createGenericSessionDialog(
                    mActivity,
                    resources.getString(io.onmobile.R.string.session_habis),
                    preferences
                ).show()
            } else {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()

                // Clearing the field on a rejected inquiry forces the user to enter the ID again
                // before the next Cek.
                etCode.setText("")
            }
        }
    }

    override fun onResponsePlnNontag(data: ResponsePlnNontag) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(
                mActivity!!,
                data.errorMessage?.indonesian
            ).show()
        } else {
            // Same order as onResponse: the errorCode check first, then rC. There is no token data
            // to keep for this mode.
            if (data.rC == "0000") {
                dataResponseNontag = data

                layoutDetailContent.visibility = View.VISIBLE

                setupDetailContentNontag(data)
            } else if (data.rC == "0011") {
                DialogFactory.createGenericSessionDialog(
                    mActivity,
                    resources.getString(io.onmobile.R.string.session_habis),
                    preferences
                ).show()
            } else {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()

                etCode.setText("")
            }
        }
    }

    /**
     * On success it also rebuilds valueBlth and its display text before filling the detail panel.
     */
    override fun onResponsePlnPostpaid(data: ResponsePlnPostpaid) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(
                mActivity!!,
                data.errorMessage?.indonesian
            ).show()
        } else {
            if (data.rC == "0000") {
                dataResponsePostpaid = data

                valueBlth.clear()
                var blth = ""
                // bLTH has to be a JSON array string. Invalid text makes the JSONArray constructor
                // throw JSONException, which this method does not catch.
                val ja = JSONArray(data.bLTH)
                for (i in 0 until ja.length()) {
                    valueBlth.add(ja.getString(i))
                    // Each entry is reformatted for display, from the "yyyyMM" pattern to "MMM
                    // yyyy", while valueBlth keeps the raw string for the pay request.
                    blth += GeneralMethod.changeFormatDates(
                        "yyyyMM",
                        ja.getString(i),
                        "MMM yyyy"
                    )
                    // Adds a newline between entries but not after the last, so an array of two
                    // periods gives two lines and no trailing blank line.
                    if (i < ja.length() - 1) {
                        blth += "\n"
                    }
                }
                textValueBlth.text = blth

                layoutDetailContent.visibility = View.VISIBLE

                setupDetailContentPostpaid(data)
            } else if (data.rC == "0011") {
                DialogFactory.createGenericSessionDialog(
                    mActivity,
                    resources.getString(io.onmobile.R.string.session_habis),
                    preferences
                ).show()
            } else {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()

                etCode.setText("")
            }
        }
    }

    /**
     * This status parameter shadows the status field. It holds the lowercase result kind
     * "prepaid", "nontag" or "postpaid", not a mode code.
     */
    override fun onResponsePay(data: ResponsePayPln, status: String) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(
                mActivity!!,
                data.errorMessage?.indonesian
            ).show()
        } else {

            // Runs before the rC check, so the balance handling sees failed payments too. The
            // callback it is given asks the presenter for a fresh balance.
            calculationBallance(data.rC, data.pAYAMT, preferences, mRxEventBus) {
                plnPresenter.getSaldo()
            }

            // On success, the input is cleared and the inquiry panel hidden. The same
            // layoutTokenPrepaid block is then reused for each result kind by switching which rows
            // are visible.
            if (data.rC == "0000") {
                etCode.setText("")

                layoutDetailContent.visibility = View.GONE

                customToast(mActivity!!, "${data.rCM}", Toast.LENGTH_LONG, null)

                if (status == "prepaid") {
                    layoutTokenPrepaid.visibility = View.VISIBLE
                    data.token?.let {
                        // Shows the token only when the response has one; a null token leaves the
                        // previous text in place.
                        textValueToken.text = convertCurrency(it, 4, ' ')
                    }
                } else if (status == "nontag") {
                    // For nontag, the token row and copy button are swapped out for the
                    // registration number and transaction name.
                    layoutTokenPrepaid.visibility = View.VISIBLE

                    text1.text = "Pembayaran Berhasil"

                    textNoReg.visibility = View.VISIBLE
                    textValueNoReg.visibility = View.VISIBLE
                    textTrans.visibility = View.VISIBLE
                    textValueTrans.visibility = View.VISIBLE
                    text2.visibility = View.GONE
                    textValueToken.visibility = View.GONE
                    btnCopy.visibility = View.GONE

                    textValueNoReg.text = data.registrationNo
                    textValueTrans.text = data.transName
                } else if (status == "postpaid") {
                    layoutTokenPrepaid.visibility = View.VISIBLE

                    text1.text = "Pembayaran Berhasil"

                    textNoReg.visibility = View.VISIBLE
                    textValueNoReg.visibility = View.VISIBLE
                    textTrans.visibility = View.VISIBLE
                    textValueTrans.visibility = View.VISIBLE
                    textTotals.visibility = View.VISIBLE
                    textValueTotals.visibility = View.VISIBLE
                    text2.visibility = View.GONE
                    textValueToken.visibility = View.GONE
                    btnCopy.visibility = View.GONE

                    textNoReg.text = "ID Pelanggan"
                    textTrans.text = "Total Lembar Tagihan"
                    // The customer ID comes from the stored inquiry, not from the pay response, so
                    // it reflects the last successful postpaid inquiry.
                    textValueNoReg.text = dataResponsePostpaid?.sUBID
                    textValueTrans.text = data.bS
                    // The amount is shown through setKursIndo on the response's pAYAMT turned into
                    // a string. A null pAYAMT becomes the text "null" before formatting.
                    textValueTotals.text = setKursIndo(data.pAYAMT.toString())
                }

                btnAddFavorite1.visibility = View.GONE

                // Offered only after a successful payment, once all result views are set.
                showDialogReviewApps(mActivity!!, preferences)
            } else if (data.rC == "0011") {
                DialogFactory.createGenericSessionDialog(
                    mActivity,
                    resources.getString(io.onmobile.R.string.session_habis),
                    preferences
                ).show()
            } else {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
            }
        }
    }

    /**
     * Subscription creation shares the same progress dialog and visibility guards as the inquiry
     * and payment calls.
     */
    override fun onLoadingCreate() {
        onShowLoading()
    }

    override fun onDismissLoadingCreate() {
        onDismissLoading()
    }

    /**
     * data may be null. Then no errorCode or rC matches, so the final branch shows an error dialog
     * with a null message.
     */
    override fun onDataLangganan(data: ResponseListLangganan?, status: String?) {
        if (data?.errorCode != null) {
            DialogFactory.createGenericErrorDialog(
                mActivity!!,
                data.errorMessage?.indonesian
            ).show()
        } else {
            if (data?.rC == "0000") {
                // A successful result shows a confirmation only for the "create" action; "0000"
                // for any other action is silent.
                if (status == "create") {
                    DialogFactory.createGenericInfoConfirmation(
                        mActivity,
                        "Data langganan berhasil dibuat",
                        {}
                    ).show()
                }
            } else if (data?.rC == "0011") {
                DialogFactory.createGenericSessionDialog(
                    mActivity,
                    resources.getString(io.onmobile.R.string.session_habis),
                    preferences
                ).show()
            } else {
                DialogFactory.createGenericErrorDialog(mActivity!!, data?.rCM).show()
            }
        }
    }

    /**
     * A single receipt in rES is printed at once. Otherwise the pages in resArray are copied,
     * positionPrint is reset to 0 and the first page is printed. Passing this lets the printer
     * call onCetakPrinter to move on. If both are null, nothing is printed.
     */
    override fun onCetak(data: ResponseCetak) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(
                mActivity!!,
                data.errorMessage?.indonesian
            ).show()
        } else {
            if (data.rC == "0000") {
                if (data.rES != null) {
                    Printer.cetakStruk(
                        mActivity,
                        data.rES,
                        preferences.getNameBank()?.nameBank,
                        preferences
                    )
                } else {
                    if (data.resArray != null) {
                        positionPrint = 0
                        // Clearing the list before addAll stops pages from an earlier receipt
                        // mixing with the new one.
                        resArrayPrint.clear()
                        resArrayPrint.addAll(data.resArray!!)

                        Printer.cetakStrukes(
                            mActivity,
                            resArrayPrint[positionPrint],
                            preferences.getNameBank()?.nameBank,
                            preferences,
                            this
                        )
                    }
                }
            } else if (data.rC == "0011") {
                DialogFactory.createGenericSessionDialog(
                    mActivity,
                    resources.getString(io.onmobile.R.string.session_habis),
                    preferences
                ).show()
            } else {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
            }
        }
    }

    /**
     * Advances to the next page each time the printer reports completion. With three pages,
     * onCetak prints index 0, the first two callbacks print 1 and 2, and the third moves
     * positionPrint to 3 and stops. When called on the UI thread the block runs at once and the
     * catch covers it; otherwise it is posted and its exceptions happen outside this try.
     */
    override fun onCetakPrinter() {
        try {
            activity?.runOnUiThread {
                // print the next receipt page, if any
                positionPrint++
                if (positionPrint < resArrayPrint.size) {
                    Printer.cetakStrukes(
                        mActivity,
                        resArrayPrint[positionPrint],
                        preferences.getNameBank()?.nameBank,
                        preferences,
                        this
                    )
                }
            }
        } catch (e: Exception) {
            println(e.message)
        }
    }

    /**
     * Handles the errorCode and rC cases in the same order as the inquiry callbacks. Success only
     * shows a toast.
     */
    override fun onSendEmail(data: ResponseSendEmail) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(
                mActivity!!,
                data.errorMessage?.indonesian
            ).show()
        } else {
            if (data.rC == "0000") {
                customToast(mActivity!!, "Email berhasil dikirim", Toast.LENGTH_LONG, null)
            } else if (data.rC == "0011") {
                // Unlike the other handlers, the message text goes through mActivity's resources
                // and toString, so a missing activity gives the literal text "null".
                DialogFactory.createGenericSessionDialog(
                    mActivity,
                    mActivity?.resources?.getString(io.onmobile.R.string.session_habis).toString(),
                    preferences
                ).show()
            } else {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
            }
        }
    }

    /**
     * Ignores the balance payload entirely and only broadcasts a "change_value" event, so other
     * RxEventBus subscribers can refresh their own balance display.
     */
    override fun onSaldo(data: ResponseSaldo) {
        val event = EventBus.newBuilder()
            .key("change_value")
            .build()

        mRxEventBus.post(event)
    }

    override fun onShare(data: ResponseSaldo) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(
                mActivity!!,
                data.errorMessage?.indonesian
            ).show()
        } else {
            if (data.rC == "0000") {
                cetakPresenter.onDownload(
                    mActivity!!,
                    "https://${GeneralMethod.replaceUrl(data.receiptLink.toString())}",
                    "Pln-${GeneralMethod.getCurrentDatex()}"
                )
            } else if (data.rC == "0011") {
                DialogFactory.createGenericSessionDialog(
                    mActivity,
                    resources.getString(io.onmobile.R.string.session_habis),
                    preferences
                ).show()
            } else {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
            }
        }
    }

    /**
     * Builds the prepaid pay request. The customer fields come from the stored inquiry, and each
     * missing value becomes an empty string. The date is read once, so dt and the presenter's date
     * argument match.
     */
    private fun requestPayPlnPrepaid() {
        val date = GeneralMethod.getCurrentDate()
        val post = PostPayPlnPrepaid()
        post.sign = "SIGNATURE_PLACEHOLDER"
        // A fresh random value per request, turned into a string and trimmed.
        post.st = (
            "${GeneralMethod.generateRandom()}".trim()
        )
        post.uid = preferences.getUid()
        post.cc = "02"
        post.pan = "99502"
        post.dt = changeFormatDate(date, "yyyyMMddHHmmss")
        post.ss = preferences.getSession()
        post.mti = "2200"
        // The meter number is taken from the text field, not from the stored inquiry, so editing
        // etCode after Cek changes what is sent.
        post.noPel = "${etCode?.text}"
        post.swref = dataResponse?.sWREF ?: ""
        post.subid = dataResponse?.sUBID ?: ""
        post.msn = dataResponse?.mSN ?: ""
        post.name = GeneralMethod.replaceStringReqParameter(dataResponse?.nAME ?: "")
        post.trf = dataResponse?.tRF ?: ""
        post.daya = dataResponse?.dAYA ?: ""
        post.adm = dataResponse?.aDM ?: ""
        // Email is passed through removeInvalidCharacterEmail only when the field is not empty;
        // otherwise an empty string is sent.
        post.nadrEmail = if ("${etEmail?.text}" != "") removeInvalidCharacterEmail("${etEmail?.text}") else ""
        // The phone number is sent only while the SMS checkbox is ticked, which matches the
        // field's visibility from checkedCheckbox.
        post.nadrSms = "${if (checkboxSms.isChecked) "${etPhone?.text}" else ""}"
        post.payAmt = payAmt ?: ""
        // The list's toString form is sent as-is, for example "[]" when the inquiry had no
        // available tokens.
        post.availableToken = availableToken.toString()
        // The OTP text is sent even when checkedOtp has hidden the field.
        post.otp = "${etInputToken?.text}"

        plnPresenter.postPayPlnPrepaid(date, post)
    }

    /**
     * Builds the nontag pay request from the stored nontag inquiry. Unlike prepaid, it takes the
     * amount and registration number from the response, not from the form.
     */
    private fun requestPayPlnNontag() {
        val date = GeneralMethod.getCurrentDate()
        val post = PostPayPlnNontag()
        post.sign = "SIGNATURE_PLACEHOLDER"
        post.st = "${GeneralMethod.generateRandom()}"
        post.uid = preferences.getUid()
        post.cc = "02"
        post.pan = "99504"
        post.dt = changeFormatDate(date, "yyyyMMddHHmmss")
        post.ss = preferences.getSession()
        post.mti = "2200"
        post.swref = dataResponseNontag?.sWREF ?: ""
        // The name goes through replaceStringReqParameter, and so does the transaction name below;
        // the other text fields do not.
        post.name = GeneralMethod.replaceStringReqParameter(dataResponseNontag?.nAME ?: "")
        post.adm = dataResponseNontag?.aDM ?: ""
        post.nadrEmail = if ("${etEmail?.text}" != "") removeInvalidCharacterEmail("${etEmail?.text}") else ""
        post.nadrSms = "${if (checkboxSms.isChecked) "${etPhone?.text}" else ""}"
        post.payAmt = dataResponseNontag?.pAYAMT ?: ""
        post.registrationNo = dataResponseNontag?.rEGISTRATIONNO ?: ""
        post.transName = (
            GeneralMethod.replaceStringReqParameter(
                dataResponseNontag?.tRANSNAME ?: ""
            )
        )
        post.bill = dataResponseNontag?.bILL ?: ""
        post.otp = "${etInputToken?.text}"

        plnPresenter.postPayPlnNontag(date, post)
    }

    /**
     * Builds the postpaid pay request from the stored postpaid inquiry, plus the periods collected
     * in valueBlth.
     */
    private fun requestPayPlnPostpaid() {
        val date = GeneralMethod.getCurrentDate()
        val post = PostPayPlnPostpaid()
        post.sign = "SIGNATURE_PLACEHOLDER"
        post.st = "${GeneralMethod.generateRandom()}"
        post.uid = preferences.getUid()
        post.cc = "02"
        post.pan = "99501"
        post.dt = changeFormatDate(date, "yyyyMMddHHmmss")
        post.ss = preferences.getSession()
        post.mti = "2200"
        post.swref = dataResponsePostpaid?.sWREF ?: ""
        post.subid = dataResponsePostpaid?.sUBID ?: ""
        post.bs = dataResponsePostpaid?.bS ?: ""
        post.name = GeneralMethod.replaceStringReqParameter(dataResponsePostpaid?.nAME ?: "")
        post.tbs = dataResponsePostpaid?.tBS ?: ""
        post.adm = dataResponsePostpaid?.aDM ?: ""
        // Sent as the list's toString, so two periods a and b become "[a, b]". An empty list sends
        // "[]".
        post.blth = valueBlth.toString()
        post.nadrEmail = if ("${etEmail?.text}" != "") removeInvalidCharacterEmail("${etEmail?.text}") else ""
        post.nadrSms = "${if (checkboxSms.isChecked) "${etPhone?.text}" else ""}"
        post.payAmt = dataResponsePostpaid?.pAYAMT ?: ""
        post.amt = dataResponsePostpaid?.aMT ?: ""
        post.otp = "${etInputToken?.text}"

        plnPresenter.postPayPlnPostpaid(date, post)
    }

    /**
     * Fills the prepaid panel. A new token array replaces the old one, and when tokens exist the
     * spinner is rebuilt. Otherwise the total is worked out from whatever the spinner currently
     * holds.
     */
    private fun setupDetailContent(data: ResponsePlnPrepaid, valueToken: IntArray?) {
        // set value
        textValueMeter.text = data.mSN
        textValueName.text = data.nAME
        textValueDaya.text = "${data.tRF} / ${data.dAYA}"
        textValueAdmin.text = setKursIndo(data.aDM.toString())

        if (null != valueToken) {
            token = valueToken.toList()
        }

        if (!token.isEmpty())
            // An admin fee of null counts as 0 here. A non-numeric string makes parseInt throw
            // NumberFormatException.
            setupSpinnerToken(Integer.parseInt(data.aDM ?: "0"))
        else {
            // Dots are removed before parsing, so a spinner label of "20.000" with aDM "2500"
            // gives 20000 + 2500 = 22500 for both the total and payAmt. Here a null aDM throws
            // from the !!.
            textValueTotal.text =
                setKursIndo(
                    spinnerToken.selectedItem.toString().replace(".", "")
                        .toInt()
                        .plus(data.aDM?.toInt()!!)
                        .toString()
                )

            payAmt =
                spinnerToken.selectedItem.toString().replace(".", "")
                    .toInt()
                    .plus(data.aDM?.toInt()!!)
                    .toString()
            // Repeats the same calculation on every later selection, so payAmt always follows the
            // chosen label.
            spinnerToken?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    adapterView: AdapterView<*>?,
                    view: View?,
                    i: Int,
                    l: Long
                ) {
                    textValueTotal.text =
                        setKursIndo(
                            spinnerToken.selectedItem.toString().replace(".", "")
                                .toInt()
                                .plus(data.aDM?.toInt()!!)
                                .toString()
                        )

                    payAmt =
                        spinnerToken.selectedItem.toString().replace(".", "")
                            .toInt()
                            .plus(data.aDM?.toInt()!!)
                            .toString()
                }

                override fun onNothingSelected(adapterView: AdapterView<*>?) {

                }
            }
        }

        // Refills email and phone from the profile on every successful inquiry, overwriting
        // anything the user typed before.
        if (preferences.getDetailProfile() != null) {
            etEmail.setText(preferences.getDetailProfile()?.eM)
            etPhone.setText(preferences.getDetailProfile()?.pH ?: null)
        }
    }

    /**
     * Relabels the shared detail views for nontag and hides the nominal spinner, since the bill
     * amount is fixed by the response.
     */
    private fun setupDetailContentNontag(data: ResponsePlnNontag) {
        textMeter.text = "No Registrasi"
        textName.text = "Nama Pelanggan"
        textDaya.text = "Jenis Transaksi"
        textRp.visibility = View.VISIBLE
        textValueRp.visibility = View.VISIBLE
        textToken.visibility = View.GONE
        layoutSpinnerToken.visibility = View.GONE

        // set value
        textValueMeter.text = data.rEGISTRATIONNO
        textValueName.text = data.nAME
        textValueDaya.text = data.tRANSNAME
        textValueRp.text = setKursIndo(data.bILL.toString())
        textValueAdmin.text = setKursIndo(data.aDM.toString())
        textValueTotal.text = setKursIndo(data.pAYAMT.toString())

        if (preferences.getDetailProfile() != null) {
            etEmail.setText(preferences.getDetailProfile()?.eM)
            etPhone.setText(preferences.getDetailProfile()?.pH ?: null)
        }
    }

    /**
     * Relabels the same shared views for postpaid and shows the period rows filled in
     * onResponsePlnPostpaid.
     */
    private fun setupDetailContentPostpaid(data: ResponsePlnPostpaid) {
        textMeter.text = "IDPEL"
        textDaya.text = "Total lembar tagihan"
        textRp.text = "RP TAG PLN"
        textBlth.visibility = View.VISIBLE
        textValueBlth.visibility = View.VISIBLE
        textRp.visibility = View.VISIBLE
        textValueRp.visibility = View.VISIBLE
        textToken.visibility = View.GONE
        layoutSpinnerToken.visibility = View.GONE

        // set value
        textValueMeter.text = data.sUBID
        textValueName.text = data.nAME

        // When tBS is above 4, the text reads "bS dari tBS": bS "4" with tBS "6" gives "4 dari 6".
        // A tBS of 3, or a null one, shows bS alone. A non-numeric tBS throws
        // NumberFormatException.
        data.tBS?.let {
            if (Integer.parseInt(it) > 4) {
                textValueDaya.text =
                    "${data.bS} dari ${Integer.parseInt(it)}"
            } else {
                textValueDaya.text = data.bS
            }
        } ?: run {
            textValueDaya.text = data.bS
        }

        textValueRp.text = setKursIndo(data.aMT.toString())
        textValueAdmin.text = setKursIndo(data.aDM.toString())
        textValueTotal.text = setKursIndo(data.pAYAMT.toString())

        if (preferences.getDetailProfile() != null) {
            etEmail.setText(preferences.getDetailProfile()?.eM)
            etPhone.setText(preferences.getDetailProfile()?.pH ?: null)
        }
    }

    /**
     * Fills the spinner from token, with labels made by convertCurrency. On selection the total
     * becomes the chosen nominal plus biayaAdm. payAmt keeps its old value until the spinner
     * reports a selection.
     */
    private fun setupSpinnerToken(
        biayaAdm: Int
    ) {
        if (!token.isEmpty()) {
            val list = ArrayList<String>()
            for (i in token.indices) {
                list.add(convertCurrency(token[i].toString(), 3, '.'))
            }

            val adapter = ArrayAdapter<String>(
                mActivity!!,
                android.R.layout.simple_spinner_item, list
            )
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinnerToken.adapter = adapter
        }

        spinnerToken.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                spinner: AdapterView<*>,
                v: View,
                i: Int,
                l: Long
            ) {
                if (!token.isEmpty()) {
                    // Uses the integer list directly rather than parsing the label, so 20000 with
                    // biayaAdm 2500 gives 22500.
                    textValueTotal.text = setKursIndo((token[i] + (biayaAdm)).toString())

                    payAmt = (token[i] + (biayaAdm)).toString()
                } else {
                    // Fallback for an empty token list: it strips the dots from the current label
                    // and parses that instead.
                    textValueTotal.text =
                        setKursIndo(
                            spinnerToken.selectedItem.toString().replace(".", "").toInt()
                                .plus(biayaAdm)
                                .toString()
                        )

                    payAmt =
                        spinnerToken.selectedItem.toString().replace(".", "").toInt()
                            .plus(biayaAdm)
                            .toString()
                }
            }

            override fun onNothingSelected(arg0: AdapterView<*>) {

            }
        }
    }

    /**
     * Only the exact string "0" hides the OTP label and input; any other value, or null, shows
     * both.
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
     * Called once in initData and again on each checkbox click, so the phone field always matches
     * the checkbox state.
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
     * The dialog cannot be dismissed by tapping outside or pressing back. The title reuses the
     * logout_title string. The positive button reads status when it is clicked and dispatches to
     * the matching pay request builder; an unknown status just closes the dialog.
     */
    private fun showDialogConfirmation(message: String) {
        val alertDialog = AlertDialog.Builder(mActivity!!)
        alertDialog.setMessage(message)
        alertDialog.setTitle(resources.getString(io.onmobile.R.string.logout_title))
        alertDialog.setCancelable(false)
        alertDialog.setPositiveButton(
            resources.getString(io.onmobile.R.string.yes)
        ) { dialog, which ->
            dialog.dismiss()
            when {
                status == "PLN Postpaid" || status == "m1" -> {
                    requestPayPlnPostpaid()
                }
                status == "PLN Prepaid" || status == "m4" -> {
                    requestPayPlnPrepaid()
                }
                status == "PLN Nontag" || status == "PLN Nontaglis" || status == "m6" -> {
                    requestPayPlnNontag()
                }
            }
        }
        alertDialog.setNegativeButton(
            resources.getString(io.onmobile.R.string.no)
        ) { dialog, which ->
            dialog.dismiss()
        }

        val alert = alertDialog.create()
        alert.show()
    }

    /**
     * Shows nothing when the activity is gone or finishing. A message of exactly "0011" opens the
     * session dialog; anything else, including null, shows an error dialog.
     */
    override fun onFailed(message: String?) {
        if (mActivity != null && !mActivity!!.isFinishing) {
            if (message == "0011") {
                DialogFactory.createGenericSessionDialog(
                    mActivity,
                    resources.getString(io.onmobile.R.string.session_habis),
                    preferences
                ).show()
            } else {
                DialogFactory.createGenericErrorDialog(mActivity!!, message).show()
            }
        }
    }

    /**
     * Asks for the camera permission through Dexter. If granted, the scanner opens with request
     * code 98, which onActivityResult reads back. If denied, a dialog points to app settings. When
     * a rationale is due, the request simply continues without one. onSameThread delivers the
     * callbacks on the calling thread.
     */
    private fun checkedPermission() {
        Dexter.withActivity(mActivity)
            .withPermission(Manifest.permission.CAMERA)
            .withListener(object : PermissionListener {
                override fun onPermissionGranted(response: PermissionGrantedResponse) {
                    startActivityForResult(
                        Intent(mActivity, QrCodeActivity::class.java),
                        98
                    )

                }

                override fun onPermissionDenied(response: PermissionDeniedResponse) {
                    showSettingsDialog()
                }

                override fun onPermissionRationaleShouldBeShown(
                    permission: PermissionRequest?,
                    token: PermissionToken?
                ) {
                    token?.continuePermissionRequest()
                }
            })
            .withErrorListener {
                Toast.makeText(mActivity, "Error occurred!", Toast.LENGTH_SHORT).show()
            }
            .onSameThread()
            .check()
    }

    /**
     * Both buttons cancel the dialog; only the positive one then opens the app's system settings
     * page.
     */
    private fun showSettingsDialog() {
        val builder: AlertDialog.Builder = AlertDialog.Builder(mActivity!!)
        builder.setTitle("Need Permissions")
        builder.setMessage("This app needs permission to use this feature. You can grant them in app settings.")
        builder.setPositiveButton(
            "GOTO SETTINGS"
        ) { dialog, which ->
            dialog.cancel()
            openSettings()
        }
        builder.setNegativeButton(
            "Cancel"
        ) { dialog, which ->
            dialog.cancel()
        }
        builder.show()
    }

    // navigating user to app settings
    private fun openSettings() {
        // The package-scheme URI selects this app's own details page. Request code 101 is not
        // handled by onActivityResult, so coming back from settings does nothing.
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
        val uri: Uri = Uri.fromParts("package", mActivity?.packageName, null)
        intent.data = uri
        startActivityForResult(intent, 101)
    }

    /**
     * Keeps a reference to the downloaded file so onResume can delete it after sharing. It then
     * sends the file through the system chooser with a MIME type guessed from its name, which can
     * be null for an unknown extension. Any exception is only logged under "PLN".
     */
    override fun onDownload(filePath: String) {
        try {
            pdfFile = File(filePath)
            val intent = Intent(Intent.ACTION_SEND).apply {
                type = URLConnection.guessContentTypeFromName(filePath)
                // From Android N on, a content URI from the FileProvider authority is used,
                // because sharing a plain file URI there triggers FileUriExposedException. Older
                // versions use Uri.fromFile.
                val uri: Uri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FileProvider.getUriForFile(mActivity!!, "io.onmobile.provider", pdfFile!!)
                } else {
                    Uri.fromFile(pdfFile)
                }
                println("file_path_nya_cuy: ${filePath}")
                putExtra(Intent.EXTRA_STREAM, uri)
            }
            mActivity?.startActivity(Intent.createChooser(intent, "Share File"))
        } catch (e: Exception) {
            Log.e("PLN", "${e.message}")
        }
    }

    /**
     * Index of the receipt page being printed. onCetak resets it to 0 and onCetakPrinter moves it
     * forward, one page per printer callback.
     */
    var positionPrint = 0
    /**
     * Pages of the receipt currently being printed. onCetak replaces its contents for each new
     * receipt.
     */
    var resArrayPrint = ArrayList<String>()
    /**
     * File last shared by onDownload. onResume deletes it when the fragment becomes visible again.
     */
    private var pdfFile: File? = null
}

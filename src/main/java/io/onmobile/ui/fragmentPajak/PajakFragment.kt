/*
 * Drives a tax-payment screen whose fields and request format change with modulId ("mpbb",
 * "m9pajak", "mbphtb" or another value). The user picks an area and a year or tax kind, enters a
 * NOP, runs an inquiry, confirms payment, then prints, emails or shares the receipt. Button
 * handlers check the inputs and call PajakPresenter, AreaPajakPresenter and CetakPresenter, whose
 * results come back through the on... callbacks. Shared state lives in areaPajakPresenter
 * (areaCode, maxLengthCode, idJenisPajak, dataAreaPajak) and in dataInqPajak, which payment and
 * receipt actions read after a successful inquiry. When built with a comma-separated favorite
 * string, the screen refills its fields from that string and starts the inquiry by itself.
 */
package io.onmobile.ui.fragmentPajak

import android.content.Context
import android.content.Intent
import android.app.Dialog
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.HorizontalScrollView
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider

import io.onmobile.R
import io.onmobile.base.BaseFragment
import io.onmobile.base.CetakView
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.pajak.PostPayPajak
import io.onmobile.data.model.authRequest.receipt.PostCetakStruk
import io.onmobile.data.model.dataLocal.caching.AreaPajak
import io.onmobile.data.model.dataLocal.caching.Pln
import io.onmobile.data.model.requestData.DataFavorite
import io.onmobile.data.model.response.ResponseSaldo
import io.onmobile.data.model.response.pajak.AreaItemPajak
import io.onmobile.data.model.response.pajak.ResponseInqReqPajak
import io.onmobile.data.model.response.pajak.ResponseListAreaPajak
import io.onmobile.data.model.response.receipt.ResponseCetak
import io.onmobile.data.model.response.receipt.ResponseSendEmail
import io.onmobile.ui.activityAddFavorite.AddFavoriteActivity
import io.onmobile.ui.activityCollective.CollectiveActivity
import io.onmobile.ui.activityDailyReport.DailyReportActivity
import io.onmobile.ui.activityReceipt.ReceiptActivity
import io.onmobile.ui.fragmentFavorite.FavoriteFragment
import io.onmobile.ui.fragmentPajak.adapter.PbbAdapter
import io.onmobile.ui.generic.CetakPresenter
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.ui.generic.GeneralMethod.cacheInputAllModule
import io.onmobile.ui.generic.GeneralMethod.changeFormatDates
import io.onmobile.ui.generic.GeneralMethod.checkedBluetooth
import io.onmobile.ui.generic.GeneralMethod.customToast
import io.onmobile.ui.generic.GeneralMethod.removeInvalidCharacterEmail
import io.onmobile.ui.generic.GeneralMethod.setKursIndo
import io.onmobile.ui.main.MainActivity
import io.onmobile.util.DialogFactory
import io.onmobile.util.printer.Printer

import java.io.File
import java.net.URLConnection

import javax.inject.Inject

/**
 * Serves as the view for the inquiry/payment presenter, the area presenter and the receipt
 * presenter. All three are attached in initData and detached in both onDestroyView and onDestroy.
 */
class PajakFragment : BaseFragment(), PajakView.PajakContentView, PajakView.AreaPajakView, CetakView {

    /**
     * Module key that selects icons, labels, checks and the request layout. It is set from the
     * arguments in onAttach, and checkedValueFavorite replaces it with the first favorite field.
     */
    private var modulId: String? = null
    /**
     * Retry budget for payment responses with rC "0068", "0063" or "0005". Each such response
     * sends one "Advice" payment while currentAdvice < maxAdvice, so with 4, the fifth such
     * response in a row ends in onFailed.
     */
    private var maxAdvice: Int = 4
    /**
     * Counts Advice retries. Any rC "0000" inquiry or payment response resets it to 0.
     */
    private var currentAdvice: Int = 0

    companion object {
        /**
         * Stores both values in the arguments bundle under "values" and "modulId", and onAttach
         * copies them back into fields. A non-null values makes initData treat the screen as
         * opened from a favorite.
         */
        fun newInstance(
            values: String?,
            modulId: String?,
        ): PajakFragment {
            val fragment = PajakFragment()
            val args = Bundle()
            args.putString("values", values)
            args.putString("modulId", modulId)
            fragment.arguments = args
            return fragment
        }
    }

    /**
     * Filled by fragmentComponent() in onCreate. Reading any of these lateinit members before that
     * throws.
     */
    @Inject
    lateinit var pajakPresenter: PajakPresenter

    @Inject
    lateinit var areaPajakPresenter: AreaPajakPresenter

    @Inject
    lateinit var pbbAdapter: PbbAdapter

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var cetakPresenter: CetakPresenter

    /**
     * Last successful inquiry result. Payment, print, email and share all read NOP, totals and
     * references from it, and they pass null values if no inquiry has succeeded yet.
     */
    private var dataInqPajak: ResponseInqReqPajak? = null

    /**
     * Built in initData; onShowLoading and onDismissLoading toggle it.
     */
    private var mProgressDialog: Dialog? = null

    override fun getLayout(): Int {
        return R.layout.fragment_pajak
    }

    /**
     * Comma-separated favorite string: module id, area code and NOP, plus a fourth year or
     * tax-kind field for every module except "mbphtb". It is null for a normal opening.
     */
    private var values: String? = null
    /**
     * Receipt file last handed to the share chooser. onResume deletes it when the user comes back,
     * so the downloaded copy lasts only until then.
     */
    private var pdfFile: File? = null

    /**
     * Arguments are read here, before onActivityCreated runs initData, so modulId and values are
     * ready for the first setup pass.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        this.arguments?.getString("values")?.let {
            this.values = it
        }
        this.arguments?.getString("modulId")?.let {
            this.modulId = it
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        areaPajakPresenter.detachView()
        cetakPresenter.detachView()
        pajakPresenter.detachView()
    }

    /**
     * Presenters are detached here as well as in onDestroy. The callbacks below call
     * requireView(), which throws once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        areaPajakPresenter.detachView()
        cetakPresenter.detachView()
        pajakPresenter.detachView()
    }

    /**
     * Injection must happen before initData, which uses every injected member.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        this.fragmentComponent()?.inject(this)
    }

    /**
     * initData needs both requireView() and mActivity, so it runs here, after the view and
     * activity exist.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        initData()
    }

    /**
     * Deletes the shared receipt on each return to the screen. pdfFile keeps the deleted path, so
     * later resumes just get false back from delete.
     */
    override fun onResume() {
        super.onResume()

        if (pdfFile != null) {
            pdfFile!!.delete()
        }
    }

    /**
     * Order matters. The progress dialog and the presenter attachments must exist before
     * checkedValueFavorite, which can start an inquiry at once. checkedModul and getDataLocal
     * first run with the argument modulId, then checkedValueFavorite may replace modulId and redo
     * checkedModul.
     */
    private fun initData() {

        mProgressDialog = DialogFactory.progressDialog(this.mActivity!!, true)

        pajakPresenter.attachView(this)
        cetakPresenter.attachView(this)
        areaPajakPresenter.attachView(this)

        checkedModul()

        getDataLocal()

        checkedValueFavorite()

        // The SMS checkbox only shows or hides the phone field; requestPayPajak reads its state
        // again when paying.
        requireView().findViewById<CheckBox>(R.id.checkboxSms).setOnClickListener {
            checkedCheckbox()
        }

        // Starts the inquiry; all input checks happen inside requestInqData.
        requireView().findViewById<Button>(R.id.btnPay).setOnClickListener {
            requestInqData()
        }

        requireView().findViewById<Button>(R.id.btnBayar).setOnClickListener {
            // Acts only while the button shows the R.string.bayar text, which onInqPajak sets
            // after a successful inquiry. The dialog lists NOP, name and total formatted with
            // setKursIndo, using "0" when the total is missing.
            if (requireView().findViewById<Button>(R.id.btnBayar).text == this.resources.getString(R.string.bayar)) {
                val msg = "Apakah anda ingin melakukan pembayaran ? \n\n" +
                    "NOP : ${dataInqPajak?.nOP} \n" +
                    "Atas Nama : ${dataInqPajak?.sUBJECTNAME} \n" +
                    "Total Bayar : ${setKursIndo(dataInqPajak?.tOTALTAGIHAN ?: "0")}"
                showDialogConfirmation(msg)
            }
        }

        // Swaps this screen for the favorite list of the current module.
        requireView().findViewById<ImageButton>(R.id.btnStar).setOnClickListener {
            (this.activity as MainActivity).changeFragment(
                FavoriteFragment.newInstance(modulId),
                title = "Favorite"
            )
        }

        // The receipt list and daily report both receive the module under the "status" extra.
        requireView().findViewById<ImageView>(R.id.btnBook).setOnClickListener {
            this.startActivity(
                Intent(mActivity, ReceiptActivity::class.java)
                    .putExtra("status", modulId)
            )
        }

        requireView().findViewById<ImageView>(R.id.btnFlag).setOnClickListener {
            this.startActivity(
                Intent(
                    mActivity,
                    DailyReportActivity::class.java
                ).putExtra("status", modulId)
            )
        }

        // Printing needs Bluetooth (checkedBluetooth) and a saved default printer. The area and
        // tax type of the last inquiry go in the PostCetakStruk body, and onCetak prints what
        // comes back.
        requireView().findViewById<Button>(R.id.btnCetak).setOnClickListener {
            if (this.mActivity?.let { it1 -> checkedBluetooth(it1) }!!) {
                if (preferences.getDefaultPrinter() != null) {
                    val reqStruk = PostCetakStruk()
                    reqStruk.area = dataInqPajak?.aREA
                    reqStruk.taxType = dataInqPajak?.tAXTYPE
                    cetakPresenter.cetakStruk(
                        dataInqPajak?.sWREF,
                        dataInqPajak?.nOP,
                        modulId,
                        reqStruk
                    )
                } else {
                    customToast(mActivity!!, "Default Printer Belum Dipilih", 1, "error")
                }
            }
        }

        // Sends the last inquiry's reference and NOP; the outcome arrives in onSendEmail.
        requireView().findViewById<ImageButton>(R.id.btnSendEmail).setOnClickListener {
            cetakPresenter.sendEmail(dataInqPajak?.sWREF, dataInqPajak?.nOP, modulId, mActivity)
        }

        // Starts share: onShare gets a receipt link, the presenter downloads it, and onDownload
        // opens the chooser.
        requireView().findViewById<ImageButton>(R.id.btnShare).setOnClickListener {
            cetakPresenter.sharePdf(dataInqPajak?.sWREF, dataInqPajak?.nOP, modulId)
        }

        requireView().findViewById<ConstraintLayout>(R.id.layoutSpinnerTahun)
            .setOnClickListener {
                // One field serves two purposes. For "m9pajak" it holds the chosen tax kind; for
                // other modules it holds the year. Both dialogs write into textTahun, where the
                // text "Pilih" means nothing is chosen yet.
                if (modulId == "m9pajak")
                    areaPajakPresenter.showDialogJenisPajak(
                        this.mActivity!!,
                        requireView().findViewById(R.id.textTahun)
                    )
                else
                    areaPajakPresenter.showDialogYears(
                        this.mActivity!!,
                        requireView().findViewById(R.id.textTahun)
                    )
            }

        requireView().findViewById<ConstraintLayout>(R.id.layoutSpinnerKota)
            .setOnClickListener {
                // The area dialog gets the adapter, the area name field, the NOP field and the
                // default-area checkbox, so picking an area can update all of them.
                areaPajakPresenter.showDialogAreaPajak(
                    this.mActivity!!, modulId, pbbAdapter,
                    requireView().findViewById(R.id.textKotaKab),
                    requireView().findViewById(R.id.etNop),
                    requireView().findViewById(R.id.checkbox)
                )
            }

        requireView().findViewById<EditText>(R.id.etNop).addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // For modules other than "m9pajak", each edit asks searchCodeKota for an area name
                // for the typed text. If none is found and the text has exactly maxLengthCode
                // characters, the area resets to "Pilih", which blocks requestInqData and
                // addToFavorite. Example: with maxLengthCode 4, an unknown 4-character entry shows
                // the toast, and a fifth character shows nothing new because the length no longer
                // matches.
                if (modulId != "m9pajak") {
                    val areaCode = areaPajakPresenter.searchCodeKota(
                        s.toString(), modulId, pbbAdapter,
                        requireView().findViewById(R.id.textKotaKab)
                    )
                    if (areaCode != null) {
                        requireView().findViewById<TextView>(R.id.textKotaKab)
                            .text = areaCode
                    } else {
                        if (s.length == areaPajakPresenter.maxLengthCode) {
                            customToast(
                                this@PajakFragment.mActivity!!,
                                "Kode Kota/Kab Belum Terdaftar",
                                1,
                                "error"
                            )
                            requireView().findViewById<TextView>(R.id.textKotaKab).text =
                                "Pilih"
                        }
                    }
                }
            }

            override fun afterTextChanged(s: Editable) {
            }

        })

        // Saves or removes the default area for this module.
        requireView().findViewById<CheckBox>(R.id.checkbox).setOnClickListener {
            checkedCheckBox()
        }

        // Each of these buttons is looked up with a safe call, so a layout without it just skips
        // the listener.
        requireView().findViewById<Button>(R.id.btnCollective)?.setOnClickListener {
            this.startActivity(
                Intent(mActivity, CollectiveActivity::class.java)
                    .putExtra("idModul", modulId)
            )
        }

        // btnAddFavorite1 appears after an inquiry and reads the NOP still in the field.
        requireView().findViewById<Button>(R.id.btnAddFavorite1)?.setOnClickListener {
            addToFavorite(true)
        }

        // btnAddFavorite appears after payment, when the NOP field has been cleared, so it uses
        // the NOP saved by requestInqData.
        requireView().findViewById<Button>(R.id.btnAddFavorite)?.setOnClickListener {
            addToFavorite(false)
        }

        // Without favorite data, area setup starts here. "mpbb" requests the area list with
        // requestArea false; other modules get one fixed area entry.
        if (values == null) {
            checkedIdModulForAddAreaPajak(false)
        }
    }

    /**
     * Builds a DataFavorite whose idInput joins modulId, areaCode and NOP with commas, plus the
     * tax kind id ("m9pajak") or year text (other modules except "mbphtb"). This is the same
     * layout that checkedValueFavorite splits. idInputView is the same string without the module
     * id. Example for "mbphtb", areaCode "1671", NOP "16710099": idInput "mbphtb,1671,16710099".
     */
    private fun addToFavorite(requestInq: Boolean) {
        if (requestInq) {
            // NOP checks apply only when reading the field. The post-payment path relies on the
            // saved textValueNop instead.
            if (requireView().findViewById<EditText>(R.id.etNop).text.toString() == "") {
                requireView().findViewById<EditText>(R.id.etNop).error = "Required"
                return
            }
        }

        if (requestInq) {
            if (requireView().findViewById<EditText>(R.id.etNop).text?.length!! < 4) {
                requireView().findViewById<EditText>(R.id.etNop).error = "NOP Not Valid"
                return
            }
        }

        // A year or tax kind must be picked for "mpbb" and "m9pajak". "mbphtb" hides that field,
        // so it skips this check.
        if (requireView().findViewById<TextView>(R.id.textTahun).text.toString() == "Pilih" &&
            (modulId == "mpbb" || modulId == "m9pajak")
        ) {
            val message = if (modulId == "mpbb")
                "Harap Pilih Tahun Terlebih Dahulu"
            else
                "Harap Pilih Jenis Pajak"
            customToast(mActivity!!, message, 1, "error")
        } else if (requireView().findViewById<TextView>(R.id.textKotaKab).text.toString() == "Pilih") {
            customToast(mActivity!!, "Kode Kota/Kab Belum Terdaftar", 1, "error")
        } else {

            // The field value is trimmed, but the saved textValueNop is the untrimmed text from
            // the last inquiry attempt.
            val textValueNop: CharSequence? =
                if (requestInq) {
                    requireView().findViewById<EditText>(R.id.etNop).text.trim()
                } else {
                    this.textValueNop
                }

            // The favorite's module label comes from the menu role stored for this module id.
            val nameFavorite = preferences.getListMenuRoleById(modulId.toString())?.mIdFilterName

            val dataFav = DataFavorite()
            when (modulId) {
                "mbphtb" -> {
                    dataFav.idInput =
                        "$modulId,${areaPajakPresenter.areaCode},${textValueNop}"
                    
                    dataFav.idInputView =
                        "${areaPajakPresenter.areaCode},${textValueNop}"
                    
                    dataFav.module = nameFavorite
                }
                "m9pajak" -> {
                    // "m9pajak" stores idJenisPajak, not the tax-kind text shown in textTahun, as
                    // the fourth field.
                    dataFav.idInput =
                        "$modulId,${areaPajakPresenter.areaCode},${textValueNop},${areaPajakPresenter.idJenisPajak}"
                    
                    dataFav.idInputView =
                        "${areaPajakPresenter.areaCode},${textValueNop},${areaPajakPresenter.idJenisPajak}"
                    
                    dataFav.module = nameFavorite
                }
                else -> {
                    // Other modules store the year text itself as the fourth field.
                    dataFav.idInput =
                        "$modulId,${areaPajakPresenter.areaCode},${textValueNop},${
                            requireView().findViewById<TextView>(R.id.textTahun).text.toString()
                        }"
                    
                    dataFav.idInputView =
                        "${areaPajakPresenter.areaCode},${textValueNop},${
                            requireView().findViewById<TextView>(R.id.textTahun).text.toString()
                        }"
                    
                    dataFav.module = nameFavorite
                }
            }
            // pan and ref are fixed for every favorite built here.
            dataFav.pan = "85000"
            dataFav.ref = ""

            this.startActivity(
                Intent(
                    this.mActivity!!,
                    AddFavoriteActivity::class.java
                ).putExtra(
                    DataFavorite::class.java.simpleName,
                    dataFav
                )
            )
        }
    }

    /**
     * Refills the screen from values. values[0] becomes modulId, values[1] the area code,
     * values[2] the NOP, and values[3] either the tax kind id ("m9pajak") or the year text (other
     * modules except "mbphtb").
     */
    private fun checkedValueFavorite() {
        if (values != null) {
            val values = values!!.split(",")

            modulId = values[0]
            checkedModul()

            if (requireView().findViewById<TextView>(R.id.textTitle) != null) {
                val nameFavorite = preferences.getListMenuRoleById(modulId.toString())?.mIdFilterName
                requireView().findViewById<TextView>(R.id.textTitle).text = nameFavorite
            }

            // checkedPrefixCode runs before the length is read, so maxLengthCode follows the area
            // code as that call leaves it.
            areaPajakPresenter.areaCode = values[1]

            areaPajakPresenter.checkedPrefixCode()

            val areaCode = areaPajakPresenter.areaCode
            if (areaCode != null) {
                val lengthCode = areaCode.length
                areaPajakPresenter.maxLengthCode = lengthCode
            }

            // setText also fires the TextWatcher. The explicit searchCodeKota call then sets the
            // area name even for "m9pajak", which the watcher skips.
            requireView().findViewById<EditText>(R.id.etNop).setText(values[2])
            val initAreaCode = areaPajakPresenter.searchCodeKota(
                requireView().findViewById<EditText>(R.id.etNop).text.toString(), modulId, pbbAdapter,
                requireView().findViewById(R.id.textKotaKab)
            )
            if (initAreaCode != null) {
                requireView().findViewById<TextView>(R.id.textKotaKab).text = initAreaCode
            }

            when (modulId) {
                "m9pajak" -> {
                    areaPajakPresenter.idJenisPajak = values[3]
                }
                "mbphtb" -> {
                }
                else -> {
                    requireView().findViewById<TextView>(R.id.textTahun).text = values[3]
                }
            }

            val dataAreaPln = preferences.getAreaCodePajak()
            // For "mpbb" with no cached area list, the inquiry waits. requestCodeArea(true) leads
            // to onAreaPajak, which reloads local data and calls this method again. Otherwise,
            // non-"mpbb" modules get their fixed area entry and the inquiry starts right away.
            if (modulId == "mpbb" && dataAreaPln.isEmpty()) {
                areaPajakPresenter.requestCodeArea(true)
            } else {
                if (modulId != "mpbb")
                    checkedIdModulForAddAreaPajak(true)

                requestInqData()
            }
        }
    }

    /**
     * For non-"mpbb" modules, the area list is replaced by one fixed entry whose code width
     * follows maxLengthCode: 6 gives "001671", any other value "1671". For "mpbb" the list is
     * requested, and requestArea decides in onAreaPajak whether the response rebuilds the list or
     * triggers a local reload.
     */
    private fun checkedIdModulForAddAreaPajak(requestArea: Boolean) {
        if (modulId == "mpbb") {
            areaPajakPresenter.requestCodeArea(requestArea)
        } else {
            areaPajakPresenter.dataAreaPajak.clear()
            if (areaPajakPresenter.maxLengthCode == 6) {
                areaPajakPresenter.dataAreaPajak.add(
                    AreaItemPajak(
                        "001671",
                        "PALEMBANG",
                        false
                    )
                )
            } else {
                areaPajakPresenter.dataAreaPajak.add(
                    AreaItemPajak(
                        "1671",
                        "PALEMBANG",
                        false
                    )
                )
            }
        }
    }

    /**
     * Untrimmed NOP of the latest inquiry attempt. It is written even when the checks below then
     * stop the request.
     */
    private var textValueNop: String? = null

    /**
     * Checks the inputs in a fixed order (NOP present, at least 4 characters, year or tax kind,
     * area, NPWPD for "m9pajak"). It stops at the first failure, then builds the module-specific
     * inquiry value and caches the input.
     */
    private fun requestInqData() {
        textValueNop = requireView().findViewById<EditText>(R.id.etNop).text.toString()

        if (requireView().findViewById<EditText>(R.id.etNop).text.toString() == "") {
            requireView().findViewById<EditText>(R.id.etNop).error = "Required"
            return
        }

        if (requireView().findViewById<EditText>(R.id.etNop).text?.length!! < 4) {
            requireView().findViewById<EditText>(R.id.etNop).error = "Data Not Valid"
            return
        }

        // Same year/tax-kind and area checks as addToFavorite, but each failure returns before any
        // request.
        if (requireView().findViewById<TextView>(R.id.textTahun).text.toString() == "Pilih" &&
            (modulId == "mpbb" || modulId == "m9pajak")
        ) {
            val message = if (modulId == "mpbb")
                "Harap Pilih Tahun Terlebih Dahulu"
            else
                "Harap Pilih Jenis Pajak"
            customToast(mActivity!!, message, 1, "error")
            return
        } else if (requireView().findViewById<TextView>(R.id.textKotaKab).text.toString() == "Pilih") {
            customToast(mActivity!!, "Kode Kota/Kab Belum Terdaftar", 1, "error")
            return
        }

        // Only "m9pajak" shows and needs the NPWPD field.
        if (modulId == "m9pajak")
            if (requireView().findViewById<EditText>(R.id.etNpwpd).text.toString() == "") {
                requireView().findViewById<EditText>(R.id.etNpwpd).error = "Required"
                return
            }

        // This local copy hides the field of the same name and is trimmed.
        val textValueNop = requireView().findViewById<EditText>(R.id.etNop).text.trim()

        // Default form: areaCode replaces the first four NOP characters and the year text is
        // appended. Example: areaCode "001671" and NOP "16710099" give "0016710099" followed by
        // the year.
        var inqValue = "${areaPajakPresenter.areaCode}${
            textValueNop.subSequence(
                4,
                textValueNop.length
            )
        }${requireView().findViewById<TextView>(R.id.textTahun).text}"

        // Fixed tax type ids for "mbphtb" and "mpbb". Other modules keep whatever idJenisPajak
        // already holds, for "m9pajak" the one chosen in the dialog or read from a favorite.
        when (modulId) {
            "mbphtb" -> {
                areaPajakPresenter.idJenisPajak = "0001"
            }
            "mpbb" -> {
                areaPajakPresenter.idJenisPajak = "0002"
            }
        }

        // Only "mpbb" keeps the year. "m9pajak" sends the area code, the whole NOP and the NPWPD.
        // Every other module sends the area code and the NOP without its first four characters.
        when (modulId) {
            "mpbb" -> {
                // PBB keeps the selected year appended to the inquiry value
            }
            "m9pajak" -> {
                inqValue =
                    "${areaPajakPresenter.areaCode}${
                        requireView().findViewById<EditText>(R.id.etNop).text.toString().trim()
                    }${requireView().findViewById<EditText>(R.id.etNpwpd).text.toString().trim()}"
            }
            else -> {
                inqValue =
                    "${areaPajakPresenter.areaCode}${
                        textValueNop.subSequence(
                            4,
                            textValueNop.length
                        )
                    }"
            }
        }

        // The request goes out before the input caches are written. The caches are written
        // whatever the response turns out to be.
        pajakPresenter.inquiryReqPajak(
            inqValue,
            modulId,
            taxType = areaPajakPresenter.idJenisPajak,
            maxLengthCode = areaPajakPresenter.maxLengthCode
        )

        // For "m9pajak" the cached input is NOP and NPWPD run together; otherwise it is the
        // trimmed NOP.
        val textCache = if (modulId != "m9pajak")
            requireView().findViewById<EditText>(R.id.etNop).text.toString().trim()
        else
            "${requireView().findViewById<EditText>(R.id.etNop).text.toString().trim()}${
                requireView().findViewById<EditText>(R.id.etNpwpd).text.toString().trim()
            }"

        cacheInputAllModule(modulId, "add", preferences, textCache)

        // Builds the area-keyed cache entry "areaCode-rest". Example: areaCode "1671" and NOP
        // "16710099" give "1671-0099"; for "m9pajak" the rest is "NOP-NPWPD".
        val textCachePln = if (modulId != "m9pajak")
            textValueNop.subSequence(
                4,
                textValueNop.length
            ).toString()
        else
            "${requireView().findViewById<EditText>(R.id.etNop).text.toString().trim()}-${
                requireView().findViewById<EditText>(R.id.etNpwpd).text.toString().trim()
            }"

        val status = "${areaPajakPresenter.areaCode}-$textCachePln"
        preferences.saveCachePln(Pln(modulId, status))
    }

    /**
     * A checked box saves the current area code and shown area name as this module's default, but
     * only when an area code exists. An unchecked box deletes any saved default.
     */
    private fun checkedCheckBox() {

        if (requireView().findViewById<CheckBox>(R.id.checkbox).isChecked) {
            if (areaPajakPresenter.areaCode != null) {
                val codeArea = areaPajakPresenter.areaCode
                val nameAreaPln = requireView().findViewById<TextView>(R.id.textKotaKab)
                    .text.toString()

                preferences.saveDefaultAreaPajak(
                    AreaPajak(codeArea, nameAreaPln, modulId)
                )
            }
        } else {
            if (preferences.getDefaultAreaPajak(modulId) != null) {
                preferences.deleteDefaultAreaPajak(modulId)
            }
        }
    }

    /**
     * Adjusts icon, labels and field visibility for the module. "m9pajak" relabels the year field
     * as tax kind and shows NPWPD; "mbphtb" hides the year picker.
     */
    private fun checkedModul() {
        when (modulId) {
            "mpbb" -> {
                requireView().findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.ic_pbb)
            }
            "m9pajak" -> {
                requireView().findViewById<ImageView>(R.id.icon)
                    .setImageResource(R.drawable.ic_nine_pajak)
                requireView().findViewById<TextView>(R.id.textsTahun).text = "Jenis Pajak"
                requireView().findViewById<TextView>(R.id.textIdpl).text = "Periode/Kode Bayar"
                requireView().findViewById<TextView>(R.id.textNpwpd).visibility = View.VISIBLE
                requireView().findViewById<EditText>(R.id.etNpwpd).visibility = View.VISIBLE
            }
            "mbphtb" -> {
                requireView().findViewById<ImageView>(R.id.icon)
                    .setImageResource(R.drawable.ic_bphtb)

                requireView().findViewById<TextView>(R.id.textsTahun).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.layoutSpinnerTahun).visibility =
                    View.GONE
            }
            else -> {
                requireView().findViewById<ImageView>(R.id.icon).setImageResource(R.drawable.ic_pbb)
            }
        }

    }

    /**
     * Lists the names from dataAreaPajak. A pick shows that name and puts the entry's code into
     * the NOP field, which also fires the TextWatcher.
     */
    private fun showDialogKota() {
        val size = areaPajakPresenter.dataAreaPajak.size
        val dataKota = arrayOfNulls<CharSequence>(size)

        for (i in 0 until size)
            dataKota[i] = (areaPajakPresenter.dataAreaPajak.get(i) as AreaItemPajak).name

        val builder = AlertDialog.Builder(mActivity!!)
        builder.setTitle("Kota / Kab : ")
        builder.setItems(dataKota) { dialog, position ->
            try {
                requireView().findViewById<TextView>(R.id.textKotaKab).text = dataKota[position].toString()
                requireView().findViewById<EditText>(R.id.etNop).setText(
                    (areaPajakPresenter.dataAreaPajak.get(position) as AreaItemPajak).code.toString()
                )

                dialog.dismiss()
            } catch (e: IllegalArgumentException) {
            }
        }
        builder.show()
    }

    /**
     * Checks run in order: a transport-level errorCode wins, then rC. "0000" only acts when
     * requested is "inquiry". "0011" opens the session dialog. Any other rC shows rCM and clears
     * the NOP.
     */
    override fun onInqPajak(data: ResponseInqReqPajak, requested: String) {
        when {
            data?.errorCode != null -> {
                DialogFactory.createGenericErrorDialog(
                    mActivity!!,
                    data?.errorMessage?.indonesian
                ).show()
            }
            data?.rC == "0000" -> {
                currentAdvice = 0
                when (requested) {
                    "inquiry" -> {
                        // Saved for the pay, print, email and share actions.
                        dataInqPajak = data

                        // Setting this text is what lets the btnBayar listener open the payment
                        // confirmation.
                        requireView().findViewById<Button>(R.id.btnBayar).text =
                            resources.getString(R.string.bayar)
                        requireView().findViewById<Button>(R.id.btnBayar).visibility =
                            View.VISIBLE
                        requireView().findViewById<HorizontalScrollView>(R.id.layoutButton).visibility =
                            View.GONE
                        requireView().findViewById<Button>(R.id.btnAddFavorite1).visibility =
                            View.VISIBLE
                        requireView().findViewById<Button>(R.id.btnAddFavorite).visibility =
                            View.GONE
                        requireView().findViewById<ConstraintLayout>(R.id.layoutDetailContent).visibility =
                            View.VISIBLE
                        requireView().findViewById<TextView>(R.id.textValueIdpel).text =
                            requireView().findViewById<EditText>(R.id.etNop)
                                .text.toString().trim()

                        // The year row is hidden when no year was chosen and for modules that have
                        // no year; the value is still written below.
                        if (requireView().findViewById<TextView>(R.id.textTahun).text
                                .toString() == "Pilih" ||
                            modulId == "mbphtb" || modulId == "m9pajak"
                        ) {
                            requireView().findViewById<TextView>(R.id.textTahunNop).visibility =
                                View.GONE
                            requireView().findViewById<TextView>(R.id.textValueTahunNop).visibility =
                                View.GONE
                        }

                        requireView().findViewById<TextView>(R.id.textValueTahunNop).text =
                            requireView().findViewById<TextView>(R.id.textTahun).text
                            .toString()
                        requireView().findViewById<TextView>(R.id.textValueAtasNama).text =
                            data!!.sUBJECTNAME
                        requireView().findViewById<TextView>(R.id.textValueBiayaLainnya).text =
                            data.bIAYALAIN?.let { setKursIndo(it) }
                        requireView().findViewById<TextView>(R.id.textValueTagihan).text =
                            data.tAGIHAN?.let { setKursIndo(it) }
                        requireView().findViewById<TextView>(R.id.textValueAdmin).text =
                            data.aDMIN?.let { setKursIndo(it) }
                        requireView().findViewById<TextView>(R.id.textValueTotal).text =
                            data.tOTALTAGIHAN?.let { setKursIndo(it) }
                        requireView().findViewById<TextView>(R.id.textValueDenda).text =
                            data.dENDA?.let { setKursIndo(it) }
                        // The due date is reformatted from yyyyMMdd to dd-MM-yyyy only when
                        // present, so an earlier value stays when it is missing.
                        data.dUEDATE?.let {
                            requireView().findViewById<TextView>(R.id.textValueDueDate).text =
                                changeFormatDates("yyyyMMdd", it, "dd-MM-yyyy")
                        }
                        requireView().findViewById<TextView>(R.id.textValueDiskon).text =
                            data.dISKON?.let { setKursIndo(it) }
                        // Address, RT/RW, kelurahan, kecamatan and kabupaten are joined with blank
                        // lines between them.
                        requireView().findViewById<TextView>(R.id.textDetailArea).text =
                            "${data.oBJECTADDRESS} ${data.oBJECTRTRW}\n\n${data.oBJECTKELURAHAN}\n\n${data.oBJECTKECAMATAN}\n\n${data.oBJECTKABUPATEN}"

                        // Refreshes phone visibility to match the SMS checkbox before the
                        // email/SMS section appears.
                        checkedCheckbox()

                        requireView().findViewById<ConstraintLayout>(R.id.layoutEmail).visibility =
                            View.VISIBLE
                        requireView().findViewById<LinearLayout>(R.id.layoutPaymentSuccess).visibility =
                            View.GONE

                        // Prefills email and phone from the stored profile when one exists.
                        if (preferences.getDetailProfile() != null) {
                            requireView().findViewById<EditText>(R.id.etEmail)
                                .setText(preferences.getDetailProfile()?.em)
                            requireView().findViewById<EditText>(R.id.etPhone)
                                .setText(preferences.getDetailProfile()?.ph)
                        }
                    }
                }
            }
            data?.rC == "0011" -> {
                DialogFactory.createGenericSessionDialog(
                    this@PajakFragment.mActivity, this.resources.getString(R.string.session_habis), preferences
                ).show()
            }
            else -> {
                DialogFactory.createGenericErrorDialog(
                    mActivity!!,
                    data?.rCM
                ).show()
                // Clearing the NOP also fires the TextWatcher.
                requireView().findViewById<EditText>(R.id.etNop).setText("")
            }
        }
    }

    /**
     * Uses the same errorCode-then-rC order as onInqPajak, with three rC values that trigger
     * Advice retries.
     */
    override fun onPayPajak(data: ResponseInqReqPajak, requested: String) {

        when {
            data?.errorCode != null -> {
                DialogFactory.createGenericErrorDialog(
                    mActivity!!,
                    data?.errorMessage?.indonesian
                ).show()
            }
            data?.rC == "0000" -> {
                currentAdvice = 0

                // Swaps the pay controls for the receipt buttons and the post-payment favorite
                // button.
                requireView().findViewById<Button>(R.id.btnBayar).visibility = View.GONE
                requireView().findViewById<Button>(R.id.btnAddFavorite1).visibility = View.GONE
                requireView().findViewById<Button>(R.id.btnAddFavorite).visibility = View.VISIBLE
                requireView().findViewById<HorizontalScrollView>(R.id.layoutButton).visibility =
                    View.VISIBLE

                requireView().findViewById<ConstraintLayout>(R.id.layoutEmail).visibility =
                    View.GONE
                requireView().findViewById<LinearLayout>(R.id.layoutPaymentSuccess).visibility =
                    View.VISIBLE

                when (requested) {
                    "pay" -> {
                        Toast.makeText(mActivity, "Payment Sukses", Toast.LENGTH_SHORT).show()
                    }
                    else -> {
                        Toast.makeText(mActivity, "Payment Sukses", Toast.LENGTH_SHORT).show()
                    }
                }

                // The NOP is cleared after payment, so btnAddFavorite relies on textValueNop.
                requireView().findViewById<EditText>(R.id.etNop).setText("")
                GeneralMethod.showDialogReviewApps(this.mActivity!!, preferences)
            }
            // Resends as "Advice" using the stored inquiry and the current email/phone fields
            // until maxAdvice retries have been used.
            data?.rC == "0068" || data?.rC == "0063" || data?.rC == "0005" -> {

                if (currentAdvice < maxAdvice) {
                    currentAdvice += 1
                    // Dismisses the progress dialog before resending; onShowLoading only shows it
                    // when it is not already showing.
                    onDismissLoading()
                    requestPayPajak("Advice")
                } else {
                    // If rCM equals "0011", onFailed opens the session dialog; otherwise it shows
                    // rCM.
                    onFailed(data?.rCM)
                }
            }
            data?.rC == "0011" -> {
                DialogFactory.createGenericSessionDialog(
                    this@PajakFragment.mActivity, this.resources.getString(R.string.session_habis), preferences
                ).show()
            }
            else -> {
                DialogFactory.createGenericErrorDialog(
                    mActivity!!,
                    data?.rCM
                ).show()
            }
        }
    }

    /**
     * requestArea true means the response only triggers a reload from local storage. False means
     * the response's own area list replaces dataAreaPajak.
     */
    override fun onAreaPajak(data: ResponseListAreaPajak?, requestArea: Boolean) {
        when {
            data?.errorCode != null -> {
                DialogFactory.createGenericErrorDialog(
                    mActivity!!,
                    data?.errorMessage?.indonesian
                ).show()
            }
            data?.rC == "0000" -> {
                if (requestArea) {
                    // Reloads cached areas and, for a favorite, re-enters checkedValueFavorite,
                    // which can now continue to the inquiry.
                    getDataLocal()
                    if (values != null)
                        checkedValueFavorite()

                    if (modulId != "mpbb") {
                        areaPajakPresenter.dataAreaPajak.clear()
                        if (areaPajakPresenter.maxLengthCode == 6) {
                            areaPajakPresenter.dataAreaPajak.add(
                                AreaItemPajak(
                                    "001671",
                                    "PALEMBANG",
                                    false
                                )
                            )
                        } else {
                            areaPajakPresenter.dataAreaPajak.add(
                                AreaItemPajak(
                                    "1671",
                                    "PALEMBANG",
                                    false
                                )
                            )
                        }
                    }

                } else {
                    // Each entry's status is true when its code contains areaCode, ignoring case,
                    // and maxLengthCode takes the first code's length. Example: areaCode "1671"
                    // with codes "001671" and "1672" marks only the first.
                    areaPajakPresenter.dataAreaPajak.clear()
                    data!!.aREA?.let {
                        val listNet = it.map { area ->
                            AreaItemPajak(
                                code = area.code,
                                name = area.name,
                                status = area.code?.contains(
                                    areaPajakPresenter.areaCode.toString(),
                                    true
                                )!!
                            )
                        }

                        if (it.isNotEmpty()) {
                            it[0].code?.length?.let { lengthCode ->
                                areaPajakPresenter.maxLengthCode = lengthCode
                            }
                        }

                        areaPajakPresenter.dataAreaPajak.addAll(listNet)
                    }
                }
            }
            data?.rC == "0011" -> {
                DialogFactory.createGenericSessionDialog(
                    this@PajakFragment.mActivity, this.resources.getString(R.string.session_habis), preferences
                ).show()
            }
            else -> {
                DialogFactory.createGenericErrorDialog(
                    mActivity!!,
                    data?.rCM
                ).show()
            }
        }
    }

    /**
     * Prints only when rC is "0000" and rES is present, using the stored bank name.
     */
    override fun onCetak(data: ResponseCetak) {
        when {
            data.errorCode != null -> {
                DialogFactory.createGenericErrorDialog(
                    mActivity!!,
                    data.errorMessage?.indonesian
                ).show()
            }
            data.rC == "0000" -> {
                if (data.rES != null) {
                    Printer.cetakStruk(
                        mActivity,
                        data.rES,
                        preferences.getNameBank()?.nameBank,
                        preferences
                    )
                }
            }
            data.rC == "0011" -> {
                DialogFactory.createGenericSessionDialog(
                    this@PajakFragment.mActivity, this.resources.getString(R.string.session_habis), preferences
                ).show()
            }
            else -> {
                DialogFactory.createGenericErrorDialog(
                    mActivity!!, data.rCM
                ).show()
            }
        }
    }

    /**
     * Same error order as the other callbacks; success shows a toast.
     */
    override fun onSendEmail(data: ResponseSendEmail) {
        when {
            data.errorCode != null -> {
                DialogFactory.createGenericErrorDialog(
                    mActivity!!, data.errorMessage?.indonesian
                ).show()
            }
            data.rC == "0000" -> {
                customToast(
                    this@PajakFragment.mActivity!!, "Email berhasil dikirim", 1, null
                )
            }
            data.rC == "0011" -> {
                DialogFactory.createGenericSessionDialog(
                    mActivity, mActivity?.resources?.getString(R.string.session_habis).toString(),
                    preferences
                ).show()
            }
            else -> {
                DialogFactory.createGenericErrorDialog(
                    mActivity!!, data.rCM
                ).show()
            }
        }
    }

    override fun onShare(data: ResponseSaldo) {
        when {
            data.errorCode != null -> {
                DialogFactory.createGenericErrorDialog(
                    mActivity!!,
                    data.errorMessage?.indonesian
                ).show()
            }
            data.rC == "0000" -> {
                // Downloads the receipt from an http URL built with replaceUrl, naming it "Pbb-"
                // plus getCurrentDatex(). The file then arrives in onDownload.
                cetakPresenter.onDownload(
                    this.mActivity!!,
                    "http://${GeneralMethod.replaceUrl(data.receiptLink.toString())}",
                    "Pbb-${GeneralMethod.getCurrentDatex()}"
                )
            }
            data.rC == "0011" -> {
                DialogFactory.createGenericSessionDialog(
                    this@PajakFragment.mActivity, this.resources.getString(R.string.session_habis), preferences
                ).show()
            }
            else -> {
                DialogFactory.createGenericErrorDialog(
                    mActivity!!,
                    data.rCM
                ).show()
            }
        }
    }

    /**
     * Keeps the file in pdfFile for deletion in onResume, then offers it through a share chooser
     * whose MIME type is guessed from the file name.
     */
    override fun onDownload(filePath: String) {
        try {
            pdfFile = File(filePath)
            val shareIntent = Intent(Intent.ACTION_SEND)
            shareIntent.type = URLConnection.guessContentTypeFromName(filePath)

            val pdfURI =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    FileProvider.getUriForFile(this.mActivity!!, "io.onmobile.provider", pdfFile!!)
                } else {
                    Uri.fromFile(pdfFile!!)
                }

            println("file_path_nya_cuy: $filePath")
            shareIntent.putExtra(Intent.EXTRA_STREAM, pdfURI)
            mActivity?.startActivity(Intent.createChooser(shareIntent, "Share File"))
        } catch (ex: Exception) {
            // Any failure here is only logged; the user sees nothing.
            Log.e("PLN", "${ex.message}")
        }
    }

    /**
     * "Advice" maps to mti "2220" and anything else to "2200"; the confirmation dialog passes
     * "Payment". The email text is cleaned with removeInvalidCharacterEmail before sending.
     */
    private fun requestPayPajak(mti: String) {
        val detailPay = PostPayPajak()

        detailPay.nop = dataInqPajak?.nOP
        detailPay.payAmt = dataInqPajak?.tOTALTAGIHAN
        detailPay.nadrEmail =
            removeInvalidCharacterEmail(requireView().findViewById<EditText>(R.id.etEmail).text.toString())
        

        // An SMS number is sent only when the SMS box is checked; otherwise an empty string is
        // sent.
        val masterPhone =
            if (requireView().findViewById<CheckBox>(R.id.checkboxSms).isChecked)
                requireView().findViewById<EditText>(R.id.etPhone).text.toString()
            else
                ""
        detailPay.nadrSms = masterPhone

        detailPay.mti = if (mti == "Advice") "2220" else "2200"

        pajakPresenter.postPayPajak(
            detailPay,
            dataInqPajak,
            areaPajakPresenter.maxLengthCode
        )
    }

    /**
     * Shows or hides the phone field and its note to match the SMS checkbox.
     */
    private fun checkedCheckbox() {
        if (requireView().findViewById<CheckBox>(R.id.checkboxSms).isChecked) {
            requireView().findViewById<EditText>(R.id.etPhone).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.textTambahan).visibility = View.VISIBLE
        } else {
            requireView().findViewById<EditText>(R.id.etPhone).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.textTambahan).visibility = View.GONE
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside. Only "yes" sends the payment; "no" just
     * closes it.
     */
    private fun showDialogConfirmation(msg: String) {
        val builder = AlertDialog.Builder(this.mActivity!!)
        builder.setMessage(msg)
        builder.setTitle(this.resources.getString(R.string.logout_title))
        builder.setCancelable(false)
        builder.setPositiveButton(this.resources.getString(R.string.yes)) { dialog, _ ->
            dialog.dismiss()
            requestPayPajak("Payment")
        }
        builder.setNegativeButton(this.resources.getString(R.string.no)) { dialog, _ ->
            dialog.cancel()
        }
        val alert = builder.create()
        alert.show()
    }

    /**
     * Both loading methods do nothing when the activity is null or finishing. The isShowing checks
     * keep show and dismiss from repeating.
     */
    override fun onDismissLoading() {
        if (mActivity != null && !mActivity!!.isFinishing) {
            if (mProgressDialog != null && mProgressDialog!!.isShowing) {
                mProgressDialog!!.dismiss()
            }
        }
    }

    override fun onShowLoading() {
        if (mActivity != null && !mActivity!!.isFinishing) {
            if (mProgressDialog != null && !mProgressDialog!!.isShowing) {
                mProgressDialog!!.show()
            }
        }
    }

    /**
     * A message of "0011" gets the session dialog; any other message, null included, goes to the
     * generic error dialog.
     */
    override fun onFailed(message: String?) {
        if (mActivity != null && !mActivity!!.isFinishing) {
            if (message == "0011") {
                DialogFactory.createGenericSessionDialog(
                    this@PajakFragment.mActivity, this.resources.getString(R.string.session_habis), preferences
                ).show()
            } else {
                DialogFactory.createGenericErrorDialog(mActivity!!, message).show()
            }
        }
    }

    /**
     * Loads the cached area list and this module's default area into areaPajakPresenter, then sets
     * the area name and NOP fields from them.
     */
    private fun getDataLocal() {
        preferences.getCachePln(this.modulId.toString())

        val areaCodePln = preferences.getAreaCodePajak()

        if (requireView().findViewById<TextView>(R.id.textTitle) != null) {
            val nameFavorite = preferences.getListMenuRoleById(modulId.toString())?.mIdFilterName
            requireView().findViewById<TextView>(R.id.textTitle).text = nameFavorite
        }

        // Code width comes from the first cached area, so the watcher and
        // checkedIdModulForAddAreaPajak agree on 4 or 6 characters.
        if (areaCodePln.isNotEmpty()) {
            areaCodePln[0].code?.length?.let { lengthCode ->
                areaPajakPresenter.maxLengthCode = lengthCode
            }
        }

        // Non-"mpbb" modules with no cached areas ask for the list; onAreaPajak then calls this
        // method again.
        if (modulId != "mpbb" && areaCodePln.isEmpty())
            areaPajakPresenter.requestCodeArea(true)

        // A saved default area becomes the current areaCode before the list is marked.
        val defaultAreaPajak = preferences.getDefaultAreaPajak(this.modulId)
        if (defaultAreaPajak != null) {
            areaPajakPresenter.areaCode = defaultAreaPajak.codeAreaPajak
        }

        if (areaCodePln.isNotEmpty()) {
            areaPajakPresenter.dataAreaPajak.clear()
            val listNet = areaCodePln.map {
                AreaItemPajak(
                    code = it.code,
                    name = it.name,
                    status = false
                )
            }
            println("area_pajak : ${areaPajakPresenter.areaCode}")
            // Marks the last entry whose code contains areaCode, ignoring case, or the first entry
            // when none does. Example: codes "1671" and "1672" with areaCode "1672" mark index 1.
            areaPajakPresenter.areaCode?.let {
                // Marks the last matching area, or the first one when nothing matches
                var position = 0
                for (i in listNet.indices) {
                    println("code_area_pajak : ${listNet[i].code}")
                    if (listNet[i].code?.contains(it, true)!!) {
                        println("position : $i")
                        position = i
                    }
                }
                listNet[position].status = true
            }
            areaPajakPresenter.dataAreaPajak.addAll(listNet)
        }

        areaPajakPresenter.checkedPrefixCode()

        // For "m9pajak" the literal "null" is searched instead of the NOP text.
        val valueNop =
            if (modulId != "m9pajak")
                requireView().findViewById<EditText>(R.id.etNop).text.toString()
            else
                "null"

        val areaCode = areaPajakPresenter.searchCodeKota(
            valueNop, modulId, pbbAdapter,
            requireView().findViewById(R.id.textKotaKab)
        )
        if (areaCode != null) {
            requireView().findViewById<TextView>(R.id.textKotaKab).text = areaCode
            // "m9pajak" always shows "PALEMBANG" once any area name is found.
            if (modulId == "m9pajak")
                requireView().findViewById<TextView>(R.id.textKotaKab).text = "PALEMBANG"
        }

        // A saved default ticks the checkbox. If its name differs from the shown one, it wins, and
        // for non-"m9pajak" modules its code goes into the NOP field, which fires the TextWatcher.
        val defaultAreaPln = preferences.getDefaultAreaPajak(this.modulId)
        if (defaultAreaPln != null) {
            requireView().findViewById<CheckBox>(R.id.checkbox).isChecked = true

            if (requireView().findViewById<TextView>(R.id.textKotaKab).text
                != defaultAreaPln.nameAreaPajak
            ) {
                println(
                    "area1 : ${requireView().findViewById<TextView>(R.id.textKotaKab).text} - area2 : ${defaultAreaPln.nameAreaPajak}"
                )
                requireView().findViewById<TextView>(R.id.textKotaKab).text =
                    defaultAreaPln.nameAreaPajak

                if (modulId != "m9pajak")
                    requireView().findViewById<EditText>(R.id.etNop).setText(defaultAreaPln.codeAreaPajak)
            }
        }
    }
}

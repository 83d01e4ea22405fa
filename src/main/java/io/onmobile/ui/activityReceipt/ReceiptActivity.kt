/*
 * Looks up past transactions for a chosen module and customer id, then reprints, emails or shares
 * their receipts. Injected presenters make the requests and answer through the view callbacks in
 * this activity. Most callbacks check errorCode first, then rC "0000" for success and "0011" for
 * an expired session, and otherwise show rCM. The selected modulId decides which input layout is
 * visible, how the id sent to inquiryTransCu is built and which area-code list is loaded.
 * Collective printing steps through dataCollectivePrint one row at a time. Inside each row it
 * steps through resArrayPrint, and each call to onCetakPrinter moves it one step further.
 */
package io.onmobile.ui.activityReceipt

import android.app.Activity
import android.app.AlertDialog
import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast
import androidx.core.content.FileProvider
import io.onmobile.R
import io.onmobile.base.BaseActivity
import io.onmobile.base.CetakView
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.receipt.PostCetakStruk
import io.onmobile.data.model.dataLocal.caching.Receipt
import io.onmobile.data.model.dataLocal.caching.receipt.ReceipInput
import io.onmobile.data.model.dataLocal.caching.receipt.ValueInputReceipt
import io.onmobile.data.model.response.ResponseData
import io.onmobile.data.model.response.ResponseSaldo
import io.onmobile.data.model.response.collective.member.ResponseListMember
import io.onmobile.data.model.response.listTrans.detail.ResponseDetailHistoryTrans
import io.onmobile.data.model.response.listTrans.detail.SRCLHistoryItem
import io.onmobile.data.model.response.pajak.AreaItemPajak
import io.onmobile.data.model.response.pajak.ResponseListAreaPajak
import io.onmobile.data.model.response.receipt.ListModulItem
import io.onmobile.data.model.response.receipt.ResponseCetak
import io.onmobile.data.model.response.receipt.ResponseModul
import io.onmobile.data.model.response.receipt.ResponseSendEmail
import io.onmobile.data.model.response.receipt.transaksi.LISTTRXItem
import io.onmobile.data.model.response.receipt.transaksi.ResponseTransReceipt
import io.onmobile.ui.activityCollective.CollectiveView
import io.onmobile.ui.activityCollective.listMember.ListMemberPresenter
import io.onmobile.ui.activityReceipt.adapter.AutoCompleteIdpelAdapter
import io.onmobile.ui.activityReceipt.adapter.ReceiptAdapter
import io.onmobile.ui.fragmentPajak.AreaPajakPresenter
import io.onmobile.ui.fragmentPajak.PajakView
import io.onmobile.ui.fragmentPajak.adapter.PbbAdapter
import io.onmobile.ui.generic.CetakPresenter
import io.onmobile.ui.generic.CetakPrinterView
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.DialogFactory
import io.onmobile.util.printer.Printer
import io.realm.RealmList
import kotlinx.android.synthetic.main.activity_receipt.*
import java.io.File
import java.net.URLConnection
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import javax.inject.Inject

/**
 * One instance acts as the view for four presenters and as the print callback, so every presenter
 * answer and every printer step lands on this activity.
 */
class ReceiptActivity : BaseActivity(), ReceiptView, CetakView, CetakPrinterView, PajakView.AreaPajakView, CollectiveView.MemberView {

    @Inject
    lateinit var receiptPresenter: ReceiptPresenter

    @Inject
    lateinit var cetakPresenter: CetakPresenter

    @Inject
    lateinit var receiptAdapter: ReceiptAdapter

    @Inject
    lateinit var pbbAdapter: PbbAdapter

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var areaPajakPresenter: AreaPajakPresenter

    @Inject
    lateinit var listMemberPresenter: ListMemberPresenter

    /**
     * Built once in initData. onShowLoading and onDismissLoading show and hide it, and both check
     * isShowing so repeated calls do nothing.
     */
    private var mProgressDialog: Dialog? = null
    /**
     * Member list returned under request code 90. Each member becomes its own
     * inquiryMultipleTransCu request.
     */
    private var listMemberCollective: ResponseListMember? = null
    /**
     * Modules offered in the picker. It is filled from the preferences cache first and replaced
     * when onModul receives a fresh list, so the picker works before the network answers.
     */
    private val dataModul: ArrayList<ListModulItem> = ArrayList()
    /**
     * Stays null until a module is picked or restored from the "status" extra. Nearly every branch
     * in this class compares it against ids such as "m3", "mpbb", "mbphtb" and "m9pajak".
     */
    private var modulId: String? = null
    private var modulName: String? = null
    private var valueDateDefault: String = ""
    /**
     * Customer id returned with the last single inquiry. When it is not empty, the email, cetak
     * and share actions use it instead of each row's sUBID.
     */
    private var idPel: String = ""
    /**
     * Index into dataCollectivePrint of the row whose receipt is printing now. It is reset to 0
     * when a collective print starts and moved forward by printCollective.
     */
    private var positionCollectivePrint: Int = 0
    /**
     * Receipt file last handed to the share chooser. It is deleted in onResume.
     */
    private var pdfFile: File? = null
    /**
     * Selected index of spinnerProduct. It stays null until the spinner reports a selection; index
     * 0 means the number is sent as area code plus number.
     */
    private var positionProduct: Int? = null
    /**
     * Module id passed in the "status" extra. When present, checkStatusItem forces it as the
     * selected module.
     */
    private var statusItemLocal: String? = null
    /**
     * Receipt parts from one resArray response. They print one after another through
     * onCetakPrinter.
     */
    var resArrayPrint: ArrayList<String> = ArrayList()
    /**
     * Rows that were checked when "print all" was pressed. If it is empty, onCetak treats a
     * response as a single print.
     */
    var dataCollectivePrint: ArrayList<LISTTRXItem> = ArrayList()
    /**
     * Index into resArrayPrint of the part being printed now.
     */
    var positionPrint: Int = 0
    /**
     * Watcher currently attached to etIdpl. It is kept so setTextChangeIdPel can remove it before
     * adding a new one.
     */
    private var idPelWatcher: TextWatcher? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before initData, because initData reads every lateinit presenter,
        // adapter and preferences field.
        activityComponent()?.inject(this)

        setContentView(R.layout.activity_receipt)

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

    /**
     * Detaching the presenters stops late responses from reaching views that no longer exist.
     */
    override fun onDestroy() {
        super.onDestroy()
        receiptPresenter.detachView()
        cetakPresenter.detachView()
        areaPajakPresenter.detachView()
        listMemberPresenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Coming back from the share chooser deletes the file that onDownload shared, so
        // downloaded receipts do not pile up. A null file makes this a no-op.
        pdfFile?.delete()
    }

    fun initData() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = resources.getString(R.string.cetak_ulang)

        mProgressDialog = DialogFactory.progressDialog(this, true)

        // An optional module id that preselects the module once the module list is available.
        statusItemLocal = intent.getStringExtra("status")
        valueDateDefault = GeneralMethod.getCurrentDate()

        // Views are attached before getDataLocal because getDataLocal already sends module and
        // area requests whose answers need an attached view.
        receiptPresenter.attachView(this)
        cetakPresenter.attachView(this)
        areaPajakPresenter.attachView(this)
        listMemberPresenter.attachView(this)

        getDataLocal()

        rvContent.setUpAsList()
        rvContent.adapter = receiptAdapter
        receiptAdapter.setReceiptView(this)

        // The picker opens only after modules have loaded from the cache or from onModul.
        layoutSpinnerModul.setOnClickListener {
            if (dataModul.isNotEmpty()) {
                showModul()
            }
        }

        btnDate.setOnClickListener {
            showTanggal()
        }

        btnClear.setOnClickListener {
            etTanggal.setText("")
        }

        // Checks run in order: an empty etIdpl fails first, except for m3 where that field is
        // hidden; then a missing module fails. After that the request depends on which of three
        // branches the module falls into.
        btnCek.setOnClickListener {
            if (etIdpl.text.toString() == "" && modulId != "m3") {
                etIdpl.error = "Required"
            } else if (modulId == null) {
                GeneralMethod.customToast(this, "Pilih modul terlebih dahulu", Toast.LENGTH_LONG, "error")
            } else {
                // Results of an earlier search are cleared so that onListReceipt shows only the
                // new inquiry.
                if (receiptAdapter.data.isNotEmpty()) {
                    receiptAdapter.clear()
                }
                // Saves the typed id for autocomplete before the request, so it is kept even when
                // the inquiry finds nothing.
                cacheInputReceipt(modulId, "add")
                var changeFormat = ""
                // An empty date field sends an empty string. Otherwise the displayed "dd MMM yyyy"
                // text is converted to "yyyy-MM-dd" for the request.
                if (etTanggal.text.toString() == "") {
                    changeFormat = ""
                } else {
                    changeFormat = GeneralMethod.changeFormatDates("dd MMM yyyy", etTanggal.text.toString(), "yyyy-MM-dd")
                }
                // Phone-style modules take their number from etNoTelp instead of etIdpl.
                if (modulId == "m3" || modulName == "Telkom Pay") {
                    var noTelp: String = ""
                    // With product 0 the number is the area code and the number joined by a
                    // hyphen, for example "12" and "3456" give "12-3456". Other products send the
                    // number alone.
                    if (positionProduct != null && positionProduct == 0) {
                        noTelp = etKodeArea.text.toString() + "-" + etNoTelp.text
                    } else {
                        noTelp = etNoTelp.text.toString()
                    }
                    // The area code is required only while its field is visible, which the spinner
                    // listener allows only for product 0.
                    if (etKodeArea.text.toString() == "" && etKodeArea.visibility == View.VISIBLE) {
                        etKodeArea.error = "Required"
                    } else if (etNoTelp.text.toString() == "") {
                        etNoTelp.error = "Required"
                    } else {
                        // The same joined number is also written to the receipt cache, together
                        // with the product index, so the form can be restored later.
                        receiptPresenter.inquiryTransCu(noTelp.trim(),null, null, modulId!!, changeFormat!!)
                        preferences.saveCacheReceipt(Receipt(modulId.toString(), modulName.toString(), noTelp.trim(), etTanggal.text.toString(), positionProduct))
                    }
                } else if (GeneralMethod.checkCollectivePbb(modulId)) {
                    if (etIdpl.text.length < 4) {
                        etIdpl.error = "NOP Not Valid"
                    } else if (textTahun.text.toString() == "Pilih" && (modulId == "mpbb" || modulId == "m9pajak")) {
                        var messageTahun: String = ""
                        if (modulId == "mpbb") {
                            messageTahun = "Harap Pilih Tahun Terlebih Dahulu"
                        } else {
                            messageTahun = "Harap Pilih Jenis Pajak"
                        }
                        GeneralMethod.customToast(this, messageTahun, Toast.LENGTH_LONG, "error")
                    } else if (textKotaKab.text.toString() == "Pilih") {
                        GeneralMethod.customToast(this, "Kode Kota/Kab Belum Terdaftar", Toast.LENGTH_LONG, "error")
                    } else {
                        // For mpbb the id sent is the trimmed NOP followed by the chosen year
                        // text, for example "ABCD" and "X" give "ABCDX". Other tax modules send
                        // the NOP alone.
                        var trimId = (etIdpl.text.toString().trim() + textTahun.text.toString())
                        // Only mpbb and mbphtb set the tax type here. Other modules keep whatever
                        // value the presenter already holds.
                        if (modulId == "mpbb") {
                            areaPajakPresenter.idJenisPajak = "0002"
                        } else if (modulId == "mbphtb") {
                            areaPajakPresenter.idJenisPajak = "0001"
                        }
                        receiptPresenter.inquiryTransCu(if (modulId != "mpbb") etIdpl.text.toString().trim() else trimId, areaPajakPresenter.areaCode, areaPajakPresenter.idJenisPajak, modulId!!, changeFormat!!)
                        var combinedId: kotlin.String? = null
                        // The cached id for m9pajak is the area code, a hyphen and the NOP. For
                        // the other modules the first four characters of the NOP are replaced by
                        // the area code.
                        if (modulId == "m9pajak") {
                            combinedId = areaPajakPresenter.areaCode + "-" + etIdpl.text.toString().trim()
                        } else {
                            // For example, area code "1671" and NOP "99990012" give "16710012".
                            // The earlier length check makes subSequence(4, …) start inside the
                            // text.
                            combinedId = areaPajakPresenter.areaCode + etIdpl.text.toString().trim().subSequence(4, etIdpl.text.toString().trim().length)
                        }
                        preferences.saveCacheReceipt(Receipt(modulId.toString(), modulName.toString(), combinedId.toString(), etTanggal.text.toString(), null))
                    }
                } else {
                    // Any other module sends etIdpl as typed, without area or tax type.
                    receiptPresenter.inquiryTransCu(etIdpl.text.toString().trim(), null, null, modulId!!, changeFormat!!)
                    preferences.saveCacheReceipt(Receipt(modulId.toString(), modulName.toString(), etIdpl.text.toString().trim(), etTanggal.text.toString(), null))
                }
            }
        }

        // The spinner may not exist in every layout, so its listener is attached only when it
        // does.
        if (spinnerProduct != null) {
            spinnerProduct.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {

                override fun onItemSelected(arg0: AdapterView<*>, arg1: View?, position: Int, arg3: Long) {
                    // Stored here so btnCek and the receipt cache know which number format was in
                    // use.
                    positionProduct = position
                    var value = spinnerProduct.selectedItem?.toString()
                    println(value)
                    // Product 0 shows the area code field and moves the label down by 30 px. Any
                    // other product hides the field and empties it, so a stale area code is never
                    // validated or joined.
                    if (position == 0) {
                        textKodeArea.visibility = View.VISIBLE
                        etKodeArea.visibility = View.VISIBLE
                        textNoTelp.text = "No Telp"
                        setMargins(textNoTelp, 30, 30, 0, 0)
                    } else {
                        textKodeArea.visibility = View.GONE
                        etKodeArea.visibility = View.GONE
                        etKodeArea.setText("")
                        textNoTelp.text = "No Pelanggan"
                        setMargins(textNoTelp, 0, 30, 0, 0)
                    }
                }

                override fun onNothingSelected(arg0: AdapterView<*>) {
                }

            }
        }

        // Touching the field makes it editable again after onFocuslable disabled it
        etIdpl.setOnTouchListener { view, _ ->
            view.isFocusableInTouchMode = true
            // Returning false lets the EditText still handle the touch normally, for example
            // placing the cursor.
            false
        }

        // The same selector shows a tax-type list for m9pajak and a year list for the other
        // modules, and writes the choice into textTahun.
        layoutSpinnerTahun.setOnClickListener {
            if (modulId == "m9pajak") {
                areaPajakPresenter.showDialogJenisPajak(this, textTahun)
            } else {
                areaPajakPresenter.showDialogYears(this, textTahun)
            }
        }

        // The dialog receives modulId, the adapter and both views so that choosing an area can
        // update textKotaKab and etIdpl.
        layoutSpinnerKota.setOnClickListener {
            areaPajakPresenter.showDialogAreaPajak(this, modulId, pbbAdapter, textKotaKab, etIdpl, null)
        }

        // Request code 90 is shared with the member-list screen that onListMember opens, so
        // onActivityResult handles both screens the same way.
        btnDaftarBayar?.setOnClickListener {
            startActivityForResult(Intent(this, ListGroupCollectiveActivity::class.java)
                    .putExtra("idModul", modulId), 90)
        }

        // Rows whose statusCheck is null cannot be toggled. After a toggle the header icon is
        // recalculated.
        receiptAdapter.setOnItemClickListener { _, position ->
            receiptAdapter.data[position].statusCheck?.let { it ->
                receiptAdapter.data[position].statusCheck = !it
                receiptAdapter.notifyItemChanged(position)
                checkedAll()
            }
        }

        // Gathers the checked rows and requests the first receipt. Each later row is requested by
        // printCollective after the previous row has finished printing.
        btnCetakAll?.setOnClickListener {
            if (GeneralMethod.checkedBluetooth(this)) {
                if (preferences.defaultPrinter != null) {
                    positionCollectivePrint = 0
                    dataCollectivePrint.clear()
                    for (i in 0 until receiptAdapter.data.size) {
                        if (receiptAdapter.data[i].statusCheck != null && receiptAdapter.data[i].statusCheck == true) {
                            val data = receiptAdapter.data[i]
                            dataCollectivePrint.add(data)
                        }
                    }
                    if (dataCollectivePrint.isNotEmpty()) {
                        // Area and tax type travel in the request body, and the reference number
                        // and sUBID are passed as arguments.
                        var postCetakStruk = PostCetakStruk()
                        postCetakStruk.area = dataCollectivePrint[positionCollectivePrint].area?.trim()?.toString()
                        postCetakStruk.taxType = dataCollectivePrint[positionCollectivePrint].taxType?.trim()?.toString()
                        cetakPresenter.cetakStruk(dataCollectivePrint[positionCollectivePrint].rEFNUM?.trim()?.toString(), dataCollectivePrint[positionCollectivePrint].sUBID?.trim()?.toString(), modulId, postCetakStruk)
                    } else {
                        GeneralMethod.customToast(this, "Tidak Ada transaksi yang dipilih", Toast.LENGTH_LONG, "error")
                    }
                } else {
                    GeneralMethod.customToast(this, "Default Printer Belum Dipilih", Toast.LENGTH_LONG, "error")
                }
            }
        }

        // The image tag stores the current state: ic_done_green means every row is checked, so a
        // press unchecks them all; any other tag checks them all.
        btnCheckAll?.setOnClickListener {
            val check_all = imgChecks.tag
            if (check_all == R.drawable.ic_done_green) {
                for (i in 0 until receiptAdapter.data.size) {
                    val data = receiptAdapter.data[i]
                    data.statusCheck = false
                }
            } else {
                for (i in 0 until receiptAdapter.data.size) {
                    val data = receiptAdapter.data[i]
                    data.statusCheck = true
                }
            }
            checkedAll()
            receiptAdapter.notifyDataSetChanged()
        }

        checkedModul()
        setTextChangeIdPel()
    }

    /**
     * Keeps the tag and the icon in step, because btnCheckAll reads the tag, not the image.
     */
    private fun checkedAll() {
        if (checkSelected()) {
            println("check_all_true")
            imgChecks.tag = R.drawable.ic_done_green
            imgChecks.setImageResource(R.drawable.ic_done_green)
        } else {
            println("check_all_false")
            imgChecks.tag = R.drawable.ic_circle
            imgChecks.setImageResource(R.drawable.ic_circle)
        }
    }

    /**
     * Returns false as soon as a row is unchecked, so an empty list counts as all selected.
     */
    private fun checkSelected(): Boolean {
        for (i in 0 until receiptAdapter.data.size) {
            if (!receiptAdapter.data[i].statusCheck!!) {
                return false
            }
        }
        return true
    }

    /**
     * Both collective screens return their member list here. The old rows, idPel and queued print
     * data are cleared first. Then one inquiry is sent per member, and each answer is appended by
     * onListReceiptMultiple.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 90 && resultCode == Activity.RESULT_OK) {
            if (data != null) {
                listMemberCollective = data.getParcelableExtra(ResponseListMember::class.java.simpleName)
                listMemberCollective?.let {
                    receiptAdapter.clear()
                    idPel = ""
                    resArrayPrint.clear()
                    layoutFooter.visibility = View.GONE
                    var valueTimeDate = ""
                    if (etTanggal.text.toString() != "") {
                        valueTimeDate = GeneralMethod.changeFormatDates("dd MMM yyyy", etTanggal.text.toString(), "yyyy-MM-dd")
                    }
                    it.lISTMEMBER?.let { listMember ->
                        for (i in 0 until listMember.size) {
                            receiptPresenter.inquiryMultipleTransCu(listMember[i].cPMEPCMSUBID.toString(), listMember[i].cPMEPAREACODE.toString(), listMember[i].cPMEPCMTAXTYPE.toString(), modulId.toString(), valueTimeDate)
                        }
                    }
                }
            }
        }
    }

    /**
     * Removing the previous watcher first means repeated calls from checkedLayoutContent leave
     * exactly one watcher on etIdpl.
     */
    private fun setTextChangeIdPel() {
        idPelWatcher?.let { etIdpl.removeTextChangedListener(it) }
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                // m9pajak uses one fixed area, so typing does not trigger an area lookup.
                if (modulId != "m9pajak") {
                    searchCodeArea(s.toString())
                }
            }

            override fun afterTextChanged(s: Editable) {
            }
        }
        idPelWatcher = watcher
        etIdpl.addTextChangedListener(watcher)
    }

    /**
     * Matches the typed prefix against the area list only for tax and collective modules. A match
     * fills textKotaKab.
     */
    private fun searchCodeArea(number: String) {
        if (GeneralMethod.checkCollectivePbb(modulId)) {
            val area = areaPajakPresenter.searchCodeKota(number, modulId, pbbAdapter, textKotaKab)
            if (area != null) {
                textKotaKab.text = area
            } else {
                // Stays silent while the input is shorter than the code length. For example, with
                // maxLengthCode 4, "167" shows nothing, while an unknown "9999" shows the error
                // and resets the label to "Pilih".
                if (number.length == areaPajakPresenter.maxLengthCode) {
                    GeneralMethod.customToast(this, "Kode Kota/Kab Belum Terdaftar", Toast.LENGTH_LONG, "error")
                    textKotaKab.text = "Pilih"
                }
            }
        }
    }

    /**
     * mpbb requests its area list from the presenter. The other tax modules replace the list with
     * one fixed item, whose code is written with six digits when area codes are six characters
     * long and with four otherwise.
     */
    private fun checkedModul() {
        if (GeneralMethod.checkCollectivePbb(modulId)) {
            if (modulId == "mpbb") {
                areaPajakPresenter.requestCodeArea(false)
            } else {
                areaPajakPresenter.dataAreaPajak.clear()
                var maxLengthZero = areaPajakPresenter.maxLengthCode
                if (maxLengthZero == 6) {
                    areaPajakPresenter.dataAreaPajak.add(AreaItemPajak("001671", "PALEMBANG", false))
                } else {
                    areaPajakPresenter.dataAreaPajak.add(AreaItemPajak("1671", "PALEMBANG", false))
                }
            }
        }
    }

    /**
     * Opens a date picker starting at today. The chosen date is formatted with time and zone, then
     * shown as "dd MMM yyyy".
     */
    private fun showTanggal() {
        val c = Calendar.getInstance()
        val year = c.get(Calendar.YEAR)
        val month = c.get(Calendar.MONTH)
        val day = c.get(Calendar.DAY_OF_MONTH)

        val dpd = DatePickerDialog(this, R.style.DialogTheme, DatePickerDialog.OnDateSetListener { _, year, monthOfYear, dayOfMonth ->
            val c = Calendar.getInstance()
            c.set(year, monthOfYear, dayOfMonth)
            val outFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSz")
            val outDate = outFormat.format(c.time)
            valueDateDefault = outDate
            etTanggal.setText(GeneralMethod.changeFormatDate(outDate, "dd MMM yyyy"))
        }, year, month, day)
        // Dates can only be chosen from one year ago up to today; c still holds the moment the
        // dialog was opened.
        val minDate = Calendar.getInstance()
        minDate.add(Calendar.YEAR,-1)
        dpd.datePicker.minDate = minDate.timeInMillis
        dpd.datePicker.maxDate = c.timeInMillis
        dpd.show()
    }

    /**
     * The adapter calls this for each row. For mgp the row shows the no-receipt text instead of
     * the member layout.
     */
    override fun onVisibleItem(layoutMember: RelativeLayout, textNoReceipt: TextView) {
        if (modulId == "mgp") {
            layoutMember.visibility = View.GONE
            textNoReceipt.visibility = View.VISIBLE
        } else {
            layoutMember.visibility = View.VISIBLE
            textNoReceipt.visibility = View.GONE
        }
    }

    /**
     * Called from outside this file to stop etIdpl taking focus. The touch listener in initData
     * turns focus back on.
     */
    override fun onFocuslable() {
        etIdpl.isFocusable = false
    }

    /**
     * A successful list is saved to preferences, replaces dataModul and is then reapplied through
     * checkStatusItem. An empty list leaves the current modules unchanged.
     */
    override fun onModul(data: ResponseModul) {
        when {
            data.errorCode != null -> {
                val errorMessage = data.errorMessage
                DialogFactory.createGenericErrorDialog(this, errorMessage?.indonesian).show()
            }
            data.rC == "0000" -> {
                if (data.listModul != null && data.listModul.isNotEmpty()) {
                    preferences.saveModulTransReport(data.listModul)
                    dataModul.clear()
                    dataModul.addAll(data.listModul)
                    checkStatusItem()
                }
            }
            data.rC == "0011" -> {
                DialogFactory.createGenericSessionDialog(this, resources.getString(R.string.session_habis), preferences).show()
            }
            else -> {
                DialogFactory.createGenericErrorDialog(this, data.rCM).show()
            }
        }
    }

    /**
     * On success the queued print data and the footer are cleared before the rows are replaced, so
     * print-all cannot act on a previous search.
     */
    override fun onListReceipt(data: ResponseTransReceipt) {
        when {
            data.errorCode != null -> {
                val errorMessage = data.errorMessage
                DialogFactory.createGenericErrorDialog(this, errorMessage?.indonesian).show()
            }
            data.rC == "0000" -> {
                resArrayPrint.clear()
                dataCollectivePrint.clear()
                layoutFooter.visibility = View.GONE
                // A returned customer id overrides each row's sUBID in onActionItem.
                data.iDPEL?.let {
                    idPel = it
                }
                // The no-data layout is shown when the returned list is empty, and the adapter is
                // still cleared.
                if (data.lISTTRX!!.isEmpty()) {
                    layoutNoData.visibility = View.VISIBLE
                } else {
                    layoutNoData.visibility = View.GONE
                }

                receiptAdapter.clear()

                receiptAdapter.addAll(data.lISTTRX)
            }
            data.rC == "0011" -> {
                DialogFactory.createGenericSessionDialog(this, resources.getString(R.string.session_habis), preferences).show()
            }
            else -> {
                DialogFactory.createGenericErrorDialog(this, data.rCM).show()
            }
        }
    }

    /**
     * Runs once per member inquiry started in onActivityResult. Every successful answer is
     * appended, not replaced, and its rows start checked so print-all covers them by default.
     */
    override fun onListReceiptMultiple(data: ResponseTransReceipt) {
        if (resArrayPrint.isNotEmpty()) {
            resArrayPrint.clear()
        }
        if (dataCollectivePrint.isNotEmpty()) {
            dataCollectivePrint.clear()
        }
        if (data.rC == "0000") {
            if (data.lISTTRX != null) {
                for (i in 0 until data.lISTTRX!!.size) {
                    data.lISTTRX!![i].statusCheck = true
                }
            }
            receiptAdapter.addAll(data.lISTTRX)
        }
        // The footer with the collective buttons appears once at least one row has arrived from
        // any member. Failed answers add nothing but still update the no-data state.
        if (receiptAdapter.data.isEmpty()) {
            layoutNoData.visibility = View.VISIBLE
        } else {
            layoutNoData.visibility = View.GONE
            layoutFooter.visibility = View.VISIBLE
        }
    }

    /**
     * A successful detail list is attached to the row at position. Any unexpected rC shows a
     * not-found text inside that row instead of a dialog.
     */
    override fun onDetailHistory(data: ResponseDetailHistoryTrans, dataItem: ArrayList<SRCLHistoryItem>?, position: Int, tvNotfound: TextView) {
        when {
            data.errorCode != null -> {
                DialogFactory.createGenericErrorDialog(this, data.errorMessage?.indonesian).show()
            }
            data.rC == "0000" -> {
                if (dataItem != null && dataItem.isNotEmpty()) {
                    receiptAdapter.data[position].detailItem = dataItem
                    receiptAdapter.notifyDataSetChanged()
                }
            }
            data.rC == "0011" -> {
                DialogFactory.createGenericSessionDialog(this, resources.getString(R.string.session_habis), preferences).show()
            }
            else -> {
                tvNotfound.setText(R.string.data_tidak_ditemukan)
            }
        }
    }

    override fun onSendEmail(data: ResponseSendEmail) {
        when {
            data.errorCode != null -> {
                DialogFactory.createGenericErrorDialog(this, data.errorMessage?.indonesian).show()
            }
            data.rC == "0000" -> {
                GeneralMethod.customToast(this, "Email berhasil dikirim", Toast.LENGTH_LONG, null)
            }
            data.rC == "0011" -> {
                DialogFactory.createGenericSessionDialog(this, resources.getString(R.string.session_habis), preferences).show()
            }
            else -> {
                DialogFactory.createGenericErrorDialog(this, data.rCM).show()
            }
        }
    }

    /**
     * A single rES receipt prints directly. A resArray is queued in resArrayPrint and printed one
     * part at a time starting at index 0.
     */
    override fun onCetak(data: ResponseCetak) {
        when {
            data.errorCode != null -> {
                DialogFactory.createGenericErrorDialog(this, data.errorMessage?.indonesian).show()
            }
            data.rC == "0000" -> {
                if (data.rES != null) {
                    GeneralMethod.customToast(this, "Cetak data berhasil dikirim", Toast.LENGTH_LONG, null)
                    // The single-print call gets no callback when print-all is not running. During
                    // print-all, this activity is passed as the callback so the chain can
                    // continue.
                    if (dataCollectivePrint.isEmpty()) {
                        Printer.cetakStruk(this, data.rES, preferences.nameBank?.nameBank, preferences)
                    } else {
                        Printer.cetakStrukes(this, data.rES, preferences.nameBank?.nameBank, preferences, this)
                    }
                } else if (data.resArray != null) {
                    positionPrint = 0
                    resArrayPrint.clear()
                    resArrayPrint.addAll(data.resArray)
                    Printer.cetakStrukes(this, resArrayPrint[positionPrint], preferences.nameBank?.nameBank, preferences, this)
                }
            }
            data.rC == "0011" -> {
                DialogFactory.createGenericSessionDialog(this, resources.getString(R.string.session_habis), preferences).show()
            }
            else -> {
                DialogFactory.createGenericErrorDialog(this, data.rCM).show()
            }
        }
    }

    /**
     * Runs after each part prints. It advances through resArrayPrint, and after the last part it
     * moves to the next checked row. For example, with two parts and three rows: part 0, part 1,
     * then printCollective requests row 1.
     */
    override fun onCetakPrinter() {
        try {
            // The callback may come from a non-UI thread. Posting keeps list and view access on
            // the UI thread.
            runOnUiThread {
                if (positionPrint + 1 < resArrayPrint.size) {
                    positionPrint++
                    Printer.cetakStrukes(this, resArrayPrint[positionPrint], preferences.nameBank?.nameBank, preferences, this)
                } else {
                    printCollective()
                }
            }
        } catch (ex: Exception) {
            println(ex.message)
        }
    }

    /**
     * Moves to the next checked row and requests its receipt. Once the index passes the last row,
     * nothing more is sent, which ends the print-all chain.
     */
    fun printCollective() {
        positionCollectivePrint++
        if (positionCollectivePrint < dataCollectivePrint.size) {
            if (GeneralMethod.checkedBluetooth(this)) {
                if (preferences.defaultPrinter != null) {
                    var postCetakStruk = PostCetakStruk()
                    postCetakStruk.area = dataCollectivePrint[positionCollectivePrint].area?.trim()?.toString()
                    postCetakStruk.taxType = dataCollectivePrint[positionCollectivePrint].taxType?.trim()?.toString()
                    cetakPresenter.cetakStruk(dataCollectivePrint[positionCollectivePrint].rEFNUM?.trim()?.toString(), dataCollectivePrint[positionCollectivePrint].sUBID?.trim()?.toString(), modulId, postCetakStruk)
                } else {
                    GeneralMethod.customToast(this, "Default Printer Belum Dipilih", Toast.LENGTH_LONG, "error")
                }
            }
        }
    }

    /**
     * Downloads the receipt link over http. The file is named after the module label with
     * whitespace replaced by hyphens, plus the current date text; for example "Modul A" becomes
     * "Modul-A-" followed by that text.
     */
    override fun onShare(data: ResponseSaldo) {
        when {
            data.errorCode != null -> {
                DialogFactory.createGenericErrorDialog(this, data.errorMessage?.indonesian).show()
            }
            data.rC == "0000" -> {
                cetakPresenter.onDownload(this, "http://" + GeneralMethod.replaceUrl(data.receiptLink.toString()), textModul.text.toString().replace(Regex("\\s"), "-") + "-" + GeneralMethod.getCurrentDatex())
            }
            data.rC == "0011" -> {
                DialogFactory.createGenericSessionDialog(this, resources.getString(R.string.session_habis), preferences).show()
            }
            else -> {
                DialogFactory.createGenericErrorDialog(this, data.rCM).show()
            }
        }
    }

    /**
     * Shares the downloaded file through the system chooser. The MIME type is guessed from the
     * file name.
     */
    override fun onDownload(filePath: String) {
        try {
            pdfFile = File(filePath)

            val i = Intent(Intent.ACTION_SEND)
            i.type = URLConnection.guessContentTypeFromName(filePath)

            var uri: Uri? = null
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                uri = FileProvider.getUriForFile(this,
                        "io.onmobile.provider",
                        pdfFile!!)
            } else {
                uri = Uri.fromFile(pdfFile)
            }

            println("file_path_nya_cuy: $filePath")

            i.putExtra(Intent.EXTRA_STREAM, uri)
            startActivity(Intent.createChooser(i, "Share File"))
        } catch (e: Exception) {
            Log.e("PLN", "" + e.message)
        }
    }

    /**
     * Handles the area list. A refresh reloads local data and, outside mpbb, restores the single
     * fixed area item. A normal load rebuilds the list and marks every area whose code contains
     * the current areaCode.
     */
    override fun onAreaPajak(data: ResponseListAreaPajak?, isRefresh: Boolean) {
        when {
            data?.errorCode != null -> {
                DialogFactory.createGenericErrorDialog(this, data.errorMessage?.indonesian).show()
            }
            data?.rC == "0000" -> {
                // A refresh answer means the list has been stored locally, so getDataLocal
                // rebuilds everything from preferences.
                if (isRefresh) {
                    getDataLocal()

                    if (modulId != "mpbb") {
                        areaPajakPresenter.dataAreaPajak.clear()
                        var maxLengthZero = areaPajakPresenter.maxLengthCode
                        if (maxLengthZero == 6) {
                            areaPajakPresenter.dataAreaPajak.add(AreaItemPajak("001671", "PALEMBANG", false))
                        } else {
                            areaPajakPresenter.dataAreaPajak.add(AreaItemPajak("1671", "PALEMBANG", false))
                        }
                    }
                } else {
                    areaPajakPresenter.dataAreaPajak.clear()
                    if (data.aREA != null) {
                        var dataAreaPajak: ArrayList<AreaItemPajak> = ArrayList()
                        for (i in 0 until data.aREA.size) {
                            // Matching is a case-insensitive contains, so more than one area can
                            // be marked as selected.
                            dataAreaPajak.add(AreaItemPajak(data.aREA[i].code, data.aREA[i].name, if (data.aREA[i].code?.contains(areaPajakPresenter.areaCode.toString(), true)!!) true else false))
                        }
                        // The length of the first code sets maxLengthCode, for example "001671"
                        // gives 6. searchCodeArea and checkedModul depend on it.
                        if (data.aREA.isNotEmpty()) {
                            data.aREA[0].code?.let {
                                areaPajakPresenter.maxLengthCode = it.length
                            }
                        }
                        areaPajakPresenter.dataAreaPajak.addAll(dataAreaPajak)
                    }
                }
            }
            data?.rC == "0011" -> {
                DialogFactory.createGenericSessionDialog(this, resources.getString(R.string.session_habis), preferences).show()
            }

            else -> {
                DialogFactory.createGenericErrorDialog(this, data?.rCM).show()
            }
        }
    }

    override fun onAction(position: Int, status: String?) {
    }

    /**
     * Row actions use the row's reference number. The customer id is idPel when an inquiry
     * returned one, otherwise the row's own sUBID.
     */
    override fun onActionItem(position: Int, type: String) {
        if (type == "email") {
            cetakPresenter.sendEmail(receiptAdapter.data[position].rEFNUM?.trim()?.toString(), if (idPel == "") receiptAdapter.data[position].sUBID?.trim()?.toString() else idPel, modulId, this)
        } else if (type == "cetak") {
            // Printing needs Bluetooth and a saved default printer. Otherwise a toast explains
            // which is missing.
            if (GeneralMethod.checkedBluetooth(this)) {
                if (preferences.defaultPrinter != null) {
                    var postCetakStruk = PostCetakStruk()
                    postCetakStruk.area = receiptAdapter.data[position].area?.trim()?.toString()
                    postCetakStruk.taxType = receiptAdapter.data[position].taxType?.trim()?.toString()
                    cetakPresenter.cetakStruk(receiptAdapter.data[position].rEFNUM?.trim()?.toString(), if (idPel == "") receiptAdapter.data[position].sUBID?.trim()?.toString() else idPel, modulId, postCetakStruk)
                } else {
                    GeneralMethod.customToast(this, "Default Printer Belum Dipilih", Toast.LENGTH_LONG, "error")
                }
            }
        } else if (type == "share") {
            cetakPresenter.sharePdf(receiptAdapter.data[position].rEFNUM?.trim()?.toString(), if (idPel == "") receiptAdapter.data[position].sUBID?.trim()?.toString() else idPel, modulId)
        }
    }

    /**
     * A non-empty member list opens the member screen under request code 90, and its result comes
     * back through onActivityResult. A missing or empty list shows the same error.
     */
    override fun onListMember(data: ResponseListMember?) {
        when {
            data?.errorCode != null -> {
                DialogFactory.createGenericErrorDialog(this, data.errorMessage?.indonesian).show()
            }
            else -> {
                when (data?.rC) {
                    "0011" -> {
                        DialogFactory.createGenericSessionDialog(this, resources.getString(R.string.session_habis), preferences).show()
                    }
                    "0000" -> {
                        if (data.lISTMEMBER != null) {
                            if (data.lISTMEMBER!!.isNotEmpty()) {
                                startActivityForResult(Intent(this, ListMemberCollectiveActivity::class.java)
                                        .putExtra(ResponseListMember::class.java.simpleName, data), 90)
                            } else {
                                onFailed("Mohon maaf data member kosong")
                            }
                        } else {
                            onFailed("Mohon maaf data member kosong")
                        }
                    }
                    else -> {
                        DialogFactory.createGenericErrorDialog(this, data?.rCM).show()
                    }
                }
            }
        }
    }

    override fun onDetail(position: Int, progressBar: ProgressBar, textViewData: TextView) {

    }

    /**
     * The isFinishing guard avoids touching the dialog while the activity is being torn down.
     */
    override fun onDismissLoading() {
        if (!isFinishing) {
            if (mProgressDialog != null && mProgressDialog!!.isShowing) {
                mProgressDialog?.dismiss()
            }
        }
    }

    override fun onShowLoading() {
        if (!isFinishing) {
            if (mProgressDialog != null && !mProgressDialog!!.isShowing) {
                mProgressDialog?.show()
            }
        }
    }

    override fun onDismissLoadingRefresh() {

    }

    override fun onLoadingRefresh() {

    }

    /**
     * Swaps a row's text for its spinner only while the spinner is hidden, so repeated calls
     * change nothing.
     */
    override fun onLoadingDetail(progressBar: ProgressBar, textViewData: TextView) {
        if (!isFinishing) {
            if (progressBar.visibility == View.GONE) {
                textViewData.visibility = View.INVISIBLE
                progressBar.visibility = View.VISIBLE
            }
        }
    }

    override fun onDismissDetail(progressBar: ProgressBar, textViewData: TextView) {
        if (!isFinishing) {
            if (progressBar.visibility == View.VISIBLE) {
                progressBar.visibility = View.GONE
                textViewData.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows the page spinner for member inquiries and hides the no-data layout while they run.
     */
    override fun onLoadingMultiple() {
        if (!isFinishing) {
            if (progressBar.visibility == View.GONE) {
                progressBar.visibility = View.VISIBLE
            }
            if (layoutNoData.visibility == View.VISIBLE) {
                layoutNoData.visibility = View.GONE
            }
        }
    }

    override fun onDismissMultiple() {
        if (!isFinishing) {
            if (progressBar.visibility == View.VISIBLE) {
                progressBar.visibility = View.GONE
            }
        }
    }

    override fun onSuccess(data: ResponseData?, status: String?, position: Int?) {

    }

    /**
     * The message "0011" is treated like an rC of "0011" and opens the session dialog.
     */
    override fun onFailed(message: String?) {
        if (!isFinishing) {
            if (message == "0011") {
                DialogFactory.createGenericSessionDialog(this, resources.getString(R.string.session_habis), preferences).show()
            } else {
                DialogFactory.createGenericErrorDialog(this, message).show()
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {

    }

    /**
     * Picking a module stores its id and name, passes the id to the member presenter, and rebuilds
     * the layout. It then reloads autocomplete without saving anything, because the status is
     * null.
     */
    private fun showModul() {
        val dataBillerName = arrayOfNulls<String>(dataModul.size)
        for (i in 0 until dataModul.size) {
            dataBillerName[i] = dataModul[i].modulname
        }
        val builder = AlertDialog.Builder(this)
        builder.setTitle("Modul : ")
        builder.setItems(dataBillerName) { di, i ->
            try {
                textModul.text = dataBillerName[i].toString()
                modulId = dataModul[i].modulid.toString()
                modulName = dataModul[i].modulname.toString()
                listMemberPresenter.idModul = modulId
                checkedLayoutContent()
                cacheInputReceipt(modulId, null)
                di.dismiss()
            } catch (e: IllegalArgumentException) {

            }
        }
        builder.show()
    }

    private fun checkedLayoutContent() {
        // Called on every module change; the text watcher on etIdpl is replaced, not added again.
        setTextChangeIdPel()
        // Phone-style modules show the phone inputs and hide etIdpl entirely.
        if (modulId == "m3" || modulName == "Telkom Pay") {
            layoutContentJastel.visibility = View.VISIBLE
            layoutContentPajak.visibility = View.GONE
            textIdpl.visibility = View.GONE
            etIdpl.visibility = View.GONE
        } else {
            // Tax modules show etIdpl plus the area and year or tax-type selectors, and reset the
            // selector text to the "Pilih" placeholder.
            if (GeneralMethod.checkCollectivePbb(modulId)) {
                if (layoutContentJastel.visibility == View.VISIBLE) {
                    layoutContentJastel.visibility = View.GONE
                }
                layoutContentPajak.visibility = View.VISIBLE
                textIdpl.visibility = View.VISIBLE
                etIdpl.visibility = View.VISIBLE
                when (modulId) {
                    "mbphtb" -> {
                        textsTahun.visibility = View.GONE
                        layoutSpinnerTahun.visibility = View.GONE

                    }
                    "m9pajak" -> {
                        textsTahun.text = "Jenis Pajak"
                        textsTahun.visibility = View.VISIBLE
                        textTahun.text = "Pilih"
                        layoutSpinnerTahun.visibility = View.VISIBLE
                    }
                    else -> {
                        textsTahun.text = "Tahun"
                        textTahun.text = "Pilih"
                        textsTahun.visibility = View.VISIBLE
                        layoutSpinnerTahun.visibility = View.VISIBLE
                    }
                }
                // Reloads the cached areas, then lets checkedModul request or replace them
                // depending on the module.
                getListDataLocalAreaCode(preferences.areaCodePajak)
                checkedModul()
            } else {
                if (layoutContentJastel.visibility == View.VISIBLE) {
                    layoutContentJastel.visibility = View.GONE
                }
                if (layoutContentPajak.visibility == View.VISIBLE) {
                    layoutContentPajak.visibility = View.GONE
                }
                textIdpl.visibility = View.VISIBLE
                etIdpl.visibility = View.VISIBLE
            }
        }
        checkedBtnDaftarBayar()
    }

    /**
     * The pay-list button is shown only for modules m4, m1, m6, m3 and mpbb.
     */
    private fun checkedBtnDaftarBayar() {
        if (modulId == "m4" || modulId == "m1" || modulId == "m6" || modulId == "m3" || modulId == "mpbb") {
            btnDaftarBayar?.visibility = View.VISIBLE
        } else {
            btnDaftarBayar?.visibility = View.GONE
        }
    }

    /**
     * Only views whose layout params support margins are changed. Other views are left as they
     * are.
     */
    private fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = view.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(left, top, right, bottom)
            view.requestLayout()
        }
    }

    /**
     * Uses cached modules first and still asks for a fresh list with false. When nothing is
     * cached, it asks with true. After that it restores tax-area state.
     */
    private fun getDataLocal() {
        val dataLocal: Receipt? = preferences.cacheReceipt
        val dataModulLocal = preferences.modulTransReport
        if (dataModulLocal.isNotEmpty()) {
            dataModul.clear()
            dataModulLocal.forEach {
                dataModul.add(ListModulItem(it.modulname, it.modulid))
            }
            checkStatusItem()
            receiptPresenter.getModul(false)
        } else {
            receiptPresenter.getModul(true)
        }
        getDataLocalPbb(dataLocal)
    }

    /**
     * For tax modules, takes the code length from the first cached area and requests areas if none
     * are stored. It also rebuilds the list and resolves textKotaKab from the current input.
     */
    private fun getDataLocalPbb(cacheData: Receipt?) {
        if (GeneralMethod.checkCollectivePbb(modulId)) {
            val areaCode = preferences.areaCodePajak
            if (areaCode.isNotEmpty()) {
                areaCode[0].code?.let {
                    areaPajakPresenter.maxLengthCode = it.length
                }
            }
            if (modulId != "mpbb" && areaCode.isEmpty()) {
                areaPajakPresenter.requestCodeArea(true)
            }
            getListDataLocalAreaCode(areaCode)
            areaPajakPresenter.checkedPrefixCode()
            // For m9pajak the literal text "null" is searched instead of the input. Any match then
            // shows the fixed area name.
            var area = areaPajakPresenter.searchCodeKota(if (modulId != "m9pajak") etIdpl.text.toString() else "null", modulId, pbbAdapter, textKotaKab)
            if (area != null) {
                textKotaKab.text = area
                if (modulId == "m9pajak") {
                    textKotaKab.text = "PALEMBANG"
                }
            }
        }
    }

    /**
     * Copies the areas with nothing selected, then marks the last area whose code contains
     * areaCode. If none matches, position stays 0 and the first area is marked. For example, codes
     * "1671" and "1672" with areaCode "1672" mark index 1.
     */
    private fun getListDataLocalAreaCode(areaCode: List<AreaItemPajak>) {
        if (areaCode?.isNotEmpty()!!) {
            areaPajakPresenter.dataAreaPajak.clear()
            var itemArea: MutableList<AreaItemPajak> = ArrayList()
            for (area in areaCode) {
                itemArea.add(AreaItemPajak(area.code, area.name, false))
            }
            println("area_pajak : " + areaPajakPresenter.areaCode)
            if (areaPajakPresenter.areaCode != null) {
                var position = 0
                for (i in 0 until itemArea.size) {
                    println("code_area_pajak : " + itemArea[i].code)
                    if (itemArea[i]?.code?.contains(areaPajakPresenter.areaCode.toString(), true)!!) {
                        position = i
                        println("position : " + i)
                    }
                }
                itemArea[position].status = true
            }
            areaPajakPresenter.dataAreaPajak.addAll(itemArea)
        }
    }

    /**
     * Applies the "status" extra as the selected module, taking its name from the saved module
     * list. It then rebuilds the layout and runs the area lookup for the current input.
     */
    private fun checkStatusItem() {
        if (statusItemLocal != null) {
            modulId = statusItemLocal!!
            preferences.getModulTransReportById(modulId!!)?.let {
                modulName = it.modulname
            }
            textModul.text = modulName
        }
        checkedLayoutContent()

        if (modulId != "m9pajak") {
            searchCodeArea(etIdpl.text.toString())
        }

        println("area_code : " + areaPajakPresenter.areaCode + " prefix_cuy : " + areaPajakPresenter.prefixCode)
    }

    private fun showDialogIdGroupCollective() {
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_id_group_collective)
        dialog.setCancelable(false)
        val window = dialog.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        dialog.findViewById<Button>(R.id.btnSubmitId).setOnClickListener {
            if (dialog.findViewById<EditText>(R.id.etIdGroup).text.toString() == "") {
                dialog.findViewById<EditText>(R.id.etIdGroup).error = "Required"
            } else {
                listMemberPresenter.getListMemberGroup(dialog.findViewById<EditText>(R.id.etIdGroup).text.toString(), true)
                dialog.dismiss()
            }
        }
        dialog.findViewById<ImageView>(R.id.imageClose).setOnClickListener {
            dialog.dismiss()
        }
        dialog.show()
    }

    /**
     * Collects every saved input for the module into one list. With status "add" it appends the
     * current input when that input is new and saves the list. In every case it refreshes
     * autocomplete.
     */
    private fun cacheInputReceipt(idModuls: String?, status: String?) {
        var receiptCache: ReceipInput = ReceipInput()
        var valueInputs: RealmList<ValueInputReceipt> = RealmList()
        var valueIdpels: ArrayList<ValueInputReceipt> = ArrayList()
        var findCacheInput = preferences.getAllCacheInputReceipt(idModuls)
        if (findCacheInput != null) {
            if (findCacheInput.isNotEmpty()) {
                valueIdpels.clear()
                for (i in 0 until findCacheInput.size) {
                    println("adaan_data_count : $i")
                    if (findCacheInput[i]?.valueInputReceipt != null) {
                        for (j in 0 until findCacheInput[i]?.valueInputReceipt!!.size) {
                            println("adaan_data_nya : " + findCacheInput[i]?.valueInputReceipt!![j]?.valueIdpel)
                            valueIdpels.add(ValueInputReceipt(findCacheInput[i]?.valueInputReceipt!![j]?.valueIdpel))
                            valueInputs.add(ValueInputReceipt(findCacheInput[i]?.valueInputReceipt!![j]?.valueIdpel))
                        }
                    }
                }
                // A repeated id is not saved again, so the list holds each typed value once.
                if (status == "add") {
                    println("add_1_cuy")
                    if (checkedDuplicate(valueIdpels)) {
                        if (modulId != "m3" && modulName != "Telkom Pay") {
                            valueIdpels.add(ValueInputReceipt(etIdpl.text.toString()))
                            valueInputs.add(ValueInputReceipt(etIdpl.text.toString()))
                        } else {
                            valueIdpels.add(ValueInputReceipt(etNoTelp.text.toString()))
                            valueInputs.add(ValueInputReceipt(etNoTelp.text.toString()))
                        }
                        receiptCache.idModul = idModuls
                        receiptCache.valueInputReceipt = valueInputs
                        preferences.saveCacheInputReceipt(receiptCache)
                    }
                }
                setupAutoComplete(valueIdpels)
            } else {
                valueIdpels.clear()
                if (status == "add") {
                    println("add_2_cuy")
                    if (modulId != "m3" && modulName != "Telkom Pay") {
                        valueIdpels.add(ValueInputReceipt(etIdpl.text.toString()))
                        valueInputs.add(ValueInputReceipt(etIdpl.text.toString()))
                    } else {
                        valueIdpels.add(ValueInputReceipt(etNoTelp.text.toString()))
                        valueInputs.add(ValueInputReceipt(etNoTelp.text.toString()))
                    }
                    receiptCache.idModul = idModuls
                    receiptCache.valueInputReceipt = valueInputs
                    preferences.saveCacheInputReceipt(receiptCache)
                }
                setupAutoComplete(valueIdpels)
            }
        } else {
            println("gak_adaan_cuy")
            valueIdpels.clear()
            setupAutoComplete(valueIdpels)
        }
    }

    /**
     * Returns true when etIdpl's text is not already in the list, meaning the value may be added.
     */
    private fun checkedDuplicate(valueInputReceipt: ArrayList<ValueInputReceipt>?): Boolean {
        for (i in 0 until valueInputReceipt!!.size) {
            if (valueInputReceipt[i].valueIdpel == etIdpl.text.toString()) {
                return false
            }
        }
        return true
    }

    /**
     * Phone-style modules attach suggestions to etNoTelp and all others to etIdpl. An empty list
     * removes the adapter so stale suggestions disappear.
     */
    private fun setupAutoComplete(data: ArrayList<ValueInputReceipt>?) {
        if (modulId != "m3" && modulName != "Telkom Pay") {
            if (data!!.isNotEmpty()) {
                println("set_adapter_true")
                val adapter = AutoCompleteIdpelAdapter(this, data)
                etIdpl.setAdapter(adapter)
                etIdpl.setOnItemClickListener { _, _, _, _ -> }
            } else {
                println("set_adapter_false")
                etIdpl.setAdapter(null)
            }
        } else {
            if (data!!.isNotEmpty()) {
                val adapter = AutoCompleteIdpelAdapter(this, data)
                etNoTelp.setAdapter(adapter)
                etNoTelp.setOnItemClickListener { _, _, _, _ -> }
            } else {
                etNoTelp.setAdapter(null)
            }
        }
    }
}

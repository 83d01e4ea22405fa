/*
 * Shows one collective group's details and its last transactions, and lets the user select rows to
 * send a collective inquiry or payment through DetailCollectivePresenter. Selection lives in each
 * adapter item's statusCheck, and checkedAll keeps the check-all icon and the running total in
 * step with it. Sending an inquiry (from the member dialog) or a payment (after confirmation) sets
 * an OK result with the request and finishes the activity; onInqCollective then forwards the
 * response on rxEventBus rather than updating this screen. Printing walks a queue: btnCetak fills
 * dataCollectivePrint, onCetak prints each receipt, and the printer's callback reaches
 * onCetakPrinter, which requests the next one.
 */
package io.onmobile.ui.activityCollective.detailCollective

import android.app.Activity
import android.app.Dialog
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.util.Log
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import androidx.core.content.FileProvider
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import io.onmobile.R
import io.onmobile.base.BaseActivity
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.CetakView
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.EventBus
import io.onmobile.data.model.authRequest.collective.inquiryPayment.DataCollectMember
import io.onmobile.data.model.authRequest.collective.inquiryPayment.PostInqPaymentCollective
import io.onmobile.data.model.response.ResponseSaldo
import io.onmobile.data.model.response.collective.LISTGROUPItem
import io.onmobile.data.model.response.collective.inqCollective.ResponseInqCollective
import io.onmobile.data.model.response.collective.lastTrx.ARRAYRESPONSEItem
import io.onmobile.data.model.response.collective.lastTrx.ResponseLastTrx
import io.onmobile.data.model.response.collective.member.LISTMEMBERItem
import io.onmobile.data.model.response.collective.member.ResponseListMember
import io.onmobile.data.model.response.receipt.ResponseCetak
import io.onmobile.data.model.response.receipt.ResponseSendEmail
import io.onmobile.ui.activityCollective.CollectiveView
import io.onmobile.ui.activityCollective.adapter.MemberTransAdapter
import io.onmobile.ui.activityCollective.adapter.TransCollectiveAdapter
import io.onmobile.ui.generic.CetakPresenter
import io.onmobile.ui.generic.CetakPrinterView
import io.onmobile.ui.generic.ExportDataCSVPresenter
import io.onmobile.ui.generic.ExportDataCSVView
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.DialogFactory
import io.onmobile.util.RxEventBus
import io.onmobile.util.customview.CustomRecyclerView
import io.onmobile.util.printer.Printer

import java.io.File
import java.util.ArrayList

import javax.inject.Inject

class DetailCollectiveActivity : BaseActivity(), CollectiveView.DetailCollectiveView,
    CetakView, SwipeRefreshLayout.OnRefreshListener, CetakPrinterView, ExportDataCSVView {

    /**
     * Loads the group's last transactions and member list, and sends inquiry and payment requests.
     * It is attached in initData before the first request and detached in onDestroy; its idModul
     * picks which request fields are filled.
     */
    @Inject
    lateinit var detailCollectivePresenter: DetailCollectivePresenter

    @Inject
    lateinit var transCollectiveAdapter: TransCollectiveAdapter

    @Inject
    lateinit var cetakPresenter: CetakPresenter

    @Inject
    lateinit var memberTransAdapter: MemberTransAdapter

    @Inject
    lateinit var exportDataCSVPresenter: ExportDataCSVPresenter

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var rxEventBus: RxEventBus

    /**
     * Taken from the "position" extra (0 when absent). It is written back into the result intent
     * and into each inquiry response, so whoever receives them can match them to the caller's list
     * entry.
     */
    private var positionAdapter: Int? = null
    private var mProgressDialog: Dialog? = null
    /**
     * Group passed in the intent. For every field the code takes the first non-null value of each
     * CPMEP/CPMWAU pair. When it is null the header stays empty and no initial load is made.
     */
    private var dataContent: LISTGROUPItem? = null
    /**
     * Count of selected rows, set only as a side effect of countTotal. btnProsesBayar refuses to
     * continue while it is 0.
     */
    private var totalPelanggan = 0
    /**
     * Kept only from a last-transaction response whose rC is "0000"; the export button needs its
     * aRRAYRESPONSE to be non-empty.
     */
    private var dataLastTrx: ResponseLastTrx? = null
    /**
     * Both counters are reset and recounted on every successful onLastTrx, and are shown in
     * textValueSuccess and textValueError.
     */
    private var jumlahSuccess = 0
    private var jumlahError = 0

    /**
     * Shared buffer for the request rows. It is cleared before each inquiry or payment request is
     * built, then refilled and assigned to arrayData.
     */
    private var dataMember = ArrayList<DataCollectMember>()
    /**
     * Members from the last successful onListMember. When non-empty, btnCekTagihan opens the
     * member dialog at once instead of fetching the list again.
     */
    private var dataListMember = ArrayList<LISTMEMBERItem>()

    /**
     * Selected rows with RC "0000" that are queued for individual receipts.
     * positionCollectivePrint indexes the row whose receipt is currently being requested.
     */
    var dataCollectivePrint = ArrayList<ARRAYRESPONSEItem>()
    private var positionCollectivePrint = 0
    /**
     * Receipt texts from one response that carries several receipts. positionPrint is the one now
     * printing; printCollective advances it before moving to the next queued row.
     */
    var resArrayPrint = ArrayList<String>()
    var positionPrint = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must come before initData, which reads the injected presenters, adapters and
        // preferences; a lateinit field read earlier throws.
        activityComponent()?.inject(this)
        setContentView(R.layout.activity_detail_collective)
        initData()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {

    }

    override fun onDestroy() {
        super.onDestroy()
        exportDataCSVPresenter.detachView()
        cetakPresenter.detachView()
        detailCollectivePresenter.detachView()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()

    }

    /**
     * Only home triggers back navigation, but every item is reported as handled.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    /**
     * Wires the toolbar, presenters, lists and buttons, then starts the first loads. The order
     * matters: views are attached and idModul is set before any presenter request goes out.
     */
    private fun initData() {
        with(findViewById<Toolbar>(R.id.toolbar)) {
            setSupportActionBar(this)
            supportActionBar?.setDisplayShowHomeEnabled(true)
            supportActionBar?.setDisplayHomeAsUpEnabled(true)
            supportActionBar?.title = resources.getString(R.string.detail_collective)
        }

        // Single progress dialog that onShowLoading and onDismissLoading show and hide.
        mProgressDialog = DialogFactory.progressDialog(this, true)

        exportDataCSVPresenter.attachView(this)
        cetakPresenter.attachView(this)
        detailCollectivePresenter.attachView(this)

        // Must be set before any request, because getIdModul later decides module-specific request
        // fields and the receipt format.
        detailCollectivePresenter.setIdModul(intent.getStringExtra("idModul"))

        findViewById<SwipeRefreshLayout>(R.id.swipe).setOnRefreshListener(this)

        positionAdapter = intent.getIntExtra("position", 0)
        dataContent = intent.getParcelableExtra<LISTGROUPItem>(LISTGROUPItem::class.java.simpleName)
        // The initial detail load passes true and the member load passes false. btnCekTagihan and
        // onRefresh choose their own flags.
        dataContent?.let {
            findViewById<TextView>(R.id.textValueName).text = it.CPMEPCGNAME ?: it.CPMWAUCGNAME
            findViewById<TextView>(R.id.textValueKontak).text =
                it.CPMEPCGCONTACT ?: it.CPMWAUCGCONTACT
            findViewById<TextView>(R.id.textValueTelepon).text = it.CPMEPCGCPHONE ?: it.CPMWAUCGCPHONE
            findViewById<TextView>(R.id.textValueKeterangan).text = it.CPMEPCGDESC ?: it.CPMWAUCGDESC
            detailCollectivePresenter.getDetailCollective(it.CPMEPCGID ?: it.CPMWAUCGID, true)
            detailCollectivePresenter.getListMemberGroup(it.CPMEPCGID ?: it.CPMWAUCGID, false)
        }

        findViewById<CustomRecyclerView>(R.id.rvContent).setUpAsList()
        findViewById<CustomRecyclerView>(R.id.rvContent).adapter = transCollectiveAdapter
        // Only rows whose RC is "0000" can be toggled. Any other row gives an error toast and
        // stays unselected. After a toggle, checkedAll refreshes the icon, the total and
        // totalPelanggan.
        transCollectiveAdapter.setOnItemClickListener(object :
            BaseAdapterItemReyclerView.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                if (transCollectiveAdapter.data[position].RC.toString() == "0000") {
                    transCollectiveAdapter.data[position].statusCheck =
                        !transCollectiveAdapter.data[position].statusCheck
                    transCollectiveAdapter.notifyDataSetChanged()
                    checkedAll("pay", null)
                } else {
                    GeneralMethod.customToast(
                        this@DetailCollectiveActivity,
                        "Harap lakukan inquiry terlebih dahulu untuk IDPEL ini",
                        Toast.LENGTH_LONG,
                        "error"
                    )
                }
            }

        })

        // The icon's tag holds the state, because checkedAll sets it to ic_done_green only when
        // every row is selected. In that case all rows are cleared. Otherwise only rows with RC
        // "0000" are selected. For example, with three rows of which one is not "0000", select-all
        // marks two, the icon stays ic_circle, and a second press selects again instead of
        // clearing.
        findViewById<LinearLayout>(R.id.btnCheckAll).setOnClickListener {
            if (findViewById<ImageView>(R.id.imgCheck).tag == R.drawable.ic_done_green) {
                transCollectiveAdapter.data.indices.forEach { transCollectiveAdapter.data[it].statusCheck =
                    false }
            } else {
                transCollectiveAdapter.data.indices.forEach {
                    if (transCollectiveAdapter.data[it].RC.toString() == "0000")
                        transCollectiveAdapter.data[it].statusCheck = true
                }
            }
            checkedAll("pay", null)
            transCollectiveAdapter.notifyDataSetChanged()
        }

        // With no members cached, the list is fetched instead of the dialog being opened.
        findViewById<Button>(R.id.btnCekTagihan).setOnClickListener {
            if (dataListMember.isNotEmpty())
                showDialogListMember(dataListMember)
            else
                detailCollectivePresenter.getListMemberGroup(
                    dataContent?.CPMEPCGID ?: dataContent?.CPMWAUCGID,
                    true
                )
        }

        // totalPelanggan comes from the last checkedAll. countTotal is run again here only to
        // format the amount in the message, e.g. two selected rows with AMT "15000" and "" read as
        // 15000.0.
        findViewById<Button>(R.id.btnProsesBayar).setOnClickListener {
            if (totalPelanggan > 0) {
                showDialogConfirmation(
                    "Apakah anda yakin akan melakukan pembayaran untuk $totalPelanggan pelanggan dengan total ${
                        GeneralMethod.setKursIndo(
                            countTotal(
                                transCollectiveAdapter.data
                            ).toString()
                        )
                    } ?"
                )
            } else GeneralMethod.customToast(
                this,
                "Harap pilih pelanggan terlebih dahulu",
                Toast.LENGTH_LONG,
                "error"
            )
        }

        // Every press resets both print indexes and both buffers, so a new print run always starts
        // from the first selected row.
        findViewById<ImageButton>(R.id.btnCetak).setOnClickListener {
            // true when the group is processed and a summary receipt is printed instead of single receipts
            var statusTag = false
            if (GeneralMethod.checkedBluetooth(this)) {
                if (preferences.getDefaultPrinter() != null) {
                    positionPrint = 0
                    positionCollectivePrint = 0
                    resArrayPrint.clear()
                    dataCollectivePrint.clear()
                    transCollectiveAdapter.data.indices.forEach {
                        if (transCollectiveAdapter.data[it].RC.toString() == "0000") {
                            // Elvis binds tighter than ==, so the first non-null PROSES value is
                            // compared with 2. Any selected row then switches the whole run to the
                            // single summary receipt.
                            if (dataContent?.CPMEPCGPROSES
                                    ?: dataContent?.CPMWAUCGPROSES == 2 && transCollectiveAdapter.data[it].statusCheck
                            ) {
                                statusTag = true
                            }

                            if (transCollectiveAdapter.data[it].statusCheck) {
                                dataCollectivePrint.add(transCollectiveAdapter.data[it])
                            }
                        }
                    }
                    // The summary path prints locally once and sends no request. The other path
                    // requests only the first queued row; positionPrint is 0 here, so this is
                    // index 0. The remaining rows follow through onCetak and printCollective.
                    if (dataCollectivePrint.isNotEmpty()) {
                        if (statusTag) {
                            val nameGroup =
                                dataContent?.CPMEPCGNAME ?: dataContent?.CPMWAUCGNAME
                            val descGroup =
                                dataContent?.CPMEPCGDESC ?: dataContent?.CPMWAUCGDESC
                            // Counts all members loaded for the group, not only the selected rows.
                            val listMember = "${dataListMember.size}"
                            val totalTrx =
                                GeneralMethod.setKursIndo(countTotal(transCollectiveAdapter.data).toString())
                            // Read from the label that onLastTrx fills, so it reflects the last
                            // loaded response.
                            val totalTrxSuccess: String =
                                findViewById<TextView>(R.id.textValueSuccess).text.toString()
                            val idModul =
                                detailCollectivePresenter.getIdModul()
                            val result = GeneralMethod.convertFormatCetak(
                                dataCollectivePrint,
                                nameGroup,
                                descGroup,
                                listMember,
                                totalTrx,
                                totalTrxSuccess,
                                idModul
                            )
                            Printer.cetakStrukInq(this, result, preferences)
                        } else {
                            cetakPresenter.cetakStrukCollective(
                                dataCollectivePrint[positionPrint].SWREF,
                                dataCollectivePrint[positionPrint].IDPEL,
                                dataCollectivePrint[positionPrint].Area,
                                dataCollectivePrint[positionPrint].TaxType,
                                detailCollectivePresenter.getIdModul()
                            )
                        }
                    } else {
                        GeneralMethod.customToast(
                            this,
                            "Tidak Ada transaksi yang dipilih",
                            Toast.LENGTH_LONG,
                            "error"
                        )
                    }
                } else {
                    GeneralMethod.customToast(
                        this,
                        "Default Printer Belum Dipilih",
                        Toast.LENGTH_LONG,
                        "error"
                    )
                }
            }
        }

        // Export is offered only after a last-transaction response with rows has been loaded.
        findViewById<ImageButton>(R.id.btnExcel).setOnClickListener {
            if (dataLastTrx?.aRRAYRESPONSE?.isNotEmpty() == true) {
                if (dataLastTrx != null) {
                    // The name is built as checkedName(idModul), then "_", the group name trimmed
                    // with each whitespace character replaced by "_" (" Grup A " gives "Grup_A"),
                    // then "_" and a date. The date is today's simple date when LASTINQ is null or
                    // empty; otherwise LASTINQ is reformatted from "yyyy-MM-dd HH:mm:ss" to
                    // "yyyyMMdd".
                    val fileName =
                        "${exportDataCSVPresenter.checkedName(detailCollectivePresenter.getIdModul())}" + "_" +
                                "${
                                    (dataContent?.CPMEPCGNAME ?: dataContent?.CPMWAUCGNAME)?.trim()
                                        ?.replace("\\s".toRegex(), "_")
                                }" + "_" +
                                "${
                                    if ((dataContent?.CPMEPCGLASTINQ
                                            ?: dataContent?.CPMWAUCGLASTINQ) == "" || (dataContent?.CPMEPCGLASTINQ
                                            ?: dataContent?.CPMWAUCGLASTINQ) == null
                                    ) GeneralMethod.getCurrentDateSimple() else GeneralMethod.changeFormatDates(
                                        "yyyy-MM-dd HH:mm:ss",
                                        "${dataContent?.CPMEPCGLASTINQ ?: dataContent?.CPMWAUCGLASTINQ}",
                                        "yyyyMMdd"
                                    )
                                }"

                    exportDataCSVPresenter.showDialogExport(
                        this@DetailCollectiveActivity,
                        fileName,
                        dataLastTrx,
                        dataContent
                    )
                }
            } else {
                GeneralMethod.customToast(
                    this@DetailCollectiveActivity,
                    "Data belum tersedia",
                    Toast.LENGTH_LONG,
                    "error"
                )
            }

        }
    }

    private fun test() {
        val handler = Handler()
        var i = 0
        handler.post(object : Runnable {
            override fun run() {
                i++
                handler.postDelayed(this, 500)
            }
        })
    }

    /**
     * Builds a non-cancelable dialog for choosing members to inquire. The shared
     * memberTransAdapter is cleared and refilled on each opening, and the dialog's own check-all
     * icon (dImgCheck) is tracked separately from the main screen's icon.
     */
    private fun showDialogListMember(data: List<LISTMEMBERItem>) {
        val dialogMember = Dialog(this)
        dialogMember.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogMember.setContentView(R.layout.dialog_member)
        dialogMember.setCancelable(false)
        dialogMember.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialogMember.findViewById<CustomRecyclerView>(R.id.rvMemberTrans).setUpAsList()
        dialogMember.findViewById<CustomRecyclerView>(R.id.rvMemberTrans).adapter =
            memberTransAdapter
        memberTransAdapter.clear()
        memberTransAdapter.addAll(data)

        // Sets the dialog icon from the current member selection before the dialog is shown.
        checkedAll("inq", dialogMember)

        dataContent?.let {
            dialogMember.findViewById<TextView>(R.id.dTextValueName).text =
                it.CPMEPCGNAME ?: it.CPMWAUCGNAME
            dialogMember.findViewById<TextView>(R.id.dTextValueKontak).text =
                it.CPMEPCGCONTACT ?: it.CPMWAUCGCONTACT
            dialogMember.findViewById<TextView>(R.id.dTextValueTelepon).text =
                it.CPMEPCGCPHONE ?: it.CPMWAUCGCPHONE
            dialogMember.findViewById<TextView>(R.id.dTextValueKeterangan).text =
                it.CPMEPCGDESC ?: it.CPMWAUCGDESC

        }

        // Unlike transaction rows, any member can be toggled; there is no RC requirement.
        memberTransAdapter.setOnItemClickListener(object :
            BaseAdapterItemReyclerView.OnItemClickListener {
            override fun onItemClick(view: View?, position: Int) {
                memberTransAdapter.data[position].statusCheck =
                    !memberTransAdapter.data[position].statusCheck
                memberTransAdapter.notifyDataSetChanged()
                checkedAll("inq", dialogMember)
            }

        })

        // Builds one DataCollectMember per selected member. Which positional slot receives the
        // subscriber id depends on the module: collective PBB modules use the third slot and also
        // send area and tax type (tax type falls back to ""); non-taglis modules use the second
        // slot; others use the first. A denom whose first non-null value is "" is sent as null.
        dialogMember.findViewById<Button>(R.id.btnProsesInquiry).setOnClickListener {
            val postInqPaymentCollective = PostInqPaymentCollective()
            dataMember.clear()
            memberTransAdapter.data.indices.forEach {
                if (memberTransAdapter.data[it].statusCheck) {
                    dataMember.add(
                        DataCollectMember(
                            if (GeneralMethod.checkCollectivePbb(detailCollectivePresenter.getIdModul()) || GeneralMethod.checkNonTaglis(
                                    detailCollectivePresenter.getIdModul()
                                )
                            ) null else {
                                memberTransAdapter.data[it].CPMEPCMSUBID
                                    ?: memberTransAdapter.data[it].CPMWAUCMSUBID
                            },
                            if (GeneralMethod.checkNonTaglis(detailCollectivePresenter.getIdModul())) {
                                memberTransAdapter.data[it].CPMEPCMSUBID
                                    ?: memberTransAdapter.data[it].CPMWAUCMSUBID
                            } else null,
                            if (GeneralMethod.checkCollectivePbb(detailCollectivePresenter.getIdModul())) memberTransAdapter.data[it].CPMEPCMSUBID
                                ?: memberTransAdapter.data[it].CPMWAUCMSUBID else null,
                            if (GeneralMethod.checkCollectivePbb(detailCollectivePresenter.getIdModul())) memberTransAdapter.data[it].CPMEPAREACODE
                                ?: memberTransAdapter.data[it].CPMWAUAREACODE else null,
                            if (GeneralMethod.checkCollectivePbb(detailCollectivePresenter.getIdModul())) memberTransAdapter.data[it].CPMEPCMTAXTYPE
                                ?: memberTransAdapter.data[it].CPMWAUCMTAXTYPE
                                ?: "" else null,
                            (memberTransAdapter.data[it].CPMEPCMORDER
                                ?: memberTransAdapter.data[it].CPMWAUCMORDER).toString(),
                            if (memberTransAdapter.data[it].CPMEPCMDENOM
                                    ?: memberTransAdapter.data[it].CPMWAUCMDENOM != "") memberTransAdapter.data[it].CPMEPCMDENOM
                                ?: memberTransAdapter.data[it].CPMWAUCMDENOM else null
                        ).apply {
                            billId = memberTransAdapter.data[it].CPMEPBILLID
                                ?: memberTransAdapter.data[it].CPMWAUBILLID
                            billQnt = memberTransAdapter.data[it].CPMEPBILLQNT
                                ?: memberTransAdapter.data[it].CPMWAUBILLQNT
                        }

                    )

                    // When the module is not non-taglis, subId is taken from the first selected
                    // member only, because later iterations find it already set.
                    if (postInqPaymentCollective.subId == null) {
                        if (GeneralMethod.checkNonTaglis(detailCollectivePresenter.getIdModul()))
                            postInqPaymentCollective.regNo = memberTransAdapter.data[it].CPMEPCMSUBID
                                ?: memberTransAdapter.data[it].CPMWAUCMSUBID
                        else
                            postInqPaymentCollective.subId = memberTransAdapter.data[it].CPMEPCMSUBID
                                ?: memberTransAdapter.data[it].CPMWAUCMSUBID
                    }
                }
            }

            postInqPaymentCollective.arrayData = dataMember
            postInqPaymentCollective.idGroup = dataContent?.CPMEPCGID ?: dataContent?.CPMWAUCGID
            // Only the "m3" module adds a svcType to the request.
            if (detailCollectivePresenter.getIdModul() == "m3")
                postInqPaymentCollective.svcType = "001001"

            // The request is sent and the activity finishes right away. The result intent carries
            // slug "inq", the position and the request itself, and the response is delivered later
            // through onInqCollective on rxEventBus.
            detailCollectivePresenter.postInqPayCollective(postInqPaymentCollective, "inq")
            dialogMember.dismiss()
            setResult(
                Activity.RESULT_OK,
                intent.putExtra("slug", "inq")
                    .putExtra("position", positionAdapter)
                    .putExtra(
                        PostInqPaymentCollective::class.java.simpleName,
                        postInqPaymentCollective
                    )
            )
            finish()
        }

        // Toggles all members together, using the dialog icon's tag as the current all-selected
        // state.
        dialogMember.findViewById<LinearLayout>(R.id.dBtnCheckAll).setOnClickListener {
            if (dialogMember.findViewById<ImageView>(R.id.dImgCheck).tag == R.drawable.ic_done_green) {
                memberTransAdapter.data.indices.forEach {
                    memberTransAdapter.data[it].statusCheck = false
                }
            } else {
                memberTransAdapter.data.indices.forEach {
                    memberTransAdapter.data[it].statusCheck = true
                }
            }

            checkedAll("inq", dialogMember)
            memberTransAdapter.notifyDataSetChanged()
        }

        // Closing discards the choice and sends nothing; the selection flags stay on the adapter
        // items.
        dialogMember.findViewById<ImageView>(R.id.imageClose)
            .setOnClickListener { dialogMember.dismiss() }

        dialogMember.show()
    }

    /**
     * Pull-to-refresh reloads both the transactions and the members with the flag false.
     */
    override fun onRefresh() {
        detailCollectivePresenter.getDetailCollective(
            dataContent?.CPMEPCGID ?: dataContent?.CPMWAUCGID,
            false
        )
        detailCollectivePresenter.getListMemberGroup(
            dataContent?.CPMEPCGID ?: dataContent?.CPMWAUCGID,
            false
        )
    }

    /**
     * Returns true only when every item of the chosen adapter ("inq" means members, anything else
     * means transactions) is selected. It returns early at the first unselected item, and an empty
     * list counts as all selected.
     */
    private fun checkSelected(status: String): Boolean {
        if (status == "inq") {
            memberTransAdapter.data.indices.forEach {
                if (!memberTransAdapter.data[it].statusCheck)
                    return false
            }
        } else {
            transCollectiveAdapter.data.indices.forEach {
                if (!transCollectiveAdapter.data[it].statusCheck)
                    return false
            }
        }
        return true
    }

    /**
     * With a dialog, only the dialog's icon is updated. Without one, the main icon and textTotal
     * are updated, and countTotal also refreshes totalPelanggan. The tag is set together with the
     * drawable so the check-all handlers can read the state back.
     */
    private fun checkedAll(status: String, dialog: Dialog?) {
        if (dialog != null) {
            if (checkSelected(status)) {
                dialog.findViewById<ImageView>(R.id.dImgCheck).tag = R.drawable.ic_done_green
                dialog.findViewById<ImageView>(R.id.dImgCheck)
                    .setImageResource(R.drawable.ic_done_green)
            } else {
                dialog.findViewById<ImageView>(R.id.dImgCheck).tag = R.drawable.ic_circle
                dialog.findViewById<ImageView>(R.id.dImgCheck).setImageResource(R.drawable.ic_circle)
            }
        } else {
            if (checkSelected(status)) {
                findViewById<ImageView>(R.id.imgCheck).tag = R.drawable.ic_done_green
                findViewById<ImageView>(R.id.imgCheck)
                    .setImageResource(R.drawable.ic_done_green)
            } else {
                findViewById<ImageView>(R.id.imgCheck).tag = R.drawable.ic_circle
                findViewById<ImageView>(R.id.imgCheck).setImageResource(R.drawable.ic_circle)
            }

            findViewById<TextView>(R.id.textTotal).text = GeneralMethod.setKursIndo(
                countTotal(transCollectiveAdapter.data).toString()
            )
        }
    }

    private fun countTotal(data: List<ARRAYRESPONSEItem>?): Double {
        totalPelanggan = 0
        var total = 0.0
        data?.indices?.forEach {
            if (data[it].statusCheck) {
                total += (data[it].AMT?.let { value -> if (value == "") "0".toDouble() else value.toDouble() }
                    ?: 0.0)
                totalPelanggan++
            }
        }
        return total
    }

    /**
     * Checks errorCode first, then rC: "0000" loads the list, "0011" shows the session dialog, and
     * anything else shows rCM as an error.
     */
    override fun onLastTrx(data: ResponseLastTrx?) {
        if (data?.errorCode != null) {
            DialogFactory.createGenericErrorDialog(
                this@DetailCollectiveActivity,
                data.errorMessage?.indonesian
            ).show()
        } else if (data?.rC == "0000") {
            this.dataLastTrx = data
            // Earlier rows and counters are dropped so a refresh replaces the list instead of
            // adding to it.
            transCollectiveAdapter.clear()
            jumlahSuccess = 0
            jumlahError = 0

            if ((data?.aRRAYRESPONSE != null) && (data?.aRRAYRESPONSE?.isNotEmpty() == true)) {
                findViewById<LinearLayout>(R.id.btnCheckAll).visibility = View.VISIBLE
                transCollectiveAdapter.addAll(data.aRRAYRESPONSE as List<ARRAYRESPONSEItem>)
                findViewById<LinearLayout>(R.id.layoutNoData).visibility = View.GONE
                findViewById<ImageButton>(R.id.btnCetak).visibility = View.VISIBLE
                findViewById<ImageButton>(R.id.btnExcel).visibility = View.VISIBLE
                // A row counts as a success when RCM contains "SUCCESS" or "SUKSES" in any case,
                // e.g. "Payment Success". Any other value, including null (read as "null"), counts
                // as an error.
                data.aRRAYRESPONSE?.indices?.forEach {
                    if (!data.aRRAYRESPONSE!![it].RCM.toString().contains("SUCCESS", true) &&
                        !data.aRRAYRESPONSE!![it].RCM.toString().contains("SUKSES", true)
                    ) jumlahError++ else jumlahSuccess++
                }
                findViewById<TextView>(R.id.textValueSuccess).text = "$jumlahSuccess"
                findViewById<TextView>(R.id.textValueError).text = "$jumlahError"

            } else {
                // With no rows, only the empty-state view changes; the print and export buttons
                // keep their earlier visibility.
                findViewById<LinearLayout>(R.id.layoutNoData).visibility = View.VISIBLE
            }
            // Resets the icon and the total for the new list, whose rows start unselected unless
            // the items say otherwise.
            checkedAll("pay", null)
        } else if (data?.rC == "0011") {
            DialogFactory.createGenericSessionDialog(
                this,
                resources.getString(R.string.session_habis),
                preferences
            ).show()
        } else {
            DialogFactory.createGenericErrorDialog(this@DetailCollectiveActivity, data?.rCM).show()
        }
    }

    /**
     * Uses the same errorCode-then-rC order as onLastTrx.
     */
    override fun onListMember(data: ResponseListMember?) {
        if (data?.errorCode != null) {
            DialogFactory.createGenericErrorDialog(
                this@DetailCollectiveActivity,
                data.errorMessage?.indonesian
            ).show()
        } else if (data?.rC == "0000") {
            // Cleared on every "0000" response, so a null or empty member list leaves the cache
            // empty and the next btnCekTagihan press fetches again.
            dataListMember.clear()
            if (data.lISTMEMBER != null) {
                if (data.lISTMEMBER!!.isEmpty()) {
                    findViewById<LinearLayout>(R.id.btnCheckAll).visibility = View.GONE
                    GeneralMethod.customToast(this, "Member Kosong", Toast.LENGTH_LONG, "error")
                } else {
                    findViewById<LinearLayout>(R.id.btnCheckAll).visibility = View.VISIBLE
                    dataListMember.addAll(data.lISTMEMBER!!)
                }

            } else {
                findViewById<LinearLayout>(R.id.btnCheckAll).visibility = View.GONE
                GeneralMethod.customToast(this, "Member Kosong", Toast.LENGTH_LONG, "error")
            }
        } else if (data?.rC == "0011") {
            DialogFactory.createGenericSessionDialog(
                this,
                resources.getString(R.string.session_habis),
                preferences
            ).show()
        } else {
            DialogFactory.createGenericErrorDialog(this@DetailCollectiveActivity, data?.rCM).show()
        }
    }

    /**
     * Translates the response into event-bus messages instead of touching views, since the
     * activity may already have finished. Failures are posted as keys. For success, both statuses
     * attach the data with position set to positionAdapter. Exceptions are printed and swallowed.
     */
    override fun onInqCollective(data: ResponseInqCollective?, status: String) {
        try {
            if (data?.errorCode != null) {
                val inqCollective =
                    EventBus.newBuilder()
                        .key("collective_error_token")
                        .build()
                rxEventBus.post(inqCollective)
            } else if (data?.rC == "0000") {
                if (status == "inq") {
                    System.out.println("data_inquiry_collective_cuy")
                    data.position = positionAdapter
                    val inqCollective =
                        EventBus.newBuilder()
                            .data(data)
                            .build()
                    rxEventBus.post(inqCollective)
                } else {
                    System.out.println("data_pay_collective_cuy")
                    data.position = positionAdapter
                    val inqCollective =
                        EventBus.newBuilder()
                            .data(data)
                            .build()
                    rxEventBus.post(inqCollective)
                }
            } else if (data?.rC == "0011") {
                val inqCollective =
                    EventBus.newBuilder()
                        .key("collective_0011")
                        .build()
                rxEventBus.post(inqCollective)
            } else {
                val inqCollective =
                    EventBus.newBuilder()
                        .key("collective_error_lainnya")
                        .build()
                rxEventBus.post(inqCollective)
            }
        } catch (e: Exception) {
            println(e.message)
        }
    }

    /**
     * Asks for confirmation before the payment. On yes, it builds the request from the selected
     * transaction rows and finishes the activity.
     */
    private fun showDialogConfirmation(message: String) {
        val builder =
            AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setTitle(resources.getString(R.string.logout_title))
        builder.setCancelable(false)
        builder.setPositiveButton(resources.getString(R.string.yes), DialogInterface.OnClickListener {
            dialogInterface, _ ->
                dialogInterface.dismiss()

            val postInqPaymentCollective = PostInqPaymentCollective()
            dataMember.clear()
            // Slots follow the same module rules as the inquiry, using IDPEL as the id. Each row
            // also sends ORDER, AMT, SWREF and the NAME passed through replaceStringReqParam, and
            // copies BillId and BillQnt.
            transCollectiveAdapter.data.indices.forEach {
                if (transCollectiveAdapter.data[it].statusCheck) {
                    dataMember.add(
                        DataCollectMember(
                            if (GeneralMethod.checkCollectivePbb(detailCollectivePresenter.getIdModul()) || GeneralMethod.checkNonTaglis(
                                    detailCollectivePresenter.getIdModul()
                                )
                            ) null else transCollectiveAdapter.data[it].IDPEL,
                            if (GeneralMethod.checkNonTaglis(detailCollectivePresenter.getIdModul())) transCollectiveAdapter.data[it].IDPEL else null,
                            if (GeneralMethod.checkCollectivePbb(detailCollectivePresenter.getIdModul())) transCollectiveAdapter.data[it].IDPEL else null,
                            if (GeneralMethod.checkCollectivePbb(detailCollectivePresenter.getIdModul())) transCollectiveAdapter.data[it].Area else null,
                            if (GeneralMethod.checkCollectivePbb(detailCollectivePresenter.getIdModul())) transCollectiveAdapter.data[it].TaxType
                                ?: "" else null,
                            transCollectiveAdapter.data[it].ORDER,
                            transCollectiveAdapter.data[it].AMT,
                            transCollectiveAdapter.data[it].SWREF,
                            GeneralMethod.replaceStringReqParam(transCollectiveAdapter.data[it].NAME)
                        ).apply {
                            billId = transCollectiveAdapter.data[it].BillId
                            billQnt = transCollectiveAdapter.data[it].BillQnt
                        }
                    )

                    // As with the inquiry, subId comes from the first selected row when the module
                    // is not non-taglis.
                    if (postInqPaymentCollective.subId == null) {
                        if (GeneralMethod.checkNonTaglis(detailCollectivePresenter.getIdModul()))
                            postInqPaymentCollective.regNo = transCollectiveAdapter.data[it].IDPEL
                        else
                            postInqPaymentCollective.subId = transCollectiveAdapter.data[it].IDPEL

                    }
                }
            }

            postInqPaymentCollective.arrayData = dataMember
            postInqPaymentCollective.idGroup = dataContent?.CPMEPCGID ?: dataContent?.CPMWAUCGID
            if (detailCollectivePresenter.getIdModul() == "m3")
                postInqPaymentCollective.svcType = "001001"

            // Sends with status "pay", then returns slug "pay", the position and the request to
            // the caller.
            detailCollectivePresenter.postInqPayCollective(postInqPaymentCollective, "pay")
            setResult(
                Activity.RESULT_OK,
                intent.putExtra("slug", "pay")
                    .putExtra("position", positionAdapter)
                    .putExtra(
                        PostInqPaymentCollective::class.java.simpleName,
                        postInqPaymentCollective
                    )
            )
            finish()
        })
        builder.setNegativeButton(resources.getString(R.string.no)) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }
        val dialog = builder.create()
        dialog.show()
    }

    /**
     * Checks errorCode first, then rC. On "0000" it prints either the single receipt rES or the
     * list resArray; printing exceptions are printed and swallowed.
     */
    override fun onCetak(data: ResponseCetak) {

        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(
                this@DetailCollectiveActivity,
                data.errorMessage?.indonesian
            ).show()
        } else if (data.rC == "0000") {
            try {
                if (data.rES != null) {
                    GeneralMethod.customToast(
                        this@DetailCollectiveActivity,
                        "Cetak data berhasil dikirim",
                        Toast.LENGTH_LONG,
                        null
                    )
                    // An empty queue uses cetakStruk with no callback. A non-empty queue passes
                    // this as the callback so onCetakPrinter can continue the run.
                    if (dataCollectivePrint.isEmpty()) {
                        Printer.cetakStruk(
                            this,
                            data.rES,
                            preferences.getNameBank()?.nameBank,
                            preferences
                        )
                    } else {
                        Printer.cetakStrukes(
                            this,
                            data.rES,
                            preferences.getNameBank()?.nameBank,
                            preferences,
                            this
                        )
                    }
                } else if (data.resArray != null) {
                    // A multi-receipt response replaces resArrayPrint and starts from index 0;
                    // printCollective prints the rest before requesting the next queued row.
                    data.resArray.let {
                        positionPrint = 0
                        resArrayPrint.clear()
                        resArrayPrint.addAll(it)
                        Printer.cetakStrukes(
                            this,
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

        } else if (data.rC == "0011") {
            DialogFactory.createGenericSessionDialog(
                this,
                resources.getString(R.string.session_habis),
                preferences
            ).show()
        } else {
            DialogFactory.createGenericErrorDialog(this@DetailCollectiveActivity, data.rCM).show()
        }

    }

    override fun onShare(data: ResponseSaldo) {
    }

    /**
     * runOnUiThread puts printCollective on the main thread whichever thread the printer callback
     * arrives on.
     */
    override fun onCetakPrinter() {
        try {
            runOnUiThread { printCollective() }
        } catch (e: Exception) {
            println(e.message)
        }
    }

    /**
     * Advances the print run after each printed receipt. Example: with two queued rows and a first
     * response of two receipts, the first callback prints receipt 1 (0+1<2), the second moves
     * positionCollectivePrint to 1 and requests row 1, and once row 1 has printed the run ends at
     * index 2.
     */
    fun printCollective() {
        // Remaining receipts of a multi-receipt response are printed before moving on.
        if (positionPrint + 1 < resArrayPrint.size) {
            positionPrint++
            Printer.cetakStrukes(
                this,
                resArrayPrint[positionPrint],
                preferences.getNameBank()?.nameBank,
                preferences,
                this
            )
            return
        }
        // The row index is advanced before the checks below, so when Bluetooth is off or no
        // printer is set, that row is skipped and the run stops there.
        positionCollectivePrint++
        if (positionCollectivePrint < dataCollectivePrint.size) {
            if (GeneralMethod.checkedBluetooth(this)) {
                if (preferences.getDefaultPrinter() != null) {
                    cetakPresenter.cetakStrukCollective(
                        dataCollectivePrint[positionCollectivePrint].SWREF,
                        dataCollectivePrint[positionCollectivePrint].IDPEL,
                        dataCollectivePrint[positionCollectivePrint].Area,
                        dataCollectivePrint[positionCollectivePrint].TaxType,
                        detailCollectivePresenter.getIdModul()
                    )
                } else {
                    GeneralMethod.customToast(
                        this,
                        "Default Printer Belum Dipilih",
                        Toast.LENGTH_LONG,
                        "error"
                    )
                }
            }
        }
    }

    /**
     * Stops the indicator only while it is spinning.
     */
    override fun onDismissLoadingRefresh() {
        if (findViewById<SwipeRefreshLayout>(R.id.swipe) != null && findViewById<SwipeRefreshLayout>(
                R.id.swipe
            ).isRefreshing
        )
            findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
    }

    /**
     * Starts the indicator only when it is not already spinning.
     */
    override fun onLoadingRefresh() {
        if (findViewById<SwipeRefreshLayout>(R.id.swipe) != null && !findViewById<SwipeRefreshLayout>(
                R.id.swipe
            ).isRefreshing
        )
            findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
    }

    /**
     * "share" sends the file with a chooser; any other status only reports the saved path in an
     * info dialog.
     */
    override fun onExportData(status: String, file: File?) {
        if (status == "share") {
            file?.let { it ->
                try {
                    val shareIntent = Intent(Intent.ACTION_SEND)
                    val fileUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                        FileProvider.getUriForFile(
                            this@DetailCollectiveActivity,
                            "io.onmobile.provider",
                            it
                        )
                    else
                        Uri.fromFile(it)
                    shareIntent.type = "text/plain"
                    shareIntent.putExtra(Intent.EXTRA_STREAM, fileUri)
                    startActivity(Intent.createChooser(shareIntent, "Share File"))
                } catch (e: Exception) {
                    Log.e("Collective", e.message.toString())
                }
            }

        } else {
            DialogFactory.createGenericInfoConfirmation(
                this,
                "Data berhasil di export ke xls, data disimpan di :\n${file?.path}",
                {}
            ).show()
        }
    }

    /**
     * The isFinishing check keeps the error dialog from opening on a window that is being torn
     * down. The message "0011" is replaced by a fixed resource text; other messages are shown as
     * received.
     */
    override fun onFailed(message: String?) {
        try {
            if (!isFinishing) {
                runOnUiThread {
                    if (message == "0011") {
                        DialogFactory.createGenericErrorDialog(
                            this@DetailCollectiveActivity,
                            resources.getString(R.string.transaksi_tidak_dapat_diproses)
                        )
                            .show()
                    } else {
                        DialogFactory.createGenericErrorDialog(this@DetailCollectiveActivity, message)
                            .show()
                    }
                }
            }
        } catch (e: Exception) {
            println("DetailCollectiveActivity : ${e.message}")
        }

    }

    /**
     * Dismisses only a dialog that is showing and only while the activity is not finishing;
     * runOnUiThread lets the presenter call this from any thread.
     */
    override fun onDismissLoading() {
        if (!isFinishing) {
            runOnUiThread {
                mProgressDialog?.let {
                    if (it.isShowing) {
                        mProgressDialog?.dismiss()
                    }
                }
            }
        }
    }

    /**
     * Shows the dialog only when it is hidden, so repeated loading calls do not stack.
     */
    override fun onShowLoading() {
        if (!isFinishing) {
            runOnUiThread {
                mProgressDialog?.let {
                    if (!it.isShowing) {
                        mProgressDialog?.show()
                    }
                }
            }
        }
    }

    override fun onDownload(filePath: String) {}

    override fun onSendEmail(data: ResponseSendEmail) {
    }

}

/*
 * Drives the member screen of one collective group: it reads the group and a module id from the
 * launching intent, asks ListMemberPresenter for the member list, and gets results back through
 * the MemberView callbacks onListMember, onSuccess and onFailed. Each successful list load
 * rebuilds both the adapter and dataMember, the comma-and-newline text that Export writes out.
 * Import reads a picked text file back into DataMember rows and sends them in one bulk post. Add
 * and edit go through one of three dialogs chosen by idModul, and every successful save reloads
 * the list. Tax modules also keep a local area list, dataAreaPajak, which the area picker and the
 * id-field lookup share with areaCode, prefixCode and maxLengthCode.
 */
package io.onmobile.ui.activityCollective.listMember

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.net.Uri
import android.os.Bundle
import android.text.Editable
import android.text.InputFilter
import android.text.TextWatcher
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.onmobile.R
import io.onmobile.base.BaseActivity
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.collective.PostGroup
import io.onmobile.data.model.authRequest.collective.bulkMember.DataMember
import io.onmobile.data.model.authRequest.collective.bulkMember.PostBulkMember
import io.onmobile.data.model.response.ResponseData
import io.onmobile.data.model.response.collective.LISTGROUPItem
import io.onmobile.data.model.response.collective.member.LISTMEMBERItem
import io.onmobile.data.model.response.collective.member.ResponseListMember
import io.onmobile.data.model.response.pajak.AreaItemPajak
import io.onmobile.data.model.response.pajak.ResponseListAreaPajak
import io.onmobile.ui.activityCollective.CollectiveView
import io.onmobile.ui.activityCollective.adapter.MemberAdapter
import io.onmobile.ui.fragmentPajak.AreaPajakPresenter
import io.onmobile.ui.fragmentPajak.PajakView
import io.onmobile.ui.fragmentPajak.adapter.PbbAdapter
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.DialogFactory
import io.onmobile.util.FileUtils
import io.onmobile.util.customview.CustomRecyclerView
import java.io.BufferedReader
import java.io.File
import java.io.FileReader
import java.io.IOException
import javax.inject.Inject
import kotlinx.android.synthetic.main.activity_list_member.*

/**
 * Screen for one collective group's members: shows the group header, loads its members, and offers
 * add, export and import; the add dialog and export file name depend on the module id passed in
 * the intent.
 *
 * Screen for one collective group's members. It reloads the list on pull-to-refresh, bulk-imports
 * members from a picked text file, and routes delete or edit actions from the adapter rows.
 *
 * Screen listing collective members; it fills the adapter and builds dataMember, a
 * newline-separated text of one comma-separated line per member.
 *
 * This screen lists the members of one group and adds or edits them through a dialog. It also
 * receives area data for PajakView and supports pull-to-refresh.
 */
class ListMemberActivity : BaseActivity(), CollectiveView.MemberView, PajakView.AreaPajakView, SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var listMemberPresenter: ListMemberPresenter

    @Inject
    lateinit var memberAdapter: MemberAdapter

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var areaPajakPresenter: AreaPajakPresenter

    // Progress dialog created once in initData. onShowLoading and onDismissLoading only touch it
    // while the activity is not finishing, so a callback that arrives after finish does nothing.
    private var mProgressDialog: Dialog? = null
    // Index last picked in the product spinner of the general add dialog. Only that spinner's
    // listener writes it.
    private var positionProduct: Int? = null
    // Path of the last picked import file. onActivityResult parses the file only when this path
    // contains nameFile, ignoring case.
    private var filePath: String? = null
    private var fileUri: Uri? = null
    // Group passed in the intent. Every post and reload takes the group id from it, using the
    // CPMEP field and falling back to the CPMWAU one. When it is null, no list is loaded and
    // pull-to-refresh requests nothing.
    private var dataContent: LISTGROUPItem? = null
    // Text of the selected product spinner item, set together with positionProduct.
    private var product: String? = null
    /**
     * prefix of the area code, used when maxLengthCode is 6
     * default 00
     * */
    private var prefixCode: String? = null
    /**
     * code of the selected area
     * */
    private var areaCode: String? = null
    // Token value chosen in the general add dialog, with dots stripped. It lives on the activity
    // rather than the dialog, so it outlasts the dialog that set it. Any later save from
    // showDialogAddMember copies a non-null value into denom.
    private var valueDenom: String? = null
    // Export text, rebuilt from scratch on every successful list load: one comma-separated line
    // per member, joined by newlines, with none after the last line. Export refuses to run while
    // it is empty.
    private var dataMember: String = ""
    // Rows parsed from an import file. The list is cleared at the start of each pick and sent
    // whole as arrayData of the bulk post.
    private var dataMemberCollectieve = ArrayList<DataMember?>()
    // File-name prefix chosen from idModul in initData. It names the export file, and an import
    // file's path must contain it before the file is parsed, so exported files can be read back.
    private var nameFile: String = ""
    // Area list shared by the area picker, its name search and searchCodeKota. Each item's status
    // marks the selected area. Code lookups compare whole codes, so the length of the codes here
    // must agree with maxLengthCode.
    private var dataAreaPajak = ArrayList<AreaItemPajak>()
    // Length of the area codes in dataAreaPajak, taken from the first stored or fetched code. At
    // 6, typed ids are prefixed with prefixCode before lookup. Below 6, picking an area fills the
    // id field with the last four characters of its code.
    private var maxLengthCode: Int = 4
    var bottomSheetStatus = "close"
    lateinit var globalIdAgen: String
    lateinit var globalIdCompCat: String
    var areaName: String? = null

    @Inject
    lateinit var pbbAdapter: PbbAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before setContentView and initData, because the presenters, adapters
        // and preferences used there are lateinit fields and would throw if read unset.
        activityComponent()?.inject(this)
        setContentView(R.layout.activity_list_member)

        initData()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Up navigation goes through onBackPressed. Every other item is also reported as handled
        // by returning true.
        return when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> true
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Both presenters attached in initData are detached here, so each attachView has a
        // matching detachView.
        areaPajakPresenter.detachView()
        listMemberPresenter.detachView()
    }

    // Sets up the toolbar and attaches both presenters before any request is made. It then derives
    // nameFile from idModul, fills the group header, starts the first member load, prepares the
    // area list for the tax modules, and wires the add, export and import buttons.
    private fun initData() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            title = resources.getString(R.string.list_member)
        }
        listMemberPresenter.attachView(this)
        areaPajakPresenter.attachView(this)
        // idModul comes from the intent and may be null. Later checks call idModul.toString()
        // before contains, which turns a null into the text null instead of throwing.
        listMemberPresenter.idModul = intent.getStringExtra("idModul")
        // The first matching branch wins. The exact ids are tested before the contains tests for
        // m8 and m7, and the non-taglis check runs ahead of the tax ids. An id that matches none
        // keeps the current nameFile.
        nameFile = when {
            listMemberPresenter.idModul == "m3" -> {
                "telkompay"
            }
            listMemberPresenter.idModul == "m4" -> {
                "pln_prepaid"
            }
            listMemberPresenter.idModul == "m1" -> {
                "pln_postpaid"
            }
            GeneralMethod.checkNonTaglis(listMemberPresenter.idModul) -> {
                "pln_nontaglis"
            }
            listMemberPresenter.idModul == "mbphtb" -> {
                "bphtb_pajak"
            }
            listMemberPresenter.idModul == "m9pajak" -> {
                "9_pajak"
            }
            listMemberPresenter.idModul == "mpbb" -> {
                "pbb_pajak"
            }
            listMemberPresenter.idModul.toString().contains("m8", true) -> {
                "pdam"
            }
            listMemberPresenter.idModul.toString().contains("m7", true) -> {
                "multi_finance"
            }
            else -> {
                nameFile
            }
        }

        mProgressDialog = DialogFactory.progressDialog(this, true)
        memberAdapter.setupView(this)
        swipe.setOnRefreshListener(this)

        // LISTGROUPItem is read under its simple class name as the key. Each header field shows
        // the CPMEP value when present, otherwise the CPMWAU one.
        dataContent = intent.getParcelableExtra(LISTGROUPItem::class.java.simpleName)
        dataContent?.apply {
            textValueName.text = CPMEPCGNAME ?: CPMWAUCGNAME
            textValueKontak.text = CPMEPCGCONTACT ?: CPMWAUCGCONTACT
            textValueTelepon.text = CPMEPCGCPHONE ?: CPMWAUCGCPHONE
            textValueKeterangan.text = CPMEPCGDESC ?: CPMWAUCGDESC
            textValueAnggota.text = totalMember.toString()
            // The first load passes true. Pull-to-refresh and the reload after each save pass
            // false.
            listMemberPresenter.getListMemberGroup(CPMEPCGID ?: CPMWAUCGID, true)
        }
        rvContent.setUpAsList()
        rvContent.adapter = memberAdapter

        // Only the three tax modules need area data. For mpbb the list is seeded from preferences,
        // and a fresh list is then requested with isRefresh false, which onAreaPajak uses to
        // replace it. The other two modules get one fixed entry.
        if(listMemberPresenter.idModul == "mpbb" || listMemberPresenter.idModul == "m9pajak" || listMemberPresenter.idModul == "mbphtb"){
            getDataLocal()
            if(listMemberPresenter.idModul == "mpbb"&&dataAreaPajak.isEmpty()){
                dataAreaPajak.clear()
                val arr = ArrayList<AreaItemPajak>()
                // Each stored code and name becomes a new AreaItemPajak, all unselected.
                preferences.areaCodePajak.forEach {
                    arr.add(AreaItemPajak(it.code, it.name,false))
                }
                dataAreaPajak.addAll(arr)
                areaPajakPresenter.requestCodeArea(false)
            }else{
                dataAreaPajak.clear()
                // getDataLocal has just set maxLengthCode from the first stored code. The fixed
                // entry therefore uses its six-character form only when the stored codes are six
                // characters long.
                if(maxLengthCode == 6){
                    dataAreaPajak.add(AreaItemPajak("001671", "PALEMBANG",false))
                }else{
                    dataAreaPajak.add(AreaItemPajak("1671", "PALEMBANG",false))
                }
            }
        }

        // Routes to the same dialog that onAction uses for edit. Tax ids go to the PBB dialog, ids
        // containing m8 or m7 go to the PDAM dialog, and everything else goes to the general one.
        // null is passed because no member is being edited.
        btnAddMember.setOnClickListener {
            when {
                listMemberPresenter.idModul == "mpbb" || listMemberPresenter.idModul == "mbphtb" || listMemberPresenter.idModul == "m9pajak" -> {
                    showDialogAddMemberPbb(null)
                }
                listMemberPresenter.idModul.toString().contains("m8", true) || listMemberPresenter.idModul.toString().contains("m7", true) -> {
                    showDialogAddMemberPdam(null)
                }
                else-> {
                    showDialogAddMember(null)
                }
            }
        }
        // The file name is nameFile, then _member_group_, then the group name trimmed, with each
        // whitespace character turned into an underscore. For example, prefix pdam and group "
        // Team A " give pdam_member_group_Team_A.
        btnExport.setOnClickListener {
            if(dataMember != ""){
                GeneralMethod.generateNoteOnSD(this, "${nameFile}_member_group_${dataContent?.let { it.CPMEPCGNAME ?: it.CPMWAUCGNAME }?.trim()?.replace("\\s".toRegex(), "_")}",dataMember)
            }else{
                GeneralMethod.customToast(this, "Data member kosong, harap isi terlebih dahulu", 1, "error")
            }
        }
        // Opens the system chooser for plain-text files. The pick comes back to onActivityResult
        // with request code 90.
        btnImport.setOnClickListener {
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "text/plain"
            startActivityForResult(Intent.createChooser(intent, "Choose a file"), 90)
        }
    }

    // Handles the import; only an OK result for request 90 is parsed. The file is read whole and
    // split into lines. Each line is cleaned by replaceStringReqParameters, split on commas, and
    // turned into a DataMember by rules that depend on idModul. Lines whose field count fits no
    // rule are skipped. Whatever was collected, even nothing, is then sent in one
    // postAddMemberBulk call.
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 90: result of picking the member file
        if (requestCode == 90 && resultCode == Activity.RESULT_OK) {
            // The URI's path is used only for the name check and the toast. The file itself is
            // opened through FileUtils.getRealPath.
            fileUri = data?.data
            filePath = fileUri?.path
            val toast = Toast.makeText(this, "Data : $filePath", Toast.LENGTH_SHORT)
            toast.show()
            println("Data_path : $filePath")
            // Cleared before parsing, so rows from an earlier pick are never sent again.
            dataMemberCollectieve.clear()
            // A path that does not contain nameFile, compared ignoring case, is rejected with an
            // error toast. Nothing is read or posted in that case.
            filePath?.let { path ->
                if (path.contains(nameFile, true)) {
                    var file: File? = null
                    var realPath = ""
                    fileUri?.let { uri ->
                        file = File(FileUtils.getRealPath(this, uri))
                        realPath = FileUtils.getRealPath(this, uri)
                    }
                    println("path_compat : $realPath")
                    try {
                        // readText loads the whole file, and use closes the reader even when
                        // reading fails. A read failure lands in the IOException handler below. No
                        // other exception type is caught here.
                        val contents: String = BufferedReader(FileReader(file)).use { it.readText() }
                        println("data_content_file : $contents")

                        // Lines are split on \n only, so the text between two newlines, including
                        // an empty last line, is parsed as a row of its own.
                        val newLine = contents.split("\n")

                        println("id_modul_member : ${listMemberPresenter.idModul}")
                        // Each line holds comma separated fields; the layout depends on the module
                        if (GeneralMethod.checkCollectivePbb(listMemberPresenter.idModul)) {
                            // Tax rows follow the export order: name, area code, id and optional
                            // type. The id (third field) is passed first. The name comes second,
                            // with a lone dash turned into empty, then null, then the area code.
                            // mbphtb defaults the type to 0001 when a row has only three fields.
                            // Example: -,1234,5678 gives id 5678, an empty name, area 1234 and
                            // type 0001.
                            if (listMemberPresenter.idModul == "mbphtb") {
                                for (i in newLine.indices) {
                                    val arrItem =
                                        GeneralMethod.replaceStringReqParameters(newLine[i]).split(",")
                                    // Rows with any other field count are skipped, so one
                                    // malformed row does not stop the rest of the import.
                                    if (arrItem.size == 3 || arrItem.size == 4)
                                        dataMemberCollectieve.add(
                                            DataMember(
                                                arrItem[2],
                                                if (arrItem[0] != "-") arrItem[0] else "",
                                                null,
                                                arrItem[1],
                                                if (arrItem.size == 4) arrItem[3] else "0001"
                                            )
                                        )
                                }
                            } else if (listMemberPresenter.idModul == "m9pajak") {
                                // m9pajak accepts only four-field rows and takes the type from the
                                // fourth field, with no default.
                                for (i in newLine.indices) {
                                    val arrItem =
                                        GeneralMethod.replaceStringReqParameters(newLine[i]).split(",")
                                    if (arrItem.size == 4)
                                        dataMemberCollectieve.add(
                                            DataMember(
                                                arrItem[2],
                                                if (arrItem[0] != "-") arrItem[0] else "",
                                                null,
                                                arrItem[1],
                                                arrItem[3]
                                            )
                                        )
                                }
                            } else if (listMemberPresenter.idModul == "mpbb") {
                                // Same layout as mbphtb, but a three-field row defaults the type
                                // to 0002.
                                for (i in newLine.indices) {
                                    val arrItem =
                                        GeneralMethod.replaceStringReqParameters(newLine[i]).split(",")
                                    if (arrItem.size == 3 || arrItem.size == 4)
                                        dataMemberCollectieve.add(
                                            DataMember(
                                                arrItem[2],
                                                if (arrItem[0] != "-") arrItem[0] else "",
                                                null,
                                                arrItem[1],
                                                if (arrItem.size == 4) arrItem[3] else "0002"
                                            )
                                        )
                                }
                            }
                        } else if (listMemberPresenter.idModul.toString().contains("m8", true)) {
                            // Two fields: a numeric first field is read as the id, with the second
                            // field passed third; for example, 5678,2 gives DataMember(5678, "",
                            // 2). A non-numeric first field means name then id. Three fields are
                            // name, id and a value passed as the sixth argument. Any other count
                            // keeps only a non-empty numeric first field, as a bare id.
                            for (i in newLine.indices) {
                                val arrItem =
                                    GeneralMethod.replaceStringReqParameters(newLine[i]).split(",")
                                when (arrItem.size) {
                                    2 -> {
                                        if (GeneralMethod.checkedNumeric(arrItem[0])) {
                                            dataMemberCollectieve.add(
                                                DataMember(
                                                    arrItem[0],
                                                    "",
                                                    arrItem[1]
                                                )
                                            )
                                        } else {
                                            dataMemberCollectieve.add(
                                                DataMember(
                                                    arrItem[1],
                                                    if (arrItem[0] != "-") arrItem[0] else ""
                                                )
                                            )
                                        }
                                    }
                                    3 -> {
                                        dataMemberCollectieve.add(
                                            DataMember(
                                                arrItem[1],
                                                if (arrItem[0] != "-") arrItem[0] else "",
                                                null,
                                                null,
                                                null,
                                                arrItem[2]
                                            )
                                        )
                                    }
                                    else -> {
                                        // The nested ifs add a bare id only when the first field
                                        // is non-empty and numeric. For example, a lone 5678
                                        // becomes id 5678 with an empty name.
                                        if (arrItem[0] != "") if (GeneralMethod.checkedNumeric(
                                                arrItem[0]
                                            )
                                        ) dataMemberCollectieve.add(
                                            DataMember(
                                                arrItem[0],
                                                ""
                                            )
                                        )
                                    }
                                }
                            }
                        } else if (listMemberPresenter.idModul.toString().contains("m7", true)) {
                            // Same rules as m8, except that the third field of a three-field row
                            // is passed as the seventh constructor argument instead of the sixth.
                            for (i in newLine.indices) {
                                val arrItem =
                                    GeneralMethod.replaceStringReqParameters(newLine[i]).split(",")
                                when (arrItem.size) {
                                    2 -> {
                                        if (GeneralMethod.checkedNumeric(arrItem[0])) {
                                            dataMemberCollectieve.add(
                                                DataMember(
                                                    arrItem[0],
                                                    "",
                                                    arrItem[1]
                                                )
                                            )
                                        } else {
                                            dataMemberCollectieve.add(
                                                DataMember(
                                                    arrItem[1],
                                                    if (arrItem[0] != "-") arrItem[0] else ""
                                                )
                                            )
                                        }
                                    }
                                    3 -> {
                                        dataMemberCollectieve.add(
                                            DataMember(
                                                arrItem[1],
                                                if (arrItem[0] != "-") arrItem[0] else "",
                                                null,
                                                null,
                                                null,
                                                null,
                                                arrItem[2]
                                            )
                                        )
                                    }
                                    else -> {
                                        if (arrItem[0] != "") if (GeneralMethod.checkedNumeric(
                                                arrItem[0]
                                            )
                                        ) dataMemberCollectieve.add(
                                            DataMember(
                                                arrItem[0],
                                                ""
                                            )
                                        )
                                    }
                                }
                            }
                        } else {
                            // The default layout mirrors the export: name,id,denom, or id,denom
                            // when the name was left out. The numeric test on the first field
                            // tells the two-field forms apart. 5678,20000 becomes id 5678 with an
                            // empty name and 20000 passed third, while x,5678 becomes id 5678
                            // named x.
                            for (i in newLine.indices) {
                                val arrItem =
                                    GeneralMethod.replaceStringReqParameters(newLine[i]).split(",")
                                when (arrItem.size) {
                                    2 -> {
                                        if (GeneralMethod.checkedNumeric(arrItem[0])) {
                                            dataMemberCollectieve.add(
                                                DataMember(
                                                    arrItem[0],
                                                    "",
                                                    arrItem[1]
                                                )
                                            )
                                        } else {
                                            dataMemberCollectieve.add(
                                                DataMember(
                                                    arrItem[1],
                                                    if (arrItem[0] != "-") arrItem[0] else ""
                                                )
                                            )
                                        }
                                    }
                                    // Three fields are name, id, and a third value passed as the
                                    // third argument.
                                    3 -> {
                                        dataMemberCollectieve.add(
                                            DataMember(
                                                arrItem[1],
                                                if (arrItem[0] != "-") arrItem[0] else "",
                                                arrItem[2]
                                            )
                                        )
                                    }
                                    else -> {
                                        if (arrItem[0] != "") if (GeneralMethod.checkedNumeric(
                                                arrItem[0]
                                            )
                                        ) dataMemberCollectieve.add(
                                            DataMember(
                                                arrItem[0],
                                                ""
                                            )
                                        )
                                    }
                                }
                            }
                        }
                        // The bulk post carries the group id, with the CPMWAU fallback, and the
                        // whole parsed list. It is sent even when no row was accepted, with an
                        // empty arrayData.
                        println("size_member_collective : ${dataMemberCollectieve.size}")
                        listMemberPresenter.postAddMemberBulk(
                            PostBulkMember().apply {
                                this.idGroup = this@ListMemberActivity.dataContent?.CPMEPCGID ?: this@ListMemberActivity.dataContent?.CPMWAUCGID
                                this.arrayData = this@ListMemberActivity.dataMemberCollectieve
                            }
                        )
                    } catch (e: IOException) {
                        // Only a read failure reaches here. A long error toast about where to
                        // place the file is shown, and nothing is posted.
                        println("error : ${e.message}")
                        GeneralMethod.customToast(
                            this,
                            "Harap masukkan file ke folder Download internal storage, atau kedalam internal storage saja",
                            Toast.LENGTH_LONG,
                            "error"
                        )
                    }
                } else
                    GeneralMethod.customToast(this, "File tidak sesuai", Toast.LENGTH_LONG, "error")
            }
        }
        super.onActivityResult(requestCode, resultCode, data)
    }

    // Pull-to-refresh reloads with the second argument false, like the reload after a save. With
    // no group from the intent, nothing is requested.
    override fun onRefresh() {
        dataContent?.let {
            listMemberPresenter.getListMemberGroup(it.CPMEPCGID ?: it.CPMWAUCGID, false)
        }
    }

    // Called by the adapter with a row position and an action name. Positions index
    // memberAdapter.getData(), so they must match the adapter's current list. Delete asks for
    // confirmation first and shows the id, using the CPMWAU fallback. Edit opens the same dialog
    // the add button would, prefilled with that row. Any other status is ignored.
    override fun onAction(position: Int, status: String?) {
        when (status) {
            "delete" -> {
                showDialogDelete(
                    memberAdapter.getData()[position].cPMEPCMSUBID ?: memberAdapter.getData()[position].cPMWAUCMSUBID,
                    "Apakah anda yakin akan menghapus idpel \"" + (memberAdapter.getData()[position].cPMEPCMSUBID ?: memberAdapter.getData()[position].cPMWAUCMSUBID) + "\" ?",
                    position
                )
            }
            "edit" -> {
                when {
                    listMemberPresenter.idModul == "mbphtb" -> {
                        showDialogAddMemberPbb(memberAdapter.getData()[position])
                    }
                    listMemberPresenter.idModul == "m9pajak" -> {
                        showDialogAddMemberPbb(memberAdapter.getData()[position])
                    }
                    listMemberPresenter.idModul == "mpbb" -> {
                        showDialogAddMemberPbb(memberAdapter.getData()[position])
                    }
                    listMemberPresenter.idModul.toString().contains("m8", true) -> {
                        showDialogAddMemberPdam(memberAdapter.getData()[position])
                    }
                    listMemberPresenter.idModul.toString().contains("m7", true) -> {
                        showDialogAddMemberPdam(memberAdapter.getData()[position])
                    }
                    else -> showDialogAddMember(memberAdapter.getData()[position])
                }
            }
        }
    }

    // Response handling is ordered. A non-null errorCode wins, then rC 0000 rebuilds the screen,
    // then rC 0011 opens the session dialog. Anything else, including a null response, shows rCM
    // in the generic error dialog.
    override fun onListMember(data: ResponseListMember?) {
        if (data?.errorCode != null) {
            DialogFactory.createGenericErrorDialog(this, data.errorMessage?.indonesian).show()
        } else if (data?.rC == "0000") {
            // dataMember and the adapter are reset together, so the export text always matches
            // what is displayed.
            dataMember = ""
            memberAdapter.clear()

            val memberList = data.lISTMEMBER

            // A null list and an empty list both show the empty state and a count of 0. dataMember
            // stays empty, so Export refuses to run.
            memberList?.let {
                when {
                    it.isNotEmpty() -> {
                        memberAdapter.addAll(data.lISTMEMBER)

                        findViewById<LinearLayout>(R.id.layoutNoData).visibility = View.GONE

                        // Each field falls back to its CPMWAU value when the CPMEP one is missing;
                        // every member but the last ends with a line break.
                        for (i in it.indices) {
                            // Tax modules write [name,]area,id followed by the type. mbphtb and
                            // mpbb drop the type when both type fields are null or empty, while
                            // m9pajak always writes it. Other modules write [name,]id[,denom],
                            // with the denom only when non-null. The name and its comma are left
                            // out when both name fields are null or empty. Example, default
                            // module: a member named x with id 1, then an unnamed member with id 2
                            // and denom 20000, give x,1\n2,20000.
                            if (GeneralMethod.checkCollectivePbb(listMemberPresenter.idModul)) {
                                // MBPHTB
                                if (listMemberPresenter.idModul == "mbphtb") {
                                    dataMember += if (i == it.size - 1) {
                                        "${if ((it[i].cPMEPCMSUBNAME ?: it[i].cPMWAUCMSUBNAME ?: "") != "") "${it[i].cPMEPCMSUBNAME ?: it[i].cPMWAUCMSUBNAME}," else ""}${it[i].cPMEPAREACODE ?: it[i].cPMWAUAREACODE},${it[i].cPMEPCMSUBID ?: it[i].cPMWAUCMSUBID}${if ((it[i].cPMEPCMTAXTYPE ?: it[i].cPMWAUCMTAXTYPE ?: "") != "") ",${it[i].cPMEPCMTAXTYPE ?: it[i].cPMWAUCMTAXTYPE}" else ""}"
                                    } else {
                                        "${if ((it[i].cPMEPCMSUBNAME ?: it[i].cPMWAUCMSUBNAME ?: "") != "") "${it[i].cPMEPCMSUBNAME ?: it[i].cPMWAUCMSUBNAME}," else ""}${it[i].cPMEPAREACODE ?: it[i].cPMWAUAREACODE},${it[i].cPMEPCMSUBID ?: it[i].cPMWAUCMSUBID}${if ((it[i].cPMEPCMTAXTYPE ?: it[i].cPMWAUCMTAXTYPE ?: "") != "") ",${it[i].cPMEPCMTAXTYPE ?: it[i].cPMWAUCMTAXTYPE}" else ""}\n"
                                    }
                                } else if (listMemberPresenter.idModul == "m9pajak") {
                                    dataMember += if (i == it.size - 1) {
                                        "${if ((it[i].cPMEPCMSUBNAME ?: it[i].cPMWAUCMSUBNAME ?: "") != "") "${it[i].cPMEPCMSUBNAME ?: it[i].cPMWAUCMSUBNAME}," else ""}${it[i].cPMEPAREACODE ?: it[i].cPMWAUAREACODE},${it[i].cPMEPCMSUBID ?: it[i].cPMWAUCMSUBID},${it[i].cPMEPCMTAXTYPE ?: it[i].cPMWAUCMTAXTYPE}"
                                    } else {
                                        "${if ((it[i].cPMEPCMSUBNAME ?: it[i].cPMWAUCMSUBNAME ?: "") != "") "${it[i].cPMEPCMSUBNAME ?: it[i].cPMWAUCMSUBNAME}," else ""}${it[i].cPMEPAREACODE ?: it[i].cPMWAUAREACODE},${it[i].cPMEPCMSUBID ?: it[i].cPMWAUCMSUBID},${it[i].cPMEPCMTAXTYPE ?: it[i].cPMWAUCMTAXTYPE}\n"
                                    }
                                } else if (listMemberPresenter.idModul == "mpbb") {
                                    dataMember += if (i == it.size - 1) {
                                        "${if ((it[i].cPMEPCMSUBNAME ?: it[i].cPMWAUCMSUBNAME ?: "") != "") "${it[i].cPMEPCMSUBNAME ?: it[i].cPMWAUCMSUBNAME}," else ""}${it[i].cPMEPAREACODE ?: it[i].cPMWAUAREACODE},${it[i].cPMEPCMSUBID ?: it[i].cPMWAUCMSUBID}${if ((it[i].cPMEPCMTAXTYPE ?: it[i].cPMWAUCMTAXTYPE ?: "") != "") ",${it[i].cPMEPCMTAXTYPE ?: it[i].cPMWAUCMTAXTYPE}" else ""}"
                                    } else {
                                        "${if ((it[i].cPMEPCMSUBNAME ?: it[i].cPMWAUCMSUBNAME ?: "") != "") "${it[i].cPMEPCMSUBNAME ?: it[i].cPMWAUCMSUBNAME}," else ""}${it[i].cPMEPAREACODE ?: it[i].cPMWAUAREACODE},${it[i].cPMEPCMSUBID ?: it[i].cPMWAUCMSUBID}${if ((it[i].cPMEPCMTAXTYPE ?: it[i].cPMWAUCMTAXTYPE ?: "") != "") ",${it[i].cPMEPCMTAXTYPE ?: it[i].cPMWAUCMTAXTYPE}" else ""}\n"
                                    }
                                }
                            } else {
                                dataMember += if (i == it.size - 1) {
                                    "${if ((it[i].cPMEPCMSUBNAME ?: it[i].cPMWAUCMSUBNAME ?: "") != "") "${it[i].cPMEPCMSUBNAME ?: it[i].cPMWAUCMSUBNAME}," else ""}${it[i].cPMEPCMSUBID ?: it[i].cPMWAUCMSUBID}${(it[i].cPMEPCMDENOM ?: it[i].cPMWAUCMDENOM)?.let { denom -> "," + denom } ?: ""}"
                                } else {
                                    "${if ((it[i].cPMEPCMSUBNAME ?: it[i].cPMWAUCMSUBNAME ?: "") != "") "${it[i].cPMEPCMSUBNAME ?: it[i].cPMWAUCMSUBNAME}," else ""}${it[i].cPMEPCMSUBID ?: it[i].cPMWAUCMSUBID}${(it[i].cPMEPCMDENOM ?: it[i].cPMWAUCMDENOM)?.let { denom -> "," + denom } ?: ""}\n"
                                }
                            }
                        }

                        // The header count follows the loaded list size, replacing the totalMember
                        // value shown from the intent.
                        findViewById<TextView>(R.id.textValueAnggota).text = it.size.toString()
                    }
                    else -> {
                        findViewById<TextView>(R.id.textValueAnggota).text = "0"

                        findViewById<LinearLayout>(R.id.layoutNoData).visibility = View.VISIBLE
                    }
                }
            } ?: kotlin.run {
                findViewById<TextView>(R.id.textValueAnggota).text = "0"

                findViewById<LinearLayout>(R.id.layoutNoData).visibility = View.VISIBLE
            }
        } else if (data?.rC == "0011") {
            // 0011 opens the session dialog, which is handed preferences.
            DialogFactory.createGenericSessionDialog(this, resources.getString(R.string.session_habis), preferences).show()
        } else {
            DialogFactory.createGenericErrorDialog(this, data?.rCM).show()
        }
    }

    // Result of a single add, edit or delete post. On rC 0000 the list is always reloaded, and a
    // toast names the action. Delete also removes the row at the given position from the adapter
    // right away.
    override fun onSuccess(data: ResponseData?, status: String?, position: Int?) {
        when {
            // errorCode is checked before rC, so an error body shows its indonesian message even
            // when rC is also set.
            data?.errorCode != null -> {
                DialogFactory.createGenericErrorDialog(this, data.errorMessage?.indonesian)
                    .show()
            }
            data?.rC == "0000" -> {
                dataContent?.let {
                    listMemberPresenter.getListMemberGroup(it.CPMEPCGID ?: it.CPMWAUCGID, false)
                }
                when (status) {
                    "edit" -> GeneralMethod.customToast(
                        this,
                        "Data berhasil di ubah",
                        1,
                        null
                    )
                    "add" -> GeneralMethod.customToast(
                        this,
                        "Data berhasil di tambah",
                        1,
                        null
                    )
                    "delete" -> {
                        // A null position skips the removal. In this class only showDialogDelete
                        // passes a position; add and edit posts send null.
                        position?.let { memberAdapter.remove(it) }
                        GeneralMethod.customToast(
                            this,
                            "Data berhasil di hapus",
                            1,
                            null
                        )
                    }
                }
            }
            data?.rC == "0011" -> {
                DialogFactory.createGenericSessionDialog(
                    this,
                    resources.getString(R.string.session_habis),
                    preferences
                ).show()
            }
            else -> {
                DialogFactory.createGenericErrorDialog(this, data?.rCM).show()
            }
        }
    }

    // With isRefresh true, the method re-reads preferences and, for modules other than mpbb,
    // resets the list to the fixed entry. With isRefresh false, it replaces dataAreaPajak with the
    // fetched areas. getDataLocal requests with true, and initData requests with false for mpbb.
    override fun onAreaPajak(data: ResponseListAreaPajak?, isRefresh: Boolean) {
        when {
            data?.errorCode != null -> {
                DialogFactory.createGenericErrorDialog(this, data.errorMessage?.indonesian)
                    .show()
            }
            data?.rC == "0000" -> {
                when {
                    isRefresh -> {
                        getDataLocal()
                        if (listMemberPresenter.idModul != "mpbb") {
                            dataAreaPajak.clear()
                            if (maxLengthCode == 6) {
                                dataAreaPajak.add(AreaItemPajak("001671", "PALEMBANG", false))
                            } else {
                                dataAreaPajak.add(AreaItemPajak("1671", "PALEMBANG", false))
                            }
                        }
                    }
                    else -> {
                        dataAreaPajak.clear()
                        data.aREA?.let {
                            // Each fetched area is marked selected when its code contains the
                            // current areaCode, ignoring case, so a previously chosen area stays
                            // highlighted in the picker.
                            dataAreaPajak.addAll(it.map { area ->
                                AreaItemPajak(
                                    area.code,
                                    area.name,
                                    area.code!!.contains(
                                        areaCode.toString(),
                                        true
                                    )
                                )
                            })
                            // Only the first code sets maxLengthCode. A first code such as 001234
                            // makes it 6, which switches searchCodeKota to prefixed lookups.
                            if (it.isNotEmpty()) {
                                it[0].code?.let { code -> maxLengthCode = code.length }
                            }
                        }
                    }
                }
            }
            data?.rC == "0011" -> {
                DialogFactory.createGenericSessionDialog(
                    this,
                    resources.getString(R.string.session_habis),
                    preferences
                ).show()
            }
            else -> {
                DialogFactory.createGenericErrorDialog(this, data?.rCM).show()
            }
        }
    }

    // Shows the dialog for adding a member, or for editing dataMember when it is given.
    private fun showDialogAddMember(dataMember: LISTMEMBERItem?) {

        // The dialog is not cancelable, so it closes only through the close icon or a submit that
        // passes validation. A failed check leaves it open, with an error on the field or a toast.
        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_add_member)
        dialog.setCancelable(false)

        val window: Window? = dialog.getWindow()
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        // Edit mode prefills the name and id, with the CPMWAU fallback, and relabels the title and
        // button.
        if (dataMember !=null){
            dialog.findViewById<TextView>(R.id.textTitle).text = "Edit Group"
            dialog.findViewById<EditText>(R.id.etNamaPelanggan).setText(dataMember.cPMEPCMSUBNAME ?: dataMember.cPMWAUCMSUBNAME)
            dialog.findViewById<EditText>(R.id.etIdPel).setText(dataMember.cPMEPCMSUBID ?: dataMember.cPMWAUCMSUBID)
            dialog.findViewById<Button>(R.id.btnAction).setText(resources.getString(R.string.edit))
        }
        // For m3, a new member is entered through the product spinner, area code and phone fields,
        // and the plain id field is hidden. Editing hides that block and uses the id field
        // instead.
        if (listMemberPresenter.idModul == "m3") {
            if (dataMember == null) {
                dialog.findViewById<ConstraintLayout>(R.id.layoutTelkomPay).visibility = View.VISIBLE

                dialog.findViewById<TextView>(R.id.textIdpel).visibility = View.GONE
                dialog.findViewById<EditText>(R.id.etIdPel).visibility = View.GONE

            }else{
                dialog.findViewById<ConstraintLayout>(R.id.layoutTelkomPay).visibility = View.GONE
                dialog.findViewById<TextView>(R.id.textIdpel).visibility = View.VISIBLE
                dialog.findViewById<EditText>(R.id.etIdPel).visibility = View.VISIBLE
            }

            dialog.findViewById<ConstraintLayout>(R.id.layoutPlnPrepaid).visibility = View.GONE
            setMargins(dialog.findViewById<TextView>(R.id.textNoTelp), 30,30,0,0)
            // Position 0 shows the area code and caps the number at 9 characters. Any other
            // position hides and clears the area code and allows 13. The handler changes the
            // fields only while adding.
            if(dialog.findViewById<Spinner>(R.id.spinnerProduct) != null){
                dialog.findViewById<Spinner>(R.id.spinnerProduct).onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener{
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            positionProduct = position
                            product = dialog.findViewById<Spinner>(R.id.spinnerProduct).selectedItem.toString()
                            if (dataMember == null){
                                println("${dialog.findViewById<Spinner>(R.id.spinnerProduct).selectedItem}")
                                if (position == 0){
                                    dialog.findViewById<TextView>(R.id.textKodeArea).visibility = View.VISIBLE
                                    dialog.findViewById<EditText>(R.id.etKodeArea).visibility = View.VISIBLE

                                    dialog.findViewById<TextView>(R.id.textNoTelp).setText("No Telp")
                                    dialog.findViewById<EditText>(R.id.etNoTelp).filters = arrayOf<InputFilter>(InputFilter.LengthFilter(9))
                                    setMargins(dialog.findViewById<TextView>(R.id.textNoTelp), 30,30,0,0)
                                }
                                else{
                                    dialog.findViewById<TextView>(R.id.textKodeArea).visibility = View.GONE
                                    dialog.findViewById<EditText>(R.id.etKodeArea).visibility = View.GONE
                                    // Submit sends kdArea as null only when this field is blank,
                                    // so clearing it keeps an earlier code from being posted for a
                                    // non-zero product.
                                    dialog.findViewById<EditText>(R.id.etKodeArea).setText("")
                                    dialog.findViewById<TextView>(R.id.textNoTelp).setText("No Pelanggan")
                                    dialog.findViewById<EditText>(R.id.etNoTelp).filters = arrayOf<InputFilter>(InputFilter.LengthFilter(13))

                                    setMargins(dialog.findViewById<TextView>(R.id.textNoTelp), 0,30,0,0)

                                }
                            }
                        }
                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }

                    }
            }


        }else if(listMemberPresenter.idModul == "m4"){
            // m4 shows the token spinner along with the id field. The chosen token, with dots
            // removed, is kept in valueDenom; for example, 20.000 becomes 20000.
            dialog.findViewById<ConstraintLayout>(R.id.layoutTelkomPay).visibility = View.GONE
            dialog.findViewById<ConstraintLayout>(R.id.layoutPlnPrepaid).visibility = View.VISIBLE
            dialog.findViewById<TextView>(R.id.textIdpel).visibility = View.VISIBLE
            dialog.findViewById<EditText>(R.id.etIdPel).visibility = View.VISIBLE
            if(dialog.findViewById<Spinner>(R.id.spinnerToken) != null){
                dialog.findViewById<Spinner>(R.id.spinnerToken).onItemSelectedListener =
                    object : AdapterView.OnItemSelectedListener{
                        override fun onItemSelected(
                            parent: AdapterView<*>?,
                            view: View?,
                            position: Int,
                            id: Long
                        ) {
                            valueDenom = dialog.findViewById<Spinner>(R.id.spinnerToken).selectedItem.toString().replace(".","")
                        }
                        override fun onNothingSelected(parent: AdapterView<*>?) {
                        }

                    }
            }
            // In edit mode, the spinner moves to the first value_token entry whose dot-free text
            // equals the stored denom. With no match it keeps its current item.
            val tokenData = dataMember?.cPMEPCMDENOM ?: dataMember?.cPMWAUCMDENOM
            if(tokenData != null){
                for ((i,x )in resources.getStringArray(R.array.value_token).withIndex()) {
                    if (x.replace(".","") == tokenData){
                        dialog.findViewById<Spinner>(R.id.spinnerToken).setSelection(i)
                        break
                    }
                }
            }
        }else if(listMemberPresenter.idModul == "m1" || GeneralMethod.checkNonTaglis(listMemberPresenter.idModul)){
            dialog.findViewById<ConstraintLayout>(R.id.layoutTelkomPay).visibility = View.GONE
            dialog.findViewById<ConstraintLayout>(R.id.layoutPlnPrepaid).visibility = View.GONE
            dialog.findViewById<TextView>(R.id.textIdpel).visibility = View.VISIBLE
            dialog.findViewById<EditText>(R.id.etIdPel).visibility = View.VISIBLE
        }

        // Submit builds a PostGroup with the group id from dataContent. Edit mode then overrides
        // idGroup with the member's own group id and adds namaGroup and the member's order.
        dialog.findViewById<Button>(R.id.btnAction)
            .setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    val group = PostGroup()
                    // A blank name is sent as a dash, which the import rules turn back into an
                    // empty name.
                    group.nama = if (dialog.findViewById<EditText>(R.id.etNamaPelanggan).text.toString() == "") "-" else dialog.findViewById<EditText>(R.id.etNamaPelanggan).text.toString()
                    group.idPel = dialog.findViewById<EditText>(R.id.etIdPel).text.toString()
                    group.idGroup = dataContent?.cpmepcgid ?: dataContent?.cpmwaucgid
                    if (listMemberPresenter.idModul == "m3"){
                        if (dataMember == null){
                            // The area code is required only while its field is visible, that is,
                            // for product position 0. The phone number is always required and
                            // becomes idPel.
                            if(dialog.findViewById<EditText>(R.id.etKodeArea).text.toString() == "" && dialog.findViewById<EditText>(R.id.etKodeArea).visibility == View.VISIBLE){
                                dialog.findViewById<EditText>(R.id.etKodeArea).error = "Required"
                            }else if(dialog.findViewById<EditText>(R.id.etNoTelp).text.toString() == ""){
                                dialog.findViewById<EditText>(R.id.etNoTelp).error = "Required"
                            }else{
                                group.idPel = dialog.findViewById<EditText>(R.id.etNoTelp).text.toString()
                                // kdArea is null when the area field is blank, which is always the
                                // case after switching to a non-zero product.
                                group.kdArea = if (dialog.findViewById<EditText>(R.id.etKodeArea).text.toString() == "") null else dialog.findViewById<EditText>(R.id.etKodeArea).text.toString()
                                if (dataMember != null){
                                    group.idGroup = dataMember.cPMEPCGID ?: dataMember.cPMWAUCGID
                                    group.namaGroup = dataContent?.cpmepcgname ?: dataContent?.cpmwaucgname
                                    group.order = "${dataMember.cPMEPCMORDER ?: dataMember.cPMWAUCMORDER}"
                                    listMemberPresenter.postDataGroup(group,"edit", null,memberAdapter.data.size)
                                }else{
                                    listMemberPresenter.postDataGroup(group,"add", null,memberAdapter.data.size)
                                }
                                dialog.dismiss()
                            }
                        }else{
                            // Editing an m3 member needs only the id, and kdArea is always
                            // cleared.
                            if (dialog.findViewById<EditText>(R.id.etIdPel).text.toString() == ""){
                                dialog.findViewById<EditText>(R.id.etIdPel).error = "Required"
                            }else{
                                group.kdArea = null
                                group.idGroup = dataMember.cPMEPCGID ?: dataMember.cPMWAUCGID
                                group.namaGroup = dataContent?.cpmepcgname ?: dataContent?.cpmwaucgname
                                group.order = "${dataMember.cPMEPCMORDER ?: dataMember.cPMWAUCMORDER}"
                                listMemberPresenter.postDataGroup(group,"edit", null, memberAdapter.data.size)
                                dialog.dismiss()
                            }
                        }
                    }
                    else{
                        if (dialog.findViewById<EditText>(R.id.etIdPel).text.toString() == ""){
                            dialog.findViewById<EditText>(R.id.etIdPel).error = "Required"
                        }else{
                            // Minimum lengths by module: m1 and m4 reject ids shorter than 11
                            // characters, and non-taglis ids shorter than 13. A rejection returns
                            // from onClick with the dialog still open.
                            if (listMemberPresenter.idModul == "m1"){
                                if (dialog.findViewById<EditText>(R.id.etIdPel).text.length < 11){
                                    GeneralMethod.customToast(this@ListMemberActivity,"IPDEL harus 12 digit",Toast.LENGTH_LONG,"error")
                                    return
                                }
                            }
                            if (listMemberPresenter.idModul == "m4"){
                                if (dialog.findViewById<EditText>(R.id.etIdPel).text.length < 11){
                                    GeneralMethod.customToast(this@ListMemberActivity,"IPDEL harus lebih dari 10 digit",Toast.LENGTH_LONG,"error")
                                    return
                                }
                            }
                            if (GeneralMethod.checkNonTaglis(listMemberPresenter.idModul)){
                                if (dialog.findViewById<EditText>(R.id.etIdPel).text.length < 13){
                                    GeneralMethod.customToast(this@ListMemberActivity,"IPDEL harus 13 digit",Toast.LENGTH_LONG,"error")
                                    return
                                }
                            }

                            // Only the m4 token spinner writes valueDenom. Because it is an
                            // activity field, any non-null value is copied into denom for every
                            // module that reaches this branch.
                            valueDenom?.let { group.denom = it }
                            if (dataMember != null){
                                group.idGroup = dataMember.cPMEPCGID ?: dataMember.cPMWAUCGID
                                group.namaGroup = dataContent?.cpmepcgname ?: dataContent?.cpmwaucgname
                                group.order = "${dataMember.cPMEPCMORDER ?: dataMember.cPMWAUCMORDER}"
                                listMemberPresenter.postDataGroup(group,"edit", null,memberAdapter.data.size)
                            }else{
                                listMemberPresenter.postDataGroup(group,"add", null,memberAdapter.data.size)
                            }
                            dialog.dismiss()
                        }
                    }

                }
            });

        dialog.findViewById<ImageView>(R.id.imageClose)
            .setOnClickListener { dialog.dismiss() };
        dialog.show();
    }

    // Add or edit dialog for the tax modules. taxType starts empty and is copied from the member
    // when editing. It is then defaulted per module: mbphtb to 0001 and mpbb to 0002 when no type
    // is known, while m9pajak copies the member's type as it is. The area name comes from
    // searchCodeKota, which also sets areaCode, and submit sends areaCode as area.
    private fun showDialogAddMemberPbb(dataMember: LISTMEMBERItem?) {
        var dialogAddMember = Dialog(this)
        dialogAddMember.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogAddMember.setContentView(R.layout.dialog_add_member_coll_pbb)
        // Not cancelable, so only the close icon or a submit that passes validation dismisses it.
        dialogAddMember.setCancelable(false)
        val window: Window? = dialogAddMember.window
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // dataPost is created once per dialog and handed to searchJenisPajak and
        // JenisPajakClickListener, so a type written there is in place when submit fills the other
        // fields.
        var dataPost = PostGroup()
        dataPost.taxType = ""

        // For mpbb, the id field gets everything before the last four characters of the stored id,
        // and the year label gets those four. For example, an 18-character id shows 14 characters
        // in the field.
        if (dataMember != null) {
            dialogAddMember.findViewById<TextView>(R.id.textTitlePbb).text = "Edit Group"
            dialogAddMember.findViewById<EditText>(R.id.etNamaPelangganPbb).setText(
                dataMember.CPMEPCMSUBNAME ?: dataMember.CPMWAUCMSUBNAME
            )
            if (listMemberPresenter.idModul == "mpbb") {
                // The stored id ends with the four-digit tax year
                dialogAddMember.findViewById<EditText>(R.id.etIdPelPbb).setText(
                    (dataMember.CPMEPCMSUBID ?: dataMember.CPMWAUCMSUBID)?.substring(
                        0, (dataMember.CPMEPCMSUBID ?: dataMember.CPMWAUCMSUBID)!!.length - 4
                    )
                )
            } else {
                dialogAddMember.findViewById<EditText>(R.id.etIdPelPbb).setText(
                    dataMember.CPMEPCMSUBID ?: dataMember.CPMWAUCMSUBID
                )
            }
            dialogAddMember.findViewById<Button>(R.id.btnActionPbb).text = resources.getString(R.string.edit)
            // Looking up the stored code with isAreaCode true compares the whole code and, on a
            // match, sets areaCode, so an unchanged edit posts the same area. A code shorter than
            // four characters yields Pilih, which is then shown.
            val kota = (dataMember.CPMEPAREACODE ?: dataMember.CPMWAUAREACODE)?.let {
                searchCodeKota(it, true)
            }
            if (kota != null) {
                dialogAddMember.findViewById<TextView>(R.id.textValueKotaPbb).text = kota
            }
            if (listMemberPresenter.idModul == "mpbb") {
                var idPel =dataMember.CPMEPCMSUBID ?: dataMember.CPMWAUCMSUBID
                if (idPel != null) {
                    dialogAddMember.findViewById<TextView>(R.id.textValueTahunPbb).text = idPel.substring(
                        idPel.length - 4, idPel.length
                    )
                }
            }
            // Any stored type, even an empty one, is copied into taxType before the per-module
            // defaults below look at it.
            if ((dataMember.CPMEPCMTAXTYPE ?: dataMember.CPMWAUCMTAXTYPE) != null) {
                dataPost.taxType = (dataMember.CPMEPCMTAXTYPE ?: dataMember.CPMWAUCMTAXTYPE!!)
            }
            // For m9pajak, searchJenisPajak maps the stored type value to its label in the year
            // slot and writes the value into taxType.
            if (listMemberPresenter.idModul == "m9pajak") {
                if ((dataMember.CPMEPCMTAXTYPE ?: dataMember.CPMWAUCMTAXTYPE) != null) {
                    searchJenisPajak(dataMember.CPMEPCMTAXTYPE ?: dataMember.CPMWAUCMTAXTYPE!!, dialogAddMember, dataPost)
                }
            }
        }

        // mbphtb has no year, so that row is hidden.
        if (listMemberPresenter.idModul == "mbphtb"){
            dialogAddMember.findViewById<ConstraintLayout>(R.id.layoutTahunPbb).visibility = View.GONE
            if ((dataMember?.CPMEPCMTAXTYPE ?: dataMember?.CPMWAUCMTAXTYPE) != null) {
                // mbphtb replaces a missing or empty stored type with 0001. mpbb below does the
                // same with 0002.
                if ((dataMember?.CPMEPCMTAXTYPE ?: dataMember?.CPMWAUCMTAXTYPE) == "") {
                    dataPost.taxType = "0001"
                }
            } else {
                dataPost.taxType = "0001"
            }
        } else if (listMemberPresenter.idModul == "m9pajak"){
            // For m9pajak, the row is relabelled for the tax type. taxType becomes the member's
            // type, or null when adding.
            dataPost.taxType = dataMember?.CPMEPCMTAXTYPE ?: dataMember?.CPMWAUCMTAXTYPE
            dialogAddMember.findViewById<TextView>(R.id.textTahunPbb).text = "Jenis Pajak"
        } else if (listMemberPresenter.idModul == "mpbb"){
            if ((dataMember?.CPMEPCMTAXTYPE ?: dataMember?.CPMWAUCMTAXTYPE) != null) {
                if ((dataMember?.CPMEPCMTAXTYPE ?: dataMember?.CPMWAUCMTAXTYPE) == "") {
                    dataPost.taxType = "0002"
                }
            } else {
                dataPost.taxType = "0002"
            }
        }

        // Typing in the id field (not for m9pajak) looks up the area from the first four
        // characters. A match shows its name, and fewer than four characters show Pilih. A miss at
        // exactly maxLengthCode characters shows an error toast and resets the label. With
        // maxLengthCode 4, typing 9999 with no such area gives the toast at length 4; at 5 or more
        // characters a miss changes nothing.
        dialogAddMember.findViewById<EditText>(R.id.etIdPelPbb).addTextChangedListener(object: TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                if (listMemberPresenter.idModul != "m9pajak") {
                    val kota = searchCodeKota(s.toString(), false)
                    if (kota != null) {
                        dialogAddMember.findViewById<TextView>(R.id.textValueKotaPbb).text = kota
                    } else if (s.length == maxLengthCode) {
                        GeneralMethod.customToast(this@ListMemberActivity, "Kode Kota/Kab Belum Terdaftar", Toast.LENGTH_LONG, "error")
                        dialogAddMember.findViewById<TextView>(R.id.textValueKotaPbb).text = "Pilih"
                    }
                }

            }
            override fun afterTextChanged(s: Editable) {}
        })
        // The area row opens the picker over dataAreaPajak. The year row opens the tax type list
        // for m9pajak and the year list otherwise, both writing into this dialog.
        dialogAddMember.findViewById<ConstraintLayout>(R.id.layoutSpinnerKota).setOnClickListener {
            showDialogAreaPajak(dialogAddMember)
        }
        dialogAddMember.findViewById<ConstraintLayout>(R.id.layoutSpinnerTahun).setOnClickListener {
            if (listMemberPresenter.idModul == "m9pajak") {
                showDialogJenisPajak(dialogAddMember, dataPost)
            } else {
                showDialogYears(dialogAddMember)
            }
        }
        // Submit reads the fields at click time. areaCode is the activity field last set by a
        // lookup or the picker, so it can come from an earlier dialog when neither happened in
        // this one. For mpbb, idPel is the typed id followed by the year label text.
        dialogAddMember.findViewById<Button>(R.id.btnActionPbb).setOnClickListener {
            dataPost.nama = if (dialogAddMember.findViewById<EditText>(R.id.etNamaPelangganPbb).text.toString() == "") "-" else dialogAddMember.findViewById<EditText>(R.id.etNamaPelangganPbb).text.toString()
            dataPost.idPel = dialogAddMember.findViewById<EditText>(R.id.etIdPelPbb).text.toString()
            dataPost.idGroup = dataContent?.CPMEPCGID ?: dataContent?.CPMWAUCGID

            dataPost.area = areaCode
            if (listMemberPresenter.idModul == "mpbb") {
                dataPost.idPel = dialogAddMember.findViewById<EditText>(R.id.etIdPelPbb).text.toString() + dialogAddMember.findViewById<TextView>(R.id.textValueTahunPbb).text
            }
            if (dialogAddMember.findViewById<EditText>(R.id.etIdPelPbb).text.toString() == "") {
                dialogAddMember.findViewById<EditText>(R.id.etIdPelPbb).error = "Harap masukkan SUBID/ID PEL terlebih dahulu"
            } else if(listMemberPresenter.idModul == "mpbb" || listMemberPresenter.idModul == "m9pajak") {
                if (dialogAddMember.findViewById<TextView>(R.id.textValueTahunPbb).text.toString() == "Pilih") {
                    val message = if (listMemberPresenter.idModul == "mpbb"){"Harap pilih tahun terlebih dahulu"} else {"Harap pilih jenis pajak terlebih dahulu"}
                    GeneralMethod.customToast(
                        this@ListMemberActivity,
                        message,
                        Toast.LENGTH_LONG,
                        "error"
                    )
                } else {
                    if (dataMember != null) {
                        dataPost.idGroup =
                            dataMember.CPMEPCGID ?: dataMember.CPMWAUCGID
                        dataPost.namaGroup = dataContent?.CPMEPCGNAME ?: dataContent?.CPMWAUCGNAME
                        dataPost.order = (dataMember.CPMEPCMORDER ?: dataMember.CPMWAUCMORDER).toString()
                        listMemberPresenter.postDataGroup(dataPost, "edit", null, memberAdapter.data.size)
                    } else {
                        listMemberPresenter.postDataGroup(dataPost, "add", null, memberAdapter.data.size)
                    }
                    dialogAddMember.dismiss()
                }
            } else {
                // Reached only for mbphtb, which needs no year or type choice.
                if (dialogAddMember.findViewById<EditText>(R.id.etIdPelPbb).text.toString() == "") {
                    dialogAddMember.findViewById<EditText>(R.id.etIdPelPbb).error = "Required"
                } else {
                    if (dataMember != null) {
                        dataPost.idGroup =
                            dataMember.CPMEPCGID ?: dataMember.CPMWAUCGID
                        dataPost.namaGroup = dataContent?.CPMEPCGNAME ?: dataContent?.CPMWAUCGNAME
                        dataPost.order = (dataMember.CPMEPCMORDER ?: dataMember.CPMWAUCMORDER).toString()
                        listMemberPresenter.postDataGroup(dataPost, "edit", null, memberAdapter.data.size)
                    } else {
                        listMemberPresenter.postDataGroup(dataPost, "add", null, memberAdapter.data.size)
                    }
                    dialogAddMember.dismiss()
                }
            }
        }

        dialogAddMember.findViewById<ImageView>(R.id.imageClosePbb).setOnClickListener {
            dialogAddMember.dismiss()
        }
        dialogAddMember.show()
    }

    // Area picker over the shared pbbAdapter, refilled from dataAreaPajak each time it opens.
    // dialog is the add dialog whose area label and id field receive the choice. It must not be
    // null, because the click handler uses !! on it.
    private fun showDialogAreaPajak(dialog: Dialog?) {

        val dialogAreaPajak = Dialog(this)
        dialogAreaPajak.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialogAreaPajak.setContentView(R.layout.dialog_biller_pdam)
        dialogAreaPajak.setCancelable(true)
        if (dialogAreaPajak.window != null) {
            dialogAreaPajak.window!!.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
        }
        dialogAreaPajak.findViewById<CustomRecyclerView>(R.id.rvBiller).setUpAsList()
        dialogAreaPajak.findViewById<CustomRecyclerView>(R.id.rvBiller).adapter = pbbAdapter
        dialogAreaPajak.findViewById<TextView>(R.id.textBiller).text = "Area : "
        dialogAreaPajak.findViewById<EditText>(R.id.etSearch).hint = "Cari Area"

        pbbAdapter.clear()
        pbbAdapter.addAll(dataAreaPajak)
        // The tapped index i refers to the adapter's list, which may be filtered. So every status
        // in dataAreaPajak is cleared first, and the selection is copied over by matching code
        // rather than by index.
        pbbAdapter.setOnItemClickListener { _, i ->

            try {

                for (item in 0 until dataAreaPajak.size) {
                    dataAreaPajak[item].status = false
                }

                for (item in 0 until dataAreaPajak.size) {
                    if (dataAreaPajak[item].code == pbbAdapter.data[i].code) {
                        dataAreaPajak[item].status = true
                        break
                    }
                }

                pbbAdapter.data[i].status = true
                dialog!!.findViewById<TextView>(R.id.textValueKotaPbb).text =
                    pbbAdapter.data[i].name

                // areaCode changes here, and prefixCode is recomputed right after, so later typed
                // lookups use this area's prefix.
                areaCode = pbbAdapter.data[i].code
                checkedPrefixCode()

                println("area_code_cuy : $areaCode")
                // Except for m9pajak, the id field is seeded with the area code. Below six
                // characters it keeps the code from offset maxLengthCode minus 4 (4 gives offset
                // 0, 5 gives 1). At six or more it drops the first two characters, so 001234
                // becomes 1234. Setting the text fires the id field's watcher, which looks the
                // area up again.
                when (listMemberPresenter.idModul) {
                    "m9pajak" -> {}
                    else -> {
                        if (maxLengthCode < 6) {
                            val lenghtCode = maxLengthCode - 4
                            dialog.findViewById<EditText>(R.id.etIdPelPbb).setText(
                                pbbAdapter.data[i].code.toString().substring(lenghtCode)
                            )
                        } else {
                            dialog!!.findViewById<EditText>(R.id.etIdPelPbb)
                                .setText(pbbAdapter.data[i].code.toString().substring(2))
                        }
                    }
                }
            } catch (e: IllegalArgumentException) {
            }
            // The picker closes after every tap, including one whose handling threw the caught
            // IllegalArgumentException.
            dialogAreaPajak.dismiss()
        }

        // Each keystroke refilters the adapter by area name through searchManualAdapter.
        dialogAreaPajak.findViewById<EditText>(R.id.etSearch).addTextChangedListener(object :
            TextWatcher {
            override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                searchManualAdapter(s.toString(), dialogAreaPajak)
            }

            override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
            }

            override fun afterTextChanged(p0: Editable?) {
            }

        })

        dialogAreaPajak.show()

    }

    // Add or edit dialog for ids containing m8 or m7. For m7, the second field is relabelled and
    // its value posted as billQnt. For other ids, it is posted as billId.
    private fun showDialogAddMemberPdam(dataMember: LISTMEMBERItem?) {

        val dialog = Dialog(this)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_add_member_coll_pdam)
        dialog.setCancelable(false)
        if (dialog.window != null) {
            dialog.window!!.setBackgroundDrawable(
                ColorDrawable(Color.TRANSPARENT)
            )
        }

        if (listMemberPresenter.idModul.toString().contains("m7", true)) {
            dialog.findViewById<TextView>(R.id.textIdpelPdam).text = "No Registrasi"
            dialog.findViewById<EditText>(R.id.etIdPelPdam).hint = "No Registrasi"

            dialog.findViewById<TextView>(R.id.textIdTagihanPdam).text =
                "Total lembar tagihan"
            dialog.findViewById<EditText>(R.id.etIdTagihanPdam).hint =
                "Total lembar tagihan"
        }

        if (dataMember != null) {

            dialog.findViewById<TextView>(R.id.textTitlePdam).text = "Edit Group"
            dialog.findViewById<EditText>(R.id.etNamaPelangganPdam).setText(
                dataMember.cPMEPCMSUBNAME ?: dataMember.cPMWAUCMSUBNAME
            )
            dialog.findViewById<EditText>(R.id.etIdPelPdam).setText(
                dataMember.cPMEPCMSUBID ?: dataMember.cPMWAUCMSUBID
            )
            dialog.findViewById<Button>(R.id.btnActionPdam).text = resources.getString(R.string.edit)

            // The bill id and the quantity are written into the same field, quantity last. When a
            // member has both, the field shows the quantity.
            val billid = dataMember.cPMEPBILLID ?: dataMember.cPMWAUBILLID

            if (billid != null) {
                dialog.findViewById<EditText>(R.id.etIdTagihanPdam).setText(
                    billid
                )
            }

            val quantity = dataMember.cPMEPBILLQNT ?: dataMember.cPMWAUBILLQNT

            if (quantity != null) {
                dialog.findViewById<EditText>(R.id.etIdTagihanPdam).setText(
                    quantity
                )
            }

        }

        // Only the id is required. Edit mode swaps in the member's group id and adds namaGroup and
        // order before posting, and the dialog closes after any post.
        dialog.findViewById<Button>(R.id.btnActionPdam).setOnClickListener {

            val postData = PostGroup()

            postData.nama = (
                if (dialog.findViewById<EditText>(R.id.etNamaPelangganPdam)
                        .text.toString() == ""
                ) "-" else dialog.findViewById<EditText>(R.id.etNamaPelangganPdam)
                    .text.toString()
            )
            // idPel is read before validation, but nothing is posted until the id check below
            // passes.
            postData.idPel = dialog.findViewById<EditText>(R.id.etIdPelPdam).text.toString()
            postData.idGroup = dataContent?.cpmepcgid ?: dataContent?.cpmwaucgid

            if (listMemberPresenter.idModul.toString().contains("m7", true)) {
                postData.billQnt = dialog.findViewById<EditText>(R.id.etIdTagihanPdam).text.toString()
            } else {
                postData.billId = dialog.findViewById<EditText>(R.id.etIdTagihanPdam).text.toString()
            }

            when {
                dialog.findViewById<EditText>(R.id.etIdPelPdam).text.toString() == "" -> {
                    dialog.findViewById<EditText>(R.id.etIdPelPdam).error = "Required"
                }

                dataMember != null -> {

                    postData.idGroup = dataMember.cPMEPCGID ?: dataMember.cPMWAUCGID
                    postData.namaGroup = dataContent?.cpmepcgname ?: dataContent?.cpmwaucgname
                    postData.order = (dataMember.cPMEPCMORDER ?: dataMember.cPMWAUCMORDER).toString()

                    listMemberPresenter.postDataGroup(
                        postData, "edit",
                        null, memberAdapter.data.size
                    )

                    dialog.dismiss()

                }

                else -> {

                    listMemberPresenter.postDataGroup(
                        postData, "add",
                        null, memberAdapter.data.size
                    )

                    dialog.dismiss()

                }
            }

        }

        dialog.findViewById<ImageView>(R.id.imageClosePdam).setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()

    }

    // Called from the area picker after areaCode changes and from getDataLocal. searchCodeKota
    // reads prefixCode when maxLengthCode is 6.
    private fun checkedPrefixCode() {

        /**
         * if area code has 6 digits, the prefix is its first two digits
         * otherwise the prefix is "00"
         * log prefix Code
         * */
        prefixCode = when {
            areaCode != null -> {
                if (areaCode!!.length == 6) {
                    areaCode!!.substring(0, 2)
                } else {
                    ("00")
                }
            }
            else -> {
                ("00")
            }
        }
        println("prefix_code_cuy : $prefixCode")
    }

    // Rebuilds pbbAdapter from dataAreaPajak, keeping the items whose name contains value,
    // ignoring case. Items with a null name are never shown.
    private fun searchManualAdapter(value: String, dialog: Dialog?) {

        pbbAdapter.clear()

        dataAreaPajak.forEach { data ->

            if (data.name?.contains(value, true) == true) {
                pbbAdapter.add(data)
            }
        }

        pbbAdapter.notifyDataSetChanged()

    }

    // Looks up an area in dataAreaPajak. It returns the area's name, null when nothing matches, or
    // Pilih when data has fewer than four non-space characters. Matching is exact equality with
    // item.code. Example: with maxLengthCode 6 and prefixCode 00, typing 12 34 56 searches for
    // 001234. On a match, the item's status is set and areaCode takes its code.
    private fun searchCodeKota(
        data: String, isAreaCode: Boolean
    ): String? {

        // Every status is cleared first, so at most one area is marked after a call, and a miss
        // leaves none marked.
        dataAreaPajak.forEach { it.status = false }

        if (data.replace(
                "\\s".toRegex(), ""
            ).length >= 4
        ) {

            // Whitespace anywhere is removed before taking four characters, so 12 34 56 starts the
            // search from 1234. With isAreaCode true, the stored code replaces this and is
            // compared as it is.
            var valueSearch = data.trim().replace(
                "\\s".toRegex(), ""
            ).substring(0, 4)

            if (isAreaCode) {
                valueSearch = data
            }

            // If the current areaCode does not contain the search text, prefixCode is reset to 00,
            // so a prefix from an earlier area is not applied to a different one.
            if (areaCode != null && !areaCode!!.contains(valueSearch, true)) {
                prefixCode = "00"
            }

            // Only typed input gets the prefix. isAreaCode lookups skip this step.
            if (maxLengthCode == 6 && !isAreaCode) {
                valueSearch = StringBuilder().append(prefixCode)
                    .append(data.trim()
                        .replace("\\s".toRegex(), "").substring(0, 4)
                    ).toString()
            }

            println("value_search : $valueSearch")

            dataAreaPajak.forEachIndexed { index, item ->

                when (valueSearch) {

                    // return inside the inline forEachIndexed leaves searchCodeKota itself, with
                    // the name of the first match.
                    item.code -> {

                        dataAreaPajak[index].status = true

                        // For mpbb, the same index is also marked in pbbAdapter. Any exception,
                        // such as an index outside the adapter's current list, is ignored.
                        when (listMemberPresenter.idModul) {
                            "mpbb" -> {
                                try {
                                    pbbAdapter.data[index].status = true
                                } catch (e: Exception) {
                                }
                            }
                        }

                        areaCode = dataAreaPajak[index].code

                        return dataAreaPajak[index].name
                    }
                }

            }

            // A miss with four or more characters returns null. The id watcher turns that into a
            // toast only at exactly maxLengthCode characters.
            return null
        }

        return ("Pilih")
    }

    // Returns six year strings, from five years before GeneralMethod.currentYears up to that year,
    // because until excludes the +1 bound.
    private fun years(): ArrayList<String> {
        //TAHUN--------------------------------------------------
        val years = ArrayList<String>()
        for (i in GeneralMethod.currentYears.toInt() - 5 until  GeneralMethod.currentYears.toInt() + 1) {
            years.add(i.toString())
        }

        return years
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // Intentionally does not call super.
    }

    // Skipped while the activity is finishing. A message of 0011 is replaced by a fixed string
    // resource; anything else is shown as given, null included.
    override fun onFailed(message: String?) {
        if (!isFinishing) {
            if (message == "0011") DialogFactory.createGenericErrorDialog(this, resources.getString(R.string.transaksi_tidak_dapat_diproses)).show()
            else DialogFactory.createGenericErrorDialog(this, message).show()
        }

    }

    /**
     * dialog picker untuk tampilan tahun
     */
    private fun showDialogYears(dialog: Dialog) {

        // The item texts and the add dialog are handed to YearsClickListener, which receives the
        // tapped choice.
        val items = years().toTypedArray()

        val builder = AlertDialog.Builder(this)

        builder.setTitle("Tahun : ")

        builder.setItems(items, YearsClickListener(dialog, items))
        builder.show()

    }

    /**
     * dialog picker untuk tampilan jenis pajak
     */
    @SuppressLint("ResourceType")
    private fun showDialogJenisPajak(dialog: Dialog, date_data: PostGroup) {

        // items_pajak labels and items_value_pajak values are used as parallel arrays: index i of
        // one matches index i of the other, here and in searchJenisPajak. The open dialog's
        // PostGroup is passed along with both.
        val items = resources.getStringArray(R.array.items_pajak)
        val valueItems = resources.getStringArray(R.array.items_value_pajak)


        val builder = AlertDialog.Builder(this)

        builder.setTitle("Jenis Pajak : ")

        builder.setItems(items, JenisPajakClickListener(dialog, items, date_data, valueItems))

        builder.show()


    }

    // Finds idPajak in items_value_pajak. It then writes the label at the same index into the year
    // slot and the value into taxType, and returns the label. With no match, nothing changes and
    // null is returned, so the two arrays must stay in the same order.
    private fun searchJenisPajak(idPajak: String, dialog: Dialog, date_data: PostGroup): String? {
        val items = resources.getStringArray(R.array.items_pajak)
        val valueItems = resources.getStringArray(R.array.items_value_pajak)
        var getOpsiJenis: String? = null

        for (i in valueItems.indices) {
            if (valueItems[i] == idPajak) {
                getOpsiJenis = items[i]
                val textValue = dialog.findViewById<TextView>(R.id.textValueTahunPbb)
                textValue.text = getOpsiJenis.toString()
                date_data.taxType = valueItems[i].toString()
                break
            }
        }

        return getOpsiJenis
    }

    // ViewGroup.MarginLayoutParams.setMargins takes pixels, and it is applied only when the view's
    // layout params support margins. requestLayout makes the change take effect.
    private fun setMargins(view: View, left: Int, top: Int, right: Int, bottom: Int) {
        if (view.layoutParams is ViewGroup.MarginLayoutParams) {
            val p = view.layoutParams as ViewGroup.MarginLayoutParams
            p.setMargins(left, top, right, bottom)
            view.requestLayout()
        }
    }

    // Not cancelable. Yes posts a delete carrying the id, the group id and the row position, which
    // onSuccess later uses to remove the row. No is handled by DeleteDialogDismissListener.
    private fun showDialogDelete(idPel: String?, message: String, position: Int) {

        val builder = AlertDialog.Builder(this)
        builder.setMessage(message)
        builder.setTitle(resources.getString(R.string.logout_title))
        builder.setCancelable(false)

        builder.setPositiveButton(resources.getString(R.string.yes)) { dialog, _ ->
            val postData = PostGroup()
                postData.idPel = idPel
                dataContent?.let { postData.idGroup = it.CPMEPCGID ?: it.CPMWAUCGID }
                listMemberPresenter.postDataGroup(postData,"delete",position, memberAdapter.data.size)
                dialog.dismiss()

        }

        builder.setNegativeButton(resources.getString(R.string.no), DeleteDialogDismissListener)

        val alert = builder.create()
        alert.show()
    }

    private fun getDataLocal() {
        // The locals areaCode and prefixCode shadow the fields of the same names. Only
        // checkedPrefixCode writes the prefixCode field here.
        val areaCode = preferences.areaCodePajak

        // maxLengthCode takes the length of the first stored code and keeps its previous value
        // when there are no codes or the first code is null.
        if (areaCode.isNotEmpty()) {
            val prefixCode = areaCode[0].code
            if (prefixCode != null)
            maxLengthCode = prefixCode.length
        }

        // For mbphtb and m9pajak, an empty store triggers requestCodeArea(true). Every module then
        // recomputes prefixCode.
        if (listMemberPresenter.idModul == "mbphtb" || listMemberPresenter.idModul == "m9pajak") {

            if (areaCode.isEmpty()) areaPajakPresenter.requestCodeArea(true)
            checkedPrefixCode()

        }else {
            checkedPrefixCode()
        }
    }

    // Both loading hooks check isShowing, so repeated calls do nothing, and they skip all work
    // while the activity is finishing.
    override fun onDismissLoading() {
        if (!isFinishing && mProgressDialog != null && mProgressDialog!!.isShowing) {
            mProgressDialog!!.dismiss()
        }
    }

    override fun onShowLoading() {
        if (!isFinishing && mProgressDialog != null && !mProgressDialog!!.isShowing) {
            mProgressDialog!!.show()
        }
    }

    // The refresh hooks look up the swipe layout by id and change isRefreshing only when it
    // differs from the wanted state.
    override fun onDismissLoadingRefresh() {
        if (!isFinishing) {
            if (findViewById<SwipeRefreshLayout>(R.id.swipe) != null && findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing) findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = false
        }
    }

    override fun onLoadingRefresh() {
        if (!isFinishing) {
            if (findViewById<SwipeRefreshLayout>(R.id.swipe) != null && !findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing) findViewById<SwipeRefreshLayout>(R.id.swipe).isRefreshing = true
        }
    }
}

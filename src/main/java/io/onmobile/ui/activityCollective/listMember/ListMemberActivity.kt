package io.onmobile.ui.activityCollective.listMember

import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.MenuItem
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.onmobile.R
import io.onmobile.base.BaseActivity
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.collective.bulkMember.DataMember
import io.onmobile.data.model.response.collective.LISTGROUPItem
import io.onmobile.data.model.response.pajak.AreaItemPajak
import io.onmobile.ui.activityCollective.CollectiveView
import io.onmobile.ui.activityCollective.adapter.MemberAdapter
import io.onmobile.ui.fragmentPajak.AreaPajakPresenter
import io.onmobile.ui.fragmentPajak.PajakView
import io.onmobile.ui.fragmentPajak.adapter.PbbAdapter
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.DialogFactory
import kotlinx.android.synthetic.main.activity_list_member.*
import javax.inject.Inject

/**
 * Screen for one collective group's members: shows the group header, loads its members, and offers
 * add, export and import; the add dialog and export file name depend on the module id passed in
 * the intent.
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

    private var mProgressDialog: Dialog? = null
    private var positionProduct: Int? = null
    private var filePath: String? = null
    private var fileUri: Uri? = null
    private var dataContent: LISTGROUPItem? = null
    private var product: String? = null
    private var prefixCode: String? = null
    private var areaCode: String? = null
    private var valueDenom: String? = null
    private var dataMember: String = ""
    private var dataMemberCollectieve = ArrayList<DataMember>()
    private var nameFile: String = ""
    private var dataAreaPajak = ArrayList<AreaItemPajak>()
    private var maxLengthCode: Int = 4

    @Inject
    lateinit var pbbAdapter: PbbAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent()?.inject(this)
        setContentView(R.layout.activity_list_member)

        initData()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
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
        areaPajakPresenter.detachView()
        listMemberPresenter.detachView()
    }

    private fun initData() {
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
            setDisplayHomeAsUpEnabled(true)
            title = resources.getString(R.string.list_member)
        }
        listMemberPresenter.attachView(this)
        areaPajakPresenter.attachView(this)
        listMemberPresenter.idModul = intent.getStringExtra("idModul")
        nameFile = when {
            // Exact ids are checked before the "m8"/"m7" substring tests, so an id containing
            // either of those text sequences still maps here when it matches an earlier exact case
            // first.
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
            // toString() turns a null idModul into "null", which contains neither substring, so a
            // missing extra falls through to the else branch.
            listMemberPresenter.idModul.toString().contains("m8", true) -> {
                "pdam"
            }
            listMemberPresenter.idModul.toString().contains("m7", true) -> {
                "multi_finance"
            }
            else -> {
                // Unknown modules keep the previous value, which starts as the empty string, so
                // the export file name then begins with "_member_group_".
                nameFile
            }
        }

        mProgressDialog = DialogFactory.progressDialog(this, true)
        memberAdapter.setupView(this)
        swipe.setOnRefreshListener(this)

        dataContent = intent.getParcelableExtra(LISTGROUPItem::class.java.simpleName)
        dataContent?.apply {
            // Each field prefers the CPMEPCG value and falls back to the CPMWAUCG one when that is
            // null.
            textValueName.text = CPMEPCGNAME ?: CPMWAUCGNAME
            textValueKontak.text = CPMEPCGCONTACT ?: CPMWAUCGCONTACT
            textValueTelepon.text = CPMEPCGCPHONE ?: CPMWAUCGCPHONE
            textValueKeterangan.text = CPMEPCGDESC ?: CPMWAUCGDESC
            textValueAnggota.text = totalMember.toString()
            // The group id follows the same fallback; the request runs only when the intent
            // carried a LISTGROUPItem.
            listMemberPresenter.getListMemberGroup(CPMEPCGID ?: CPMWAUCGID, true)
        }
        rvContent.setUpAsList()
        rvContent.adapter = memberAdapter

        // Only the three tax modules need an area list for their add-member dialog.
        if(listMemberPresenter.idModul == "mpbb" || listMemberPresenter.idModul == "m9pajak" || listMemberPresenter.idModul == "mbphtb"){
            getDataLocal()
            // For "mpbb" with nothing restored locally, the list is seeded from cached preference
            // codes and then refreshed through the presenter.
            if(listMemberPresenter.idModul == "mpbb"&&dataAreaPajak.isEmpty()){
                dataAreaPajak.clear()
                val arr = ArrayList<AreaItemPajak>()
                preferences.areaCodePajak.forEach {
                    arr.add(AreaItemPajak(it.code, it.name,false))
                }
                dataAreaPajak.addAll(arr)
                areaPajakPresenter.requestCodeArea(false)
            }else{
                dataAreaPajak.clear()
                if(maxLengthCode == 6){
                    dataAreaPajak.add(AreaItemPajak("001671", "PALEMBANG",false))
                }else{
                    dataAreaPajak.add(AreaItemPajak("1671", "PALEMBANG",false))
                }
            }
        }

        btnAddMember.setOnClickListener {
            when {
                // Tax modules share one dialog; "m8" and "m7" modules share another; the null
                // argument means a new member rather than an edit.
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
        btnExport.setOnClickListener {
            // Export needs a non-empty member string; whitespace in the group name becomes
            // underscores, so "Group A" with "pdam" gives "pdam_member_group_Group_A".
            if(dataMember != ""){
                GeneralMethod.generateNoteOnSD(this, "${nameFile}_member_group_${dataContent?.let { it.CPMEPCGNAME ?: it.CPMWAUCGNAME }?.trim()?.replace("\\s".toRegex(), "_")}",dataMember)
            }else{
                GeneralMethod.customToast(this, "Data member kosong, harap isi terlebih dahulu", 1, "error")
            }
        }
        btnImport.setOnClickListener {
            // Request code 90 must match the result handler that reads the chosen plain-text file.
            val intent = Intent(Intent.ACTION_GET_CONTENT)
            intent.type = "text/plain"
            startActivityForResult(Intent.createChooser(intent, "Choose a file"), 90)
        }
    }
}

/*
 * Lists the user's collective groups, and lets the user add, edit and delete groups and open a
 * group's transactions or members. onCreate injects dependencies and then runs initData. initData
 * attaches CollectivePresenter and PdamPresenter, fixes the module id and requests the group list.
 * The presenters report back through onListGroup, onSuccess, onListBiller and onEventBus, and
 * those callbacks update GroupAdapter. For module "m8", a biller list cached in Preferences is
 * copied into dataBillerPdam, and billerCode is then shared by the picker dialog, the add/edit
 * dialog and the module id. When a listed group has a process value of 1 or 3, a JobScheduler job
 * with id 2 is scheduled for CollectiveJobScheduler; it is cancelled on other results and in
 * onDestroy.
 */
package io.onmobile.ui.activityCollective

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.app.job.JobInfo
import android.app.job.JobScheduler
import android.content.ComponentName
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.text.Editable
import android.text.TextWatcher
import android.view.Menu
import android.view.MenuItem
import android.view.View
import android.view.Window
import android.view.inputmethod.EditorInfo
import android.widget.EditText
import android.widget.Toast

import androidx.annotation.RequiresApi
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.PopupMenu
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import io.onmobile.R
import io.onmobile.base.BaseActivity
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.base.MvpView
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.EventBus
import io.onmobile.data.model.authRequest.collective.PostGroup
import io.onmobile.data.model.error.ErrorMessage
import io.onmobile.data.model.response.ResponseData
import io.onmobile.data.model.response.ResponseSaldo
import io.onmobile.data.model.response.collective.LISTGROUPItem
import io.onmobile.data.model.response.collective.ResponseListGroup
import io.onmobile.data.model.response.collective.inqCollective.ResponseInqCollective
import io.onmobile.data.model.response.listDonation.ResponseListDonation
import io.onmobile.data.model.response.pdam.DetailItemBillerPdam
import io.onmobile.data.model.response.pdam.ResponseInqPdam
import io.onmobile.data.model.response.receipt.ResponseCetak
import io.onmobile.ui.activityCollective.adapter.GroupAdapter
import io.onmobile.ui.activityCollective.detailCollective.DetailCollectiveActivity
import io.onmobile.ui.activityCollective.listMember.ListMemberActivity
import io.onmobile.ui.fragmentPdam.PdamPresenter
import io.onmobile.ui.fragmentPdam.PdamView
import io.onmobile.ui.fragmentPdam.adapter.BillerPdamAdapter
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.DialogFactory
import io.onmobile.util.RxEventBus

import kotlinx.android.synthetic.main.activity_collective.*
import kotlinx.android.synthetic.main.dialog_add_group.*
import kotlinx.android.synthetic.main.dialog_biller_pdam.rvBiller

import javax.inject.Inject

/**
 * Acts as the view for both presenters and for pull-to-refresh. Both presenters are attached in
 * initData and detached in onDestroy, so their callbacks only reach this screen between those two
 * points.
 */
class CollectiveActivity : BaseActivity(), CollectiveView.GroupView, PdamView,
    SwipeRefreshLayout.OnRefreshListener {

    @Inject
    lateinit var collectivePresenter: CollectivePresenter
    @Inject
    lateinit var groupAdapter: GroupAdapter
    @Inject
    lateinit var rxEventBus: RxEventBus
    @Inject
    lateinit var preferences: Preferences
    @Inject
    lateinit var pdamPresenter: PdamPresenter
    @Inject
    lateinit var billerPdamAdapter: BillerPdamAdapter

    /**
     * Created once in initData and reused for every onShowLoading and onDismissLoading pair.
     */
    private var mProgressDialog: Dialog? = null
    /**
     * Raw "idModul" intent extra. It is compared with "m8" to turn on the biller features, and it
     * is the prefix of every module id this screen builds.
     */
    private var idModulData: String? = null
    /**
     * Working copy of the cached biller list, filled by getDataLocalBiller. Its status flags mark
     * the picker's current choice and are cleared when the add/edit dialog closes.
     */
    private val dataBillerPdam: ArrayList<DetailItemBillerPdam> = arrayListOf()
    /**
     * Biller code with leading zeros removed. Because it is a field, it keeps whatever value the
     * picker, the edit dialog or checkedIdModul last set, and btnAction sends that value as the
     * pan.
     */
    private var billerCode: String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen before initData, because initData uses the lateinit presenters
        // and adapters right away.
        activityComponent()?.inject(this)
        setContentView(R.layout.activity_collective)
        initData()
    }

    override fun onCreateOptionsMenu(menu: Menu?): Boolean {
        menuInflater.inflate(R.menu.menu_more, menu)
        return super.onCreateOptionsMenu(menu)
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onDestroy() {
        super.onDestroy()
        collectivePresenter.detachView()
        stopJob()
        pdamPresenter.detachView()
    }

    /**
     * Always returns true, so the menu event is treated as handled. Only the home and more items
     * do anything.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                onBackPressed()
            }
            R.id.more -> {
                // The popup is anchored to the toolbar view of the more item, which comes from
                // menu_more in onCreateOptionsMenu.
                val more = findViewById<View>(R.id.more)
                val menu = PopupMenu(this, more)
                menu.inflate(R.menu.option_menu_add_group)
                menu.setOnMenuItemClickListener(PopupMenu.OnMenuItemClickListener { it ->
                    when (it.itemId) {
                        R.id.addGroup -> {
                            showDialogAddGroup(null)
                        }

                    }
                    // Returning false for every popup item leaves the click unconsumed. The dialog
                    // has already been opened for addGroup by this point.
                    return@OnMenuItemClickListener false
                })
                try {
                    //trying to do some reflection to force icons showing,
                    //could be not compatible to all versions
                    val fMenuHelper = PopupMenu::class.java.getDeclaredField("mPopup")
                    fMenuHelper.isAccessible = true
                    val menuHelper = fMenuHelper.get(menu)
                    val argTypes = arrayOf(Boolean::class.javaPrimitiveType!!)
                    menuHelper.javaClass.getDeclaredMethod("setForceShowIcon", *argTypes)
                        .invoke(menuHelper, true)
                } catch (e: Exception) {
                    e.printStackTrace()
                } finally {
                    // In finally, so the popup is shown whether or not the icon reflection
                    // succeeded.
                    menu.show()
                }
            }
        }
        return true
    }

    /**
     * The order matters: the presenters are attached before any request, and checkedIdModul sets
     * the presenter's module id before the first getListGroup call uses it.
     */
    private fun initData() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = resources.getString(R.string.collective)
        mProgressDialog = DialogFactory.progressDialog(this, true)
        collectivePresenter.attachView(this)
        pdamPresenter.attachView(this)
        swipe.setOnRefreshListener(this)
        groupAdapter.setupView(this)
        rvContent.setUpAsList()
        rvContent.adapter = groupAdapter
        checkedIdModul()
        // First load, filtered by whatever text the search box holds at start-up.
        collectivePresenter.getListGroup(etSearch.text.toString(), true)
        collectivePresenter.doSubscribeRxEventBus()
        System.out.println("id_modul_collective : ${collectivePresenter.getIdModul()}")
        // Only the keyboard search action is consumed; every other editor action falls through by
        // returning false.
        etSearch.setOnEditorActionListener { textView, actionId, keyEvent ->
            if(actionId == EditorInfo.IME_ACTION_SEARCH){
                collectivePresenter.getListGroup(etSearch.text.toString(), true)
                GeneralMethod.hideSoftKeyboard(this)
                return@setOnEditorActionListener true
            }
            return@setOnEditorActionListener false
        }
        btnSearch.setOnClickListener {
            collectivePresenter.getListGroup(etSearch.text.toString(), true)
            GeneralMethod.hideSoftKeyboard(this)
        }
    }

    /**
     * Request code 90 pairs with the startActivityForResult call in onAction. The returned
     * "position" flips that row's request flag; a missing extra means row 0.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if(requestCode == 90 && resultCode == Activity.RESULT_OK && data != null){
            val position = data.getIntExtra("position", 0)
            if(groupAdapter.getData().isNotEmpty()){
                val status = groupAdapter.getData()[position].getStatusRequest()
                groupAdapter.getData()[position].setStatusRequest(!status)
                groupAdapter.notifyDataSetChanged()
            }
        }
    }

    @SuppressLint("WrongConstant")
    private fun checkedIdModul() {
        // For "m8", the module id gets a biller suffix. Example: if the first cached biller code
        // is "0123", toInt().toString() gives "123" and the id becomes "m8-123". With no cached
        // billers, the suffix "-87000" is used instead.
        idModulData = intent.getStringExtra("idModul")
        if(idModulData == "m8"){
            getDataLocalBiller()
            // The isNotEmpty check below reads only what getDataLocalBiller just copied from
            // Preferences. This request's result is handled separately in onListBiller.
            pdamPresenter.getBillerPdam("cache")
            if(dataBillerPdam.isNotEmpty()){
                billerCode = dataBillerPdam[0].getCODE()?.toInt().toString()
                collectivePresenter.setIdModul(idModulData + "-$billerCode")
            }else collectivePresenter.setIdModul(idModulData + "-87000")
        }else collectivePresenter.setIdModul(idModulData)
    }

    /**
     * Only EventBus objects are handled. Any exception while reacting is caught and its message
     * printed, so a bad event cannot crash the screen.
     */
    override fun onEventBus(data: Any) {
        try{
            if (data is EventBus) {
                data.getData().apply {
                    when (this) {
                        // A null payload means the key alone carries the signal. Keys containing
                        // "collective" (in any letter case) are errors; "request_group" reloads
                        // the list.
                        null -> {
                            if (data.getKey() != null) {
                                if (data.getKey()?.contains("collective", true)!!) {
                                    if (data.getKey()?.contains("0011", true)!!) {
                                        DialogFactory.createGenericSessionDialog(
                                            this@CollectiveActivity,
                                            resources.getString(R.string.session_habis),
                                            preferences
                                        ).show()
                                    }
                                    else if (data.getKey()?.contains("error_lainnya", true)!!) {
                                        DialogFactory.createGenericErrorDialog(
                                            this@CollectiveActivity,
                                            "Transaksi tidak dapat diproses"
                                        ).show()
                                    }
                                    else if (data.getKey()?.contains("error_token", true)!!) {
                                        DialogFactory.createGenericErrorDialog(
                                            this@CollectiveActivity,
                                            "Transaksi tidak dapat diproses"
                                        ).show()
                                    }
                                    else {
                                        // Shows the key without its prefix. Example:
                                        // "collective_Group full" shows "Group full". replace is
                                        // case-sensitive while the contains check above is not, so
                                        // "Collective_x" keeps its prefix.
                                        DialogFactory.createGenericErrorDialog(
                                            this@CollectiveActivity,
                                            data.getKey()?.replace("collective_", "")
                                        ).show()
                                    }
                                }else if(data.getKey() == "request_group"){
                                    System.out.println("request_group_again")
                                    // This reload passes false as the second argument, where the
                                    // other getListGroup calls on this screen pass true.
                                    collectivePresenter.getListGroup(etSearch.text.toString(), false)
                                }
                                // Runs after every keyed null-payload event, error or reload, and
                                // clears the request flag on every listed group.
                                for( a in 0 until groupAdapter.getData().size){
                                    groupAdapter.getData()[a].setStatusRequest(false)
                                    groupAdapter.notifyDataSetChanged()
                                }
                            }
                        }
                        is ResponseInqCollective -> {
                            System.out.println("response_data_inq : ${this.sUBID}")
                            // The position is a string index into the adapter's rows. That row's
                            // flag is flipped, then the whole list is reloaded without a search
                            // filter.
                            this.position?.let {
                                val status = groupAdapter.getData()[it.toInt()].getStatusRequest()
                                groupAdapter.getData()[it.toInt()].setStatusRequest(!status)
                                groupAdapter.notifyDataSetChanged()
                                collectivePresenter.getListGroup(null, true)
                            }
                        }
                    }
                }
            }
        }catch(e: Exception){
            System.out.println(e.message)
        }
    }

    override fun onRefresh() {
        collectivePresenter.getListGroup(etSearch.text.toString(), true)
    }

    /**
     * Called by GroupAdapter with a row index and an action key. Negative positions and an empty
     * list are ignored.
     */
    override fun onAction(position: Int, status: String?) {
        if(position >= 0){
            if(groupAdapter.getData().isNotEmpty()){
                val data = groupAdapter.getData()[position]
                // Prefers the EPCG biller over the WAUCG one. Example: "m8" with biller "123"
                // gives "m8-123". With neither biller set this is null, and the presenter's module
                // id is used instead.
                val modul_id = (data.getCPMEPCGBILLER() ?: data.getCPMWAUCGBILLER())?.let { idModulData + "-$it" }
                System.out.println("modul_id_cuy : $modul_id")
                status?.let {
                    // Any exception from starting an activity or opening a dialog, such as a
                    // failed Parcelable cast, is caught and printed.
                    try{
                        when(it){
                            "transaction" -> {
                                startActivityForResult(
                                    Intent(this, DetailCollectiveActivity::class.java)
                                        .putExtra("position", position)
                                        .putExtra("idModul",  modul_id ?: collectivePresenter.getIdModul())
                                        .putExtra(LISTGROUPItem::class.java.simpleName, data as Parcelable),
                                    90
                                )
                            }
                            "edit" -> showDialogAddGroup(data)
                            "delete" -> showDialogDelete(data, "Apakah anda yakin akan menghapus group \"${data.getCPMEPCGNAME() ?: data.getCPMWAUCGNAME()}\" ?")
                            "list_member"-> ({
                                startActivity(
                                    Intent(this,
                                        ListMemberActivity::class.java)
                                        .putExtra(LISTGROUPItem::class.java.simpleName, data as Parcelable)
                                        .putExtra("idModul",  modul_id ?: collectivePresenter.getIdModul())
                                )
                            }())
                        }
                    }catch(e: Exception){
                        System.out.println("${e.message}")
                    }
                }
            }
        }
    }

    override fun onSaldo(data: ResponseSaldo) {

    }

    /**
     * Branches in this order: error code present, RC "0000", "0014", "0011", then anything else. A
     * null response falls through to the last branch, which shows an error dialog with a null
     * message.
     */
    override fun onListGroup(data: ResponseListGroup?) {
        if(data?.getErrorCode() != null){
            DialogFactory.createGenericErrorDialog(
                this,
                data.getErrorMessage()?.getIndonesian()
            ).show()
        } else if(data?.getRC() == "0000"){
            // The adapter is cleared and refilled on every "0000" result, so refresh and search
            // always replace the rows rather than append to them.
            groupAdapter.clear()
            groupAdapter.addAll(data.getLISTGROUP())
            if(data.getLISTGROUP() != null){
                if(data.getLISTGROUP()!!.isNotEmpty()){
                    for( a in 0 until data.getLISTGROUP()!!.size){
                        // Each group's process value prefers the EPCG field. The first group with
                        // 1 or 3 starts the job and the loop stops. If no group matches, the job
                        // is neither started nor cancelled here.
                        if((data.getLISTGROUP()!![a].getCPMEPCGPROSES() ?: data.getLISTGROUP()!![a].getCPMWAUCGPROSES()) == 1
                            || (data.getLISTGROUP()!![a].getCPMEPCGPROSES() ?: data.getLISTGROUP()!![a].getCPMWAUCGPROSES()) == 3
                        ){
                            if(!isFinishing) startJob() else stopJob()
                            break
                        }else continue
                    }
                    layoutNoData.visibility = View.GONE
                }else{
                    layoutNoData.visibility = View.VISIBLE
                    stopJob()
                }
            }else{
                layoutNoData.visibility = View.VISIBLE
                stopJob()
            }
        }
        else if(data?.getRC() == "0014"){
            // "0014" still shows any groups that came back, but the job is always cancelled.
            groupAdapter.clear()
            data.getLISTGROUP()?.let {
                if(it.isNotEmpty()){
                    layoutNoData.visibility = View.GONE
                    groupAdapter.addAll(it)
                }else {
                    layoutNoData.visibility = View.VISIBLE
                }
            } ?: run {
                layoutNoData.visibility = View.VISIBLE
            }
            stopJob()
        }
        else if(data?.getRC() == "0011"){
            stopJob()
            DialogFactory.createGenericSessionDialog(
                this,
                resources.getString(R.string.session_habis),
                preferences
            ).show()
        }
        else {
            stopJob()
            DialogFactory.createGenericErrorDialog(
                this,
                data?.getRCM()
            ).show()
        }
    }

    override fun onCetak(data: ResponseCetak) {

    }

    /**
     * The status key is the one passed to postDataGroup: "add", "edit" or "delete". On RC "0000"
     * the list is reloaded with the current search text before the matching toast is shown.
     */
    override fun onSuccess(data: ResponseData?, status: String?) {
        if(data?.getErrorCode() != null){
            DialogFactory.createGenericErrorDialog(
                this,
                data.getErrorMessage()?.getIndonesian()
            ).show()
        }else if(data?.getRC() == "0000"){
            onRefresh()
            status?.let {
                when(it){
                    "delete" -> {
                        GeneralMethod.customToast(this, "Data berhasil di hapus", Toast.LENGTH_LONG, null)
                    }
                    "add" -> {
                        GeneralMethod.customToast(this, "Data berhasil di tambah", Toast.LENGTH_LONG, null)
                    }
                    "edit" -> {
                        GeneralMethod.customToast(this, "Data berhasil di ubah", Toast.LENGTH_LONG, null)
                    }
                }
            }
        } else if(data?.getRC() == "0011"){
            DialogFactory.createGenericSessionDialog(
                this,
                resources.getString(R.string.session_habis),
                preferences
            ).show()
        } else {
            DialogFactory.createGenericErrorDialog(
                this,
                data?.getRCM()
            ).show()
        }
    }

    @SuppressLint("WrongConstant", "NewApi")
    private fun showDialogAddGroup(dataGroup: LISTGROUPItem?) {
        val dialogAdd = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_add_group)
            setCancelable(false)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        if(idModulData == "m8"){
            System.out.println("value_id_modul_data : $idModulData")
            dialogAdd.billerPdam.visibility = View.VISIBLE
            (dataGroup?.getCPMEPCGBILLER() ?: dataGroup?.getCPMWAUCGBILLER())?.let {
                if(dataBillerPdam.isNotEmpty()){
                    for( i in 0 until dataBillerPdam.size){
                        if(it == dataBillerPdam[i].getCODE().toString().toInt().toString()){
                            billerCode = it
                            dialogAdd.textBillerSpinner.text = dataBillerPdam[i].getNAME()
                            break
                        }else continue
                    }
                }
            }
        }
        dataGroup?.let {
            dialogAdd.textTitle.text = "Edit Group"
            dialogAdd.etNameGroup.setText(it.getCPMEPCGNAME() ?: dataGroup.getCPMWAUCGNAME())
            dialogAdd.etTelepon.setText(dataGroup.getCPMEPCGCPHONE() ?: dataGroup.getCPMWAUCGCPHONE())
            dialogAdd.etNamaKontak.setText(dataGroup.getCPMEPCGCONTACT() ?: dataGroup.getCPMWAUCGCONTACT())
            dialogAdd.etKeterangan.setText(dataGroup.getCPMEPCGDESC() ?: dataGroup.getCPMWAUCGDESC())
            dialogAdd.btnAction.text = resources.getString(R.string.edit)
        }
        dialogAdd.layoutSpinnerWilayah.setOnClickListener {
            // The biller picker opens only in add mode, so an existing group's biller cannot be
            // changed here.
            if(dataGroup == null) showDialogBillerPdam(dialogAdd)
        }
        dialogAdd.btnAction.setOnClickListener {
            val bodyPost = PostGroup()
            bodyPost.setNamaGroup(dialogAdd.etNameGroup.text.toString())
            bodyPost.setTelepon(dialogAdd.etTelepon.text.toString())
            bodyPost.setNamaKontak(dialogAdd.etNamaKontak.text.toString())
            bodyPost.setKeterangan(dialogAdd.etKeterangan.text.toString())
            bodyPost.setPan(billerCode)
            if(idModulData == "m8"){
                // The label still holds the R.string.pilih placeholder, so no biller was picked.
                // The click returns before posting, and the dialog stays open.
                if(dialogAdd.textBillerSpinner.text.toString() == resources.getString(R.string.pilih)){
                    GeneralMethod.customToast(this, "Harap pilih biller terlebih dahulu", Toast.LENGTH_LONG, "error")
                    return@setOnClickListener
                }
            }
            // Edit sends the group id, preferring the EPCG id. Add sends no id. The dialog is
            // dismissed right after posting, without waiting for onSuccess.
            if (dataGroup != null) {
                bodyPost.setIdGroup(dataGroup.getCPMEPCGID() ?: dataGroup.getCPMWAUCGID())
                collectivePresenter.postDataGroup(bodyPost, "edit")
            } else {
                collectivePresenter.postDataGroup(bodyPost, "add")
            }
            dialogAdd.dismiss()
        }
        dialogAdd.imageClose.setOnClickListener {
            dialogAdd.dismiss()
        }
        // Clears every biller's selected flag when the dialog closes, so the next picker opens
        // with nothing marked.
        dialogAdd.setOnDismissListener(
            object : DialogInterface.OnDismissListener {
                override fun onDismiss(dialog: DialogInterface) {
                    if(dataBillerPdam.isNotEmpty()){
                        for( a in dataBillerPdam){
                            a.setStatus(false)
                        }
                    }
                }
            }
        )
        dialogAdd.show()
    }

    @SuppressLint("WrongConstant")
    private fun showDialogDelete(groupItem: LISTGROUPItem?, message: String) {
        val alert = AlertDialog.Builder(this)
        alert.setMessage(message)
        alert.setTitle(resources.getString(R.string.logout_title))
        alert.setCancelable(false)
        alert.setPositiveButton(resources.getString(R.string.yes), object : DialogInterface.OnClickListener {

            override fun onClick(p0: DialogInterface?, p1: Int) {
                val bodyDelete = PostGroup()
                // Delete sends only the group id and its biller as the pan. Both prefer the EPCG
                // field and fall back to WAUCG.
                bodyDelete.setIdGroup(groupItem?.getCPMEPCGID() ?: groupItem?.getCPMWAUCGID())
                bodyDelete.setPan(groupItem?.getCPMEPCGBILLER() ?: groupItem?.getCPMWAUCGBILLER())
                collectivePresenter.postDataGroup(bodyDelete, "delete")
                p0?.dismiss()
            }
        })
        alert.setNegativeButton(resources.getString(R.string.no), object : DialogInterface.OnClickListener {
            override fun onClick(p0: DialogInterface?, p1: Int) {
                p0?.dismiss()
            }
        })
        val alertDialog = alert.create()
        alertDialog.show()
    }

    /**
     * With status "cache" and RC "0000", the new list is written to Preferences only when its size
     * or contents differ from what is stored. Every "0000" result then refreshes dataBillerPdam
     * from Preferences.
     */
    override fun onListBiller(data: ResponseListDonation, item: List<DetailItemBillerPdam>, status: String?) {
        if(data.errorCode != null){
            DialogFactory.createGenericErrorDialog(this, data.errorMessage?.getIndonesian()).show()
        }else{
            when(data.rC){
                "0000" -> {
                    if(status == "cache"){
                        if(item.size != preferences.getBillerPdam().size || item !=  preferences.getBillerPdam()){
                            preferences.saveBillerPdam(item)
                        }
                    }
                    getDataLocalBiller()
                }
                "0011" -> {
                    DialogFactory.createGenericSessionDialog(this, resources.getString(R.string.session_habis), preferences).show()
                }
                else -> {
                    DialogFactory.createGenericErrorDialog(this, data.rCM).show()
                }
            }
        }
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
    }

    override fun onPayPdam(data: ResponseInqPdam) {
    }

    override fun onInqPdam(data: ResponseInqPdam) {
    }

    /**
     * Handle for Show Loading
     */

    override fun onDismissLoading() {
        // Both loading handlers do nothing once the activity is finishing. They also check the
        // showing state, so repeated calls do not stack dialogs.
        if(!isFinishing){
            if(mProgressDialog != null && mProgressDialog!!.isShowing)mProgressDialog?.dismiss()
        }
    }

    override fun onShowLoading() {
        if(!isFinishing){
            if(mProgressDialog != null && !mProgressDialog!!.isShowing)mProgressDialog?.show()
        }
    }

    /**
     * The swipe indicator is changed only when its state differs, and only while the activity is
     * not finishing.
     */
    override fun onDismissLoadingRefresh() {
        if(!isFinishing){
            if(swipe != null)if (swipe.isRefreshing) swipe.isRefreshing = false
        }
    }

    override fun onLoadingRefresh() {
        if(!isFinishing){
            if(swipe != null)if (!swipe.isRefreshing) swipe.isRefreshing = true
        }
    }

    override fun onFailed(message: String?) {
        if(!isFinishing){
            try{
                // On this path a message of "0011" shows the generic can't-process text, not the
                // session dialog used elsewhere on this screen.
                if(message == "0011"){
                    DialogFactory.createGenericErrorDialog(
                        this,
                        resources.getString(R.string.transaksi_tidak_dapat_diproses)
                    ).show()
                }else DialogFactory.createGenericErrorDialog(this, message).show()
            }catch(e: Exception){
                System.out.println("CollectiveActivity : ${e.message}")
            }
        }

    }

    @SuppressLint("WrongConstant")
    private fun showDialogBillerPdam(dialogAdd: Dialog?) {
        val dialogBillerPdam = Dialog(this).apply {
            requestWindowFeature(Window.FEATURE_NO_TITLE)
            setContentView(R.layout.dialog_biller_pdam)
            setCancelable(true)
            window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        }
        dialogBillerPdam.rvBiller.setUpAsList()
        dialogBillerPdam.rvBiller.adapter = billerPdamAdapter
        billerPdamAdapter.clear()
        billerPdamAdapter.addAll(dataBillerPdam)
        billerPdamAdapter.setOnItemClickListener(object : BaseAdapterItemReyclerView.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                try{
                    // The adapter may hold a filtered subset, so the position points into the
                    // adapter's data. The matching entry in dataBillerPdam is found by code, and
                    // the flag is set on that entry.
                    for(a in 0 until dataBillerPdam.size){
                        dataBillerPdam[a].setStatus(false)
                    }

                    for( a in 0 until dataBillerPdam.size){
                        if(dataBillerPdam[a].getCODE() == billerPdamAdapter.getData()[position].getCODE()){
                            dataBillerPdam[a].setStatus(true)
                            break
                        }else continue
                    }
                    billerPdamAdapter.getData()[position].setStatus(true)
                    // Leading zeros are removed, so "0123" becomes "123" and the module id becomes
                    // "m8-123". A code that is not a number throws NumberFormatException, which is
                    // an IllegalArgumentException and is caught below. The picker still closes
                    // when that happens.
                    billerCode = billerPdamAdapter.getData()[position].getCODE()?.toInt().toString()
                    collectivePresenter.setIdModul(idModulData + "-$billerCode")
                    dialogAdd?.let {
                        dialogAdd.textBillerSpinner.text = billerPdamAdapter.getData()[position].getNAME()
                    }
                }catch(e: IllegalArgumentException){

                }
                dialogBillerPdam.dismiss()
            }
        })
        // Looks up the search box inside the dialog's own view, not the activity's etSearch
        // imported through synthetics.
        dialogBillerPdam.findViewById<EditText>(R.id.etSearch).addTextChangedListener(
            object: TextWatcher {
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    searchManualAdapter(p0.toString())
                }
                override fun afterTextChanged(p0: Editable?) {
                }

                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int,
                                               p3: Int) {
                }
            }
        )
        dialogBillerPdam.show()
    }

    /**
     * Rebuilds the adapter from the full dataBillerPdam list each time the text changes. The match
     * is case-insensitive on the name, an empty query matches every named biller, and billers
     * without a name are skipped.
     */
    private fun searchManualAdapter(value: String){
        billerPdamAdapter.clear()
        for(a in dataBillerPdam){
            a.getNAME()?.let {
                if(it.contains(value, true)){
                    billerPdamAdapter.add(a)
                }
            }
        }
        billerPdamAdapter.notifyDataSetChanged()
    }

    /**
     * Only for "m8". Each cached biller is copied into a new item with status false, so selection
     * flags never touch the stored objects. When the cache is empty, a fetch with null status is
     * requested instead.
     */
    private fun getDataLocalBiller() {
        if(idModulData == "m8"){
            val listBiller = preferences.getBillerPdam()
            if(listBiller.isNotEmpty()){
                dataBillerPdam.clear()
                for( a in 0 until listBiller.size){
                    dataBillerPdam.add(
                        DetailItemBillerPdam(
                            preferences.getBillerPdam()[a].getCODE(),
                            preferences.getBillerPdam()[a].getNAME(),
                            false
                        )
                    )
                }
            }else{
                pdamPresenter.getBillerPdam(null)
            }
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun stopJob() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val scheduler = getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            scheduler.cancel(2)
            System.out.println("destroy_job_cuy")
        }
    }

    @RequiresApi(Build.VERSION_CODES.LOLLIPOP)
    fun startJob() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            val componentName = ComponentName(this, CollectiveJobScheduler::class.java)
            // Uses the same id 2 as stopJob. Scheduling a job with an existing id replaces the
            // pending job, so repeated list loads keep only one.
            val info = JobInfo.Builder(2, componentName)
                .setMinimumLatency(500)
                .setOverrideDeadline(300)
                .build()
            val scheduler = getSystemService(Context.JOB_SCHEDULER_SERVICE) as JobScheduler
            scheduler.schedule(info)
        }
    }


}

// Java-style accessors that the converted code of this screen calls on Kotlin members.
private fun LISTGROUPItem.getStatusRequest() = statusRequest
private fun LISTGROUPItem.setStatusRequest(statusRequest: Boolean) { this.statusRequest = statusRequest }
private fun ResponseListGroup.getErrorCode() = errorCode
private fun ResponseListGroup.getErrorMessage() = errorMessage
private fun ResponseListGroup.getRC() = rC
private fun ResponseListGroup.getRCM() = rCM
private fun ResponseListGroup.getLISTGROUP() = lISTGROUP
private fun ResponseData.getErrorCode() = errorCode
private fun ResponseData.getErrorMessage() = errorMessage
private fun ResponseData.getRC() = rC
private fun ResponseData.getRCM() = rCM
private fun ErrorMessage.getIndonesian() = indonesian
private fun DetailItemBillerPdam.getCODE() = cODE
private fun DetailItemBillerPdam.getNAME() = nAME
/**
 * Takes a nullable flag, but every call on this screen passes true or false.
 */
private fun DetailItemBillerPdam.setStatus(status: Boolean?) { this.status = status }
private fun PostGroup.setNamaGroup(namaGroup: String?) { this.namaGroup = namaGroup }
private fun PostGroup.setTelepon(telepon: String?) { this.telepon = telepon }
private fun PostGroup.setNamaKontak(namaKontak: String?) { this.namaKontak = namaKontak }
private fun PostGroup.setKeterangan(keterangan: String?) { this.keterangan = keterangan }
/**
 * Carries billerCode for add and edit, and the group's stored biller for delete.
 */
private fun PostGroup.setPan(pan: String?) { this.pan = pan }
private fun PostGroup.setIdGroup(idGroup: String?) { this.idGroup = idGroup }

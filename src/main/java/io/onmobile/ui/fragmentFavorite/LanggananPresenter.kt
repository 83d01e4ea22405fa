/*
 * Presenter for the auto-debit subscription screen that loads the subscription list from the
 * server, caches it in preferences, and runs a dialog for creating, editing or deleting one entry.
 * getLangganan and postLangganan each build a PostListFavorite request, sign it with an HMAC over
 * a hash of the body, and send it through DataManager.getAutoDebet. Both report back to the view
 * through onDataLangganan. postCreateLangganan fills the dialog from a PostListFavorite, writes
 * the user's input back into that same object, and hands it to postLangganan. Delete goes through
 * showDialogDelete first. The two subscriptions are held separately and are both disposed in
 * detachView.
 */
package io.onmobile.ui.fragmentFavorite

import android.app.Activity
import android.app.DatePickerDialog
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.view.Window
import android.widget.AdapterView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.RadioButton
import android.widget.RelativeLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout

import io.onmobile.R
import io.onmobile.base.BasePresenter
import io.onmobile.data.DataManager
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.PostListFavorite
import io.onmobile.data.model.response.listFavorite.ListItemLangganan
import io.onmobile.ui.generic.Encrypt
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.RetrofitError
import io.onmobile.util.RxUtil
import io.reactivex.disposables.Disposable

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

import javax.inject.Inject

/**
 * The constructor arguments are kept only through the init block, which copies them into the base
 * class's mDataManager and into mPreferences.
 */
class LanggananPresenter @Inject constructor(dataManager: DataManager, preferences: Preferences) : BasePresenter<FavoriteView.Langganan>() {


    /**
     * Holds the list-load subscription; each getLangganan call replaces it.
     */
    private var mDisposable: Disposable? = null
    /**
     * Holds the create, update or delete subscription; each postLangganan call replaces it.
     */
    private var mDisposableDelete: Disposable? = null
    /**
     * Supplies uid, session, token, baseUrl and the cached auto-debit list used by every request
     * and by getAutoDebetLocal.
     */
    private var mPreferences: Preferences? = null

    /**
     * Copies the cached auto-debit entries, in order, into new ListItemLangganan objects. It
     * returns null when preferences or the cache is null, and an empty list when the cache is
     * empty. A null cached item yields an object whose fields are all null.
     */
    fun getAutoDebetLocal(): ArrayList<ListItemLangganan>?{
        val autoDebet = mPreferences?.autoDebet
        if (autoDebet != null){
            val m = ArrayList<ListItemLangganan>()
            var i = 0
            val size = autoDebet.size
            while (i < size){
                // The constructor takes these fields by position, so the argument order must match
                // ListItemLangganan's parameter order.
                m.add(
                    ListItemLangganan(
                        autoDebet.get(i)?.ATSTATUSTRANSACTION,
                        autoDebet.get(i)?.ATSUBID,
                        autoDebet.get(i)?.ATEXECUTEDATE,
                        autoDebet.get(i)?.ATUSERID,
                        autoDebet.get(i)?.ATCUSTOM2,
                        autoDebet.get(i)?.ATCUSTOM1,
                        autoDebet.get(i)?.ATUUID,
                        autoDebet.get(i)?.ATPPID,
                        autoDebet.get(i)?.ATMODULID,
                        autoDebet.get(i)?.ATSTATUS,
                        autoDebet.get(i)?.ATFLAG)
                )
                i++
            }
            return m
        }


        return null
    }

    /**
     * Property initializers and init blocks run in source order. mPreferences is set to null above
     * before this assignment, so moving this block above the fields would let the null initializer
     * overwrite the injected preferences.
     */
    init {
        mDataManager = dataManager
        mPreferences = preferences
    }

    /**
     * Disposing both subscriptions stops network callbacks from reaching a detached view.
     */
    override fun detachView() {
        super.detachView()
        mDisposable?.dispose()
        mDisposableDelete?.dispose()
    }

    fun getLangganan() {
        // The same timestamp feeds the dt field, the signature and the request call, so all three
        // agree.
        val mDate: String = GeneralMethod.getCurrentDate()

        val postListFavorite = PostListFavorite()
        postListFavorite.sign = "examplesignature"
        postListFavorite.st = GeneralMethod.generateRandom().toString().trim()
        postListFavorite.uid = mPreferences?.uid
        postListFavorite.cc = "02"
        postListFavorite.pan = "98700"
        postListFavorite.dt = GeneralMethod.changeFormatDate(mDate, "yyyyMMddHHmmss")
        postListFavorite.ss = mPreferences?.session
        postListFavorite.mti = "2600"
        postListFavorite.pc = "98702"

        println("requestBody: " +postListFavorite)

        val requestBody = postListFavorite

        // The signature is "POST:/index.php:" + token + ":" + SHA-256 of the body's toString() +
        // ":" + mDate, and it is then HMAC-SHA256 signed below. Any field set on the body after
        // this point is not covered by the hash.
        val signature = "POST:/index.php:" +
                mPreferences?.token + ":" +
                GeneralMethod.hash256(requestBody.toString()) + ":" +
                mDate

        // The attachment check runs before any view callback is invoked.
        checkViewAttached()
        mvpView?.onShowLoading()
        // Cancels a still-running list load, so only the latest request can deliver data.
        RxUtil.dispose(mDisposable)
        mDisposable = mDataManager!!.getAutoDebet(mPreferences?.baseUrl, mDate, Encrypt.hmacSha("apikey", signature, "HmacSHA256"), postListFavorite)
            .compose(RxUtil.applySchedulersIo())
            .doOnTerminate {
                mvpView?.onDismissLoading()
            }
            .subscribe ({
                // The cache is refreshed before the view is told, so getAutoDebetLocal already
                // sees the new list. The "list" tag distinguishes this result from create, update
                // and delete results.
                mPreferences?.saveAutoDebet(it.lIST)
                mvpView?.onDataLangganan(it, "list")
            }, { t ->
                mvpView?.let { RetrofitError.handlerErrorPresenter(it, t) }
            })
    }


    /**
     * Builds and shows the subscription dialog. postData is mutated in place by the dialog and
     * later sent as the request body, so the caller's object changes.
     */
    fun postCreateLangganan(status: String?, postData: PostListFavorite?, activity: Activity) {
        val dialog = Dialog(activity)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_add_langganan)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))


        // The status values used here are not module codes, so this yields "" unless postData
        // overrides it. Example: status "update" with idModul "m4" ends as "\nPLN Prepaid".
        var langgananMode : String? = checkModulLangganan(status)
        if (postData != null){
            langgananMode = checkModulLangganan(postData.idModul)

            dialog.findViewById<TextView>(R.id.textTitle).text = "ID MODUL : "+postData.idModul
            // Falls back to uuid when the entry has no subId.
            dialog.findViewById<EditText>(R.id.etIdpel).setText(if (postData.subId == null) postData.uuid else postData.subId)
            dialog.findViewById<EditText>(R.id.etTanggal).setText(postData.excuteDate)

            // Preselects the token spinner by comparing custom1 with each array entry stripped of
            // dots. For example, entry "20.000" matches custom1 "20000". The last match wins, and
            // with no match the first item stays selected.
            if (postData.idModul == "m4") {
                if (postData.custom1 != "" && postData.custom1 != null) {
                    val arrayValue = activity.resources.getStringArray(R.array.value_token)
                    var position = 0
                    for (i in arrayValue.indices) {
                        if (postData.custom1 == arrayValue[i].replace(".", "")) {
                            position = i
                        }
                    }
                    dialog.findViewById<Spinner>(R.id.spinnerToken).setSelection(position)
                }
            }
        }

        // Shows or hides the nominal and token views to suit the module.
        checkedFunctionLangganan(postData, dialog)


        when(status){
            "update" ->{
                dialog.findViewById<TextView>(R.id.textTitleLangganan).text = "Ubah Data Langganan "+langgananMode
                dialog.findViewById<Button>(R.id.btnDelete).visibility = View.VISIBLE

            }

            "create_new" ->{

                // Defaults the module to the first entry of item_modul_pln so the title and
                // visible fields match the spinner's initial item.
                val arrayValue = activity.resources.getStringArray(R.array.item_modul_pln)
                postData?.idModul = arrayValue[0]
                langgananMode = checkModulLangganan(postData?.idModul)

                dialog.findViewById<ConstraintLayout>(R.id.layoutSpinnerCreate)?.visibility = View.VISIBLE
                dialog.findViewById<TextView>(R.id.textTitle).text = "ID MODUL : "+postData?.idModul
                dialog.findViewById<TextView>(R.id.textTitleLangganan).text = "Registrasi Langganan "+langgananMode
                checkedFunctionLangganan(postData, dialog)

                // Spinner selection changes rewrite idModul and refresh the title and token
                // fields. Android also delivers the initial selection here, which reapplies the
                // first entry.
                dialog.findViewById<Spinner>(R.id.spinnerPln)?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
                    override fun onItemSelected(parent: AdapterView<*>?, view: View?, position: Int, id: Long) {
                        try {
                            if (dialog.findViewById<Spinner>(R.id.spinnerPln) != null){
                                if (dialog.findViewById<Spinner>(R.id.spinnerPln).selectedItem != null){
                                    // Indexes item_modul_pln by spinner position, so the spinner's
                                    // items must be in the same order as that array.
                                    postData?.idModul = arrayValue[position]
                                    langgananMode = checkModulLangganan(postData?.idModul)
                                    dialog.findViewById<TextView>(R.id.textTitle).text = "ID MODUL : "+postData?.idModul
                                    dialog.findViewById<TextView>(R.id.textTitleLangganan).text = "Registrasi Langganan "+langgananMode
                                    checkedFunctionLangganan(postData, dialog)

                                    println("onclick_spinner_pln : "+langgananMode)

                                }
                            }
                        }catch (e : Exception){
                            // Any exception during the refresh is printed and ignored, and the
                            // dialog stays open.
                            println(e.message)
                        }
                    }

                    override fun onNothingSelected(parent: AdapterView<*>?) {

                    }

                }
            }

            else ->{
                // Covers every other status, including "create" and null: a registration title and
                // no delete button.
                dialog.findViewById<TextView>(R.id.textTitleLangganan).text = "Registrasi Langganan "+langgananMode
                dialog.findViewById<Button>(R.id.btnDelete).visibility = View.GONE
            }
        }

        dialog.findViewById<EditText>(R.id.etTanggal)?.setOnClickListener {
            // The date field opens the restricted day picker instead of accepting typed input.
            showTanggal(activity, dialog)
        }

        //On Click button Action
        dialog.findViewById<Button>(R.id.btnAction).setOnClickListener {

            // Only the first empty field is flagged per tap, and the dialog stays open until both
            // fields are filled.
            if (dialog.findViewById<EditText>(R.id.etIdpel).text.toString() == ""){
                dialog.findViewById<EditText>(R.id.etIdpel).error = "Required"
            }else if (dialog.findViewById<EditText>(R.id.etTanggal).text.toString() == ""){
                dialog.findViewById<EditText>(R.id.etTanggal).error = "Required"
            }else{

                // When postData is null these safe-call writes are skipped, and postLangganan then
                // builds a fresh request without the user's input.
                postData?.subId = dialog.findViewById<EditText>(R.id.etIdpel).text.toString()
                if (postData?.idModul == "m4"){
                    // Strips dots from the chosen token value, the reverse of the preselection
                    // matching above.
                    postData.custom1 = dialog.findViewById<Spinner>(R.id.spinnerToken).selectedItem.toString().replace(".", "")
                }


                postData?.excuteDate = dialog.findViewById<EditText>(R.id.etTanggal).text.toString()
                if (dialog.findViewById<RadioButton>(R.id.rbActive).isChecked){
                    // "1" means active and "0" means inactive, taken from the radio button.
                    postData?.status = "1"
                }else{
                    postData?.status = "0"
                }

                // The request is sent and the dialog closes at once; the outcome arrives later
                // through the view callbacks.
                postLangganan(status, postData)

                dialog.dismiss()
            }

        }







        //On Click button Delete
        dialog.findViewById<Button>(R.id.btnDelete).setOnClickListener {
            // The edit dialog closes as soon as the confirmation opens, so answering no leaves
            // neither dialog on screen.
            showDialogDelete(
                "delete",
                postData,
                activity,
                "Apakah anda yakin akan menghapus langganan ?"
            )
            dialog.dismiss()
        }

        //On Click button Close Dialog
        dialog.findViewById<ImageView>(R.id.imageClose).setOnClickListener {
            dialog.dismiss()
        }

        dialog.show()
    }

    /**
     * Only module "m4" shows the nominal label and token spinner; any other or null module hides
     * them.
     */
    fun checkedFunctionLangganan(postData: PostListFavorite?, dialog: Dialog) {
        if (postData?.idModul == "m4") {
            dialog.findViewById<TextView>(R.id.textNominal).visibility = View.VISIBLE
            dialog.findViewById<RelativeLayout>(R.id.layoutSpinnerToken).visibility = View.VISIBLE
        } else {
            dialog.findViewById<TextView>(R.id.textNominal).visibility = View.GONE
            dialog.findViewById<RelativeLayout>(R.id.layoutSpinnerToken).visibility = View.GONE
        }
    }

    /**
     * Maps a module code to a label that starts with a newline, so it appears on its own line
     * under the title. Unknown or null codes give "".
     */
    fun checkModulLangganan(status : String?) : String{
        var langgananMode = ""
        when(status){
            "m6" ->{
                langgananMode = "\nPLN Nontaglis"
            }
            "m4" ->{
                langgananMode = "\nPLN Prepaid"
            }
            "m1" ->{
                langgananMode = "\nPLN Postpaid"
            }

        }

        return langgananMode
    }




    /**
     * Sends a create, update or delete request. The passed object is reused and overwritten with
     * fresh header fields, or a new one is built when it is null.
     */
    fun postLangganan(
        status: String?,
        postData: PostListFavorite?
    ) {
        val mDate: String = GeneralMethod.getCurrentDate()

        val postListFavorite : PostListFavorite
        postListFavorite = if (postData != null){
            postData
        }else{
            PostListFavorite()
        }

        postListFavorite.sign = "examplesignature"
        postListFavorite.st = GeneralMethod.generateRandom().toString().trim()
        postListFavorite.uid = mPreferences?.uid
        postListFavorite.cc = "02"
        postListFavorite.pan = "98700"
        postListFavorite.dt = GeneralMethod.changeFormatDate(mDate, "yyyyMMddHHmmss")
        postListFavorite.ss = mPreferences?.session
        postListFavorite.mti = "2600"


        // The pc value picks the operation, and "create" and "create_new" share one code. Any
        // other status leaves pc as it already was on postData.
        when (status) {
            "update" -> {
                postListFavorite.pc = "98704"
            }
            "delete" -> {
                postListFavorite.pc = "98703"
            }
            "create" -> {
                postListFavorite.pc = "98701"
            }
            "create_new" -> {
                postListFavorite.pc = "98701"
            }
        }

        println("requestBody: " +postListFavorite)

        val requestBody = postListFavorite
        // Uses the same signing scheme as getLangganan, over this body.
        val signature = "POST:/index.php:" +
                mPreferences?.token + ":" +
                GeneralMethod.hash256(requestBody.toString()) + ":" +
                mDate

        checkViewAttached()
        mvpView?.onLoadingCreate()
        // This uses its own subscription, separate from getLangganan, so starting a create, update
        // or delete does not cancel a pending list load, and the reverse.
        RxUtil.dispose(mDisposableDelete)
        // Uses the same getAutoDebet call as the list load; only the body fields, such as pc,
        // differ.
        mDisposableDelete = mDataManager!!.getAutoDebet(mPreferences?.baseUrl, mDate, Encrypt.hmacSha("apikey", signature, "HmacSHA256"), postListFavorite)
            .compose(RxUtil.applySchedulersIo())
            .doOnTerminate {
                mvpView?.onDismissLoadingCreate()
            }
            .subscribe ({
                mPreferences?.saveAutoDebet(it.lIST)
                // The response list replaces the cache, and the view receives the original status
                // so it can tell which action finished.
                mvpView?.onDataLangganan(it, status)

            }, { t ->
                mvpView?.let { RetrofitError.handlerErrorPresenter(it, t) }
            })
    }


    /**
     * Opens a date picker limited to the current month from day 1 to day 20.
     */
    private fun showTanggal(mActivity: Activity, dialog: Dialog) {
        val calendar: Calendar = Calendar.getInstance()
        val year = calendar.get(Calendar.YEAR)
        val month = calendar.get(Calendar.MONTH)
        val datePickerDialog =
            DatePickerDialog(
                mActivity, R.style.DialogTheme,
                DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->
                    val calendar = Calendar.getInstance()
                    // Sets year, month and day, keeping the current time of day.
                    calendar[year, month] = dayOfMonth
                    val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSz")
                    val date: String = sdf.format(calendar.time)

                    // Only the day-of-month, after GeneralMethod.changeFormatDate with "dd", is
                    // written to the field.
                    dialog.findViewById<EditText>(R.id.etTanggal).setText(GeneralMethod.changeFormatDate(date, "dd"))
                },
                year,
                month,
                1
            )
        val calStart = Calendar.getInstance()
        val calMax = Calendar.getInstance()

        // Selectable range: first day of the current month up to the 20th
        if (calStart.get(Calendar.DAY_OF_MONTH) != 1) {
            // Moves back to day 1. For example, on the 14th it subtracts 13 days.
            calStart.add(Calendar.DATE, -(calStart.get(Calendar.DAY_OF_MONTH) - 1))
        }

        if (calMax.get(Calendar.DAY_OF_MONTH) > 20) {
            // On the 25th this subtracts 5, and on the 7th the else branch adds 13. Either way the
            // limit lands on the 20th, so past days of the month remain selectable.
            calMax.add(Calendar.DATE, -(calMax.get(Calendar.DAY_OF_MONTH) - 20))
        } else {
            calMax.add(Calendar.DATE, 20 - calMax.get(Calendar.DAY_OF_MONTH))
        }
        datePickerDialog.datePicker.minDate = calStart.timeInMillis
        datePickerDialog.datePicker.maxDate = calMax.timeInMillis


        datePickerDialog.show()

    }


    /**
     * Asks for confirmation and, only on yes, forwards the status and entry to postLangganan.
     */
    private fun showDialogDelete(
        status: String,
        getLangganan: PostListFavorite?,
        mActivity: Activity,
        message: String
    ) {
        val builder = AlertDialog.Builder(mActivity)
        builder.setMessage(message)
        // The title reuses the logout_title string resource.
        builder.setTitle(mActivity.resources.getString(R.string.logout_title))
        builder.setCancelable(false)

        builder.setPositiveButton(mActivity.resources.getString(R.string.yes)) { dialog, which ->
            dialog.dismiss()
            postLangganan(status, getLangganan)
        }

        builder.setNegativeButton(mActivity.resources.getString(R.string.no)) { dialog, which ->
            dialog.dismiss()
        }

        val alert = builder.create()
        alert.show()
    }

}

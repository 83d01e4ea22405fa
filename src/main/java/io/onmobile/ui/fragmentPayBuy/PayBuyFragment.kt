/*
 * Hosts the pay-and-buy screen. It shows the stored balance, embeds a PayBuyChildFragment built
 * from its own three arguments, and links buttons to other activities and dialogs. Arguments go
 * from newInstance through the Bundle into fields in onAttach. onActivityCreated then runs
 * initData, which attaches the injected presenter and subscribes to the event bus. Presenter
 * callbacks such as onSaldo, onCheckRegTransfer and the loading hooks update the view or start
 * further presenter calls, and statusPin carries the last transfer choice into ProfileFragment
 * when the PIN dialog sends the user there.
 */
package io.onmobile.ui.fragmentPayBuy

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.os.Bundle
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout

import io.onmobile.R
import io.onmobile.base.BaseFragment
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.EventBus
import io.onmobile.data.model.dataLocal.FavoriteMenu
import io.onmobile.data.model.response.ResponseSaldo
import io.onmobile.data.model.response.transfer.ResponseRegTransfer
import io.onmobile.ui.activityDailyReport.DailyReportActivity
import io.onmobile.ui.activityNeracaSaldo.NeracaActivity
import io.onmobile.ui.activityPrinter.PrinterActivity
import io.onmobile.ui.activityReceipt.ReceiptActivity
import io.onmobile.ui.activityReport.ReportActivity
import io.onmobile.ui.activityTiketDeposit.TiketTabActivity
import io.onmobile.ui.activityTransfer.TransferActivity
import io.onmobile.ui.fragmentCashToAccount.CashToAccountFragment
import io.onmobile.ui.fragmentProfile.ProfileFragment
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.ui.main.MainActivity
import io.onmobile.util.DialogFactory
import io.onmobile.util.RxEventBus
import io.onmobile.util.RxUtil
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import kotlinx.android.synthetic.main.dialog_transfer.*

import javax.inject.Inject

/**
 * Implements PayBuyView so the presenter can call back into it; injection happens in onCreate, so
 * the lateinit fields must not be read before that.
 */
class PayBuyFragment : BaseFragment(), PayBuyView {

    @Inject
    lateinit var payBuyPresenter : PayBuyPresenter

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var rxEventBus: RxEventBus

    /**
     * Tag that showDialogPin passes to ProfileFragment.newInstance; it is set to "pin_dialog_home"
     * or "pin_dialog_paybuy" just before the PIN check, so it reflects the last transfer button
     * tapped.
     */
    private var statusPin : String? = null

    /**
     * Created in initData; the loading hooks only show or dismiss it while the activity is not
     * finishing.
     */
    private var mProgressDialog: Dialog? = null
    /**
     * Kept so that doSubscribeRxEventBus and onDestroyView can dispose the current event-bus
     * subscription.
     */
    private var busDisposable: Disposable? = null
    /**
     * These are copied from arguments in onAttach; a null Bundle value leaves the default, so
     * status stays empty rather than null.
     */
    private var status:String = ""
    private var values:String? = null
    private var codex:String? = null

    companion object{
        /**
         * Any argument may be null; showDialogTransfer calls this with ("trb", null, null) to open
         * another instance for money transfer.
         */
        fun newInstance(status: String?, values:String?, codex:String?): PayBuyFragment {
            val fragmentRemittance = PayBuyFragment()
            val args = Bundle()
            args.putString("status", status)
            args.putString("values", values)
            args.putString("codex", codex)
            fragmentRemittance.arguments = args
            return fragmentRemittance
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Reading the arguments here means they are set before initData passes them on to
        // PayBuyChildFragment.
        arguments?.getString("status")?.let { status = it }
        arguments?.getString("values")?.let { values = it }
        arguments?.getString("codex")?.let { codex = it }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before onActivityCreated, because initData uses the presenter and
        // preferences.
        fragmentComponent()?.inject(this)
    }

    override fun getLayout(): Int {
        return R.layout.fragment_pay_buy
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initData calls requireView(), which throws if the fragment has no view yet.
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        busDisposable?.dispose()
        busDisposable = null
        payBuyPresenter.detachView()
    }

    override fun onDestroy() {
        super.onDestroy()
        payBuyPresenter.detachView()
    }

    @SuppressLint("SetTextI18n")
    private fun initData() {
        payBuyPresenter.attachView(this)
        // The progress dialog is tied to the host activity, so mActivity must be non-null here or
        // the !! throws.
        mProgressDialog = DialogFactory.progressDialog(mActivity!!, true)

        val textView = requireView().findViewById<TextView>(R.id.textValueBalance)
        // The subscription keeps this TextView, so a later "change_value" event rewrites the same
        // balance text.
        doSubscribeRxEventBus(textView)

        // Shows the cached balance at once; if none is stored, the text keeps its layout default
        // until btnRefresh or a "change_value" event fills it.
        if (preferences.balance != null) {
            val value = preferences.balance.toString()
            requireView().findViewById<TextView>(R.id.textValueBalance).text = GeneralMethod.setKursIndo(value)
        }

        try{
            // replace rather than add means running initData again still leaves a single child in
            // contentsFragment, built from the same status, values and codex.
            childFragmentManager.beginTransaction().replace(R.id.contentsFragment, PayBuyChildFragment.newInstance(status, values, codex)).commit()
        }catch (e:Exception){
            System.out.println("No view found for id")
        }

        // btnDeposit keeps its layout visibility when no bank is stored; otherwise it is shown
        // only for one exact bank name.
        if (preferences.nameBank != null) {
            if (preferences.nameBank?.nameBank == "Bank VELDANOR") {
                requireView().findViewById<ConstraintLayout>(R.id.btnDeposit).visibility = View.VISIBLE
            } else {
                requireView().findViewById<ConstraintLayout>(R.id.btnDeposit).visibility = View.GONE
            }
        }

        requireView().findViewById<ConstraintLayout>(R.id.btnTransfer).setOnClickListener {
            showDialogTransfer()
        }

        requireView().findViewById<ConstraintLayout>(R.id.btnReceipt).setOnClickListener {
            startActivity(Intent(mActivity, ReceiptActivity::class.java))
        }

        requireView().findViewById<ConstraintLayout>(R.id.btnReport).setOnClickListener {
            startActivity(Intent(mActivity, DailyReportActivity::class.java))
        }

        requireView().findViewById<ConstraintLayout>(R.id.btnPrinter).setOnClickListener {
            startActivity(Intent(mActivity, PrinterActivity::class.java))
        }

        requireView().findViewById<ImageView>(R.id.btnRefresh).setOnClickListener {
            // This only asks the presenter for the balance; the new value arrives later through
            // onSaldo.
            payBuyPresenter.getSaldo()
        }

        requireView().findViewById<ConstraintLayout>(R.id.btnDeposit).setOnClickListener {
            startActivity(Intent(mActivity, TiketTabActivity::class.java))
        }

        // Tapping the balance opens the history chooser; it does not refresh the balance.
        requireView().findViewById<TextView>(R.id.textValueBalance).setOnClickListener {
            showDialogHistory()
        }

        val layout = requireView().findViewById<ConstraintLayout>(R.id.layoutTop)
        val drawable  = layout.background
        // Recolors the header background from preferences; the "change_profile" event repeats this
        // so a profile change restyles the header while the screen is open.
        GeneralMethod.changeTheme(drawable, preferences, null)

    }

    @SuppressLint("SetTextI18n")
    private fun showDialogHistory(){
        // Reuses the dialog_transfer layout with relabeled buttons, so both choices here open
        // report screens rather than transfers.
        val dialog = Dialog(mActivity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_transfer)
        // Not cancelable, so imageClose or one of the two buttons is the only way to close it.
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        dialog.btnTransferSaldo.text = "Neraca Saldo"
        dialog.btnTransferUang.text = "History Transaksi"

        dialog.btnTransferSaldo.setOnClickListener {
            startActivity(Intent(mActivity, NeracaActivity::class.java))
            dialog.dismiss()
        }

        dialog.btnTransferUang.setOnClickListener {
            startActivity(Intent(mActivity, ReportActivity::class.java))
            dialog.dismiss()
        }

        dialog.imageClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun doSubscribeRxEventBus(textView: TextView) {
        // The subscription is disposed in onDestroyView, since the "change_profile" branch
        // calls requireView(), which throws once the view is gone.
        busDisposable?.dispose()
        // Events pass through RxUtil.applySchedulersIoFlowable; any event that is not an EventBus
        // instance, or that carries another key, is ignored.
        busDisposable = rxEventBus.observable().compose(RxUtil.applySchedulersIoFlowable<Any>())
            .subscribe(Consumer<Any> {
                if (it != null){
                    if (it is EventBus){
                        if(it.key =="change_value"){
                            // The balance is read from preferences, not from the event, so whoever
                            // posts "change_value" must save the balance first.
                            if (preferences.balance != null) {
                                val value = preferences.balance.toString()
                                textView.text = GeneralMethod.setKursIndo(value)
                            }
                        }else if(it.key == "open_dialog_paybuy_transfer"){
                            // Lets other screens open the transfer chooser on this fragment.
                            showDialogTransfer()
                        }else if(it.key == "change_profile"){
                            if (requireView().findViewById<ConstraintLayout>(R.id.layoutTop) != null) {
                                val layout = requireView().findViewById<ConstraintLayout>(R.id.layoutTop)
                                val drawable  = layout.background
                                GeneralMethod.changeTheme(drawable, preferences, null)
                            }
                        }
                    }
                }
            })
    }

    /**
     * A non-null errorCode takes precedence over rC. Otherwise "0000" saves and shows bAL, "0011"
     * opens the session dialog, and any other rC shows rCM.
     */
    override fun onSaldo(data: ResponseSaldo) {
        if(data.errorCode != null){
            DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()
        }else if(data.rC == "0000"){
            // Saving before display keeps preferences.balance in step for initData and the
            // "change_value" handler.
            preferences.saveBalance(data.bAL)
            requireView().findViewById<TextView>(R.id.textValueBalance).text = GeneralMethod.setKursIndo(data.bAL.toString())
        }else if(data.rC == "0011"){
            DialogFactory.createGenericSessionDialog(mActivity, resources.getString(R.string.session_habis), preferences).show()
        }else{
            DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
        }
    }

    override fun onDismissLoading() {
        // Both loading hooks skip work while the activity is finishing, and each checks isShowing,
        // so repeated calls do nothing extra.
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

    override fun onFailed(message: String?) {
        if (mActivity != null && !mActivity!!.isFinishing) {
            // Here the code arrives as the message text itself, so "0011" is compared with the
            // message rather than with an rC field.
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

    /**
     * Favorite-menu results are ignored on this screen.
     */
    override fun onDataItem(data: List<FavoriteMenu>, status: String) { }

    // Registration flow for money transfer: "check" -> "reg" -> "recheck"
    override fun onCheckRegTransfer(data: ResponseRegTransfer, status: String) {
        // Uses the same precedence as onSaldo: errorCode first, then rC, then rCM.
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()
        } else {
            if (data.rC == "0000") {
                if(status == "check"){
                    // Under "check", an sTATUSAPPROVE of "2" or empty starts registration, "0"
                    // shows the pending toast, and any other value, for example "1", goes to
                    // checkedStatusPin.
                    if(data.sTATUSAPPROVE == "2" || data.sTATUSAPPROVE ==""){
                        payBuyPresenter.checkedTransferUang("reg")
                    }else if(data.sTATUSAPPROVE == "0"){
                        Toast.makeText(mActivity, "Registrasi sudah dibuat, harap tunggu approval admin", Toast.LENGTH_SHORT).show()
                    }else{
                        checkedStatusPin(data)
                    }
                }else if(status == "reg"){
                    // Rechecks right after registering; a "recheck" answer other than "1" does
                    // nothing further, so the user only sees the toast.
                    payBuyPresenter.checkedTransferUang("recheck")
                    Toast.makeText(mActivity, "Registrasi sudah dibuat, harap tunggu approval admin", Toast.LENGTH_SHORT).show()
                }else if(status == "recheck"){
                    if(data.sTATUSAPPROVE == "1"){
                        checkedStatusPin(data)
                    }
                }

            } else if(data.rC == "0011"){
                DialogFactory.createGenericSessionDialog(mActivity, resources.getString(R.string.session_habis), preferences).show()
            }else {
               DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
            }
        }
    }

    /**
     * sTATUSACTIVE is saved only when a PIN status exists; without one, nothing is stored and the
     * PIN dialog is shown.
     */
    private fun checkedStatusPin(data: ResponseRegTransfer) {
        if(preferences.statusPin != null){
            preferences.saveStatusRegTrf(data.sTATUSACTIVE)
            if(preferences.statusPin == "1"){
                (activity as MainActivity).onSetValueNavigation("child")
                // Only a statusPin of exactly "1" opens CashToAccountFragment, after MainActivity
                // switches navigation to "child"; any other value shows the PIN dialog.
                fragmentManager?.beginTransaction()?.replace(R.id.contentsFragment, CashToAccountFragment())?.commit()
            }else{
                showDialogPin()
            }
        }else{
            showDialogPin()
        }
    }

    override fun onShowLoadingTransfer() {
        // Swaps the balance text for the progress bar; guarding on visibility keeps the two views
        // opposite even if the hooks are called repeatedly.
        if(requireView().findViewById<ProgressBar>(R.id.progressBar).visibility == View.GONE){
            requireView().findViewById<TextView>(R.id.textValueBalance).visibility = View.INVISIBLE
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.VISIBLE
        }
    }

    override fun onDismissLoadingTransfer() {
        // Reverses onShowLoadingTransfer, acting only while the progress bar is visible.
        if(requireView().findViewById<ProgressBar>(R.id.progressBar).visibility == View.VISIBLE){
            requireView().findViewById<TextView>(R.id.textValueBalance).visibility = View.VISIBLE
            requireView().findViewById<ProgressBar>(R.id.progressBar).visibility = View.GONE
        }
    }

    private fun showDialogTransfer() {
        val dialog = Dialog(mActivity!!)
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE)
        dialog.setContentView(R.layout.dialog_transfer)
        dialog.setCancelable(false)
        dialog.window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

        // btnTransferUang is shown only when checkedMenuRoleByMid allows the "trb" role.
        if(preferences.checkedMenuRoleByMid("trb")){
            dialog.btnTransferUang.visibility = View.VISIBLE
        }else{
            dialog.btnTransferUang.visibility = View.GONE
        }
        dialog.btnTransferSaldo.setOnClickListener {
            dialog.dismiss()
            // Set before the PIN check so that showDialogPin can forward where the request
            // started.
            statusPin = "pin_dialog_home"
            if(preferences.statusPin != null){
                if(preferences.statusPin == "1"){
                    startActivity(Intent(mActivity, TransferActivity::class.java))
                }else{
                    showDialogPin()
                }
            }else{
                showDialogPin()
            }
        }

        dialog.btnTransferUang.setOnClickListener {
            dialog.dismiss()
            statusPin = "pin_dialog_paybuy"

            // If checkedStatusRegTransfer fails, the presenter starts the "check" flow and
            // onCheckRegTransfer takes over; otherwise the PIN status decides, as it does for
            // btnTransferSaldo.
            if(GeneralMethod.checkedStatusRegTransfer(preferences)){
                if(preferences.statusPin != null){
                    // With a PIN status of "1", MainActivity replaces this screen with a new
                    // PayBuyFragment whose status is "trb".
                    if(preferences.statusPin == "1"){
                        (activity as MainActivity).changeFragment(newInstance("trb", null, null),"PayBuy")
                    }else{
                        showDialogPin()
                    }
                }else{
                    showDialogPin()
                }
            }else{
                payBuyPresenter.checkedTransferUang("check")
            }

        }

        dialog.imageClose.setOnClickListener { dialog.dismiss() }
        dialog.show()
    }

    private fun showDialogPin() {
        // OK is the only way to close this dialog, and it opens ProfileFragment with statusPin as
        // its argument.
        AlertDialog.Builder(context!!)
            .setTitle("Peringatan")
            .setCancelable(false)
            .setMessage(resources.getString(R.string.pin_null))
            .setPositiveButton("OK"){dialogInterface, _ ->
                dialogInterface.dismiss()
                (activity as MainActivity).changeFragment(ProfileFragment.newInstance(statusPin),"Profile")
            }.create().show()
    }
}

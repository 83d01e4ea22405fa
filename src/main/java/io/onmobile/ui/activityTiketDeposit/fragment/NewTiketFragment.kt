/*
 * Lets the user pick a bank account and enter an amount, then confirms and submits a deposit
 * through the presenter. On start it loads the bank list from preferences and asks the presenter
 * for a fresh copy. It also restores the last confirmed bank and amount. The presenter reports
 * back through onListBank, onPayDeposit, the loading callbacks and onFailed, which update the list
 * and cache or show dialogs. The fields rekBank, nameBank and atasNama hold the current selection.
 * The picker, the saved cache and getDataLocal write them, and the confirmation and post steps
 * read them.
 */
package io.onmobile.ui.activityTiketDeposit.fragment

import android.app.AlertDialog
import android.app.Dialog
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import android.widget.Toast

import androidx.constraintlayout.widget.ConstraintLayout

import io.onmobile.R
import io.onmobile.base.BaseFragment
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.deposit.OItem
import io.onmobile.data.model.authRequest.deposit.ResponseBankDeposit
import io.onmobile.data.model.authRequest.deposit.payDeposit.ResponsePayDeposit
import io.onmobile.data.model.dataLocal.caching.DepositNewTicket
import io.onmobile.ui.activityTiketDeposit.TiketTabActivity
import io.onmobile.ui.activityTiketDeposit.TiketView
import io.onmobile.ui.activityTiketDeposit.adapter.BankAdapter
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.DialogFactory

import javax.inject.Inject

class NewTiketFragment : BaseFragment(),
    TiketView.TiketNew {


    override fun getLayout(): Int {
        return R.layout.fragment_new_tiket
    }

    /**
     * Injected in onCreate, given this view in initData, and detached in both onDestroyView and
     * onDestroy.
     */
    @Inject
    lateinit var newTiketPresenter: NewTiketPresenter

    @Inject
    lateinit var preferences: Preferences

    /**
     * Created in initData; until then it is null and the loading callbacks do nothing.
     */
    private var mProgressDialog: Dialog? = null
    /**
     * Stays null until a bank is picked or restored from cache, and while it is null the submit
     * button refuses to open the confirmation.
     */
    private var rekBank: String? = null
    private var nameBank: String? = null
    private var atasNama: String? = null
    /**
     * Backs the bank picker: filled from cache in getDataLocal and replaced by onListBank; the
     * picker reads entries by the clicked position.
     */
    private val dataBank = ArrayList<OItem>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Must run before onActivityCreated, which uses the presenter and preferences.
        fragmentComponent()?.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()

    }

    override fun onDestroy() {
        super.onDestroy()
        newTiketPresenter.detachView()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        newTiketPresenter.detachView()
    }


    private fun initData() {
        // Built before the first presenter call so that loading callbacks triggered by
        // getDataLocal have a dialog to show.
        mProgressDialog = DialogFactory.progressDialog(mActivity!!, true)
        newTiketPresenter.attachView(this)
        getDataLocal()
        requireView().findViewById<Button>(R.id.btnTiket).setOnClickListener {
            // Only a completely empty field is rejected; whitespace-only text passes on to the
            // bank check.
            if (requireView().findViewById<EditText>(R.id.etNominal).text.toString() == "") {
                requireView().findViewById<EditText>(R.id.etNominal).error = "Required"
            } else {
                if (rekBank != null) {
                    // Whitespace is stripped only for the displayed amount, e.g. "50 000" becomes
                    // "50000" before setKursIndo. The post and the cache use the raw field text.
                    val nominal = GeneralMethod.setKursIndo(
                        requireView().findViewById<EditText>(R.id.etNominal).text.toString().replace(
                            "\\s".toRegex(), ""
                        )
                    )
                    showDialogConfirmation(
                        "Apakah anda ingin melakukan deposit ? \n\n" +
                                "Nominal : ${nominal} \n" +
                                "Bank : ${nameBank} \n" +
                                "No Rek : ${rekBank} \n" +
                                "A/N : ${atasNama}"
                    )
                } else {
                    GeneralMethod.customToast(
                        mActivity!!,
                        "Pilih bank terlebih dahulu",
                        Toast.LENGTH_LONG,
                        "error"
                    )
                }

            }
        }

        // The picker opens only once some bank list, cached or fetched, is present.
        requireView().findViewById<ConstraintLayout>(R.id.layoutSpinnerTiket).setOnClickListener {

            if (dataBank.isNotEmpty()) {
                showBank()
            } else {
                GeneralMethod.customToast(
                    mActivity!!,
                    "Maaf data bank kosong",
                    Toast.LENGTH_LONG,
                    "error"
                )
            }


        }
    }

    override fun onListBank(data: ResponseBankDeposit) {
        // A non-null errorCode wins over any rC value.
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian)
                .show()
        } else {
            // "0000" is success, "0011" opens the session dialog, and any other code shows rCM.
            if (data.rC == "0000") {
                if (preferences.listBankDeposit.isNotEmpty()) {
                    // When a cached list exists, dataBank already holds it from getDataLocal. It
                    // is replaced and re-saved only if the response list differs by list equality.
                    if (preferences.listBankDeposit != data.O) {
                        dataBank.clear()
                        // Throws if a successful response carries no list.
                        dataBank.addAll(data.O!!)
                        preferences.saveListBankDeposit(data.O)
                    }
                } else {
                    dataBank.clear()
                    dataBank.addAll(data.O!!)
                    preferences.saveListBankDeposit(data.O)
                }
            } else {
                if (data.rC == "0011") {
                    DialogFactory.createGenericSessionDialog(
                        mActivity,
                        resources.getString(R.string.session_habis),
                        preferences
                    ).show()
                } else {
                    DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
                }
            }
        }

    }

    /**
     * Same error order as onListBank: errorCode, then "0000", then "0011", then rCM.
     */
    override fun onPayDeposit(data: ResponsePayDeposit) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian)
                .show()
        } else {
            if (data.rC == "0000") {
                // After success the host is cast to TiketTabActivity to switch to its first tab.
                // Any other host activity makes the cast throw ClassCastException.
                GeneralMethod.customToast(mActivity!!, "Deposit Sukses", Toast.LENGTH_LONG, null)
                (activity as TiketTabActivity).selectedTabFirst()
            } else {
                if (data.rC == "0011") {
                    DialogFactory.createGenericSessionDialog(
                        mActivity,
                        resources.getString(R.string.session_habis),
                        preferences
                    ).show()
                } else {
                    DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
                }

            }
        }
    }

    private fun showBank() {
        // A new adapter over the shared dataBank is built on every open.
        val adapter = BankAdapter(dataBank, mActivity!!)

        val builder = AlertDialog.Builder(mActivity)
        // Setting Dialog Title
        builder.setTitle("Pilih Bank : ")

        // which is the clicked position, used directly as the dataBank index. It sets the label
        // and the three selection fields that confirmation and caching read later.
        builder.setAdapter(adapter) { dialog, which ->
            val rek = "${dataBank[which].bANK}\n" +
                    "${dataBank[which].nOREK} A/n ${dataBank[which].nAMA}"

            requireView().findViewById<TextView>(R.id.textBank).text = rek
            // toString stores a null property as the text "null".
            rekBank = dataBank[which].nOREK.toString()
            nameBank = dataBank[which].bANK.toString()
            atasNama = dataBank[which].nAMA.toString()
        }
        // Showing Alert Message
        builder.show()
    }


    private fun showDialogConfirmation(body: String) {
        val mBuilder = androidx.appcompat.app.AlertDialog.Builder(mActivity!!)
        mBuilder.setMessage(body)
        mBuilder.setTitle(resources.getString(R.string.logout_title))
        // Not cancelable, so the user must choose yes or no.
        mBuilder.setCancelable(false)
        mBuilder.setPositiveButton(resources.getString(R.string.yes)) { dialogInterface, _ ->
            dialogInterface.dismiss()

            // Saved before posting, so the next getDataLocal restores this bank and amount
            // whatever the post result.
            preferences.saveCacheDepositNewTicket(
                DepositNewTicket(
                    rekBank,
                    nameBank,
                    atasNama,
                    requireView().findViewById<EditText>(R.id.etNominal).text.toString()
                )
            )

            // rekBank is non-null here because the button only opens this dialog after checking
            // it.
            newTiketPresenter.postDeposit(
                rekBank!!,
                requireView().findViewById<EditText>(R.id.etNominal).text.toString()
            )
        }

        mBuilder.setNegativeButton(resources.getString(R.string.no)) { dialogInterface, _ ->
            dialogInterface.dismiss()
        }

        val mAlert = mBuilder.create()
        mAlert.show()
    }

    override fun onDismissLoading() {
        // Skips dialog changes once the activity is finishing; the inner check only toggles when
        // the showing state differs.
        if (mActivity != null && !mActivity!!.isFinishing) {
            if (mProgressDialog != null && mProgressDialog!!.isShowing) {
                mProgressDialog?.dismiss()
            }
        }
    }

    override fun onShowLoading() {
        // Mirrors onDismissLoading: shows only when not already showing and the activity is alive.
        if (mActivity != null && !mActivity!!.isFinishing) {
            if (mProgressDialog != null && !mProgressDialog!!.isShowing) {
                mProgressDialog?.show()
            }
        }
    }

    override fun onFailed(message: String?) {
        if (mActivity != null && !mActivity!!.isFinishing) {
            // A message equal to "0011" is treated as session expiry, like rC in the response
            // handlers.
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

    private fun getDataLocal() {
        // A cached list is shown at once and the request is sent with "refresh"; with no cache the
        // request is sent with null.
        if (preferences.listBankDeposit.isNotEmpty()) {
            dataBank.clear()
            dataBank.addAll(preferences.listBankDeposit)
            newTiketPresenter.getListBankTiket("refresh")
        } else {
            newTiketPresenter.getListBankTiket(null)
        }

        // Restores the last confirmed selection into the fields and the label, in the same format
        // the picker uses, and puts back the raw amount text.
        if (preferences.cacheDepositNewTicket != null) {
            rekBank = preferences.cacheDepositNewTicket?.rekBank
            nameBank = preferences.cacheDepositNewTicket?.nameBank
            atasNama = preferences.cacheDepositNewTicket?.atasNama
            val rek = "${nameBank}\n" +
                    "${rekBank} A/n ${atasNama}"
            requireView().findViewById<TextView>(R.id.textBank).text = rek
            requireView().findViewById<EditText>(R.id.etNominal).setText(
                preferences.cacheDepositNewTicket?.nominal
            )
        }

    }


}

/*
 * Runs a cash-to-account transfer form that collects the sender's identity and address, then the
 * receiver's bank account and amount, and sends an inquiry whose reply the user confirms before
 * KonfirmCtaActivity opens. Province, city and bank lists come from Preferences when stored there
 * and otherwise from CtaPresenter, whose callbacks fill the in-memory lists read by the pickers,
 * the name lookups and the bank autocomplete. Every presenter callback first checks errorCode,
 * then an rC other than "0000" or empty, with "0011" getting the session dialog. Both presenters
 * must be attached in initData before any request is made, and they are detached when the view and
 * the fragment are destroyed. Province ids, postal codes and the bank code are kept in fields set
 * by the pickers or by the sender and receiver detail lookups, and requestInqTransfer reads them
 * when it builds the request.
 */
package io.onmobile.ui.fragmentCashToAccount

import android.Manifest
import android.app.Activity
import android.app.AlertDialog
import android.app.Dialog
import android.content.Intent
import android.content.pm.PackageManager
import android.location.Location
import android.os.Bundle
import android.view.View
import android.widget.AdapterView
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat

import com.google.android.gms.common.ConnectionResult
import com.google.android.gms.common.api.GoogleApiClient
import com.google.android.gms.location.LocationServices
import com.google.android.gms.tasks.OnSuccessListener
import com.tsongkha.spinnerdatepicker.DatePicker
import com.tsongkha.spinnerdatepicker.DatePickerDialog
import com.tsongkha.spinnerdatepicker.SpinnerDatePickerDialogBuilder

import io.onmobile.R
import io.onmobile.base.BaseFragment
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.CurrentLocationUser
import io.onmobile.data.model.authRequest.transfer.PostTransfers
import io.onmobile.data.model.dataLocal.caching.cashToAccount.CashToAccount
import io.onmobile.data.model.dataLocal.caching.cashToAccount.DataItemCityReceiver
import io.onmobile.data.model.dataLocal.caching.cashToAccount.DataItemCitySender
import io.onmobile.data.model.response.dataTransferUang.ResponseDetailReceiver
import io.onmobile.data.model.response.dataTransferUang.ResponseDetailSender
import io.onmobile.data.model.response.transfer.DATAItem
import io.onmobile.data.model.response.transfer.DataItemCity
import io.onmobile.data.model.response.transfer.ResponseInqTransfer
import io.onmobile.data.model.response.transfer.ResponseProvince
import io.onmobile.data.model.response.transfer.bank.ListBankItem
import io.onmobile.data.model.response.transfer.bank.ResponseListBank
import io.onmobile.ui.activityDailyReport.DailyReportActivity
import io.onmobile.ui.activityReceipt.ReceiptActivity
import io.onmobile.ui.fragmentFavorite.FavoriteFragment
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.ui.generic.GeneralMethod.changeFormatDate
import io.onmobile.ui.generic.GeneralMethod.changeFormatDates
import io.onmobile.ui.generic.GeneralMethod.changeFormatPhone
import io.onmobile.ui.generic.GeneralMethod.generateRandom
import io.onmobile.ui.generic.GeneralMethod.getCurrentDate
import io.onmobile.ui.generic.GeneralMethod.getRealValueRupiah
import io.onmobile.ui.generic.GeneralMethod.setKursIndo
import io.onmobile.ui.main.MainActivity
import io.onmobile.util.DialogFactory
import io.realm.RealmList

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar

import javax.inject.Inject

/**
 * Implements both CtaView contracts so CtaPresenter and DataSendRcvPresenter can call back into
 * it, and implements the GoogleApiClient connection callbacks that buildGoogleApiClient registers.
 */
class CashToAccountFragment : BaseFragment(),
    CtaView.InqCtaView,
        CtaView.CrudDataView,
        GoogleApiClient.ConnectionCallbacks,
        GoogleApiClient.OnConnectionFailedListener {

    /**
     * Set to true only in onActivityResult, for request code 96 with RESULT_OK. Nothing in this
     * class sets it back to false.
     */
    internal var isGPS = false
    internal var statusLocation = false

    /**
     * Passed as the last argument to every getPlace and getListBank request made from this class.
     */
    private val targetUid = "YOUR_TARGET_UID"

    /**
     * Filled either from Preferences in getDataLocal or from onPlaceProvince. Read when a province
     * picker opens and by checkedNameProvince.
     */
    private val dataProvince = ArrayList<DATAItem>()
    /**
     * Replaced as a whole in onPlaceCity for the "city_pengirim" and "city_detail_pengirim" tags.
     * The sender city picker, checkedNameCity and onCachingData read it.
     */
    private val dataCityPengirim = ArrayList<DataItemCity>()
    /**
     * Replaced as a whole in onPlaceCity for "city_penerima", "city_detail_penerima" and any other
     * tag. It backs the receiver city picker.
     */
    private val dataCityPenerima = ArrayList<DataItemCity>()
    /**
     * Set by the sender province picker or by a sender detail lookup. The sender city picker opens
     * only when this is non-null, non-empty and not a single space. The inquiry sends it as
     * senderProvince, or " " when it is null.
     */
    private var idProvPengirim: String? = null
    private var idProvPenerima: String? = null
    /**
     * Set by the sender city picker or as a side effect of checkedNameCity. Only onCachingData
     * stores it; the inquiry request does not include it.
     */
    private var idCityPengirim: String? = null
    private var idCityPenerima: String? = null
    /**
     * Holds the chosen city's cSMKKTSANDIKOTA value. It is sent as sendCity and is matched by
     * checkedNameCity to restore the city label after a sender lookup.
     */
    private var postalCodeSend: String? = null
    private var postalCodeReceived: String? = null

    /**
     * Handles the place and bank lists, the location post and the transfer inquiry. It must be
     * attached in initData before getDataLocal can trigger a request.
     */
    @Inject
    lateinit var transferPresenter: CtaPresenter

    @Inject
    lateinit var preferences: Preferences

    /**
     * Handles the sender and receiver detail lookups, and stores both detail records after a
     * successful inquiry.
     */
    @Inject
    lateinit var dataSendRcvPresenter: DataSendRcvPresenter

    /**
     * Stays null until a bank is chosen from the autocomplete list or comes back from a receiver
     * lookup. Typing text into etBank alone never sets it, so submit and the receiver check stop
     * while it is null.
     */
    private var receivedBankCode: String? = null

    /**
     * Holds the spinner position from onItemSelected and is null before the first selection. Only
     * onCachingData uses it.
     */
    private var selectedIdKtp: Int? = null

    /**
     * Holds the ID type code "1", "2" or "3", mapped from the spinner label. It is sent as
     * sendIdType and passed to getSenderDetail, and a sender lookup's tSIDTYPE overwrites it.
     */
    private var currentJenisId = "1"

    /**
     * Filled from Preferences or from onListBank. The autocomplete adapter and chechedBankName
     * both read it.
     */
    private val dataBank = ArrayList<ListBankItem>()

    /**
     * Replaced only by a successful onInqTransfer. The confirmation dialog passes it to
     * KonfirmCtaActivity.
     */
    private var dataResponse = ResponseInqTransfer()

    /**
     * Created by buildGoogleApiClient and disconnected in onDestroy.
     */
    private var mGoogleApiClient: GoogleApiClient? = null
    /**
     * Holds the last location from onConnected. A fix is saved to Preferences only when both
     * coordinates are non-zero.
     */
    internal var mLastLocation: Location? = null

    /**
     * Created in initData. onShowLoading and onDismissLoading do nothing while it is null.
     */
    private var mProgressDialog: Dialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to happen here, before onActivityCreated touches the lateinit presenters
        // and preferences. If fragmentComponent() returns null, the later access throws
        // UninitializedPropertyAccessException.
        fragmentComponent()?.inject(this)
    }

    /**
     * Runs once the fragment's view exists, so the requireView calls in setupText and initData
     * succeed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        setupText()

        initData()
    }

    /**
     * textCatatan1 and textCatatan2 get inline HTML with a red asterisk. The other labels come
     * from string resources and go through the same convertHtml call, so any markup in those
     * resources renders.
     */
    private fun setupText() {
        requireView().findViewById<TextView>(R.id.textCatatan1).text = GeneralMethod.convertHtml(
                "Catatan: <font color=#FF0000>*</font><font color=#626262>) Wajib Diisi</font>")
        requireView().findViewById<TextView>(R.id.textCatatan2).text = GeneralMethod.convertHtml(
                "Catatan: <font color=#FF0000>*</font><font color=#626262>) Wajib Diisi</font>")

        requireView().findViewById<TextView>(R.id.textKtp).text = GeneralMethod.convertHtml(getString(
                R.string.no_ktp_id_required))
        requireView().findViewById<TextView>(R.id.textNama).text = GeneralMethod.convertHtml(getString(
                R.string.nama_required))
        requireView().findViewById<TextView>(R.id.textTelepon).text = GeneralMethod.convertHtml(getString(
                R.string.telepon_required))

        requireView().findViewById<TextView>(R.id.textBank).text = GeneralMethod.convertHtml(getString(
                R.string.bank_required))
        requireView().findViewById<TextView>(R.id.textNoRek).text = GeneralMethod.convertHtml(getString(
                R.string.no_rekening_required))
        requireView().findViewById<TextView>(R.id.textNamaPenerima).text = GeneralMethod.convertHtml(getString(
                R.string.nama_required))
        requireView().findViewById<TextView>(R.id.textNominal).text = GeneralMethod.convertHtml(getString(
                R.string.nominal_required))
        requireView().findViewById<TextView>(R.id.textTeleponPenerima).text = GeneralMethod.convertHtml(getString(
                R.string.telepon_required))

    }

    /**
     * Wires the whole form. The dialog is created and both presenters are attached before
     * getDataLocal, because getDataLocal may start requests whose loading and result callbacks
     * land on this view.
     */
    fun initData() {

        // Created before any request is made, so an onShowLoading fired by getDataLocal has a
        // dialog to show.
        mProgressDialog = DialogFactory.progressDialog(mActivity!!, true)

        transferPresenter.attachView(this)
        dataSendRcvPresenter.attachView(this)

        // Formats the amount as the user types. requestInqTransfer and onCachingData convert it
        // back with getRealValueRupiah before using it.
        GeneralMethod.setCurrency(requireView().findViewById<EditText>(R.id.etNominal))

        getDataLocal()

        requireView().findViewById<ConstraintLayout>(R.id.layoutSpinnerProvincePengirim).setOnClickListener {

            showBiller("province_pengirim")
        }

        requireView().findViewById<ConstraintLayout>(R.id.layoutSpinnerCityPengirim).setOnClickListener {

            // The city picker needs the city list fetched for a chosen province. Null, empty and
            // single-space ids all count as "no province" and show the toast instead.
            if (idProvPengirim != null &&
                    idProvPengirim != "" &&
                            idProvPengirim != " "){

                showBiller("city_pengirim")

            }else {
                GeneralMethod.customToast(mActivity!!,"Pilih Province pengirim terlebih dahulu", 1,"error")

            }
        }

        requireView().findViewById<ConstraintLayout>(R.id.layoutSpinnerProvincePenerima).setOnClickListener {

            showBiller("province_penerima")
        }

        requireView().findViewById<ConstraintLayout>(R.id.layoutSpinnerCityPenerima).setOnClickListener {

            // Same guard as the sender side, applied to the receiver province id.
            if (idProvPenerima != null &&
                    idProvPenerima != "" &&
                            idProvPenerima != " "){

                showBiller("city_penerima")

            }else {
                GeneralMethod.customToast(mActivity!!,"Pilih Province penerima terlebih dahulu", 1,"error")

            }
        }

        requireView().findViewById<EditText>(R.id.etTanggalLahir).setOnClickListener {

            showBirthDate()
        }

        // Records the position and maps the label to an ID type code, so choosing "SIM" sets
        // currentJenisId to "2". A label other than the three listed leaves the previous code in
        // place.
        requireView().findViewById<Spinner>(R.id.spinnerKtp)?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(spinner: AdapterView<*>?, v: View?, i: Int, arg3: Long) {
                selectedIdKtp = i
                when {
                    spinner?.getItemAtPosition(i) == "KTP" ->
                        currentJenisId = "1"
                    spinner?.getItemAtPosition(i) == "SIM" ->
                        currentJenisId = "2"
                    spinner?.getItemAtPosition(i) == "Passport" ->
                        currentJenisId = "3"
                }
            }

            override fun onNothingSelected(arg0: AdapterView<*>?) {
            }
        }

        /*on Click Kirim Data*/
        requireView().findViewById<Button>(R.id.btnKirim).setOnClickListener {


            // Checks the fields top to bottom. Only the first failing field gets focus and an
            // error, and later fields are not checked on that click. Only etKtp is trimmed, so the
            // other fields pass when they hold only spaces.
            when {
                requireView().findViewById<EditText>(R.id.etKtp).text.toString().trim() == "" -> {
                    requireView().findViewById<EditText>(R.id.etKtp).requestFocus()
                    requireView().findViewById<EditText>(R.id.etKtp).error = "Wajib Diisi"
                }
                // A trimmed value of exactly "0" is rejected, for example " 0 ".
                requireView().findViewById<EditText>(R.id.etKtp).text.toString().trim() == "0" -> {
                    requireView().findViewById<EditText>(R.id.etKtp).requestFocus()
                    requireView().findViewById<EditText>(R.id.etKtp).error = "Masukkan data dengan benar"

                }
                requireView().findViewById<EditText>(R.id.etNama).text.toString()=="" -> {
                    requireView().findViewById<EditText>(R.id.etNama).requestFocus()
                    requireView().findViewById<EditText>(R.id.etNama).error = "Wajib Diisi"

                }
                requireView().findViewById<EditText>(R.id.etTelepon).text.toString()=="" -> {
                    requireView().findViewById<EditText>(R.id.etTelepon).requestFocus()
                    requireView().findViewById<EditText>(R.id.etTelepon).error = "Wajib Diisi"

                }
                requireView().findViewById<AutoCompleteTextView>(R.id.etBank).text.toString()=="" -> {
                    requireView().findViewById<AutoCompleteTextView>(R.id.etBank).requestFocus()
                    requireView().findViewById<AutoCompleteTextView>(R.id.etBank).error = "Wajib Diisi"

                }
                requireView().findViewById<EditText>(R.id.etNoRek).text.toString()=="" -> {
                    requireView().findViewById<EditText>(R.id.etNoRek).requestFocus()
                    requireView().findViewById<EditText>(R.id.etNoRek).error = "Wajib Diisi"

                }
                requireView().findViewById<EditText>(R.id.etNamaPenerima).text.toString()=="" -> {
                    requireView().findViewById<EditText>(R.id.etNamaPenerima).requestFocus()
                    requireView().findViewById<EditText>(R.id.etNamaPenerima).error = "Wajib Diisi"

                }
                requireView().findViewById<EditText>(R.id.etNominal).text.toString()=="" -> {
                    requireView().findViewById<EditText>(R.id.etNominal).requestFocus()
                    requireView().findViewById<EditText>(R.id.etNominal).error = "Wajib Diisi"

                }
                requireView().findViewById<EditText>(R.id.etTeleponPenerima).text.toString()=="" -> {
                    requireView().findViewById<EditText>(R.id.etTeleponPenerima).requestFocus()
                    requireView().findViewById<EditText>(R.id.etTeleponPenerima).error = "Wajib Diisi"

                }
                // Catches bank text that was typed but never chosen from the autocomplete list, or
                // a receiver lookup that returned no bank code.
                receivedBankCode == null -> {
                    GeneralMethod.customToast(mActivity!!,"Pilih bank yang terdapat pada pilihan", 1,"error")
                }
                else -> {
                    // The form is cached before the inquiry starts, so the cache is written
                    // whatever the inquiry's outcome. The inquiry itself only runs through the
                    // permission callback in inquiryData.
                    onCachingData()
                    inquiryData()
                    // Records the trimmed ID number under the "mtrfbank" key with the "add"
                    // action. The same key is used for the receipt and report screens below.
                    GeneralMethod.cacheInputAllModule("mtrfbank","add",preferences,requireView().findViewById<EditText>(R.id.etKtp).text.toString().trim())
                }

            }
        }

        // Assumes the host activity is MainActivity; any other host throws ClassCastException
        // here.
        requireView().findViewById<ImageButton>(R.id.btnStar).setOnClickListener {
            (activity as MainActivity).changeFragment(FavoriteFragment.newInstance(null),"Favorite")
        }

        requireView().findViewById<ImageView>(R.id.btnBook).setOnClickListener {
            startActivity(Intent(mActivity,ReceiptActivity::class.java).putExtra("status","mtrfbank"))
        }

        requireView().findViewById<ImageView>(R.id.btnFlag).setOnClickListener {
            startActivity(Intent(mActivity,DailyReportActivity::class.java).putExtra("status","mtrfbank"))
        }

        requireView().findViewById<Button>(R.id.btnBatal).setOnClickListener {
            (activity as MainActivity).onBackPressed()
        }

        // Needs only the ID number. It requests the sender detail, and also a receiver detail
        // whose request carries only rcvSenderId, with no bank code or account number, so either
        // reply may fill part of the form.
        requireView().findViewById<ImageButton>(R.id.btnCekSenderId)?.setOnClickListener {
            when {
                requireView().findViewById<EditText>(R.id.etKtp).text.toString() == "" -> {
                    requireView().findViewById<EditText>(R.id.etKtp).error = "Harap Diisi"
                    requireView().findViewById<EditText>(R.id.etKtp).requestFocus()
                }
                else -> {
                    val dataPost = PostTransfers()

                    dataPost.run {
                        rcvSenderId = requireView().findViewById<EditText>(R.id.etKtp).text.toString().trim()
                    }

                    // Uses the current ID type code, which comes from the spinner or from an
                    // earlier sender lookup.
                    dataSendRcvPresenter.getSenderDetail(currentJenisId,
                            requireView().findViewById<EditText>(R.id.etKtp).text.toString().trim())
                    dataSendRcvPresenter.getReceiverDetail(dataPost)
                }
            }
        }

        // Needs the ID number, a bank code chosen from the list and an account number, in that
        // order. The first missing one stops the lookup, and only the ID field also takes focus.
        requireView().findViewById<ImageButton>(R.id.btnCekReceiverId)?.setOnClickListener {
            when {
                requireView().findViewById<EditText>(R.id.etKtp).text.toString() == "" -> {
                    requireView().findViewById<EditText>(R.id.etKtp).error = "Harap Diisi"
                    requireView().findViewById<EditText>(R.id.etKtp).requestFocus()
                }
                receivedBankCode == null -> {
                    requireView().findViewById<AutoCompleteTextView>(R.id.etBank).error = "Harap pilih bank"
                }
                requireView().findViewById<EditText>(R.id.etNoRek).text.toString() == "" -> {
                    requireView().findViewById<EditText>(R.id.etNoRek).error = "Harap Diisi"
                }
                else -> {
                    val dataPost = PostTransfers()
                    dataPost.run {
                        rcvSenderId = requireView().findViewById<EditText>(R.id.etKtp).text.toString()
                                .trim()
                        rcvBankCode = receivedBankCode
                        rcvAccountNo = requireView().findViewById<EditText>(R.id.etNoRek).text.toString()
                                .trim()
                    }
                    // Sends the sender ID, the bank code and the account number, so the lookup is
                    // narrower than the one from btnCekSenderId.
                    dataSendRcvPresenter.getReceiverDetail(dataPost)
                }
            }
        }

        requireView().findViewById<ConstraintLayout>(R.id.layoutSpinnerBangsa)?.setOnClickListener {
            showDialogCountry()
        }

        requireView().findViewById<ConstraintLayout>(R.id.layoutSpinnerTujuan)?.setOnClickListener {
            showDialogTujuanTransfer()
        }

        requireView().findViewById<ConstraintLayout>(R.id.layoutSpinnerPekerjaan)?.setOnClickListener {
            showDialogPekerjaan()
        }

        requireView().findViewById<ConstraintLayout>(R.id.layoutSpinnerSumberDana)?.setOnClickListener {
            showDialogSumberDana()
        }

        // Compares the displayed text with R.string.tampilkan. Any other text counts as "shown",
        // so the click hides the section and puts tampilkan back.
        requireView().findViewById<TextView>(R.id.textSeeOpsional1)?.setOnClickListener {
            if (requireView().findViewById<TextView>(R.id.textSeeOpsional1).text.toString() == resources.getString(R.string.tampilkan)) {
                requireView().findViewById<TextView>(R.id.textSeeOpsional1).text = resources.getString(R.string.sembunyikan)
                requireView().findViewById<LinearLayout>(R.id.layoutOpsional1)
                        .visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.textSeeOpsional1).text = resources.getString(R.string.tampilkan)
                requireView().findViewById<LinearLayout>(R.id.layoutOpsional1)
                        .visibility = View.GONE
            }
        }

        // Same toggle as the first optional section, applied to layoutOpsional2.
        requireView().findViewById<TextView>(R.id.textSeeOpsional2)?.setOnClickListener {
            if (requireView().findViewById<TextView>(R.id.textSeeOpsional2).text.toString() == resources.getString(R.string.tampilkan)) {
                requireView().findViewById<TextView>(R.id.textSeeOpsional2).text = resources.getString(R.string.sembunyikan)
                requireView().findViewById<LinearLayout>(R.id.layoutOpsional2)
                        .visibility = View.VISIBLE
            } else {
                requireView().findViewById<TextView>(R.id.textSeeOpsional2).text = resources.getString(R.string.tampilkan)
                requireView().findViewById<LinearLayout>(R.id.layoutOpsional2)
                        .visibility = View.GONE
            }
        }

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only this request code with RESULT_OK sets isGPS; other results leave it unchanged.
        if (resultCode == Activity.RESULT_OK && requestCode == 96) {
            isGPS = true
        }
    }

    /**
     * requestInquiry runs only from inside the callback handed to checkedPermissionSingle for
     * ACCESS_FINE_LOCATION.
     */
    private fun inquiryData(){
        GeneralMethod.checkedPermissionSingle(mActivity, "android.permission.ACCESS_FINE_LOCATION") {
            requestInquiry()
        }
    }

    /**
     * Posts the location first and builds and sends the inquiry right after. It does not wait for
     * the location post to finish.
     */
    fun requestInquiry(){
        transferPresenter.postAddLocation()

        requestInqTransfer()
    }

    /**
     * Detaching here matters because every callback in this class reaches the form through
     * requireView, which throws once the view is gone.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        transferPresenter.detachView()
        dataSendRcvPresenter.detachView()
    }

    /**
     * Detaches again in case the view path was skipped, and disconnects the location client if one
     * was built.
     */
    override fun onDestroy() {
        super.onDestroy()
        transferPresenter.detachView()
        dataSendRcvPresenter.detachView()
        mGoogleApiClient?.disconnect()
    }

    /**
     * On success it replaces the province list and saves it to Preferences, so the next
     * getDataLocal reads the cache instead of making a request. No label is refreshed here; the
     * pickers read the list when they open.
     */
    override fun onPlaceProvince(data: ResponseProvince<DATAItem>) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()
        } else if (data.rC != "0000" && data.rC != "") {
            if (data.rC == "0011"){
                DialogFactory.createGenericSessionDialog(mActivity, resources.getString(R.string.session_habis),preferences).show()
            }else {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
            }
        } else {
            dataProvince.clear()
            dataProvince.addAll(data.dATA!!)
            preferences.saveProvince(data?.dATA!!)
        }
    }

    /**
     * The status tag routes the reply to the sender or receiver city list. The two "city_detail"
     * tags also restore the city label from the saved postal code, and an unknown or null tag
     * fills the receiver list.
     */
    override fun onPlaceCity(data: ResponseProvince<DataItemCity>, status: String?) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()

        } else if (data.rC != "0000" && data.rC != "") {
            if (data.rC == "0011"){
                DialogFactory.createGenericSessionDialog(mActivity, resources.getString(R.string.session_habis),preferences).show()
            } else {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
            }
        } else {
            when(status){
                "city_pengirim" -> {
                    dataCityPengirim.clear()
                    dataCityPengirim.addAll(data.dATA!!)
                }
                "city_penerima" -> {
                    dataCityPenerima.clear()
                    dataCityPenerima.addAll(data.dATA!!)
                }
                "city_detail_pengirim" -> {
                    dataCityPengirim.clear()
                    dataCityPengirim.addAll(data.dATA!!)

                    // Besides returning the name, checkedNameCity sets idCityPengirim to the
                    // matched city's id.
                    val nameCity = checkedNameCity(postalCodeSend,"pengirim")

                    // When no city matches postalCodeSend, the label keeps its current text.
                    if (nameCity != null) {
                        requireView().findViewById<TextView>(R.id.textCityPengirim).text = nameCity
                    }

                }
                "city_detail_penerima" -> {
                    dataCityPenerima.clear()
                    dataCityPenerima.addAll(data.dATA!!)

                    val nameCity = checkedNameCity(postalCodeReceived,"penerima")

                    if (nameCity != null) {
                        requireView().findViewById<TextView>(R.id.textCityPenerima).text = nameCity
                    }

                }
                else -> {
                    dataCityPenerima.clear()
                    dataCityPenerima.addAll(data.dATA!!)
                }
            }
        }
    }

    /**
     * On success it replaces the bank list, saves it for the next getDataLocal, and rebuilds the
     * autocomplete adapter over the new contents.
     */
    override fun onListBank(data: ResponseListBank) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()

        } else if (data.rC != "0000" && data.rC != "") {
            if (data.rC == "0011"){
                DialogFactory.createGenericSessionDialog(mActivity, resources.getString(R.string.session_habis),preferences).show()
            }else {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
            }
        } else {
            dataBank.clear()
            dataBank.addAll(data.listBank!!)
            preferences.saveListBankTransfer(dataBank)
            setupAutoCompleteBank()
        }
    }

    /**
     * On success it keeps the reply for the confirmation screen, stores the sender and receiver
     * details, and asks the user to confirm the amounts.
     */
    override fun onInqTransfer(data: ResponseInqTransfer,dataPost: PostTransfers) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()

        } else if (data.rC != "0000" && data.rC != "") {
            if (data.rC == "0011") {
                DialogFactory.createGenericSessionDialog(mActivity, resources.getString(R.string.session_habis),preferences).show()
            } else {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
            }
        } else {

            // Kept so the confirmation dialog's positive button can pass it on. A failed inquiry
            // leaves the previous value here.
            dataResponse = data

            // Both detail records are stored as soon as the inquiry succeeds, before the user
            // answers the confirmation dialog.
            dataSendRcvPresenter.requestInsertSenderDetail(dataPost)
            dataSendRcvPresenter.requestInsertReceiverDetail(dataPost)

            // Admin fee and grand total stay null when the total admin charge is missing
            val totalCharges = data.tOTALADMINCHARGES?.toDouble()?.let { total ->
                total.plus(data.aDMINBILLERTRANSFER!!.toDouble())
            }

            // Adds the amount to the admin charges. For example, tOTALADMINCHARGES "2500",
            // aDMINBILLERTRANSFER "500" and aMT "100000" give 3000.0 and 103000.0. When
            // totalCharges is null, this is null too.
            val totalTrx = totalCharges?.let { totalCharges ->
                totalCharges.plus(data.aMT!!.toDouble())
            }

            // Builds the confirmation text line by line. A null totalCharges or totalTrx turns
            // into the text "null" through toString before it reaches setKursIndo.
            val detailMessage = StringBuilder().apply {
                append(mActivity?.resources?.getString(R.string.apaandayakin))
                append("\n\n")
                append("No. Rekening\t\t: ").append(data.rECEIVERBANKACCOUNTNUMBER).append(" ")
                append("\n")
                // Looks the bank name up in dataBank using the bank code picked on screen, and
                // prints "-" when no bank matches.
                append("Bank Tujuan\t\t: ").append(chechedBankName(receivedBankCode)
                        ?: "-").append(" ")
                append("\n")
                append("Nama Tujuan\t\t: ").append(data.rECEIVERNAME).append(" ")
                append("\n")
                append("Jumlah\t\t: ").append(setKursIndo(data.aMT.toString())).append(" ")
                append("\n")
                append("Biaya Admin\t\t: ").append(setKursIndo(totalCharges.toString())).append(" ")
                append("\n")
                append("Total\t\t: ").append(setKursIndo(totalTrx.toString())).append(" ")
                append("\n")
            }.toString()

            showDialogConfirmation(detailMessage)

        }
    }

    /**
     * Fills the sender half of the form from the lookup. Any exception inside the try skips every
     * field after the one that failed, and the error is only printed.
     */
    override fun onGetDetailSender(data: ResponseDetailSender) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()
        } else if (data.rC != "0000" && data.rC != "") {
            if (data.rC == "0011"){
                DialogFactory.createGenericSessionDialog(mActivity, resources.getString(R.string.session_habis),preferences).show()
            }else {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
            }
        } else {
            try {
                data.dETAILDATA?.tSIDTYPE?.apply {
                    currentJenisId = this
                    // Turns the type code into a spinner position, so "2" selects position 1. This
                    // matches onItemSelected only if the spinner lists KTP, SIM and Passport in
                    // that order. A non-numeric code throws, and the catch below absorbs it.
                    requireView().findViewById<Spinner>(R.id.spinnerKtp)?.setSelection(this.toInt() - 1)
                }
                requireView().findViewById<EditText>(R.id.etNpwp)?.setText(data.dETAILDATA?.tSNPWP)
                requireView().findViewById<EditText>(R.id.etNama)?.setText(data.dETAILDATA?.tSNAME)
                // A null nationality falls back to R.string.indonesia, while a null occupation or
                // source of fund falls back to R.string.pilih.
                requireView().findViewById<TextView>(R.id.textBangsa).text = data.dETAILDATA?.tSNATIONALITY
                        ?: resources.getString(R.string.indonesia)
                requireView().findViewById<TextView>(R.id.textValuePekerjaan)?.text = data.dETAILDATA?.tSOCCUPATION
                        ?: resources.getString(R.string.pilih)
                requireView().findViewById<TextView>(R.id.textValueSumberDana)?.text = data.dETAILDATA?.tSSOURCEOFFUND
                        ?: resources.getString(R.string.pilih)
                requireView().findViewById<EditText>(R.id.etTempatLahir)?.setText(data.dETAILDATA?.tSBIRTHPLACE)

                var parsedDate = ""
                // Converts a stored yyyyMMdd birth date to dd/MM/yyyy for display, and clears the
                // field when the date is null.
                data.dETAILDATA?.tSBIRTHDATE.apply {
                    if (this != null) {
                        parsedDate = this
                        requireView().findViewById<EditText>(R.id.etTanggalLahir)?.setText( changeFormatDates("yyyyMMdd",
                                parsedDate, "dd/MM/yyyy"))
                    }else {
                        getView()?.findViewById<EditText>(R.id.etTanggalLahir)?.setText("")
                    }
                }


                // Exactly "Laki-laki" selects position 0 and any other non-null value selects
                // position 1. A null gender leaves the spinner as it was.
                data.dETAILDATA?.tSGENDER.apply {
                    if (this != null) {
                        when {
                            this == "Laki-laki" -> {

                                requireView().findViewById<Spinner>(R.id.spinnerJk).setSelection(0)
                            }
                            else -> {

                                requireView().findViewById<Spinner>(R.id.spinnerJk)
                                        .setSelection(1)
                            }
                        }
                    }
                }

                requireView().findViewById<EditText>(R.id.etTelepon)?.setText(data.dETAILDATA?.tSPHONE)

                // Splits the stored address on commas into street, RT/RW, kelurahan and kecamatan.
                // Fewer than four parts leaves all four fields untouched, parts after the fourth
                // are ignored, and a comma inside a part shifts the rest.
                data.dETAILDATA?.tSADDRESS.apply {

                    if (this != null) {
                        val addressArray: Array<String> = this.split(",").toTypedArray()
                        if (addressArray.size >= 4){
                            requireView().findViewById<EditText>(R.id.etJalan)?.setText(addressArray[0])
                            requireView().findViewById<EditText>(R.id.etRtRw)?.setText(addressArray[1])
                            requireView().findViewById<EditText>(R.id.etKelurahan)?.setText(addressArray[2])
                            requireView().findViewById<EditText>(R.id.etKecamatan)?.setText(addressArray[3])

                        }
                    }

                }

                // Overwrites the sender province id even when the lookup returned null.
                data.dETAILDATA?.tSPROVINCE.apply {

                    idProvPengirim = this
                }

                // Stores the city code so that the "city_detail_pengirim" reply can match it in
                // checkedNameCity.
                data.dETAILDATA?.tSCITY.apply {

                    postalCodeSend = this
                }

                // The province name comes from dataProvince. When no province matches, both the
                // province and city labels go back to R.string.pilih.
                val nameProvince = checkedNameProvince(idProvPengirim)
                if (nameProvince != null) {
                    requireView().findViewById<TextView>(R.id.textProvincePengirim)?.let {
                        it.text = nameProvince
                    }
                }else {
                    requireView().findViewById<TextView>(R.id.textProvincePengirim)?.let {
                        it.text = resources.getString(R.string.pilih)
                    }
                    requireView().findViewById<TextView>(R.id.textCityPengirim)?.let {
                        it.text = resources.getString(R.string.pilih)
                    }
                }

                // Fetches the city list with the "city_detail_pengirim" tag, so onPlaceCity also
                // restores the sender city label from postalCodeSend.
                if (idProvPengirim != null &&
                        idProvPengirim != "" &&
                        idProvPengirim != " "){

                    transferPresenter.getPlace("city_detail_pengirim",idProvPengirim,
                            targetUid)

                }


                requireView().findViewById<TextView>(R.id.textValueTujuan)?.let {
                    it.text = data.dETAILDATA?.tSPURPOSE ?: resources.getString(R.string.pilih)
                }

            }catch (e: Exception){
                // Any failure while filling the form is only printed, and fields already set keep
                // their new values.
                println("error_cuyy : ${e.message}")
            }

        }
    }

    /**
     * Fills the receiver half of the form. The same catch-all applies here as in the sender
     * lookup.
     */
    override fun onGetDetailReceiver(data: ResponseDetailReceiver) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()
        } else if (data.rC != "0000" && data.rC != "") {
            if (data.rC == "0011"){
                DialogFactory.createGenericSessionDialog(mActivity, resources.getString(R.string.session_habis),preferences).show()
            }else {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
            }
        } else {
            try {
                // Overwritten even when the reply has no bank code, which blocks submit until a
                // bank is chosen again.
                receivedBankCode = data.dETAILDATA?.tRBANKCODE

                requireView().findViewById<EditText>(R.id.etNoRek)?.setText(data.dETAILDATA?.tRACCOUNTNO)
                requireView().findViewById<EditText>(R.id.etNamaPenerima)?.setText(data.dETAILDATA?.tRNAME)
                requireView().findViewById<EditText>(R.id.etTeleponPenerima)?.setText(data.dETAILDATA?.tRPHONE)
                requireView().findViewById<EditText>(R.id.etAlamatPenerima)?.setText(data.dETAILDATA?.tRADDRESS)

                postalCodeReceived = data.dETAILDATA?.tRCITY

                idProvPenerima = data.dETAILDATA?.tRPROVINCE

                // When no province matches idProvPenerima, both the province and city labels go
                // back to R.string.pilih.
                val nameProvince = checkedNameProvince(idProvPenerima)
                if (nameProvince != null) {
                    requireView().findViewById<TextView>(R.id.textProvincePenerima)?.let {
                        it.text = nameProvince
                    }
                }else {
                    requireView().findViewById<TextView>(R.id.textProvincePenerima)?.let {
                        it.text = resources.getString(R.string.pilih)
                    }
                    requireView().findViewById<TextView>(R.id.textCityPenerima)?.let {
                        it.text = resources.getString(R.string.pilih)
                    }
                }

                // The bank field is filled only when the code is found in dataBank; otherwise its
                // current text stays.
                val nameBank = chechedBankName(receivedBankCode)
                if (nameBank != null) {
                    requireView().findViewById<AutoCompleteTextView>(R.id.etBank)?.let {
                        it.setText(nameBank)
                    }
                }

                // Fetches the receiver city list with the "city_detail_penerima" tag, so
                // onPlaceCity restores the city label from postalCodeReceived.
                if (idProvPenerima != null &&
                        idProvPenerima != "" &&
                        idProvPenerima != " "){

                    transferPresenter.getPlace("city_detail_penerima",idProvPenerima,
                            targetUid)

                }

            }catch (e: Exception){
                println(e.message)

            }
        }
    }

    /**
     * Builds a new adapter over dataBank each time it runs. A click on a suggestion is the only
     * action on this field that sets receivedBankCode.
     */
    private fun setupAutoCompleteBank(){
        val arrayImpression = AutoCompleteAdapter(mActivity!!, dataBank)
        requireView().findViewById<AutoCompleteTextView>(R.id.etBank).setAdapter(arrayImpression)
        requireView().findViewById<AutoCompleteTextView>(R.id.etBank).setOnItemClickListener(object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>, view1: View?, position: Int, id: Long) {
                val item = parent.adapter.getItem(position)
                // The adapter's items are cast to ListBankItem, so a different item type would
                // throw ClassCastException here.
                receivedBankCode = (item as ListBankItem).cSMKBTKODE
            }
        })
    }

    /**
     * Shows a single-choice list for one of four tags. Each list is built in the same order as its
     * backing list, so the clicked index `which` reads the matching province or city. Any other
     * tag shows a dialog with no items.
     */
    private fun showBiller(status: String) {
        val builder = AlertDialog.Builder(mActivity)

        when(status){

            "province_pengirim" -> {
                val item = arrayOfNulls<CharSequence>(dataProvince.size)
                for (i in dataProvince.indices) {
                    item[i] = dataProvince[i].cSMKPTNAMA
                }
                builder.setTitle("Provinsi : ")

                builder.setItems(item) { dialog, which ->
                    try {
                        requireView().findViewById<TextView>(R.id.textProvincePengirim).text = item[which].toString()

                        // Choosing a province fetches its cities but does not clear the city
                        // label, idCityPengirim or postalCodeSend left over from the previous
                        // province.
                        idProvPengirim = dataProvince[which].cSMKPTIDPROV.toString()

                        transferPresenter.getPlace("city_pengirim",idProvPengirim, targetUid)
                        dialog.dismiss()
                    }catch (e: IllegalArgumentException){

                    }

                }
            }
            "city_pengirim" -> {

                val item = arrayOfNulls<CharSequence>(dataCityPengirim.size)
                for (i in dataCityPengirim.indices){
                    item[i] = dataCityPengirim[i].cSMKKTNAMA
                }
                builder.setTitle("Kota : ")

                builder.setItems(item) { dialog, which ->
                    try {
                        requireView().findViewById<TextView>(R.id.textCityPengirim).text = item[which].toString()
                        // The postal code and the city id are both taken from the same list entry
                        // that was clicked.
                        postalCodeSend = dataCityPengirim[which].cSMKKTSANDIKOTA.toString()
                        idCityPengirim = dataCityPengirim[which].cSMKKTIDKOTA.toString()

                        dialog.dismiss()
                    } catch (e: IllegalArgumentException) {

                    }

                }
            }
            "province_penerima" -> {
                val item = arrayOfNulls<CharSequence>(dataProvince.size)
                for (i in dataProvince.indices) {
                    item[i] = dataProvince[i].cSMKPTNAMA
                }
                builder.setTitle("Provinsi : ")

                builder.setItems(item) { dialog, which ->
                    try {
                        requireView().findViewById<TextView>(R.id.textProvincePenerima).text = item[which].toString()

                        // Same as the sender side: the receiver city label and codes stay as they
                        // were until a new city is chosen.
                        idProvPenerima = dataProvince[which].cSMKPTIDPROV.toString()


                        transferPresenter.getPlace("city_penerima",idProvPenerima, targetUid)
                        dialog.dismiss()
                    }catch (e: IllegalArgumentException){

                    }

                }
            }
            "city_penerima" -> {

                val item = arrayOfNulls<CharSequence>(dataCityPenerima.size)
                for (i in dataCityPenerima.indices){
                    item[i] = dataCityPenerima[i].cSMKKTNAMA
                }
                builder.setTitle("Kota : ")

                builder.setItems(item) { dialog, which ->
                    try {
                        requireView().findViewById<TextView>(R.id.textCityPenerima).text = item[which].toString()
                        // postalCodeReceived is sent as receiverCity, and idCityPenerima is only
                        // cached.
                        postalCodeReceived = dataCityPenerima[which].cSMKKTSANDIKOTA.toString()
                        idCityPenerima = dataCityPenerima[which].cSMKKTIDKOTA.toString()
                        dialog.dismiss()

                    } catch (e: IllegalArgumentException) {

                    }

                }
            }

        }

        builder.show()
    }

    /**
     * Opens a spinner date picker whose default and maximum are today, taken from getCurrentDate
     * in separate yyyy, MM and dd parts. The month has 1 subtracted because the picker, like
     * Calendar, counts months from zero.
     */
    private fun showBirthDate(){

        val dateNow = getCurrentDate()

        SpinnerDatePickerDialogBuilder()
            .context(mActivity)
            .callback(object : DatePickerDialog.OnDateSetListener{
                override fun onDateSet(view: DatePicker?, yearr: Int, month: Int, day: Int) {
                    val calendar = Calendar.getInstance()
                    // The month from the picker goes straight into Calendar.set, which also counts
                    // months from zero. The time of day carries over from now but is dropped by
                    // the final dd/MM/yyyy format.
                    calendar.set(yearr,month,day)
                    val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSz")
                    val formattedDate = dateFormat.format(calendar.time)
                    requireView().findViewById<EditText>(R.id.etTanggalLahir).setText(changeFormatDate(formattedDate,"dd/MM/yyyy"))

                }
            })
            .spinnerTheme(R.style.NumberPickerStyle)

            .showTitle(true)
            .showDaySpinner(true)
            .defaultDate(changeFormatDate(dateNow, "yyyy").toInt(), changeFormatDate(dateNow, "MM").toInt() - 1, changeFormatDate(dateNow, "dd").toInt())
            .maxDate(changeFormatDate(dateNow, "yyyy").toInt(), changeFormatDate(dateNow, "MM").toInt() - 1, changeFormatDate(dateNow, "dd").toInt())
            .minDate(1940,1,1)

            .build()
            .show()


    }

    override fun getLayout(): Int = R.layout.fragment_cash_to_account

    /**
     * Builds the inquiry request from the form and the stored fields. Fixed header values are sent
     * as literals, st is a fresh random value, and dt is the same dateNow instant that is passed
     * to inquiryTransfer.
     */
    private fun requestInqTransfer() {

        val dateNow = getCurrentDate()

        val dataPost = PostTransfers()

        dataPost.run {
            mti = "2100"
            pan = "78000"
            pc = "210000"
            uid = preferences.getUid()
            st = generateRandom().toString().trim()
            dt = changeFormatDate(dateNow,"yyyyMMddHHmmss")
            ss = preferences.getSession()

            sign = "YOUR_SIGNATURE"

            cc = "02"
            bc = "009"

            sendId = requireView().findViewById<EditText>(R.id.etKtp).text.toString()
            sendIdType = currentJenisId
            sendName = requireView().findViewById<EditText>(R.id.etNama).text.toString()
            // The phone number goes through changeFormatPhone and then has every dash removed.
            sendPhone = changeFormatPhone(requireView().findViewById<EditText>(
                    R.id.etTelepon).text.toString()).replace("-","")

            // Each non-empty address part is followed by a comma, except kecamatan. For example,
            // "Jl A", an empty RT/RW, "Kel" and "Kec" give "Jl A,Kel,Kec". With a part missing, a
            // later sender lookup has fewer than four comma parts and will not refill the address
            // fields.
            val jalan = if (requireView().findViewById<EditText>(R.id.etJalan).text.toString() == "") "" else "${requireView().findViewById<EditText>(R.id.etJalan).text},"

            val rtrw = if (requireView().findViewById<EditText>(R.id.etRtRw).text.toString() == "") "" else "${requireView().findViewById<EditText>(R.id.etRtRw).text},"

            val kelurahan = if (requireView().findViewById<EditText>(R.id.etKelurahan).text.toString() == "") "" else "${requireView().findViewById<EditText>(R.id.etKelurahan).text},"

            val kecamatan = if (requireView().findViewById<EditText>(R.id.etKecamatan).text.toString() == "") "" else "${requireView().findViewById<EditText>(R.id.etKecamatan).text}"

            // Text that is entirely empty, and the optional fields below when they are empty, are
            // sent as a single space.
            sendAddress = "$jalan$rtrw$kelurahan$kecamatan".takeIf {
                it != ""
            }?: " "

            sendCity = postalCodeSend?: " "

            // Turns the formatted amount text back into the value that getRealValueRupiah returns.
            amt = requireView().findViewById<EditText>(R.id.etNominal).text.toString().let {
                getRealValueRupiah(it)
            }
            receiverBc = receivedBankCode

            receiverBankAccountNumber = requireView().findViewById<EditText>(R.id.etNoRek).text.toString()

            receiverName = requireView().findViewById<EditText>(R.id.etNamaPenerima).text.toString()

            receiverPhone = changeFormatPhone(requireView().findViewById<EditText>(
                    R.id.etTeleponPenerima).text.toString()).replace("-","")

            receiverAddress = requireView().findViewById<EditText>(R.id.etAlamatPenerima).text.toString().takeIf {
                it != ""
            }?: " "

            receiverCity = postalCodeReceived?: " "

            trfSendTrfInfo = requireView().findViewById<EditText>(R.id.etInfo).text.toString().takeIf {
                it != ""
            }?: " "

            senderNpwp = requireView().findViewById<EditText>(R.id.etNpwp).text.toString().takeIf {
                it != ""
            }?: " "

            senderNational = requireView().findViewById<TextView>(R.id.textBangsa).text.toString()

            // When the label still shows the R.string.pilih placeholder, " " is sent instead.
            senderOccupation = requireView().findViewById<TextView>(R.id.textValuePekerjaan).text.toString().takeIf {
                it != mActivity?.resources?.getString(R.string.pilih)
            }?: " "

            senderPob = requireView().findViewById<EditText>(R.id.etTempatLahir).text.toString()

            // Converts dd/MM/yyyy back to yyyyMMdd, which is the format onGetDetailSender reads.
            // An empty field sends " ".
            senderDob = requireView().findViewById<EditText>(R.id.etTanggalLahir).text.toString().takeIf {
                it != ""
            }?.let {
                changeFormatDates("dd/MM/yyyy",requireView().findViewById<EditText>(
                        R.id.etTanggalLahir).text.toString(), "yyyyMMdd")
            }?: " "

            sourceOfFund = requireView().findViewById<TextView>(R.id.textValueSumberDana).text.toString().takeIf {
                it != mActivity?.resources?.getString(R.string.pilih)
            }?: " "

            // Sends the gender spinner's selected label text as it is shown.
            senderGender = requireView().findViewById<Spinner>(R.id.spinnerJk).selectedItem.toString()

            trfPurpose = requireView().findViewById<TextView>(R.id.textValueTujuan).text.toString().takeIf {
                it != mActivity?.resources?.getString(R.string.pilih)
            }?: " "

            // Null province ids are sent as " ".
            senderProvince = idProvPengirim?: " "
            rcvProvince = idProvPenerima?: " "


        }

        transferPresenter.inquiryTransfer(dateNow,dataPost)

    }

    // Stores the current form input and the loaded city lists locally
    private fun onCachingData(){

        // Copies each loaded city, field by field, into Realm-backed items so that both city lists
        // are stored with the form.
        val cityListSender = RealmList<DataItemCitySender>()
        val cityListPenerima = RealmList<DataItemCityReceiver>()

        for (i in dataCityPengirim.indices){
            cityListSender.apply {
                add(DataItemCitySender(
                        dataCityPengirim[i].cSMKKTSANDIKOTA,
                        dataCityPengirim[i].cSMKKTIDKOTA,
                        dataCityPengirim[i].cSMKKTNAMA,
                        dataCityPengirim[i].cSMKKTCREATED,
                        dataCityPengirim[i].cSMKKTFLAG,
                        dataCityPengirim[i].cSMKKTUPDATE,
                        dataCityPengirim[i].cSMKKTIDPROV,
                        dataCityPengirim[i].cSMKKTSAVE))
            }

        }

        for (i in dataCityPenerima.indices){
            cityListPenerima.apply {
                add(DataItemCityReceiver(
                        dataCityPenerima[i].cSMKKTSANDIKOTA,
                        dataCityPenerima[i].cSMKKTIDKOTA,
                        dataCityPenerima[i].cSMKKTNAMA,
                        dataCityPenerima[i].cSMKKTCREATED,
                        dataCityPenerima[i].cSMKKTFLAG,
                        dataCityPenerima[i].cSMKKTUPDATE,
                        dataCityPenerima[i].cSMKKTIDPROV,
                        dataCityPenerima[i].cSMKKTSAVE)
                )
            }
        }



        // Saves the form as displayed, so picker labels may hold the R.string.pilih placeholder.
        // The amount is stored after getRealValueRupiah, and the ids and codes come from the
        // fields.
        preferences.saveCacheCashAccount(CashToAccount(
            selectedId = selectedIdKtp,
            ktp = requireView().findViewById<EditText>(R.id.etKtp).text.toString(),
            npwp = requireView().findViewById<EditText>(R.id.etNpwp).text.toString(),
            nama = requireView().findViewById<EditText>(R.id.etNama).text.toString(),
            kebangsaan = requireView().findViewById<TextView>(R.id.textBangsa).text.toString(),
            pekerjaan = requireView().findViewById<TextView>(R.id.textValuePekerjaan).text.toString(),
            sumberDana = requireView().findViewById<TextView>(R.id.textValueSumberDana).text.toString(),
            tempatLahir = requireView().findViewById<EditText>(R.id.etTempatLahir).text.toString(),
            tanggalLahir = requireView().findViewById<EditText>(R.id.etTanggalLahir).text.toString(),
            jenisKelamin = requireView().findViewById<Spinner>(R.id.spinnerJk).selectedItem.toString(),
            telepon = requireView().findViewById<EditText>(R.id.etTelepon).text.toString(),
            senderJalan = requireView().findViewById<EditText>(R.id.etJalan).text.toString(),
            senderRtRw = requireView().findViewById<EditText>(R.id.etRtRw).text.toString(),
            senderKelurahan = requireView().findViewById<EditText>(R.id.etKelurahan).text.toString(),
            senderKecamatan = requireView().findViewById<EditText>(R.id.etKecamatan).text.toString(),
            senderProvinceId = idProvPengirim,
            senderProvinceName = requireView().findViewById<TextView>(R.id.textProvincePengirim).text.toString(),
            senderCityId = idCityPengirim,
            senderCityName = requireView().findViewById<TextView>(R.id.textCityPengirim).text.toString(),
            senderTujuan = requireView().findViewById<TextView>(R.id.textValueTujuan).text.toString(),
            senderInfo = requireView().findViewById<EditText>(R.id.etInfo).text.toString(),
            receiverIdBank = receivedBankCode,
            receiverNameBank = requireView().findViewById<AutoCompleteTextView>(R.id.etBank).text.toString(),
            receiverNoRek = requireView().findViewById<EditText>(R.id.etNoRek).text.toString(),
            receiverName = requireView().findViewById<EditText>(R.id.etNamaPenerima).text.toString(),
            receiverNominal = requireView().findViewById<EditText>(R.id.etNominal).text.toString().let {
                getRealValueRupiah(it)
            },
            receiverTelepon = requireView().findViewById<EditText>(R.id.etTeleponPenerima).text.toString(),
            receiverAlamat = requireView().findViewById<EditText>(R.id.etAlamatPenerima).text.toString(),
            receiverProvinceId = idProvPenerima,
            receiverProvinceName = requireView().findViewById<TextView>(R.id.textProvincePenerima).text.toString(),
            receiverCityId = idCityPenerima,
            receiverCityName = requireView().findViewById<TextView>(R.id.textCityPenerima).text.toString(),
            postalCodeReceived = postalCodeReceived,
            postalCodeSend = postalCodeSend,
            dataCitySender = cityListSender,
            dataCityReceiver = cityListPenerima

        ))
    }

    /**
     * Shows the inquiry summary in a dialog that cannot be cancelled. Yes opens KonfirmCtaActivity
     * with the stored inquiry reply; No only closes the dialog.
     */
    private fun showDialogConfirmation(message: String) {

        val dialogBuilderLogout = androidx.appcompat.app.AlertDialog.Builder(mActivity!!)

        dialogBuilderLogout.setMessage(message)
        dialogBuilderLogout.setTitle(resources.getString(R.string.logout_title))

        dialogBuilderLogout.setCancelable(false)

        dialogBuilderLogout
                .setPositiveButton(resources.getString(R.string.yes)) { dialog, _ ->
                    dialog.dismiss()
                    // The extra's key is ResponseInqTransfer's simple class name, so the receiving
                    // activity must read it with that same key.
                    startActivity(Intent(mActivity,KonfirmCtaActivity::class.java)
                            .putExtra(ResponseInqTransfer::class.java.simpleName,dataResponse))
                }
                .setNegativeButton(resources.getString(R.string.no)) { dialog, _ ->
                    dialog.dismiss()
                }

        val alertDialogLogout = dialogBuilderLogout.create()

        alertDialogLogout.show()

    }

    /**
     * Returns the name of the first province whose id, as a string, equals idProv. It returns null
     * for a null id, an empty list or no match.
     */
    fun checkedNameProvince(idProv: String?): String? {

        var nameProvince: String? = null

        for (i in dataProvince.indices){
            if (idProv == dataProvince[i].cSMKPTIDPROV.toString()){
                nameProvince = dataProvince[i].cSMKPTNAMA
                break
            }
        }
        return nameProvince
    }

    /**
     * Searches the sender list for "pengirim" and the receiver list for any other status, matching
     * cSMKKTSANDIKOTA. On a match it also sets the matching side's city id.
     */
    fun checkedNameCity(oldPostalCode: String?,status: String?): String? {

        var nameCity: String? = null

        when(status){
            "pengirim" -> {
                for (i in dataCityPengirim.indices){
                    if (oldPostalCode == dataCityPengirim[i].cSMKKTSANDIKOTA.toString()){

                        idCityPengirim = dataCityPengirim[i].cSMKKTIDKOTA.toString()

                        nameCity = dataCityPengirim[i].cSMKKTNAMA
                        break
                    }
                }
            }
            else -> {
                for (i in dataCityPenerima.indices){
                    if (oldPostalCode == dataCityPenerima[i].cSMKKTSANDIKOTA.toString()){

                        idCityPenerima = dataCityPenerima[i].cSMKKTIDKOTA.toString()

                        nameCity = dataCityPenerima[i].cSMKKTNAMA
                        break
                    }
                }
            }
        }
        return nameCity
    }

    /**
     * Returns the name of the first bank whose cSMKBTKODE equals the code, or null when there is
     * none.
     */
    fun chechedBankName(receivedBankCode: String?): String? {

        var nameBank: String? = null

        for (i in dataBank.indices){
            if (receivedBankCode == dataBank[i].cSMKBTKODE){
                nameBank = dataBank[i].cSMKBTNAMA
                break
            }
        }
        return nameBank
    }

    /**
     * Each of the four list dialogs writes the chosen string-array entry into its label, and
     * requestInqTransfer and onCachingData read that label's text.
     */
    fun showDialogCountry(){

        val country = mActivity?.resources?.getStringArray(R.array.country)
        val builder = androidx.appcompat.app.AlertDialog.Builder(mActivity!!)
        builder.setTitle("Kewarganegaraan : ")

        builder.setItems(country) { dialog, which ->
            try {
                requireView().findViewById<TextView>(R.id.textBangsa)?.text = country?.get(which)?.toString()
                dialog.dismiss()
            } catch (e: IllegalArgumentException) {

            }

        }

        builder.show()

    }

    fun showDialogTujuanTransfer(){

        val tujuan = mActivity?.resources?.getStringArray(R.array.tujuan_transfer)
        val builder = androidx.appcompat.app.AlertDialog.Builder(mActivity!!)
        builder.setTitle("Tujuan : ")

        builder.setItems(tujuan) { dialog, which ->
            try {
                requireView().findViewById<TextView>(R.id.textValueTujuan)?.text = tujuan?.get(which)?.toString()
                dialog.dismiss()
            } catch (e: IllegalArgumentException) {

            }

        }

        builder.show()

    }

    fun showDialogPekerjaan(){

        val pekerjaan = mActivity?.resources?.getStringArray(R.array.pekerjaan)
        val builder = androidx.appcompat.app.AlertDialog.Builder(mActivity!!)
        builder.setTitle("Pekerjaan : ")

        builder.setItems(pekerjaan) { dialog, which ->
            try {
                requireView().findViewById<TextView>(R.id.textValuePekerjaan)?.text = pekerjaan?.get(which)?.toString()
                dialog.dismiss()
            } catch (e: IllegalArgumentException) {

            }

        }

        builder.show()

    }

    fun showDialogSumberDana(){

        val sumberDana = mActivity?.resources?.getStringArray(R.array.sumber_dana)
        val builder = androidx.appcompat.app.AlertDialog.Builder(mActivity!!)
        builder.setTitle("Sumber Dana : ")

        builder.setItems(sumberDana) { dialog, which ->
            try {
                requireView().findViewById<TextView>(R.id.textValueSumberDana)?.text = sumberDana?.get(which)?.toString()
                dialog.dismiss()
            } catch (e: IllegalArgumentException) {

            }

        }

        builder.show()

    }

    /**
     * Nothing happens once the activity is finishing, or when the dialog is missing or already
     * hidden.
     */
    override fun onDismissLoading() {
        if (mActivity != null && !mActivity!!.isFinishing) {
            if (mProgressDialog != null && mProgressDialog!!.isShowing) {
                mProgressDialog?.let { it.dismiss() }
            }
        }
    }

    /**
     * Shows the dialog only when it exists, is not already showing, and the activity is not
     * finishing.
     */
    override fun onShowLoading() {
        if (mActivity != null && !mActivity!!.isFinishing) {
            if (mProgressDialog != null && !mProgressDialog!!.isShowing) {
                mProgressDialog?.let { it.show() }
            }
        }
    }

    /**
     * A message of exactly "0011" gets a fixed retry text, and any other message, null included,
     * is shown as it is.
     */
    override fun onFailed(message: String?) {
        if (mActivity != null && !mActivity!!.isFinishing) {
            if (message == "0011") {
                DialogFactory.createGenericErrorDialog(mActivity!!,
                        "Waktu Transaksi Habis, Silahkan dicoba beberapa saat lagi").show()
            } else {
                DialogFactory.createGenericErrorDialog(mActivity!!, message).show()
            }
        }
    }

    /**
     * Uses the cached provinces and banks when there are any; otherwise it requests them, with an
     * empty id for provinces. When the banks come from the cache, the autocomplete is set up here;
     * when they are requested, onListBank sets it up.
     */
    private fun getDataLocal(){
        if (preferences.getProvince().isNotEmpty()) {
            dataProvince.clear()
            dataProvince.addAll(preferences.getProvince())
        } else {
            transferPresenter.getPlace("province","", targetUid)
        }

        if (preferences.getListBankTransfer().isNotEmpty()) {
            dataBank.clear()
            for (i in preferences.getListBankTransfer().indices){
                // Builds new ListBankItem objects from the cached code, name and id.
                // getListBankTransfer is called again for each field on every pass.
                dataBank.add(ListBankItem(preferences.getListBankTransfer()[i].cSMKBTKODE,
                        preferences.getListBankTransfer()[i].cSMKBTNAMA,
                        preferences.getListBankTransfer()[i].cSMKBTID
                        ))
            }
            setupAutoCompleteBank()
        } else {
            transferPresenter.getListBank(targetUid)
        }

    }

    fun buildGoogleApiClient() {
        // Disconnects any earlier client before replacing it, so only the newest client stays
        // connected.
        mGoogleApiClient?.disconnect()
        mGoogleApiClient = GoogleApiClient.Builder(mActivity!!)
                .addConnectionCallbacks(this)
                .addOnConnectionFailedListener(this)
                .addApi(LocationServices.API)
                .build()
        mGoogleApiClient?.connect()
    }

    override fun onConnected(bundle: Bundle?) {
        // Both fine and coarse location permission must be granted, or no location is requested.
        if (ContextCompat.checkSelfPermission(mActivity!!, Manifest.permission.ACCESS_FINE_LOCATION) == PackageManager.PERMISSION_GRANTED && ContextCompat.checkSelfPermission(
                        mActivity!!, Manifest.permission.ACCESS_COARSE_LOCATION) == PackageManager.PERMISSION_GRANTED) {
            val fusedLocationProviderClient = LocationServices.getFusedLocationProviderClient(mActivity!!)
            fusedLocationProviderClient.getLastLocation().addOnSuccessListener(mActivity!!, OnSuccessListener { location ->
                mLastLocation = location
                if (mLastLocation != null) {
                    // A null location, or one with latitude or longitude exactly 0.0, is not
                    // saved.
                    if (mLastLocation!!.latitude != 0.0 && mLastLocation!!.longitude != 0.0) {
                        preferences.saveCurrentLocation(CurrentLocationUser(mLastLocation!!.latitude.toString(), mLastLocation!!.longitude.toString()))

                    }
                }
            })
        }
    }

    /**
     * A suspended connection is ignored and leaves mLastLocation unchanged.
     */
    override fun onConnectionSuspended(i: Int) {

    }

    /**
     * A failed connection is ignored and leaves mLastLocation unchanged.
     */
    override fun onConnectionFailed(connectionResult: ConnectionResult) {

    }
}

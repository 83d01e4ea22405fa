/*
 * Runs the donation payment screen: pick a donation body and product, enter donor details,
 * inquire, confirm and pay, then print, share, email or save the receipt as a favorite. The
 * fragment is the view for DonationPresenter (list, product, inquiry, pay and balance calls) and
 * CetakPresenter (print, share, email, download), and each result comes back through a matching
 * on* callback. State moves through fields, which the pickers and buttons fill and the request
 * builders read. When a "values" argument is given, a chain of callbacks runs on its own: the body
 * list loads, then the products, then the inquiry.
 */
package io.onmobile.ui.fragmentDonation

import android.app.AlertDialog
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Parcelable
import android.util.Log
import android.view.View
import android.widget.RadioButton
import android.widget.Toast

import androidx.core.content.FileProvider
import androidx.fragment.app.Fragment

import io.onmobile.R
import io.onmobile.base.BaseFragment
import io.onmobile.base.CetakView
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.EventBus
import io.onmobile.data.model.authRequest.donasi.PostInqDonasi
import io.onmobile.data.model.authRequest.donasi.PostPayDonation
import io.onmobile.data.model.dataLocal.InfoCacheBiller
import io.onmobile.data.model.dataLocal.caching.Donation
import io.onmobile.data.model.requestData.DataFavorite
import io.onmobile.data.model.response.ResponseSaldo
import io.onmobile.data.model.response.listDonation.ItemBadanDonasi
import io.onmobile.data.model.response.listDonation.ItemProductDonasi
import io.onmobile.data.model.response.listDonation.ResponseInqDonation
import io.onmobile.data.model.response.listDonation.ResponseListDonation
import io.onmobile.data.model.response.listDonation.ResponsePayDonation
import io.onmobile.data.model.response.listDonation.ResponseProdDonation
import io.onmobile.data.model.response.receipt.ResponseCetak
import io.onmobile.data.model.response.receipt.ResponseSendEmail
import io.onmobile.ui.activityAddFavorite.AddFavoriteActivity
import io.onmobile.ui.activityDailyReport.DailyReportActivity
import io.onmobile.ui.activityReceipt.ReceiptActivity
import io.onmobile.ui.fragmentFavorite.FavoriteFragment
import io.onmobile.ui.generic.CetakPresenter
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.ui.main.MainActivity
import io.onmobile.util.DialogFactory
import io.onmobile.util.RxEventBus
import io.onmobile.util.printer.Printer
import io.realm.RealmList
import kotlinx.android.synthetic.main.fragment_donation.*

import java.io.File
import java.net.URLConnection

import javax.inject.Inject

/**
 * Attaches both presenters in initData and detaches them when the view and the fragment are
 * destroyed, so callbacks only arrive between those points.
 */
class DonationFragment  : BaseFragment(),DonationView,CetakView {

    /**
     * Donation bodies shown in the body picker, filled from the Preferences cache or from a list
     * response.
     */
    private val dataBadanDonasi = ArrayList<ItemBadanDonasi>()
    /**
     * Products of the body that was picked last; the list is replaced only when a product response
     * has at least one item.
     */
    private val dataProductDonasi = ArrayList<ItemProductDonasi>()
    private var dataProdukDonasi = ResponseProdDonation()
    /**
     * Last successful inquiry result; the pay, print, share, email and favorite actions all read
     * its reference and ID.
     */
    private var dataResInqDonasi = ResponseInqDonation()
    /**
     * Key under which this screen's biller cache info is stored and read in Preferences.
     */
    private val billerCacheCode = "donation"
    /**
     * Text of the selected donor-type radio button, compared with R.string.terdaftar to choose
     * between the registered-ID path and the new-donor path.
     */
    private var flag:String?= null
    private var radioButton: RadioButton? =null
    private var idBadanDonasi:String?= null
    private var nameBadanDonasi:String?= null
    private var panBadanDonasi:String?= null
    private var idProductDonasi:String?= null
    private var nameProductDonasi:String?= null
    /**
     * Hash code from the product list response, sent back with both the inquiry and the payment.
     */
    private var hashCodeProdDonasi:String?= null
    private var values:String?=null
    private var mProgressDialog: Dialog? = null
    /**
     * Receipt file that was shared last; onResume deletes it once the user comes back from the
     * share chooser.
     */
    private var pdfFile: File? = null
    @Inject
    lateinit var preferences: Preferences
    @Inject
    lateinit var donationPresenter: DonationPresenter
    @Inject
    lateinit var mRxEvenbus: RxEventBus
    @Inject
    lateinit var cetakPresenter : CetakPresenter

    override fun getLayout(): Int = R.layout.fragment_donation

    /**
     * Favorites pass "values" as "body,product,donorId"; initData splits it on commas and restores
     * the form from it.
     */
    companion object {
        fun newInstance(values: String?): DonationFragment{
            val fragment = DonationFragment()
            val arguments = Bundle()
            arguments.putString("values", values)
            fragment.setArguments(arguments)
            return fragment
        }

    }

    /**
     * Copies the "values" argument before the view exists; it stays null when no argument was set.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val bundle = this.arguments
        if (bundle != null) bundle.getString("values")?.let { values = it }
    }

    /**
     * Injection must happen here, before onActivityCreated uses the presenters and preferences.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponent()?.inject(this)
    }

    /**
     * The view is ready at this point, so initData can bind listeners to the synthetic view
     * references.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
    }

    /**
     * Stops presenter callbacks from touching views that no longer exist.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        donationPresenter.detachView()
        cetakPresenter.detachView()
    }

    override fun onDestroy() {
        super.onDestroy()
        donationPresenter.detachView()
        cetakPresenter.detachView()
    }

    /**
     * Also runs on the first resume, when pdfFile is still null and nothing is deleted.
     */
    override fun onResume() {
        super.onResume()
        pdfFile?.delete()
    }

    /**
     * Attaches the presenters, loads the cached bodies, replays a favorite when "values" is set,
     * and wires every button; getDataLocal must run before the favorite check reads
     * dataBadanDonasi.
     */
    private fun initData() {
        donationPresenter.attachView(this)
        cetakPresenter.attachView(this)
        mProgressDialog = DialogFactory.progressDialog(mActivity!!, true)
        flag = resources.getString(R.string.terdaftar)
        checkedValueRg()
        getDataLocal()
        // Needs at least three comma-separated parts, or split[1] or split[2] throws.
        if(values !=null){
            val split = values!!.split(",")
            flag = resources.getString(R.string.terdaftar)
            // Example: values "123, P01,9988" gives idBadanDonasi "0123" and idProductDonasi
            // "P01".
            idBadanDonasi = "0${split[0]}"
            idProductDonasi = split[1].trim()
            // substring(2) drops the first two characters: "0123" becomes "23".
            panBadanDonasi = idBadanDonasi?.substring(2)
            // split[2] goes into the field untrimmed; the inquiry trims it later.
            etIdDonetur.setText(split[2])
            rbTerdaftar.isChecked =true
            checkedValueRb()
            // With no cached bodies, onListDonation resolves the body name and asks for products
            // once the list arrives; otherwise both happen here right away.
            if(dataBadanDonasi.isEmpty()){
                donationPresenter.getListDonation(null)
            }else{
                nameBadanDonasi = checkedValueBdnDonasi(idBadanDonasi)
                textValueBadan?.text = nameBadanDonasi
                donationPresenter.getProductListDonation(idBadanDonasi,panBadanDonasi)
            }
        }
        // The radio group listener also sets flag, and this click listener then updates the form
        // layout to match.
        rbTerdaftar.setOnClickListener {
            flag = rbTerdaftar.text.toString()
            checkedValueRb()
        }
        rbBaru.setOnClickListener {
            flag = rbBaru.text.toString()
            checkedValueRb()
        }
        // Checks required fields in order (ID for registered donors, else name then phone), shows
        // an error on the first empty one, then caches the form and sends the inquiry.
        btnCek.setOnClickListener {
            val selectedId = rgType.checkedRadioButtonId
            if(flag !=null){
                // Anything other than the registered text counts as a new donor.
                if(flag == resources.getString(R.string.terdaftar)){
                    if(etIdDonetur.text.toString() == ""){
                        etIdDonetur.error = "Required"
                    }else{
                        onCachingDonation()
                        requestInqDonation()
                        // Only the registered path records the typed donor ID under module "m9".
                        GeneralMethod.cacheInputAllModule("m9","add",preferences,etIdDonetur.text.toString().trim())
                    }
                }else{
                    if(etName.text.toString() == ""){
                        etName.error = "Required"
                    }else{
                        if(etTelepon.text.toString() == ""){
                            etTelepon.error = "Required"
                        }else{
                            onCachingDonation()
                            requestInqDonation()
                        }
                    }
                }

            }
        }
        // The button's text is its state: it reads "bayar" after an inquiry and "cetak" after a
        // successful payment.
        btnPay.setOnClickListener {
            // Paying needs an amount and the user's yes in the confirmation dialog;
            // requestPayDonation runs only from that dialog.
            if(btnPay.text == resources.getString(R.string.bayar)){
                if(etBayar.text.toString() == ""){
                    etBayar.error = "Required"
                }else{
                    showDialogConfirmation(
                            "Apakah anda ingin melakukan pembayaran ? \n\n"
                                    + "ID Donatur : "+ textValueId.text + " \n"
                                    + "Nama : "+ textValuePelanggan.text + " \n"
                                    + "Total Bayar : "+ etBayar.text )
                }
            }else if (btnPay.text == resources.getString(R.string.cetak)){
                // Printing asks the presenter for the receipt by the inquiry reference and ID, but
                // only after the Bluetooth check passes and a default printer is set.
                if (GeneralMethod.checkedBluetooth(mActivity!!)){
                    if(preferences.getDefaultPrinter()!=null){
                        cetakPresenter.cetakStruk(dataResInqDonasi.sWREF,dataResInqDonasi.iD,"m9",null)
                    }else{
                        GeneralMethod.customToast(mActivity!!, "Default Printer Belum Dipilih", Toast.LENGTH_LONG, "error")
                    }
                }

            }
        }
        // The share result arrives in onShare, which starts the download that ends in onDownload.
        btnShare.setOnClickListener {
            cetakPresenter.sharePdf(dataResInqDonasi.sWREF,dataResInqDonasi.iD,"m9")
        }
        btnSendEmail.setOnClickListener {
            cetakPresenter.sendEmail(dataResInqDonasi.sWREF,dataResInqDonasi.iD,"m9",mActivity)
        }
        // The body picker opens only when a list is loaded, so its dialog never has zero items.
        layoutSpinnerBadan.setOnClickListener {
            if(dataBadanDonasi.isNotEmpty()){
                showBadanDonasi()
            }else{
                GeneralMethod.customToast(mActivity!!, "Mohon maaf data tidak tersedia", Toast.LENGTH_LONG, "error")
            }
        }
        // A product can be picked only after a body has set idBadanDonasi.
        layoutSpinnerProduct.setOnClickListener {
            if(idBadanDonasi!=null){
                showProductnDonasi()
            }else{
                GeneralMethod.customToast(mActivity!!,"Pilih badan donasi terlebih dahulu",Toast.LENGTH_LONG,"error")
            }
        }
        btnStar.setOnClickListener {
            val mainActivity = activity as MainActivity
            mainActivity.changeFragment(FavoriteFragment.newInstance("m9") as Fragment, "Favorite")
        }
        btnBook.setOnClickListener { startActivity(Intent(mActivity,ReceiptActivity::class.java)) }
        btnFlag.setOnClickListener { startActivity(Intent(mActivity,DailyReportActivity::class.java)) }
        checkboxSms.setOnClickListener {
            checkedCheckbox()
        }
        // Shown only after a successful payment, so it uses the donor ID and reference from the
        // inquiry result.
        btnFavorite.setOnClickListener {
            val dataFavorite = DataFavorite()
            // Example: body "123", product "P01", donor ID "9988" gives "123,P01,9988", the same
            // format initData splits.
            dataFavorite.idInput = "${idBadanDonasi}," +
                    "${idProductDonasi}," +
                    "${textValueId.text}"
            dataFavorite.idInputView = textValueId.text.toString()
            dataFavorite.module = resources.getString(R.string.donasi)
            dataFavorite.pan = panBadanDonasi
            dataFavorite.ref = dataResInqDonasi.sWREF
            startActivity(Intent(mActivity,AddFavoriteActivity::class.java)
                .putExtra(DataFavorite::class.java.simpleName,dataFavorite as Parcelable?))
        }
        // Saves a favorite before paying; for registered donors it uses the typed ID with no
        // reference.
        btnAddFavorite1.setOnClickListener {
            if(flag !=null){
                if(flag == resources.getString(R.string.terdaftar)){
                    if(etIdDonetur.text.toString() == ""){
                        etIdDonetur.error = "Required"
                    }else{
                        val dataFavorite = DataFavorite()
                        dataFavorite.idInput = "${idBadanDonasi}," +
                                "${idProductDonasi}," +
                                "${etIdDonetur.text}"
                        dataFavorite.idInputView = etIdDonetur.text.toString()
                        dataFavorite.module = resources.getString(R.string.donasi)
                        dataFavorite.pan = panBadanDonasi
                        // No inquiry has run on this path, so the reference is left empty.
                        dataFavorite.ref = ""
                        startActivity(Intent(mActivity,AddFavoriteActivity::class.java)
                            .putExtra(DataFavorite::class.java.simpleName,dataFavorite as Parcelable?))
                    }

                }else{
                    val dataFavorite = DataFavorite()
                    dataFavorite.idInput = "${idBadanDonasi}," +
                            "${idProductDonasi}," +
                            "${textValueId.text}"
                    dataFavorite.idInputView = textValueId.text.toString()
                    dataFavorite.module = resources.getString(R.string.donasi)
                    dataFavorite.pan = panBadanDonasi
                    dataFavorite.ref = dataResInqDonasi.sWREF
                    startActivity(Intent(mActivity,AddFavoriteActivity::class.java)
                        .putExtra(DataFavorite::class.java.simpleName,dataFavorite as Parcelable))
                }

            }

        }
    }

    /**
     * Keeps flag in step with the checked radio button, even when it is checked from code as in
     * initData.
     */
    private fun checkedValueRg() {
        rgType.setOnCheckedChangeListener { group, checkedId ->
            when(checkedId){
                R.id.rbTerdaftar ->{ flag = rbTerdaftar.text.toString() }
                R.id.rbBaru ->{ flag = rbBaru.text.toString() }
            }
        }
    }

    /**
     * Builds the inquiry request from the current selections and passes it to the presenter with
     * the same timestamp it was formatted from.
     */
    private fun requestInqDonation(){
        val date: String = GeneralMethod.getCurrentDate()
        val postInqDonasi = PostInqDonasi()
        postInqDonasi.sign = "SIGNATURE_PLACEHOLDER"
        // A fresh random value goes into each request.
        postInqDonasi.st = GeneralMethod.generateRandom().toString().trim()
        postInqDonasi.uid = preferences.getUid()
        postInqDonasi.cc = "02"
        // The current date is formatted as yyyyMMddHHmmss, e.g. 20240131083000.
        postInqDonasi.dt = GeneralMethod.changeFormatDate(date,"yyyyMMddHHmmss")
        postInqDonasi.mti = "2100"
        postInqDonasi.pan = panBadanDonasi?.trim()
        postInqDonasi.ss = preferences.getSession()
        // Name and phone are sent only for "Baru" and the donor ID only for "Terdaftar"; the other
        // fields go as empty strings.
        postInqDonasi.name =
            if(flag == "Baru") etName.text.toString().trim()
            else ""
        postInqDonasi.phone =
            if(flag == "Baru") etTelepon.text.toString().trim()
            else ""
        // For a flag that matches neither literal, all three fields go empty.
        postInqDonasi.id =
            if(flag == "Terdaftar") etIdDonetur.text.toString().trim()
            else ""
        postInqDonasi.prodCode = idProductDonasi?.trim()
        postInqDonasi.hashCode = hashCodeProdDonasi?.trim()
        postInqDonasi.kodeBil = idBadanDonasi?.trim()
        donationPresenter.donationInquiry(date, postInqDonasi)
    }

    /**
     * Builds the payment from the last inquiry result plus what the user typed for amount, email,
     * SMS number and token.
     */
    private fun requestPayDonation(){
        val date: String = GeneralMethod.getCurrentDate()
        val postPayDonation = PostPayDonation()
        postPayDonation.sign = "SIGNATURE_PLACEHOLDER"
        postPayDonation.st = GeneralMethod.generateRandom().toString().trim()
        postPayDonation.uid = preferences.getUid()
        postPayDonation.cc = "02"
        postPayDonation.dt = GeneralMethod.changeFormatDate(date,"yyyyMMddHHmmss")
        postPayDonation.mti = "2200"
        postPayDonation.pan = panBadanDonasi?.trim()
        postPayDonation.ss = preferences.getSession()
        // A string template turns a null reference into the text "null"; phone below works the
        // same way.
        postPayDonation.swref = "${dataResInqDonasi.sWREF}"
        postPayDonation.adm = dataResInqDonasi.aDM?.trim()
        // The typed email is passed through GeneralMethod.removeInvalidCharacterEmail before
        // sending.
        postPayDonation.nadrEmail = GeneralMethod.removeInvalidCharacterEmail(etEmail.text.toString())
        // The SMS number is sent only when the SMS checkbox is ticked.
        postPayDonation.nadrSms = if(checkboxSms.isChecked) etPhone.text.toString() else ""
        // payAmt is the user-editable amount, while amt is copied from the inquiry.
        postPayDonation.payAmt = etBayar.text.toString().trim()
        postPayDonation.amt = dataResInqDonasi.aMT?.trim()
        postPayDonation.otp = etInputToken.text.toString()
        postPayDonation.otpSc = ""
        postPayDonation.prodCode = idProductDonasi?.trim()
        postPayDonation.id = dataResInqDonasi.iD?.trim()
        postPayDonation.name = GeneralMethod.replaceStringReqParameter(dataResInqDonasi.nAME)
        postPayDonation.phone = "${dataResInqDonasi.pHONE}"
        postPayDonation.hashCode = hashCodeProdDonasi?.trim()
        postPayDonation.kodeBil = idBadanDonasi?.trim()
        donationPresenter.payDonation(date, postPayDonation)
    }

    /**
     * A status of "cache" marks a background refresh of a list that was already loaded from
     * Preferences; any other status marks a first load.
     */
    override fun onListDonation(data: ResponseListDonation, item: List<ItemBadanDonasi>, status: String?) {
        if(data.errorCode !=null)DialogFactory.createGenericErrorDialog(mActivity!!,data.errorMessage?.indonesian).show()
        else{
            if(data.rC == "0000"){
                // A refresh replaces the list only when its size differs from the cached one; in
                // both cases the cache status is saved as false.
                if(status =="cache"){
                    // Size is the only test, so a list with the same count but different entries
                    // keeps the old cache.
                    if(item.size !=preferences.getListBadanDonasi().size)onSetDataCacheBiller(item, false)
                    else saveInfoCacheBiller(false)
                }else{
                    onSetDataCacheBiller(item, false)
                    // On a favorite replay, the name lookup and product request wait until the
                    // list is here.
                    if(values !=null){
                        nameBadanDonasi = checkedValueBdnDonasi(idBadanDonasi)
                        textValueBadan?.text = nameBadanDonasi
                        donationPresenter.getProductListDonation(idBadanDonasi,panBadanDonasi)
                    }
                }
            }else if(data.rC == "0011") DialogFactory.createGenericSessionDialog(mActivity,(resources.getString(R.string.session_habis)),preferences).show()
            else DialogFactory.createGenericErrorDialog(mActivity!!,data.rCM).show()
        }
    }

    /**
     * Stores the hash code and, if there are items, the product list; when "values" is set, it
     * also resolves the product name and starts the inquiry.
     */
    override fun onProductDonation(data: ResponseProdDonation, item: List<ItemProductDonasi>) {
        if(data.errorCode !=null)DialogFactory.createGenericErrorDialog(mActivity!!,data.errorMessage?.indonesian).show()
        else{
            if(data.rC == "0000"){
                dataProdukDonasi = data
                hashCodeProdDonasi = data.hASHCODE
                // An empty result leaves the previous products in place and shows a toast.
                if(item.isNotEmpty()){
                    dataProductDonasi.clear()
                    dataProductDonasi.addAll(item)
                }else
                    GeneralMethod.customToast(mActivity!!, "Maaf data produk tidak tersedia", Toast.LENGTH_LONG, "error")
                // The last step of the favorite replay: caches the form and sends the inquiry
                // without a press of btnCek.
                if(values != null){
                    println("id_product_donasi : $idProductDonasi")
                    nameProductDonasi = checkedValueProdDonasi(idProductDonasi)
                    textValueProduct?.text = nameProductDonasi
                    println("name_product_donasi : $nameProductDonasi")
                    onCachingDonation()
                    requestInqDonation()
                }
            }else if(data.rC == "0011") DialogFactory.createGenericSessionDialog(mActivity,(resources.getString(R.string.session_habis)),preferences).show()
            else
            data.rCM?.let {  DialogFactory.createGenericErrorDialog(mActivity!!,it).show() }?:
            DialogFactory.createGenericErrorDialog(mActivity!!,"Transaksi tidak dapat diproses").show()
        }
    }

    /**
     * On success, shows the inquiry panel in its pay state and hides the post-payment actions.
     */
    override fun onInqDonation(data: ResponseInqDonation) {
        if(data.errorCode !=null)DialogFactory.createGenericErrorDialog(mActivity!!,data.errorMessage?.indonesian).show()
        else{
            if(data.rC == "0000"){
                dataResInqDonasi = data
                layoutInq.visibility = View.VISIBLE
                btnPay.visibility = View.VISIBLE
                // Sets the pay state that btnPay's click handler checks.
                btnPay.text = resources.getString(R.string.bayar)
                btnFavorite.visibility = View.GONE
                btnSendEmail.visibility = View.GONE
                btnShare.visibility = View.GONE
                textBerhasil.visibility = View.GONE
                setupInqContent(data)
                btnAddFavorite1.visibility =View.VISIBLE
            }else if(data.rC == "0011") DialogFactory.createGenericSessionDialog(mActivity,(resources.getString(R.string.session_habis)),preferences).show()
            else
            data.rCM?.let {  DialogFactory.createGenericErrorDialog(mActivity!!,it).show() }?:
            DialogFactory.createGenericErrorDialog(mActivity!!,"Transaksi tidak dapat diproses").show()
        }
    }

    /**
     * Balance handling runs for every response code, before the code is checked.
     */
    override fun onPayDonation(data: ResponsePayDonation) {
        if(data.errorCode !=null)DialogFactory.createGenericErrorDialog(mActivity!!,data.errorMessage?.indonesian).show()
        else{
            // The lambda passed to calculationBallance requests a fresh balance, and onSaldo then
            // handles that response.
            GeneralMethod.calculationBallance(data.rC,data.pAYAMT,preferences,mRxEvenbus){donationPresenter.getSaldo()}
            if(data.rC == "0000"){
                textBerhasil.visibility = View.VISIBLE
                layoutInq.visibility = View.GONE
                // Switches btnPay to its print role and shows the share, email and favorite
                // actions.
                btnPay.text = resources.getString(R.string.cetak)
                btnFavorite.visibility = View.VISIBLE
                btnSendEmail.visibility = View.VISIBLE
                btnShare.visibility = View.VISIBLE
                btnAddFavorite1.visibility =View.GONE
                GeneralMethod.showDialogReviewApps(mActivity!!,preferences)
            }else if(data.rC == "0011") DialogFactory.createGenericSessionDialog(mActivity,(resources.getString(R.string.session_habis)),preferences).show()
            else
            data.rCM?.let {  DialogFactory.createGenericErrorDialog(mActivity!!,it).show() }?:
            DialogFactory.createGenericErrorDialog(mActivity!!,"Transaksi tidak dapat diproses").show()
        }
    }

    /**
     * Posts a "change_value" event so that other screens listening on the bus can refresh the
     * balance; the response body is not read.
     */
    override fun onSaldo(data: ResponseSaldo) {
        mRxEvenbus.post(EventBus.newBuilder()
            .key("change_value")
            .build())
    }

    /**
     * The receipt is printed only when the response carries receipt content.
     */
    override fun onCetak(data: ResponseCetak) {
        if(data.errorCode !=null)DialogFactory.createGenericErrorDialog(mActivity!!,data.errorMessage?.indonesian).show()
        else{
            if(data.rC == "0000"){
                data.rES?.let { Printer.cetakStruk(mActivity,it, preferences.getNameBank()?.nameBank,preferences) }
            }else if(data.rC == "0011") DialogFactory.createGenericSessionDialog(mActivity,(resources.getString(R.string.session_habis)),preferences).show()
            else DialogFactory.createGenericErrorDialog(mActivity!!,data.rCM).show()
        }
    }

    /**
     * Shows a toast on success and the session dialog for "0011".
     */
    override fun onSendEmail(data: ResponseSendEmail) {
        if(data.errorCode !=null)DialogFactory.createGenericErrorDialog(mActivity!!,data.errorMessage?.indonesian).show()
        else{
            if(data.rC == "0000"){
                 GeneralMethod.customToast(mActivity!!, "Email berhasil dikirim", Toast.LENGTH_LONG, null)
            }else if(data.rC == "0011") DialogFactory.createGenericSessionDialog(mActivity,"${mActivity?.resources?.getString(R.string.session_habis)}",preferences).show()
            else DialogFactory.createGenericErrorDialog(mActivity!!,data.rCM).show()
        }    }

    override fun onShare(data: ResponseSaldo) {
        if(data.errorCode != null)DialogFactory.createGenericErrorDialog(mActivity!!,data.errorMessage?.indonesian).show()
        else{
            if(data.rC == "0000"){
                // Example: a title of "Donasi Zakat" becomes "Donasi-Zakat-" followed by the date
                // from getCurrentDatex.
                cetakPresenter.onDownload(mActivity!!,"http://${GeneralMethod.replaceUrl("${data.receiptLink}")}",textTitle?.text?.toString()?.replace("\\s".toRegex(), "-")+"-"+ GeneralMethod.getCurrentDatex())
            }else if(data.rC == "0011") DialogFactory.createGenericSessionDialog(mActivity,(resources.getString(R.string.session_habis)),preferences).show()
            else DialogFactory.createGenericErrorDialog(mActivity!!,data.rCM).show()
        }
    }

    /**
     * Shares the downloaded file; the content type is guessed from the file name's extension.
     */
    override fun onDownload(filePath: String) {
        try {
            pdfFile= File(filePath)
            val share = Intent(Intent.ACTION_SEND)
            share.type = URLConnection.guessContentTypeFromName(filePath)

            // Build the uri VERSION_CODES.N
            val photoURI = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                FileProvider.getUriForFile(mActivity!!, "io.onmobile.provider", pdfFile!!)
            }else{
                Uri.fromFile(pdfFile)
            }

            println("file_path_nya_cuy: $filePath")
            //Share intent
            share.putExtra(Intent.EXTRA_STREAM, photoURI)
            // Every error is logged and ignored, so a failed share gives the user no message.
            mActivity?.startActivity(Intent.createChooser(share, "Share File"))

        } catch (e: Exception) {
            Log.e("PLN", "${e.message}")
        }    }

    /**
     * Fills the inquiry panel, formats the amounts as rupiah and prefills contacts from the stored
     * profile.
     */
    private fun setupInqContent(data : ResponseInqDonation){
        textValueId?.text = data.iD
        textValuePelanggan?.text = data.nAME
        textValueTelepon?.text = data.pHONE
        textValueJumlah?.text = GeneralMethod.setKursIndo("${data.aMT}")
        textValueAdmin?.text = GeneralMethod.setKursIndo("${data.aDM}")
        // The pay amount starts with the inquiry's value, and the user can edit it before paying.
        etBayar?.setText(data.pAYAMT)
        // The OTP setting comes from the stored profile.
        checkedOtp(preferences.getDetailProfile()?.oTP)
        checkedCheckbox()
        if(preferences.getDetailProfile() !=null){
            etEmail?.setText(preferences.getDetailProfile()?.eM)
            etPhone?.setText(preferences.getDetailProfile()?.pH)
        }
        // Records the donor ID from the inquiry under module "m9", on both donor paths.
        GeneralMethod.cacheInputAllModule("m9","add",preferences,data.iD.toString().trim())
    }

    /**
     * Only "0" hides the token field; any other value, null included, shows it.
     */
    private fun checkedOtp(value: String?) {
        if(value == "0"){
            textInputToken?.visibility = View.GONE
            etInputToken?.visibility = View.GONE
        }else{
            textInputToken?.visibility = View.VISIBLE
            etInputToken?.visibility = View.VISIBLE
        }
    }

    /**
     * Shows the SMS number field and its label only while the checkbox is ticked.
     */
    private fun checkedCheckbox(){
        if(checkboxSms.isChecked){
            etPhone?.visibility = View.VISIBLE
            textTambahan?.visibility = View.VISIBLE
        }else{
            etPhone?.visibility = View.GONE
            textTambahan?.visibility = View.GONE
        }
    }

    /**
     * Replaces the in-memory list and the copy in Preferences, then writes the cache info.
     */
    private fun onSetDataCacheBiller(dataItem:List<ItemBadanDonasi>, statusCache:Boolean){
        dataBadanDonasi.clear()
        dataBadanDonasi.addAll(dataItem)
        preferences.saveListBadanDonasi(dataItem)
        saveInfoCacheBiller(statusCache)
    }

    /**
     * statusCache is stored against the "donation" key; getDataLocal runs a refresh only while it
     * is true.
     */
    private fun saveInfoCacheBiller(statusCache: Boolean) {
        preferences.saveCacheInfoBiller(
            InfoCacheBiller(billerCacheCode, billerCacheCode, statusCache)
        )
    }

    /**
     * Lists body names in the same order as dataBadanDonasi, so "which" indexes both arrays.
     */
    private fun showBadanDonasi(){
        val dataBillerName = arrayOfNulls<CharSequence>(dataBadanDonasi.size)
        for (index in 0 until dataBadanDonasi.size) { dataBillerName[index] = dataBadanDonasi[index].nAME }
        val builder = AlertDialog.Builder(mActivity)
        builder.setTitle("Badan Donasi : ")
        builder.setItems(dataBillerName) { dialog, which ->
            try {
                textValueBadan?.text = "${dataBillerName[which]}"
                // The code goes through toInt, so leading zeros are dropped: "0123" becomes "123".
                idBadanDonasi ="${dataBadanDonasi[which].cODE?.toInt()}"
                nameBadanDonasi = dataBadanDonasi[which].nAME
                // The PAN is the code after its first two characters: "0123" gives "23".
                panBadanDonasi = dataBadanDonasi[which].cODE?.substring(2)
                // The product request is sent with the untouched code, not with idBadanDonasi.
                donationPresenter.getProductListDonation(dataBadanDonasi[which].cODE,dataBadanDonasi[which].cODE?.substring(2))
                dialog.dismiss()
            }catch (e:IllegalArgumentException){}
        }
        builder.show()
    }

    /**
     * Picking a product sets only its ID and name and sends no request; btnCek uses them later.
     */
    private fun showProductnDonasi(){
        val dataBillerName = arrayOfNulls<CharSequence>(dataProductDonasi.size)
        for (index in 0 until dataProductDonasi.size) { dataBillerName[index] = dataProductDonasi[index].desc }
        val builder = AlertDialog.Builder(mActivity)
        builder.setTitle("Produk Donasi : ")
        // NumberFormatException is a subclass of IllegalArgumentException, so a failing parse
        // anywhere in these handlers ends the handler without an error.
        builder.setItems(dataBillerName) { dialog, which ->
            try {
                textValueProduct?.text = "${dataBillerName[which]}"
                idProductDonasi = dataProductDonasi[which].prodCode
                nameProductDonasi = dataProductDonasi[which].desc
            }catch (e: IllegalArgumentException){}
        }
        builder.show()
    }

    /**
     * Each branch acts only when the other layout is showing, so calling it again for the same
     * flag changes nothing.
     */
    private fun checkedValueRb(){
        if(flag == resources.getString(R.string.terdaftar)){
            // Registered mode shows the donor ID field and the early favorite button and hides the
            // new-donor form.
            if(layoutNew?.visibility == View.VISIBLE){
                layoutNew.visibility = View.GONE
                textNoRegistrasi.visibility = View.VISIBLE
                etIdDonetur.visibility = View.VISIBLE
                btnAddFavorite1.visibility =View.VISIBLE
            }
        }else{
            if(etIdDonetur?.visibility == View.VISIBLE){
                layoutNew.visibility = View.VISIBLE
                textNoRegistrasi.visibility = View.GONE
                etIdDonetur.visibility = View.GONE
                btnAddFavorite1.visibility =View.GONE

                // When switching to new-donor mode, name and phone are prefilled from the stored
                // profile.
                if(preferences.getDetailProfile() !=null){
                    etName?.setText(preferences.getDetailProfile()?.uNAME?.trim())
                    etTelepon?.setText(preferences.getDetailProfile()?.pH)
                }
            }
        }
    }

    /**
     * Finds a body name by exact code match and returns an empty string, not null, when none
     * matches.
     */
    private fun checkedValueBdnDonasi(id:String?):String?{
        for (index in 0 until dataBadanDonasi.size){
            if(id == dataBadanDonasi[index].cODE){
                return dataBadanDonasi[index].nAME
            }
        }
        // The favorite replay puts this result straight into the label, so an unmatched code shows
        // a blank name.
        return ""
    }

    /**
     * Compares against trimmed product codes, so stray spaces in the response do not stop a match.
     */
    private fun checkedValueProdDonasi(id:String?):String?{
        for (index in 0 until dataProductDonasi.size){
            // The template turns a null code into "null", which no trimmed ID from initData is
            // expected to equal.
            if(id == "${dataProductDonasi[index].prodCode?.trim()}"){
                return dataProductDonasi[index].desc
            }
        }
        return ""
    }

    /**
     * Saves the current selections and product list to Preferences as a Donation; it runs just
     * before each inquiry.
     */
    private fun onCachingDonation(){
        val selectedId = rgType.checkedRadioButtonId
        // flag is taken again from the checked button's text, so it always matches the group at
        // save time.
        radioButton = mActivity?.findViewById(selectedId)
        flag ="${radioButton?.text}"
        // The products are copied into new ItemProductDonasi objects in a RealmList before they
        // are stored.
        val listItem = RealmList<ItemProductDonasi>()
        for (index in 0 until dataProductDonasi.size){
            listItem.add(
                    ItemProductDonasi(
                            dataProductDonasi[index].desc,
                            dataProductDonasi[index].prodCode,
                            dataProductDonasi[index].prodPrice,
                            dataProductDonasi[index].prodName,
                            dataProductDonasi[index].flag
                    )
            )
        }
        // Fields go in the order of Donation's constructor: flag, body, product, typed ID, hash,
        // products.
        preferences.saveCacheDonation(
               Donation(
                       flag,
                       idBadanDonasi,
                       nameBadanDonasi,
                       panBadanDonasi,
                       idProductDonasi,
                       nameProductDonasi,
                       etIdDonetur.text.toString().trim(),
                       hashCodeProdDonasi,
                       listItem
               )
        )
    }

    /**
     * Loads bodies from Preferences when there are any; otherwise it fetches a fresh list.
     */
    private fun getDataLocal(){
        if(preferences.getListBadanDonasi().isNotEmpty()){
            dataBadanDonasi.clear()
            dataBadanDonasi.addAll(preferences.getListBadanDonasi())
            // With no cache info yet, false is written and no refresh runs this time.
            if (preferences.getCacheInfoBiller(billerCacheCode) != null) {
                // A refresh is sent only while the stored status is true; its response writes
                // false.
                if (preferences.getCacheInfoBiller(billerCacheCode)?.status!!) donationPresenter.getListDonation("cache")
            } else { saveInfoCacheBiller(false) }
        }else{
            // A null status marks a first load in onListDonation.
            donationPresenter.getListDonation(null)
        }
    }

    /**
     * A cancelable(false) yes/no dialog; only "yes" sends the payment.
     */
    private fun showDialogConfirmation(itemBelanja: String) {
        val builder = androidx.appcompat.app.AlertDialog.Builder(mActivity!!)
        builder.setMessage(itemBelanja)
        builder.setTitle(resources.getString(R.string.logout_title))
        builder.setCancelable(false)
        // The dialog is dismissed first, then the payment request is built from the current field
        // values.
        builder.setPositiveButton(resources.getString(R.string.yes), DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
            requestPayDonation()
        })
        builder.setNegativeButton(resources.getString(R.string.no), DialogInterface.OnClickListener { dialog, _ ->
            dialog.dismiss()
        })
        val alertDialog = builder.create()
        alertDialog.show()
    }

    /**
     * Does nothing when the activity is gone or finishing, or when the dialog is not showing.
     */
    override fun onDismissLoading() {
        if (mActivity !=null){
            if (!mActivity!!.isFinishing) {
                if(mProgressDialog != null && mProgressDialog?.isShowing!!){
                    mProgressDialog?.dismiss()
                }
            }
        }
    }

    /**
     * Shows the dialog only if it exists, is not already showing and the activity is alive.
     */
    override fun onShowLoading() {
        if (mActivity !=null){
            if (!mActivity!!.isFinishing) {
                if(mProgressDialog != null && !mProgressDialog?.isShowing!!){
                    mProgressDialog?.show()
                }
            }
        }
    }

    /**
     * The message "0011" shows the session dialog; any other message is shown as a plain error.
     */
    override fun onFailed(message: String?) {
        if (mActivity !=null){
            if (!mActivity!!.isFinishing) {
                // The same code that the response callbacks handle as rC "0011" can arrive here as
                // a raw message.
                if(message == "0011"){
                    DialogFactory.createGenericSessionDialog(mActivity,(resources.getString(R.string.session_habis)),preferences).show()
                }else{
                    DialogFactory.createGenericErrorDialog(mActivity!!,message).show()
                }
            }
        }  }

}

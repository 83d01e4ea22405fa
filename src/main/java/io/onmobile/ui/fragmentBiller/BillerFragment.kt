/*
 * Runs one bill-payment screen: the user picks a biller, fills the biller's input fields, runs an
 * inquiry, confirms and pays, then prints, emails, shares or saves the payment as a favorite.
 * Field definitions come from a pre-inquiry request and are cached in Preferences per biller code,
 * so the cached form shows at once while a fresh pre-inquiry checks for changes. Control moves
 * from initData through getListBiller and getDataLocal to onPraInq, which fills itemAdapter; the
 * Pay button validates and sends postInqData; onInqBiller swaps the form for the detail layout;
 * the Bayar button confirms and calls requestPayBiller; onPayBiller then relabels the buttons for
 * print and favorite. billerCode, dataResponse, idPelanggan and the adapter's field values are
 * shared by all these steps, and the presenters must be attached in initData before any callback
 * can arrive.
 */
package io.onmobile.ui.fragmentBiller

import android.annotation.SuppressLint
import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.util.Log
import android.view.View
import android.widget.AdapterView
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.Spinner
import android.widget.TextView
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.FileProvider
import com.google.gson.JsonArray
import io.onmobile.R
import io.onmobile.base.BaseFragment
import io.onmobile.base.CetakView
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.EventBus
import io.onmobile.data.model.authRequest.transBiller.PostTransBiller
import io.onmobile.data.model.dataLocal.InfoCacheBiller
import io.onmobile.data.model.dataLocal.caching.DataFieldBiller
import io.onmobile.data.model.requestData.DataFavorite
import io.onmobile.data.model.response.QuantaItem
import io.onmobile.data.model.response.ResponseSaldo
import io.onmobile.data.model.response.biller.ItemListBiller
import io.onmobile.data.model.response.biller.ResponseListBiller
import io.onmobile.data.model.response.biller.billerInquiry.ResponseInqBiller
import io.onmobile.data.model.response.biller.field.DataItemFieldBiller
import io.onmobile.data.model.response.biller.field.DataItemFieldBillerCompaire
import io.onmobile.data.model.response.biller.field.ResponsePraInqBiller
import io.onmobile.data.model.response.biller.pay.ResponseTransBiller
import io.onmobile.data.model.response.receipt.ResponseCetak
import io.onmobile.data.model.response.receipt.ResponseSendEmail
import io.onmobile.ui.activityAddFavorite.AddFavoriteActivity
import io.onmobile.ui.activityDailyReport.DailyReportActivity
import io.onmobile.ui.activityReceipt.ReceiptActivity
import io.onmobile.ui.fragmentBiller.adapter.ItemAdapter
import io.onmobile.ui.fragmentBiller.adapter.ItemDetailGpAdapter
import io.onmobile.ui.fragmentBiller.adapter.SpinnerAdapter
import io.onmobile.ui.fragmentFavorite.FavoriteFragment
import io.onmobile.ui.generic.CetakPresenter
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.ui.main.MainActivity
import io.onmobile.util.DialogFactory
import io.onmobile.util.RxEventBus
import io.onmobile.util.customview.CustomRecyclerView
import io.onmobile.util.printer.Printer
import io.realm.RealmList
import java.io.File
import java.net.URLConnection
import javax.inject.Inject

/**
 * Implements BillerView callbacks (pre-inquiry, inquiry, payment, biller list, balance, option
 * lists, field edits) and CetakView callbacks (print, email, share, download). Both presenters
 * report back to this instance once initData has attached it.
 */
class BillerFragment : BaseFragment(), BillerView, CetakView {

    @Inject
    lateinit var billerPresenter: BillerPresenter

    @Inject
    lateinit var cetakPresenter: CetakPresenter

    @Inject
    lateinit var itemAdapter: ItemAdapter

    @Inject
    lateinit var itemDetailGpAdapter: ItemDetailGpAdapter

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var mRxEvenbus: RxEventBus

    /**
     * Created in initData. onShowLoading and onDismissLoading touch it only while the activity is
     * present and not finishing.
     */
    private var mProgressDialog: Dialog? = null
    /**
     * Comma-separated field values taken from the arguments. When set, addValueFavorite copies
     * them into the fields by position and runs the inquiry without a tap, and the spinner
     * listener shows the selected biller's name as the title.
     */
    private var value: String? = null

    /**
     * Biller list shown in the spinner, refilled from Preferences by getDataLocal. Its order gives
     * the spinner positions that selectedPositionBiller refers to.
     */
    private val dataBiller = arrayListOf<ItemListBiller>()
    /**
     * Scratch list that getDataLocal uses to rebuild the cached field definitions with empty
     * values before they go into itemAdapter.
     */
    private val dataItemFieldBillers = arrayListOf<DataItemFieldBiller>()
    /**
     * Trimmed field values gathered by the Pay and Add Favorite handlers. addToFavorite joins them
     * with commas, and addValueFavorite later splits that same order back onto the fields.
     */
    private val valueInput = arrayListOf<String>()

    /**
     * Set true once a filled field is seen, and set back to false when the loop stops at an empty
     * mandatory field, so the request is sent only when the last state is true.
     */
    private var complete: Boolean = false
    /**
     * Stays false until initData has wired the spinner. The spinner listener reloads fields for a
     * different biller only when it is true.
     */
    private var firstTime: Boolean = false
    /**
     * Index in dataBiller of the current billerCode, found by getDataLocal. initData moves the
     * spinner there if it shows another position.
     */
    private var selectedPositionBiller: Int = 0

    /**
     * Current biller. It starts from the arguments and is then replaced by getDataLocal and
     * onPraInq. It is the key for cached fields and cache info, and the pan in payment requests.
     */
    private var billerCode: String = ""
    private var statusContent: String = ""
    /**
     * Biller code that gets an editable pay amount. For it, a pAYTYPE other than "0" enables
     * etInputBayar, and the total follows what the user types.
     */
    private var billerCodePdPasar: String = "60047"
    /**
     * Last inquiry response with code "0000". The payment request, print, email, share and
     * favorite-by-reference all read from it.
     */
    private var dataResponse: ResponseInqBiller? = null
    /**
     * Value of the first field at inquiry time, set in setContentInq. Print, email and share do
     * nothing while it is null.
     */
    private var idPelanggan: String? = null
    /**
     * Total to pay for the editable-amount biller. The TextWatcher in setContentInq keeps it in
     * step with etInputBayar, and the confirmation dialog shows it.
     */
    private var payAmtDynamic: String? = null

    /**
     * Receipt file last handed to the share chooser. onResume deletes it when the user comes back.
     */
    private var pdfFile: File? = null



    companion object {

        /**
         * Keys written here must match those read in onAttach. A null argument is stored as null
         * and then leaves the field's default untouched.
         */
        fun newInstance(billerCode: String?, statusContent: String?, value: String?): BillerFragment {
            val fragment = BillerFragment()
            val bundle = Bundle()
            bundle.putString("billerCode",billerCode)
            bundle.putString("statusContent",statusContent)
            bundle.putString("value",value)
            fragment.arguments = bundle
            return fragment
        }
    }

    override fun getLayout(): Int {
        return R.layout.fragment_biller
    }

    /**
     * Arguments are read here, before onCreate injects dependencies, so billerCode and
     * statusContent are ready when initData runs. Missing keys keep the defaults, such as an empty
     * billerCode.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        arguments?.getString("billerCode")?.let{
            this.billerCode = it
        }

        arguments?.getString("statusContent")?.let{
            this.statusContent = it
        }

        arguments?.getString("value")?.let{
            this.value = it
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must happen before initData, which uses every lateinit field. Reading one
        // earlier throws UninitializedPropertyAccessException.
        fragmentComponent()?.inject(this)

    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // initData calls requireView throughout, so it runs only once the view exists.
        initData()

    }

    override fun onDestroyView() {
        super.onDestroyView()
        billerPresenter.detachView()
        cetakPresenter.detachView()
    }

    override fun onDestroy() {
        super.onDestroy()
        billerPresenter.detachView()
        cetakPresenter.detachView()
    }

    override fun onResume() {
        super.onResume()
        // Removes the receipt shared earlier once the fragment is visible again. On the first
        // resume pdfFile is null and nothing happens.
        pdfFile?.delete()
    }

    private fun initData() {
        // Presenters are attached first so that results from getListBiller and the pre-inquiry
        // calls below reach this fragment.
        billerPresenter.attachView(this)
        cetakPresenter.attachView(this)


        itemAdapter.setItemView(this)
        itemAdapter.setBillerCode(billerCode)
        mProgressDialog = DialogFactory.progressDialog(mActivity!!, true)

        // The menu entry for the biller supplies the icon name and the id for the info text.
        // Without one, the biller code itself is passed as the icon name and setupTextSim is not
        // called, so the info text keeps its layout state.
        val menu = preferences.getMenuByBillerId(billerCode)
        if (menu != null) {
            GeneralMethod.changeStaticIcon(menu.mIconName.toString(), requireView().findViewById(R.id.icon), mActivity!!)
            setupTextSim(menu.mIdFilter)
        } else {
            GeneralMethod.changeStaticIcon(billerCode, requireView().findViewById(R.id.icon), mActivity!!)
        }


        requireView().findViewById<TextView>(R.id.textTitle).text = statusContent
        requireView().findViewById<CustomRecyclerView>(R.id.rvContent).setUpAsList()
        requireView().findViewById<CustomRecyclerView>(R.id.rvContent).adapter = itemAdapter
        requireView().findViewById<CustomRecyclerView>(R.id.rvDetail).setUpAsList()
        requireView().findViewById<CustomRecyclerView>(R.id.rvDetail).adapter = itemDetailGpAdapter

        // onGetBiller saves the answer and calls getDataLocal again, so the spinner list and
        // fields are refreshed after the cached ones shown by the next line.
        billerPresenter.getListBiller()

        // Shows cached fields at once if present and starts the pre-inquiry that fills or updates
        // them.
        getDataLocal(billerCode)

        requireView().findViewById<Button>(R.id.btnPay).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Walks the fields in order, stops at the first empty mandatory field with a
                // toast, and collects each filled value into both valueInput and the JSON array
                // sent to the inquiry. Empty optional fields are skipped, so later values shift
                // down unless a field's input number moves them.
                complete = false
                valueInput.clear()
                val data = JsonArray()

                for (i in 0 until itemAdapter.getData().size) {
                    if (itemAdapter.getData().get(i).value == null || itemAdapter.getData().get(i).value == "") {
                        if (itemAdapter.getData().get(i).mANDATORY == "1") {
                            complete = false
                            GeneralMethod.customToast(mActivity!!, "Harap isi data ${itemAdapter.getData().get(i).lABEL}", Toast.LENGTH_LONG, "error")
                            break
                        }
                    } else {
                        complete = true
                        val value = itemAdapter.getData().get(i).value?.trim() ?: ""
                        valueInput.add(value)
                        data.add(value)

                        // move the value to the position given by the field's input number
                        val input = itemAdapter.getData().get(i).input
                        // Example: a filled field at index 0 whose input is "2". valueInput goes
                        // from [v] to ["", v], and data goes from [v] to [] and then to ["", v],
                        // so the value lands at index 1. parseInt throws NumberFormatException if
                        // input is not a number.
                        if (input != null && i != Integer.parseInt(input) - 1) {
                            valueInput.set(i, "")
                            valueInput.add(Integer.parseInt(input) - 1, value)
                            data.remove(i)
                            data.add("")
                            data.add(value)
                        }
                    }
                }

                println("Data Item ET JSON : $data")
                println("Data Array : ${valueInput.toString()}")

                if (complete) {
                    val listField = itemAdapter.getData()
                    // Saves the typed values together with the field definitions before sending
                    // the inquiry, then records the first field's value under "mgp" through
                    // cacheInputAllModule.
                    setCacheFieldBiller(listField)
                    billerPresenter.postInqData(billerCode, data)
                    data.toString()
                    GeneralMethod.cacheInputAllModule("mgp", "add", preferences, itemAdapter.getData().get(0).value.toString().trim())

                }
            }
        })

        // Keeps the phone input and its extra label in step with the SMS checkbox.
        requireView().findViewById<CheckBox>(R.id.checkboxSms).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                checkedCheckbox()
            }

        })

        requireView().findViewById<Button>(R.id.btnBack).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {

                // The button label carries the screen state. After a successful payment,
                // onPayBiller renames it "Cetak" and a tap prints the receipt. Otherwise a tap
                // returns from the detail view to the input list.
                if (requireView().findViewById<Button>(R.id.btnBack).text == "Cetak") {
                    // Printing needs the Bluetooth check to pass, a default printer in Preferences
                    // and an idPelanggan. The receipt is requested by the inquiry's sWREF and
                    // arrives in onCetak.
                    if (GeneralMethod.checkedBluetooth(mActivity!!)) {
                        if (preferences.getDefaultPrinter() != null) {
                            if (idPelanggan != null) {
                                cetakPresenter.cetakStruk(dataResponse?.sWREF, idPelanggan.toString(), "mgp", null)
                            }
                        } else {
                            GeneralMethod.customToast(mActivity!!, "Default Printer Belum Dipilih", Toast.LENGTH_LONG, "error")
                        }
                    }

                } else {
                    if (requireView().findViewById<ConstraintLayout>(R.id.layoutDetailContent).visibility == View.VISIBLE) {
                        requireView().findViewById<CustomRecyclerView>(R.id.rvContent).visibility = View.VISIBLE
                        requireView().findViewById<Button>(R.id.btnPay).visibility = View.VISIBLE
                        requireView().findViewById<Button>(R.id.btnAddFavorite1).visibility = View.VISIBLE
                        requireView().findViewById<ConstraintLayout>(R.id.layoutDetailContent).visibility = View.GONE
                    }
                }
            }
        })


        requireView().findViewById<Button>(R.id.btnBayar).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // The label decides the action. "Kembali" returns to the input list and resets
                // both labels. "Favorit", set after payment, opens the favorite screen with the
                // paid reference. Any other label starts the payment confirmation.
                if (requireView().findViewById<Button>(R.id.btnBayar).text == "Kembali") {
                    if (requireView().findViewById<ConstraintLayout>(R.id.layoutDetailContent).visibility == View.VISIBLE) {
                        requireView().findViewById<CustomRecyclerView>(R.id.rvContent).visibility = View.VISIBLE
                        requireView().findViewById<Button>(R.id.btnPay).visibility = View.VISIBLE
                        requireView().findViewById<Button>(R.id.btnAddFavorite1).visibility = View.VISIBLE
                        requireView().findViewById<ConstraintLayout>(R.id.layoutDetailContent).visibility = View.GONE
                        requireView().findViewById<TextView>(R.id.textValueBayar).visibility = View.GONE

                        requireView().findViewById<Button>(R.id.btnBayar).text = "Bayar"
                        requireView().findViewById<Button>(R.id.btnBack).text = "Kembali"
                    }
                } else {
                    if (requireView().findViewById<Button>(R.id.btnBayar).text == "Favorit") {
                        addToFavorite(null)
                    } else {
                        var content = ""
                        // For the editable-amount biller with a pay type other than "0", an empty
                        // amount marks the field with an error and stops here.
                        if (billerCode == billerCodePdPasar) {
                            if (dataResponse?.pAYTYPE != "0") {
                                if (requireView().findViewById<EditText>(R.id.etInputBayar).text.toString() == "") {
                                    requireView().findViewById<EditText>(R.id.etInputBayar).error = "Harap diisi"
                                    return
                                }
                            }
                        }

                        // The confirmation is built and shown only while billerPresenter.isPay is
                        // false. It lists each field as "label: value".
                        if (!billerPresenter.isPay){
                            for (i in 0 until itemAdapter.getData().size) {
                                content += "${itemAdapter.getData().get(i)?.lABEL}: ${itemAdapter.getData().get(i)?.value}\n"
                            }

                            // The total shown is payAmtDynamic (typed amount plus admin fee) for
                            // the editable-amount biller with a pay type other than "0". Otherwise
                            // it is the etInputBayar text, which setContentInq fills with pAYAMT.
                            content = "Apakah anda ingin melakukan pembayaran ? \n\n$content\n" +
                                    "Total Bayar : ${if (billerCode == billerCodePdPasar) {
                                        if (dataResponse?.pAYTYPE != "0") GeneralMethod.setKursIndo(payAmtDynamic.toString()) else GeneralMethod.setKursIndo(requireView().findViewById<EditText>(R.id.etInputBayar).text.toString())
                                    } else {
                                        GeneralMethod.setKursIndo(requireView().findViewById<EditText>(R.id.etInputBayar).text.toString())
                                    }}"

                            showDialogConfirmation(content)
                        }
                    }
                }

            }
        })

        requireView().findViewById<Button>(R.id.btnAddFavorite1).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Same validation and input-number reordering as the Pay button. The collected
                // valueInput then goes to addToFavorite with status "manual", so the favorite
                // stores billerCode and an empty reference instead of inquiry data.
                complete = false
                valueInput.clear()
                val data = JsonArray()

                for (i in 0 until itemAdapter.getData().size) {
                    if (itemAdapter.getData().get(i).value == null || itemAdapter.getData().get(i).value == "") {
                        if (itemAdapter.getData().get(i).mANDATORY == "1") {
                            complete = false
                            GeneralMethod.customToast(mActivity!!, "Harap isi data ${itemAdapter.getData().get(i).lABEL}", Toast.LENGTH_LONG, "error")
                            break
                        }
                    } else {
                        complete = true
                        val value = itemAdapter.getData().get(i).value?.trim() ?: ""
                        valueInput.add(value)
                        data.add(value)

                        // move the value to the position given by the field's input number
                        val input = itemAdapter.getData().get(i).input
                        if (input != null && i != Integer.parseInt(input) - 1) {
                            valueInput.set(i, "")
                            valueInput.add(Integer.parseInt(input) - 1, value)
                            data.remove(i)
                            data.add("")
                            data.add(value)
                        }
                    }
                }

                println("Data Item ET JSON : $data")
                println("Data Array : ${valueInput.toString()}")

                if (complete) {
                    addToFavorite("manual")
                }
            }
        })

        // The spinner adapter and listener are set before firstTime becomes true below.
        setupSpinnerBiller()

        // Moves the spinner to the biller found by getDataLocal, only once the biller list is
        // loaded.
        if (requireView().findViewById<Spinner>(R.id.spinnerBiller).selectedItemPosition != selectedPositionBiller) {
            if (dataBiller.isNotEmpty()) {
                requireView().findViewById<Spinner>(R.id.spinnerBiller).setSelection(selectedPositionBiller)
            }
        }

        firstTime = true

        requireView().findViewById<ImageButton>(R.id.btnStar).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Assumes the host is MainActivity. Any other host makes this cast throw
                // ClassCastException.
                val main = activity as MainActivity
                main.changeFragment(FavoriteFragment.newInstance(billerCode),"Favorite")
            }
        })

        requireView().findViewById<ImageView>(R.id.btnBook).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                // Both the receipt and daily report screens get status "mgp", the same module key
                // used for print, email and share.
                startActivity(Intent(mActivity,ReceiptActivity::class.java).putExtra("status","mgp"))
            }
        })

        requireView().findViewById<ImageView>(R.id.btnFlag).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                startActivity(Intent(mActivity,DailyReportActivity::class.java).putExtra("status","mgp"))
            }
        })

        requireView().findViewById<ImageButton>(R.id.btnSendEmail).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (idPelanggan != null) {
                    // Uses the inquiry's sWREF and the first field's value. The result arrives in
                    // onSendEmail.
                    cetakPresenter.sendEmail(dataResponse?.sWREF, idPelanggan, "mgp", mActivity)
                }
            }
        })

        requireView().findViewById<ImageButton>(R.id.btnShare).setOnClickListener(object : View.OnClickListener {
            override fun onClick(p0: View?) {
                if (idPelanggan != null) {
                    // The result arrives in onShare, which downloads the receipt, and onDownload
                    // then opens the share chooser.
                    cetakPresenter.sharePdf(dataResponse?.sWREF, idPelanggan, "mgp")
                }
            }
        })



        requireView().findViewById<ImageView>(R.id.btnQrCode)?.setOnClickListener(BillerFragmentInitData13(this))

    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // The "idpel" extra goes into the first field, which is then redrawn. With no fields, or
        // with no data, nothing changes.
        if (requestCode == 98 && resultCode == Activity.RESULT_OK) {
            data?.let {
                // fill the first field with the returned customer id
                val idpel = data.getStringExtra("idpel")
                if (itemAdapter.getData().isNotEmpty()){
                    itemAdapter.getData().get(0).value = idpel
                    itemAdapter.notifyItemChanged(0)
                }
            }

        }
    }

    /**
     * Shows an info line under the form for a few menu ids. Each branch returns, so the last line
     * hides the text for every other id and for null.
     */
    private fun setupTextSim(idMenu: String?) {

        idMenu?.let {
            when (it) {
                "60024" -> {
                    requireView().findViewById<TextView>(R.id.textInfoSim).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.textInfoSim).text = GeneralMethod.convertHtml(getString(R.string.text_link_samolnas))
                    requireView().findViewById<TextView>(R.id.textInfoSim).setOnClickListener(object : View.OnClickListener {
                        override fun onClick(p0: View?) {
                            // Opens the external page with ACTION_VIEW in a new task, started from
                            // the host activity if it is still attached.
                            val browserIntent = Intent(Intent.ACTION_VIEW)
                            browserIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                            browserIntent.data = Uri.parse("http://play.google.com/store/apps/details?id=com.SamsatOnlineNasional.hdt")
                            activity?.startActivity(browserIntent)
                        }
                    })
                    return
                }
                "60025" -> {
                    requireView().findViewById<TextView>(R.id.textInfoSim).visibility = View.VISIBLE
                    // LinkMovementMethod lets links inside the HTML text be tapped. A tap
                    // elsewhere on the view opens the site through ACTION_VIEW.
                    requireView().findViewById<TextView>(R.id.textInfoSim).movementMethod = LinkMovementMethod.getInstance()
                    requireView().findViewById<TextView>(R.id.textInfoSim).text = GeneralMethod.convertHtml(getString(R.string.text_link_sim))
                    requireView().findViewById<TextView>(R.id.textInfoSim).setOnClickListener(object : View.OnClickListener {
                        override fun onClick(p0: View?) {
                            val intent = Intent(Intent.ACTION_VIEW)
                            intent.data = Uri.parse("http://sim.korlantas.polri.go.id/")
                            startActivity(intent)
                        }
                    })
                    return
                }
                "mgp28", "60058" -> {
                    requireView().findViewById<TextView>(R.id.textInfoSim).visibility = View.VISIBLE
                    requireView().findViewById<TextView>(R.id.textInfoSim).text = getString(R.string.text_info_pertagas)
                    return
                }
                else -> {}
            }
        }

        requireView().findViewById<TextView>(R.id.textInfoSim).visibility = View.GONE
    }

    /**
     * Runs only when favorite values were passed in. It validates like the Pay button but without
     * the input-number reordering, caches the fields and sends the inquiry without a tap.
     */
    private fun autoInqValueFav() {

        value?.let {
            complete = false
            valueInput.clear()
            val data = JsonArray()

            for (i in 0 until itemAdapter.getData().size) {
                if (itemAdapter.getData().get(i).value == null || itemAdapter.getData().get(i).value == "") {
                    if (itemAdapter.getData().get(i).mANDATORY == "1") {
                        complete = false
                        GeneralMethod.customToast(mActivity!!, "Harap isi data ${itemAdapter.getData().get(i).lABEL}", Toast.LENGTH_LONG, "error")
                        break
                    }
                } else {
                    complete = true
                    val value = itemAdapter.getData().get(i).value.toString()
                    valueInput.add(value.trim())
                    data.add(itemAdapter.getData().get(i).value.toString().trim())
                }
            }

            println("Data Item ET JSON : $data")
            println("Data Array : $valueInput")

            if (complete) {
                val listField = itemAdapter.getData()
                setCacheFieldBiller(listField)
                billerPresenter.postInqData(billerCode, data)
                data.toString()
            }
        }
    }

    /**
     * Handles the field-definition answer. Status "cache" rebuilds the form only if the field
     * count differs from the cache. "again" rebuilds when any field's input, mandatory flag,
     * length, label, type or attribute differs. Any other status always rebuilds. A rebuild drops
     * typed values.
     */
    override fun onPraInq(data: ResponsePraInqBiller, billerCodes: String, status: String) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(mActivity as Context, data.errorMessage?.indonesian).show()
        } else {
            // Code "0000" shows the form buttons and adopts billerCodes as the current biller,
            // since the spinner may have switched it meanwhile.
            if (data.rC == "0000") {
                requireView().findViewById<Button>(R.id.btnPay).visibility = View.VISIBLE
                requireView().findViewById<Button>(R.id.btnAddFavorite1).visibility = View.VISIBLE
                billerCode = billerCodes
                if (status == "cache") {
                    // When the counts match, only the cache info is rewritten. Every call in this
                    // fragment passes false, which keeps getDataLocal from asking for "cache" next
                    // time.
                    val compareListSize = data.dETAIL?.size
                    val compareList = preferences.getListFieldBiller(billerCode)?.detailItem?.size
                    if (compareListSize != compareList) {
                        onSetDataPraInq(data.dETAIL!!, false)
                    } else {
                        saveInfoCacheBiller(false)
                    }
                } else if (status == "again") {
                    val cacheInfoBiller = preferences.getListFieldBiller(billerCode)
                    if (cacheInfoBiller != null) {
                        val dataCachePra = cacheInfoBiller.detailItem
                        val dataCacheNew = arrayListOf<DataItemFieldBillerCompaire>()
                        val dataCacheOld = arrayListOf<DataItemFieldBillerCompaire>()
                        // Copies both lists into DataItemFieldBillerCompaire, which carries the
                        // definition but not the typed value, so the list comparison at the end
                        // ignores what the user entered.
                        for (i in 0 until dataCachePra!!.size) {
                            dataCacheOld.add(DataItemFieldBillerCompaire(dataCachePra.get(i)?.input,
                                    dataCachePra.get(i)?.mANDATORY, dataCachePra.get(i)?.lENGTH,
                                    dataCachePra.get(i)?.lABEL,
                                    dataCachePra.get(i)?.tYPE,
                                    dataCachePra.get(i)?.aTTR))
                        }

                        for (i in 0 until data.dETAIL!!.size) {
                            dataCacheNew.add(
                                    DataItemFieldBillerCompaire(data.dETAIL?.get(i)?.input,
                                    data.dETAIL?.get(i)?.mANDATORY, data.dETAIL?.get(i)?.lENGTH,
                                    data.dETAIL?.get(i)?.lABEL,
                                    data.dETAIL?.get(i)?.tYPE,
                                    data.dETAIL?.get(i)?.aTTR))
                        }

                        if (dataCacheNew != dataCacheOld) {
                            onSetDataPraInq(data.dETAIL!!, false)
                        }
                    }
                } else {
                    onSetDataPraInq(data.dETAIL!!, false)
                }

            } else if (data.rC == "0011") {
                // Code "0011" opens the session dialog. Other codes show rCM, or a fixed message
                // when rCM is null.
                DialogFactory.createGenericSessionDialog(mActivity, resources.getString(R.string.session_habis), preferences).show()
            } else if (data.rCM != null) {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()

            } else {
                DialogFactory.createGenericErrorDialog(mActivity!!, "Transaksi tidak dapat diproses").show()
            }
        }


    }

    /**
     * Replaces the fields and reapplies favorite values, which may start an inquiry. It then
     * writes the definitions to the cache and rewrites the cache info.
     */
    private fun onSetDataPraInq(dataItem: List<DataItemFieldBiller>, cache: Boolean) {
        itemAdapter.clear()
        itemAdapter.addAll(dataItem)
        addValueFavorite()
        setCacheFieldBiller(dataItem)
        saveInfoCacheBiller(cache)
    }

    /**
     * Stores the per-biller flag that getDataLocal reads. A true flag there makes it also request
     * a "cache" pre-inquiry.
     */
    private fun saveInfoCacheBiller(cache: Boolean) {
        val cacheInfo = InfoCacheBiller(billerCode, statusContent, cache)
        preferences.saveCacheInfoBiller(cacheInfo)
    }

    /**
     * Builds new DataItemFieldBiller objects, current values included, in a RealmList and saves
     * them under billerCode. The stored list therefore does not share instances with the adapter.
     */
    private fun setCacheFieldBiller(dataItem: List<DataItemFieldBiller>) {
        val dataItem2 = RealmList<DataItemFieldBiller>()
        for (i in 0 until dataItem.size) {
            dataItem2.add(
                    DataItemFieldBiller(
                            dataItem.get(i).input, dataItem.get(i).mANDATORY, dataItem.get(i).lENGTH,
                            dataItem.get(i).lABEL, dataItem.get(i).tYPE, dataItem.get(i).aTTR,
                            dataItem.get(i).value
                    )
            )
        }
        val dataBiller = DataFieldBiller(billerCode, dataItem2)
        preferences.saveListFieldBiller(dataBiller)
    }

    /**
     * On "0000" it keeps the response, applies the OTP setting and SMS checkbox, swaps the input
     * list for the detail layout, hides email and share until payment, and fills in the details.
     * On any other code except session expiry, it shows an error and clears every field value, so
     * the user must retype.
     */
    override fun onInqBiller(data: ResponseInqBiller?) {
        if (data?.errorCode != null) {
            DialogFactory.createGenericErrorDialog(mActivity as Context, data.errorMessage?.indonesian).show()
        } else {
            if (data?.rC == "0000") {
                dataResponse = data
                val profile = preferences.getDetailProfile()
                // The profile's oTP flag decides whether the token input shows. A missing profile
                // gives null, which shows it.
                checkedOtp(profile?.oTP)
                checkedCheckbox()
                requireView().findViewById<CustomRecyclerView>(R.id.rvContent).visibility = View.GONE
                requireView().findViewById<Button>(R.id.btnPay).visibility = View.GONE
                requireView().findViewById<Button>(R.id.btnAddFavorite1).visibility = View.GONE
                requireView().findViewById<ConstraintLayout>(R.id.layoutDetailContent).visibility = View.VISIBLE
                requireView().findViewById<ConstraintLayout>(R.id.layoutField).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.textValueBayar).visibility = View.GONE

                requireView().findViewById<ImageButton>(R.id.btnSendEmail).visibility = View.GONE
                requireView().findViewById<ImageButton>(R.id.btnShare).visibility = View.GONE

                setContentInq(data)

            } else if (data?.rC == "0011") {
                DialogFactory.createGenericSessionDialog(mActivity, resources.getString(R.string.session_habis), preferences).show()
            } else {
                if (data?.rCM != null) {
                    DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()

                } else {
                    DialogFactory.createGenericErrorDialog(mActivity!!, "Transaksi tidak dapat diproses").show()
                }

                for (i in 0 until itemAdapter.getData().size) {
                    itemAdapter.getData().get(i).value = ""
                }
                itemAdapter.notifyDataSetChanged()
            }
        }
    }

    override fun onPayBiller(data: ResponseTransBiller?) {
        if (data?.errorCode != null) {
            DialogFactory.createGenericErrorDialog(mActivity as Context, data.errorMessage?.indonesian).show()
        } else {
            // Balance handling runs for every response without an errorCode, before the code is
            // checked. Its callback asks the presenter for the balance, and onSaldo broadcasts
            // that result.
            GeneralMethod.calculationBallance(data?.rC, data?.pAYAMT, preferences, mRxEvenbus, fun() {
                billerPresenter.getSaldo()
            })
            // On success it hides the form and shows the paid amount. It relabels the buttons to
            // "Favorit" and "Cetak", so the next taps save a favorite or print. It also reveals
            // email and share, clears field values and may show the review prompt.
            if (data?.rC == "0000") {
                GeneralMethod.customToast(mActivity!!, "Transaksi Berhasil", Toast.LENGTH_LONG, null)
                requireView().findViewById<ConstraintLayout>(R.id.layoutField).visibility = View.GONE
                requireView().findViewById<TextView>(R.id.textValueBayar).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.textValueBayar).text = GeneralMethod.setKursIndo(data.pAYAMT.toString())
                requireView().findViewById<Button>(R.id.btnBayar).text = "Favorit"
                requireView().findViewById<Button>(R.id.btnBack).text = "Cetak"

                requireView().findViewById<ImageButton>(R.id.btnSendEmail).visibility = View.VISIBLE
                requireView().findViewById<ImageButton>(R.id.btnShare).visibility = View.VISIBLE

                for (i in 0 until itemAdapter.getData().size) {
                    itemAdapter.getData().get(i).value = ""
                }
                itemAdapter.notifyDataSetChanged()

                GeneralMethod.showDialogReviewApps(mActivity!!, preferences)


            } else if (data?.rC == "0011") {
                DialogFactory.createGenericSessionDialog(mActivity, resources.getString(R.string.session_habis), preferences).show()
            } else if (data?.rCM != null) {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()

            } else {
                DialogFactory.createGenericErrorDialog(mActivity!!, "Transaksi tidak dapat diproses").show()
            }
        }
    }

    override fun onCetak(data: ResponseCetak) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(mActivity as Context, data.errorMessage?.indonesian).show()
        } else {
            if (data.rC == "0000") {
                if (data.rES != null) {
                    // Prints the rES text from the print response with the bank name from
                    // Preferences. A "0000" with a null rES prints nothing.
                    Printer.cetakStruk(mActivity, data.rES, preferences.getNameBank()?.nameBank, preferences)

                }
            } else if (data.rC == "0011") {
                DialogFactory.createGenericSessionDialog(mActivity, resources.getString(R.string.session_habis), preferences).show()
            } else {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
            }
        }
    }

    override fun onSendEmail(data: ResponseSendEmail) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(mActivity as Context, data.errorMessage?.indonesian).show()
        } else {
            if (data.rC == "0000") {
                GeneralMethod.customToast(mActivity!!, "Email berhasil dikirim", Toast.LENGTH_LONG, null)
            } else if (data.rC == "0011") {
                DialogFactory.createGenericSessionDialog(mActivity, mActivity?.getResources()?.getString(R.string.session_habis).toString(), preferences).show()
            } else {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
            }
        }
    }

    override fun onShare(data: ResponseSaldo) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(mActivity as Context, data.errorMessage?.indonesian).show()
        } else {
            if (data.rC == "0000") {
                cetakPresenter.onDownload(mActivity as Context,"http://${GeneralMethod.replaceUrl(data.receiptLink.toString())}","${requireView().findViewById<TextView>(R.id.textTitle).text.toString().replace("\\s".toRegex(),"-")}-${GeneralMethod.getCurrentDatex()}")
            } else if (data.rC == "0011") {
                DialogFactory.createGenericSessionDialog(mActivity, resources.getString(R.string.session_habis), preferences).show()
            } else {
                DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
            }
        }
    }

    override fun onDownload(filePath: String) {
        try {
            // Kept in pdfFile so onResume can delete the file after sharing. The MIME type is
            // guessed from the file name's extension and is null if it is unknown.
            pdfFile = File(filePath)
            val shareIntent: Intent = Intent().apply {
                this.action = Intent.ACTION_SEND
                this.type = URLConnection.guessContentTypeFromName(filePath)
                var fileURI: Uri? = null
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                    fileURI = FileProvider.getUriForFile(mActivity as Context, "io.onmobile.provider", pdfFile!!)
                } else {
                    fileURI = Uri.fromFile(pdfFile)
                }
                println("file_path_nya_cuy: ${filePath}")
                putExtra(Intent.EXTRA_STREAM, fileURI)
            }
            mActivity?.startActivity(Intent.createChooser(shareIntent, "Share File"))
        } catch (it: Exception) {
            // Any failure, including a FileProvider path outside its configured roots, is only
            // logged, and no chooser appears.
            Log.e("PLN", it.message.toString())

        }
    }

    /**
     * Ignores the response body and posts "change_value" on the app's event bus, so its
     * subscribers can refresh the balance.
     */
    override fun onSaldo(data: ResponseSaldo) {
        val event = EventBus.newBuilder()
                .key("change_value")
                .build()

        mRxEvenbus.post(event)
    }

    override fun onGetBiller(data: ResponseListBiller?) {
        // Saves the list when none is stored or when it differs by equals, then rebuilds through
        // getDataLocal. Codes other than "0000" and "0011", and responses with an errorCode, are
        // ignored without a message.
        if (data?.errorCode == null) {
            if (data?.rC == "0000") {
                if (preferences.getListGpBiller().isEmpty()) {
                    preferences.saveListGpBiller(data.dETAIL!!)
                } else {
                    if (preferences.getListGpBiller() != data.dETAIL) {
                        preferences.saveListGpBiller(data.dETAIL!!)
                    }
                }
                getDataLocal(billerCode)
            } else if (data?.rC == "0011") {
                DialogFactory.createGenericSessionDialog(mActivity, resources.getString(R.string.session_habis), preferences).show()
            }


        }
    }

    /**
     * Builds the payment request from dataResponse and the form. st is a fresh random number, dt
     * is the current date formatted as yyyyMMddHHmmss, and the same currentDate goes to
     * postPayBiller.
     */
    private fun requestPayBiller(billerCode: String) {

        val currentDate = GeneralMethod.getCurrentDate()
        val payBiller = PostTransBiller().also {
            it.sign = "SIGNATURE_PLACEHOLDER"
            it.st = GeneralMethod.generateRandom().toString().trim()
            it.uid = preferences.getUid()
            it.cc = "02"
            it.mti = "2200"
            it.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
            it.pan = billerCode.trim()
            it.amtinfo = dataResponse?.aMTINFO?.toString()?.trim()
            it.swref = dataResponse?.sWREF?.trim()
            it.name = GeneralMethod.replaceStringReqParameter(dataResponse?.nAME)
            it.detail = dataResponse?.dETAIL
            it.adm = dataResponse?.aDM?.trim()
            it.amt = dataResponse?.aMT?.trim()
            it.paytype = dataResponse?.pAYTYPE?.trim()
            // Example: for the editable-amount biller with pay type "1" and "50000" typed, payAmt
            // is "50000" without the admin fee, while the confirmation showed payAmtDynamic with
            // the fee. For every other case the inquiry's pAYAMT is sent.
            it.payAmt = if (billerCode == billerCodePdPasar) {
                if (dataResponse?.pAYTYPE != "0") requireView().findViewById<EditText>(R.id.etInputBayar).text.toString() else dataResponse?.pAYAMT?.trim()
            } else {
                dataResponse?.pAYAMT?.trim()
            }

            it.nadrEmail = GeneralMethod.removeInvalidCharacterEmail(requireView().findViewById<EditText>(R.id.etEmail).text.toString().trim())
            // The SMS number is sent only when the checkbox is checked, otherwise an empty string.
            it.nadrSms = if (requireView().findViewById<CheckBox>(R.id.checkboxSms).isChecked) requireView().findViewById<EditText>(R.id.etPhone).text.toString().trim() else ""
            it.otp = requireView().findViewById<EditText>(R.id.etInputToken).text.toString().trim()
            it.ss = preferences.getSession()

            val dataInputText = JsonArray()

            // Sends every field in adapter order, empty ones included, without the input-number
            // reordering done for the inquiry.
            for (i in 0 until itemAdapter.getData().size) {
                dataInputText.add(itemAdapter.getData().get(i).value?.trim())
            }
            it.idInput = dataInputText
        }

        billerPresenter.postPayBiller(currentDate, payBiller)

    }

    override fun onChangeValue(position: Int, data: String?) {
        // The adapter calls this on each edit. It stores the trimmed text on the field at that
        // position. Negative positions and an empty field list are ignored, and index errors are
        // caught and printed.
        if (position >= 0) {
            if (itemAdapter.getData().isNotEmpty()) {
                try {
                    itemAdapter.getData().get(position).value = data?.trim()
                } catch (e: Exception) {
                    println(e.message)

                }
            }
        }

    }

    @SuppressLint("SetTextI18n")
    private fun setContentInq(data: ResponseInqBiller?) {
        // Cleared first so that repeated inquiries do not stack rows. Each field then adds a bold
        // label row and a value row.
        requireView().findViewById<LinearLayout>(R.id.lyContentInq).removeAllViews()
        for (i in 0 until itemAdapter.getData().size) {
            val textLabel = TextView(mActivity)
            val textContent = TextView(mActivity)
            textLabel.setTextColor(resources.getColor(R.color.black))
            textLabel.textSize = 14f
            textLabel.text = itemAdapter.getData().get(i).lABEL
            textLabel.setTypeface(null, Typeface.BOLD)
            textContent.textSize = 14f
            textContent.text = itemAdapter.getData().get(i).value
            requireView().findViewById<LinearLayout>(R.id.lyContentInq).addView(textLabel)
            requireView().findViewById<LinearLayout>(R.id.lyContentInq).addView(textContent)

            if (i == 0) {
                // The first field's value becomes idPelanggan, which print, email and share
                // require.
                idPelanggan = itemAdapter.getData().get(i).value
            }

        }

        requireView().findViewById<TextView>(R.id.textValueTagihan).text = GeneralMethod.setKursIndo(data?.aMT.toString())
        requireView().findViewById<TextView>(R.id.textValueAdmin).text = GeneralMethod.setKursIndo(data?.aDM.toString())
        requireView().findViewById<TextView>(R.id.textValueTotal).text = GeneralMethod.setKursIndo(data?.pAYAMT.toString())
        itemDetailGpAdapter.clear()
        itemDetailGpAdapter.addAll(data?.dETAIL)


        // The amount is editable only when the inquiry's pAN is the editable-amount biller and the
        // pay type is not "0".
        requireView().findViewById<EditText>(R.id.etInputBayar).isEnabled = if (data?.pAN == billerCodePdPasar) {
            if (data?.pAYTYPE != "0") {
                true
            } else {
                false
            }
        } else {
            false
        }

        // The text is set before the watcher below is added, so this fill does not fire it.
        // payAmtDynamic starts at pAYAMT instead.
        requireView().findViewById<EditText>(R.id.etInputBayar).setText(data?.pAYAMT)

        if (data?.pAN == billerCodePdPasar) {
            if (data?.pAYTYPE != "0") {
                payAmtDynamic = data?.pAYAMT
                // The total is the typed amount plus aDM, with any non-numeric part counted as
                // "0". Example: "50000" typed and aDM "2500" gives 52500.0, so payAmtDynamic is
                // "52500.0". Empty text leaves just the admin fee.
                requireView().findViewById<EditText>(R.id.etInputBayar).addTextChangedListener(object : TextWatcher {
                    override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                        try {
                            if (p0 != null && p0 != "") {
                                val adm = if (GeneralMethod.checkedValueNumeric(data?.aDM)) data?.aDM else "0"
                                val total = (if (GeneralMethod.checkedValueNumeric(p0.toString())) p0.toString() else "0").toDouble() + (adm ?: "0").toDouble()
                                payAmtDynamic = total.toString()
                                requireView().findViewById<TextView>(R.id.textValueTotal).text = GeneralMethod.setKursIndo(total.toString())
                            } else {

                                payAmtDynamic = data?.aDM ?: "0"
                                requireView().findViewById<TextView>(R.id.textValueTotal).text = GeneralMethod.setKursIndo(data?.aDM ?: "0")
                            }

                        } catch (e: Exception) {
                            println(e.message)

                        }
                    }

                    override fun afterTextChanged(p0: Editable?) {

                    }

                    override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                    }

                })
            }
        }

        // Prefills email and phone from the stored profile.
        if (preferences.getDetailProfile() != null) {
            requireView().findViewById<EditText>(R.id.etEmail).setText(preferences.getDetailProfile()?.eM)
            requireView().findViewById<EditText>(R.id.etPhone).setText(preferences.getDetailProfile()?.pH)
        }
    }

    /**
     * The dialog cannot be dismissed by tapping outside. Yes dismisses it and sends the payment.
     * The title reuses the logout_title string.
     */
    private fun showDialogConfirmation(msg: String) {
        val builder = AlertDialog.Builder(mActivity as Context)
        builder.setMessage(msg)
        builder.setTitle(resources.getString(R.string.logout_title))
        builder.setCancelable(false)
        builder.setPositiveButton(resources.getString(R.string.yes), object : DialogInterface.OnClickListener {
            override fun onClick(p0: DialogInterface?, p1: Int) {
                p0?.dismiss()
                requestPayBiller(billerCode)
            }

        })
        builder.setNegativeButton(resources.getString(R.string.no), BillerFragmentShowDialogConfirmation2)
        val dialog = builder.create()
        dialog.show()
    }

    private fun checkedOtp(value: String?) {
        // Only "0" hides the token input. Any other value, null included, shows it.
        if (value == "0") {
            requireView().findViewById<TextView>(R.id.textInputToken).visibility = View.GONE
            requireView().findViewById<EditText>(R.id.etInputToken).visibility = View.GONE
        } else {
            requireView().findViewById<TextView>(R.id.textInputToken).visibility = View.VISIBLE
            requireView().findViewById<EditText>(R.id.etInputToken).visibility = View.VISIBLE
        }
    }

    private fun checkedCheckbox() {
        if (requireView().findViewById<CheckBox>(R.id.checkboxSms).isChecked) {
            requireView().findViewById<EditText>(R.id.etPhone).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.textTambahan).visibility = View.VISIBLE
        } else {
            requireView().findViewById<EditText>(R.id.etPhone).visibility = View.GONE
            requireView().findViewById<TextView>(R.id.textTambahan).visibility = View.GONE
        }
    }

    override fun onDismissLoading() {
        // Dismisses only a dialog that is showing, and only while the activity is alive.
        if (mActivity != null && !mActivity!!.isFinishing() && mProgressDialog != null){
            if (mProgressDialog!!.isShowing()) {
                mProgressDialog!!.dismiss()
            }
        }
    }

    override fun onShowLoading() {
        if (mActivity != null && !mActivity!!.isFinishing() && mProgressDialog != null)
            if (!mProgressDialog!!.isShowing())
                mProgressDialog!!.show()
    }

    override fun onFailed(msg: String?) {

        if (mActivity != null && !mActivity!!.isFinishing()) {
            // msg "0011" opens the session dialog, and any other msg is shown as error text.
            // Nothing is shown while the activity is finishing.
            if (msg == "0011") {
                DialogFactory.createGenericSessionDialog(mActivity, resources.getString(R.string.session_habis), preferences).show()
            } else {
                DialogFactory.createGenericErrorDialog(mActivity!!, msg).show()
            }
        }
    }


    private fun setupSpinnerBiller() {
        // The adapter is set only once the list is loaded. The listener is always set.
        if (dataBiller.isNotEmpty()) {
            val spinnerAdapter = SpinnerAdapter(mActivity!!, dataBiller)
            requireView().findViewById<Spinner>(R.id.spinnerBiller)?.adapter = spinnerAdapter
        }

        requireView().findViewById<Spinner>(R.id.spinnerBiller)?.setOnItemSelectedListener(object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(parent: AdapterView<*>?, v: View?, position: Int, id: Long) {
                // Positions beyond dataBiller are ignored, which covers a list cleared by
                // getDataLocal while the spinner still holds old items.
                if (position < dataBiller.size) {
                    if (dataBiller.isNotEmpty()) {
                        if (value != null) {
                            requireView().findViewById<TextView>(R.id.textTitle).text = dataBiller.get(position).nAME
                        }
                    }

                    if (dataBiller.isNotEmpty()) {
                        // Reloads only when a different biller is picked after setup. It returns
                        // to the input view, hides the buttons until the pre-inquiry answers,
                        // clears the fields, updates the title and icon, and loads the new code
                        // through getDataLocal, which makes it the current billerCode.
                        if (billerCode != dataBiller.get(position).cODE) {
                            if (firstTime) {
                                if (requireView().findViewById<CustomRecyclerView>(R.id.rvContent).visibility == View.GONE) {
                                    requireView().findViewById<CustomRecyclerView>(R.id.rvContent).visibility = View.VISIBLE
                                    requireView().findViewById<ConstraintLayout>(R.id.layoutDetailContent).visibility = View.GONE
                                }
                                requireView().findViewById<Button>(R.id.btnPay).visibility = View.GONE
                                requireView().findViewById<Button>(R.id.btnAddFavorite1).visibility = View.GONE
                                itemAdapter.clear()
                                requireView().findViewById<TextView>(R.id.textTitle).text = dataBiller.get(position).nAME
                                val menu = preferences.getMenuByBillerId(dataBiller.get(position).cODE.toString())
                                if (menu != null) {
                                    GeneralMethod.changeStaticIcon(menu.mIconName.toString(), requireView().findViewById(R.id.icon), mActivity!!)
                                } else {
                                    GeneralMethod.changeStaticIcon(dataBiller.get(position).cODE.toString(), requireView().findViewById(R.id.icon), mActivity!!)
                                }
                                dataBiller.get(position).cODE?.let {
                                    getDataLocal(it)
                                }


                            }
                        }


                    }


                    // The info text is refreshed on every selection, even when the biller has not
                    // changed.
                    if (dataBiller.isNotEmpty()) {
                      setupTextSim(dataBiller.get(position).cODE)
                    }

                }


            }

            override fun onNothingSelected(arg0: AdapterView<*>) {

            }
        })
    }

    override fun showDataOption(data: ArrayList<QuantaItem>, title: String, editText: EditText) {
        // Builds the list of names for a dialog titled with the given title. The choice is handled
        // by BillerFragmentShowDataOption1 with the target editText and data.
        val listItems = arrayOfNulls<CharSequence>(data.size)
        for (i in 0 until data.size) {
            listItems[i] = data.get(i).name
        }

        val mBuilder = android.app.AlertDialog.Builder(mActivity)
        mBuilder.setTitle("$title : ")

        mBuilder.setItems(listItems, BillerFragmentShowDataOption1(editText, data))

        mBuilder.show()
    }

    /**
     * Switches to the given biller and clears the fields and the spinner list. With cached
     * definitions, it shows them with empty values, reapplies favorite values and asks for an
     * "again" pre-inquiry. Without them, it asks for a fresh one.
     */
    private fun getDataLocal(billerCodex: String) {
        billerCode = billerCodex
        val cachePra = preferences.getListFieldBiller(billerCode)
        itemAdapter.clear()

        dataBiller.clear()
        if (cachePra != null) {
            dataItemFieldBillers.clear()
            for (i in 0 until cachePra.detailItem!!.size) {
                val input = cachePra.detailItem?.get(i)?.input
                val mandatory = cachePra.detailItem?.get(i)?.mANDATORY
                val length = cachePra.detailItem?.get(i)?.lENGTH
                val label = cachePra.detailItem?.get(i)?.lABEL
                val type = cachePra.detailItem?.get(i)?.tYPE
                val attr = cachePra.detailItem?.get(i)?.aTTR
                dataItemFieldBillers.add(DataItemFieldBiller(input, mandatory, length, label, type, attr, ""))

            }
            itemAdapter.addAll(dataItemFieldBillers)
            addValueFavorite()
            requireView().findViewById<Button>(R.id.btnPay).visibility = View.VISIBLE
            requireView().findViewById<Button>(R.id.btnAddFavorite1).visibility = View.VISIBLE
            // "again" is requested whenever a cache exists, and "cache" as well when the stored
            // flag is true. Missing cache info or status is written as false.
            billerPresenter.onPraInq(billerCode, "again")

            val cacheInfoBiller = preferences.getCacheInfoBiller(billerCode)
            if (cacheInfoBiller != null) {
                if (cacheInfoBiller.status != null) {
                    if (cacheInfoBiller.status!!) {
                        billerPresenter.onPraInq(billerCode, "cache")
                    }
                } else {
                    saveInfoCacheBiller(false)
                }
            } else {
                saveInfoCacheBiller(false)
            }

        } else {
            billerPresenter.onPraInq(billerCode, null)
        }


        // The return stops at the first match, so selectedPositionBiller keeps its old value when
        // no biller matches. With no saved list it asks the server, and the answer calls this
        // method again through onGetBiller.
        if (preferences.getListGpBiller().isNotEmpty()) {
            dataBiller.addAll(preferences.getListGpBiller())
            for (i in 0 until dataBiller.size) {
                if (billerCode == dataBiller.get(i).cODE) {
                    selectedPositionBiller = i
                    return
                }
            }

        } else {
            billerPresenter.getListBiller()
        }
    }

    private fun addToFavorite(status: String?) {
        var favoriteValue = ""
        // Joins the values with commas, so ["123", "A"] becomes "123,A". The same string is stored
        // as idInput and idInputView.
        for (i in 0 until valueInput.size) {
            favoriteValue += if (i == (valueInput.size - 1)) {
                valueInput.get(i)
            } else {
                "${valueInput.get(i)},"
            }
        }
        val data = DataFavorite()
        data.idInput = "$favoriteValue".trim()
        data.idInputView = "$favoriteValue".trim()
        data.module = requireView().findViewById<TextView>(R.id.textTitle).text.toString().trim()

        // With a status, it saves the form's billerCode and an empty reference. Without one, it
        // saves pAN and sWREF from the paid inquiry. The module name is the title text.
        if (status != null) {
            data.pan = billerCode
            data.ref = ""
        } else {
            data.pan = dataResponse?.pAN?.trim().toString()
            data.ref = dataResponse?.sWREF?.trim().toString()
        }
        startActivity(Intent(mActivity, AddFavoriteActivity::class.java).putExtra(DataFavorite::class.java.simpleName, data))
    }

    /**
     * Splits the favorite string at commas and writes piece i into field i. More pieces than
     * fields throws IndexOutOfBoundsException. It then redraws and calls autoInqValueFav, so each
     * form rebuild with a favorite value present sends an inquiry again.
     */
    private fun addValueFavorite() {
        value?.let {
            val value2 = it.split(",")
            for (i in 0 until value2.size) {
                itemAdapter.getData().get(i).value = value2.get(i)
            }
            itemAdapter.notifyDataSetChanged()
            autoInqValueFav()
        }


    }
}

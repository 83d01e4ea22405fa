/*
 * Collects passenger and orderer details for a chosen train schedule, validates them, and submits
 * a booking request through the injected presenter. The schedule arrives as a parcelable intent
 * extra and decides how many adult and infant rows the adapter shows. Edits in those rows come
 * back through onChangeValue and are written into the adapter's DataPenumpang items, which
 * validation and the request builder later read. A successful reply opens InformasiBookingActivity
 * with request code 90, and a cancel status from it is passed back to this activity's caller.
 */
package io.onmobile.ui.fragmentTrain.activity

import android.app.Activity
import android.app.Dialog
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.widget.Toast
import io.onmobile.R
import io.onmobile.base.BaseActivity
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.cekKai.booking.MP
import io.onmobile.data.model.authRequest.cekKai.booking.PADItem
import io.onmobile.data.model.authRequest.cekKai.booking.PostBookingKai
import io.onmobile.data.model.response.ResponseSaldo
import io.onmobile.data.model.response.cekKai.DataPenumpang
import io.onmobile.data.model.response.cekKai.jadwal.ParsingDataJadwal
import io.onmobile.data.model.response.cekKai.pesan.ResponsePesanTrain
import io.onmobile.data.model.response.cekKai.pesan.lanjut.ResponseLanjutBooking
import io.onmobile.data.model.response.receipt.ResponseCetak
import io.onmobile.ui.fragmentTrain.BookTrainPresenter
import io.onmobile.ui.fragmentTrain.TrainView
import io.onmobile.ui.fragmentTrain.adapter.PenumpangAdapter
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.DialogFactory
import kotlinx.android.synthetic.main.activity_booking_train.*
import java.util.Random
import javax.inject.Inject

class BookingTrainActivity : BaseActivity(), TrainView.BookTrainView {

    @Inject
    lateinit var bookTrainPresenter: BookTrainPresenter
    @Inject
    lateinit var penumpangAdapter: PenumpangAdapter
    @Inject
    lateinit var preferences: Preferences

    /**
     * Starts as an empty schedule and is replaced by the intent extra in initData when one is
     * present.
     */
    private var parsingDataKereta = ParsingDataJadwal()
    private var mProgressDialog: Dialog? = null
    /**
     * Built once in initData and copied into the adapter; after that, the adapter's items are the
     * ones that get edited and read.
     */
    private val dataPenumpang = ArrayList<DataPenumpang>()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before initData, because initData uses the presenter, adapter and
        // preferences at once.
        activityComponent()?.inject(this)
        setContentView(R.layout.activity_booking_train)
        initData()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            android.R.id.home -> {
                this.onBackPressed()
            }
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Detaches the view attached in initData so presenter callbacks stop reaching a destroyed
        // activity.
        bookTrainPresenter.detachView()
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle) {

    }

    private fun initData() {
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayShowHomeEnabled(true)
        }
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Pesan"
        // The view is attached before any booking request can start, so callbacks such as
        // onInqBooking have a target.
        bookTrainPresenter.attachView(this)
        mProgressDialog = DialogFactory.progressDialog(this, true)

        val data = intent.getParcelableExtra<ParsingDataJadwal>(ParsingDataJadwal::class.java.simpleName)
        data?.let {
            parsingDataKereta = it
        }

        penumpangAdapter.setupView(this)
        rvContent.setUpAsList()
        rvContent.adapter = penumpangAdapter

        dataPenumpang.clear()
        // Both counts are required: a null jmlDewasa or jmlBayi throws here. For example, 2 adults
        // and 1 infant give three rows titled "Penumpang Dewasa 1", "Penumpang Dewasa 2" and
        // "Penumpang Bayi 1".
        for (i in 0 until parsingDataKereta.jmlDewasa!!.toInt()) {
            dataPenumpang.add(DataPenumpang(i.toString(), "dewasa", "Penumpang Dewasa ${i + 1}", null, null))
        }
        for (i in 0 until parsingDataKereta.jmlBayi!!.toInt()) {
            // Infants start with an empty string in valueIdentitas, while adults start with null;
            // onChangeValue later stores the infant birth date in that field.
            dataPenumpang.add(DataPenumpang(i.toString(), "bayi", "Penumpang Bayi ${i + 1}", null, ""))
        }
        penumpangAdapter.clear()
        penumpangAdapter.addAll(dataPenumpang)

        btnBooking.setOnClickListener {
            if (etNamaPemesan.text.toString() == "") {
                etNamaPemesan.error = "Required"
            } else if (etNoHp.text.toString() == "") {
                etNoHp.error = "Required"
            } else {
                // Rows are checked in order, and the first incomplete row stops the loop with a
                // toast. Adults need both a name and an identity number, while infants need only a
                // name. With no rows, the loop never runs and complete keeps its earlier value,
                // which starts as false.
                for (i in 0..penumpangAdapter.data.size - 1) {
                    if ((penumpangAdapter.data[i] as DataPenumpang).type.equals("dewasa")) {
                        if (!(penumpangAdapter.data[i] as DataPenumpang).valueName.isNullOrEmpty()) {
                            complete = true
                            if (!(penumpangAdapter.data[i] as DataPenumpang).valueIdentitas.isNullOrEmpty()) {
                                complete = true
                            } else {
                                complete = false
                                GeneralMethod.customToast(this, "Harap isi no identitas " + (penumpangAdapter.data[i] as DataPenumpang).title, Toast.LENGTH_LONG, "error")
                                break
                            }
                        } else {
                            complete = false
                            GeneralMethod.customToast(this, "Harap isi data nama " + (penumpangAdapter.data[i] as DataPenumpang).title, Toast.LENGTH_LONG, "error")
                            break
                        }
                    } else {
                        if (!(penumpangAdapter.data[i] as DataPenumpang).valueName.isNullOrEmpty()) {
                            complete = true
                        } else {
                            complete = false
                            GeneralMethod.customToast(this, "Harap isi data nama " + (penumpangAdapter.data[i] as DataPenumpang).title, Toast.LENGTH_LONG, "error")
                            break
                        }
                    }
                }

                // The booking is sent only when every row passed and the checkbox is ticked.
                if (complete) {
                    if (checkbox.isChecked) {
                        requestBookingKai()
                    } else {
                        GeneralMethod.customToast(this, "Checkbox harap di ceklis", Toast.LENGTH_LONG, "error")
                    }
                }
            }
        }

    }

    /**
     * Shared between clicks; each validation pass that reaches a row overwrites it.
     */
    private var complete = false
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 90 matches the request code used to open InformasiBookingActivity in onInqBooking.
        if (requestCode == 90) {
            if (resultCode == RESULT_OK) {
                data?.apply {
                    if (getStringExtra("status").equals("cancel")) {
                        // Inside apply, intent resolves to this activity's own intent, so the
                        // cancel status is put on it and returned to whoever started this screen.
                        setResult(Activity.RESULT_OK, intent.putExtra("status", "cancel"))
                        finish()
                    }
                }
            }
        }
    }

    override fun onShowLoading() {
        // Skipping the dialog while the activity is finishing avoids showing or dismissing a
        // dialog on a window that is going away.
        if (!this.isFinishing) {
            if (mProgressDialog != null && !mProgressDialog!!.isShowing) {
                mProgressDialog?.show()
            }
        }
    }

    override fun onDismissLoading() {
        if (!this.isFinishing) {
            if (mProgressDialog != null && mProgressDialog!!.isShowing) {
                mProgressDialog?.dismiss()
            }
        }
    }

    override fun onFailed(message: String?) {
        if (!this.isFinishing) {
            // The session dialog is used for "0011" here, the same code onInqBooking routes to it;
            // any other message gets the generic error dialog.
            if (message == "0011") {
                DialogFactory.createGenericSessionDialog(this, this.resources.getString(R.string.session_habis), preferences).show()
            } else {
                DialogFactory.createGenericErrorDialog(this, message).show()
            }
        }
    }

    private fun requestBookingKai() {
        // The same timestamp is formatted into dT and also handed to the presenter, so both share
        // one moment.
        val dateTimeNow = GeneralMethod.getCurrentDate()
        val postBook = PostBookingKai()
        postBook.apply {
            cC = "02"
            dT = GeneralMethod.changeFormatDate(dateTimeNow, "yyyyMMddHHmmss")
            sS = preferences.getSession()
            sT = GeneralMethod.generateRandom().toString().trim()
            uID = preferences.getUid()
            mTI = "2100"
            pC = "380003"
            sIGN = "YOUR_SIGNATURE"
            pAN = "83001"
        }
        val mp = MP()
        mp.apply {
            oRC = parsingDataKereta?.oRC?.trim()
            cUE = "customer@mail.example"
            dEC = parsingDataKereta?.dEC?.trim()
            aRT = parsingDataKereta?.kART?.trim()
            // The passenger total is adults plus infants, with a missing infant count treated as
            // 0. For example, 2 and 1 give 3.
            tOP = parsingDataKereta?.jmlDewasa?.toInt()?.plus((parsingDataKereta?.jmlBayi?.toInt() ?: 0))
            sCI = parsingDataKereta?.kSCI?.trim()
            dPD = parsingDataKereta?.kDPD?.trim()
            dPT = parsingDataKereta?.kDPT?.trim()
            tRI = parsingDataKereta?.kTRI?.trim()
            cUN = etNamaPemesan.text.toString().trim()
            cUP = etNoHp.text.toString().trim()
            val listPad = ArrayList<PADItem>()
            val charset = "0123456789".toCharArray()
            // One PADItem is built per adapter row, in display order, and the entries are numbered
            // from 1.
            for (i in 0..penumpangAdapter.data.size - 1) {
                // Random placeholder phone number for each passenger
                val stringBuilder = StringBuilder()
                val random = Random()
                // Each pass appends "08" and one random digit, which is three characters, so five
                // passes make 15 characters; the substring then keeps the first 13, for example
                // "0830810870820".
                for (i in 0 until 5) {
                    stringBuilder.append("08" + charset[random.nextInt(charset.size)])
                }
                var number = ""
                try {
                    number = stringBuilder.substring(0, 13)
                } catch (e: Exception) {
                    number = stringBuilder.toString()
                }

                // Adult rows are sent as type "1" and all other rows as "3". The identity field
                // carries the identity number for adults and the birth date for infants.
                listPad.add(PADItem(parsingDataKereta?.dPD?.trim(), if ((penumpangAdapter.data[i] as DataPenumpang).type == "dewasa") "1" else "3", i + 1, (penumpangAdapter.data[i] as DataPenumpang).valueIdentitas?.trim(), (penumpangAdapter.data[i] as DataPenumpang).valueName?.trim(), number))
            }
            pAD = listPad
        }

        postBook.mP = mp
        bookTrainPresenter.bookingKai(dateTimeNow, postBook)
    }

    override fun onInqBooking(data: ResponsePesanTrain) {
        // A non-null errorCode takes priority over rC and shows the Indonesian error message.
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(this, data.errorMessage?.indonesian).show()
        } else {
            when (data.rC) {
                "0000" -> {
                    val intent = Intent(this, InformasiBookingActivity::class.java)
                    // Both the schedule and the reply are passed on, so the next screen needs no
                    // new request.
                    intent.putExtra(ParsingDataJadwal::class.java.simpleName, parsingDataKereta)
                    intent.putExtra(ResponsePesanTrain::class.java.simpleName, data)
                    startActivityForResult(intent, 90)

                }
                "0011" -> {
                    DialogFactory.createGenericSessionDialog(this, this.resources.getString(R.string.session_habis), preferences).show()
                }
                else -> {
                    DialogFactory.createGenericErrorDialog(this, data.rCM).show()
                }
            }
        }
    }

    override fun onSaldo(data: ResponseSaldo) {

    }

    override fun onCetak(data: ResponseCetak) {

    }

    override fun onLanjutPembayaran(data: ResponseLanjutBooking, status: String?) {

    }

    /**
     * Called by the adapter as the user edits a row. The type key chooses the field, and unknown
     * keys are ignored. The position must be a valid index into the adapter's data.
     */
    override fun onChangeValue(positiion: Int, type: String, data: String?) {
        when (type) {
            "nama_penumpang_dewasa" -> {
                (penumpangAdapter.data[positiion] as DataPenumpang).valueName = data
            }
            "nama_penumpang_bayi" -> {
                (penumpangAdapter.data[positiion] as DataPenumpang).valueName = data
            }
            "no_identitas" -> {
                (penumpangAdapter.data[positiion] as DataPenumpang).valueIdentitas = data
            }
            "tgl_lahir_bayi" -> {
                (penumpangAdapter.data[positiion] as DataPenumpang).valueIdentitas = data
            }
        }
    }
}

/*
 * Drives the train search screen. initData restores the last route, fills the station pickers from
 * stored lists or from the presenter, and wires the buttons. The shared dataJadwal object collects
 * station codes and names from the pickers and the date from showDate; requestJadwal validates it
 * and sends a schedule request. The presenter answers through onStation, onJadwal and
 * onBookingInfo, which open the next screen or show an error dialog, and it toggles the progress
 * dialog through onShowLoading and onDismissLoading. The presenter is attached in initData and
 * detached in onDestroyView.
 */
package io.onmobile.ui.fragmentTrain

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.os.Bundle

import io.onmobile.R
import io.onmobile.base.BaseFragment
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.cekKai.MP
import io.onmobile.data.model.authRequest.cekKai.PostJadwalKai
import io.onmobile.data.model.dataLocal.caching.JadwalKai
import io.onmobile.data.model.response.cekKai.jadwal.DataKereta
import io.onmobile.data.model.response.cekKai.jadwal.ParsingDataJadwal
import io.onmobile.data.model.response.cekKai.jadwal.ResponseJadwalKai
import io.onmobile.data.model.response.cekKai.pesan.ResponsePesanTrain
import io.onmobile.data.model.response.cekKai.station.DELItem
import io.onmobile.data.model.response.cekKai.station.ORLItem
import io.onmobile.data.model.response.cekKai.station.ResponseStation
import io.onmobile.ui.fragmentTrain.activity.InformasiBookingActivity
import io.onmobile.ui.fragmentTrain.activity.ListTrainActivity
import io.onmobile.ui.fragmentTrain.adapter.AutoCompleteDesAdapter
import io.onmobile.ui.fragmentTrain.adapter.AutoCompleteOriAdapter
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.DialogFactory

import kotlinx.android.synthetic.main.fragment_ticket_train.*

import java.text.SimpleDateFormat
import java.util.Calendar

import javax.inject.Inject

/**
 * Train ticket search: origin and destination stations, departure date and passengers, or an
 * existing booking code.
 */
class TicketTrainFragment : BaseFragment(), TrainView.InqTrainView {

    @Inject
    lateinit var trainPresenter: TrainPresenter

    @Inject
    lateinit var preferences: Preferences

    private var mProgressDialog: Dialog? = null
    /**
     * Holds the route being built. Each station's code and name must be set together, because
     * requestJadwal checks the typed text against the stored name.
     */
    private var dataJadwal = ParsingDataJadwal()

    companion object {
        fun newInstance(): TicketTrainFragment = TicketTrainFragment()
    }

    override fun getLayout(): Int = R.layout.fragment_ticket_train

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        fragmentComponent()?.inject(this)
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        initData()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        trainPresenter.detachView()
    }

    private fun initData() {
        // Created before the getStation calls below, so their loading callbacks find a dialog.
        mProgressDialog = DialogFactory.progressDialog(mActivity!!, true)
        trainPresenter.attachView(this)

        // The last searched route is offered again.
        preferences.getCacheJadwalKai()?.let {
            // Codes and names are set together, so the restored text passes requestJadwal's name
            // check without a new pick; false keeps the dropdown from opening.
            dataJadwal.oRC = it.idOriginStation
            dataJadwal.oRN = it.nameOriginStation
            dataJadwal.dEC = it.idDesStation
            dataJadwal.dEN = it.nameDesStation
            etAsal.setText(it.nameOriginStation, false)
            etTujuan.setText(it.nameDesStation, false)
        }

        // Stored stations are shown at once and refreshed quietly; without them the list is
        // loaded with the loading indicator.
        if (preferences.getOriginStation().isNotEmpty() && preferences.getDestinationStation().isNotEmpty()) {
            setupStation(preferences.getOriginStation(), preferences.getDestinationStation())
            // The status string comes back in onStation, which hides failures only for "cache".
            trainPresenter.getStation("cache")
        } else {
            trainPresenter.getStation("load")
        }

        etTanggal.setOnClickListener { showDate() }

        btnCari.setOnClickListener { requestJadwal() }

        btnCekBooking.setOnClickListener {
            // A code made only of spaces counts as empty; the trimmed code is what gets sent.
            if (etKodeBooking.text.toString().trim() == "") {
                etKodeBooking.error = "Required"
            } else {
                trainPresenter.bookingInfo(etKodeBooking.text.toString().trim())
            }
        }
    }

    private fun setupStation(origin: List<ORLItem>, destination: List<DELItem>) {
        etAsal.setAdapter(AutoCompleteOriAdapter(mActivity!!, ArrayList(origin)))
        // The item is read from the adapter at the tapped position, so it matches what the
        // filtered dropdown shows.
        etAsal.setOnItemClickListener { parent, _, position, _ ->
            val item = parent.adapter.getItem(position) as ORLItem
            dataJadwal.oRC = item.ORC
            dataJadwal.oRN = item.ORN
        }
        etTujuan.setAdapter(AutoCompleteDesAdapter(mActivity!!, ArrayList(destination)))
        etTujuan.setOnItemClickListener { parent, _, position, _ ->
            val item = parent.adapter.getItem(position) as DELItem
            dataJadwal.dEC = item.DEC
            dataJadwal.dEN = item.DEN
        }
    }

    // Departure date: from today on
    private fun showDate() {
        val calendar = Calendar.getInstance()
        val datePickerDialog = DatePickerDialog(mActivity!!, R.style.DialogTheme,
            DatePickerDialog.OnDateSetListener { _, year, month, dayOfMonth ->
                val selected = Calendar.getInstance()
                // Sets year, month and day on a calendar that holds the current time, so only the
                // date part comes from the picker. The month is zero-based, as in both DatePicker
                // and Calendar.
                selected[year, month] = dayOfMonth
                val date = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSz").format(selected.time)
                // dPD gets the date in the "yyyyMMdd" pattern for the request, while the field
                // shows "dd MMM yyyy". Setting dPD is what lets requestJadwal's date check pass.
                dataJadwal.dPD = GeneralMethod.changeFormatDate(date, "yyyyMMdd")
                etTanggal.setText(GeneralMethod.changeFormatDate(date, "dd MMM yyyy"))
                etTanggal.error = null
            }, calendar[Calendar.YEAR], calendar[Calendar.MONTH], calendar[Calendar.DATE]
        )
        // Set to one second before now, so today is the earliest selectable day and past days are
        // blocked.
        datePickerDialog.datePicker.minDate = calendar.timeInMillis - 1000
        datePickerDialog.show()
    }

    private fun requestJadwal() {
        // Text that is empty or not a whole number counts as 0 and fails the adult check. Infants
        // default to 0 the same way and are not checked.
        val dewasa = etDewasa.text.toString().toIntOrNull() ?: 0
        val bayi = etBayi.text.toString().toIntOrNull() ?: 0
        // A station counts only when it was picked from the list and its name was not edited
        // afterwards.
        if (dataJadwal.oRC == null || etAsal.text.toString() != dataJadwal.oRN) {
            // The checks run in order and only the first failing field gets an error; for example,
            // a missing origin hides a missing date until the origin is fixed.
            etAsal.error = "Required"
        } else if (dataJadwal.dEC == null || etTujuan.text.toString() != dataJadwal.dEN) {
            etTujuan.error = "Required"
        } else if (dataJadwal.dPD == null) {
            etTanggal.error = "Required"
        } else if (dewasa < 1) {
            etDewasa.error = "Required"
        } else {
            dataJadwal.jmlDewasa = dewasa.toString()
            dataJadwal.jmlAnak = "0"
            dataJadwal.jmlBayi = bayi.toString()
            // The route is cached before the request, so it is restored next time even if the
            // search fails.
            preferences.saveCacheJadwalKai(JadwalKai(dataJadwal.oRC, dataJadwal.oRN, dataJadwal.dEC, dataJadwal.dEN))

            // One timestamp feeds both dt and the getJadwalKai call, so the two match.
            val currentDate = GeneralMethod.getCurrentDate()
            val mp = MP()
            mp.oRC = dataJadwal.oRC
            mp.dEC = dataJadwal.dEC
            mp.dPD = dataJadwal.dPD
            // Only the adult and infant counts are sent; jmlAnak is always "0" here.
            mp.aDP = dataJadwal.jmlDewasa
            mp.iFP = dataJadwal.jmlBayi
            val data = PostJadwalKai()
            data.mti = "2100"
            data.pan = "83001"
            data.pc = "380002"
            data.cc = "02"
            data.uid = preferences.getUid()
            // st takes a fresh value from GeneralMethod.generateRandom for each request.
            data.st = GeneralMethod.generateRandom().toString().trim()
            data.dt = GeneralMethod.changeFormatDate(currentDate, "yyyyMMddHHmmss")
            data.ss = preferences.getSession()
            data.sign = "YOUR_SIGNATURE"
            data.mp = mp
            trainPresenter.getJadwalKai(currentDate, data)
        }
    }

    override fun onStation(data: ResponseStation, status: String) {
        // A quiet refresh keeps the stored list when it fails.
        if (data.errorCode != null) {
            if (status != "cache") DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()
        } else {
            // Only "0000" fills the pickers. Null lists and null entries are dropped, so an empty
            // result still sets empty adapters.
            when (data.rC) {
                "0000" -> setupStation(data.mPO?.oRL?.filterNotNull() ?: listOf(), data.mPO?.dEL?.filterNotNull() ?: listOf())
                "0011" -> if (status != "cache") onFailed("0011")
                else -> if (status != "cache") DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
            }
        }
    }

    /**
     * Every class of every train becomes one schedule row, the shape ListTrainActivity shows.
     */
    override fun onJadwal(data: ResponseJadwalKai) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()
        } else {
            // Handled like onStation but with no quiet case: "0011" opens the session dialog
            // through onFailed, and any other code shows rCM.
            when (data.rC) {
                "0000" -> {
                    // Example: one train with two classes of one sub-class each, plus a train with
                    // one class of three sub-classes, gives five rows. Null entries add no rows,
                    // and neither do trains or classes with null lists.
                    val dataKereta = ArrayList<DataKereta>()
                    data.mPO?.filterNotNull()?.forEach { kereta ->
                        kereta.cLD?.filterNotNull()?.forEach { kelas ->
                            kelas.sCD?.filterNotNull()?.forEach { sub ->
                                dataKereta.add(DataKereta(kereta.tRI, kereta.tRN, kereta.dPD, kereta.dPT, kereta.aRD, kereta.aRT,
                                    kelas.cLI, sub.sCI, sub.sEA?.toString(), sub.pRA?.toString(), sub.pRC?.toString(), sub.pRI?.toString()))
                            }
                        }
                    }
                    // The rows and the current dataJadwal, passenger counts included, are sent as
                    // extras keyed by their class simple names.
                    startActivity(
                        Intent(mActivity, ListTrainActivity::class.java)
                            .putParcelableArrayListExtra(DataKereta::class.java.simpleName, dataKereta)
                            .putExtra(ParsingDataJadwal::class.java.simpleName, dataJadwal)
                    )
                }
                "0011" -> onFailed("0011")
                else -> DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
            }
        }
    }

    /**
     * An existing booking opens the booking information screen, with the schedule rebuilt from
     * the booking itself.
     */
    override fun onBookingInfo(data: ResponsePesanTrain) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(mActivity!!, data.errorMessage?.indonesian).show()
        } else {
            when (data.rC) {
                "0000" -> {
                    // A new ParsingDataJadwal is used, so the search form's dataJadwal stays as
                    // the user left it.
                    val jadwal = ParsingDataJadwal()
                    val mp = data.mP
                    jadwal.oRC = mp?.oRC
                    jadwal.dEC = mp?.dEC
                    // Station names come from the stored station lists; a code that is missing
                    // there, or an empty list, leaves the code itself as the name.
                    jadwal.oRN = preferences.getOriginStation().firstOrNull { it.ORC == mp?.oRC }?.ORN ?: mp?.oRC
                    jadwal.dEN = preferences.getDestinationStation().firstOrNull { it.DEC == mp?.dEC }?.DEN ?: mp?.dEC
                    jadwal.dPD = mp?.dPD
                    jadwal.kTRI = mp?.tRI
                    jadwal.kTRN = mp?.trn
                    jadwal.kCLI = mp?.cli
                    jadwal.kSCI = mp?.sCI
                    jadwal.kDPD = mp?.dPD
                    jadwal.kDPT = mp?.dPT
                    jadwal.kARD = mp?.ard
                    jadwal.kART = mp?.aRT
                    jadwal.kPRA = mp?.pra
                    jadwal.kPRI = mp?.pri
                    // Passenger type "3" is an infant, any other an adult.
                    jadwal.jmlDewasa = (mp?.pAD?.count { it?.pAT != "3" } ?: 0).toString()
                    jadwal.jmlAnak = "0"
                    // Example: passengers with pAT "1", "1", "3" give jmlDewasa "2" and jmlBayi
                    // "1". A null passenger entry counts as an adult, and a null list gives "0"
                    // for both.
                    jadwal.jmlBayi = (mp?.pAD?.count { it?.pAT == "3" } ?: 0).toString()
                    startActivity(
                        Intent(mActivity, InformasiBookingActivity::class.java)
                            .putExtra(ParsingDataJadwal::class.java.simpleName, jadwal)
                            .putExtra(ResponsePesanTrain::class.java.simpleName, data)
                    )
                }
                "0011" -> onFailed("0011")
                else -> DialogFactory.createGenericErrorDialog(mActivity!!, data.rCM).show()
            }
        }
    }

    override fun onDismissLoading() {
        // Skipped while the activity is gone or finishing, and when the dialog was never created
        // or is not showing, so a repeated call does nothing.
        if (mActivity != null && !mActivity!!.isFinishing) {
            if (mProgressDialog != null && mProgressDialog!!.isShowing) {
                mProgressDialog!!.dismiss()
            }
        }
    }

    override fun onShowLoading() {
        if (mActivity != null && !mActivity!!.isFinishing) {
            // Shows the dialog only when it is not already showing, so repeated calls leave a
            // single dialog.
            if (mProgressDialog != null && !mProgressDialog!!.isShowing) {
                mProgressDialog!!.show()
            }
        }
    }

    override fun onFailed(message: String?) {
        if (mActivity != null && !mActivity!!.isFinishing) {
            // A message equal to "0011" opens the session dialog with the session_habis text; any
            // other message is shown as it is.
            if (message == "0011") {
                DialogFactory.createGenericSessionDialog(mActivity, resources.getString(R.string.session_habis), preferences).show()
            } else {
                DialogFactory.createGenericErrorDialog(mActivity!!, message).show()
            }
        }
    }
}

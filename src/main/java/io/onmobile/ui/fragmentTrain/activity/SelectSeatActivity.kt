/*
 * Lets the user pick train seats for a booking. The screen reads the booking and the schedule from
 * its launching intent, asks seatPresenter for the train's seat map, and turns the chosen car's
 * seat list into a padded grid in seatAdapter. initData wires everything and sends the first
 * request; onSeat fills the car spinner, and the spinner's selection listener rebuilds the grid.
 * Taps toggle seat states inside seatAdapter.data, and the button collects them and calls
 * onRequesSelectedSeat; onSelectedSeat then returns the result to the caller. Seat state is kept
 * as text in SES: "2" marks a seat picked here, "1" a seat the tap handler refuses, and blank
 * padding cells have an empty SER.
 */
package io.onmobile.ui.fragmentTrain.activity

import android.app.Activity
import android.app.Dialog
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.Toast

import io.onmobile.R
import io.onmobile.base.BaseActivity
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.authRequest.cekKai.seat.MP
import io.onmobile.data.model.authRequest.cekKai.seat.PostSeatKai
import io.onmobile.data.model.authRequest.cekKai.seat.selected.MPSelectSeat
import io.onmobile.data.model.authRequest.cekKai.seat.selected.PostSelectSeatKai
import io.onmobile.data.model.authRequest.cekKai.seat.selected.SEDItemSelect
import io.onmobile.data.model.response.cekKai.jadwal.ParsingDataJadwal
import io.onmobile.data.model.response.cekKai.pesan.PADItem
import io.onmobile.data.model.response.cekKai.pesan.ResponsePesanTrain
import io.onmobile.data.model.response.cekKai.seat.ResponseSeat
import io.onmobile.data.model.response.cekKai.seat.SEDItem
import io.onmobile.data.model.response.cekKai.seat.selected.ResponseSelectedSeat
import io.onmobile.ui.fragmentTrain.SeatPresenter
import io.onmobile.ui.fragmentTrain.TrainView
import io.onmobile.ui.fragmentTrain.activity.adapter.SeatAdapter
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.DialogFactory
import kotlinx.android.synthetic.main.activity_select_seat.*

import javax.inject.Inject

/**
 * Implements TrainView.SeatTrainView so it can be passed to seatPresenter.attachView; onSeat,
 * onSelectedSeat, onShowLoading, onDismissLoading and onFailed below are those view callbacks.
 */
class SelectSeatActivity : BaseActivity(), TrainView.SeatTrainView {


    /**
     * Filled by activityComponent()?.inject(this) in onCreate. All three lateinit fields throw if
     * they are read before that call, or if the component is null and injection never happens.
     */
    @Inject
    lateinit var seatPresenter: SeatPresenter
    /**
     * Backing adapter of rvContent. Its data list is the one place seat state lives; the tap
     * handler and the submit button both read and change it there.
     */
    @Inject
    lateinit var seatAdapter: SeatAdapter
    @Inject
    lateinit var preferences: Preferences

    /**
     * Car labels shown in spinnerGerbong. onSeat rebuilds this list from every WAN in every WGD
     * group, in response order, and the ArrayAdapter in setupSpinner is built on this same list.
     */
    private var gerbong = ArrayList<String>()

    /**
     * Scratch list that the spinner listener fills with real and blank cells for one car before
     * handing them to seatAdapter. It is cleared at the start of each rebuild.
     */
    private var seatItem = ArrayList<SEDItem>()
    /**
     * Number of seats that must be picked, taken from the schedule's adult count in initData. Both
     * the tap cap and the submit check compare against it.
     */
    private var jmlSeat = 0
    /**
     * Count of cells currently marked "2". The tap handler recounts it from the adapter on every
     * tap instead of relying on the running value.
     */
    private var jmlSeatNow = 0
    /**
     * Booking passed in by the caller. Its mPO supplies bOC and gWR for the requests, and pAD
     * lists the seats the booking already holds. It stays an empty ResponsePesanTrain when the
     * extra is absent.
     */
    private var dataContent = ResponsePesanTrain()
    /**
     * Schedule passed in by the caller. It supplies the route and train fields of the seat-map
     * request and the adult count.
     */
    private var dataJAdwal = ParsingDataJadwal()
    /**
     * Last seat map that came back with RC "0000". The spinner listener and onRequesSelectedSeat
     * both read it, so before the first successful onSeat they only see an empty ResponseSeat.
     */
    private var dataSeat = ResponseSeat()
    /**
     * Copy of the booking's pAD list, taken in initData and used by the submit button to reorder
     * the picked seats.
     */
    private var dataSedTemp = ArrayList<PADItem?>()

    /**
     * Created once in initData. onShowLoading and onDismissLoading only show and hide this same
     * dialog.
     */
    private var mProgressDialog: Dialog? = null


    /**
     * The toolbar Up button also ends here through onOptionsItemSelected, so both paths close the
     * screen without setting a result.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }


    /**
     * Only the home item does anything, yet true is returned for every item, so no item falls
     * through to the base class handling.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == android.R.id.home) {
            onBackPressed()
        }
        return true
    }

    /**
     * Pairs with attachView(this) in initData.
     */
    override fun onDestroy() {
        super.onDestroy()
        seatPresenter.detachView()
    }



    /**
     * Injection must run before initData, which uses the injected presenter, adapter and
     * preferences. setContentView must also come first, because the synthetic view properties
     * (rvContent, btnAction, spinnerGerbong, textA to textE) are looked up in this content view.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        activityComponent()?.inject(this)
        setContentView(R.layout.activity_select_seat)
        initData()
    }

    /**
     * Sets up the toolbar and the grid, attaches the presenter, reads the intent extras, sends the
     * seat-map request, and installs the button and tap listeners. The listeners only read adapter
     * data when they fire, so they can be installed before any seat map has arrived.
     */
    private fun initData() {
        // The home-as-up arrow set below is delivered to onOptionsItemSelected as
        // android.R.id.home.
        setSupportActionBar(findViewById(R.id.toolbar))
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Pilih Kursi"

        // Starts with four columns; the spinner listener switches to five when the chosen car has
        // an E column.
        rvContent.setUpAsGrid(4)
        rvContent.setUpItemDecoration(4, 6, false)
        rvContent.setAdapter(seatAdapter)

        // Attached before onRequesSeat below, so the view is in place before any request is made.
        seatPresenter.attachView(this)
        mProgressDialog = DialogFactory.progressDialog(this@SelectSeatActivity, true)


        // Each extra is keyed by its class's simple name. When one is missing, the default object
        // from the field declaration is kept.
        if (intent.getParcelableExtra<ResponsePesanTrain?>(ResponsePesanTrain::class.java.simpleName) != null) {
            dataContent = intent.getParcelableExtra(ResponsePesanTrain::class.java.simpleName)
        }

        if (intent.getParcelableExtra<ParsingDataJadwal?>(ParsingDataJadwal::class.java.simpleName) != null) {
            dataJAdwal = intent.getParcelableExtra(ParsingDataJadwal::class.java.simpleName)
        }
        // The adult count is required here. The !! throws if jmlDewasa is null, and toInt throws
        // if the value is not a whole number. Example: "3" gives jmlSeat 3, the number of seats
        // the user must pick.
        jmlSeat = dataJAdwal.jmlDewasa!!.toInt()

        // Snapshot of the held seats for the reorder step of the submit button. When pAD is null,
        // dataSedTemp stays empty and no reordering happens.
        if (dataContent?.mPO?.pAD != null) {
            dataSedTemp.clear()
            dataSedTemp.addAll(dataContent?.mPO!!.pAD!!.toList())

        }

        // Sends the seat-map request. The grid stays empty until onSeat accepts a response and the
        // spinner selects a car.
        onRequesSeat()

        // Lays out the four-column header until a car with an E column is shown.
        checkedSeatRow(false)

        // Submit handler. It gathers every adapter cell whose SES is "2", checks the count against
        // jmlSeat, reorders the list against the booking's held seats and sends it. The adapter
        // only holds the car shown in the spinner, so every entry gets that car label.
        btnAction.setOnClickListener {

            val dataSed = ArrayList<SEDItemSelect>()

            // Blank padding cells are created with an empty SES, so only real seats are collected,
            // and they come out in grid order.
            for (i in seatAdapter.data.indices) {
                if (seatAdapter.data[i].SES == "2") {
                    dataSed.add(
                        SEDItemSelect(
                            spinnerGerbong?.selectedItem.toString(),
                            seatAdapter.data[i].SEC,
                            seatAdapter.data[i].SER,
                            seatAdapter.data[i].SEI
                        )
                    )
                }
            }
            // No picked seats and fewer than jmlSeat get separate error toasts. Any count of
            // jmlSeat or more goes on to the request. Example: with jmlSeat 2 and one seat marked
            // "2", the second toast is shown.
            if (dataSed.isEmpty()) {
                GeneralMethod.customToast(
                    this@SelectSeatActivity,
                    "Data Kursi tidak boleh kosong",
                    Toast.LENGTH_LONG,
                    "error"
                )
            } else if (dataSed.size < jmlSeat) {
                GeneralMethod.customToast(
                    this@SelectSeatActivity,
                    "Data Kursi tidak boleh kurang",
                    Toast.LENGTH_LONG,
                    "error"
                )
            } else {
                // For each held seat i in dataSedTemp, this finds the picked seat ii with the same
                // car, column and row, then exchanges entries i and ii of dataSed (entry i keeps
                // ii's SEI). A seat the booking already holds thus moves to the index it has in
                // pAD. Example: pAD [2A, 2B] and picked [2B, 2A]. At i=0, 2A matches ii=1 and the
                // list becomes [2A, 2B]. At i=1, 2B matches ii=1 and is swapped with itself.
                for (i in 0 until dataSedTemp.size) {
                    for (ii in 0 until dataSed.size) {
                        if (dataSedTemp[i]?.wAN == dataSed[ii]?.wAN && dataSedTemp[i]?.sEC == dataSed[ii]?.sEC
                            && dataSedTemp[i]?.sER == dataSed[ii]?.sER
                        ) {
                            // swap copies entry i's old values before entry i is overwritten.
                            // Building it later would hand entry ii the new values instead.
                            val swap = SEDItemSelect(
                                dataSed[i]?.wAN,
                                dataSed[i]?.sEC,
                                dataSed[i]?.sER,
                                dataSed[i]?.sEI
                            )
                            dataSed[i].wAN = dataSedTemp[i]?.wAN
                            dataSed[i].sEC = dataSedTemp[i]?.sEC
                            dataSed[i].sER = dataSedTemp[i]?.sER
                            dataSed[i].sEI = dataSed[ii]?.sEI
                            // Entry ii receives entry i's former car, column, row and SEI.
                            dataSed[ii] = swap
                            // Stops at the first match, so each held seat moves at most one picked
                            // seat.
                            break

                        }
                    }

                }
                // Sent with the reordered list. The screen stays open until onSelectedSeat sees a
                // success code.
                onRequesSelectedSeat(dataSed)
            }


        }




        // Tap handler that toggles a seat between "0" and "2", with at most jmlSeat picks. Blank
        // padding cells have an empty SER and are ignored.
        seatAdapter.setOnItemClickListener { _, pos ->
            if (seatAdapter.data[pos].SER != "") {
                // Recounting on every tap keeps jmlSeatNow equal to the number of "2" cells. That
                // count includes seats shown as "2" because the booking already holds them.
                jmlSeatNow = 0
                for (i in seatAdapter.data.indices) {
                    if (seatAdapter.data[i].SES == "2") {
                        jmlSeatNow++
                    }
                }

                // Tapping a picked seat always releases it, even when the cap is reached, and sets
                // it to "0" whatever state the server first sent.
                if (seatAdapter.data[pos].SES == "2") {
                    seatAdapter.data[pos].SES = "0"
                    seatAdapter.notifyDataSetChanged()
                    // Keeps the running count in step, although the next tap recounts it anyway.
                    jmlSeatNow--

                } else {
                    // The cap is checked before the taken state, so once jmlSeat seats are picked,
                    // any tap on an unpicked seat shows the cap message. Example: with jmlSeat 2
                    // and two seats at "2", a tap on a "0" seat is refused. Releasing one seat
                    // first lets the tap through.
                    if (jmlSeatNow >= jmlSeat) {
                        GeneralMethod.customToast(
                            this@SelectSeatActivity,
                            "Harap batalkan pilihan kursi sebelumnya",
                            Toast.LENGTH_LONG,
                            "error"
                        )
                    } else {

                        // Seats in state "1" cannot be picked. Every other state, including any
                        // other value the server sent, becomes "2" on tap.
                        if (seatAdapter.data[pos].SES == "1") {
                            GeneralMethod.customToast(
                                this@SelectSeatActivity,
                                "Kursi telah terisi",
                                Toast.LENGTH_LONG,
                                "error"
                            )
                        } else {
                            // The state is changed in place in seatAdapter.data, then
                            // notifyDataSetChanged redraws the grid.
                            seatAdapter.data[pos].SES = "2"
                            seatAdapter.notifyDataSetChanged()
                            jmlSeatNow++
                        }
                    }
                }
            }
        }


    }

    /**
     * Aligns the column header labels above the grid. With fiveRow, textE is shown and five labels
     * get one set of margins; otherwise textE is hidden and the four remaining labels get the
     * other set. It is called with false from initData and with the car's geser value after each
     * spinner selection.
     */
    fun checkedSeatRow(fiveRow: Boolean) {
        if (fiveRow) {
            textE.visibility = View.VISIBLE
            GeneralMethod.setMargins(textA, 30, 0, 0, 0)
            GeneralMethod.setMargins(textB, 0, 0, 0, 0)
            GeneralMethod.setMargins(textC, 0, 0, 30, 0)
            GeneralMethod.setMargins(textD, 30, 0, 0, 0)
            GeneralMethod.setMargins(textE, 0, 0, 30, 0)
        } else {
            textE.visibility = View.GONE
            GeneralMethod.setMargins(textB, 0, 0, 50, 0)
            GeneralMethod.setMargins(textC, 50, 0, 0, 0)
            GeneralMethod.setMargins(textA, 50, 0, 0, 0)
            GeneralMethod.setMargins(textD, 0, 0, 50, 0)
        }

    }

    /**
     * Builds the seat-map request. Header fields come from the current time, the session, the uid
     * and fixed codes; the body holds the schedule's route and train fields, trimmed, plus the
     * booking code. One date value fills dT and is also passed to getSeat, so both carry the same
     * timestamp.
     */
    private fun onRequesSeat() {
        val date = GeneralMethod.getCurrentDate()
        val data = PostSeatKai()
        val dataBdy = MP()
        // cC, mTI, pC and pAN are fixed codes. Only pC differs between this request and the
        // seat-choice request.
        data.cC = "02"
        // dT is the captured date formatted as yyyyMMddHHmmss, a 14-digit string.
        data.dT = GeneralMethod.changeFormatDate(date, "yyyyMMddHHmmss")
        // Session and uid come from the stored preferences on every request, so they always match
        // the current stored values.
        data.sS = preferences.getSession()
        // sT is a new random value for each request, turned into text and trimmed.
        data.sT = GeneralMethod.generateRandom().toString().trim()
        data.uID = preferences.getUid()
        data.mTI = "2100"
        data.pC = "380005"
        data.sIGN = "YOUR_SIGNATURE"
        data.pAN = "83001"
        // A null schedule field stays null instead of failing, because trim only runs when a value
        // is present.
        dataBdy.oRC = dataJAdwal.oRC?.trim()
        dataBdy.dEC = dataJAdwal.dEC?.trim()
        dataBdy.dPD = dataJAdwal.dPD?.trim()
        dataBdy.tRI = dataJAdwal.kTRI?.trim()
        dataBdy.sCI = dataJAdwal.kSCI?.trim()
        // BOC is read from the booking held in dataContent.
        dataBdy.bOC = dataContent.mPO?.bOC
        data.mP = dataBdy
        // onSeat is the view callback that takes a ResponseSeat; onFailed and the loading
        // callbacks are the other outcomes this screen handles.
        seatPresenter.getSeat(date, data)
    }

    /**
     * Builds the seat-choice request for the car currently shown in the spinner. The header is
     * built as in onRequesSeat except for pC. The body carries the booking's gWR and bOC, the
     * car's group number, the car label and the picked seats in the order the submit button
     * produced.
     */
    private fun onRequesSelectedSeat(dataSed: ArrayList<SEDItemSelect>) {
        val date = GeneralMethod.getCurrentDate()
        val data = PostSelectSeatKai()
        val dataBdy = MPSelectSeat()

        data.cC = "02"
        data.dT = GeneralMethod.changeFormatDate(date, "yyyyMMddHHmmss")
        data.sS = preferences.getSession()
        data.sT = GeneralMethod.generateRandom().toString().trim()
        data.uID = preferences.getUid()
        data.mTI = "2100"
        data.pC = "380006"
        data.sIGN = "YOUR_SIGNATURE"
        data.pAN = "83001"
        // Both booking fields are trimmed here, while onRequesSeat sends bOC untrimmed.
        dataBdy.gWR = dataContent.mPO?.gWR?.trim()
        dataBdy.bOC = dataContent.mPO?.bOC?.trim()
        // WGN is taken from the first WGD entry that holds the selected car.
        val selectedCar = spinnerGerbong.selectedItem.toString()
        // If no group holds the label, or dataSeat is still empty, firstOrNull yields null and wGN
        // is sent as null. The label is compared through a string template, the same way onSeat
        // built the spinner labels.
        dataBdy.wGN = dataSeat.MPO?.WGD?.firstOrNull { grp -> grp?.WAD?.any { "${it?.WAN}" == selectedCar } == true }?.WGN?.trim()
        // The same spinner text is also the car label on every SEDItemSelect in sED.
        dataBdy.wAN = spinnerGerbong.selectedItem.toString()
        dataBdy.sED = dataSed
        data.mP = dataBdy
        seatPresenter.selectedSeat(date, data)
    }


    /**
     * Handles the seat map. A non-null errorCode shows its Indonesian message; otherwise RC
     * decides between success ("0000"), session expiry ("0011") and a generic error that shows
     * RCM.
     */
    override fun onSeat(data: ResponseSeat) {

        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(
                this@SelectSeatActivity,
                data.errorMessage?.indonesian
            ).show()
        } else {
            if (data.RC == "0000") {
                // Stored before the spinner is set up, because the spinner listener reads dataSeat
                // to build the grid.
                dataSeat = data
                // Cleared first, so a repeated success does not append a second copy of the
                // labels.
                gerbong.clear()
                // The car list is built from the WGD entries of dataSeat.MPO.
                for (i in 0 until (dataSeat.MPO?.WGD?.size ?: 0)) {
                    // Labels are collected per group and then appended, so gerbong follows WGD
                    // order and then WAD order. Example: groups [[1, 2], [3]] give 1, 2, 3. A null
                    // WAD counts as size 0 and adds nothing.
                    val s: MutableList<String> = ArrayList()
                    for (ss in 0 until (dataSeat.MPO?.WGD?.get(i)?.WAD?.size ?: 0)) {
                        // A null WAN becomes the text "null" through the template.
                        s.add("${dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ss)?.WAN}")
                    }
                    gerbong.addAll(s)

                }
                // When no car exists at all, the dialog's action closes the screen.
                if (gerbong.isEmpty()) {
                    DialogFactory.createGenericInfoConfirmation(
                        this@SelectSeatActivity,
                        "Mohon maaf kursi Tidak Tersedia",
                        { finish() }
                    ).show()
                } else {
                    // setupSpinner is only reached with a non-empty list.
                    setupSpinner()
                }

            } else if (data.RC == "0011") {
                // Session expiry uses a separate dialog built from the session_habis string and
                // the preferences.
                DialogFactory.createGenericSessionDialog(
                    this@SelectSeatActivity,
                    resources.getString(R.string.session_habis), preferences
                )
                    .show()
            } else {
                // Any other RC shows RCM, and dataSeat and the spinner keep their earlier state.
                DialogFactory.createGenericErrorDialog(
                    this@SelectSeatActivity,
                    data.RCM
                ).show()
            }
        }

    }

    /**
     * Handles the seat-choice response with the same errorCode, "0000" and "0011" branching as
     * onSeat.
     */
    override fun onSelectedSeat(data: ResponseSelectedSeat) {
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(
                this@SelectSeatActivity,
                data.errorMessage?.indonesian
            ).show()
        } else {
            if (data.rC == "0000") {
                // Returns RESULT_OK with the launching intent, which still holds the booking and
                // schedule extras, plus the response under its class's simple name, then closes.
                setResult(Activity.RESULT_OK, intent.putExtra(ResponseSelectedSeat::class.java.simpleName,data))
                finish()
            } else if (data.rC == "0011") {
                DialogFactory.createGenericSessionDialog(
                    this@SelectSeatActivity,
                    resources.getString(R.string.session_habis), preferences
                )
                    .show()
            } else {
                DialogFactory.createGenericErrorDialog(
                    this@SelectSeatActivity,
                    data.rCM
                ).show()
            }
        }

    }


    /**
     * Installs the car list and the listener that rebuilds the grid on each selection. Android
     * reports the initial selection once the spinner is laid out, so the first car's seats appear
     * without a tap.
     */
    private fun setupSpinner() {
        if (gerbong.isNotEmpty()) {

            val adapter = ArrayAdapter(this@SelectSeatActivity, android.R.layout.simple_spinner_item, gerbong)
            adapter.setDropDownViewResource(android.R.layout.simple_spinner_dropdown_item)
            spinnerGerbong?.adapter = adapter
        }
        // The listener runs in two passes over dataSeat: one to decide the column count, one to
        // build the padded cell list for the chosen car.
        spinnerGerbong?.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
            override fun onItemSelected(
                parent: AdapterView<*>?,
                view: View?,
                position: Int,
                id: Long
            ) {
                // The selected text must equal a WAN rendered through a string template, the same
                // form onSeat used for the labels.
                val selectedItem = spinnerGerbong?.selectedItem.toString()
                // geser selects the five-column layout. It turns true when any seat of the chosen
                // car has column E.
                var geser = false
                // First pass. It scans every WAD entry with the chosen label across all groups, so
                // geser is known before any row is padded; the padding below depends on it.
                for (i in dataSeat.MPO?.WGD?.indices ?: IntRange.EMPTY) {

                    for (ii in dataSeat.MPO?.WGD?.get(i)?.WAD?.indices ?: IntRange.EMPTY) {
                        if (selectedItem == "${dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.WAN}") {
                            if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED != null) {
                                for (seat in dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!!) {
                                    if (seat?.SEC == "E") {
                                        geser = true
                                    }
                                }
                            }
                        }

                    }
                }

                // Second pass. It builds the grid for the first WAD entry that matches, then
                // leaves through break@loop, so a label that occurs twice only ever shows the
                // first car.
                loop@ for (i in dataSeat.MPO?.WGD?.indices ?: IntRange.EMPTY) {
                    if (!dataSeat.MPO?.WGD?.get(i)?.WAD.isNullOrEmpty()) {
                        for (ii in dataSeat.MPO?.WGD?.get(i)?.WAD!!.indices) {
                            if (selectedItem == "${dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.WAN}") {
                                // Both lists are emptied before filling, so switching cars never
                                // mixes two grids.
                                seatAdapter.clear()
                                seatItem.clear()
                                // sedEFalse is reset for each car. It stays true while the current
                                // seat has not matched a seat the booking holds.
                                var sedEFalse = false
                                // Seats are handled in list order. A null SED gives an empty range
                                // and an empty grid, which triggers the no-seat dialog after the
                                // loop.
                                for (ss in dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED?.indices ?: IntRange.EMPTY) {
                                    sedEFalse = true
                                    if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEC == "E") {
                                        geser = true
                                    }

                                    // seats already held by this booking are shown as selected ("2")
                                    for (iii in dataContent.mPO?.pAD?.indices ?: IntRange.EMPTY) {
                                        // A held seat matches on car label, row and column. Each
                                        // matching pAD entry adds this seat with state "2",
                                        // whatever the server state is.
                                        if (selectedItem == "${dataContent.mPO?.pAD?.get(iii)?.wAN}" &&
                                            dataContent.mPO?.pAD?.get(iii)?.sER == dataSeat.MPO?.WGD?.get(
                                                i
                                            )?.WAD?.get(ii)?.SED!![ss]?.SER
                                            && dataContent.mPO?.pAD?.get(iii)?.sEC == dataSeat.MPO?.WGD?.get(
                                                i
                                            )?.WAD?.get(ii)?.SED!![ss]?.SEC
                                        ) {
                                            // Clearing sedEFalse keeps the padding block below
                                            // from adding this seat a second time.
                                            sedEFalse = false
                                            // Padding needs the next seat's column, so the last
                                            // seat of the car (ss == size - 1) is added without
                                            // padding in the else branch. This guard also keeps
                                            // every ss + 1 index in range.
                                            if (ss != dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!!.size - 1
                                            ) {
                                                // Leading blanks for the first seat: each column
                                                // before its own gets an empty cell. Example: a
                                                // first seat in column C adds blank A and B, so C
                                                // lands in the third grid column.
                                                if (ss == 0 && dataSeat.MPO?.WGD?.get(i)?.WAD?.get(
                                                        ii
                                                    )?.SED!![ss]?.SEC != "A"
                                                ) {
                                                    if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEC == "B") {
                                                        seatItem.add(SEDItem("", "A", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                    } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEC == "C") {
                                                        seatItem.add(SEDItem("", "A", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        seatItem.add(SEDItem("", "B", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                    } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEC == "D") {
                                                        seatItem.add(SEDItem("", "A", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        seatItem.add(SEDItem("", "B", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        seatItem.add(SEDItem("", "C", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                    } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEC == "E") {
                                                        seatItem.add(SEDItem("", "A", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        seatItem.add(SEDItem("", "B", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        seatItem.add(SEDItem("", "C", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        seatItem.add(SEDItem("", "D", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))

                                                    }

                                                }
                                                // For a seat in a given column, blank cells are
                                                // added for each column skipped before the next
                                                // seat. A blank cell has an empty state, the skipped
                                                // column letter, an empty row and the current seat's
                                                // SEI.
                                                if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEC == "A") {

                                                    // If the next seat is B there is no gap, and the
                                                    // seat is added alone in the else branch.
                                                    if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC != "B") {

                                                        // Held seats always get state "2", so they show as
                                                        // picked and count toward jmlSeat.
                                                        seatItem.add(SEDItem("2", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEC, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SER, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))

                                                        // Gaps after A: next C adds blank B; next D adds B
                                                        // and C; next E adds B, C and D; next A starts a new
                                                        // row and fills B, C, D, plus E in a five-column
                                                        // car.
                                                        if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC == "C") {
                                                            seatItem.add(SEDItem("", "B", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))

                                                        } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC == "D") {
                                                            seatItem.add(SEDItem("", "B", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                            seatItem.add(SEDItem("", "C", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))

                                                        } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC == "E") {
                                                            seatItem.add(SEDItem("", "B", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                            seatItem.add(SEDItem("", "C", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                            seatItem.add(SEDItem("", "D", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))

                                                        } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC == "A") {
                                                            seatItem.add(SEDItem("", "B", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                            seatItem.add(SEDItem("", "C", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                            seatItem.add(SEDItem("", "D", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                            // E is only padded when geser is true; in a
                                                            // four-column car the row ends at D.
                                                            if (geser) {
                                                                seatItem.add(SEDItem("", "E", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                            }
                                                        }

                                                    } else {
                                                        seatItem.add(SEDItem("2", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEC, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SER, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))

                                                    }

                                                } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEC == "B") {
                                                    // B works like A one column later: next D adds blank
                                                    // C; next E adds C and D; next A adds C, D, and E
                                                    // when geser; next B fills the rest of the row and
                                                    // then adds A.
                                                    if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC != "C") {

                                                        seatItem.add(SEDItem("2", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEC, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SER, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC == "D") {
                                                            seatItem.add(SEDItem("", "C", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))

                                                        } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC == "E") {
                                                            seatItem.add(SEDItem("", "C", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                            seatItem.add(SEDItem("", "D", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))

                                                        } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC == "A") {
                                                            seatItem.add(SEDItem("", "C", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                            seatItem.add(SEDItem("", "D", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                            if (geser) {
                                                                seatItem.add(SEDItem("", "E", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                            }
                                                        } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC == "B") {
                                                            seatItem.add(SEDItem("", "C", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                            seatItem.add(SEDItem("", "D", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                            if (geser) {
                                                                seatItem.add(SEDItem("", "E", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                            }
                                                            // This A blank belongs to the next row and puts the
                                                            // following B in that row's second column.
                                                            seatItem.add(SEDItem("", "A", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        }
                                                    } else {
                                                        seatItem.add(SEDItem("2", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEC, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SER, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))

                                                    }

                                                } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEC == "C") {

                                                    // Gaps after C: next E adds blank D; next A adds D,
                                                    // and E when geser; next B adds D, E when geser,
                                                    // then A; next C adds D, E when geser, then A and B.
                                                    if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC != "D") {

                                                        seatItem.add(SEDItem("2", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEC, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SER, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC == "E") {
                                                            seatItem.add(SEDItem("", "D", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))

                                                        } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC == "A") {
                                                            seatItem.add(SEDItem("", "D", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                            if (geser) {
                                                                seatItem.add(SEDItem("", "E", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                            }
                                                        } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC == "B") {
                                                            seatItem.add(SEDItem("", "D", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                            if (geser) {
                                                                seatItem.add(SEDItem("", "E", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                            }
                                                            seatItem.add(SEDItem("", "A", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC == "C") {
                                                            seatItem.add(SEDItem("", "D", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                            if (geser) {
                                                                seatItem.add(SEDItem("", "E", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                            }
                                                            seatItem.add(SEDItem("", "A", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                            seatItem.add(SEDItem("", "B", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        }

                                                    } else {
                                                        seatItem.add(SEDItem("2", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEC, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SER, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))

                                                    }

                                                } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEC == "D") {
                                                    // D depends on the layout. In a five-column car, any
                                                    // next seat other than E gets a blank E followed by
                                                    // the blanks before its own column; for example,
                                                    // next C adds E, A and B. In a four-column car D
                                                    // ends the row, so only a next seat other than A
                                                    // needs leading blanks; for example, next C adds A
                                                    // and B.
                                                    if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC != "E" && geser) {

                                                        seatItem.add(SEDItem("2", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEC, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SER, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))

                                                        if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC == "A") {
                                                            seatItem.add(SEDItem("", "E", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))

                                                        } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC == "B") {
                                                            seatItem.add(SEDItem("", "E", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                            seatItem.add(SEDItem("", "A", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))


                                                        } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC == "C") {
                                                            seatItem.add(SEDItem("", "E", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                            seatItem.add(SEDItem("", "A", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                            seatItem.add(SEDItem("", "B", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))

                                                        } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC == "D") {
                                                            seatItem.add(SEDItem("", "E", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                            seatItem.add(SEDItem("", "A", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                            seatItem.add(SEDItem("", "B", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                            seatItem.add(SEDItem("", "C", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        }
                                                    } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC != "A" && !geser) {

                                                        seatItem.add(SEDItem("2", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEC, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SER, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))

                                                        if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC == "B") {
                                                            seatItem.add(SEDItem("", "A", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))

                                                        } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC == "C") {
                                                            seatItem.add(SEDItem("", "A", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                            seatItem.add(SEDItem("", "B", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))

                                                        } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC == "D") {
                                                            seatItem.add(SEDItem("", "A", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                            seatItem.add(SEDItem("", "B", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                            seatItem.add(SEDItem("", "C", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        }
                                                    } else {
                                                        // No gap: the next seat is E in a five-column car,
                                                        // or A in a four-column one.
                                                        seatItem.add(SEDItem("2", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEC, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SER, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))

                                                    }

                                                } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEC == "E") {

                                                    // E only occurs in five-column cars and ends the
                                                    // row: next A needs no blank, next B adds blank A,
                                                    // and next E adds A through D.
                                                    if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC != "A") {

                                                        seatItem.add(SEDItem("2", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEC, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SER, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC == "B") {
                                                            seatItem.add(SEDItem("", "A", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))

                                                        } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC == "C") {
                                                            seatItem.add(SEDItem("", "A", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                            seatItem.add(SEDItem("", "B", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))

                                                        } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC == "D") {
                                                            seatItem.add(SEDItem("", "A", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                            seatItem.add(SEDItem("", "B", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                            seatItem.add(SEDItem("", "C", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))

                                                        } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC == "E") {
                                                            seatItem.add(SEDItem("", "A", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                            seatItem.add(SEDItem("", "B", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                            seatItem.add(SEDItem("", "C", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                            seatItem.add(SEDItem("", "D", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        }
                                                    } else {
                                                        seatItem.add(SEDItem("2", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEC, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SER, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))


                                                    }

                                                } else {
                                                    // A column letter outside A to E is added without
                                                    // padding.
                                                    seatItem.add(SEDItem("2", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEC, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SER, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                }


                                            } else {
                                                // Last seat of the car. There is no next column to
                                                // compare, so no trailing blanks are added.
                                                seatItem.add(SEDItem("2", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEC, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SER, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                            }

                                        }

                                    }

                                    // seat not held by this booking: keep its own state and pad skipped columns with blank cells
                                    if (sedEFalse) {
                                        // Seats the booking does not hold get the same padding
                                        // rules as the held branch above. The only difference is
                                        // that the real cell keeps the seat's own SES from the
                                        // server.
                                        if (ss != dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!!.size - 1) {
                                            if (ss == 0 && dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEC != "A") {
                                                if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEC == "B") {
                                                    seatItem.add(SEDItem("", "A", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEC == "C") {
                                                    seatItem.add(SEDItem("", "A", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                    seatItem.add(SEDItem("", "B", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEC == "D") {
                                                    seatItem.add(SEDItem("", "A", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                    seatItem.add(SEDItem("", "B", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                    seatItem.add(SEDItem("", "C", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEC == "E") {
                                                    seatItem.add(SEDItem("", "A", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                    seatItem.add(SEDItem("", "B", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                    seatItem.add(SEDItem("", "C", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                    seatItem.add(SEDItem("", "D", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                }

                                            }
                                            // Worked example, four-column car with seats A1, B1,
                                            // D1, A2. A1 (next B) is added alone, B1 (next D) is
                                            // added with blank C, D1 (next A, geser false) is
                                            // added alone, and A2 is last and added alone. The
                                            // grid reads A1 B1 _ D1, then A2.
                                            if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEC == "A") {

                                                if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC != "B") {

                                                    // Keeping the server's SES means "1" seats stay
                                                    // refused by the tap handler, while other values can
                                                    // be picked.
                                                    seatItem.add(SEDItem(dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SES, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEC, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SER, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))

                                                    if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC == "C") {
                                                        seatItem.add(SEDItem("", "B", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))

                                                    } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC == "D") {
                                                        seatItem.add(SEDItem("", "B", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        seatItem.add(SEDItem("", "C", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))

                                                    } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC == "E") {
                                                        seatItem.add(SEDItem("", "B", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        seatItem.add(SEDItem("", "C", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        seatItem.add(SEDItem("", "D", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))

                                                    } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC == "A") {
                                                        // Next seat A starts a new row, so the rest of this
                                                        // row is filled: B, C, D, and E only when geser.
                                                        seatItem.add(SEDItem("", "B", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        seatItem.add(SEDItem("", "C", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        seatItem.add(SEDItem("", "D", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        if (geser) {
                                                            seatItem.add(SEDItem("", "E", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        }
                                                    }

                                                } else {
                                                    seatItem.add(SEDItem(dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SES, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEC, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SER, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                }

                                            } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEC == "B") {
                                                // Same B rules as the held branch, with the seat's
                                                // own state.
                                                if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC != "C") {

                                                    seatItem.add(SEDItem(dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SES, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEC, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SER, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                    if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC == "D") {
                                                        seatItem.add(SEDItem("", "C", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))

                                                    } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC == "E") {
                                                        seatItem.add(SEDItem("", "C", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        seatItem.add(SEDItem("", "D", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))

                                                    } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC == "A") {
                                                        seatItem.add(SEDItem("", "C", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        seatItem.add(SEDItem("", "D", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        if (geser) {
                                                            seatItem.add(SEDItem("", "E", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        }
                                                    } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC == "B") {
                                                        seatItem.add(SEDItem("", "C", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        seatItem.add(SEDItem("", "D", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        if (geser) {
                                                            seatItem.add(SEDItem("", "E", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        }
                                                        seatItem.add(SEDItem("", "A", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                    }
                                                } else {
                                                    seatItem.add(SEDItem(dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SES, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEC, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SER, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                }

                                            } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEC == "C") {

                                                // Same C rules as the held branch, with the seat's
                                                // own state.
                                                if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC != "D") {

                                                    seatItem.add(SEDItem(dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SES, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEC, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SER, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                    if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC == "E") {
                                                        seatItem.add(SEDItem("", "D", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))

                                                    } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC == "A") {
                                                        seatItem.add(SEDItem("", "D", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        if (geser) {
                                                            seatItem.add(SEDItem("", "E", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        }
                                                    } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC == "B") {
                                                        seatItem.add(SEDItem("", "D", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        if (geser) {
                                                            seatItem.add(SEDItem("", "E", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        }
                                                        seatItem.add(SEDItem("", "A", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                    } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC == "C") {
                                                        seatItem.add(SEDItem("", "D", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        if (geser) {
                                                            seatItem.add(SEDItem("", "E", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        }
                                                        seatItem.add(SEDItem("", "A", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        seatItem.add(SEDItem("", "B", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                    }

                                                } else {
                                                    seatItem.add(SEDItem(dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SES, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEC, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SER, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                }

                                            } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEC == "D") {
                                                // Five-column example: D1 followed by A2 adds D1 and
                                                // then blank E, so A2 starts the next row.
                                                if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC != "E" && geser) {

                                                    seatItem.add(SEDItem(dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SES, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEC, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SER, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))

                                                    if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC == "A") {
                                                        seatItem.add(SEDItem("", "E", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))

                                                    } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC == "B") {
                                                        seatItem.add(SEDItem("", "E", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        seatItem.add(SEDItem("", "A", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))

                                                    } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC == "C") {
                                                        seatItem.add(SEDItem("", "E", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        seatItem.add(SEDItem("", "A", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        seatItem.add(SEDItem("", "B", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))

                                                    } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC == "D") {
                                                        seatItem.add(SEDItem("", "E", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        seatItem.add(SEDItem("", "A", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        seatItem.add(SEDItem("", "B", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        seatItem.add(SEDItem("", "C", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                    }
                                                } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC != "A" && !geser) {

                                                    // Four-column example: D1 followed by B2 adds D1 and
                                                    // then blank A, so B2 sits in the second column of
                                                    // the next row.
                                                    seatItem.add(SEDItem(dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SES, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEC, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SER, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))

                                                    if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC == "B") {
                                                        seatItem.add(SEDItem("", "A", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))

                                                    } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC == "C") {
                                                        seatItem.add(SEDItem("", "A", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        seatItem.add(SEDItem("", "B", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))

                                                    } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC == "D") {
                                                        seatItem.add(SEDItem("", "A", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        seatItem.add(SEDItem("", "B", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        seatItem.add(SEDItem("", "C", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                    }
                                                } else {
                                                    seatItem.add(SEDItem(dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SES, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEC, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SER, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                }

                                            } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEC == "E") {

                                                // Same E rules as the held branch, with the seat's
                                                // own state.
                                                if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC != "A") {

                                                    seatItem.add(SEDItem(dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SES, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEC, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SER, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                    if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC == "B") {
                                                        seatItem.add(SEDItem("", "A", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))

                                                    } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC == "C") {
                                                        seatItem.add(SEDItem("", "A", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        seatItem.add(SEDItem("", "B", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))

                                                    } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC == "D") {
                                                        seatItem.add(SEDItem("", "A", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        seatItem.add(SEDItem("", "B", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        seatItem.add(SEDItem("", "C", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))

                                                    } else if (dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss + 1]?.SEC == "E") {
                                                        seatItem.add(SEDItem("", "A", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        seatItem.add(SEDItem("", "B", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        seatItem.add(SEDItem("", "C", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                        seatItem.add(SEDItem("", "D", "", dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                    }
                                                } else {
                                                    seatItem.add(SEDItem(dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SES, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEC, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SER, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                                }

                                            } else {
                                                seatItem.add(SEDItem(dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SES, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEC, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SER, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                            }

                                        } else {
                                            // Last seat of the car: added with its own state and
                                            // no padding.
                                            seatItem.add(SEDItem(dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SES, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEC, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SER, dataSeat.MPO?.WGD?.get(i)?.WAD?.get(ii)?.SED!![ss]?.SEI))
                                        }
                                    }

                                }

                                // Prints the built cell list to standard output.
                                println("data_item_seat : $seatItem")

                                // The grid's column count and item decoration follow geser: 5 when
                                // the car has an E column, otherwise 4. setupViewFiveRow gives the
                                // adapter the same flag before the cells are added.
                                if (geser){
                                    rvContent.setUpAsGrid(5)
                                    rvContent.setUpItemDecoration(5, 6, false)
                                }else{
                                    rvContent.setUpAsGrid(4)
                                    rvContent.setUpItemDecoration(4, 6, false)
                                }

                                seatAdapter.setupViewFiveRow(geser)
                                // Added after the clear at the top, so the adapter holds only this
                                // car's cells.
                                seatAdapter.addAll(seatItem)
                                break@loop

                            }
                        }
                    }

                }

                // Runs after every selection, so the header follows the same geser value as the
                // grid.
                checkedSeatRow(geser)
                // An empty adapter, for example for a car with no SED list, shows the no-seat
                // dialog. Its action is empty, so the screen stays open and another car can be
                // chosen.
                if(seatAdapter.data.isEmpty()){
                    DialogFactory.createGenericInfoConfirmation(this@SelectSeatActivity, "Mohon maaf kursi Tidak Tersedia", {}).show()
                }

            }

            // Nothing happens here; the grid keeps the last car's cells.
            override fun onNothingSelected(arg0: AdapterView<*>?) {

            }
        }
    }

    /**
     * Empty body with no super call, so the base class restore step does not run. After
     * re-creation, onCreate rebuilds the screen from the intent and a new request.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {}
    /**
     * Skipped while finishing, so no dialog call reaches a closing window. Dismissing only when
     * shown makes repeated calls harmless.
     */
    override fun onDismissLoading() {
        if (!this@SelectSeatActivity.isFinishing) {
            if (mProgressDialog != null && mProgressDialog!!.isShowing) {
                mProgressDialog!!.dismiss()
            }
        }
    }

    /**
     * Same finishing guard. Showing only when hidden keeps repeated calls from acting twice.
     */
    override fun onShowLoading() {
        if (!this@SelectSeatActivity.isFinishing) {
            if (mProgressDialog != null && !mProgressDialog!!.isShowing) {
                mProgressDialog!!.show()
            }
        }
    }

    /**
     * A failure message of "0011" is handled like the same RC in onSeat and onSelectedSeat. Any
     * other message, null included, goes to the generic error dialog.
     */
    override fun onFailed(message: String?) {
        if (!this@SelectSeatActivity.isFinishing) {
            if (message == "0011") {
                DialogFactory.createGenericSessionDialog(
                    this@SelectSeatActivity,
                    resources.getString(R.string.session_habis), preferences
                )
                    .show()
            } else {
                DialogFactory.createGenericErrorDialog(this@SelectSeatActivity, message).show()
            }
        }
    }
}

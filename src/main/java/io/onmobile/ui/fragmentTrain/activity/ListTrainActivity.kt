/*
 * Shows a list of train schedules passed in through the launching intent, with a header built from
 * the search parameters that came with it. Tapping a schedule that still has seats copies its
 * fields into the shared search object and asks for confirmation before opening booking with
 * request code 90. A "cancel" status returned from booking is passed back to this screen's caller,
 * and then this screen closes. The adapter must be injected in onCreate before initData runs,
 * because initData binds it to the list and fills it.
 */
package io.onmobile.ui.fragmentTrain.activity

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AlertDialog

import io.onmobile.R
import io.onmobile.base.BaseActivity
import io.onmobile.base.BaseAdapterItemReyclerView
import io.onmobile.data.model.response.cekKai.jadwal.DataKereta
import io.onmobile.data.model.response.cekKai.jadwal.ParsingDataJadwal
import io.onmobile.ui.fragmentTrain.adapter.JadwalAdapter
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.customview.CustomRecyclerView

import javax.inject.Inject

class ListTrainActivity: BaseActivity() {

    /**
     * These defaults are kept when the intent lacks the matching extras, so an empty list is shown
     * instead of failing.
     */
    private var dataKereta: ArrayList<DataKereta> = arrayListOf()
    /**
     * Mutated on each valid tap and then sent whole to booking, so the last tapped schedule wins.
     */
    private var parsingDataKereta = ParsingDataJadwal()

    @Inject
    lateinit var jadwalAdapter: JadwalAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        (this.activityComponent()?.inject(this))
        setContentView(R.layout.activity_list_train)
        initData()
    }

    /**
     * Also reached from the toolbar home button through onOptionsItemSelected.
     */
    override fun onBackPressed() {
        super.onBackPressed()
        finish()
    }

    /**
     * Returns true for every item, so unhandled items are still reported as consumed.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when(item.itemId) {
            android.R.id.home -> {
                onBackPressed()
                true
            }
            else -> {
                true
            }
        }
    }


    /**
     * Because super is not called, the texts and list set up in initData are not overwritten by
     * saved view state.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {
        // sengaja tidak memulihkan state view bawaan
    }

    private fun initData() {
        setSupportActionBar(this.findViewById(R.id.toolbar))
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = "Jadwal"

        (intent.getParcelableArrayListExtra<DataKereta>(DataKereta::class.java.simpleName) as ArrayList<DataKereta>?)?.let { dataKereta = it }
        (intent.getParcelableExtra<ParsingDataJadwal>(ParsingDataJadwal::class.java.simpleName))?.let { parsingDataKereta = it }
        val textJurusan = this.findViewById<TextView>(R.id.textJurusan)
        // The route line joins the two fields with " - ".
        textJurusan.text = "${parsingDataKereta.oRN} - ${parsingDataKereta.dEN}"
        val textDate = this.findViewById<TextView>(R.id.textDate)
        // The stored date uses the yyyyMMdd pattern and is shown as day, short month name and
        // year.
        textDate.text = GeneralMethod.changeFormatDates("yyyyMMdd", parsingDataKereta.dPD.toString(), "dd MMM yyyy")
        val textJmlPenumpang = this.findViewById<TextView>(R.id.textJmlPenumpang)
        textJmlPenumpang.text = "Dewasa ${parsingDataKereta.jmlDewasa}, Bayi ${parsingDataKereta.jmlBayi}"
        this.findViewById<CustomRecyclerView>(R.id.rvContent).setUpAsList()
        this.findViewById<CustomRecyclerView>(R.id.rvContent).setAdapter(jadwalAdapter)
        // Clearing first keeps the list from holding duplicates if this runs again.
        jadwalAdapter.clear()
        jadwalAdapter.addAll(dataKereta)
        jadwalAdapter.setOnItemClickListener(object : BaseAdapterItemReyclerView.OnItemClickListener {
            override fun onItemClick(view: View, position: Int) {
                // A sea value of "0" marks a schedule with no seats left, so it cannot be booked.
                if (jadwalAdapter.data[position].sea != "0") {
                    // The chosen schedule goes into the k-prefixed fields, so booking receives the
                    // search and the selection in one parcel.
                    parsingDataKereta.kTRI = jadwalAdapter.data[position].tri
                    parsingDataKereta.kTRN = jadwalAdapter.data[position].trn
                    parsingDataKereta.kDPD = jadwalAdapter.data[position].dpd
                    parsingDataKereta.kDPT = jadwalAdapter.data[position].dpt
                    parsingDataKereta.kARD = jadwalAdapter.data[position].ard
                    parsingDataKereta.kART = jadwalAdapter.data[position].art
                    parsingDataKereta.kCLI = jadwalAdapter.data[position].cli
                    parsingDataKereta.kSCI = jadwalAdapter.data[position].sci
                    parsingDataKereta.kSEA = jadwalAdapter.data[position].sea
                    parsingDataKereta.kPRA = jadwalAdapter.data[position].pra
                    parsingDataKereta.kPRC = jadwalAdapter.data[position].prc
                    parsingDataKereta.kPRI = jadwalAdapter.data[position].pri
                    showDialogConfirmation(resources.getString(R.string.apakahakanpemesanan))
                }else {
                    GeneralMethod.customToast(this@ListTrainActivity, "Maaf kursi penumpang telah penuh", Toast.LENGTH_LONG, "error")
                }
            }
        })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 90 && resultCode == Activity.RESULT_OK) { // status cancel dari pemesanan diteruskan ke pemanggil
            data?.getStringExtra("status")?.let {
                if (it == "cancel") {
                    // This screen's own launching intent is reused as the result data, with the
                    // status added to it.
                    this.setResult(Activity.RESULT_OK, intent.putExtra("status", "cancel"))
                    finish()
                }
            }
        }
    }

    private fun showDialogConfirmation(msg: String) {
        val builder = AlertDialog.Builder(this)
        builder.setMessage(msg)
        builder.setTitle(resources.getString(R.string.logout_title))
        // Not cancelable, so only the yes or no button can close it.
        builder.setCancelable(false)
        builder.setPositiveButton(resources.getString(R.string.yes), DialogInterface.OnClickListener { di, i ->
            di.dismiss()
            // Code 90 must match the check in onActivityResult for a booking cancel to be passed
            // on.
            startActivityForResult(Intent(this@ListTrainActivity, BookingTrainActivity::class.java)
                    .putExtra(ParsingDataJadwal::class.java.simpleName, parsingDataKereta), 90)
        })

        builder.setNegativeButton(resources.getString(R.string.no), DialogInterface.OnClickListener { di, i ->
            di.dismiss()
        })

        val alertDialog = builder.create()
        alertDialog.show()
    }
    
}

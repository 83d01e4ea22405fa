/*
 * Shows a report for a chosen date range: the user picks start and end dates, the btnCek handler
 * checks their order and asks NeracaPresenter for data, and the presenter answers through the
 * NeracaView callbacks onShowLoading, onDismissLoading, onDailyReport and onFailed. A successful
 * reply fills a summary list and keeps every non-null row in listRowItem, shown ten at a time
 * through valueSummaryAdapter. minPage, maxPage and currentPage are shared state that only the
 * btnBefore and btnNext handlers move. The same reply carries a Base64 PDF that can be written to
 * Downloads and opened, or shared. The presenter is attached in initData before any request and
 * detached in onDestroy.
 */
package io.onmobile.ui.activityNeracaSaldo

import android.app.DatePickerDialog
import android.app.Dialog
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.util.Base64
import android.view.MenuItem
import android.view.View
import android.widget.Toast
import androidx.core.content.FileProvider
import io.onmobile.R
import io.onmobile.base.BaseActivity
import io.onmobile.data.local.Preferences
import io.onmobile.data.model.response.neraca.ResponseNeracaSaldo
import io.onmobile.data.model.response.neraca.RowsItem
import io.onmobile.data.model.response.neraca.SummaryItem
import io.onmobile.ui.activityNeracaSaldo.adapter.NeracaAdapter
import io.onmobile.ui.activityNeracaSaldo.adapter.SummaryAdapter
import io.onmobile.ui.activityNeracaSaldo.adapter.ValueSummaryAdapter
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.util.DialogFactory
import kotlinx.android.synthetic.main.activity_neraca.*
import java.io.File
import java.io.IOException
import java.text.SimpleDateFormat
import java.util.Calendar
import javax.inject.Inject

class NeracaActivity : BaseActivity(), NeracaView {


    @Inject lateinit var preferences: Preferences
    @Inject lateinit var neracaPresenter: NeracaPresenter
    @Inject lateinit var summaryAdapter: SummaryAdapter
    @Inject lateinit var valueSummaryAdapter: ValueSummaryAdapter
    @Inject lateinit var neracaAdapter: NeracaAdapter
    /**
     * Created in initData; stays null until then, which is why the loading callbacks null-check
     * it.
     */
    private var mProgressDialog: Dialog? = null
    /**
     * Start date as a "yyyy-MM-dd" string; btnCek parses it with that pattern, and both pickers
     * write it back in the same pattern.
     */
    var valueDateDefault: String = ""
    var valueDateEndDefault: String = ""
    /**
     * Every non-null row of the last successful reply; the paging handlers copy slices of it into
     * valueSummaryAdapter.
     */
    private var listRowItem = ArrayList<RowsItem>()
    private var nextPage = false
    private var beforePage = false
    private var per_page: Int = 10
    /**
     * Index of the first row on the current page.
     */
    private var minPage: Int = 0
    /**
     * Exclusive end index of the current page, so the page is listRowItem[minPage until maxPage].
     */
    private var maxPage: Int = 10
    /**
     * Number of rows from minPage to the end of the list, e.g. 25 rows on page two gives 15; it
     * decides how far maxPage can move.
     */
    private var currentPage: Int = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection has to come before initData, because initData reads the lateinit presenter and
        // adapters, which throw if read before they are set.
        activityComponent()?.inject(this)

        setContentView(R.layout.activity_neraca)


        initData()
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // finish() runs after the default back handling; both paths close this screen.
        finish()
    }
    
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // Only the toolbar's home arrow is handled, but the method returns true for every item.
        when (item.itemId) {
            android.R.id.home ->
                onBackPressed()
        }
        return true
    }

    override fun onDestroy() {
        super.onDestroy()
        // Matches attachView in initData, so the presenter stops calling back into this activity
        // once it is destroyed.
        neracaPresenter.detachView()
    }

    private fun initData() {
        setSupportActionBar(toolbar)
        supportActionBar?.setDisplayShowHomeEnabled(true)
        supportActionBar?.setDisplayHomeAsUpEnabled(true)
        supportActionBar?.title = this.resources.getString(R.string.neraca)
        mProgressDialog = DialogFactory.progressDialog(this, true)

        neracaPresenter.attachView(this)

        // Both ends start on today's date, so the first query covers a single day.
        valueDateDefault = GeneralMethod.getCurrentDatex()
        valueDateEndDefault = GeneralMethod.getCurrentDatex()

        rvSummary.setUpAsList()
        rvSummary.setAdapter(summaryAdapter)

        rvContent.setUpAsList()
        rvContent.setAdapter(neracaAdapter)

        rvContentSummary.setUpAsList()
        rvContentSummary.setAdapter(valueSummaryAdapter)

        etTanggal.setText(GeneralMethod.changeFormatDatex(GeneralMethod.getCurrentDatex(), "dd MMM yyyy"))
        etTanggalEnd.setText(GeneralMethod.changeFormatDatex(GeneralMethod.getCurrentDatex(), "dd MMM yyyy"))

        etTanggal.setOnClickListener {
            showTanggal()
        }

        etTanggalEnd.setOnClickListener {
            showTanggalEnd()
        }

        btnCek.setOnClickListener{

            val sdf = SimpleDateFormat("yyyy-MM-dd")
            val firstDate = sdf.parse(valueDateDefault)
            val secondDate = sdf.parse(valueDateEndDefault)

            // A start later than the end is rejected with a toast and no request is sent; equal
            // dates are allowed.
            if (secondDate.before(firstDate)){
                GeneralMethod.customToast(this,"Tanggal awal lebih besar dari tanggal akhir",Toast.LENGTH_LONG,"error")

            }else{
                neracaPresenter.inquiryNeraca(valueDateDefault,valueDateEndDefault)
            }

        }
    }

    fun decoderFilePdfDownload(base64Str: String, file: String){
        try{
            val folder = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS)
            val pdfPath = folder.absolutePath + "/" + file + ".pdf"
            // Flag 0 is Base64.DEFAULT. The decoded bytes overwrite any file with the same name in
            // Downloads before the viewer is opened.
            val pdfAsBytes = Base64.decode(base64Str, 0)
            val os = File(pdfPath)
            os.writeBytes(pdfAsBytes)

            openPDFDocument(pdfPath)
        } catch (e: IOException) {
            e.printStackTrace()
            println("Error_encode_file")
        }
    }

    private fun openPDFDocument(filename: String) {
        val pdfFile = File(filename)
        val intent = Intent(Intent.ACTION_VIEW)
        val fileUri = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            FileProvider.getUriForFile(this, "io.onmobile.provider", pdfFile)
        } else {
            Uri.fromFile(pdfFile)
        }

        intent.setDataAndType(fileUri, "application/pdf")
        // Lets the chosen viewer read the content URI without holding storage permission itself.
        intent.flags = Intent.FLAG_GRANT_READ_URI_PERMISSION

        startActivity(Intent.createChooser(intent, "Open PDF"))
    }

    override fun onDailyReport(data: ResponseNeracaSaldo) {
        // An errorCode wins over any rC value; its Indonesian message is shown and nothing else on
        // screen changes.
        if (data.errorCode != null) {
            DialogFactory.createGenericErrorDialog(this, data.errorMessage?.indonesian).show()
        }  else if (data.rC == "0000") {

            data.pdf?.let { pdf ->

                run out@{
                    layoutNoData.visibility = View.GONE
                    layoutReport.visibility = View.VISIBLE
                    btnDownload.visibility = View.VISIBLE

                    // This labelled return leaves only the run block, so a missing summary skips
                    // the summary list while rows, buttons and the date text below are still set
                    // up.
                    pdf.data?.summary ?: return@out

                    pdf.data?.summary?.let{summary ->

                        summaryAdapter.clear()

                        // Two fixed entries, PPID and Opening Balance, always head the summary
                        // list, followed by the summary items from the reply.
                        summaryAdapter.add(SummaryItem(data.pdf?.data?.aResult?.pPID,"PPID"))

                        summaryAdapter.add(SummaryItem(data.pdf?.data?.aResult?.oBalance,"Opening Balance"))

                        summaryAdapter.addAll(summary)

                    }

                }

                pdf.data?.rows?.let { rows ->

                    if (rows.isEmpty()){

                        layoutDetail.visibility = View.GONE
                        layoutNoData1.visibility = View.VISIBLE
                    }else{

                        listRowItem.clear()
                        // Null rows are dropped here, so listRowItem.size can be smaller than
                        // rows.size and all paging works on the filtered count.
                        listRowItem.addAll(rows.filterNotNull())

                        layoutDetail.visibility = View.VISIBLE
                        layoutNoData1.visibility = View.GONE

                        // Every reply resets paging to the first page: with 25 rows, minPage 0,
                        // maxPage 10, currentPage 25.
                        currentPage = listRowItem.size
                        per_page = 10
                        minPage = 0
                        maxPage = 10

                        val arrayList = ArrayList<RowsItem>()

                        // Paging controls appear only when there are more than ten rows; with ten
                        // or fewer, everything fits on one page and the controls are hidden.
                        if (listRowItem.size > per_page) {

                            //tampilkan bagian halaman

                            layoutButton.visibility = View.VISIBLE

                            lineBottom.visibility = View.VISIBLE

                            // The first page can only move forward, so btnBefore is greyed and
                            // btnNext is highlighted.
                            beforePage = false
                            nextPage = true
                            changeBgButton()

                            for (i in 0 until per_page) {
                                arrayList.add(listRowItem[i])
                            }

                        } else {

                            for (i in 0 until listRowItem.size) {
                                arrayList.add(listRowItem[i])
                            }

                            //sembunyikan bagian halaman

                            layoutButton.visibility = View.GONE

                            lineBottom.visibility = View.GONE

                        }

                        valueSummaryAdapter.clear()
                        valueSummaryAdapter.addAll(arrayList)
                    }
                }


                // The range label uses "dd-MM-yyyy", while the date fields use "dd MMM yyyy".
                textDate.text = "Tanggal : ${GeneralMethod.changeFormatDatex(valueDateDefault,"dd-MM-yyyy")} - ${GeneralMethod.changeFormatDatex(valueDateEndDefault,"dd-MM-yyyy")}"

                // The click handlers below read valueDateDefault and valueDateEndDefault when
                // clicked, so the file name follows the current picker values, not the range that
                // was queried.
                btnDownload.setOnClickListener {

                    GeneralMethod.checkedPermissionStorage(this) {

                        // pdf.pdf is the Base64 text; when it is null, the button does nothing.
                        pdf.pdf?.let{ pdf ->
                            decoderFilePdfDownload(pdf,"Neraca-$valueDateDefault-sampai-$valueDateEndDefault")

                        }
                    }
                }

                btnShare.setOnClickListener {

                    GeneralMethod.checkedPermissionStorage(this) {

                        pdf.pdf?.let { pdf ->

                            GeneralMethod.decoderFilePdfShare(pdf,"Neraca-$valueDateDefault-sampai-$valueDateEndDefault",this)
                        }
                    }
                }

                btnBefore.setOnClickListener {

                    // On the first page beforePage is false, so the button does nothing.
                    if (beforePage) {

                        minPage -= per_page

                        println("min_page_before : $minPage")
                        println("current_page_before : $currentPage")
                        println("max_page_before0 : $maxPage")

                        // Only the last, partial page has currentPage below ten; maxPage is then
                        // reduced by that remainder instead of ten. With 25 rows on page three
                        // (min 20, max 25, current 5), the result is min 10, max 20, current 15,
                        // rows 10 to 19.
                        if (currentPage < per_page) {
                            maxPage -= currentPage
                            println("max_page_before1 : $maxPage")
                        } else {
                            maxPage -= per_page
                            println("max_page_before2 : $maxPage")
                        }

                        currentPage += per_page

                        println("current_page_before1 : $currentPage")

                        val arrayList = ArrayList<RowsItem>()

                        for (i in minPage until maxPage) {
                            println("size_before : $i")
                            arrayList.add(listRowItem[i])
                        }

                        // Getting back to the full row count means minPage is 0 again, so
                        // btnBefore is disabled; btnNext is enabled only if the page is full.
                        if (currentPage == listRowItem.size) {
                            nextPage = arrayList.size == per_page
                            beforePage = false
                        } else {
                            nextPage = arrayList.size == per_page
                            beforePage = true
                        }

                        changeBgButton()


                        if (arrayList.isNotEmpty()) {
                            println("Array_page_ada_before")
                            valueSummaryAdapter.clear()
                            valueSummaryAdapter.addAll(arrayList)
                            println("Size_adapter_before : ${valueSummaryAdapter.data.size}")
                        } else {
                            println("Array_page_tidak_ada_before")
                        }
                    }
                }

                // Paging forward is guarded by the adapter's row count and maxPage, not by the
                // nextPage flag.
                btnNext.setOnClickListener {

                    val categoryItemAdapterSize = valueSummaryAdapter.data.size

                        // Next only moves when the page on screen is full and rows remain after it;
                        // otherwise it is the end of the list, so the button does nothing there.
                        if (categoryItemAdapterSize == per_page && maxPage < listRowItem.size) {
                            minPage += per_page

                            println("min_page_next : $minPage")

                            currentPage -= per_page
                            println("current_page_next : $currentPage")

                            // When fewer than ten rows remain, maxPage grows only by those rows.
                            // With 25 rows, page two (min 10, max 20, current 15) becomes min 20,
                            // max 25, current 5, showing rows 20 to 24.
                            if (currentPage < per_page) {
                                maxPage += currentPage
                                println("max_page_next : $maxPage")
                            } else {
                                maxPage += per_page
                                println("max_page_next : $maxPage")
                            }

                            val arrayList = ArrayList<RowsItem>()

                            for (i in minPage until maxPage) {

                                println("size_next : $i")

                                arrayList.add(listRowItem[i])
                            }

                            // The new page offers btnNext only if it is full and rows remain after
                            // it; btnBefore is always enabled after moving forward.
                            if (arrayList.size == per_page && maxPage < listRowItem.size) {
                                nextPage = true
                                beforePage = true
                            } else {
                                nextPage = false
                                beforePage = true
                            }

                            changeBgButton()

                            if (arrayList.isNotEmpty()) {
                                println("Array_page_ada_next")
                                valueSummaryAdapter.clear()
                                valueSummaryAdapter.addAll(arrayList)
                                println("Size_adapter_next : ${valueSummaryAdapter.data.size}")
                            } else {
                                println("Array_page_tidak_ada_next")
                            }
                        }

                }

            }

        }  else if (data.rC == "0011") {

            // rC "0011" opens the session dialog, which is given preferences.
            DialogFactory.createGenericSessionDialog(this,this.resources.getString(R.string.session_habis),preferences).show()

        } else if (data.rCM != null) {
            // Any other rC is shown only when rCM is present; otherwise the reply is ignored.
            DialogFactory.createGenericErrorDialog(this, data.rCM).show()
        }
    }

    /**
     * The enabled or disabled look of both paging buttons comes only from the two flags, so every
     * change to them has to be followed by this call.
     */
    private fun changeBgButton(){

        if (nextPage){

            btnNext.background = resources.getDrawable(R.drawable.bg_button_round)

        }else{

            btnNext.background = resources.getDrawable(R.drawable.bg_button_gray)
        }

        if (beforePage){

            btnBefore.background = resources.getDrawable(R.drawable.bg_button_round)

        }else{

            btnBefore.background = resources.getDrawable(R.drawable.bg_button_gray)

        }
    }

    private fun showTanggal(){

        val c2 = Calendar.getInstance()

        // The picker opens on the current start date, split into parts; the month is passed minus
        // one because DatePickerDialog months count from zero.
        val mYear = GeneralMethod.changeFormatDateInt(valueDateDefault, "yyyy")
        val mMonth = GeneralMethod.changeFormatDateInt(valueDateDefault, "MM")
        val mDay = GeneralMethod.changeFormatDateInt(valueDateDefault,"dd")

        println("mDay_cuy: $mDay")
        println("mMonth_cuy: $mMonth")
        println("mYear_cuy: $mYear")


        val datePickerDialog = DatePickerDialog(
            this, R.style.DialogTheme, DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->

                val c = Calendar.getInstance()
                // The listener's month is already zero-based, which matches Calendar.set.
                c.set(year,month,dayOfMonth)

                val sdf = SimpleDateFormat("yyyy-MM-dd")
                val dateConvert = sdf.format(c.time)

                valueDateDefault = dateConvert
                etTanggal.setText(GeneralMethod.changeFormatDatex(dateConvert, "dd MMM yyyy"))


                //jika selisih dari tgl awal dan akhir lebih dari 31 hari
                if (GeneralMethod.getDaysBetweenDates(valueDateDefault,valueDateEndDefault) > 31) {

                    //tgl akhir akan mengikuti tgl awal ditambah 31 hari
                    val cal = Calendar.getInstance()
                    cal.time = GeneralMethod.convertToDate("yyyy-MM-dd",valueDateEndDefault)
                    cal.add(Calendar.DAY_OF_MONTH, -(GeneralMethod.getDaysBetweenDates(valueDateDefault,valueDateEndDefault)-31).toInt())

                    val convertEnd = sdf.format(cal.time)

                    valueDateEndDefault = convertEnd
                    etTanggalEnd.setText(GeneralMethod.changeFormatDatex(convertEnd, "dd MMM yyyy"))
                }

            }, mYear, mMonth - 1, mDay)

        val maxDate = Calendar.getInstance()
        // Despite its name, this value is the lower bound: dates can be picked from three months
        // ago up to today.
        maxDate.add(Calendar.MONTH, -3)

        datePickerDialog.datePicker.minDate = maxDate.timeInMillis

        datePickerDialog.datePicker.maxDate = c2.timeInMillis

        datePickerDialog.show()

    }

    private fun showTanggalEnd(){

        val c2 = Calendar.getInstance()

        val mYear = GeneralMethod.changeFormatDateInt(valueDateEndDefault, "yyyy")
        val mMonth = GeneralMethod.changeFormatDateInt(valueDateEndDefault, "MM")
        val mDay = GeneralMethod.changeFormatDateInt(valueDateEndDefault, "dd")

        val datePickerDialog = DatePickerDialog(
            this,R.style.DialogTheme, DatePickerDialog.OnDateSetListener { view, year, month, dayOfMonth ->

                val c = Calendar.getInstance()

                c.set(year,month,dayOfMonth)

                val sdf = SimpleDateFormat("yyyy-MM-dd")
                val dateConvert = sdf.format(c.time)

                valueDateEndDefault = dateConvert
                etTanggalEnd.setText(GeneralMethod.changeFormatDatex(dateConvert, "dd MMM yyyy"))


                //jika selisih dari tgl awal dan akhir lebih dari 31 hari
                if (GeneralMethod.getDaysBetweenDates(valueDateDefault,valueDateEndDefault) > 31) {

                    //tgl awal akan mengikuti tgl akhir dikurangi 31 hari
                    val cal = Calendar.getInstance()
                    cal.time = GeneralMethod.convertToDate("yyyy-MM-dd",valueDateDefault)
                    cal.add(Calendar.DAY_OF_MONTH, (GeneralMethod.getDaysBetweenDates(valueDateDefault,valueDateEndDefault)-31).toInt())

                    val convertEnd = sdf.format(cal.time)

                    valueDateDefault = convertEnd
                    etTanggal.setText(GeneralMethod.changeFormatDatex(convertEnd, "dd MMM yyyy"))
                }


            }, mYear, mMonth - 1, mDay)

        val maxDate = Calendar.getInstance()
        maxDate.add(Calendar.MONTH, -3)

        datePickerDialog.datePicker.minDate = maxDate.timeInMillis

        datePickerDialog.datePicker.maxDate = c2.timeInMillis

        datePickerDialog.show()

    }

    override fun onDismissLoading() {
        // No dialog is shown or dismissed once the activity is finishing, since its window is
        // going away. The isShowing checks keep repeated calls from showing or dismissing twice.
        if (!isFinishing) {
            if (mProgressDialog != null && mProgressDialog!!.isShowing)
                mProgressDialog!!.dismiss()
        }
    }

    override fun onShowLoading() {
        if (!isFinishing) {
            if (mProgressDialog != null && !mProgressDialog!!.isShowing)
                mProgressDialog!!.show()
        }
    }

    override fun onFailed(message: String?) {
        if (!isFinishing) {

            // A failure message of "0011" gets the same session dialog as rC "0011" in
            // onDailyReport.
            if (message == "0011") {
                DialogFactory.createGenericSessionDialog(this,this.resources.getString(R.string.session_habis),preferences).show()
            }else{
                DialogFactory.createGenericErrorDialog(this, message).show()
            }

        }
    }

    /**
     * Without a call to super, the views' saved state is not restored, so after recreation the
     * screen shows only what onCreate and initData set.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle) {}

}

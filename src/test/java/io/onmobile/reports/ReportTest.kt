/*
 * Robolectric tests of the report screens after setUp logs in and pays a PLN postpaid bill through
 * the server. The daily and monthly reports are checked in one activity, and their PDFs are
 * captured with withStorage and read back with pdfOf. fromBalance opens the balance dialog from
 * Home and clicks one of its buttons, which leads to either the history or the balance statement.
 * Other tests expire the session on the server or stop the server, so the app's error paths get
 * checked as well.
 */
package io.onmobile.reports

import android.view.View
import android.widget.EditText
import androidx.fragment.app.FragmentActivity
import io.onmobile.AppRunner
import io.onmobile.R
import io.onmobile.pickItem
import io.onmobile.data.local.Preferences
import io.onmobile.ui.activityDailyReport.fragment.DailyFragment
import io.onmobile.ui.activityDailyReport.fragment.MonthlyFragment
import io.onmobile.ui.activityNeracaSaldo.NeracaActivity
import io.onmobile.ui.activityReport.ReportActivity
import io.onmobile.ui.auth.LoginActivity
import io.onmobile.ui.generic.GeneralMethod
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog

/** Daily and monthly report, transaction history, balance statement: built by the server from a payment. */
@RunWith(RobolectricTestRunner::class)
class ReportTest {

    private lateinit var app: AppRunner

    @Before
    fun setUp() {
        app = AppRunner()
        app.loggedIn()
        assertEquals("0000", app.payPostpaid())
    }

    @After
    fun tearDown() = app.stop()

    /** Home's balance opens the Neraca Saldo / History Transaksi choice. */
    private fun fromBalance(choice: Int) {
        app.activity!!.findViewById<View>(R.id.textValueBalance).performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(choice).performClick()
        // follow moves the runner on to the screen that the chosen button starts.
        app.follow()
    }

    @Test
    fun theDailyAndMonthlyReportsCountThePaymentAndAnEmptyDateIsRefused() {
        app.activity!!.findViewById<View>(R.id.btnReport).performClick()
        // The fragment list is read once; both DailyFragment and MonthlyFragment are in it, so the
        // monthly report is used later without any navigation.
        val fragments = (app.follow() as FragmentActivity).supportFragmentManager.fragments
        val daily = fragments.filterIsInstance<DailyFragment>().single().requireView()
        val date = daily.findViewById<EditText>(R.id.etTanggal)
        // An empty date must be refused with "Required" before any request is made.
        date.setText("")
        daily.findViewById<View>(R.id.btnCek).performClick()
        assertEquals("Required", date.error)

        // Today's date, in the "dd MMM yyyy" form the field expects.
        date.setText(GeneralMethod.changeFormatDate(GeneralMethod.getCurrentDate(), "dd MMM yyyy"))
        daily.findViewById<View>(R.id.layoutSpinnerModul).performClick()
        // Lets the module picker show before pickItem chooses from it.
        app.follow(500)
        pickItem("PLN Postpaid")
        daily.findViewById<View>(R.id.btnCek).performClick()
        app.follow(2000)
        app.rows(R.id.rvContent)
        // The payment's amount, formatted as the app formats it, is expected in both reports.
        val total = GeneralMethod.setKursIndo("250000")
        assertTrue(app.texts(daily).toString(), app.texts(daily).containsAll(listOf("Laporan Transaksi Harian", "PLN Postpaid", total)))
        // withStorage grants the storage permissions, runs the click, and returns the chooser the
        // app starts; pdfOf reads the file that the chooser hands over.
        val pdf = pdfOf(app.withStorage { daily.findViewById<View>(R.id.btnViewPdf).performClick() })
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("LAPORAN HARIAN") && pdf.contains("512345678901"))

        val monthly = fragments.filterIsInstance<MonthlyFragment>().single().requireView()
        monthly.findViewById<View>(R.id.layoutSpinnerModul).performClick()
        app.follow(500)
        pickItem("PLN Postpaid")
        monthly.findViewById<View>(R.id.btnCek).performClick()
        app.follow(2000)
        app.rows(R.id.rvContent)
        assertTrue(app.texts(monthly).toString(), app.texts(monthly).containsAll(listOf("Laporan Transaksi Bulanan", "PLN Postpaid", total)))
    }

    @Test
    fun theHistoryListsThePaymentAndAnExpiredSessionLeadsBackToLogin() {
        // btnTransferUang leads to the transaction history, a ReportActivity.
        fromBalance(R.id.btnTransferUang)
        val history = app.activity as ReportActivity
        val row = app.rows(R.id.rvContent).single()
        assertTrue(app.texts(row).toString(), app.texts(row).any { it.contains("PLN Postpaid") })

        // An empty maximum is refused on the field with "Required".
        history.findViewById<EditText>(R.id.etMaximal).setText("")
        history.findViewById<View>(R.id.btnSave).performClick()
        assertEquals("Required", history.findViewById<EditText>(R.id.etMaximal).error)

        // Ends the stored session on the server, so the next request is answered with the
        // session-ended message.
        app.server.expireSession(Preferences().session)
        history.findViewById<EditText>(R.id.etMaximal).setText("10")
        history.findViewById<View>(R.id.btnSave).performClick()
        app.follow(1500)
        val dialog = ShadowDialog.getLatestDialog() as androidx.appcompat.app.AlertDialog
        assertTrue(app.dialogTexts().contains(history.getString(R.string.session_habis)))
        // Confirming that dialog must lead back to LoginActivity.
        dialog.getButton(android.content.DialogInterface.BUTTON_POSITIVE).performClick()
        assertEquals(LoginActivity::class.java, app.follow().javaClass)
    }

    @Test
    fun aDetailThatCannotBeFetchedIsMarkedOnItsRow() {
        fromBalance(R.id.btnTransferUang)
        // The row's refresh fails to reach the server, so its textInfo shows "RESPONSE TIDAK
        // SESUAI".
        app.server.stop()    // the connection is lost
        app.rows(R.id.rvContent).single().findViewById<View>(R.id.btnRefresh).performClick()
        app.follow(1500)
        val info = app.rows(R.id.rvContent).single().findViewById<android.widget.TextView>(R.id.textInfo)
        assertEquals("RESPONSE TIDAK SESUAI", info.text.toString())
    }

    @Test
    fun theBalanceStatementShowsThePaymentAndItsPdfIsSavedAndOpened() {
        // btnTransferSaldo leads to the balance statement, a NeracaActivity.
        fromBalance(R.id.btnTransferSaldo)
        val neraca = app.activity as NeracaActivity
        neraca.findViewById<View>(R.id.btnCek).performClick()
        app.follow(2000)
        app.rows(R.id.rvContent)
        // With no view given, texts reads the whole screen.
        val texts = app.texts()
        assertTrue(texts.toString(), texts.contains("PP0812345") && texts.any { it.contains("512345678901") })
        // The figures agree: an opening 1.000.000, less the 250.000 payment, leaves 750.000.
        assertTrue(texts.toString(), texts.containsAll(listOf("Rp. 1.000.000", "Rp. -250.000", "Rp. 750.000")))
        val pdf = pdfOf(app.withStorage { neraca.findViewById<View>(R.id.btnDownload).performClick() })
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("NERACA SALDO PP0812345"))
    }
}

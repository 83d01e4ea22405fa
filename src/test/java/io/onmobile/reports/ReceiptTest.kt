/*
 * Robolectric tests of receipt features, reached after setUp logs in and pays a PLN postpaid bill
 * through the payPostpaid helper, which must answer "0000". lookUp opens ReceiptActivity only
 * once, through Home's receipt button and module picker; on every call it fills the customer id
 * and presses check, so one test can look up several ids on the same screen. Printing goes to a
 * PairedPrinter whose socket collects the bytes. Sharing is finished by hand on the
 * DownloadManager shadow, and favouriteHistory reaches the history screen from the Favorit tab.
 */
package io.onmobile.reports

import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.EditText
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import io.onmobile.AppRunner
import io.onmobile.R
import io.onmobile.pickItem
import io.onmobile.pickPopupItem
import io.onmobile.ui.activityReceipt.ReceiptActivity
import io.onmobile.ui.activityReceipt.RiwayatTransaksiActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.net.URL

/** Reprinting a receipt, a favourite's history, printing it on a paired printer, sharing its PDF: from Home's receipt button after a payment. */
@RunWith(RobolectricTestRunner::class)
class ReceiptTest {

    private lateinit var app: AppRunner

    @Before
    fun setUp() {
        app = AppRunner()
        app.loggedIn()
        // payPostpaid returns the response code; a "0000" leaves a paid transaction on the server
        // for the tests to look up.
        assertEquals("0000", app.payPostpaid())
    }

    @After
    fun tearDown() = app.stop()

    /** Home's "Cetak Ulang" button, the PLN Postpaid module picked, and a customer id looked up. */
    private fun lookUp(idpel: String): ReceiptActivity {
        // Later calls reuse the ReceiptActivity that is already open and skip the navigation.
        if (app.activity !is ReceiptActivity) {
            app.activity!!.findViewById<View>(R.id.btnReceipt).performClick()
            // follow gives back the activity that was started, here the receipt screen with its
            // module picker.
            app.follow().findViewById<View>(R.id.layoutSpinnerModul).performClick()
            pickItem("PLN Postpaid")
        }
        val receipt = app.activity as ReceiptActivity
        receipt.findViewById<EditText>(R.id.etIdpl).setText(idpel)
        receipt.findViewById<View>(R.id.btnCek).performClick()
        app.follow(2000)
        return receipt
    }

    @Test
    fun thePaidBillIsFoundByItsCustomerIdAndAnEmptyOrUnknownIdIsRefused() {
        // An empty id is refused on the field itself with "Required".
        val receipt = lookUp("")
        assertEquals("Required", receipt.findViewById<EditText>(R.id.etIdpl).error)

        // An id with no payment shows a dialog that names the id.
        lookUp("599999999999")
        assertTrue(app.dialogTexts().toString(), app.dialogTexts().contains("Transaksi 599999999999 tidak ditemukan"))

        lookUp("512345678901")
        // single() fails unless the lookup produced exactly one row.
        val row = app.rows(R.id.rvContent).single()
        assertTrue(app.texts(row).toString(), app.texts(row).containsAll(listOf("512345678901", "BUDI SANTOSO")))

        // a tax module picked after Telkom asks for its NOP again
        for (module in listOf("Telkom", "Pajak Daerah (PBB)")) {
            receipt.findViewById<View>(R.id.layoutSpinnerModul).performClick()
            pickItem(module)
        }
        assertEquals(View.VISIBLE, receipt.findViewById<View>(R.id.etIdpl).visibility)
    }

    @Test
    fun theReceiptPrintsOnThePairedPrinterAndWithoutADefaultPrinterTheUserIsTold() {
        // The printer is paired and bonded, but no default printer is saved, so the first print
        // only shows the toast.
        val printer = PairedPrinter(default = false)
        lookUp("512345678901")
        app.rows(R.id.rvContent).single().findViewById<View>(R.id.btnCetak).performClick()
        assertEquals("Default Printer Belum Dipilih", ShadowToast.getTextOfLatestToast())

        // Saves the paired printer's address as the default, so the second press prints to it.
        io.onmobile.data.local.Preferences().saveDefaultPrinter(io.onmobile.data.model.dataLocal.Printers("00:11:22:33:AA:BB", "EPSON58", "", ""))
        app.rows(R.id.rvContent).single().findViewById<View>(R.id.btnCetak).performClick()
        // Waits until the receipt's "Powered By" footer arrives, or until the time runs out.
        val text = printer.text(app)
        // The printout must carry the receipt title and the id of the server's latest transaction.
        assertTrue(text, text.contains("STRUK PLN POSTPAID") && text.contains(app.server.transactions("081234567890").last()["id"]!!))
    }

    @Test
    fun theReceiptIsSharedAsThePdfTheServerServes() {
        // Puts the download folders and the FileProvider's root under one storage root before
        // sharing.
        onDeviceStorage()
        lookUp("512345678901")
        app.rows(R.id.rvContent).single().findViewById<View>(R.id.btnShare).performClick()
        app.follow(1500)
        // the system's download service: fetches the enqueued URL into its destination and says so
        val downloads = shadowOf(app.activity!!.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager)
        // The enqueued download id is searched among 0 to 2; first() throws if nothing was
        // enqueued.
        val id = (0L..2L).first { downloads.getRequest(it) != null }
        val request = shadowOf(downloads.getRequest(id))
        val swref = app.server.transactions("081234567890").last()["swref"]
        // For a swref such as X, the expected URL is the server URL followed by
        // receipt?file=X.pdf.
        assertEquals(app.server.url() + "receipt?file=$swref.pdf", request.uri.toString())
        // Does the download service's work: fetches the URL from the server into the request's
        // destination, creating its folders.
        File(request.destination.path!!).apply { parentFile!!.mkdirs(); writeBytes(URL(request.uri.toString()).readBytes()) }
        request.status = DownloadManager.STATUS_SUCCESSFUL
        // The completion broadcast carries the request's id so the app's receiver can match it.
        app.activity!!.sendBroadcast(Intent(DownloadManager.ACTION_DOWNLOAD_COMPLETE).putExtra(DownloadManager.EXTRA_DOWNLOAD_ID, id))
        // Runs the main looper so the broadcast is delivered and the toast and chooser follow.
        ShadowLooper.idleMainLooper()
        assertEquals("Download Complete", ShadowToast.getTextOfLatestToast())
        val pdf = pdfOf(shadowOf(app.activity!!).nextStartedActivity)
        assertTrue(pdf, pdf.startsWith("%PDF") && pdf.contains("STRUK PLN POSTPAID"))
    }

    /** The Favorit tab, the only favourite's "Riwayat Transaksi". */
    private fun favouriteHistory(): RiwayatTransaksiActivity {
        // Switching tabs through selectedItemId, as a tap on Favorit would.
        app.activity!!.findViewById<com.google.android.material.bottomnavigation.BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navFavorite
        app.follow(2000)
        // The returned rows are ignored; the layout pass is what makes btnExpand findable.
        app.rows(R.id.rvContent)
        app.activity!!.findViewById<View>(R.id.btnExpand).performClick()
        // A second layout pass after expanding, so that btnMore exists.
        app.rows(R.id.rvContent)
        app.activity!!.findViewById<View>(R.id.btnMore).performClick()
        pickPopupItem("Riwayat Transaksi")
        return app.follow(2000) as RiwayatTransaksiActivity
    }

    @Test
    fun theFavouritesHistoryListsItsPayment() {
        // Keeps the setUp payment as a favourite, using the default id and product.
        assertEquals("0000", app.addFavourite())
        val history = favouriteHistory()
        val row = app.rows(R.id.rvContent).single()
        // The amount is formatted by the app's own setKursIndo, so the check holds whatever its
        // format.
        assertTrue(app.texts(row).toString(), app.texts(row).contains(io.onmobile.ui.generic.GeneralMethod.setKursIndo("250000")))

        // pulled down: the list is asked for again and the spinner stops
        val swipe = history.findViewById<SwipeRefreshLayout>(R.id.swipe)
        // The spinner is turned on by hand and onRefresh is called directly, as a pull-down would
        // do.
        swipe.isRefreshing = true
        history.onRefresh()
        app.follow(1500)
        assertFalse(swipe.isRefreshing)
        // The refreshed list must still hold one row, not a duplicate.
        assertEquals(1, app.rows(R.id.rvContent).size)
    }

    @Test
    fun aTaxFavouritesHistoryOpensAndAsksForItsNop() {
        // A tax favourite whose id is a comma list; its history looks up the third field, and no
        // payment exists for it, so a not-found dialog names that field.
        assertEquals("0000", app.addFavourite("m9pajak,3171,317101000100100010,0003", "85000"))
        favouriteHistory()
        assertTrue(app.dialogTexts().toString(), app.dialogTexts().contains("Transaksi 317101000100100010 tidak ditemukan"))
    }
}

/*
 * Robolectric tests that pay a Telkom bill and a PDAM water bill as the logged-in seed agent,
 * opening each from the PayBuy tab's menu. Each test goes through the form's own checks, the
 * inquiry result shown, and the confirmation and success messages. It then checks app.server's
 * record: the bill marked paid and the agent's balance reduced by the total. setUp logs in before
 * every test, so openProduct starts on the main screen.
 */
package io.onmobile.bills

import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import io.onmobile.AppRunner
import io.onmobile.R
import io.onmobile.UID
import io.onmobile.alertMessage
import io.onmobile.answerYes
import io.onmobile.openProduct
import io.onmobile.tap
import io.onmobile.text
import io.onmobile.view
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Telkom (Jastel) bill (with the rating asked after it) and PDAM water bill, opened from the PayBuy tab's menu. */
@RunWith(RobolectricTestRunner::class)
class JastelPdamTest {

    private lateinit var app: AppRunner

    @Before
    fun setUp() {
        app = AppRunner()
        app.loggedIn()
    }

    @After
    fun tearDown() = app.stop()

    @Test
    fun telkomBillIsPaidButAnEmptyOrUnknownNumberIsRefused() {
        val jastel = app.openProduct("m3")!!
        jastel.view<EditText>(R.id.etNoTelp).setText("5551234")
        app.tap(jastel.view(R.id.btnCek))
        // With only a number typed, checking flags the area code field as Required.
        assertEquals("Required", jastel.view<EditText>(R.id.etKodeArea).error)

        jastel.view<EditText>(R.id.etKodeArea).setText("022")
        app.tap(jastel.view(R.id.btnCek))
        // A number the server does not know brings an error alert and clears the number field.
        assertTrue(alertMessage()!!.contains("tidak ditemukan"))
        assertEquals("", jastel.text(R.id.etNoTelp))

        jastel.view<EditText>(R.id.etKodeArea).setText("021")
        // The number is typed again because the failed inquiry cleared it.
        jastel.view<EditText>(R.id.etNoTelp).setText("5551234")
        app.tap(jastel.view(R.id.btnCek))
        assertEquals("HENDRA GUNAWAN", jastel.text(R.id.textValuePelanggan))
        app.tap(jastel.view(R.id.btnBayar))
        // Pay asks for confirmation, and answerYes presses the alert's positive button.
        app.answerYes()

        assertEquals("Transaksi berhasil", ShadowToast.getTextOfLatestToast())
        assertEquals(View.VISIBLE, jastel.view<View>(R.id.layoutFinish).visibility)
        assertTrue(app.server.isBillPaid("89000", "0215551234"))
        // The balance is the seed balance of 1,000,000 minus the bill's 187,500.
        assertEquals(1_000_000L - 187_500, app.server.balance(UID))

        // the paid bill asks to rate the app, and rating opens its store page
        val review = ShadowDialog.getLatestDialog()
        assertTrue(review.isShowing)
        review.findViewById<View>(R.id.btnRate).performClick()
        val store = shadowOf(app.activity!!).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("http://play.google.com/store/apps/details?id=io.onmobile", store.dataString)
    }

    @Test
    fun pdamBillIsPaidOnceARegionalBillerIsChosen() {
        val pdam = app.openProduct("m8")!!
        pdam.view<EditText>(R.id.etIdpl).setText("0101234567")
        app.tap(pdam.view(R.id.btnPay))
        // Paying before a biller is chosen only shows a toast.
        assertEquals("Harap pilih biller terlebih dahulu", ShadowToast.getTextOfLatestToast())

        app.tap(pdam.view(R.id.layoutSpinnerWilayah))
        val billers = ShadowDialog.getLatestDialog().findViewById<RecyclerView>(R.id.rvBiller)
        // The biller list in the dialog is laid out at 1080 by 1000 pixels so that the first row
        // has a view holder to tap.
        billers.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY))
        billers.layout(0, 0, 1080, 1000)
        app.tap(billers.findViewHolderForAdapterPosition(0)!!.itemView)
        assertEquals("PDAM Tirta Kencana", pdam.text(R.id.textBillerSpinner))

        app.tap(pdam.view<Button>(R.id.btnPay))
        // A bill of 96.000 plus an admin fee of 2.000 makes the 98.000 total, which is the amount
        // later taken from the balance.
        assertEquals(listOf("96.000", "2.000", "98.000"), listOf(R.id.textValueTagihan, R.id.textValueAdmin, R.id.textValueTotal).map { pdam.text(it) })
        app.tap(pdam.view(R.id.btnBayar))
        // The confirmation alert names the customer id that was entered.
        assertTrue(alertMessage()!!.contains("IDPEL : 0101234567"))
        app.answerYes()

        assertEquals("Pembayaran berhasil", ShadowToast.getTextOfLatestToast())
        // After a payment the pay button changes to Cetak.
        assertEquals("Cetak", pdam.text(R.id.btnBayar))
        assertTrue(app.server.isBillPaid("87001", "0101234567"))
        assertEquals(1_000_000L - 98_000, app.server.balance(UID))
    }
}

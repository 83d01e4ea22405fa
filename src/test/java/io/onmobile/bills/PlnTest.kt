/*
 * Drives the bill and token screens of a signed-in runner through Robolectric. Each test opens a
 * product by its menu id, types a customer number, taps through inquiry, confirmation and payment,
 * then checks both the screen and the server's ledger. setUp builds and logs in a fresh AppRunner
 * before every test and tearDown stops it, so each balance check starts from 1,000,000. The
 * inquire helper is the shared first step: it fills etCode and taps btnPay, which starts the
 * inquiry, while btnBayar is the pay button tapped after it.
 */
package io.onmobile.bills

import android.view.View
import android.widget.Button
import android.widget.EditText
import io.onmobile.AppRunner
import io.onmobile.R
import io.onmobile.UID
import io.onmobile.alertMessage
import io.onmobile.answerYes
import io.onmobile.data.local.Preferences
import io.onmobile.openProduct
import io.onmobile.tap
import io.onmobile.text
import io.onmobile.ui.auth.LoginActivity
import io.onmobile.view
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** PLN prepaid token, postpaid bill and non-taglis, opened from the PayBuy tab's menu. */
@RunWith(RobolectricTestRunner::class)
class PlnTest {

    /**
     * Recreated in setUp, so each test gets its own runner and its own app.server.
     */
    private lateinit var app: AppRunner

    @Before
    fun setUp() {
        app = AppRunner()
        app.loggedIn()
    }

    @After
    fun tearDown() = app.stop()

    private fun AppRunner.inquire(screen: androidx.fragment.app.Fragment, id: String) {
        // The number has to be in the field before the tap, because tapping with an empty field
        // only sets an error, as the postpaid test shows.
        screen.view<EditText>(R.id.etCode).setText(id)
        tap(screen.view<Button>(R.id.btnPay))
    }

    @Test
    fun prepaidTokenIsBoughtAndDebited() {
        // The !! fails the test at once if the menu id opens no fragment.
        val pln = app.openProduct("m4")!!
        app.inquire(pln, "14123456789")
        assertEquals("AGUS WIBOWO", pln.text(R.id.textValueName))

        app.tap(pln.view(R.id.btnBayar))
        // The confirmation alert must quote the meter number, and answerYes accepts it to start
        // the purchase.
        assertTrue(alertMessage()!!.contains("No Meter : 14123456789"))
        app.answerYes()

        assertEquals(View.VISIBLE, pln.view<View>(R.id.layoutTokenPrepaid).visibility)
        // The token must be five groups of four digits separated by single spaces, e.g. 1234 5678
        // 9012 3456 7890. The token text is passed as the failure message.
        assertTrue(pln.text(R.id.textValueToken), pln.text(R.id.textValueToken).matches(Regex("\\d{4}( \\d{4}){4}")))
        // The purchase takes 22,500 from 1,000,000, leaving 977,500.
        assertEquals(1_000_000L - 22_500, app.server.balance(UID))
        // The user's last recorded transaction must carry the product code 99502 under the key
        // pan.
        assertEquals("99502", app.server.transactions(UID).last()["pan"])
    }

    @Test
    fun postpaidBillIsPaidButAnEmptyOrUnknownIdIsRefused() {
        val pln = app.openProduct("m1")!!
        app.tap(pln.view(R.id.btnPay))
        // An inquiry with an empty field is stopped by the EditText error instead of reaching the
        // server.
        assertEquals("Required", pln.view<EditText>(R.id.etCode).error)

        app.inquire(pln, "512345678999")
        assertTrue(alertMessage()!!.contains("tidak ditemukan"))
        // After the not-found alert the field is cleared, so the next id is typed into an empty
        // field.
        assertEquals("", pln.text(R.id.etCode))

        app.inquire(pln, "512345678901")
        assertEquals("BUDI SANTOSO", pln.text(R.id.textValueName))
        app.tap(pln.view(R.id.btnBayar))
        app.answerYes()

        assertEquals("Pembayaran Berhasil", pln.text(R.id.text1))
        // The server records the bill for this id as paid under product 99501.
        assertTrue(app.server.isBillPaid("99501", "512345678901"))
        // 250,000 is taken from 1,000,000, leaving 750,000.
        assertEquals(1_000_000L - 250_000, app.server.balance(UID))
    }

    @Test
    fun nontaglisIsNotPaidPastTheBalance() {
        // The balance is set below the 352,500 charged further down, so the first payment must be
        // refused and the balance must stay at 100,000.
        app.server.setBalance(UID, 100_000)
        val pln = app.openProduct("m6")!!
        app.inquire(pln, "5391234567890")
        assertEquals("PENYAMBUNGAN BARU", pln.text(R.id.textValueDaya))

        app.tap(pln.view(R.id.btnBayar))
        app.answerYes()
        assertTrue(alertMessage()!!.contains("Saldo tidak mencukupi"))
        assertEquals(100_000L, app.server.balance(UID))

        // Raising the balance lets the same inquired bill be paid without a new inquiry: 500,000
        // minus 352,500 leaves 147,500.
        app.server.setBalance(UID, 500_000)
        app.tap(pln.view(R.id.btnBayar))
        app.answerYes()
        assertEquals("PENYAMBUNGAN BARU", pln.text(R.id.textValueTrans))
        assertEquals(500_000L - 352_500, app.server.balance(UID))
    }

    @Test
    fun anExpiredSessionLeadsBackToLogin() {
        val pln = app.openProduct("m1")!!
        // The stored session is expired on the server before the inquiry, so the inquiry is the
        // first call that meets it.
        app.server.expireSession(Preferences().session)
        app.inquire(pln, "512345678901")

        // Accepting the alert that follows must land on LoginActivity with the stored session
        // cleared.
        app.answerYes()
        assertEquals(LoginActivity::class.java, app.activity!!.javaClass)
        assertNull(Preferences().session)
    }
}

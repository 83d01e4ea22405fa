/*
 * A single Robolectric test that walks a bank transfer end to end. It first resets the PIN from
 * the profile's PIN page using the OTP held by the server. It then opens the mtrfbank product,
 * which refuses an empty form, takes a filled form through an inquiry alert, and reaches a PIN
 * confirmation screen. There a wrong PIN debits nothing, while the new PIN debits the amount plus
 * fees. A last form finds the receiver again from the sender's ID. Without a setUp, the runner is
 * made along with the test instance, and tearDown stops it.
 */
package io.onmobile.transfer

import android.widget.AutoCompleteTextView
import android.widget.EditText
import android.widget.TextView
import io.onmobile.AppRunner
import io.onmobile.R
import io.onmobile.alertMessage
import io.onmobile.click
import io.onmobile.confirm
import io.onmobile.error
import io.onmobile.openProduct
import io.onmobile.suggest
import io.onmobile.tap
import io.onmobile.text
import io.onmobile.type
import io.onmobile.ui.auth.ResetPasswordActivity
import io.onmobile.ui.fragmentCashToAccount.CashToAccountFragment
import io.onmobile.ui.fragmentCashToAccount.KonfirmCtaActivity
import io.onmobile.ui.fragmentProfile.child.PinChildFragment
import io.onmobile.ui.generic.GeneralMethod
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Money transfer to a bank account: the form, the inquiry, the PIN confirmation. */
@RunWith(RobolectricTestRunner::class)
class MoneyTransferTest {

    /**
     * Made with each test instance, since there is no setUp.
     */
    private val app = AppRunner()
    private val uid = "081234567890"

    @After
    fun tearDown() = app.stop()

    @Test
    fun aTransferIsSentAfterTheRightPinAndRefusedWithAnEmptyFieldOrAWrongPin() {
        // Page 1 of the profile pager is the PinChildFragment.
        val pinPage = app.profilePage<PinChildFragment>(app.openProfile(), 1)
        pinPage.requireView().findViewById<TextView>(R.id.btnResetPin).performClick()    // "Lupa PIN?"
        val reset = app.follow() as ResetPasswordActivity
        // The first tap asks for an OTP; the second sends back the server's OTP, typed into etPin.
        app.tap(reset.findViewById(R.id.btnReset))
        reset.findViewById<EditText>(R.id.etPin).setText(app.server.otp())
        app.tap(reset.findViewById(R.id.btnReset))
        assertTrue(alertMessage()!!.contains("PIN baru"))
        confirm()

        // Launching again returns to the main screen, where the product can be opened.
        app.launch()    // the main screen again
        val form = app.openProduct("mtrfbank") as CashToAccountFragment
        form.click(R.id.btnKirim)
        // An empty form is refused at its first field, etKtp.
        assertEquals("Wajib Diisi", form.error(R.id.etKtp))

        form.type(R.id.etKtp, "3273010101850001")
        form.type(R.id.etNama, "BUDI SENDER")
        form.type(R.id.etTelepon, "081234567890")
        // Types "BCA" and picks the "BANK BCA" suggestion.
        app.suggest(form.requireView().findViewById<AutoCompleteTextView>(R.id.etBank), "BCA", "BANK BCA")
        form.type(R.id.etNoRek, "1234567890")
        form.type(R.id.etNamaPenerima, "SUSI SUSANTI")
        form.type(R.id.etNominal, "100000")
        form.type(R.id.etTeleponPenerima, "081311112222")
        form.click(R.id.btnKirim)
        app.follow()
        // The inquiry alert's text is kept so its fee lines can be checked after payment.
        val asked = alertMessage()!!
        assertTrue(asked.contains("SUSI SUSANTI"))
        confirm()
        val confirmation = app.follow() as KonfirmCtaActivity

        val pin = confirmation.findViewById<EditText>(R.id.etPin)
        pin.setText("123456")    // the PIN before the reset
        confirmation.findViewById<android.view.View>(R.id.btnKirim).performClick()
        app.follow()
        assertEquals("PIN salah", alertMessage())
        // The wrong PIN leaves the balance at its starting 1.000.000.
        assertEquals(1000000L, app.server.balance(uid))

        pin.setText("246810")    // the PIN the server "sent" (seed "resetPin")
        confirmation.findViewById<android.view.View>(R.id.btnKirim).performClick()
        app.follow()
        assertTrue(app.texts().contains("SUSI SUSANTI"))
        // Worked numbers: 100000 + 5000 + 1500 = 106500 debited, so the alert must have shown a
        // 6500 admin fee and a 106500 total.
        val debited = 1000000L - app.server.balance(uid)
        assertEquals(100000L + 5000 + 1500, debited)
        assertTrue(asked, asked.contains("Biaya Admin\t\t: " + GeneralMethod.setKursIndo((debited - 100000).toString())))
        assertTrue(asked, asked.contains("Total\t\t: " + GeneralMethod.setKursIndo(debited.toString())))
        // Only the transfer with the right PIN was recorded as a transaction.
        assertEquals(1, app.server.transactions(uid).size)

        // the receiver kept with the inquiry is found again by the sender's ID
        app.launch()
        val again = app.openProduct("mtrfbank") as CashToAccountFragment
        again.type(R.id.etKtp, "3273010101850001")
        app.suggest(again.requireView().findViewById<AutoCompleteTextView>(R.id.etBank), "BCA", "BANK BCA")
        again.type(R.id.etNoRek, "1234567890")
        // The receiver name is cleared, so the check button has to fill it in again.
        again.type(R.id.etNamaPenerima, "")
        app.tap(again.requireView().findViewById(R.id.btnCekReceiverId))
        assertEquals("SUSI SUSANTI", again.text(R.id.etNamaPenerima))
    }
}

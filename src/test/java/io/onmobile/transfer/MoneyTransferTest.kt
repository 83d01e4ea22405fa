package io.onmobile.transfer

import android.Manifest
import android.content.Intent
import android.widget.AutoCompleteTextView
import android.widget.EditText
import io.onmobile.AppRunner
import io.onmobile.R
import io.onmobile.alertMessage
import io.onmobile.click
import io.onmobile.confirm
import io.onmobile.error
import io.onmobile.openProduct
import io.onmobile.suggest
import io.onmobile.tap
import io.onmobile.type
import io.onmobile.ui.auth.ResetPasswordActivity
import io.onmobile.ui.fragmentCashToAccount.CashToAccountFragment
import io.onmobile.ui.fragmentCashToAccount.KonfirmCtaActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** J28 money transfer to a bank account: the form, the inquiry, the PIN confirmation. */
@RunWith(RobolectricTestRunner::class)
class MoneyTransferTest {

    private val app = AppRunner()
    private val uid = "081234567890"

    @After
    fun tearDown() = app.stop()

    @Test
    fun aTransferIsSentAfterTheRightPinAndRefusedWithAnEmptyFieldOrAWrongPin() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(
            Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION)
        val main = app.loggedIn()
        val reset = app.start(Intent(main, ResetPasswordActivity::class.java).putExtra("value", "pin"))  // "Lupa PIN"
        app.tap(reset.findViewById(R.id.btnReset))
        reset.findViewById<EditText>(R.id.etPin).setText(app.server.otp())
        app.tap(reset.findViewById(R.id.btnReset))
        assertTrue(alertMessage()!!.contains("PIN baru"))
        confirm()

        app.launch()    // the main screen again
        val form = app.openProduct("mtrfbank") as CashToAccountFragment
        form.click(R.id.btnKirim)
        assertEquals("Wajib Diisi", form.error(R.id.etKtp))

        form.type(R.id.etKtp, "3273010101850001")
        form.type(R.id.etNama, "BUDI SENDER")
        form.type(R.id.etTelepon, "081234567890")
        app.suggest(form.requireView().findViewById<AutoCompleteTextView>(R.id.etBank), "BCA", "BANK BCA")
        form.type(R.id.etNoRek, "1234567890")
        form.type(R.id.etNamaPenerima, "SUSI SUSANTI")
        form.type(R.id.etNominal, "100000")
        form.type(R.id.etTeleponPenerima, "081311112222")
        form.click(R.id.btnKirim)
        app.follow()
        assertTrue(alertMessage()!!.contains("SUSI SUSANTI"))
        confirm()
        val confirmation = app.follow() as KonfirmCtaActivity

        val pin = confirmation.findViewById<EditText>(R.id.etPin)
        pin.setText("123456")    // the PIN before the reset
        confirmation.findViewById<android.view.View>(R.id.btnKirim).performClick()
        app.follow()
        assertEquals("PIN salah", alertMessage())
        assertEquals(1000000L, app.server.balance(uid))

        pin.setText("246810")    // the PIN the server "sent" (seed "resetPin")
        confirmation.findViewById<android.view.View>(R.id.btnKirim).performClick()
        app.follow()
        assertTrue(app.texts().contains("SUSI SUSANTI"))
        assertEquals(1000000L - 100000 - 5000 - 1500, app.server.balance(uid))
        assertEquals(1, app.server.transactions(uid).size)
    }
}

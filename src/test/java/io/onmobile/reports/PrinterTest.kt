/*
 * Checks the printer screen opened from the home screen's printer button. A paired printer is
 * listed and refused as default until a format is chosen, then saved as default with that format's
 * string. A test print is then sent to it. PairedPrinter is created before the screen opens so the
 * paired list includes it, and its text(app) returns what the app wrote to it.
 */
package io.onmobile.reports

import android.view.View
import io.onmobile.AppRunner
import io.onmobile.R
import io.onmobile.pickItem
import io.onmobile.data.local.Preferences
import io.onmobile.ui.activityPrinter.PrinterActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Bluetooth printer setup from Home's printer button: the paired printer made default with a server format, then a test print. */
@RunWith(RobolectricTestRunner::class)
class PrinterTest {

    private lateinit var app: AppRunner

    @Before
    fun setUp() {
        app = AppRunner()
    }

    @After
    fun tearDown() = app.stop()

    @Test
    fun thePairedPrinterBecomesDefaultWithTheChosenFormatAndPrintsTheTestReceipt() {
        // Starts as not default, so its row offers "Jadikan Default".
        val printer = PairedPrinter(default = false)
        app.loggedIn().findViewById<View>(R.id.btnPrinter).performClick()
        val screen = app.follow() as PrinterActivity
        val paired = app.rows(R.id.rvPaired).single()
        assertTrue(app.texts(paired).toString(), app.texts(paired).containsAll(listOf("EPSON58", "Jadikan Default")))

        paired.findViewById<View>(R.id.btnPair).performClick()
        // Making it default with no format chosen stops at this toast.
        assertEquals("Anda belum memilih format printer", ShadowToast.getTextOfLatestToast())

        screen.findViewById<View>(R.id.layoutSpinnerFormat).performClick()
        pickItem("1")
        paired.findViewById<View>(R.id.btnPair).performClick()
        app.follow(1500)
        // The chosen format's string is saved on the default printer as preformat.
        assertEquals("1B,40,1B,33,C,1B,21,1", Preferences().defaultPrinter?.preformat)

        app.rows(R.id.rvPaired).single().findViewById<View>(R.id.btnTestPrint).performClick()
        val text = printer.text(app)
        // The output must begin with the expected control bytes and contain the receipt title.
        assertTrue(text, text.startsWith("\u001b\u0000\u0000\u001b@\u001b3\u000c\u001b!\u0001") && text.contains("STRUK PEMBELIAN LISTRIK PRABAYAR"))
    }
}

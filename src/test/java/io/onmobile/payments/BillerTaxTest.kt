/*
 * Walks the generic biller form and the local tax screen through validation, inquiry and payment,
 * checking toasts, alerts, the total shown, and the server's balance and paid-bill record.
 * openMenu returns the product fragment, which each test casts to its screen type. The biller's
 * form is a RecyclerView filled for the chosen biller, so its first field is laid out and looked
 * up again before each use. The tax screen needs both a number and a year before it inquires.
 */
package io.onmobile.payments

import android.widget.EditText
import android.widget.Spinner
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.onmobile.AppRunner
import io.onmobile.R
import io.onmobile.alertMessage
import io.onmobile.click
import io.onmobile.confirm
import io.onmobile.error
import io.onmobile.layOut
import io.onmobile.openMenu
import io.onmobile.pick
import io.onmobile.pickItem
import io.onmobile.text
import io.onmobile.type
import io.onmobile.ui.fragmentBiller.BillerFragment
import io.onmobile.ui.fragmentPajak.PajakFragment
import io.onmobile.ui.generic.GeneralMethod
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** The generic biller ("Pembayaran Lainnya") and local tax (PBB), from the PayBuy tab. */
@RunWith(RobolectricTestRunner::class)
class BillerTaxTest {

    /**
     * JUnit creates a new instance for each test, so each test gets a fresh runner.
     */
    private val app = AppRunner()
    private val uid = "081234567890"

    @After
    fun tearDown() = app.stop()

    @Test
    fun aBpjsBillIsPaidThroughTheServersFormAndAnEmptyFieldOrUnknownIdIsRefused() {
        val biller = app.openMenu("mgp") as BillerFragment
        app.follow()
        val spinner = biller.requireView().findViewById<Spinner>(R.id.spinnerBiller)
        // The biller is found by the text its spinner row shows, not by a fixed index.
        val bpjs = (0 until spinner.adapter.count).first { app.texts(spinner.adapter.getView(it, null, spinner)).contains("BPJS Kesehatan") }
        spinner.setSelection(bpjs)
        app.follow()
        val form = biller.requireView().findViewById<RecyclerView>(R.id.rvContent)
        // the form's first field, as laid out now
        fun field(): EditText {
            // Laid out again on each call so the holder exists after the form has changed.
            layOut(form)
            return form.findViewHolderForAdapterPosition(0)!!.itemView.findViewById(R.id.etContent)
        }

        biller.click(R.id.btnPay)
        // With the field empty, payment stops at a toast that names the missing field.
        assertEquals("Harap isi data Nomor VA Keluarga", ShadowToast.getTextOfLatestToast())

        field().setText("8888800000000000")
        biller.click(R.id.btnPay)
        app.follow()
        assertEquals("ID pelanggan 8888800000000000 tidak ditemukan", alertMessage())

        field().setText("8888801234567890")
        biller.click(R.id.btnPay)
        app.follow()
        // The total of 152,500 is the bill of 150,000 plus 2,500, which the balance check below
        // also shows.
        assertEquals(GeneralMethod.setKursIndo("152500"), biller.requireView().findViewById<TextView>(R.id.textValueTotal).text.toString())
        biller.click(R.id.btnBayar)
        confirm()
        app.follow()
        assertEquals("Transaksi Berhasil", ShadowToast.getTextOfLatestToast())
        // 150,000 plus 2,500 is taken from 1,000,000, leaving 847,500.
        assertEquals(1000000L - 150000 - 2500, app.server.balance(uid))
        assertTrue(app.server.isBillPaid("60012", "8888801234567890"))
    }

    @Test
    fun aPbbBillIsInquiredThenPaidAndAnEmptyNumberMissingYearUnknownNumberOrOtherYearIsRefused() {
        val tax = app.openMenu("mpbb") as PajakFragment
        app.follow()
        tax.click(R.id.btnPay)
        // An empty number is refused with a field error before the year is checked.
        assertEquals("Required", tax.error(R.id.etNop))

        tax.type(R.id.etNop, "3273001002003004")
        tax.click(R.id.btnPay)
        assertEquals("Harap Pilih Tahun Terlebih Dahulu", ShadowToast.getTextOfLatestToast())

        tax.click(R.id.layoutSpinnerTahun)
        pick(5)    // the current year; the seed's bill is for 2024
        tax.click(R.id.btnPay)
        app.follow()
        // A 16-digit number is not found, and confirm closes the alert.
        assertEquals("ID pelanggan 3273001002003004 tidak ditemukan", alertMessage())
        confirm()

        tax.type(R.id.etNop, "327300100200300400")
        // Typing the 18-digit number fills textKotaKab before any inquiry.
        assertEquals("KOTA BANDUNG", tax.text(R.id.textKotaKab))
        tax.click(R.id.btnPay)
        app.follow()
        // For the year picked earlier, the bill is reported missing, and the message quotes the
        // year shown in textTahun.
        assertEquals("Tagihan 327300100200300400 tahun ${tax.text(R.id.textTahun)} tidak ditemukan", alertMessage())
        confirm()
        tax.click(R.id.layoutSpinnerTahun)
        // After the seed bill's year is picked and the number typed again, the inquiry succeeds.
        pickItem("2024")
        tax.type(R.id.etNop, "327300100200300400")
        tax.click(R.id.btnPay)
        app.follow()
        assertEquals("BAMBANG SUTEJO", tax.text(R.id.textValueAtasNama))
        assertEquals(GeneralMethod.setKursIndo("415000"), tax.text(R.id.textValueTotal))
        tax.click(R.id.btnBayar)
        // The confirmation quotes the taxpayer's name before the payment is made.
        assertTrue(alertMessage()!!.contains("Atas Nama : BAMBANG SUTEJO"))
        confirm()
        app.follow()
        assertEquals("Payment Sukses", ShadowToast.getTextOfLatestToast())
        // 415,000 is taken from 1,000,000, leaving 585,000.
        assertEquals(1000000L - 415000, app.server.balance(uid))
        assertTrue(app.server.isBillPaid("85000", "327300100200300400"))
    }
}

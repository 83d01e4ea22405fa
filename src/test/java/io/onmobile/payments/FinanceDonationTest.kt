/*
 * Drives the instalment and donation screens opened from menu entries. Each step walks from a
 * refusal on the field, through a refusal from the server, to the success path. The fake server's
 * balance is set between attempts, so the same screen can first fail for lack of funds and then
 * pay. The server's balance and transaction list confirm what was actually charged. Donation needs
 * an institution chosen before its product spinner opens, and an inquiry before paying.
 */
package io.onmobile.payments

import android.view.View
import io.onmobile.AppRunner
import io.onmobile.R
import io.onmobile.alertMessage
import io.onmobile.click
import io.onmobile.confirm
import io.onmobile.error
import io.onmobile.openMenu
import io.onmobile.pick
import io.onmobile.text
import io.onmobile.type
import io.onmobile.view
import io.onmobile.ui.fragmentDonation.DonationFragment
import io.onmobile.ui.fragmentFinance.FinanceFragment
import io.onmobile.ui.generic.GeneralMethod
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

/** Multifinance instalment and donation, from the PayBuy tab's menu. */
@RunWith(RobolectricTestRunner::class)
class FinanceDonationTest {

    private val app = AppRunner()
    private val uid = "081234567890"

    @After
    fun tearDown() = app.stop()

    @Test
    fun aFinanceInstalmentIsCheckedThenPaidAndRefusedForAnEmptyOrUnknownContractOrPastTheBalance() {
        val finance = app.openMenu("m7") as FinanceFragment
        finance.click(R.id.btnPay)
        // With no contract number the field is marked before anything is sent.
        assertEquals("Required", finance.error(R.id.etNoRegistrasi))

        finance.click(R.id.layoutSpinnerBiller)
        pick(0) // Adira Finance
        finance.type(R.id.etNoRegistrasi, "9999999999")
        finance.click(R.id.btnPay)
        app.follow()
        // An unknown contract reaches the server, whose refusal names the id in an alert.
        assertEquals("ID pelanggan 9999999999 tidak ditemukan", alertMessage())

        finance.type(R.id.etNoRegistrasi, "1234500001")
        finance.click(R.id.btnPay)
        app.follow()
        assertTrue(app.texts().containsAll(listOf("ANDI PRATAMA", "HONDA VARIO 150", "D 1234 ABC")))
        // The due date from the inquiry is shown as day/month/year.
        assertEquals("05/07/2024", finance.text(R.id.textValueJthTempo))

        // A balance of 1000 cannot cover the bill, so the payment is refused and no transaction is
        // recorded.
        app.server.setBalance(uid, 1000)
        finance.click(R.id.btnBayar)
        confirm()
        app.follow()
        assertTrue(alertMessage()!!.startsWith("Saldo tidak mencukupi"))
        assertEquals(0, app.server.transactions(uid).size)

        app.server.setBalance(uid, 1000000)
        finance.click(R.id.btnBayar)
        confirm()
        app.follow()
        assertEquals("Transaksi sukses", ShadowToast.getTextOfLatestToast())
        // Worked: 1000000 − 850000 − 5000 = 145000 must remain, so each deduction happened once
        // and the refused attempt above charged nothing.
        assertEquals(1000000L - 850000 - 5000, app.server.balance(uid))
        assertEquals(1, app.server.transactions(uid).size)
    }

    @Test
    fun aRegisteredDonorsDonationIsInquiredThenPaidOnceAnInstitutionProductAndDonorIdAreGiven() {
        val donation = app.openMenu("m9") as DonationFragment
        donation.click(R.id.layoutSpinnerProduct)
        // Opening the product spinner before an institution is chosen only shows this toast.
        assertEquals("Pilih badan donasi terlebih dahulu", ShadowToast.getTextOfLatestToast())
        donation.click(R.id.btnCek)
        assertEquals("Required", donation.error(R.id.etIdDonetur))

        donation.click(R.id.layoutSpinnerBadan)
        pick(0) // BAZNAS
        // The institution choice is allowed to take effect before the product spinner is opened
        // again.
        app.follow()
        donation.click(R.id.layoutSpinnerProduct)
        pick(0) // Zakat Maal
        donation.type(R.id.etIdDonetur, "DN0001")
        donation.click(R.id.btnCek)
        app.follow()
        assertEquals("AHMAD FAUZI", donation.text(R.id.textValuePelanggan))
        // The amount is compared through the app's own rupiah formatter, so the check does not
        // hang on its exact format.
        assertEquals(GeneralMethod.setKursIndo("50000"), donation.text(R.id.textValueJumlah))

        donation.click(R.id.btnPay)
        // Pay first shows a confirmation naming the donor; the charge only happens after confirm.
        assertTrue(alertMessage()!!.contains("Nama : AHMAD FAUZI"))
        confirm()
        app.follow()
        assertEquals(View.VISIBLE, donation.view<View>(R.id.textBerhasil).visibility)
        // Worked: 1000000 − 50000 = 950000 left after the one donation.
        assertEquals(1000000L - 50000, app.server.balance(uid))
        val paid = app.server.transactions(uid).single()
        assertEquals(listOf("DN0001", "AHMAD FAUZI", "50000"), listOf(paid["customerId"], paid["name"], paid["amount"]))
    }
}

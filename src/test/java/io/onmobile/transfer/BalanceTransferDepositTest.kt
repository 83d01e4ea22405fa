/*
 * Checks balance transfers between agents and deposit tickets against AppRunner's fake server,
 * plus one direct check of the balance update after a reply. The transfer test logs in and goes
 * through Home; the deposit test opens its menu by code. Each test reads the server's records
 * (balance, transactions, tickets) to prove what was or was not sent. It reads the screen's
 * errors, alerts and toasts to prove how the app refused input.
 */
package io.onmobile.transfer

import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import io.onmobile.AppRunner
import io.onmobile.R
import io.onmobile.alertMessage
import io.onmobile.click
import io.onmobile.confirm
import io.onmobile.data.local.Preferences
import io.onmobile.error
import io.onmobile.layOut
import io.onmobile.openMenu
import io.onmobile.pick
import io.onmobile.type
import io.onmobile.ui.activityTiketDeposit.TiketTabActivity
import io.onmobile.ui.activityTiketDeposit.fragment.ActiveTiketFragment
import io.onmobile.ui.activityTiketDeposit.fragment.NewTiketFragment
import io.onmobile.ui.activityTransfer.TransferActivity
import io.onmobile.ui.fragmentHome.HomeFragment
import io.onmobile.ui.generic.GeneralMethod
import io.onmobile.ui.main.MainActivity
import io.onmobile.util.RxEventBus
import io.onmobile.view
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Balance transfer to another agent (Home's Transfer button) and deposit tickets. */
@RunWith(RobolectricTestRunner::class)
class BalanceTransferDepositTest {

    /**
     * JUnit makes a new instance of the class for each test, so each test gets its own AppRunner,
     * which tearDown stops.
     */
    private val app = AppRunner()
    /**
     * The login user the fake server files balances, transactions and tickets under, the same
     * number payPostpaid and addFavourite send.
     */
    private val uid = "081234567890"

    @After
    fun tearDown() = app.stop()

    @Test
    fun aPaidReplyWithoutAnAmountLeavesTheStoredBalance() {
        val preferences = Preferences()
        preferences.saveBalance("100000")
        // A reply with code "0000" but a null amount: the stored 100,000 must stay as it was.
        GeneralMethod.calculationBallance("0000", null, preferences, RxEventBus()) {}
        assertEquals(100000.0, preferences.balance!!.toDouble(), 0.0)
    }

    @Test
    fun aBalanceTransferIsSentAfterTheRightPinAndRefusedForAnEmptyRecipientOrAWrongPin() {
        val main = app.loggedIn() as MainActivity
        val home = main.supportFragmentManager.fragments.filterIsInstance<HomeFragment>().first()
        // The Transfer button opens a dialog whose balance-transfer button leads to the transfer
        // screen.
        home.click(R.id.btnTransfer)
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnTransferSaldo).performClick()
        val transfer = app.follow() as TransferActivity

        val action = transfer.findViewById<View>(R.id.btnAction)
        // One button serves every step; with an empty recipient it stops at a "Required" error on
        // that field.
        action.performClick()
        assertEquals("Required", transfer.findViewById<EditText>(R.id.etIdPenerima).error)

        transfer.findViewById<EditText>(R.id.etIdPenerima).setText("3273010101900001")
        transfer.findViewById<EditText>(R.id.etNominal).setText("100000")
        // With recipient and amount filled, the same button makes the inquiry, whose reply shows
        // the recipient's name.
        action.performClick()
        app.follow()
        assertTrue(app.texts().contains("FARHAN MAULANA"))

        val pin = transfer.findViewById<EditText>(R.id.etPin)
        pin.setText("654321")
        // With a PIN entered, the button asks for confirmation before sending, and confirm answers
        // it.
        action.performClick()
        confirm()
        app.follow()
        assertEquals("PIN salah", alertMessage())
        // The wrong PIN leaves the server balance at its starting 1,000,000.
        assertEquals(1000000L, app.server.balance(uid))

        pin.setText("123456")
        action.performClick()
        confirm()
        app.follow()
        // The right PIN debits the amount and a fee: 1,000,000 − 100,000 − 5,000 = 895,000. Only
        // this one transaction is recorded, none for the refused try.
        assertEquals(1000000L - 100000 - 5000, app.server.balance(uid))
        assertEquals(1, app.server.transactions(uid).size)
    }

    @Test
    fun aDepositTicketIsTakenForAChosenBankAndRefusedWithoutAnAmountOrABank() {
        // Opens the deposit-ticket menu by its code and waits for the tabbed ticket screen.
        app.openMenu("mtrfdep")
        val tabs = app.follow(1500) as TiketTabActivity
        val newTicket = tabs.supportFragmentManager.fragments.filterIsInstance<NewTiketFragment>().first()
        newTicket.click(R.id.btnTiket)
        // With no amount the ticket button is refused with a "Required" error.
        assertEquals("Required", newTicket.error(R.id.etNominal))

        newTicket.type(R.id.etNominal, "500000")
        newTicket.click(R.id.btnTiket)
        // An amount with no bank chosen gives a toast instead of a ticket.
        assertEquals("Pilih bank terlebih dahulu", ShadowToast.getTextOfLatestToast())

        newTicket.click(R.id.layoutSpinnerTiket)
        // Picks the first entry of the bank list.
        pick(0) // BCA
        newTicket.click(R.id.btnTiket)
        confirm()
        app.follow()
        assertEquals("Deposit Sukses", ShadowToast.getTextOfLatestToast())
        // After the success toast the server holds exactly one ticket for the user.
        assertEquals(1, app.server.depositTickets(uid).size)
        // the open ticket asks for the amount, then names the account and its holder
        val ticket = app.server.depositTickets(uid).single()
        val list = tabs.supportFragmentManager.fragments.filterIsInstance<ActiveTiketFragment>().first().view<RecyclerView>(R.id.rvContent)
        // layOut makes the list create its rows, so position 0 has a view holder to read.
        layOut(list)
        val sentence = list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.textKeterangan).text.toString()
        // The expected sentence is built from the server's ticket, with the amount through
        // setKursIndo, so it holds for whatever amount and account the server stores.
        assertEquals("Silakan transfer sebesar ${GeneralMethod.setKursIndo(ticket["AMOUNT"]!!)} ke rekening ${ticket["NOREK"]} [ PT ONMOBILE NUSANTARA ]", sentence)    // the account's holder
    }
}

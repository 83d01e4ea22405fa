/*
 * Books a train ticket and pays a booking by its code, both from the search screen and from a
 * saved favourite. book drives the whole chain: search, train list, confirmation, passenger form.
 * It returns the booking screen whose code the tests reuse. pay completes that screen's two
 * clicks, inquiry then payment. The fake server remembers bookings and payments across screens, so
 * a code already paid is refused when it comes back through a favourite. Lists must be laid out
 * before their rows can be clicked, which tapRow handles.
 */
package io.onmobile.payments

import android.app.Activity
import android.app.DatePickerDialog
import android.content.DialogInterface
import android.view.View
import android.widget.AutoCompleteTextView
import android.widget.CheckBox
import android.widget.EditText
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.onmobile.AppRunner
import io.onmobile.R
import io.onmobile.UID
import io.onmobile.alertMessage
import io.onmobile.click
import io.onmobile.confirm
import io.onmobile.error
import io.onmobile.layOut
import io.onmobile.openMenu
import io.onmobile.suggest
import io.onmobile.text
import io.onmobile.type
import io.onmobile.ui.activityAddFavorite.AddFavoriteActivity
import io.onmobile.ui.fragmentPayBuy.PayBuyChildFragment
import io.onmobile.ui.fragmentPayBuy.PayBuyFragment
import io.onmobile.ui.fragmentPayTrain.PayTicketTrainFragment
import io.onmobile.ui.fragmentTrain.TicketTrainFragment
import io.onmobile.ui.fragmentTrain.activity.BookingTrainActivity
import io.onmobile.ui.fragmentTrain.activity.InformasiBookingActivity
import io.onmobile.ui.fragmentTrain.activity.ListTrainActivity
import io.onmobile.ui.main.MainActivity
import io.onmobile.view
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowLooper
import java.util.Calendar

/** Booking a KAI train ticket and paying a booking by its code, from the PayBuy tab's train screen or a KAI favourite. */
@RunWith(RobolectricTestRunner::class)
class TrainTicketTest {

    /**
     * A new runner per test, so bookings, payments and balance start afresh.
     */
    private val app = AppRunner()

    @After
    fun tearDown() = app.stop()

    /** Searches GAMBIR to BANDUNG tomorrow for one adult, takes the first train and books it; returns the booking screen. */
    private fun book(search: TicketTrainFragment): InformasiBookingActivity {
        // Each station is typed as a prefix, and the third argument is the full name taken from
        // the suggestions.
        app.suggest(search.view<AutoCompleteTextView>(R.id.etAsal), "GAM", "GAMBIR")
        app.suggest(search.view<AutoCompleteTextView>(R.id.etTujuan), "BAND", "BANDUNG")
        search.click(R.id.etTanggal)
        // Tomorrow is taken from the clock at run time, so the search is always for a day after
        // the current one.
        val tomorrow = Calendar.getInstance().apply { add(Calendar.DATE, 1) }
        (ShadowDialog.getLatestDialog() as DatePickerDialog).apply {
            // Calendar.MONTH is zero-based, as updateDate expects, and Calendar.DATE is the day of
            // the month.
            updateDate(tomorrow[Calendar.YEAR], tomorrow[Calendar.MONTH], tomorrow[Calendar.DATE])
            getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        ShadowLooper.idleMainLooper() // the dialog hands the date over through its handler: without this the search sees no date
        search.type(R.id.etDewasa, "1")
        search.click(R.id.btnCari)
        val list = app.follow() as ListTrainActivity
        assertTrue(app.texts().containsAll(listOf("GAMBIR - BANDUNG", "ARGO PARAHYANGAN (20)", "Eksekutif (A)")))

        // Row 0 is the first train listed; tapping it asks for a confirmation before the booking
        // form opens.
        tapRow(list, 0)
        confirm()
        val form = app.follow(1000) as BookingTrainActivity
        tapRow(form, -1)
        form.findViewById<EditText>(R.id.etNamaPenumpangDewasa).setText("Budi Santoso")
        form.findViewById<EditText>(R.id.etNoIdentitas).setText("3273010101850001")
        form.findViewById<EditText>(R.id.etNamaPemesan).setText("Budi Santoso")
        form.findViewById<EditText>(R.id.etNoHp).setText("081311112222")
        form.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        form.findViewById<View>(R.id.btnBooking).performClick()
        return app.follow() as InformasiBookingActivity
    }

    /** Lays the screen out and clicks row [index] of its list (-1: only lays it out). */
    private fun tapRow(activity: Activity, index: Int) {
        layOut(activity.window.decorView)
        // findViewHolderForAdapterPosition gives null for rows not yet laid out, which is why
        // layOut runs first; the !! makes a missing row fail the test at once.
        if (index >= 0) activity.findViewById<RecyclerView>(R.id.rvContent).findViewHolderForAdapterPosition(index)!!.itemView.performClick()
    }

    /** On the booking screen: Lanjut (the payment inquiry), then Bayar and yes. */
    private fun pay(info: InformasiBookingActivity) {
        info.findViewById<CheckBox>(R.id.checkbox).isChecked = true
        info.findViewById<View>(R.id.btnNext).performClick()
        app.follow()
        // After the inquiry the same button is relabelled Bayar, so the second click pays instead
        // of inquiring again.
        assertEquals("Bayar", info.findViewById<TextView>(R.id.btnNext).text.toString())
        info.findViewById<View>(R.id.btnNext).performClick()
        confirm()
        app.follow()
    }

    @Test
    fun aBookingIsPaidByItsCodeAndAnEmptyOrUnknownCodeIsRefused() {
        val search = app.openMenu("mkai") as TicketTrainFragment
        search.click(R.id.btnCekBooking)
        // An empty code is marked on the field without a server call.
        assertEquals("Required", search.error(R.id.etKodeBooking))

        search.type(R.id.etKodeBooking, "XXXXXX")
        search.click(R.id.btnCekBooking)
        app.follow()
        // An unknown code is refused in an alert that repeats the code.
        assertTrue(alertMessage()!!.contains("XXXXXX"))

        val booked = book(search)
        val code = booked.findViewById<TextView>(R.id.textValueKodeBooking).text.toString()
        search.type(R.id.etKodeBooking, code)
        search.click(R.id.btnCekBooking)
        val info = app.follow() as InformasiBookingActivity
        // Checking the code opens a new booking screen, not the one that book returned.
        assertNotSame(booked, info)
        assertEquals(code, info.findViewById<TextView>(R.id.textValueKodeBooking).text.toString())

        pay(info)
        assertEquals("Sukses", info.findViewById<TextView>(R.id.textInfoPembayaran).text.toString())
        // Worked: 1000000 − 150000 = 850000 after one ticket. The transaction's customerId is the
        // booking code.
        assertEquals(1000000L - 150000, app.server.balance(UID))
        assertEquals(code, app.server.transactions(UID).single()["customerId"])
    }

    @Test
    fun aKaiFavouriteOpensThePaymentByCodeThatRefusesAPaidBookingAndPaysAnother() {
        val search = app.openMenu("mkai") as TicketTrainFragment
        val main = search.requireActivity() as MainActivity
        val paid = book(search)
        val paidCode = paid.findViewById<TextView>(R.id.textValueKodeBooking).text.toString()
        pay(paid)
        // Once paid, the same button leads to the add-favourite screen, so the favourite records
        // this paid booking.
        paid.findViewById<View>(R.id.btnNext).performClick()
        val add = app.follow(1000) as AddFavoriteActivity
        add.findViewById<EditText>(R.id.etKeterangan).setText("Kereta Budi")
        add.findViewById<View>(R.id.btnSimpan).performClick()
        app.follow()
        // The stored favourite is described as a train ticket payment, which is what makes it open
        // the payment-by-code screen later.
        assertEquals("Pembayaran Tiket KAI", app.server.favourites(UID).single()["MDESC"])
        // A second, unpaid booking is made now so there is something for the favourite's screen to
        // pay.
        val code = book(search).findViewById<TextView>(R.id.textValueKodeBooking).text.toString()

        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navFavorite
        app.follow(2000)
        layOut(main.window.decorView)
        // The favourite's group is expanded and the screen laid out again, so the entry has a view
        // before it is clicked.
        main.findViewById<View>(R.id.btnExpand).performClick()
        layOut(main.window.decorView)
        main.findViewById<View>(R.id.contentView).performClick()
        app.follow()
        // The payment screen sits three fragments deep: the tab's fragment, its child, then that
        // child's own child.
        val payBuy = main.supportFragmentManager.findFragmentById(R.id.content) as PayBuyFragment
        val child = payBuy.childFragmentManager.findFragmentById(R.id.contentsFragment) as PayBuyChildFragment
        val payment = child.childFragmentManager.findFragmentById(R.id.contentsChild) as PayTicketTrainFragment
        // The favourite brings back the paid code, so the screen warns it is already paid and
        // leaves the number field empty.
        assertEquals("Booking $paidCode sudah dibayar", alertMessage())
        assertEquals("", payment.text(R.id.etNoPembayaran))

        payment.type(R.id.etNoPembayaran, code)
        payment.click(R.id.btnAction)
        app.follow()
        assertEquals(code, payment.text(R.id.textValueNoPembayaran))
        assertEquals("Bayar", payment.text(R.id.btnAction))
        payment.click(R.id.btnAction)
        confirm()
        app.follow()
        assertEquals(View.VISIBLE, payment.view<View>(R.id.textInfoPembayaran).visibility)
        assertEquals("Sukses", payment.text(R.id.textInfoPembayaran))
        // Worked: two tickets at 150000 each, so 1000000 − 300000 = 700000; last() is the newer
        // payment.
        assertEquals(1000000L - 2 * 150000, app.server.balance(UID))
        assertEquals(code, app.server.transactions(UID).last()["customerId"])
    }
}

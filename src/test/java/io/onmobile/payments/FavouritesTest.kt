/*
 * Drives the app on a simulated device through favourites and subscriptions, checking both what
 * the screens show and what the fake server stored. Each test builds a fresh AppRunner and stops
 * it in tearDown. All server queries use the one account in uid. The first test must complete an
 * instalment payment before it can save that payment as a favourite from the result screen. It
 * then finds the favourite on the Favorite tab. The second test opens the Favorite tab directly
 * and creates a monthly subscription through its dialog.
 */
package io.onmobile.payments

import android.widget.EditText
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.onmobile.AppRunner
import io.onmobile.R
import io.onmobile.click
import io.onmobile.confirm
import io.onmobile.layOut
import io.onmobile.openMenu
import io.onmobile.pick
import io.onmobile.type
import io.onmobile.ui.activityAddFavorite.AddFavoriteActivity
import io.onmobile.ui.fragmentFavorite.LanggananFragment
import io.onmobile.ui.fragmentFavorite.ParentFavFragment
import io.onmobile.ui.fragmentFinance.FinanceFragment
import io.onmobile.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast

/** Favourite transactions and subscriptions (auto-debit), on the Favorite tab. */
@RunWith(RobolectricTestRunner::class)
class FavouritesTest {

    private val app = AppRunner()
    /**
     * The server lookups below filter by this id, so it has to be the account the app acts as, or
     * favourites and autoDebits would come back empty.
     */
    private val uid = "081234567890"

    @After
    fun tearDown() = app.stop()

    @Test
    fun aPaidInstalmentIsKeptAsAFavouriteAndListedOnTheFavoriteTab() {
        val finance = app.openMenu("m7") as FinanceFragment
        val main = finance.requireActivity() as MainActivity
        finance.click(R.id.layoutSpinnerBiller)
        pick(0)
        finance.type(R.id.etNoRegistrasi, "1234500001")
        finance.click(R.id.btnPay)
        // Each follow lets the work started by the previous click finish before the flow goes on;
        // btnBayar relies on the inquiry result that btnPay brought in.
        app.follow()
        finance.click(R.id.btnBayar)
        confirm()
        app.follow()

        finance.click(R.id.btnAddFavorite)
        // The longer wait lets the add-favourite screen open; the returned activity is cast to it.
        val add = app.follow(1000) as AddFavoriteActivity
        add.findViewById<EditText>(R.id.etKeterangan).setText("Cicilan motor Andi")
        add.findViewById<android.view.View>(R.id.btnSimpan).performClick()
        app.follow()
        assertEquals("Data sudah dimasukan ke favorite", ShadowToast.getTextOfLatestToast())
        // single() also fails if the save stored the favourite twice or not at all.
        assertEquals("Cicilan motor Andi", app.server.favourites(uid).single()["DESC"])

        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navFavorite
        app.follow(2000)
        // The tab is laid out before its texts are read, so content created at layout time is
        // included.
        layOut(main.window.decorView)
        assertTrue(app.texts(main.window.decorView).contains("Adira Finance"))
    }

    @Test
    fun aMonthlySubscriptionIsCreatedAndRefusedWithoutACustomerId() {
        val main = app.loggedIn() as MainActivity
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = R.id.navFavorite
        app.follow(1500)
        // The subscription list sits two fragment managers deep: the tab's parent fragment, then
        // its child manager; single() fails if either level holds none or several.
        val parent = main.supportFragmentManager.fragments.filterIsInstance<ParentFavFragment>().single()
        val subscriptions = parent.childFragmentManager.fragments.filterIsInstance<LanggananFragment>().single()
        subscriptions.click(R.id.btnFab)
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<android.view.View>(R.id.btnAction).performClick()
        // The empty customer id is refused as soon as the button is clicked, so the error is read
        // without a follow.
        assertEquals("Required", dialog.findViewById<EditText>(R.id.etIdpel).error)

        dialog.findViewById<EditText>(R.id.etIdpel).setText("512345678901")
        dialog.findViewById<EditText>(R.id.etTanggal).setText("5")
        dialog.findViewById<android.view.View>(R.id.btnAction).performClick()
        app.follow()
        assertEquals("Data berhasil di buat", ShadowToast.getTextOfLatestToast())
        // The customer id typed in the dialog is what the server keeps as AT_SUBID, with the day
        // of month 5 given in etTanggal.
        assertEquals("512345678901", app.server.autoDebits(uid).single()["AT_SUBID"])
    }
}

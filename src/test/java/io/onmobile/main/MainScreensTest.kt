/*
 * Checks the main screen a logged-in user lands on: the balance and its refresh, the home menu
 * grid and its editable favourites, menu search, the ad slider and the PayBuy tab. setUp keeps the
 * Activity returned by loggedIn as main, and the helpers read views from it. Views are not laid
 * out on their own here, so laidOut measures a RecyclerView at a fixed 1080x4000 before its
 * holders are read. shown picks the visible fragment of a type among those the runner lists from
 * main's fragment manager.
 */
package io.onmobile.main

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.onmobile.AppRunner
import io.onmobile.R
import io.onmobile.data.model.response.broadcastAds.ItemAds
import io.onmobile.ui.auth.LoginActivity
import io.onmobile.ui.fragmentJastel.JastelFragment
import io.onmobile.ui.fragmentPayBuy.PayBuyFragment
import io.onmobile.ui.fragmentPln.PlnFragment
import io.onmobile.ui.main.PhotoViewActivity
import io.onmobile.ui.main.SearchMenuActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/** The main screen after a login, its tabs, the search and the ads. */
@RunWith(RobolectricTestRunner::class)
class MainScreensTest {

    private lateinit var app: AppRunner
    private lateinit var main: Activity
    /**
     * The user whose balance and sessions the tests change on the server.
     */
    private val uid = "081234567890"

    @Before
    fun setUp() {
        app = AppRunner()
        main = app.loggedIn()
    }

    @After
    fun tearDown() = app.stop()

    /**
     * Because of isVisible, a fragment that is kept but hidden behind another tab is not returned.
     */
    private inline fun <reified T : Fragment> shown(): T? = app.fragments((main as androidx.fragment.app.FragmentActivity).supportFragmentManager).filterIsInstance<T>().firstOrNull { it.isVisible }

    private fun tab(id: Int) {
        // Setting selectedItemId acts like tapping that bottom-navigation item.
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = id
        app.follow(1500)
    }

    private fun laidOut(rv: RecyclerView): RecyclerView {
        // Without this measure and layout the RecyclerView has no view holders, and
        // findViewHolderForAdapterPosition would return null.
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return rv
    }

    private fun clickRow(rv: RecyclerView, position: Int) {
        // Lays the list out first so the holder at position exists, then clicks its itemView.
        laidOut(rv).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun balance() = main.findViewById<TextView>(R.id.textValueBalance).text.toString()

    @Test
    fun homeShowsTheServersBalanceRefreshesItAndAnExpiredSessionLeadsBackToLogin() {
        // The balance is shown with dots as thousands separators, so 1,000,000 appears as
        // 1.000.000. The text is the failure message.
        assertTrue(balance(), balance().contains("1.000.000"))

        app.server.setBalance(uid, 750000)
        main.findViewById<View>(R.id.btnRefresh).performClick()
        app.follow()
        assertTrue(balance(), balance().contains("750.000"))

        // With the sessions expired, the next refresh must show the session-ended dialog, and its
        // positive button must lead to LoginActivity.
        app.server.expireSessions(uid)
        main.findViewById<View>(R.id.btnRefresh).performClick()
        app.follow()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(app.texts(dialog.window!!.decorView).contains(main.getString(R.string.session_habis)))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(LoginActivity::class.java, app.follow().javaClass)
    }

    @Test
    fun homeMenuStartsWithSevenRoleMenusAndMoreWhoseSheetEditIsSavedAcrossStarts() {
        // A lambda, so each call lays the grid out again and reads its texts afresh.
        val grid = { app.texts(laidOut(main.findViewById(R.id.rvContent))) }
        // Seven role menus followed by More, in this exact order.
        val first = listOf("PLN Postpaid", "PLN Prepaid", "PLN Nontaglis", "Voucher Pulsa", "Telkom Pay", "PDAM", "Donasi", "More")
        assertEquals(first, grid())

        // Position 7 is the More entry, which opens the sheet.
        clickRow(main.findViewById(R.id.rvContent), 7)
        val sheet = ShadowDialog.getLatestDialog()
        sheet.findViewById<View>(R.id.btnEdit).performClick()
        // In edit mode the first favourite is tapped and then Multifinance from the other list;
        // the expected grid shows Multifinance taking the first slot. The second btnEdit ends the
        // edit.
        clickRow(sheet.findViewById(R.id.rvFavoriteDialog), 0)
        val more = laidOut(sheet.findViewById(R.id.rvMoreDialog))
        // The removed menu must now be among the other menus.
        assertTrue(app.texts(more).contains("PLN Postpaid"))
        clickRow(more, app.texts(more).indexOf("Multifinance"))
        sheet.findViewById<View>(R.id.btnEdit).performClick()
        val edited = listOf("Multifinance") + first.drop(1)
        assertEquals(edited, grid())

        // main is launched again, and the same grid shows the edit was kept across starts.
        main = app.launch()
        assertEquals(edited, grid())
    }

    @Test
    fun searchFindsAMenuAndOpensItsProductScreen() {
        main.findViewById<View>(R.id.etSearch).performClick()
        val search = app.follow(1000)
        assertEquals(SearchMenuActivity::class.java, search.javaClass)
        // The query must leave exactly one menu, and tapping it finishes the search activity.
        search.findViewById<SearchView>(R.id.etSearch).setQuery("prepaid", false)
        val rv = search.findViewById<RecyclerView>(R.id.rvMenu)
        assertEquals(1, rv.adapter!!.itemCount)
        clickRow(rv, 0)
        assertTrue(search.isFinishing)

        // The search's result code and intent are handed to main by hand, since activities do not
        // pass results to each other here.
        shadowOf(main).receiveResult(search.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        app.follow(1500)
        // The chosen product opens inside the PayBuy tab, and its own fragment is visible.
        assertNotNull(shown<PayBuyFragment>())
        assertNotNull(shown<PlnFragment>())
    }

    /** The view shows a bitmap Glide decoded from the network, not a placeholder resource. */
    private fun showsServedImage(view: ImageView) =
        (view.drawable as? BitmapDrawable)?.bitmap?.let { !shadowOf(it).description.contains("resource:") } == true

    @Test
    fun theHomeSliderShowsTheAdImagesAndATappedAdOpensItsImageFullScreen() {
        val pager = main.findViewById<ViewPager>(R.id.viewPager)
        // The served ads make two pages.
        assertEquals(2, pager.adapter!!.count)
        // The pager is laid out at 1080x600 so it creates its page views, and follow runs before
        // their images are read.
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 600)
        app.follow(1500)
        val images = (0 until pager.childCount).map { pager.getChildAt(it).findViewById<ImageView>(R.id.imageSlider) }
        assertEquals(listOf(true, true), images.map { showsServedImage(it) })

        // Tapping the second ad opens a dialog, and its btnImageAds opens the image full screen in
        // PhotoViewActivity.
        images[1].performClick()
        ShadowDialog.getLatestDialog().findViewById<View>(R.id.btnImageAds).performClick()
        val photo = app.follow(1500)
        assertEquals(PhotoViewActivity::class.java, photo.javaClass)
        assertEquals("Gambar", (photo as androidx.appcompat.app.AppCompatActivity).supportActionBar!!.title)
        // the second ad's image, the orange PNG the stand-in serves
        assertEquals(app.server.url() + "ad.png?rgb=F4511E", photo.intent.getParcelableExtra<ItemAds>(ItemAds::class.java.simpleName)!!.iMGURL)
        // The full-screen view must also show a bitmap decoded from the network.
        assertTrue(showsServedImage(photo.findViewById(R.id.photoView)))
    }

    @Test
    fun payBuyTabListsTheRoleMenusAndOpensTheChosenProduct() {
        tab(R.id.navBuy)
        val payBuy = shown<PayBuyFragment>()!!
        assertTrue(balance(), balance().contains("1.000.000"))
        val rv = laidOut(payBuy.requireView().findViewById(R.id.rvMenu))
        // The row is found by its label rather than a fixed position.
        assertTrue(app.texts(rv).contains("Telkom Pay"))
        clickRow(rv, app.texts(rv).indexOf("Telkom Pay"))
        app.follow(1500)
        // Tapping the row must leave JastelFragment visible.
        assertNotNull(shown<JastelFragment>())
    }
}

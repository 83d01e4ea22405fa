package io.onmobile.main

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.SearchView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewpager.widget.ViewPager
import com.google.android.material.bottomnavigation.BottomNavigationView
import io.onmobile.AppRunner
import io.onmobile.R
import io.onmobile.data.model.response.broadcastAds.ItemAds
import io.onmobile.ui.auth.LoginActivity
import io.onmobile.ui.fragmentFavorite.FavoriteFragment
import io.onmobile.ui.fragmentFavorite.LanggananFragment
import io.onmobile.ui.fragmentFavorite.ParentFavFragment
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

/** J10 to J14 and J50: the main screen after a login, its tabs, the search and the ads. */
@RunWith(RobolectricTestRunner::class)
class MainScreensTest {

    private lateinit var app: AppRunner
    private lateinit var main: Activity
    private val uid = "081234567890"

    @Before
    fun setUp() {
        app = AppRunner()
        main = app.loggedIn()
    }

    @After
    fun tearDown() = app.stop()

    private fun fragments(fm: FragmentManager = (main as androidx.fragment.app.FragmentActivity).supportFragmentManager): List<Fragment> =
        fm.fragments.flatMap { listOf(it) + fragments(it.childFragmentManager) }

    private inline fun <reified T : Fragment> shown(): T? = fragments().filterIsInstance<T>().firstOrNull { it.isVisible }

    private fun tab(id: Int) {
        main.findViewById<BottomNavigationView>(R.id.navigation).selectedItemId = id
        app.follow(1500)
    }

    private fun laidOut(rv: RecyclerView): RecyclerView {
        rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY))
        rv.layout(0, 0, 1080, 4000)
        return rv
    }

    private fun clickRow(rv: RecyclerView, position: Int) {
        laidOut(rv).findViewHolderForAdapterPosition(position)!!.itemView.performClick()
    }

    private fun balance() = main.findViewById<TextView>(R.id.textValueBalance).text.toString()

    @Test
    fun homeShowsTheServersBalanceRefreshesItAndAnExpiredSessionLeadsBackToLogin() {
        assertTrue(balance(), balance().contains("1.000.000"))

        app.server.setBalance(uid, 750000)
        main.findViewById<View>(R.id.btnRefresh).performClick()
        app.follow()
        assertTrue(balance(), balance().contains("750.000"))

        app.server.expireSessions(uid)
        main.findViewById<View>(R.id.btnRefresh).performClick()
        app.follow()
        val dialog = ShadowDialog.getLatestDialog() as AlertDialog
        assertTrue(app.texts(dialog.window!!.decorView).contains(main.getString(R.string.session_habis)))
        dialog.getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        assertEquals(LoginActivity::class.java, app.follow().javaClass)
    }

    @Test
    fun searchFindsAMenuAndOpensItsProductScreen() {
        main.findViewById<View>(R.id.etSearch).performClick()
        val search = app.follow(1000)
        assertEquals(SearchMenuActivity::class.java, search.javaClass)
        search.findViewById<SearchView>(R.id.etSearch).setQuery("prepaid", false)
        val rv = search.findViewById<RecyclerView>(R.id.rvMenu)
        assertEquals(1, rv.adapter!!.itemCount)
        clickRow(rv, 0)
        assertTrue(search.isFinishing)

        shadowOf(main).receiveResult(search.intent, shadowOf(search).resultCode, shadowOf(search).resultIntent)
        app.follow(1500)
        assertNotNull(shown<PayBuyFragment>())
        assertNotNull(shown<PlnFragment>())
    }

    @Test
    fun anAdOfTheHomeSliderOpensFullScreen() {
        val pager = main.findViewById<ViewPager>(R.id.viewPager)
        assertEquals(2, pager.adapter!!.count)
        pager.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(600, View.MeasureSpec.EXACTLY))
        pager.layout(0, 0, 1080, 600)
        pager.findViewById<View>(R.id.imageSlider).performClick()
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.btnImageAds).performClick()
        val photo = app.follow(1000)
        assertEquals(PhotoViewActivity::class.java, photo.javaClass)
        assertEquals("Gambar", (photo as androidx.appcompat.app.AppCompatActivity).supportActionBar!!.title)
        assertEquals("https://onmobile.example/img/promo1.png",
            photo.intent.getParcelableExtra<ItemAds>(ItemAds::class.java.simpleName)!!.iMGURL)
    }

    @Test
    fun payBuyTabListsTheRoleMenusAndOpensTheChosenProduct() {
        tab(R.id.navBuy)
        val payBuy = shown<PayBuyFragment>()!!
        assertTrue(balance(), balance().contains("1.000.000"))
        val rv = laidOut(payBuy.requireView().findViewById(R.id.rvMenu))
        assertTrue(app.texts(rv).contains("Telkom Pay"))
        clickRow(rv, app.texts(rv).indexOf("Telkom Pay"))
        app.follow(1500)
        assertNotNull(shown<JastelFragment>())
    }

    @Test
    fun aSuccessfulPaymentAsksToRateTheAppWhichOpensTheStorePage() {
        tab(R.id.navBuy)
        val rv = laidOut(shown<PayBuyFragment>()!!.requireView().findViewById(R.id.rvMenu))
        clickRow(rv, app.texts(rv).indexOf("Telkom Pay"))
        app.follow(1500)
        val jastel = shown<JastelFragment>()!!.requireView()
        jastel.findViewById<EditText>(R.id.etKodeArea).setText("021")
        jastel.findViewById<EditText>(R.id.etNoTelp).setText("5551234")
        jastel.findViewById<View>(R.id.btnCek).performClick()
        app.follow()
        jastel.findViewById<View>(R.id.btnBayar).performClick()
        (ShadowDialog.getLatestDialog() as AlertDialog).getButton(AlertDialog.BUTTON_POSITIVE).performClick()
        app.follow()
        assertTrue(app.server.isBillPaid("89000", "0215551234"))

        val review = ShadowDialog.getLatestDialog()
        assertTrue(review.isShowing)
        review.findViewById<View>(R.id.btnRate).performClick()
        val store = shadowOf(main).nextStartedActivity
        assertEquals(Intent.ACTION_VIEW, store.action)
        assertEquals("http://play.google.com/store/apps/details?id=io.onmobile", store.dataString)
    }

    @Test
    fun favouriteTabShowsFavouritesAndSubscriptions() {
        tab(R.id.navFavorite)
        val parent = shown<ParentFavFragment>()!!
        val texts = app.texts()
        assertTrue(texts.containsAll(listOf("Favorit", "Langganan")))
        assertNotNull(shown<FavoriteFragment>())
        parent.requireView().findViewById<ViewPager>(R.id.viewPager).currentItem = 1
        app.follow(1500)
        assertNotNull(shown<LanggananFragment>())
    }
}

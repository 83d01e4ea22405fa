/*
 * Robolectric tests that drive the app from its launcher through an AppRunner and check where each
 * start lands. With no stored session the launcher opens the login screen; a login against the
 * runner's server stores the session and the menu list in Preferences, and a later launch with
 * that session goes straight to the main screen. setUp marks the intro as seen and stores a
 * version before every test, and tearDown stops the runner. The shortcut helper rebuilds a
 * launcher-shortcut intent from the manifest's shortcut resource so a test can start MainActivity
 * with it.
 */
package io.onmobile

import android.content.Intent
import android.content.pm.PackageManager
import android.util.Xml
import io.onmobile.data.local.Preferences
import io.onmobile.ui.auth.LoginActivity
import io.onmobile.ui.fragmentHome.HomeFragment
import io.onmobile.ui.fragmentPayBuy.PayBuyFragment
import io.onmobile.ui.fragmentPln.PlnFragment
import io.onmobile.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowDialog
import org.xmlpull.v1.XmlPullParser

/** The app started from its launcher (and its launcher shortcuts), before and after a login. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    /**
     * A fresh runner is assigned in setUp for each test, and tearDown stops it.
     */
    private lateinit var app: AppRunner
    /**
     * Read after the app has written to it, so the asserts see what login stored.
     */
    private val preferences = Preferences()

    @Before
    fun setUp() {
        app = AppRunner()
        // not the first run: the intro has been seen
        preferences.saveFirstTime(false)
        preferences.saveVersion("2.3.63")
    }

    @After
    fun tearDown() = app.stop()

    @Test
    fun withoutASessionTheLauncherLeadsToLogin() {
        assertEquals(LoginActivity::class.java, app.launch().javaClass)
    }

    @Test
    fun aWrongPasswordStaysOnLoginAndARightOneReachesTheMainScreenWithTheServersMenu() {
        app.launch()
        // A wrong password keeps LoginActivity open, and no session gets stored.
        app.login("salah")
        assertEquals(LoginActivity::class.java, app.activity!!.javaClass)
        assertEquals(null, preferences.session)

        app.server.setSessionTtlSeconds(-1)    // the session has ended by the menu step
        app.login()
        assertEquals(LoginActivity::class.java, app.activity!!.javaClass)
        // Once the menu step has failed, no non-alert dialog (the progress spinner) may still be
        // showing; alert dialogs are left out because an error message may stay up.
        assertTrue("the spinner is closed", ShadowDialog.getShownDialogs()
            .none { it.isShowing && it !is androidx.appcompat.app.AlertDialog && it !is android.app.AlertDialog })
        // Restores a lasting session so that the next login gets through the menu step.
        app.server.setSessionTtlSeconds(1800)

        app.login()
        assertEquals(MainActivity::class.java, app.activity!!.javaClass)
        // The stored session has to be the very one the server issued for this uid.
        assertEquals(app.server.session("081234567890"), preferences.session)
        assertTrue(preferences.listMenuRole!!.any { it.mID == "m1" })

        // started again with the stored session: the session check leads straight to the main screen
        assertEquals(MainActivity::class.java, app.launch().javaClass)
    }

    /** The intent of the launcher shortcut [id], read from the resource the launcher activity names, as a launcher reads it. */
    private fun shortcut(id: String): Intent {
        val context = RuntimeEnvironment.getApplication()
        // The launch intent's component names the launcher activity; the !! make a missing
        // launcher fail the test.
        val launcher = context.packageManager.getLaunchIntentForPackage(context.packageName)!!.component!!
        val meta = context.packageManager.getActivityInfo(launcher, PackageManager.GET_META_DATA).metaData
        val parser = context.resources.getXml(meta.getInt("android.app.shortcuts"))
        var found = false
        // Each shortcut start tag resets found to whether its shortcutId equals id, so only an
        // intent inside the matching shortcut is parsed, and intents of earlier shortcuts are
        // skipped.
        while (parser.next() != XmlPullParser.END_DOCUMENT) {
            if (parser.eventType != XmlPullParser.START_TAG) continue
            if (parser.name == "shortcut") found = parser.getAttributeValue("http://schemas.android.com/apk/res/android", "shortcutId") == id
            if (found && parser.name == "intent") return Intent.parseIntent(context.resources, parser, Xml.asAttributeSet(parser))
        }
        // Reached only when the document ends without a matching shortcut holding an intent.
        throw AssertionError("no shortcut $id")
    }

    @Test
    fun aLauncherShortcutOpensItsProductOnTheMainScreenAndAnUnknownOneKeepsHome() {
        // A stored login lets the shortcut open MainActivity instead of the login screen.
        app.loggedIn()
        val main = app.start(shortcut("plnprepaid")) as MainActivity
        // The product sits three fragments deep: PayBuyFragment in content, its child in
        // contentsFragment, and the product in contentsChild.
        val payBuy = main.supportFragmentManager.findFragmentById(R.id.content) as PayBuyFragment
        val child = payBuy.childFragmentManager.findFragmentById(R.id.contentsFragment)!!
        val product = child.childFragmentManager.findFragmentById(R.id.contentsChild)!!
        assertEquals(PlnFragment::class.java, product.javaClass)
        assertEquals("m4", product.arguments!!.getString("status"))

        // The same shortcut intent with its shortcut extra overwritten; MainActivity must fall
        // back to HomeFragment.
        val unknown = app.start(shortcut("plnprepaid").putExtra("shortcut", "unknown")) as MainActivity
        assertEquals(HomeFragment::class.java, unknown.supportFragmentManager.findFragmentById(R.id.content)!!.javaClass)
    }
}

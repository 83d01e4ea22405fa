package io.onmobile

import io.onmobile.data.local.Preferences
import io.onmobile.ui.auth.LoginActivity
import io.onmobile.ui.main.MainActivity
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** J1, J2, J5, J9: the app started from its launcher, before and after a login. */
@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    private lateinit var app: AppRunner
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
        app.login("salah")
        assertEquals(LoginActivity::class.java, app.activity!!.javaClass)
        assertEquals(null, preferences.session)

        app.login()
        assertEquals(MainActivity::class.java, app.activity!!.javaClass)
        assertEquals(app.server.session("081234567890"), preferences.session)
        assertTrue(preferences.listMenuRole!!.any { it.mID == "m1" })

        // started again with the stored session: the session check leads straight to the main screen
        assertEquals(MainActivity::class.java, app.launch().javaClass)
    }
}
